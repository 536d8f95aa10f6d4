/*
 * Shows a modal confirmation dialog with a store name, a level and a market name, and passes the
 * OK and cancel taps to a caller-supplied ClickListenerInterface. The constructor only stores the
 * three strings, and init writes them into the views when onCreate runs, so they must be set
 * before the dialog is first shown.
 */
package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StorefrontLevelModel;

import java.util.ArrayList;
import java.util.List;

public class DistributionDialog extends Dialog {

    private TextView tv_storeName;
    private TextView tv_level;
    private TextView tv_market;
    private Button btn_cancel;
    private Button btn_ok;
    private Context context;

    private ClickListenerInterface clickListenerInterface;

    List<StorefrontLevelModel> list = new ArrayList<>();
    String storeName = "";
    String level = "";
    String marketName = "";


    /**
     * Only stores the values; no view exists until onCreate inflates the layout.
     */
    public DistributionDialog(Context context,String storeName,String level,String marketName) {
        super(context, R.style.dialog);
        this.context = context;
        this.storeName = storeName;
        this.level = level;
        this.marketName = marketName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_distribution_dialog, null);
        setContentView(view);
        this.setCancelable(false);//返回键不可用
        // Together with setCancelable(false), this means only the caller can close the dialog, by
        // dismissing it from its callbacks.
        this.setCanceledOnTouchOutside(false);
        tv_storeName = (TextView) view.findViewById(R.id.tv_distribution_storeName);
        tv_level = (TextView) view.findViewById(R.id.tv_distribution_level);
        tv_market = (TextView) view.findViewById(R.id.tv_distribution_market);

        btn_cancel = (Button) view.findViewById(R.id.btn_distribution_cancel);
        btn_ok = (Button) view.findViewById(R.id.btn_distribution_ok);
        tv_storeName.setText(storeName);
        tv_level.setText(level);
        tv_market.setText(marketName);

        // Both buttons share one listener class that branches on the tapped view's id.
        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
    }

    /**
     * Must be called before either button is tapped, because onClick calls the interface directly.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Neither branch dismisses the dialog; doConfirm and doCancel have to do that.
            int id = v.getId();
            switch (id) {
                case R.id.btn_distribution_ok:
                    clickListenerInterface.doConfirm();
                    break;
                case R.id.btn_distribution_cancel:
                    clickListenerInterface.doCancel();
                    break;
            }
        }

    }

    public interface ClickListenerInterface {

        public void doCancel();

        public void doConfirm();

    }

}
