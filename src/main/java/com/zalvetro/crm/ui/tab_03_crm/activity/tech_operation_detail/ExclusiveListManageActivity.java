/*
 * Lets the user choose a 尊享 or 技术 order number and returns it to the calling screen. initView
 * reads the mode, the current and old numbers and the image sources from the intent extras, then
 * fills in the titles. The search button asks the server for matching numbers and puts them in
 * listStr, which fills a drop-down popup. Choosing from the popup, or typing text equal to a
 * listStr entry, sets isSelect. Submit needs at least 4 characters and isSelect, checks the text
 * against listStr, numberNo and oldNumberNo, then asks for confirmation before returning numberNo
 * and isNetWorkPic with RESULT_OK.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TeachManageSeachListApi;
import com.zalvetro.crm.http.model.TeachManageModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.ZoomImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Receives popup choices through selectPositon as the MyPopwindowListener of every popup it opens.
 */
public class ExclusiveListManageActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener {
    /**
     * 0 技术 1 尊享
     */
    int flag;
    /**
     * 尊享/技术  名字
     */
    String titleName;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.img_exclusiveListManage)
    ZoomImageView imgExclusiveListManage;
    @BindView(R.id.tv_exclusiveListManage_ctName)
    TextView tvExclusiveListManageCtName;
    @BindView(R.id.tv_exclusiveListManage_no)
    AutoCompleteTextView tvExclusiveListManageNo;
    /**
     * Local file path of an image, read from the "img" extra.
     */
    String img = "";
    String name = "";
    /**
     * Remote image address; when it is not empty it is loaded with Glide and isNetWorkPic is set.
     */
    String memberNumberImg = "";
    /**
     * numberNo is the number already chosen and oldNumberNo the original one in update mode; on
     * submit both are accepted even when they are not in listStr.
     */
    String numberNo = "";
    String oldNumberNo = "";
    @BindView(R.id.tv_exclusiveListManage_ctName_01)
    TextView tv_ctName_01;
    @BindView(R.id.tv_exclusiveListManage_no_01)
    TextView tv_no_01;
    /**
     * Models from the last successful search; cleared and refilled on each one.
     */
    List<TeachManageModel> list = new ArrayList<>();

    /**
     * Strings shown in the popup and matched on each text change and on submit; in update mode
     * entry 0 can be the old number with the "(原单号)" suffix.
     */
    List<String> listStr = new ArrayList<>();
    /**
     * True only when the field text came from the popup or equals a listStr entry; submit refuses
     * while it is false.
     */
    boolean isSelect = false;
    @BindView(R.id.tv_exclusiveListManage_tip)
    TextView tv_tip;
    /**
     * Passed back in the result so the caller knows a remote image was shown.
     */
    boolean isNetWorkPic = false;
    boolean isUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_exclusivelist_manage);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Defaults to -1 when the extra is absent, and every value other than 0 takes the 尊享
        // branch below.
        flag = getIntent().getIntExtra("flag", -1);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        img = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        numberNo = getIntent().getStringExtra("numberNo");
        oldNumberNo = getIntent().getStringExtra("oldNumberNo");
        memberNumberImg = getIntent().getStringExtra("memberNumberImg");
        tvExclusiveListManageCtName.setText(name);
        if (!StringUtil.isEmpty(img)) {
            // A non-empty memberNumberImg loads into the same view right after this, so the remote
            // image wins when both are given.
            imgExclusiveListManage.setImageURI(Uri.fromFile(new File(img)));
        }


        if (!StringUtil.isEmpty(memberNumberImg)) {
            isNetWorkPic = true;
            Glide.with(this).load(memberNumberImg).into(imgExclusiveListManage);
        }
        // In update mode with no chosen number, the popup opens at once and lists only the old
        // number, so the user can keep it.
        if (isUpdate) {
            if (!StringUtil.isEmpty(numberNo)) {
                isSelect = true;
                // This setText runs before the watcher is added below, so it does not reset
                // isSelect.
                tvExclusiveListManageNo.setText(numberNo);
            } else {
                listStr.clear();
                listStr.add(oldNumberNo + "(原单号)");
                // Deferred with post so that the popup is built after the field, its anchor, has
                // been laid out.
                tvExclusiveListManageNo.post(new Runnable() {
                    @Override
                    public void run() {
                        MyPopwindow popwindow = new MyPopwindow(ExclusiveListManageActivity.this, tvExclusiveListManageNo, listStr, 0, 0, 830);
                        popwindow.setCallBack(ExclusiveListManageActivity.this);
                    }
                });
            }
        } else {

            if (!StringUtil.isEmpty(numberNo)) {
                isSelect = true;
                tvExclusiveListManageNo.setText(numberNo);
            }
        }


        // Flag 0 selects the 技术 labels; any other value, including the default -1, selects 尊享.
        if (flag == 0) {
            tv_ctName_01.setText(getResources().getString(R.string.titleName_02));
            titleName = "技术";
            tv_no_01.setText(getResources().getString(R.string.title_no_02));
        } else {
            titleName = "尊享";
            tv_ctName_01.setText(getResources().getString(R.string.titleName_01));
            tv_no_01.setText(getResources().getString(R.string.title_no_01));
        }
        titleTextview.setText(getResources().getString(R.string.title_01, titleName));
        tv_tip.setText(getResources().getString(R.string.exclusiveList_hint_01, titleName));
        // Only afterTextChanged does work: every edit recomputes isSelect from listStr.
        tvExclusiveListManageNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with listStr ["1234"], the text "1234" gives true and "12345" gives
                // false; empty text always gives false.
                boolean isTure = false;
                if (!StringUtil.isEmpty(s.toString())) {

                    for (int i = 0; i < listStr.size(); i++) {
                        if (s.toString().equals(listStr.get(i))) {
                            isTure = true;
                        }
                    }
                }

                if (isTure) {
                    isSelect = true;
                } else {
                    isSelect = false;
                }

            }
        });
    }


    /**
     * Left empty; setup is done in initView, called from onCreate.
     */
    @Override
    public void initViews() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.btn_exclusiveListManage_back, R.id.btn_exclusiveListManage_search, R.id.btn_exclusiveListManage_submit, R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_exclusiveListManage_back:
            case R.id.title_left_imageview:
                back();
                break;
            case R.id.btn_exclusiveListManage_search:
                // Searching needs at least 4 characters after trimming; shorter input only shows a
                // toast.
                String numberNos_01 = tvExclusiveListManageNo.getText().toString().trim();
                if (numberNos_01.length() < 4) {
                    ToastUtil.showToast(getApplicationContext(), "输入的数字内容不得小于4位");
                } else {
                    getList(numberNos_01);
                }

                break;
            case R.id.btn_exclusiveListManage_submit:


                String numberNos = tvExclusiveListManageNo.getText().toString().trim();

                if (numberNos.length() < 4) {
                    ToastUtil.showToast(getApplicationContext(), "输入的数字内容不得小于4位");
                } else {
                    // Typed text that matches no popup entry is refused here before any list
                    // check.
                    if (!isSelect) {
                        ToastUtil.showToast(getApplicationContext(), "请从下拉框选择" + titleName + "单号");
                    } else {
                        boolean isTrue = false;
                        if (!StringUtil.isListEmpty(listStr)) {
                            for (int i = 0; i < listStr.size(); i++) {
                                // In update mode with an old number, entry 0 is compared with the
                                // bare oldNumberNo, because that entry carries the "(原单号)" suffix.
                                if (i == 0 && isUpdate && !StringUtil.isEmpty(oldNumberNo)) {
                                    if (numberNos.equals(oldNumberNo)) {
                                        isTrue = true;
                                        break;
                                    }
                                } else {
                                    if (numberNos.equals(listStr.get(i))) {
                                        isTrue = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // Refused only when the text matches no listStr entry and differs from
                        // both numberNo and oldNumberNo; the dialog has a single button, and it
                        // only closes the dialog.
                        if (!isTrue && (!numberNos.equals(numberNo) && !numberNos.equals(oldNumberNo))) {
                            final MyStoreDialog storeDialog = new MyStoreDialog(this, getResources().getString(R.string.dialog_tip_01, titleName), false,
                                    "", getString(R.string.dialog_know));
                            storeDialog.show();
                            storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {

                                }

                                @Override
                                public void doSubmit() {
                                    storeDialog.dismiss();
                                }
                            });

                        } else {
                            // The message joins the number label with the number, for example the
                            // label followed by "1234"; only OK returns the number and
                            // isNetWorkPic.
                            String msg = getString(R.string.dialog_tip_03, tv_no_01.getText().toString() + numberNos);
                            final MyStoreDialog storeDialog = new MyStoreDialog(this, msg, true,
                                    getResources().getString(R.string.dialogCancel), getString(R.string.dialogOk));
                            storeDialog.show();
                            storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                    storeDialog.dismiss();
                                }

                                @Override
                                public void doSubmit() {
                                    storeDialog.dismiss();

                                    Intent intent = new Intent();
                                    intent.putExtra("numberNo", numberNos);
                                    intent.putExtra("isNetWorkPic", isNetWorkPic);
                                    // The caller receives the trimmed text as "numberNo" together
                                    // with the image flag, and this screen closes.
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });


                        }

                    }

                }

                break;
        }
    }

    private void getList(String numberNos) {

        // Server search by mode flag and the typed digits; results arrive in onNext.
        TeachManageSeachListApi api = new TeachManageSeachListApi(flag, numberNos);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<TeachManageModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<TeachManageModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // Both lists are rebuilt from scratch, so earlier popup entries are
                        // dropped.
                        list.clear();
                        listStr.clear();
                        list.addAll(httpResp.data);
                        // In update mode the old number comes first with its suffix, matching the
                        // index-0 special cases in submit and selectPositon.
                        if (!StringUtil.isEmpty(oldNumberNo) && isUpdate) {
                            listStr.add(oldNumberNo + "(原单号)");
                        }

                        if (!StringUtil.isListEmpty(list)) {
                            for (TeachManageModel model : list) {
                                String numberNos = "";
                                // Flag 1 reads the member number; every other flag reads the order
                                // number.
                                if (flag == 1) {
                                    numberNos = model.getMemberNumberNo();
                                } else {
                                    numberNos = model.getOrderNumberNo();

                                }
                                // Keeps only the text after the first hyphen, for example
                                // "AB-1234" becomes "1234" and "AB-1234-5" also becomes "1234".
                                if (numberNos.contains("-")) {
                                    numberNos = numberNos.split("-")[1];
                                }
                                listStr.add(numberNos);

                            }
                        } else {
                            // Here numberNos is the searched text, because the loop variable is
                            // out of scope; the toast appears only outside update mode.
                            if (!numberNos.equals(oldNumberNo) && !isUpdate) {
                                ToastUtil.showToast(getApplicationContext(), "单号不存在");
                            }
                        }

                        // The popup opens even when listStr holds only the old number or nothing.
                        MyPopwindow popwindow = new MyPopwindow(ExclusiveListManageActivity.this, tvExclusiveListManageNo, listStr, 0, 0, 830);
                        popwindow.setCallBack(ExclusiveListManageActivity.this);
                    }
                } else {
                    // A response code equal to Constant.CODE logs the user out with the server
                    // message; other failures only show it.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(ExclusiveListManageActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }

                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
            }
        });
    }

    @Override
    public void selectPositon(int position, String item, int flag) {
        switch (flag) {
            case 0:

                // In update mode with an old number, position 0 puts the bare old number in the
                // field, without the display suffix.
                if (isUpdate && position == 0 && !StringUtil.isEmpty(oldNumberNo)) {
                    tvExclusiveListManageNo.setText(oldNumberNo);
                    tvExclusiveListManageNo.setSelection(oldNumberNo.length());
                } else {
                    tvExclusiveListManageNo.setText(item);
                    tvExclusiveListManageNo.setSelection(item.length());
                }
                // Set after setText, because setText fires the watcher, which would clear isSelect
                // for the bare old number.
                isSelect = true;
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation first; OK closes the screen without setResult, so the caller gets the
     * default canceled result.
     */
    private void back(){
        final MyStoreDialog dialog = new MyStoreDialog(this, getResources().getString(R.string.dialog_back,titleName), true,
                getResources().getString(R.string.btn_cancel), getResources().getString(R.string.btn_sure));
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                dialog.dismiss();
            }

            @Override
            public void doSubmit() {
                dialog.dismiss();
                finish();
            }
        });
    }
}
