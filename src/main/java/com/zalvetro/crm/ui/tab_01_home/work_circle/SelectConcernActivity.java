/*
 * Lets the user pick people to follow from a contact list that FocusOnListApi loads once, on
 * start. The full result is kept in listModel, and list holds the subset the adapter shows. That
 * subset is rebuilt on every change to the search text and is also used by the side bar to scroll
 * to a letter. The adapter receives the preselected ids from the "userIds" extra after each
 * successful load. The confirm button reads the adapter's selection, rejects more than 10 people,
 * and returns the chosen ids and names through setResult.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.PinnedHeaderDecoration;
import com.zalvetro.crm.adapter.SelectConcernAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FocusOnListApi;
import com.zalvetro.crm.http.model.AddMemberModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.ToastUtil;
import com.nanchen.wavesidebar.SearchEditText;
import com.nanchen.wavesidebar.WaveSideBarView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 选择关注人
 */
public class SelectConcernActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvSelectConcern;
    @BindView(R.id.main_side_bar)
    WaveSideBarView mainSideBar;
    @BindView(R.id.tv_selectConcern)
    TextView tvSelectConcern;
    @BindView(R.id.linear_selectConcern)
    LinearLayout linearSelectConcern;
    @BindView(R.id.hsv_selectConcern)
    HorizontalScrollView hsvSelectConcern;
    @BindView(R.id.rela_selectConcern_02)
    RelativeLayout relaSelectConcern02;
    @BindView(R.id.btn_selectConcern)
    Button btnSelectConcern;

    SelectConcernAdapter adapter;
    /**
     * The rows the adapter displays: the whole of listModel after a load, or the entries matching
     * the search text after typing.
     */
    private List<AddMemberModel> list = new ArrayList<AddMemberModel>();
    List<AddMemberModel> listModel = new ArrayList<>();
    /**
     * Passed to the server only once, in initView; typing filters locally and does not use it.
     */
    String name = "";//查询关键字
    /**
     * Taken from the launching intent; getStringExtra gives null when the extra is absent. It is
     * passed to adapter.setId after each successful load.
     */
    String userIds = "";
    /**
     * Rebuilt from scratch each time the selection is confirmed.
     */
    String ids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_concern);

        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        userIds = getIntent().getStringExtra("userIds");
        titleTextview.setText(getResources().getString(R.string.concernList));
        etLayoutSearch.setHint(getResources().getString(R.string.search));
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // String.contains matches by case-sensitive substring, and empty text matches
                // every entry, so clearing the search brings back the full listModel.
                list.clear();
                String contentStr = s.toString();
                for (AddMemberModel addMemberModel : listModel) {
                    if (addMemberModel.getName().contains(contentStr)) {
                        list.add(addMemberModel);
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });

        adapter = new SelectConcernAdapter(this, list, linearSelectConcern, btnSelectConcern);
        // A span count of 1 gives one column; GridLayoutManager extends LinearLayoutManager, which
        // is what makes the cast in the side bar listener valid.
        rvSelectConcern.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        //设置Header
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Items of adapter view type 1 are pinned as headers, and the creator accepts that type at
        // every position.
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        rvSelectConcern.addItemDecoration(decoration);
        rvSelectConcern.setAdapter(adapter);
        mainSideBar.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                //查找当前index在哪个位置
                for (int i = 0; i < list.size(); i++) {
                    // Scrolls to the first entry in list with this index letter, placed at
                    // the top. If nothing matches, no scroll happens.
                    if (list.get(i).getIndex().equals(index)) {
                        //找到后滑动
                        ((LinearLayoutManager) rvSelectConcern.getLayoutManager())
                                .scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }

            }
        });

        // The only network load for this screen.
        getUserList(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // listModel is dropped here, so it is not touched again after destroy.
        if (listModel != null) {
            listModel.clear();
            listModel = null;
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.title_left_imageview, R.id.btn_selectConcern})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_selectConcern:
                // Repeated taps on the button in quick succession are ignored by this check.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_selectConcern)) {
                    List<AddMemberModel> listUserId = adapter.getListUserId();
                    // With 11 selected, for example, a toast is shown and the screen stays open
                    // with the selection unchanged.
                    if (listUserId.size() > 10) {
                        ToastUtil.showToast(this, "最多选择10位关注人");
                        return;
                    }
                    ids = "";
                    String names = "";
                    // Every id and name ends with a comma, so picking people 7 and 9 gives "7,9,";
                    // an empty selection returns two empty strings.
                    for (int i = 0; i < listUserId.size(); i++) {
                        ids = ids + listUserId.get(i).getUserId() + ",";
                        names = names + listUserId.get(i).getName() + ",";
                    }
                    Intent intent = new Intent();
                    intent.putExtra("userIds", ids);
                    intent.putExtra("userNames", names);
                    // RESULT_OK is set before finish so that the caller receives the extras.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private void getUserList(String name) {
        FocusOnListApi api = new FocusOnListApi(name);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<AddMemberModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AddMemberModel>> httpResp) {

                if (httpResp.isOk()) {
                    // The empty hint depends only on whether the server returned rows.
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        tvSelectConcern.setVisibility(View.GONE);
                    } else {
                        tvSelectConcern.setVisibility(View.VISIBLE);
                    }
                    list.clear();
                    listModel.clear();
                    // Both lists are refilled from the converted data, so any earlier search
                    // filter is replaced by the full set.
                    listModel.addAll(AddMemberModel.getContacts(httpResp.data));
                    list.addAll(listModel);
                    // The preselected ids are given to the adapter after the data arrives and
                    // before the refresh, so the redraw shows them.
                    adapter.setId(userIds);

                    adapter.notifyDataSetChanged();
                } else if (httpResp.code == Constant.CODE) {
                    // For this code Constant.setLoginOut is given the message; the list is left as
                    // it was.
                    Constant.setLoginOut(SelectConcernActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // Any other failure shows the empty hint and the server message as a toast.
                    tvSelectConcern.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(SelectConcernActivity.this, httpResp.msg);
                }
            }
        });
    }

}
