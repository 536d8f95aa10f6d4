/*
 * Fragment for a message tab that shows a notification list and count badges for backlog, notices,
 * business opportunities and customer complaints. onCreateView binds the views and registers for
 * EventBus, and init wires the adapter and pull-to-refresh to findNotify. findNotify fills the
 * shared list behind MsgAdapter and sets badges through setVisi. getFindMarketList fills
 * market_list and the agency badge; for userType "2" it chains into getAgencyList, which adds the
 * sale_list size to the count. onResume, onHiddenChanged and ReadEvent events trigger these
 * reloads, and deleteNotify removes items locally before fetching the list again.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MsgAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AgencyListApi;
import com.zalvetro.crm.http.api.DeleteNotifyApi;
import com.zalvetro.crm.http.api.FindMarketBackApi;
import com.zalvetro.crm.http.api.FindNotifyApi;
import com.zalvetro.crm.http.event.NotifyNumEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AgencyListModel;
import com.zalvetro.crm.http.model.BacklogDOListModel;
import com.zalvetro.crm.http.model.FindSellBackLogModel;
import com.zalvetro.crm.http.model.MessageModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_02_message.business.BusinessListActivity;
import com.zalvetro.crm.ui.tab_02_message.customer_complaint.CustomerComplaintListActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MsgFragment extends BaseFragment {

    /**
     * Root view inflated in onCreateView; unbinder holds the ButterKnife bindings that
     * onDestroyView releases.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.img_msg_delete)
    ImageView img_msg_delete;

    @BindView(R.id.tv_msg_notice)
    TextView tvMsgNotice;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.mr_msg)
    MaterialRefreshLayout mrMsg;
    @BindView(R.id.title_textview)
    TextView tvTitle;
    @BindView(R.id.title_left_imageview)
    ImageView img_back;
    @BindView(R.id.tv_msg_agencyDot)
    TextView tvMsgAgencyDot;
    @BindView(R.id.rela_msg_bottom)
    RelativeLayout rela_msg_bottom;
    @BindView(R.id.rela_msg_agency)
    RelativeLayout relaMsgAgency;
    @BindView(R.id.rela_msg_notice)
    RelativeLayout relaMsgNotice;
    @BindView(R.id.tv_msg_cancel)
    TextView tv_msg_cancel;
    @BindView(R.id.tv_msg_business)
    TextView tv_msg_business;
    @BindView(R.id.tv_msg_ctComplaint)
    TextView tv_ctComplaint;


    /**
     * Starts at 1 and is only ever assigned 1 in this class, so each fetch follows the first-page
     * branch of findNotify.
     */
    private int page = 1;

    /**
     * list is shared by reference with the adapter, so code here changes list in place and then
     * calls notifyDataSetChanged instead of giving the adapter a new list.
     */
    MsgAdapter adapter;
    List<MessageModel.FindNotify> list;
    private int listSize;
    /**
     * Counts are kept as strings from the server; countOther holds backCount from
     * getFindMarketList and countSale holds the sale_list size, and getAgencyList adds them
     * together for the badge.
     */
    String countOther = "";
    String countSale = "";
    /**
     * Filled by the latest responses and passed as intent extras when the agency row is clicked.
     */
    List<BacklogDOListModel> market_list = new ArrayList<>();
    List<AgencyListModel> sale_list = new ArrayList<>();
    /**
     * True while the list is in multi-select delete mode; it is passed to the adapter through
     * setShow.
     */
    boolean isShow = false;
    /**
     * Badge text used whenever a count is above 99, e.g. "150" displays as "99+".
     */
    String num = "99+";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated without a parent, then bound before init reads any of the
        // @BindView fields.
        view = inflater.inflate(R.layout.activity_msg_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // Registration lasts until onDestroy, but the view can be created again while the fragment
        // lives, so the check keeps the fragment from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
        return view;
    }

    /**
     * Sets up the title, the adapter over the empty list in a one-column grid, and the refresh and
     * item listeners. It runs before any fetch can call notifyDataSetChanged on the adapter.
     */
    private void init() {
        tvTitle.setText(R.string.message);
        img_back.setVisibility(View.GONE);
        list = new ArrayList<>();

        adapter = new MsgAdapter(getContext(), list);
        rvMsg.setAdapter(adapter);
        rvMsg.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        // Only pull-down refresh is enabled, and it reloads the first page through findNotify.
        mrMsg.setLoadMore(false);
        mrMsg.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                findNotify(page);

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);//Load More
            }
        });

        adapter.setItemClickListener(new MsgAdapter.OnItemClickListener() {
            @Override
            public void onDel(int pos, MessageModel.FindNotify dataList) {
                // A single swipe delete sends an empty id string and the row's typeValue, and
                // passes the row as bean so that deleteNotify removes just that item on success.
                deleteNotify("", null, dataList, dataList.typeValue);
                // Closes the swipe menu that is still open on the deleted row, if one is cached.
                SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                if (null != viewCache) {
                    viewCache.smoothClose();
                }
            }

            @Override
            public void onItemClick(int position) {
                adapter.notifyDataSetChanged();
                // The detail screen is identified only by the clicked row's typeValue.
                MsgFragment.this.startActivity(new Intent(getContext(), MsgNewDetailsActivity.class)
                        .putExtra("typeValue", list.get(position).typeValue));

            }
        });
    }

    /**
     * Fetches the backlog list and count. A logout code ends the session before anything else is
     * read. On success, market_list is replaced and countOther stored. For userType "2" the badge
     * is then left to getAgencyList; otherwise it is set here from backCount alone, e.g. "7" shows
     * "7" and "120" shows "99+".
     */
    private void getFindMarketList() {
        HttpManager.getInstance().dealHttp(this, new FindMarketBackApi(), new OnNextListener<HttpResp<FindSellBackLogModel>>() {
            @Override
            public void onNext(HttpResp<FindSellBackLogModel> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    return;
                }
                if (httpResp.isOk()) {
                    if (httpResp.data == null) {
                        return;
                    }
                    countOther = httpResp.data.backCount;
                    market_list.clear();
                    market_list.addAll(httpResp.data.backlogDOList);

                    // For this user type the agency badge must include the agency list size, so a
                    // second request is made and the badge waits for it.
                    if (SPUtil.getString("userType", "").equals("2")) {
                        getAgencyList();

                    } else {


                        if (StringUtil.isEmpty(countOther) || countOther.equals("0")) {
                            tvMsgAgencyDot.setVisibility(View.GONE);
                        } else {
                            tvMsgAgencyDot.setVisibility(View.VISIBLE);
                            if (Integer.parseInt(httpResp.data.backCount) > 99) {
                                tvMsgAgencyDot.setText(num);
                            } else {
                                tvMsgAgencyDot.setText(httpResp.data.backCount);
                            }

                        }
                    }

                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
            }
        });
    }

    /**
     * Fetches the agency list for the stored user id and combines its size with countOther.
     * Example: countOther "5" and three agencies show "8"; countOther "0" and three agencies show
     * "3"; both zero hide the badge. Because countSale comes from size(), it is never empty, only
     * "0" or more.
     */
    private void getAgencyList() {
        AgencyListApi api = new AgencyListApi(SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<AgencyListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AgencyListModel>> httpResp) {
                if (httpResp.isOk()) {

                    // The list is cleared even when data is null, so a null payload counts as zero
                    // agencies.
                    sale_list.clear();
                    if (httpResp.data != null) {
                        sale_list.addAll(httpResp.data);
                    }
                    countSale = sale_list.size() + "";
                    if ((StringUtil.isEmpty(countOther) || countOther.equals("0"))
                            && (StringUtil.isEmpty(countSale) || countSale.equals("0"))) {
                        tvMsgAgencyDot.setVisibility(View.GONE);

                    } else if (!StringUtil.isEmpty(countOther) && !countOther.equals("0")) {
                        if (!StringUtil.isEmpty(countSale) && !countSale.equals("0")) {

                            tvMsgAgencyDot.setVisibility(View.VISIBLE);
                            int c = Integer.parseInt(countSale) + Integer.parseInt(countOther);
                            if (c > 99) {
                                tvMsgAgencyDot.setText(num);
                            } else {
                                tvMsgAgencyDot.setText(String.valueOf(c));
                            }
                        } else {
                            tvMsgAgencyDot.setVisibility(View.VISIBLE);
                            int c = Integer.parseInt(countOther);
                            if (c > 99) {
                                tvMsgAgencyDot.setText(num);
                            } else {
                                tvMsgAgencyDot.setText(String.valueOf(c));
                            }
                        }
                    } else {
                        tvMsgAgencyDot.setVisibility(View.VISIBLE);
                        int c = Integer.parseInt(countSale);
                        if (c > 99) {
                            tvMsgAgencyDot.setText(num);
                        } else {
                            tvMsgAgencyDot.setText(String.valueOf(c));
                        }
                    }

                } else {
                    // The logout code is only checked when isOk is false.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                        return;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
            }
        });
    }


    /**
     * EventBus delivers posted objects here by the method name onEvent. Only ReadEvent is handled:
     * flag 1 resets to the first page and reloads both the list and the backlog counts, flags 0
     * and 25 reload only the counts, and other flags do nothing.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            int flag = ((ReadEvent) obj).getFalg();
            if (flag == 1) {
                page = 1;
                findNotify(page);
                getFindMarketList();
                // 刷新消息列表和待办数量
            }
            if (flag == 0) {
                getFindMarketList();
            }
            if (flag == 25) {
                getFindMarketList();
            }
        }


    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Loads the notification list for the stored user id; the page argument decides how the
     * response is merged. Both refresh animations are stopped when data is null or present, and
     * badges are updated from the response before isOk is checked.
     */
    private void findNotify(int page) {

        String userId = SPUtil.getString("userid", "");

        FindNotifyApi api = new FindNotifyApi(userId, "", "", "", "", "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<MessageModel>>() {
            @Override
            public void onNext(HttpResp<MessageModel> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    return;
                }
                if (httpResp.data == null) {
                    mrMsg.finishRefresh();
                    mrMsg.finishRefreshLoadMore();
                    return;
                }
                // Posted for every response that is not a logout and has data, before isOk is
                // checked.
                EventBus.getDefault().post(new NotifyNumEvent(httpResp.data.notifyNum));
                mrMsg.finishRefresh();
                mrMsg.finishRefreshLoadMore();

                MessageModel bean = httpResp.data;

                // setVisi also writes the agency badge for userType "2", as getFindMarketList and
                // getAgencyList do, so the response that arrives last decides what it shows.
                setVisi(bean.getDbNum(), bean.getNoticNum(), bean.getOpportunitiesNum(), bean.customerComplaintNum);

                // The first page replaces the list contents; any other page appends items only
                // when the response is ok and non-empty.
                if (1 == page) {
                    if (httpResp.isOk()) {

                        list.clear();

                        listSize = httpResp.data.getList().size();

                        list.addAll(httpResp.data.getList());

                    }
                } else {
                    if (httpResp.isOk() && httpResp.data != null) {
                        if (httpResp.data.getList().size() > 0) {
                            list.addAll(httpResp.data.getList());
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Inside this callback page is the method parameter, so the animation matching the
                // requested page is stopped.
                if (page == 1) {
                    mrMsg.finishRefresh();
                } else {
                    mrMsg.finishRefreshLoadMore();
                }

            }
        });

    }

    /**
     * Applies the same rule to each badge: hidden when the count is empty or "0", "99+" when it
     * parses above 99, otherwise the server string as given. The agency badge is written here only
     * for userType "2".
     */
    private void setVisi(String dbNum, String noticNum, String opportunitiesNum, String customerComplaintNum) {

        if (SPUtil.getString("userType", "").equals("2")) {
            if (StringUtil.isEmpty(dbNum) || dbNum.equals("0")) {
                tvMsgAgencyDot.setVisibility(View.GONE);
            } else {
                tvMsgAgencyDot.setVisibility(View.VISIBLE);
                if (Integer.parseInt(dbNum) > 99) {
                    tvMsgAgencyDot.setText(num);
                } else {
                    tvMsgAgencyDot.setText(dbNum);
                }
            }
        }

        if (StringUtil.isEmpty(opportunitiesNum) || opportunitiesNum.equals("0")) {
            tv_msg_business.setVisibility(View.GONE);
        } else {
            tv_msg_business.setVisibility(View.VISIBLE);
            if (Integer.parseInt(opportunitiesNum) > 99) {
                tv_msg_business.setText(num);
            } else {
                tv_msg_business.setText(opportunitiesNum);
            }

        }
        if (StringUtil.isEmpty(noticNum) || noticNum.equals("0")) {
            tvMsgNotice.setVisibility(View.GONE);
        } else {
            tvMsgNotice.setVisibility(View.VISIBLE);
            if (Integer.parseInt(noticNum) > 99) {
                tvMsgNotice.setText(num);
            } else {
                tvMsgNotice.setText(noticNum);
            }

        }
        if (StringUtil.isEmpty(customerComplaintNum) || customerComplaintNum.equals("0")) {
            tv_ctComplaint.setVisibility(View.GONE);
        } else {
            tv_ctComplaint.setVisibility(View.VISIBLE);
            if (Integer.parseInt(customerComplaintNum) > 99) {
                tv_ctComplaint.setText(num);
            } else {
                tv_ctComplaint.setText(customerComplaintNum);
            }

        }
    }


    @Override
    protected void initListener() {
        // Loads the backlog counts through this hook; the notification list is loaded in onResume.
        getFindMarketList();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the EventBus registration stays until
        // onDestroy.
        unbinder.unbind();

    }

    @OnClick({R.id.rela_msg_agency, R.id.rela_msg_notice,
            R.id.rela_msg_deleta, R.id.tv_msgBottom_delete, R.id.tv_msgBottom_allCheck, R.id.rela_msg_business,
            R.id.rela_msg_ctService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_msg_agency:


                // Users of type "2" get a screen that receives both the agency and backlog lists;
                // others receive only the backlog list. The casts select the Serializable overload
                // of putExtra.
                if (SPUtil.getString("userType", "").equals("2")){
                    startActivity(new Intent(getContext(), NewSaleAgencyDetailsActivity.class)
                            .putExtra("sale_list", (Serializable) sale_list)
                            .putExtra("market_list", (Serializable) market_list));
                }else {
                    startActivity(new Intent(getContext(), AgencyListMarketActivity.class)
                            .putExtra("market_list", (Serializable) market_list));
                }

                // 进入详情
                break;
            case R.id.rela_msg_notice:
                startActivity(new Intent(getContext(), NoticeActivity.class).putExtra("isNotice", "0"));
                break;

            case R.id.tv_msgBottom_delete:

                // Deletion of the selected rows happens only after the dialog is confirmed.
                final MyDialog dialog = new MyDialog(getContext(), "温馨提示", "您确定要删除这些信息吗？", "确定", "取消");
                dialog.show();
                dialog.setClicklistener(new MyDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        dialog.dismiss();
                        ArrayList<MessageModel.FindNotify> del_item = new ArrayList<>();
                        String ids = "";
                        String typeValues = "";
                        // Collects each row whose isno flag is set and builds comma-terminated id
                        // and typeValue strings, e.g. rows with ids 4 and 9 give "4,9,".
                        for (int i = 0; i < list.size(); i++) {
                            boolean aBoolean = list.get(i).isno;
                            if (aBoolean) {
                                ids = ids + list.get(i).id + ",";
                                typeValues = typeValues + list.get(i).typeValue + ",";
                                del_item.add(list.get(i));

                            }
                        }
                        // With nothing selected no request is sent and a toast asks the user to
                        // select messages first.
                        if (del_item.size() == 0) {
                            ToastUtil.showToast(getContext(), "请您选择需要删除的消息后,再点击删除按钮");
                        } else {
                            // bean is null here, so on success deleteNotify removes every
                            // collected row with removeAll.
                            deleteNotify(ids, del_item, null, typeValues);
                        }
                    }

                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_msgBottom_allCheck:
                // Selects every row currently loaded; the adapter reads isno when it redraws.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isno = true;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.rela_msg_deleta:
                // Toggles delete mode. Leaving it hides the bottom bar and clears every selection
                // flag, so no stale selection survives into the next delete. Entering it shows the
                // bottom bar and the cancel text.
                if (isShow) {
                    img_msg_delete.setVisibility(View.VISIBLE);
                    tv_msg_cancel.setVisibility(View.GONE);
                    rela_msg_bottom.setVisibility(View.GONE);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isno = false;
                    }
                    isShow = false;
                    adapter.setShow(isShow);
                    adapter.notifyDataSetChanged();

                } else {
                    img_msg_delete.setVisibility(View.GONE);
                    tv_msg_cancel.setVisibility(View.VISIBLE);
                    rela_msg_bottom.setVisibility(View.VISIBLE);
                    isShow = true;
                    adapter.setShow(isShow);
                    adapter.notifyDataSetChanged();
                }

                break;
            case R.id.rela_msg_business:
                // Opens the business list when dutiesLevelId is "1" or userType is "1"; otherwise
                // a no-permission toast is shown.
                if (SPUtil.getString("dutiesLevelId", "").equals("1") || SPUtil.getString("userType", "").equals("1")) {
                    startActivity(new Intent(getActivity(), BusinessListActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), "暂无权限");
                }

                break;
            case R.id.rela_msg_ctService:

                // Requires both dutiesLevelId "1" and a non-empty stored regionId; returning early
                // skips the break because nothing else follows in the method.
                if (!SPUtil.getString("dutiesLevelId", "").equals("1") || StringUtil.isEmpty(SPUtil.getString("regionId", ""))) {
                    ToastUtil.showToast(getContext(), "暂无权限");
                    return;
                }

                startActivity(new Intent(getContext(), CustomerComplaintListActivity.class));

                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the notification list each time the fragment resumes, which is where the list is
        // first loaded.
        findNotify(page);

    }

    /**
     * Sends a delete request for the given ids and typeValue. On success, a non-null bean means a
     * single swipe delete and only that row is removed; otherwise every row in del_item is
     * removed. Delete mode is then closed and the list fetched again. On failure, the logout code
     * ends the session and any other failure shows the server message.
     */
    private void deleteNotify(String notifyID, final ArrayList<MessageModel.FindNotify> del_item, final MessageModel.FindNotify bean,
                              String typeValue) {
        String userId = SPUtil.getString("userid", "");


        DeleteNotifyApi api = new DeleteNotifyApi(userId, notifyID, typeValue);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    ToastUtil.showToast(getActivity(), "删除成功！");
                    if (null != bean) {
                        list.remove(bean);
                    } else {
                        list.removeAll(del_item);
                    }

                    // Resets the same views and flag as leaving delete mode, so the screen is back
                    // in normal mode after any successful delete.
                    img_msg_delete.setVisibility(View.VISIBLE);
                    tv_msg_cancel.setVisibility(View.GONE);
                    rela_msg_bottom.setVisibility(View.GONE);
                    isShow = false;
                    adapter.setShow(isShow);
                    adapter.notifyDataSetChanged();
                    findNotify(page);
                } else {
                    if (Constant.CODE == httpCodeResp.code) {
                        Constant.setLoginOut(getActivity(), httpCodeResp.msg, getContext());
                        return;
                    }
                    ToastUtil.showToast(getActivity(), httpCodeResp.msg);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, it resets to the first page and
        // reloads both the list and the backlog counts.
        if (!hidden) {
            page = 1;
            findNotify(page);
            getFindMarketList();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreateView, so events stop once the fragment is
        // destroyed rather than when only its view goes away.
        EventBus.getDefault().unregister(this);
    }
}
