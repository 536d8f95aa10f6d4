/*
 * Offers a full-width choice between opening the camera, selecting a video, or cancelling, and
 * reports the first two choices through ClickListenerInterface. The constructor only builds and
 * configures the window and never shows it, so the caller must display it. The caller must also
 * register a receiver with setClicklistener before a camera or select tap arrives.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zalvetro.crm.R;

public class MyVideoSelectPopwindow extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    /**
     * Receiver of the camera and select choices; it stays null until setClicklistener is called.
     */
    private ClickListenerInterface clickListenerInterface;

    Button btn_camera, btn_photo, btn_cancel;

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void openCamera();
        void selectVideo();
    }

    public MyVideoSelectPopwindow(Activity mActivity) {
        this.mActivity = mActivity;

        View contentView = View.inflate(mActivity, R.layout.activity_pop_select_vedio, null);

        //宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置可以获取焦点
        this.setFocusable(true);
        //设置弹窗可以外部点击
        this.setOutsideTouchable(true);
        //弹窗点击事件
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(contentView);

        // ARGB value with alpha 0xB0 (176 of 255) over black, set as the window's background.
        ColorDrawable dw = new ColorDrawable(0xb0000000);   //半透明黑色背景
        this.setBackgroundDrawable(dw);

        this.update();

        btn_camera = contentView.findViewById(R.id.item_popSelectVideo_camera);
        btn_photo = contentView.findViewById(R.id.item_popSelectVideo_photo);
        btn_cancel = contentView.findViewById(R.id.item_popSelectVideo_cancel);

        btn_camera.setOnClickListener(this);
        btn_photo.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses first, so the callback runs after the window has been told to
        // close; cancel only dismisses and calls nothing.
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
        }
    }
}
