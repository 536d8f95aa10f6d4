/*
 * Shows a dialog that cannot be cancelled, with a grid of StorefrontLevelModel choices and
 * OK/Cancel buttons, and reports the choice through ClickListenerInterface. The list passed to the
 * constructor feeds SelectYearadapter once onCreate runs. The OK handler reads that adapter's map
 * of checked positions to find the pick. setClicklistener should be called before either button is
 * tapped, since both paths call the listener directly.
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
import com.zalvetro.crm.adapter.SelectYearadapter;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//防止点out之后dialog dismiss---setCanceledOnTouchOutside(false);
//点击back事件disabled---setCancelable(false);

public class SelectYearDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;

    Button btn_submit, btn_cancel;
    GridView gv;
    SelectYearadapter addTeacherAdapter;
    /**
     * The constructor replaces this default with the caller's list, and the same reference is
     * handed to the adapter and scanned by the OK handler.
     */
    private List<StorefrontLevelModel> yaer = new ArrayList<StorefrontLevelModel>();

    public interface ClickListenerInterface {
        /**
         * Receives the index, in the constructor's list, of the checked grid position; the dialog
         * stays open, so dismissing it is up to the implementer.
         */
        public void doSubmit(int position);

        public void doCancel();
    }

    public SelectYearDialog(Context context, List<StorefrontLevelModel> yaer) {
        super(context, R.style.dialog);
        this.context = context;
        this.yaer = yaer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_pop_year, null);
        setContentView(view);
        // Back presses and outside taps are both ignored, so the dialog closes only through the
        // button handling.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        gv = (GridView) view.findViewById(R.id.gv_popYear);
        btn_cancel = (Button) view.findViewById(R.id.btn_deleteReason_cancel);
        btn_submit = (Button) view.findViewById(R.id.btn_deleteReason_ok);
        btn_submit.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        addTeacherAdapter = new SelectYearadapter(context, yaer);
        gv.setAdapter(addTeacherAdapter);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_deleteReason_cancel:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.btn_deleteReason_ok:
                    // With an empty list there is nothing to choose, so OK just closes the dialog
                    // without calling doSubmit.
                    if (yaer.size() > 0) {
                        HashMap<Integer, Boolean> checkPosition = addTeacherAdapter.getMap();
                        int j = -1;
                        boolean falg = false;
                        // Checks every index of the list against the adapter's map, where a
                        // missing entry counts as unchecked; if several are true the last one
                        // wins, e.g. checks at 1 and 3 submit 3.
                        for (int i = 0; i < yaer.size(); i++) {
                            if (checkPosition.get(i) != null && checkPosition.get(i)) {
                                falg = true;
                                j = i;
                            }
                        }
                        if (falg) {
                            clickListenerInterface.doSubmit(j);
                        } else {
                            ToastUtil.showToast(context, "请选择年龄段");
                        }
                    } else {
                        dismiss();
                    }
                    break;
            }
        }
    }
}
