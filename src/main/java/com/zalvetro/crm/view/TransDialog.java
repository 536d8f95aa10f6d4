/*
 * Shows a form that cannot be cancelled, for confirming a transfer: a receipt image, the payer's
 * name, the amount, and a receiving card number with its bank and holder. Card numbers from the
 * BankAccountSelectionModel list are offered as autocomplete suggestions. showDate fills the bank
 * and holder fields whenever the card text exactly matches an account. The OK button checks the
 * fields in order and hands the values to ClickListenerInterface.doConfirm. The dialog never
 * dismisses itself, leaving that to the listener, which should be set before a button is tapped.
 */
package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.BankAccountSelectionModel;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//防止点out之后dialog dismiss---setCanceledOnTouchOutside(false);
//点击back事件disabled---setCancelable(false);

public class TransDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;

    private Button btn_ok, btn_cancel;
    private EditText et_user, et_money;
    private ImageView img_pic;
    private AutoCompleteTextView tv_card;
    private TextView tv_bank, tv_name;
    /**
     * Source of both the suggestion strings and the bank/holder lookup; the constructor replaces
     * this default with the caller's list.
     */
    private List<BankAccountSelectionModel> terminalNumber = new ArrayList<>();
    private List<String> terminalNumberStr = new ArrayList<>();
    /**
     * Initial form values from the constructor; imgUrl is also what the OK check and the image tap
     * use, since the form has no way to change it.
     */
    private String imgUrl = "", user = "", card = "", money = "", bank = "";

    public interface ClickListenerInterface {
        public void doConfirm(String user, String money, String card, String bank);

        public void doCancel();
    }

    public TransDialog(Context context, String imgUrl, String user, String card, String money, String bank,
                       List<BankAccountSelectionModel> terminalNumber) {
        super(context, R.style.dialog);
        this.context = context;
        this.imgUrl = imgUrl;
        this.user = user;
        this.card = card;
        this.money = money;
        this.bank = bank;
        this.terminalNumber = terminalNumber;
        // Only account numbers go into the suggestion list, in the same order as the models; an
        // empty list leaves no suggestions.
        if (!StringUtil.isListEmpty(terminalNumber)) {
            for (int i = 0; i < terminalNumber.size(); i++) {
                terminalNumberStr.add(terminalNumber.get(i).getAccountNumber());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_trans_dialog, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        et_user = (EditText) view.findViewById(R.id.et_transDialog_user);
        et_money = (EditText) view.findViewById(R.id.et_transDialog_money);
        img_pic = (ImageView) view.findViewById(R.id.img_transDialog_pic);
        tv_bank = (TextView) view.findViewById(R.id.tv_transDialog_bank);
        tv_name = (TextView) view.findViewById(R.id.tv_transDialog_name);
        tv_card = (AutoCompleteTextView) view.findViewById(R.id.tv_transDialog_card);
        btn_ok = (Button) view.findViewById(R.id.btn_transDialog_ok);
        btn_cancel = (Button) view.findViewById(R.id.btn_transDialog_cancel);
        // Any path containing "http" is loaded remotely with Glide; anything else is treated as a
        // local file path.
        if (imgUrl.contains("http")) {
            Glide.with(context).load(imgUrl).into(img_pic);
        } else {
            img_pic.setImageURI(Uri.fromFile(new File(imgUrl)));
        }
        et_money.setText(money);
        et_user.setText(user);
        tv_card.setText(card);
        tv_bank.setText(bank);
        // Runs once after the card text is set, so the bank and holder match the initial card; if
        // the list has entries but none matches, this clears the bank passed in.
        showDate();
        StringUtil.moneyFormat(et_money, 9);
        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        img_pic.setOnClickListener(new clickListener());

        //设置数据适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, terminalNumberStr);
        tv_card.setAdapter(adapter);
        // Picking a suggestion sets the card text, and this also refreshes the bank and holder for
        // it.
        tv_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showDate();
            }
        });
        tv_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty card clears both lookup fields; otherwise the lookup runs only if there
                // are accounts, so with no list a typed card leaves the fields unchanged.
                if (StringUtil.isEmpty(editable.toString())) {
                    tv_bank.setText("");
                    tv_name.setText("");
                } else {
                    if (!StringUtil.isListEmpty(terminalNumber)) {
                        showDate();
                    }
                }
            }
        });

    }

    /**
     * Walks the accounts in order, clearing the fields on each mismatch and stopping at the first
     * exact match, so the result is either the matched bank and holder or empty fields. For
     * example, with accounts A and B and card text B, the first pass clears and the second fills
     * in B's values. With an empty list nothing changes.
     */
    private void showDate() {
        for (int x = 0; x < terminalNumber.size(); x++) {
            if (tv_card.getText().toString().equals(terminalNumber.get(x).getAccountNumber())) {
                tv_bank.setText(terminalNumber.get(x).getOpeningBank());
                tv_name.setText(terminalNumber.get(x).getAccountHolder());
                break;
            } else {
                tv_bank.setText("");
                tv_name.setText("");
            }
        }
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_transDialog_cancel:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.btn_transDialog_ok:
                    // Taps that ButtonUtils judges too quick after the previous one are skipped by
                    // this check.
                    if (!ButtonUtils.isFastDoubleClick(R.id.btn_transDialog_ok)) {
                        // Checks stop at the first empty value, in the order image, name, amount,
                        // card, bank, and focus the field where it is editable. The bank is only
                        // filled by a card match, or kept from the constructor when there are no
                        // accounts, so an unmatched card number blocks confirmation.
                        if (StringUtil.isEmpty(imgUrl)) {
                            ToastUtil.showToast(context, "图片不能为空");
                        } else if (StringUtil.isEmpty(et_user.getText().toString())) {
                            et_user.requestFocus();
                            ToastUtil.showToast(context, "请填写转账人的姓名");
                        } else if (StringUtil.isEmpty(et_money.getText().toString())) {
                            et_money.requestFocus();
                            ToastUtil.showToast(context, "请填写转账数额");
                        } else if (StringUtil.isEmpty(tv_card.getText().toString())) {
                            tv_card.requestFocus();
                            ToastUtil.showToast(context, "请填写到账卡号");
                        } else if (StringUtil.isEmpty(tv_bank.getText().toString())) {
                            ToastUtil.showToast(context, "到账银行不能为空");
                        } else {
                            clickListenerInterface.doConfirm(et_user.getText().toString(), et_money.getText().toString(), tv_card.getText().toString(), tv_bank.getText().toString());
                        }
                    }
                    break;
                case R.id.img_transDialog_pic:
                    ArrayList<String> memberNumberImgList = new ArrayList<>();
                    // The viewer gets a one-item list holding the current image path.
                    memberNumberImgList.add(imgUrl);
                    if (memberNumberImgList.size() > 0) {
                        StringUtil.openPic(context, 1, memberNumberImgList);
                    }
                    break;
            }
        }
    }
}
