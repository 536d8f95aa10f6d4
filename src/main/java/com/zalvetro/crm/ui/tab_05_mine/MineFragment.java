/*
 * Shows the signed-in user's profile tab. initView fills the name, area-company and
 * department-position lines and the avatar from values cached in SPUtil. findByUser, reached
 * through loadData and through events, overwrites them from the FindByUserApi response and writes
 * the new values back to the cache. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy. onEvent turns posted events into another fetch, a tutorial launch or
 * new text for the department switcher. The fetched model is kept in a field so the avatar click
 * and the department row listener can read it later.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindByUserApi;
import com.zalvetro.crm.http.event.GuideEvent;
import com.zalvetro.crm.http.event.MineModelEvent;
import com.zalvetro.crm.http.event.SelectDepartEvent;
import com.zalvetro.crm.http.event.UpdateUserLogoEvent;
import com.zalvetro.crm.http.model.FindByUserModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_01_home.check_work.MyPunchRecordActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserCircleActivity;
import com.zalvetro.crm.ui.tab_05_mine.card.CardForOutActivity;
import com.zalvetro.crm.ui.tab_05_mine.card.UserDetailsActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MineFragment extends BaseFragment {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView unbinds it, and
     * ButterKnife's unbind clears the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.head_iv)
    CircleImageView head_iv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.area)
    TextView area;
    /**
     * Bound to the position view, but used to show the combined department-position line.
     */
    @BindView(R.id.position)
    TextView department;
    @BindView(R.id.rela_card)
    RelativeLayout rela_card;
    @BindView(R.id.rela_change)
    RelativeLayout rela_change;
    @BindView(R.id.tv_change)
    TextView tv_change;


    /**
     * Last user record from findByUser; stays null until a successful response carries data, so
     * the avatar click does nothing before then.
     */
    FindByUserModel model = null;
    String smallRoutineUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Event delivery is tied to the fragment's lifetime, not its view's, so events can arrive
        // while the bound views are unbound.
        EventBus.getDefault().register(this);


    }

    /**
     * 得到界面
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.mine_fragmeng, null);
        // Fills every @BindView field from this view and hooks the @OnClick handler below.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        initTitleViews(view);

        // These keys are written by an earlier findByUser response; before any fetch the defaults
        // give empty strings.
        name.setText(SPUtil.getString("name", ""));
        String areaStr = SPUtil.getString("area", "");
        String company = SPUtil.getString("company", "");
        // Joins area and company with a dash only when both are present, shows the single one when
        // only one is, and leaves the view's text as it was when both are empty. For example, area
        // "North" and company "" shows "North".
        if (!StringUtil.isEmpty(areaStr) && !StringUtil.isEmpty(company)) {
            area.setText(SPUtil.getString("area", "") + "-" + SPUtil.getString("company", ""));
        } else if (!StringUtil.isEmpty(areaStr)) {
            area.setText(SPUtil.getString("area", ""));
        } else if (!StringUtil.isEmpty(company)) {
            area.setText(SPUtil.getString("company", ""));
        }
        // This line always joins with a dash, so an empty cache shows a lone "-" until a fetch
        // replaces it using the one-or-both rule.
        department.setText(SPUtil.getString("department", "") + "-" + SPUtil.getString("duties", ""));
        String header = SPUtil.getString("icon", "");
        // Loads the cached avatar URL as a bitmap, with the placeholder drawable shown while it
        // loads.
        Glide.with(this).load(header).asBitmap().placeholder(R.drawable.touxiang_zhanwei).into(head_iv);

        // The "first" flag makes the tutorial open by itself only once; it is set right after
        // launching, so later initView calls skip it.
        if (!SPUtil.getBoolean("first", false)) {
            startActivity(new Intent(getActivity(), TutorialActivity.class));
            SPUtil.putBoolean("first", true);
        }
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("我的");
        title_left_imageview.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        // Each loadData call fetches the user record from the server again.
        findByUser();
    }

    /**
     * 事件通知
     *
     * @param obj 事件实例
     */
    public void onEvent(Object obj) {
        // With an Object parameter EventBus delivers every posted event here; only the four types
        // below are acted on.
        if (obj instanceof UpdateUserLogoEvent) {
            // PersonActivity posts this after an avatar upload, so refetching picks up the new
            // icon URL.
            findByUser();
        } else if (obj instanceof MineModelEvent) {
            findByUser();
        } else if (obj instanceof GuideEvent) {
            // Opens the tutorial on request and marks it seen, so the first-run check in initView
            // won't open it again.
            startActivity(new Intent(getActivity(), TutorialActivity.class));
            SPUtil.putBoolean("first", true);
        } else if (obj instanceof SelectDepartEvent) {
            // tv_change is cleared by unbind while the fragment stays registered until onDestroy,
            // so this event can arrive with no view.
            if (tv_change != null) {
                tv_change.setText(((SelectDepartEvent) obj).name);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void findByUser() {
        // Uses the cached user id; if nothing is cached, an empty id is sent.
        FindByUserApi api = new FindByUserApi(SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FindByUserModel>>() {
            @Override
            public void onNext(HttpResp<FindByUserModel> httpResp) {
                // Only a successful response with non-null data updates the UI and the cache; a
                // successful response without data changes nothing.
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        model = httpResp.data;
                        smallRoutineUrl = model.smallRoutineUrl;
                        name.setText(model.name);
                        SPUtil.putString("name", model.name);
                        // isBusinessCard must be exactly the string "1" to show the card row; null
                        // or any other value hides it.
                        if ("1".equals(model.isBusinessCard)) {
                            rela_card.setVisibility(View.VISIBLE);
                        } else {
                            rela_card.setVisibility(View.GONE);
                        }
                        final String region = model.region;
                        final String company = model.company;
                        // The department switcher gets text and a click listener only when the
                        // model names a business department; otherwise it keeps what it had,
                        // including a listener from an earlier fetch.
                        if (!StringUtil.isEmpty(model.qDepartmentOfBusinessStr)) {
                            tv_change.setText(model.qDepartmentOfBusinessStr);
                            rela_change.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the selection screen only when departmentOfBusiness is
                                    // empty; when it is set, the toast shows instead. The listener
                                    // reads the model field at click time, so a later fetch
                                    // changes the outcome.
                                    if (StringUtil.isEmpty(model.departmentOfBusiness)) {
                                        startActivity(new Intent(getActivity(), SelectDepartmentActivity.class));
                                    } else {
                                        ToastUtil.showToast(getContext(), "暂无权限查看");
                                    }
                                }
                            });
                        }
                        // Same one-or-both rule as in initView. For example, region "East" and
                        // company "Acme" gives "East-Acme".
                        if (!StringUtil.isEmpty(region) && !StringUtil.isEmpty(company)) {
                            area.setText(region + "-" + company);
                        } else if (!StringUtil.isEmpty(region)) {
                            area.setText(region);
                        } else if (!StringUtil.isEmpty(company)) {
                            area.setText(company);
                        }
                        // The raw values are cached, not the joined text, so initView can rebuild
                        // the line with its own rule.
                        SPUtil.putString("area", model.region);
                        SPUtil.putString("company", model.company);

                        final String dept = model.dept;
                        final String position = model.position;
                        if (!StringUtil.isEmpty(dept) && !StringUtil.isEmpty(position)) {
                            department.setText(dept + "-" + position);
                        } else if (!StringUtil.isEmpty(dept)) {
                            department.setText(dept);
                        } else if (!StringUtil.isEmpty(position)) {
                            department.setText(position);
                        }
                        SPUtil.putString("department", model.dept);
                        SPUtil.putString("duties", model.position);
                        String header = model.icon;
                        SPUtil.putString("icon", header);
                        Glide.with(getActivity()).load(header).asBitmap().placeholder(R.drawable.touxiang_zhanwei).into(head_iv);
                    }
                } else {
                    // Constant.CODE sends the user through Constant.setLoginOut; any other failure
                    // code leaves the screen unchanged.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; view fields must not be touched after this.
        unbinder.unbind();
    }

    /**
     * One handler serves every listed view id; the switch picks the screen to open.
     */
    @OnClick({R.id.check_work, R.id.set_rly, R.id.feedback_rly, R.id.rela_version, R.id.rela_work, R.id.rela_mine_top,
            R.id.rela_card, R.id.tutorial, R.id.head_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_work://我打卡啦

                // Passes the cached signed-in user id, so the punch record shown is the user's
                // own.
                startActivity(new Intent(getActivity(), MyPunchRecordActivity.class).putExtra("userId", SPUtil.getString("userid", "")));
                break;
            case R.id.set_rly://我的设置

                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.feedback_rly://我的反馈

                startActivity(new Intent(getActivity(), FeedBackListActivity.class));
                break;
            case R.id.rela_version:
                startActivity(new Intent(getContext(), VersionUpdateActivity.class));

                break;
            case R.id.rela_work://跳转工作圈
                startActivity(new Intent(getActivity(), UserCircleActivity.class).putExtra("userId", SPUtil.getString("userid", "")));

                break;
            case R.id.rela_mine_top:
                Intent intent = new Intent(getContext(), UserDetailsActivity.class);
                startActivity(intent);

                break;

            case R.id.tutorial://新手指引
                startActivity(new Intent(getActivity(), TutorialActivity.class));
                break;
            case R.id.rela_card://名片
                startActivity(new Intent(getContext(), CardForOutActivity.class));
                break;
            case R.id.head_iv://头像
                // Avatar taps open a one-image viewer of the fetched icon, only after a successful
                // fetch and only when the icon is non-empty.
                if (model != null) {
                    if (!StringUtil.isEmpty(model.icon)) {
                        ArrayList<String> memberNumberImgList = new ArrayList<String>();
                        memberNumberImgList.add(model.icon);
                        StringUtil.openPic(getActivity(), 1, memberNumberImgList);
                    }
                }
                break;
            default:
                break;
        }
    }

}
