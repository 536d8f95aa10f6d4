/*
 * Builds a full-width popup with camera, photo and cancel buttons and passes the first two choices
 * to a caller-supplied ClickListenerInterface. The constructor only sets up and fills the window,
 * so the caller shows it. Every button dismisses the popup first; camera then calls openCamera and
 * photo calls selectVideo. A tap on the content outside the buttons also dismisses it.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zalvetro.crm.R;

public class MyPhotoSelectPopwindow extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private ClickListenerInterface clickListenerInterface;

    Button btn_camera;
    Button btn_photo;
    Button btn_cancel;

    public MyPhotoSelectPopwindow(Activity activity) {
        mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_pop_select_vedio, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Taps on the root view close the popup; each button has its own click listener, so a
        // button tap is handled there instead.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // The content sits on a partly transparent black background.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        update();

        //初始化按钮
        btn_camera = (Button) view.findViewById(R.id.item_popSelectVideo_camera);
        btn_photo = (Button) view.findViewById(R.id.item_popSelectVideo_photo);
        btn_cancel = (Button) view.findViewById(R.id.item_popSelectVideo_cancel);

        // The label is set here and replaces whatever text the layout gives this button.
        btn_camera.setText("拍照");
        btn_camera.setOnClickListener(this);
        btn_photo.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_popSelectVideo_camera:
                dismiss();
                clickListenerInterface.openCamera();
                break;
            case R.id.item_popSelectVideo_photo:
                dismiss();
                clickListenerInterface.selectVideo();
                break;
            case R.id.item_popSelectVideo_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface ClickListenerInterface {

        void openCamera();

        void selectVideo();
    }

    /**
     * Must be called before camera or photo is tapped, because onClick calls the listener without
     * a null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
