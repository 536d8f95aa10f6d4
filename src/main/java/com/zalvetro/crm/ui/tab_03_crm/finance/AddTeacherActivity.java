/*
 * Shows a teacher list passed in by the caller as a multiple-choice list and returns the chosen
 * teachers. initView reads isUpdate, activityId and the "teacher" extra, then builds an
 * AddTeacherAdapter with all of them. On confirm, the adapter's getListUserId supplies the
 * selection. An empty selection only shows a toast, and otherwise both the selection and the full
 * list are sent back with RESULT_OK.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AddTeacherAdapter;
import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:添加老师
 */
public class AddTeacherActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.lv_addMember)
    ListViewForScrollView lvAddMember;
    @BindView(R.id.btn_addMember)
    Button btnAddMember;
    /**
     * Read from the "isUpdate" extra, false when missing, and only passed on to the adapter.
     */
    private boolean isUpdate = false;
    AddTeacherAdapter adapter;
    /**
     * Replaced in initView by the caller's list. The adapter receives that same object, and the
     * activity later returns it as "allList".
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> allList = new ArrayList<>();
    String activityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_teacher);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        activityId = getIntent().getStringExtra("activityId");
        titleTextview.setText("选择老师");
        // The clear affects only the empty starting list, because the next line assigns the extra
        // in its place.
        allList.clear();
        allList = (List<AddDeclareActivityFindResp.TeacherListBean>) getIntent().getSerializableExtra("teacher");
        adapter = new AddTeacherAdapter(AddTeacherActivity.this, getApplicationContext(), allList, isUpdate, activityId);
        lvAddMember.setAdapter(adapter);
        lvAddMember.setItemsCanFocus(false);
        // Multiple-choice mode lets several rows be selected at once. Items cannot take focus, so
        // taps reach the list rows.
        lvAddMember.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    /**
     * All setup is done in initView, which runs from onCreate, so there is nothing to load here.
     */
    @Override
    public void loadData() {

    }

    @OnClick({R.id.title_left_imageview, R.id.btn_addMember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_addMember:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_addMember)) {
                    // The selection comes from the adapter and not from the ListView's checked
                    // state.
                    List<AddDeclareActivityFindResp.TeacherListBean> list = adapter.getListUserId();
                    if (list.size() == 0) {
                        ToastUtil.showToast(AddTeacherActivity.this, "请选择老师");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("teacher", (Serializable) list);
                        // The full list is returned together with the selection, as the same
                        // object held by the adapter.
                        intent.putExtra("allList", (Serializable)allList);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

}
