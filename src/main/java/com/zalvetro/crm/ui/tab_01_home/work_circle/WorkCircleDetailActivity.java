/*
 * Shows one work-circle post looked up by an id, and lets the user comment on it, toggle a like,
 * delete it when the server allows, and switch between a comment page and a like page. onCreate
 * binds the views, registers with EventBus, builds the two-page pager, hooks the keyboard Send
 * action to addContent, then reads the "id" extra and calls getData. getData stores the first
 * returned item in model, and setDate draws it. The static id is the key sent by getData,
 * addContent, btnDelete and btnLike, and onNewIntent replaces it. Outcomes are broadcast as
 * ReadEvent objects with numeric flags, and onEvent updates the two counters from ReadEvent flag
 * 39 and from LikeEvent.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.adapter.SelectPicAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DeleteWorkCircleLikesApi;
import com.zalvetro.crm.http.api.DeleteWorkSummaryApi;
import com.zalvetro.crm.http.api.SaveWorkCircleCommentApi;
import com.zalvetro.crm.http.api.WorkSummaryListItemApi;
import com.zalvetro.crm.http.event.LikeEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.WorkCircleListModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.NoPreloadViewPager;
import com.zalvetro.crm.view.textview.ShowAllTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 工作圈详情
 */

public class WorkCircleDetailActivity extends FragmentActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, and null before that call, so no code may touch
     * these views earlier.
     */
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.img_workDetailsTop_photo)
    CircleImageView imgWorkDetailsTopPhoto;
    @BindView(R.id.tv_workDetailsTop_name)
    TextView tvWorkDetailsTopName;
    @BindView(R.id.tv_tv_workDetailsTop_type)
    TextView tvTvWorkDetailsTopType;
    @BindView(R.id.tv_workDetailsTop_time)
    TextView tvWorkDetailsTopTime;
    @BindView(R.id.tv_workDetailsTop_content)
    ShowAllTextView tvWorkDetailsTopContent;
    @BindView(R.id.gv_workDetailsTop)
    MyGridView gvWorkDetailsTop;
    @BindView(R.id.tv_workDetailsTop_delete)
    TextView tvWorkDetailsTopDelete;
    @BindView(R.id.tv_workDetails_comment)
    TextView tvWorkDetailsComment;
    @BindView(R.id.tv_workDetails_like)
    TextView tvWorkDetailsLike;
    @BindView(R.id.vp_customerDetails)
    NoPreloadViewPager vpCustomerDetails;
    @BindView(R.id.et_workCircleDetail_comment)
    EditText etWorkCircleDetailComment;
    @BindView(R.id.img_workCircleDetail_like)
    ImageView imgWorkCircleDetailLike;


    /**
     * Page 0 is the comment list and page 1 is the like list; updateTitle, setTitle and
     * onViewClicked all rely on this index order.
     */
    ArrayList<Fragment> fragments;
    FragmentAdapter fragmentAdapter;
    /**
     * Holds the post from the latest successful getData, and stays null until then, which is why
     * the like click checks it before use.
     */
    WorkCircleListModel model;
    SelectPicAdapter picAdapter;
    /**
     * Set from the "id" intent extra in onCreate and onNewIntent, and sent by every request here.
     * Because it is static, one value is shared by all instances of this activity, so a newer
     * instance overwrites it for an older one.
     */
    public static String id = "";
    /**
     * Image URLs of the current post in adapter order, so a grid position i opens imgList element
     * i in the picture viewer.
     */
    ArrayList<String> imgList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_circle_details);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; while registered, onEvent receives every posted
        // object and filters by type.
        EventBus.getDefault().register(this);
        titleTextview.setText("动态详情");
        fragments = new ArrayList<>();
        fragments.add(new CommentListFragment());
        fragments.add(new LikeListFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager()
                , fragments);
        vpCustomerDetails.setAdapter(fragmentAdapter);
        vpCustomerDetails.setCurrentItem(0);
        // Paints the header for page 0 at start, since the page listener only fires on later page
        // changes.
        updateTitle();
        intIndicator();
        // Turning off horizontal scrolling and capping at four lines lets a long comment wrap onto
        // up to four lines instead of scrolling sideways on one.
        etWorkCircleDetailComment.setHorizontallyScrolling(false);
        etWorkCircleDetailComment.setMaxLines(4);
        etWorkCircleDetailComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Send action posts the comment. Returning false leaves the action
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    addContent();
                }
                return false;
            }
        });
        // The id is read before getData, which sends it in its request.
        id = getIntent().getStringExtra("id");
        getData();
    }

    //添加评论
    private void addContent() {
        // The text is checked after trimming, so input of spaces alone counts as empty and only
        // shows a toast.
        if (StringUtil.isEmpty(etWorkCircleDetailComment.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入评论内容");
            return;
        }

        SaveWorkCircleCommentApi saveWorkCircleCommentApi = new SaveWorkCircleCommentApi(
                id, etWorkCircleDetailComment.getText().toString().trim());
        HttpManager.getInstance().dealHttp(this, saveWorkCircleCommentApi,
                new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpResp) {
                        if (httpResp.isOk()) {
                            // Flag 37 is broadcast after a saved comment; this class does not
                            // handle flag 37 itself.
                            EventBus.getDefault().post(new ReadEvent(37));
                            etWorkCircleDetailComment.setText("");
                            // The post is reloaded only while the like page is showing. On the
                            // comment page, nothing is refreshed here.
                            if (vpCustomerDetails.getCurrentItem() == 1) {
                                getData();
                            }
                        } else {
                            // Constant.CODE is handled as a logout case and passed to setLoginOut
                            // with the server message; any other failure only shows a toast.
                            if (httpResp.code == Constant.CODE) {
                                Constant.setLoginOut(WorkCircleDetailActivity.this,
                                        httpResp.msg, getApplicationContext());
                            } else {
                                ToastUtil.showToast(WorkCircleDetailActivity.this, httpResp.msg);
                            }
                        }
                    }
                });
    }

    /**
     * 获取数据
     */
    private void getData() {
        WorkSummaryListItemApi workSummaryListItemApi = new WorkSummaryListItemApi(id);
        HttpManager.getInstance().dealHttp(this, workSummaryListItemApi,
                new OnNextListener<HttpResp<ArrayList<WorkCircleListModel>>>() {
                    @Override
                    public void onNext(HttpResp<ArrayList<WorkCircleListModel>> httpResp) {
                        // Here the logout code is checked before isOk and also shows a toast,
                        // unlike the other request callbacks.
                        if (httpResp.code == Constant.CODE) {
                            ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                            Constant.setLoginOut(WorkCircleDetailActivity.this,
                                    httpResp.msg, getApplicationContext());
                        } else {
                            if (httpResp.isOk()) {
                                // Only element 0 is shown, so a non-null response must hold at
                                // least one item; an empty list makes get(0) throw.
                                if (httpResp.data != null) {
                                    model = httpResp.data.get(0);
                                    setDate();
                                }
                            } else {
                                //错误提示
                                final MyStoreDialog dialog = new MyStoreDialog(
                                        WorkCircleDetailActivity.this, httpResp.msg,
                                        false, "", "我知道了");
                                dialog.show();
                                dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                    @Override
                                    public void doCancel() {
                                    }

                                    @Override
                                    public void doSubmit() {
                                        EventBus.getDefault().post(new ReadEvent(36));
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(HttpException e) {
                        // Errors are left to the base listener.
                        super.onError(e);
                    }
                });
    }

    /**
     * Draws the whole model into the header. It runs after every successful getData, so each step
     * resets state it set before.
     */
    private void setDate() {
        //是否可以删除 100 是
        if ("100".equals(model.getIsDelete())) {
            tvWorkDetailsTopDelete.setVisibility(View.VISIBLE);
            tvWorkDetailsTopDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MyStoreDialog dialog = new MyStoreDialog(WorkCircleDetailActivity.this
                            , "确定删除这条工作总结？", true, getResources()
                            .getString(R.string.cancel), getResources()
                            .getString(R.string.dialogOk));
                    dialog.show();
                    dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void doSubmit() {
                            btnDelete(dialog);
                        }
                    });
                }
            });
        } else {
            tvWorkDetailsTopDelete.setVisibility(View.GONE);
        }
        //姓名
        tvWorkDetailsTopName.setText(model.getCreateName());
        //头像
        Glide.with(this).load(model.getCreateImgStr()).into(imgWorkDetailsTopPhoto);
        //内容
        tvWorkDetailsTopContent.setMyText(model.getContent());
        //总结时间
        tvWorkDetailsTopTime.setText(model.getSummaryTime().split(" ")[0]);
        //评论数量
        String commentNumber = model.getCommentNumber();
        // A count of "0" is blanked, so the label reads "评论 " with no number, while "3" gives "评论
        // 3". The like count below follows the same rule.
        if ("0".equals(commentNumber)) {
            commentNumber = "";
        }
        //点赞人数
        String LikeNumber = model.getLikesNumber();
        if ("0".equals(LikeNumber)) {
            LikeNumber = "";
        }

        tvWorkDetailsComment.setText("评论 " + commentNumber);
        tvWorkDetailsLike.setText("点赞 " + LikeNumber);
        //日程名称
        tvTvWorkDetailsTopType.setText(model.getScheduleName());
        // Cleared before refilling so that repeated renders, for example after a like toggle, do
        // not append duplicate URLs.
        imgList.clear();
        // 图片集合
        if (!StringUtil.isListEmpty(model.getWorkCircleImageList())) {
            for (int i = 0; i < model.getWorkCircleImageList().size(); i++) {
                imgList.add(model.getWorkCircleImageList().get(i).getUrlStr());
            }
            gvWorkDetailsTop.setVisibility(View.VISIBLE);
            // The adapter and imgList are both built from getWorkCircleImageList in the same
            // order, which keeps click positions aligned.
            picAdapter = new SelectPicAdapter(this, model.getWorkCircleImageList());
            gvWorkDetailsTop.setAdapter(picAdapter);

            gvWorkDetailsTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    StringUtil.openPic(WorkCircleDetailActivity.this, position, imgList);
                }
            });
        } else {
            gvWorkDetailsTop.setVisibility(View.GONE);
        }
        //点赞
        if ("100".equals(model.getIsTags())) {
            imgWorkCircleDetailLike.setImageResource(R.drawable.img_like_red);
        } else {
            imgWorkCircleDetailLike.setImageResource(R.drawable.img_like_grey);
        }
    }

    /**
     * Sends the delete for the current id. The confirm dialog is dismissed on every server
     * outcome. On success, flag 40 is broadcast with the deleted id before the activity finishes.
     */
    private void btnDelete(final MyStoreDialog dialog) {
        DeleteWorkSummaryApi deleteWorkSummaryApi = new DeleteWorkSummaryApi(id);
        HttpManager.getInstance().dealHttp(this, deleteWorkSummaryApi,
                new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpResp) {
                        if (httpResp.isOk()) {
                            EventBus.getDefault().post(new ReadEvent(40, id, ""));
                            ToastUtil.showToast(WorkCircleDetailActivity.this, httpResp.msg);
                            dialog.dismiss();
                            finish();
                        } else {
                            if (httpResp.code == Constant.CODE) {
                                dialog.dismiss();
                                Constant.setLoginOut(WorkCircleDetailActivity.this,
                                        httpResp.msg, getApplicationContext());
                            } else {
                                dialog.dismiss();
                                ToastUtil.showToast(WorkCircleDetailActivity.this, httpResp.msg);
                            }
                        }
                    }
                });
    }

    /**
     * ViewPager滑动时标题随之而变
     */
    private void updateTitle() {
        // Derives both tab states from the pager's current item: selected flags here, then colours
        // and underline via setTitle.
        int pc = vpCustomerDetails.getCurrentItem();
        tvWorkDetailsComment.setSelected(pc == 0);
        tvWorkDetailsLike.setSelected(pc == 1);
        if (pc == 0) {
            setTitle("0");
        } else {
            setTitle("1");
        }
    }

    /**
     * 标题选中样式设置
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void setTitle(String position) {
        // "0" styles the comment tab as active with the red bottom line and clears the like tab's
        // line; any other string does the reverse.
        if ("0".equals(position)) {
            tvWorkDetailsComment.setTextColor(getColor(R.color.text_color_33));
            tvWorkDetailsLike.setTextColor(getColor(R.color.color_78));
            StringUtil.setTvDrawableBottom(this, tvWorkDetailsComment, R.drawable.img_red_line_hor);
            StringUtil.setTvDrawableRigthClear(this, tvWorkDetailsLike, R.drawable.img_red_line_hor);
        } else {
            tvWorkDetailsLike.setTextColor(getColor(R.color.text_color_33));
            tvWorkDetailsComment.setTextColor(getColor(R.color.color_78));
            StringUtil.setTvDrawableBottom(this, tvWorkDetailsLike, R.drawable.img_red_line_hor);
            StringUtil.setTvDrawableRigthClear(this, tvWorkDetailsComment, R.drawable.img_red_line_hor);
        }

    }

    /**
     * 初始化viewPager
     */
    private void intIndicator() {
        // Only onPageSelected acts, so the header is updated both after a swipe and after
        // setCurrentItem moves to a different page.
        vpCustomerDetails.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.title_left_imageview, R.id.tv_workDetails_comment, R.id.tv_workDetails_like
            , R.id.img_workCircleDetail_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_workCircleDetail_like:
                // Skipped before the first load, while model is null, and on a fast repeat tap of
                // the same id, so one tap sends one toggle request.
                if (model != null && !ButtonUtils.isFastDoubleClick(R.id.img_workCircleDetail_like)) {
                    btnLike(model.getIsTags());
                }
                break;
            case R.id.title_left_imageview:
                this.finish();
                break;
            case R.id.tv_workDetails_comment:
                // The header is styled at once. If the page actually changes, the pager listener
                // then calls updateTitle, which styles it again.
                setTitle("0");
                vpCustomerDetails.setCurrentItem(0);
                break;
            case R.id.tv_workDetails_like:
                setTitle("1");
                vpCustomerDetails.setCurrentItem(1);
                break;
        }
    }

    /**
     * 点赞
     */
    private void btnLike(final String s) {
        //点赞 100, 取消点赞101
        final String tag;
        // Sends the opposite of the current state: isTags "100" (liked) sends "101" to remove the
        // like, and any other value, such as "101" or null, sends "100".
        if ("100".equals(s)) {
            tag = "101";
        } else {
            tag = "100";
        }
        DeleteWorkCircleLikesApi deleteWorkCircleLikesApi = new DeleteWorkCircleLikesApi(id, tag);
        HttpManager.getInstance().dealHttp(this, deleteWorkCircleLikesApi,
                new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpResp) {
                        if (httpResp.isOk()) {
                            EventBus.getDefault().post(new ReadEvent(38));
                            // The icon follows the sent tag at once. getData then reloads model,
                            // so the next toggle reads the server's new isTags.
                            if ("100".equals(tag)) {
                                //点赞
                                imgWorkCircleDetailLike.setImageResource(R.drawable.img_like_red);
                            } else {
                                imgWorkCircleDetailLike.setImageResource(R.drawable.img_like_grey);
                            }
                            getData();
                        } else {
                            if (httpResp.code == Constant.CODE) {
                                Constant.setLoginOut(WorkCircleDetailActivity.this,
                                        httpResp.msg, getApplicationContext());
                            } else {
                                ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收消息
    public void onEvent(Object object) {
        // Flag 39 carries the new comment count in getName(), and it is blanked on "0" as in
        // setDate.
        if (object instanceof ReadEvent && ((ReadEvent) object).getFalg() == 39) {
            String commentNumber = ((ReadEvent) object).getName();
            if ("0".equals(commentNumber)) {
                commentNumber = "";
            }
            tvWorkDetailsComment.setText("评论 " + commentNumber);
        }

        // A LikeEvent carries the new like count, which is blanked on "0" the same way.
        if (object instanceof LikeEvent) {
            LikeEvent likeEvent = (LikeEvent) object;
            String likeNumber = likeEvent.getLikeNum();
            if ("0".equals(likeNumber)) {
                likeNumber = "";
            }
            tvWorkDetailsLike.setText("点赞 " + likeNumber);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On reuse, the new id replaces the static one, and a reload runs only if that id is
        // non-empty; onCreate, by contrast, calls getData without this check.
        id = intent.getStringExtra("id");
        if (!StringUtil.isEmpty(id)) {
            getData();
        }
    }
}
