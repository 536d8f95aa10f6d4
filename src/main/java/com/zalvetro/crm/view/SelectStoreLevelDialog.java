/*
 * Modal dialog offering up to three store levels as radio buttons and returning the chosen text
 * through ClickListenerInterface. Labels come from titleList, and checking a button copies its
 * trimmed text into endRank, which confirm passes on. Until the user checks something, endRank is
 * the first title, so confirming without a choice sends that value.
 */
package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalvetro.crm.R;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class SelectStoreLevelDialog extends Dialog {
    private Context context;

    private RadioGroup rg;
    private RadioButton rb_01, rb_02, rb_03;
    private Button btn_cancel, btn_ok;
    private List<String> titleList;

    String endRank = "";

    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void doCancel();

        public void doConfirm(String endRank);
    }

    /**
     * titleList must hold at least one entry, because the first one becomes the default endRank.
     */
    public SelectStoreLevelDialog(Context context, List<String> titleList) {
        super(context, R.style.dialog);

        this.context = context;
        this.titleList = titleList;

        endRank = titleList.get(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_select_store_level, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        rb_01 = (RadioButton) view.findViewById(R.id.rb_selectStoreLevel_01);
        rb_02 = (RadioButton) view.findViewById(R.id.rb_selectStoreLevel_02);
        rb_03 = (RadioButton) view.findViewById(R.id.rb_selectStoreLevel_03);
        rg = (RadioGroup) view.findViewById(R.id.rg_selectStoreLevel);
        btn_cancel = (Button) view.findViewById(R.id.btn_selectStoreLevel_cancel);
        btn_ok = (Button) view.findViewById(R.id.btn_selectStoreLevel_ok);

        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());

        // A non-empty list needs at least three entries, since positions 1 and 2 are read without
        // a size check.
        if (!StringUtil.isListEmpty(titleList)) {
            rb_01.setText(titleList.get(0).toString().trim());
            rb_02.setText(titleList.get(1).toString().trim());

            // When the third title equals exactly this string, the third button is hidden and only
            // two levels can be chosen.
            if (titleList.get(2).equals("暂无等级")) {
                rb_03.setVisibility(View.GONE);
            } else {
                rb_03.setVisibility(View.VISIBLE);
                rb_03.setText(titleList.get(2).toString().trim().trim());
            }
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked button's own label, so endRank always matches what is
                // displayed, trimmed.
                RadioButton rb = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                endRank = rb.getText().toString().trim();
            }
        });

    }

    /**
     * Must be set before either button is tapped, since both handlers call it without a null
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
                case R.id.btn_selectStoreLevel_ok://确定
                    // Sends the current endRank; the dialog does not dismiss itself, so the
                    // caller's handler decides what happens next.
                    clickListenerInterface.doConfirm(endRank);
                    break;

                case R.id.btn_selectStoreLevel_cancel://取消
                    // Cancel forwards without reading the selection.
                    clickListenerInterface.doCancel();
                    break;
            }
        }

    }
}
