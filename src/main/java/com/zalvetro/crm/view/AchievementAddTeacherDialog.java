/*
 * Shows a modal teacher-picker grid and reports the choice through a caller-supplied callback. The
 * constructor keeps the teacher list, onCreate inflates the layout and hands that list to
 * AchievementAddTeacherAdapter, and both buttons share one listener that forwards either a cancel
 * or the adapter's selected teachers. The dialog ignores back presses and outside taps, so
 * doCancel and doSubmit are the only exits the code provides.
 */
package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AchievementAddTeacherAdapter;
import com.zalvetro.crm.http.model.TeacherListModel;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AchievementAddTeacherDialog extends Dialog {
    GridView gv;
    AchievementAddTeacherAdapter addTeacherAdapter;
    private List<TeacherListModel> allList = new ArrayList<>();
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    Button btn_cancel,btn_submit;

    public interface ClickListenerInterface {
        void doCancel();
        void doSubmit(List<TeacherListModel> teachers);
    }

    /**
     * The list is only handed to the adapter in onCreate, so it must be non-null by the time the
     * dialog is first shown.
     */
    public AchievementAddTeacherDialog(Context context, List<TeacherListModel> list) {
        super(context, R.style.dialog);
        this.context = context;
        allList = list;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_add_teacher_pop, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        gv = (GridView) view.findViewById(R.id.gv_addTeacherPop);
        btn_cancel = (Button) view.findViewById(R.id.btn_addTeacherPop_cancel);
        btn_submit = (Button) view.findViewById(R.id.btn_addTeacherPop_ok);
        btn_submit.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());

        addTeacherAdapter = new AchievementAddTeacherAdapter(context, allList);
        gv.setAdapter(addTeacherAdapter);
    }

    /**
     * Must be set before either button is tapped, since onClick calls the listener without a null
     * check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_addTeacherPop_cancel:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.btn_addTeacherPop_ok:
                    // Submit is refused with a toast when the adapter reports no selected
                    // teachers; otherwise getUser() is read again and that result is passed to
                    // doSubmit.
                    if (addTeacherAdapter.getUser().size()==0){
                        ToastUtil.showToast(context,"请选择分业绩的销售老师");
                        break;
                    }
                    clickListenerInterface.doSubmit(addTeacherAdapter.getUser());
                    break;
            }
        }

    }

}
