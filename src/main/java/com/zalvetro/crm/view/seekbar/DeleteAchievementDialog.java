/*
 * Modal dialog that asks for a deletion reason of up to 200 characters and hands the trimmed text
 * to a ClickListenerInterface. init runs from onCreate and wires both buttons to one click
 * handler. Submit rejects blank input with a toast, and cancel goes straight to the listener.
 * setClicklistener must be called before either button is tapped, because the handler calls the
 * listener without a null check.
 */
package com.zalvetro.crm.view.seekbar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

/**
 * 功能：删除原因弹窗
 */

public class DeleteAchievementDialog extends Dialog  {

    private Context context;
    EditText et_content;
    TextView tv_length;
    Button btn_cancel, btn_submit;
    private ClickListenerInterface clickListenerInterface;

    public DeleteAchievementDialog(Context context) {
        super(context, R.style.dialog);//设置Dialog样式
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        //自定义弹出框布局
        View view = LayoutInflater.from(context).inflate(R.layout.activity_delete_reason, null);
        setContentView(view);
        // Back key and outside taps are ignored, so the dialog closes only if the listener
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        et_content = (EditText)view. findViewById(R.id.edit_content_gray);
        tv_length = (TextView)view.findViewById(R.id.tv_edit_length_gray);
        btn_cancel = (Button) view.findViewById(R.id.btn_deleteReason_cancel);
        btn_submit = (Button) view.findViewById(R.id.btn_deleteReason_ok);
        btn_submit.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());

        // The same text is used as the toast message when the reason is left blank.
        et_content.setHint("请输入删除原因");
        // Binds the length label to the content field with 200 as the limit.
        StringUtil.setEtLength(tv_length, et_content, 200);
    }


    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_deleteReason_ok://提交
                    // Text is trimmed first, so input made only of whitespace counts as empty, and
                    // the same trimmed text is what doSubmit receives.
                    if (StringUtil.isEmpty(et_content.getText().toString().trim())){
                        ToastUtil.showToast(context,"请输入删除原因");
                    }else {
                        clickListenerInterface.doSubmit(et_content.getText().toString().trim());
                    }
                    break;
                case R.id.btn_deleteReason_cancel://取消
                    clickListenerInterface.doCancel();
                    break;
                default:
                    break;
            }
        }
    }

    public interface ClickListenerInterface {
        /**
         * Receives a reason that is non-empty and trimmed; the dialog never dismisses itself, so
         * the implementer must do it.
         */
        void doSubmit(String reason);
        void doCancel();
    }
}
