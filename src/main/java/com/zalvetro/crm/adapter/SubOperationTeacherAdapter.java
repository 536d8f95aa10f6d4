/*
 * Shows teacher entries exactly as OperationJsTeacherAdapter does, adding nothing beyond a
 * constructor.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;

import java.util.List;

/**
 * 报备详情的老师列表(只读), rows as in OperationJsTeacherAdapter.
 */
public class SubOperationTeacherAdapter extends OperationJsTeacherAdapter {

    /**
     * Passes the context and the teacher list straight through.
     */
    public SubOperationTeacherAdapter(Context context, List<AddDeclareActivityFindResp.TeacherListBean> list) {
        super(context, list);
    }
}
