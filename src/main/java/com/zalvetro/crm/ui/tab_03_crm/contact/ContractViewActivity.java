/*
 * Shows a titled screen for a list of contracts passed in the starting intent, and exposes the
 * live instance through a static accessor.
 */
package com.zalvetro.crm.ui.tab_03_crm.contact;

import android.os.Bundle;
import android.widget.ListView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ContractListAdapter;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ContractViewActivity extends BaseActivity {

    /**
     * Set in onCreate, and cleared in onDestroy only while it still points at this object, so
     * destroying an older instance does not clear a newer one. getInstance returns null when no
     * instance is alive.
     */
    private static ContractViewActivity instance;
    ListView listView;
    ContractListAdapter adapter;
    private List<StorefrontIntroducerModel.Contract> modelList = new ArrayList<>();

    public static ContractViewActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the empty default with the list from the "moedlList" extra. The field becomes
        // null if the extra is absent.
        modelList = (List<StorefrontIntroducerModel.Contract>) getIntent().getSerializableExtra("moedlList");
        setContentView(R.layout.contract_view);
        instance=this;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void initViews() {
        initTitleViews();
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("合同");
    }

    @Override
    public void initListener() {



    }

    @Override
    public void loadData() {

    }
}
