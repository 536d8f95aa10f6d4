/*
 * Contacts tab: fetches the users tied to the stored user id, turns them into ContactModels and
 * lists them with pinned group headers, a letter side bar and a search box. mContactModels keeps
 * the full set, and mShowModels is the subset the adapter displays. Search rebuilds mShowModels,
 * and the side bar scrolls within it. The list is fetched again on loadData, on every onResume and
 * whenever the fragment is shown again. The title's search icon opens MailListSearchActivity, and
 * the top row opens SelectionDepartmentActivity.
 */
package com.zalvetro.crm.ui.tab_04_maillist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ContactsAdapter;
import com.zalvetro.crm.adapter.PinnedHeaderDecoration;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.ByDeptUserApi;
import com.zalvetro.crm.http.model.ContactModel;
import com.zalvetro.crm.http.resp.ByDeptUserListResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.nanchen.wavesidebar.SearchEditText;
import com.nanchen.wavesidebar.Trans2PinYinUtil;
import com.nanchen.wavesidebar.WaveSideBarView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MailListFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private ContactsAdapter mAdapter;
    /**
     * Every contact from the last successful fetch; source for search filtering.
     */
    private List<ContactModel> mContactModels = new ArrayList<>();
    /**
     * List shared with the adapter; it is updated in place and followed by notifyDataSetChanged.
     */
    private List<ContactModel> mShowModels = new ArrayList<>();
    WaveSideBarView mWaveSideBarView;
    SearchEditText mSearchEditText;
    private RelativeLayout top_ly;
    private LinearLayout no_view;
    private FrameLayout list_fly;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout parameters on the root element of the XML are
        // not applied.
        return inflater.inflate(R.layout.mail_fragmeng, null);
    }

    @Override
    protected void initView(View view) {
        initTitleViews(view);
        no_view = (LinearLayout) view.findViewById(R.id.no_view);
        list_fly = (FrameLayout) view.findViewById(R.id.list_fly);
        mAdapter = new ContactsAdapter(mShowModels, getActivity());
        top_ly = (RelativeLayout) view.findViewById(R.id.top_ly);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.main_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Items of view type 1 become pinned headers, and the creator returns true for every
        // position, so each such header sticks at the top while scrolling.
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                //根据需求需不需要设置悬浮
                return true;
            }
        });
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdapter);
        mWaveSideBarView = (WaveSideBarView) view.findViewById(R.id.main_side_bar);
        mWaveSideBarView.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String letter) {
                // 按适配器当前显示的列表定位
                for (int i = 0; i < mShowModels.size(); i++) {
                    // Picks the first shown item whose index equals the tapped letter, so with
                    // shown indexes A, A, C, D a tap on C scrolls position 2 to the top; a letter
                    // with no match leaves the list where it is.
                    if (mShowModels.get(i).getIndex().equals(letter)) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        // Stopping at the first match lands on the start of that letter's group.
                        break;
                    }
                }
            }
        });
        mSearchEditText = (SearchEditText) view.findViewById(R.id.main_search);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The shown list is rebuilt from the full set on every edit, so deleting
                // characters widens the results again.
                mShowModels.clear();
                for (ContactModel model : mContactModels) {
                    // The name is also converted to pinyin, so Latin input can match a Chinese
                    // name; a row is kept if either form contains the trimmed query, and an empty
                    // query matches every row because every string contains "".
                    String name = Trans2PinYinUtil.trans2PinYin(model.getName());
                    if (name.contains(s.toString().trim()) || model.getName().contains(s.toString().trim())) {
                        mShowModels.add(model);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText(R.string.maillist);
        // Hides the left title icon and shows the right search icon.
        title_left_imageview.setVisibility(View.GONE);
        rightSearch.setVisibility(View.VISIBLE);
        rightSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),MailListSearchActivity.class));
            }
        });
    }

    @Override
    protected void initListener() {

        top_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SelectionDepartmentActivity.class));
            }
        });

    }

    @Override
    protected void loadData() {
        getDataList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume lets the list pick up changes made on screens opened from here.
        getDataList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change to visible triggers a fetch; hiding does nothing.
        if (!hidden) {
            getDataList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mContactModels != null) {
            mContactModels.clear();
            mContactModels = null;
        }
    }

    private void getDataList() {
        // Stored user id, defaulting to an empty string when absent.
        String userId = SPUtil.getString("userid", "");
        ByDeptUserApi byDeptUserApi = new ByDeptUserApi(userId);
        HttpManager.getInstance().dealHttp(this, byDeptUserApi, new OnNextListener<ByDeptUserListResp>() {
            @Override
            public void onNext(ByDeptUserListResp resp) {
                // Code 200 with rows shows the list; code 200 with no rows shows the empty view
                // instead.
                if (200 == (resp.code)) {
                    if (resp.data != null && resp.data.size() > 0) {
                        no_view.setVisibility(View.GONE);
                        list_fly.setVisibility(View.VISIBLE);
                        // Both lists are cleared before refilling so a repeated fetch replaces the
                        // rows rather than adding them again.
                        mShowModels.clear();
                        mContactModels.clear();
                        mContactModels.addAll(ContactModel.getContacts(resp.data));
                        // After a fetch, the shown list starts as the full set.
                        mShowModels.addAll(mContactModels);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        no_view.setVisibility(View.VISIBLE);
                        list_fly.setVisibility(View.GONE);
                    }

                } else if (Constant.CODE == resp.code) {
                    // The Constant.CODE response is handed to Constant.setLoginOut with the server
                    // message.
                    Constant.setLoginOut(getActivity(), resp.msg, getContext());
                } else {
                    // Any other code shows the empty view and a toast with the server message.
                    no_view.setVisibility(View.VISIBLE);
                    list_fly.setVisibility(View.GONE);
                    ToastUtil.showToast(getContext(), resp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                // Errors go only to the default handling in the listener's parent class.
                super.onError(ex);
            }
        });

    }

}
