/*
 * Placeholder work order message screen whose view, listener and data hooks are all left empty.
 */
package com.zalvetro.crm.ui.tab_02_message.msg;

import com.zalvetro.crm.ui.main.BaseActivity;

// 工单消息
public class WorkMsgActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }
}
