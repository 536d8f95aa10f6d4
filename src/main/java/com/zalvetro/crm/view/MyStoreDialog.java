/*
 * Modal message dialog with a submit button and an optional cancel button, built from the
 * close_program_dialog layout. The constructor only stores the text and labels, and init applies
 * them in onCreate, so the views exist only once the dialog has been shown. Button taps go to
 * ClickListenerInterface after a fast-double-click check. Back and outside touches cannot cancel
 * it, so closing happens only through code, such as the listener calling dismiss.
 */
package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.util.ButtonUtils;

/**
 * 提示Dialog
 */
public class MyStoreDialog extends Dialog {
    private Context context;//上下文
    private ClickListenerInterface clickListenerInterface;//点击接口
    String cancelText, submitText;//文字
    TextView tv_cancel, tv_msg, tv_submit;//文本
    View line;//线条
    String msg;//内容
    int height;//设置高
    boolean isTrue;//是否显示cancel按钮

    /**
     * tv_msg is assigned only in init, which runs from onCreate, so this must be called after the
     * dialog is shown. It fixes the message height and makes longer text scroll inside that
     * height.
     */
    public void setHeight(int height) {
        this.height = height;
        tv_msg.setHeight(height);
        tv_msg.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param msg        主要内容
     * @param isTrue     是否显示cancel按钮
     * @param cancelText 取消按钮文字
     * @param submitText 确定按钮文字
     */
    public MyStoreDialog(Context context, String msg, boolean isTrue, String cancelText, String submitText) {
        // R.style.dialog is applied as the theme; no views are touched here.
        super(context, R.style.dialog);
        this.context = context;
        this.msg = msg;
        this.isTrue = isTrue;
        this.cancelText = cancelText;
        this.submitText = submitText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.close_program_dialog, null);
        setContentView(view);
        // With both cancel paths turned off, the dialog stays open until something calls dismiss,
        // typically from doCancel or doSubmit.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tv_msg = (TextView) view.findViewById(R.id.tv_closeProgramDialog_msg);
        line = view.findViewById(R.id.view_closeProgramDialog_line);
        tv_cancel = (TextView) view.findViewById(R.id.tv_closeProgramDialog_cancel);
        tv_submit = (TextView) view.findViewById(R.id.tv_closeProgramDialog_submit);

        // When isTrue is false, the divider and the cancel button are gone and cancelText is
        // unused, leaving a single submit button.
        if (isTrue) {
            line.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(cancelText);
            tv_cancel.setOnClickListener(new clickListener());
        } else {//只有一个确定按钮的情况
            line.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);//GONE
        }
        tv_msg.setText(msg);

        tv_submit.setText(submitText);
        tv_submit.setOnClickListener(new clickListener());
    }

    /**
     * 设置Dlalog中的监听事件
     *
     * @param clickListenerInterface
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * 监听事件
     */
    private class clickListener implements View.OnClickListener {
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.tv_closeProgramDialog_cancel:
                    // The callback is skipped when ButtonUtils.isFastDoubleClick returns true for
                    // this button's id, so a rapid repeat tap is not reported.
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_closeProgramDialog_cancel)) {
                        clickListenerInterface.doCancel();
                    }
                    break;
                case R.id.tv_closeProgramDialog_submit:
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_closeProgramDialog_submit)) {
                        clickListenerInterface.doSubmit();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 监听接口
     */
    public interface ClickListenerInterface {
        /**
         * Called only from the cancel button, which is visible only when isTrue was true.
         */
        void doCancel();

        void doSubmit();
    }

}
