/*
 * Asks the user to pick a cooperation status and type a reason, then hands the chosen status value
 * and the reason to ClickListenerInterface.doConfirm. The constructor copies each status name into
 * storeStatusListString in the same order as storeStatusList, so a position picked from the name
 * popup indexes straight back into the status list. The flag given to the constructor picks one of
 * two sets of title and hint texts. Tapping the status label opens a MyPopwindow whose callback
 * stores the chosen value, and confirm checks that value before calling back.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GiveUpRenewalDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_title_top;
    private EditText et_reason;
    private Button btn_cancel;
    private Button btn_ok;
    private Context context;
    private TextView tv_status;
    private TextView tv_oneDayCancel_length;
    /**
     * Tag passed to MyPopwindow and compared in its callback, so only selections carrying this tag
     * update the status.
     */
    int FLAG = 0;
    /**
     * Picks the texts in init: 1 uses the reason and giveUpReason strings, 2 the changeReason and
     * changeStoreReason strings, and any other value keeps the layout's own texts.
     */
    int flag;
    private ClickListenerInterface clickListenerInterface;
    private List<StoreStatusResp> storeStatusList = new ArrayList<>();
    private List<String> storeStatusListString = new ArrayList<>();
    private String storeId;

    public GiveUpRenewalDialog(Context context, List<StoreStatusResp> storeStatusList, String storeId,int flag) {
        super(context, R.style.dialog);
        this.context = context;
        this.flag = flag;
        this.storeStatusList = storeStatusList;
        this.storeId = storeId;
        // Index i of storeStatusListString holds the name at index i of storeStatusList, which
        // lets the popup's position be used on storeStatusList.
        for (int i = 0; i < storeStatusList.size(); i++) {
            storeStatusListString.add(storeStatusList.get(i).name);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_give_up_renewal, null);
        setContentView(view);
        this.setCancelable(false);//返回键不可用
        this.setCanceledOnTouchOutside(false);
        tv_status = (TextView) view.findViewById(R.id.tv_giveUpRenewal_status);
        tv_title = (TextView) view.findViewById(R.id.tv_giveUpRenewal_02);
        tv_title_top = (TextView) view.findViewById(R.id.tv_giveUpRe_title);
        tv_oneDayCancel_length = (TextView) view.findViewById(R.id.tv_giveUpRenewal_length);
        et_reason = (EditText) view.findViewById(R.id.et_giveUpRenewal_reason);
        btn_cancel = (Button) view.findViewById(R.id.btn_giveUpRenewal_cancel);
        btn_ok = (Button) view.findViewById(R.id.btn_giveUpRenewal_ok);

        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        // Links the length label to the reason field, passing 200 as the limit.
        StringUtil.setEtLength(tv_oneDayCancel_length, et_reason, 200);
        switch (flag) {
            case 1:
                tv_title.setText(context.getResources().getString(R.string.reason));
                et_reason.setHint(context.getResources().getString(R.string.giveUpReason));
                tv_title_top.setText(context.getResources().getString(R.string.makeSureInfo));

                break;
            case 2:
                tv_title.setText(context.getResources().getString(R.string.changeReason));
                et_reason.setHint(context.getResources().getString(R.string.changeStoreReason));
                tv_title_top.setText(context.getResources().getString(R.string.updateCooState));

                break;
        }

        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast means the dialog must be built with an Activity context for the popup
                // to open.
                MyPopwindow popwindow = new MyPopwindow((Activity) context, tv_status, storeStatusListString, FLAG, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int position, String value, int flag) {
                        // The callback's flag parameter hides the dialog's flag field and is
                        // compared with FLAG; for example, position 2 shows that name and stores
                        // storeStatusList.get(2).value.
                        if (flag == FLAG) {
                            tv_status.setText(value);
                            GiveUpRenewalDialog.this.value = storeStatusList.get(position).value;
                        }
                    }
                });

            }
        });

    }

    /**
     * Status value chosen in the popup. It stays empty until a selection is made, and while it is
     * empty confirm does not proceed.
     */
    String value = "";

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_giveUpRenewal_ok:
                    // The checks run in order: a missing status shows its toast first, then an
                    // empty reason shows its own. Only when both are present is doConfirm called,
                    // with the untrimmed reason text.
                    if (StringUtil.isEmpty(value)) {
                        ToastUtil.showToast(context, "请选择合作状态");
                    } else if (StringUtil.isEmpty(et_reason.getText().toString())) {
                        ToastUtil.showToast(context, "请输入原因");
                    } else {
                        clickListenerInterface.doConfirm(value, et_reason.getText().toString());
                    }
                    break;
                case R.id.btn_giveUpRenewal_cancel:
                    // Like confirm, cancel leaves dismissing the dialog to the callback.
                    clickListenerInterface.doCancel();
                    break;
            }
        }

    }

    public interface ClickListenerInterface {

        public void doCancel();

        public void doConfirm(String value, String reason);

    }

}
