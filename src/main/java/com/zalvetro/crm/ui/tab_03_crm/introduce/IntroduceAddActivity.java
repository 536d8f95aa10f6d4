/*
 * Form for creating or editing an introducer. It holds name, phone, gender, ID document, bank
 * account, birthday and a linked agreement number. When the isEdit extra is true, fields are
 * prefilled from the serialized IntroduceListModel. Submitting runs a fixed chain. isEmpty checks
 * the fields locally. If the first card type is selected, a remote name and ID check runs next. A
 * remote account-name and bank-number check runs after that, and only then add or edit. Each
 * remote step goes on only when the server returns data "100". A successful save posts
 * ReadEvent(21) and closes the screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.introduce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AppValidateCardAndNameApi;
import com.zalvetro.crm.http.api.IntroduceAddApi;
import com.zalvetro.crm.http.api.IntroduceEditApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.IntroduceListModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 添加/编辑介绍人信息
 */

public class IntroduceAddActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_introAdd_userName)
    EditText etIntroAddUserName;
    @BindView(R.id.et_introAdd_phone)
    EditText etIntroAddPhone;
    @BindView(R.id.et_introAdd_idCard)
    EditText et_introAdd_idCard;
    @BindView(R.id.cb_introAdd_male)
    CheckBox cbIntroAddMale;
    @BindView(R.id.cb_introAdd_female)
    CheckBox cbIntroAddFemale;
    @BindView(R.id.et_introAdd_accountName)
    EditText etIntroAddAccountName;
    @BindView(R.id.et_introAdd_openBankName)
    EditText etIntroAddOpenBankName;
    @BindView(R.id.et_introAdd_bankAccount)
    EditText etIntroAddBankAccount;
    @BindView(R.id.tv_introAdd_num)
    TextView tv_introAdd_num;
    @BindView(R.id.tv_introAdd_birthday)
    TextView tv_introAdd_birthday;
    @BindView(R.id.tv_introAdd_cardType)
    TextView tvIntroAddCardType;

    /**
     * "1" for the male box and "0" for the female box, kept in step with the checkboxes by
     * onCheckedChanged and setDetails. isEmpty still requires one box to be checked even though
     * this starts at "1".
     */
    String gender = "1";
    /**
     * Decides whether the chain ends in edit or add.
     */
    boolean isEdit = false;
    /**
     * Agreement id sent with add and edit. It comes from the SelectAgreementActivity result, or
     * from protocolNumberId when editing.
     */
    String id = "";
    String num = "";
    String msgs = "";
    String result = "";
    IntroduceListModel listModel;
    /**
     * Entry 0 is the default card type, and it is the only type that triggers the remote ID check.
     */
    List<String> cardTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce_add);
        // Binding must come before init, because init reads the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText(getResources().getString(R.string.introInfo));
        cbIntroAddMale.setOnCheckedChangeListener(this);
        cbIntroAddFemale.setOnCheckedChangeListener(this);

        // Filled before setDetails, which falls back to cardTypes.get(0); an empty array would
        // make get(0) throw.
        cardTypes.addAll(StringUtil.getStatusList(getResources().getStringArray(R.array.cardTypes)));
        tvIntroAddCardType.setText(cardTypes.get(0));


        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            // listModel is set only in edit mode, and setDetails and edit both read it, so both
            // must run only when isEdit is true.
            listModel = (IntroduceListModel) getIntent().getSerializableExtra("list");

            setDetails();
        }

    }

    private void setDetails() {
        etIntroAddUserName.setText(listModel.name);
        etIntroAddPhone.setText(listModel.iphone);
        gender = listModel.sex;

        // Any value other than "0" checks the male box. setChecked fires onCheckedChanged, which
        // stores the same gender value again.
        if (gender.equals("0")) {
            cbIntroAddFemale.setChecked(true);
        } else {
            cbIntroAddMale.setChecked(true);
        }

        etIntroAddAccountName.setText(listModel.iaccount);
        etIntroAddOpenBankName.setText(listModel.iopenBank);
        etIntroAddBankAccount.setText(listModel.ibankCard);
        tv_introAdd_num.setText(listModel.protocolNumber);
        id = listModel.protocolNumberId;
        et_introAdd_idCard.setText(listModel.idNumber);
        String identityNumberType = listModel.idNumberType;
        // An empty type falls back to entry 0, and that choice later sends the form through the
        // remote ID check.
        if(StringUtil.isEmpty(identityNumberType))identityNumberType=cardTypes.get(0);
        tvIntroAddCardType.setText(identityNumberType);

        // Keeps only the text before the first space, dropping any time part that follows the
        // date.
        String s = StringUtil.isEmpty(listModel.birthday) ? "" : listModel.birthday.split(" ")[0];
        tv_introAdd_birthday.setText(s);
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

    @OnClick({R.id.title_left_imageview, R.id.rela_introAdd_num, R.id.btn_introAdd, R.id.rela_introAdd_birth, R.id.tv_introAdd_cardType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.rela_introAdd_num:
                // Request code 1 is the one onActivityResult matches for the chosen agreement.
                startActivityForResult(new Intent(this, SelectAgreementActivity.class), 1);
                break;
            case R.id.btn_introAdd:
                // Quick repeat taps are ignored, so the validation chain is not started twice at
                // once.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_introAdd)) {
                    isEmpty();
                }
                break;
            case R.id.rela_introAdd_birth:
                StringUtil.setDate(this, tv_introAdd_birthday);
                break;
            case R.id.tv_introAdd_cardType:
                // The callback changes the label only for requestCode 0, the code passed when the
                // popup is built.
                MyPopwindow popwindow = new MyPopwindow(this, tvIntroAddCardType, cardTypes, 0, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int postion, String string, int requestCode) {
                        if (requestCode == 0) {
                            tvIntroAddCardType.setText(string);
                        }

                    }
                });
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择协议
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            id = data.getStringExtra("id");
            num = data.getStringExtra("num");
            tv_introAdd_num.setText(num);
        }
    }

    /**
     * 判空
     */
    private void isEmpty() {
        // Checks run in this order and stop at the first failing field, which gets focus and a
        // toast. Only when every check passes does a remote check start.
        if (StringUtil.isEmpty(etIntroAddUserName.getText().toString().trim())) {
            etIntroAddUserName.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_intro_userName));
        } else if (StringUtil.isEmpty(etIntroAddPhone.getText().toString().trim())) {
            etIntroAddPhone.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_intro_tel));
        } else if (!StringUtil.isCurrectPhone(etIntroAddPhone.getText().toString().trim())) {
            etIntroAddPhone.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_intro_tel_02));
        } else if (!cbIntroAddFemale.isChecked() && !cbIntroAddMale.isChecked()) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_intro_gender));
        } else if (StringUtil.isEmpty(et_introAdd_idCard.getText().toString().trim())) {
            et_introAdd_idCard.requestFocus();
            ToastUtil.showToast(this, "请输入介绍人身份证号码");
        } else if (StringUtil.isEmpty(etIntroAddAccountName.getText().toString().trim())) {
            etIntroAddAccountName.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_intro_accountName));
        } else if (StringUtil.isEmpty(etIntroAddOpenBankName.getText().toString().trim())) {
            etIntroAddOpenBankName.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_intro_bankName));
        } else if (StringUtil.isEmpty(etIntroAddBankAccount.getText().toString().trim())) {
            etIntroAddBankAccount.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_intro_accountNum));
        } else if (StringUtil.isEmpty(tv_introAdd_num.getText().toString().trim())) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_intro_num));
        }
        else if (tvIntroAddCardType.getText().toString().equals(cardTypes.get(0))) {
            // The name is passed untrimmed, and the ID number has all spaces removed, so "1 2 3"
            // is sent as "123".
            isTrueIDCard(etIntroAddUserName.getText().toString(), et_introAdd_idCard.getText().toString().replace(" ", ""));
        } else {
            getProtectDate(etIntroAddAccountName.getText().toString().trim(), etIntroAddBankAccount.getText().toString().trim().replace(" ", ""));
        }

    }

    /**
     * 是否为真实身份证
     *
     * @param accountName
     * @param num
     */
    private void isTrueIDCard(String accountName, String num) {
        // Same API as the bank check, but with "100" as the third argument instead of "101".
        AppValidateCardAndNameApi api = new AppValidateCardAndNameApi(accountName, num, "100");
        HttpManager.getInstance().dealHttp(IntroduceAddActivity.this, api, new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    // Only data equal to "100" moves on to the bank check; any other value shows
                    // the server message and stops the chain.
                    if ("100".equals(httpCodeResp.data)) {
                        getProtectDate(etIntroAddAccountName.getText().toString().trim(), etIntroAddBankAccount.getText().toString().trim().replace(" ", ""));
                    } else {
                        ToastUtil.showToast(IntroduceAddActivity.this,httpCodeResp.msg);
                    }
                } else {
                    // Constant.CODE hands off to Constant.setLoginOut; other failures show the
                    // server message.
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut(IntroduceAddActivity.this, httpCodeResp.msg,
                                getApplicationContext());
                    } else {
                        ToastUtil.showToast(IntroduceAddActivity.this,httpCodeResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(IntroduceAddActivity.this, ex.getMessage());
            }
        });
    }

    /**
     * 是否为真实银行卡
     */
    private void getProtectDate(String accountName, String num) {
        AppValidateCardAndNameApi api = new AppValidateCardAndNameApi(accountName, num, "101");
        HttpManager.getInstance().dealHttp(IntroduceAddActivity.this, api, new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    if ("100".equals(httpCodeResp.data)) {
                        // Both remote checks have passed here, so isEdit alone picks which save
                        // request runs.
                        if (isEdit) {
                            edit();
                        } else {
                            add();
                        }
                    } else {
                        ToastUtil.showToast(IntroduceAddActivity.this,httpCodeResp.msg);
                    }
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut(IntroduceAddActivity.this, httpCodeResp.msg,
                                getApplicationContext());
                    } else {
                        ToastUtil.showToast(IntroduceAddActivity.this,httpCodeResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(IntroduceAddActivity.this, ex.getMessage());
            }
        });
    }


    /**
     * 添加
     */
    private void add() {
        // Birthday may be an empty string when no date was picked. id is the agreement id chosen
        // or loaded earlier.
        IntroduceAddApi api = new IntroduceAddApi(etIntroAddUserName.getText().toString().trim(),
                etIntroAddPhone.getText().toString().trim(), gender, etIntroAddAccountName.getText().toString().trim(),
                etIntroAddOpenBankName.getText().toString().trim(), etIntroAddBankAccount.getText().toString().trim(),
                tv_introAdd_birthday.getText().toString().trim(),et_introAdd_idCard.getText().toString().trim(), id,tvIntroAddCardType.getText().toString()
        );
        HttpManager.getInstance().dealHttp(IntroduceAddActivity.this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    ToastUtil.showToast(IntroduceAddActivity.this, httpCodeResp.msg);
                    // The event is posted before finish so that subscribers can reload after the
                    // screen closes.
                    EventBus.getDefault().post(new ReadEvent(21));
                    finish();
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut(IntroduceAddActivity.this, httpCodeResp.msg,
                                getApplicationContext());
                    } else {
                        ToastUtil.showToast(IntroduceAddActivity.this, httpCodeResp.msg);
                    }

                }

            }

            // Unlike the two checks, a transport error here shows no toast of its own.
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
            }
        });
    }

    /**
     * 编辑 id
     */
    private void edit() {
        // listModel.id names the record being edited, while id is the separate agreement id.
        IntroduceEditApi api = new IntroduceEditApi(etIntroAddUserName.getText().toString().trim(),
                etIntroAddPhone.getText().toString().trim(), gender, etIntroAddAccountName.getText().toString().trim(),
                etIntroAddOpenBankName.getText().toString().trim(), etIntroAddBankAccount.getText().toString().trim(),
                listModel.id, tv_introAdd_birthday.getText().toString().trim(),et_introAdd_idCard.getText().toString().trim(), id,tvIntroAddCardType.getText().toString()
        );
        HttpManager.getInstance().dealHttp(IntroduceAddActivity.this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    ToastUtil.showToast(IntroduceAddActivity.this, httpCodeResp.msg);
                    EventBus.getDefault().post(new ReadEvent(21));
                    finish();
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut(IntroduceAddActivity.this, httpCodeResp.msg,
                                getApplicationContext());
                    } else {
                        ToastUtil.showToast(IntroduceAddActivity.this, httpCodeResp.msg);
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
     * Makes the two boxes act as a single choice. Checking one unchecks the other, which re-enters
     * this listener with isChecked false and does nothing. Unchecking the active box by hand
     * leaves gender unchanged with neither box checked, and isEmpty then rejects the form.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_introAdd_male:
                if (isChecked) {
                    cbIntroAddMale.setChecked(true);
                    cbIntroAddFemale.setChecked(false);
                    gender = "1";
                }
                break;
            case R.id.cb_introAdd_female:
                if (isChecked) {
                    cbIntroAddFemale.setChecked(true);
                    cbIntroAddMale.setChecked(false);
                    gender = "0";
                }
                break;
        }
    }
}
