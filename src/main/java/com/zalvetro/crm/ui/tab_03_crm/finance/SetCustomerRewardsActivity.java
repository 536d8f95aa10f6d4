/*
 * Lets a user attach up to three kinds of reward to one customer deal, and shows the resulting
 * actual performance before returning the edited deal to the calling screen. initView reads a
 * CustomersListBean from the launching intent, fills the read-only labels, restores any rewards
 * already chosen and attaches text watchers. onViewClicked toggles reward kinds, opens bearer
 * pickers and validates on submit. The three boolean flags, the three amount editors, the three
 * bearer labels and the bean's type and value codes are shared state that every path keeps in
 * step. setTextView recomputes the actual figure from that state after every change, and submit
 * writes the amounts and that figure into the bean and returns it with RESULT_OK.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CustomersListBean;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Each reward kind is toggled by tapping its label. While it is on, its flag is true, its editor
 * is enabled and the bean holds its type code ("1", "2" or "3" for the three kinds). Toggling it
 * off sets that type code to an empty string.
 */
public class SetCustomerRewardsActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.reward)
    TextView reward;
    @BindView(R.id.project_tv)
    TextView project_tv;
    @BindView(R.id.performance)
    TextView performance;
    @BindView(R.id.numbers)
    TextView numbers;
    @BindView(R.id.payment_method)
    TextView payment_method;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.reward_tv)
    TextView reward_tv;
    @BindView(R.id.coupon_tv)
    TextView coupon_tv;
    @BindView(R.id.gold_tv)
    TextView gold_tv;
    @BindView(R.id.btn_addMember)
    Button btnAddMember;
    @BindView(R.id.tv_techOperation_isDeal)
    TextView tv_techOperation_isDeal;
    @BindView(R.id.reward_underparty)
    TextView reward_underparty;
    @BindView(R.id.underparty)
    TextView underparty;
    @BindView(R.id.mry_ed)
    EditText mry_ed;
    @BindView(R.id.yhq_ed)
    EditText yhq_ed;
    @BindView(R.id.dwj_ed)
    EditText dwj_ed;
    @BindView(R.id.actual)
    TextView actual;
    /**
     * setTextView deducts a kind's amount only while its flag is set. When the flag is not set, it
     * resets that kind's bearer code to "0".
     */
    boolean rewardFlag = false;// 美容师奖励
    boolean couponFlag = false;// 优惠券奖励
    boolean goldFlag = false;//定位金奖励

    /**
     * Replaced in initView by the bean passed in the intent. That one instance is edited in place
     * and sent back as the result.
     */
    CustomersListBean customersListBean = new CustomersListBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_customer_rewards);
        // Binding must follow setContentView so that the annotated fields can find their views,
        // and initView runs afterwards so that none of them is still null.
        ButterKnife.bind(this);
        this.initView();
    }

    private void initView() {
        titleTextview.setText("设置顾客奖励");


        // The caller supplies the deal under the key "bean". The result is returned under the same
        // key, so the caller reads back the edited object the same way.
        customersListBean = (CustomersListBean) getIntent().getSerializableExtra("bean");
        reward.setText("成交日期：" + customersListBean.transactionDate);
        project_tv.setText(customersListBean.project);
        performance.setText(StringUtil.formatfloat(customersListBean.achievement));
        numbers.setText(customersListBean.oddNumber);

        // Builds the payment method label from the distinct payTypes in posList, in the order they
        // first appear, joined by "/". Types other than "1", "2" and "3" add nothing. For payTypes
        // 2, 1, 2 the text is "公司POS机/付款给店家"; the contains check skips the second "2".
        String str = "";
        if (customersListBean.posList != null && customersListBean.posList.size() > 0) {
            for (int k = 0; k < customersListBean.posList.size(); k++) {
                if ("1".equals(customersListBean.posList.get(k).payType)) {
                    if (!str.contains("付款给店家")) {
                        if (StringUtil.isBlank(str)) {
                            str = "付款给店家";
                        } else
                            str = str + "/" + "付款给店家";
                    }
                }
                if ("2".equals(customersListBean.posList.get(k).payType)) {
                    if (!str.contains("公司POS机")) {
                        if (StringUtil.isBlank(str)) {
                            str = "公司POS机";
                        } else
                            str = str + "/" + "公司POS机";
                    }
                }
                if ("3".equals(customersListBean.posList.get(k).payType)) {
                    if (!str.contains("转账到公司")) {
                        if (StringUtil.isBlank(str)) {
                            str = "转账到公司";
                        } else
                            str = str + "/" + "转账到公司";
                    }
                }

            }
        }
        payment_method.setText(str);

        name.setText(customersListBean.customerName);
        // Shows the stored actual figure only when one is present, but the setTextView call below
        // replaces it with a value recomputed from the achievement.
        if (!StringUtil.isBlank(customersListBean.actualAchievement)){
            actual.setText(StringUtil.formatfloat(customersListBean.actualAchievement));
        }

        // All three editors start disabled. Each one is enabled only if the bean already carries
        // that reward's type code, so no amount can be typed for a kind that is not selected.
        mry_ed.setEnabled(false);
        yhq_ed.setEnabled(false);
        dwj_ed.setEnabled(false);
        // Restores the first reward kind if it was saved before: highlighted label, flag set, its
        // amount, and the bearer label for mrsValue. Code "1" maps to store bears, "2" to company
        // bears and "3" to both share.
        if ("1".equals(customersListBean.mrsType)) {
            reward_tv.setTextColor(Color.parseColor("#FFFFFF"));
            reward_tv.setBackgroundResource(R.drawable.set_red_bg);
            rewardFlag = true;
            customersListBean.mrsType = "1";
            mry_ed.setEnabled(true);
            mry_ed.setText(customersListBean.mrsJlse);
            if("1".equals(customersListBean.mrsValue)){
                tv_techOperation_isDeal.setText("店家承担");
            }else if("2".equals(customersListBean.mrsValue)){
                tv_techOperation_isDeal.setText("公司承担");
            }else if("3".equals(customersListBean.mrsValue)){
                tv_techOperation_isDeal.setText("双方承担");
            }
        }
        // Same restore for the second kind, which is keyed by type code "2" and bearer code
        // yhqValue.
        if ("2".equals(customersListBean.yhqType)) {
            coupon_tv.setTextColor(Color.parseColor("#FFFFFF"));
            coupon_tv.setBackgroundResource(R.drawable.set_red_bg);
            couponFlag = true;
            customersListBean.yhqType = "2";
            yhq_ed.setEnabled(true);
            yhq_ed.setText(customersListBean.yhqJlse);
            if("1".equals(customersListBean.yhqValue)){
                reward_underparty.setText("店家承担");
            }else if("2".equals(customersListBean.yhqValue)){
                reward_underparty.setText("公司承担");
            }else if("3".equals(customersListBean.yhqValue)){
                reward_underparty.setText("双方承担");
            }
        }
        // Same restore for the third kind, which is keyed by type code "3" and bearer code
        // dwjValue.
        if ("3".equals(customersListBean.dwjType)) {
            gold_tv.setTextColor(Color.parseColor("#FFFFFF"));
            gold_tv.setBackgroundResource(R.drawable.set_red_bg);
            goldFlag = true;
            customersListBean.dwjType = "3";
            dwj_ed.setEnabled(true);
            dwj_ed.setText(customersListBean.dwjJlse);
            if("1".equals(customersListBean.dwjValue)){
                underparty.setText("店家承担");
            }else if("2".equals(customersListBean.dwjValue)){
                underparty.setText("公司承担");
            }else if("3".equals(customersListBean.dwjValue)){
                underparty.setText("双方承担");
            }
        }
        // Called explicitly because the watchers are attached only after the editors were filled,
        // so restoring the amounts above did not trigger any recomputation.
        setTextView();
        mry_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if(StringUtil.isBlank(str)){
                    tv_techOperation_isDeal.setText("");
                }
                setTextView();
            }
        });
        yhq_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if(StringUtil.isBlank(str)){
                    reward_underparty.setText("");
                }
                setTextView();
            }
        });
        dwj_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if(StringUtil.isBlank(str)){
                    underparty.setText("");
                }
                setTextView();
            }
        });
    }

    /**
     * The BaseActivity hooks are left empty; all setup for this screen happens in initView, which
     * onCreate calls.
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


    @OnClick({R.id.tv_techOperation_isDeal, R.id.title_left_imageview, R.id.btn_addMember, R.id.reward_tv, R.id.reward_underparty, R.id.coupon_tv, R.id.gold_tv, R.id.underparty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_addMember:
                // Commas are stripped from the displayed figure, so the stored actualAchievement
                // is a plain number string whatever grouping formatfloat may add.
                String strActual = actual.getText().toString().replaceAll(",", "");
                // For each selected kind, submit needs an amount, a chosen bearer, and an amount
                // no greater than the achievement. The first failed check shows a toast and
                // returns without finishing.
                if (rewardFlag) {
                    if ("".equals(mry_ed.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请填写美容师奖励数额");
                        return;
                    } else if("".equals(tv_techOperation_isDeal.getText().toString())){
                        ToastUtil.showToast(this, "请选择奖励承担方");
                        return;
                    }

                    BigDecimal bigDecimal = new BigDecimal(customersListBean.achievement);
                    BigDecimal bigDecimal1 = new BigDecimal(mry_ed.getText().toString().trim());
                    // compareTo returns -1 only when the achievement is the smaller value, so an
                    // amount equal to the achievement passes. Each amount is compared on its own
                    // rather than summed with the others; with an achievement of 1000, rewards of
                    // 600 and 600 both pass.
                    if (-1 == bigDecimal.compareTo(bigDecimal1)) {
                        ToastUtil.showToast(this, "输入的金额不应该大于业绩金额");
                        return;
                    }
                }
                if (couponFlag) {
                    if ("".equals(yhq_ed.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请填写优惠券奖励数额");
                        return;
                    }else if("".equals(reward_underparty.getText().toString())){
                        ToastUtil.showToast(this, "请选择奖励承担方");
                        return;
                    }

                    BigDecimal bigDecimal = new BigDecimal(customersListBean.achievement);
                    BigDecimal bigDecimal1 = new BigDecimal(yhq_ed.getText().toString().trim());
                    if (-1 == bigDecimal.compareTo(bigDecimal1)) {
                        ToastUtil.showToast(this, "输入的金额不应该大于业绩金额");
                        return;
                    }
                }
                if (goldFlag) {
                    if ("".equals(dwj_ed.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请填写定位金奖励数额");
                        return;
                    }else if("".equals(underparty.getText().toString())){
                        ToastUtil.showToast(this, "请选择奖励承担方");
                        return;
                    }
                    BigDecimal bigDecimal = new BigDecimal(customersListBean.achievement);
                    BigDecimal bigDecimal1 = new BigDecimal(dwj_ed.getText().toString().trim());
                    if (-1 == bigDecimal.compareTo(bigDecimal1)) {
                        ToastUtil.showToast(this, "输入的金额不应该大于业绩金额");
                        return;
                    }
                }
                // Amounts are read from all three editors. A kind toggled off on this screen had
                // its editor emptied, so its amount is stored as an empty string.
                Intent intent = new Intent();
                customersListBean.mrsJlse = mry_ed.getText().toString().trim();
                customersListBean.yhqJlse = yhq_ed.getText().toString().trim();
                customersListBean.dwjJlse = dwj_ed.getText().toString().trim();
                customersListBean.actualAchievement = strActual;
                intent.putExtra("bean", customersListBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.reward_tv:
                // Turning a kind off clears its amount and bearer label. Clearing the editor fires
                // its watcher, which recomputes with the flag already false, so the bearer code
                // becomes "0" even before the explicit setTextView call.
                if (rewardFlag) {
                    rewardFlag = false;
                    reward_tv.setTextColor(Color.parseColor("#000000"));
                    reward_tv.setBackgroundResource(R.drawable.set_white_bg);
                    customersListBean.mrsType = "";
                    mry_ed.setEnabled(false);
                    mry_ed.setText("");
                    tv_techOperation_isDeal.setText("");
                } else {
                    reward_tv.setTextColor(Color.parseColor("#FFFFFF"));
                    reward_tv.setBackgroundResource(R.drawable.set_red_bg);
                    rewardFlag = true;
                    customersListBean.mrsType = "1";
                    mry_ed.setEnabled(true);
                }
                setTextView();
                break;
            case R.id.coupon_tv:
                if (couponFlag) {
                    couponFlag = false;
                    coupon_tv.setTextColor(Color.parseColor("#000000"));
                    coupon_tv.setBackgroundResource(R.drawable.set_white_bg);
                    customersListBean.yhqType = "";
                    yhq_ed.setEnabled(false);
                    yhq_ed.setText("");
                    reward_underparty.setText("");
                } else {
                    coupon_tv.setTextColor(Color.parseColor("#FFFFFF"));
                    coupon_tv.setBackgroundResource(R.drawable.set_red_bg);
                    couponFlag = true;
                    customersListBean.yhqType = "2";
                    yhq_ed.setEnabled(true);
                }
                setTextView();
                break;
            case R.id.gold_tv:
                if (goldFlag) {
                    goldFlag = false;
                    gold_tv.setTextColor(Color.parseColor("#000000"));
                    gold_tv.setBackgroundResource(R.drawable.set_white_bg);
                    customersListBean.dwjType = "";
                    dwj_ed.setEnabled(false);
                    dwj_ed.setText("");
                    underparty.setText("");

                } else {
                    gold_tv.setTextColor(Color.parseColor("#FFFFFF"));
                    gold_tv.setBackgroundResource(R.drawable.set_red_bg);
                    goldFlag = true;
                    customersListBean.dwjType = "3";
                    dwj_ed.setEnabled(true);

                }
                setTextView();
                break;
            case R.id.reward_underparty:
                // The bearer picker opens only when the kind is selected and has an amount, so a
                // bearer code is never chosen without an amount to apply it to.
                if("".equals(customersListBean.yhqType)){
                    ToastUtil.showToast(this, "请先选择奖励类型");
                    return;
                }
                if("".equals(yhq_ed.getText().toString().trim())){
                    ToastUtil.showToast(this, "请先输入奖励数额");
                    return;
                }
                List<String> dealStatListStr = new ArrayList<>();
                dealStatListStr.add("店家承担");
                dealStatListStr.add("公司承担");
                dealStatListStr.add("双方承担");
                MyPopwindow popwi = new MyPopwindow(this, reward_underparty, dealStatListStr, 0, 0, 0);
                popwi.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int i, String str, int flag) {
                        // Picker positions start at 0, so i+1 yields the bearer code that initView
                        // maps back to labels: position 0 gives "1", 1 gives "2" and 2 gives "3".
                        // The callback acts only when flag is 0.
                        if (flag == 0) {
                            reward_underparty.setText(str);
                            customersListBean.yhqValue = i+1+"";
                            setTextView();
                        }
                    }
                });
                break;
            case R.id.underparty:
                // Same guard and picker as above, for the third kind; its choice is stored in
                // dwjValue.
                if("".equals(customersListBean.dwjType)){
                    ToastUtil.showToast(this, "请先选择奖励类型");
                    return;
                }
                if("".equals(dwj_ed.getText().toString().trim())){
                    ToastUtil.showToast(this, "请先输入奖励数额");
                    return;
                }
                List<String> deal = new ArrayList<>();
                deal.add("店家承担");
                deal.add("公司承担");
                deal.add("双方承担");
                MyPopwindow underpartyPopwindow = new MyPopwindow(this, underparty, deal, 0, 0, 0);
                underpartyPopwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int i, String str, int flag) {
                        if (flag == 0) {
                            underparty.setText(str);
                            // Same position-to-code mapping as above, stored as the third kind's
                            // bearer code, followed by a recomputation.
                            customersListBean.dwjValue = i+1+"";
                            setTextView();
                        }
                    }
                });

                break;
            case R.id.tv_techOperation_isDeal:
                // Same guard and picker for the first kind, using mrsType and the first editor.
                if("".equals(customersListBean.mrsType)){
                    ToastUtil.showToast(this, "请先选择奖励类型");
                    return;
                }
                if("".equals(mry_ed.getText().toString().trim())){
                    ToastUtil.showToast(this, "请先输入奖励数额");
                    return;
                }
                List<String> dealStatusListStr = new ArrayList<>();
                dealStatusListStr.add("店家承担");
                dealStatusListStr.add("公司承担");
                dealStatusListStr.add("双方承担");
                MyPopwindow popwindow = new MyPopwindow(this, tv_techOperation_isDeal, dealStatusListStr, 0, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int i, String str, int flag) {
                        if (flag == 0) {
                            tv_techOperation_isDeal.setText(str);
                            // The chosen position becomes mrsValue, which is the code setTextView
                            // reads to decide how much of the first amount to deduct.
                            customersListBean.mrsValue = i+1+"";
                            setTextView();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Derives the actual figure by starting from the achievement and deducting, in order, each
     * selected reward whose amount is filled. The full amount is deducted when the company bears
     * it (code "2"), half when both share it (code "3"), and nothing when the store bears it (code
     * "1"). Each step passes its result to the next through str.
     */
    private void setTextView() {
        String str = customersListBean.achievement;
        if (rewardFlag) {
            // The non-empty check keeps BigDecimal from parsing an empty editor, so a blank amount
            // deducts nothing.
            if ("2".equals(customersListBean.mrsValue) && !"".equals(mry_ed.getText().toString().trim())) {
                BigDecimal bigDecimal = new BigDecimal(str);
                BigDecimal divide = bigDecimal.subtract(new BigDecimal(mry_ed.getText().toString().trim()));
                str = "" + divide.toString();
            } else if ("3".equals(customersListBean.mrsValue) && !"".equals(mry_ed.getText().toString().trim())) {
                BigDecimal bigDecimal = new BigDecimal(mry_ed.getText().toString().trim());
                // Half the amount is rounded to two decimals, half-up, and then subtracted in
                // float. Example: an achievement of 1000 and a first reward of 100 with code "2"
                // give "900". A second reward of 55.55 with code "3" halves to 27.78 (27.775
                // rounds up), and 900 minus 27.78 in float gives about 872.22, written as a float
                // string.
                BigDecimal divide = bigDecimal.divide(new BigDecimal(2), 2, BigDecimal.ROUND_HALF_UP);
                float mrsF = Float.valueOf(str) - divide.floatValue();
                str = "" + mrsF;
            }
        } else {
            // Resetting the codes of unselected kinds means the returned bean carries "0" as their
            // bearer code.
            customersListBean.mrsValue = "0";
        }
        if (couponFlag) {
            // Starts from str as left by the first kind, so a deduction here stacks on any earlier
            // one.
            if ("2".equals(customersListBean.yhqValue) && !"".equals(yhq_ed.getText().toString().trim())) {
                BigDecimal bigDecimal = new BigDecimal(str);
                BigDecimal divide = bigDecimal.subtract(new BigDecimal(yhq_ed.getText().toString().trim()));
                str = "" + divide.toString();
            } else if ("3".equals(customersListBean.yhqValue) && !"".equals(yhq_ed.getText().toString().trim())) {
                BigDecimal bigDecimal = new BigDecimal(yhq_ed.getText().toString().trim());
                BigDecimal divide = bigDecimal.divide(new BigDecimal(2), 2, BigDecimal.ROUND_HALF_UP);
                float mrsF = Float.valueOf(str) - divide.floatValue();
                str = "" + mrsF;
            }
        } else {
            customersListBean.yhqValue = "0";
        }
        if (goldFlag) {
            // Starts from str as left by the first two kinds, so all three deductions accumulate.
            if ("2".equals(customersListBean.dwjValue) && !"".equals(dwj_ed.getText().toString().trim())) {
                BigDecimal bigDecimal = new BigDecimal(str);
                BigDecimal divide = bigDecimal.subtract(new BigDecimal(dwj_ed.getText().toString().trim()));
                str = "" + divide.toString();
            } else if ("3".equals(customersListBean.dwjValue) && !"".equals(dwj_ed.getText().toString().trim())) {
                BigDecimal bigDecimal = new BigDecimal(dwj_ed.getText().toString().trim());
                BigDecimal divide = bigDecimal.divide(new BigDecimal(2), 2, BigDecimal.ROUND_HALF_UP);
                float mrsF = Float.valueOf(str) - divide.floatValue();
                str = "" + mrsF;
            }
        } else {
            customersListBean.dwjValue = "0";
        }
        // This shown value is what submit reads back, minus its commas, as the actual achievement.
        actual.setText(StringUtil.formatfloat(str));

    }
}
