/*
 * Shows a dialog for entering or confirming a card-terminal record: a picture, an 8-digit terminal
 * number, a time and an amount. The constructor only stores the starting values; onCreate calls
 * init, which inflates the layout, fills the fields and attaches the listeners. On confirm, the
 * inner listener checks each field in turn, and only a fully valid form reaches the callback given
 * to setClicklistener. That callback is called directly from the click handler, so it must be set
 * before the user taps confirm or cancel. The dialog never dismisses itself; the callback's owner
 * has to close it.
 */
package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

public class PosDialog extends Dialog {

    private EditText et_num;
    private EditText et_money;
    private ImageView img_pic;
    private RelativeLayout re_pic;
    private RelativeLayout re_time;
    private Button btn_ok;
    private Button btn_cancel;
    private TextView et_time;

    String imgUrl = "";
    String num = "";
    String time = "";
    String money = "";
    private Context context;
    private ClickListenerInterface clickListenerInterface;

    /**
     * Only stores the values here, because the views do not exist until onCreate runs init.
     */
    public PosDialog(Context context, String url, String num1, String time1, String money1) {
        super(context, R.style.dialog);
        this.context = context;
        this.imgUrl = url;
        this.num = num1;
        this.time = time1;
        this.money = money1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_pos_dialog, null);
        setContentView(view);
        // With both set to false, back and outside taps do nothing, so the dialog closes only when
        // the callback owner dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        et_num = view.findViewById(R.id.et_posDialog_num);
        et_time = view.findViewById(R.id.et_posDialog_time);
        et_money = view.findViewById(R.id.et_posDialog_money);
        img_pic = view.findViewById(R.id.img_posDialog_pic);
        re_pic = view.findViewById(R.id.rela_posDialog_bigPic);
        re_time = view.findViewById(R.id.rela_posDialog_time);
        btn_ok = view.findViewById(R.id.btn_posDialog_ok);
        btn_cancel = view.findViewById(R.id.btn_posDialog_cancel);
        // Any path containing "http" is loaded from the network with Glide; anything else is read
        // as a local file path, such as "/sdcard/a.jpg", through a file Uri.
        if (imgUrl.contains("http")) {
            Glide.with(context).load(imgUrl).into(img_pic);
        } else {
            img_pic.setImageURI(Uri.fromFile(new File(imgUrl)));
        }
        et_num.setText(num);
        // Puts the cursor after the pre-filled number so typing appends to it.
        et_num.setSelection(et_num.getText().length());
        // An empty time leaves the layout's own text or hint in place instead of overwriting it
        // with "".
        if (!StringUtil.isEmpty(time))
            et_time.setText(time);
        et_money.setText(money);
        StringUtil.moneyFormat(et_money, 9);
        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        re_pic.setOnClickListener(new clickListener());
        re_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The time picker opens only if this row was not accepted within the last DIFF
                // (5000 ms), so a quick second tap is ignored.
                if (!isFastDoubleClick(R.id.rela_posDialog_time,DIFF))
                StringUtil.setPosTime(context,et_time);
            }
        });
    }

    /**
     * One listener class serves the confirm, cancel and picture views and branches on the clicked
     * view's id.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_posDialog_ok:
                    // The checks run in a fixed order: image, then number present, then number
                    // format, then time present, then two time-format checks, then amount present,
                    // then amount content. The first failure shows a toast and returns without
                    // calling the callback.
                    if (StringUtil.isEmpty(imgUrl)) {
                        ToastUtil.showToast(context, "图片不能为空");
                        return;
                    }
                    if (StringUtil.isEmpty(et_num.getText().toString().trim())) {
                        ToastUtil.showToast(context, "请填写POS机终端号");
                        return;
                    }
                    // A 7-character entry such as "1234567" fails on length before the digit check
                    // runs; "12345678" passes if isTureNum accepts it.
                    if (et_num.getText().toString().trim().length() != 8 || !StringUtil.isTureNum(et_num.getText().toString().trim())) {
                        ToastUtil.showToast(context, "POS机终端号只能为8位纯数字，请重新编辑");
                        return;
                    }

                    if (StringUtil.isEmpty(et_time.getText().toString().trim())) {
                        ToastUtil.showToast(context, "请填写POS机刷卡时间");
                        return;
                    }
                    if (!StringUtil.isTrueTime(et_time.getText().toString().trim())) {
                        ToastUtil.showToast(getContext(), "请输入正确的时间格式");
                        return;
                    }
                    // Beyond isTrueTime, the text must also parse with the pattern "yyyy/MM/dd
                    // HH:mm:ss".
                    if (!StringUtil.checkDate(et_time.getText().toString().trim(), "yyyy/MM/dd HH:mm:ss")) {
                        ToastUtil.showToast(getContext(), "请输入正确的时间格式");
                        return;
                    }
                    if (StringUtil.isEmpty(et_money.getText().toString().trim())) {
                        ToastUtil.showToast(context, "请填写刷卡数额");
                        return;
                    }
                    if (!StringUtil.isHaveP(et_money.getText().toString().trim()) && !StringUtil.isContainChinese(et_money.getText().toString().trim())) {
                        // Commas are stripped from the amount before it is passed on, so
                        // "1,234.50" arrives as "1234.50".
                        clickListenerInterface.doConfirm(et_num.getText().toString().trim(), et_time.getText().toString().trim(), et_money.getText().toString().trim().replace(",", ""));
                    } else {
                        ToastUtil.showToast(context, "刷卡数额只能为数字，请重新编辑");
                        return;
                    }
                    break;
                case R.id.btn_posDialog_cancel:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.rela_posDialog_bigPic:
                    ArrayList<String> paths = new ArrayList<>();
                    // A list holding only the current image path is handed to the picture viewer.
                    paths.add(imgUrl);//放置图片地址
                    if (paths.size() > 0)
                        StringUtil.openPic(context, 1, paths);
                    break;
            }
        }
    }

    /**
     * These fields are static, so one record of the last accepted click is shared by every
     * PosDialog and every caller of isFastDoubleClick.
     */
    private static long lastClickTime = 0;
    private static long DIFF = 5000;
    private static int lastButtonId = -1;

    /**
     * 判断是否是重复点击
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        // A click counts as a repeat only if it has the same id as the last accepted click, a
        // click was recorded before, and less than diff ms have passed. Repeats do not update the
        // record. With diff 5000: a click at 0 is accepted, one at 3000 is rejected, and one at
        // 6000 is accepted. A different id is always accepted and becomes the new reference.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发");
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }


    /**
     * 回调方法
     */
    public interface ClickListenerInterface {

        /**
         * 确认
         *
         * @param num1
         * @param time1
         * @param money1
         */
        void doConfirm(String num1, String time1, String money1);

        /**
         * 取消
         */
        void doCancel();
    }

    /**
     * 设置按钮的回调
     *
     * @param clickListenerInterface
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


}
