package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Intent;
import android.os.Bundle;

import com.zalvetro.crm.util.StringUtil;

/**
 * Step 1 of entering a single (non-chain) store: the same store form as the chain-store entry,
 * with step 2 being SupplementaryInstructionsActivity, which returns the edited model with result
 * 1002 and closes this screen through getInstance once it saves or submits. Extras: "id" (the
 * store to edit, "" for a new one), "isRenewal" and "isPrivate", handed on to step 2.
 */
public class CooperativeInformationRecordActivity extends CirChainStoreActivity {
    private static CooperativeInformationRecordActivity instance;

    public static CooperativeInformationRecordActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("id");
        getIntent().putExtra("update", StringUtil.isEmpty(id) ? "0" : "1").putExtra("storeId", id).putExtra("storeParentBy", "");
        chainFlagValue = "100";
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (requestCode == 1001 && intent.getComponent() != null
                && SiChainStoreActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent.setClass(this, SupplementaryInstructionsActivity.class)
                    .putExtra("typeModel", typeModel)
                    .putExtra("isRenewal", getIntent().getBooleanExtra("isRenewal", false))
                    .putExtra("isPrivate", getIntent().getBooleanExtra("isPrivate", false));
        }
        super.startActivityForResult(intent, requestCode);
    }
}
