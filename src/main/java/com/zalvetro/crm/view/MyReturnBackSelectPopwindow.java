/*
 * Builds a full-height filter panel: a region grid, a company grid for the chosen region, a result
 * radio group, an own-records switch, start and end times, and store and market name fields.
 * Regions come from SPUtil, and the company grid shows companyList, which is refilled in place
 * from companyListAll, companyListNine or another region's list. The first region's company list
 * can be folded to nine entries or expanded through rela_company, and is_company tracks which
 * state is showing. The constructor restores earlier choices through show(). Submit sends the
 * current values to MyPopwindowListener.btnSubmit, and clear resets the widgets and sends all
 * empty strings.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectPopAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopCompanyAdapter;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyReturnBackSelectPopwindow extends PopupWindow implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {
    private Activity mActivity;
    private List<MyStoreSelectPopModel> data = new ArrayList<>();
    /**
     * This is the list handed to the company adapter. Every code path clears and refills it, then
     * notifies the adapter.
     */
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    /**
     * Holds the full company list of the first region only; companyListNine holds its first nine
     * entries.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();
    private MyPopwindowListener listener;
    /**
     * True while the full list is shown with the takeUp label, false while the folded nine are
     * shown with the open label. A rela_company click flips it.
     */
    private boolean is_company = true;
    /**
     * An empty string means nothing is chosen; regionId and companyId are what submit sends.
     */
    String regionId = "", companyId = "", companyName = "", regionName = "", startTime = "", endTime = "";
    /**
     * Holds "100", "101" or "102" from the radio group, or whatever show() received.
     */
    String returnResult = "";
    String storeName = "", marketName = "";
    /**
     * Holds "100" when the switch is on and "101" when it is off, or the value passed to show()
     * until the switch changes.
     */
    String isOwn = "";
    private Context mContext;

    public interface MyPopwindowListener {
        void btnSubmit(String regionId, String companyId, String startTime, String endTime, String storeName, String marketName, String returnResult, String is_own);
    }

    private TextView tv_company;
    private MyGridView gv_largeArea, gv_company;
    RadioGroup rg;
    RadioButton rb_01, rb_02, rb_03;

    SwitchButton switchButton;

    private TextView tv_startTime, tv_endTime;
    private EditText et_storeName, et_marketName;
    private Button btn_submit;
    private Button btn_clear;
    private RelativeLayout rela_company;
    private MyStoreSelectPopAdapter adapter;
    private MyStoreSelectPopCompanyAdapter companyAdapter;

    /**
     * The *_show arguments are the previously chosen filter values. show() runs last because it
     * needs adapter and, when regions exist, companyAdapter.
     */
    public MyReturnBackSelectPopwindow(final Activity activity, final Context context, String regionId_show, String companyId_show, String startTime_show, String endTime_show,
                                       String returnResult_show, String storeName_show, String marketName_show, String isOwn_show) {
        mContext = context;
        mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_pop_return_back_select, null);

        tv_company = (TextView) view.findViewById(R.id.tv_popReturnBackSelect_company);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popReturnBackSelct_largeArea);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popReturnBackSelect_company);

        rg = (RadioGroup) view.findViewById(R.id.rg_popReturnBackSelect);
        rb_01 = (RadioButton) view.findViewById(R.id.rb_popReturnBackSelect_01);
        rb_02 = (RadioButton) view.findViewById(R.id.rb_popReturnBackSelect_02);
        rb_03 = (RadioButton) view.findViewById(R.id.rb_popReturnBackSelect_03);
        switchButton = (SwitchButton) view.findViewById(R.id.switchBtn_popActivitySelect);

        tv_startTime = (TextView) view.findViewById(R.id.tv_popReturnBackSelect_startTime);
        tv_endTime = (TextView) view.findViewById(R.id.tv_popReturnBackSelect_endTime);
        et_storeName = (EditText) view.findViewById(R.id.et_popReturnBackSelect_storeName);
        et_marketName = (EditText) view.findViewById(R.id.et_popReturnBackSelect_marketName);
        btn_submit = (Button) view.findViewById(R.id.btn_popReturnBackSelect_submit);
        btn_clear = (Button) view.findViewById(R.id.btn_popReturnBackSelect_clear);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popReturnBackSelect_company);


        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        switchButton.setOnCheckedChangeListener(this);


        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        setBackgroundDrawable(dw);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // The listener returns false, so it consumes nothing and touches go on to normal handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        setAnimationStyle(R.style.AnimationRightFade);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                // The checked button is mapped to a code by its label: pop_satisfied text gives
                // "100", pop_noSatisfied gives "101", and anything else gives "102". The layout's
                // button texts must match those string resources.
                RadioButton rb = (RadioButton) view.findViewById(group.getCheckedRadioButtonId());
                if (rb.getText().toString().equals(context.getResources().getString(R.string.pop_satisfied))) {
                    returnResult = "100";
                } else if (rb.getText().toString().equals(context.getResources().getString(R.string.pop_noSatisfied))) {
                    returnResult = "101";
                } else {
                    returnResult = "102";
                }
            }
        });

        //从本地存储读取地区缓存
        // The region list comes from the "deptJson" cache. Only its first region gets the fold and
        // expand behaviour.
        data.addAll(SPUtil.getDeptList());

        adapter = new MyStoreSelectPopAdapter(context, data);
        gv_largeArea.setAdapter(adapter);

        //选择数据第一条
        if (!StringUtil.isListEmpty(data)) {
            companyList.clear();
            companyListAll.clear();
            // The company grid starts on the first region's companies.
            companyListAll.addAll(data.get(0).company);

            companyListNine.clear();
            // With more than nine companies, subList(0, 9) keeps indices 0 to 8 and the open label
            // appears; for example, 12 companies show 9 and hide 3 until expanded. With nine or
            // fewer, the folded copy is the whole list and the label is hidden.
            if (companyListAll.size() > 9) {
                companyListNine.addAll(companyListAll.subList(0, 9));
                tv_company.setVisibility(View.VISIBLE);
                tv_company.setText(context.getString(R.string.open));
            } else {
                companyListNine.addAll(companyListAll.subList(0, companyListAll.size()));
                tv_company.setVisibility(View.GONE);
            }

            companyList.addAll(companyListNine);
            companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
            gv_company.setAdapter(companyAdapter);

            //选择公司城市
            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                    // i is a position in whatever companyList holds now, folded or full, so the id
                    // and name read here match the tapped cell.
                    companyAdapter.changeState(i);
                    companyId = companyList.get(i).deptId;
                    companyName = companyList.get(i).name;
                }
            });
        }

        // Choosing a region drops any chosen company. Only index 0 uses the folded list and the
        // expand toggle; any other region shows all its companies with the toggle hidden and
        // detached.
        gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.changeState(i);
                // This uses the same -1 that setClear passes to reset the company highlight.
                companyAdapter.changeState(-1);
                companyId = "";
                if (i == 0) {
                    if (companyListAll.size() > 9) {
                        tv_company.setVisibility(View.VISIBLE);
                        tv_company.setText(context.getString(R.string.open));
                    } else {
                        tv_company.setVisibility(View.GONE);
                    }
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    // The folded nine are now showing, so the next toggle click expands the list.
                    is_company = false;
                    rela_company.setOnClickListener(MyReturnBackSelectPopwindow.this);
                } else {
                    companyList.clear();
                    companyList.addAll(data.get(i).company);
                    tv_company.setVisibility(View.GONE);
                    rela_company.setOnClickListener(null);
                }
                companyAdapter.notifyDataSetChanged();
                regionId = data.get(i).deptId;
                regionName = data.get(i).name;
            }
        });

        //展示之前选择的条件
        show(regionId_show, companyId_show, startTime_show, endTime_show, returnResult_show, storeName_show, marketName_show, isOwn_show);
    }

    /**
     * Copies the restored values into the fields first, so the widget updates below and a later
     * submit both use them.
     */
    private void show(String regionId_show, String companyId_show, String startTime_show, String endTime_show, String returnResult_show, String storeName_show, String marketName_show, String isOwn_show) {
        regionId = regionId_show;
        companyId = companyId_show;
        startTime = startTime_show;
        endTime = endTime_show;
        returnResult = returnResult_show;
        storeName = storeName_show;
        marketName = marketName_show;
        isOwn = isOwn_show;

        //是否自己的
        if("100".equals(isOwn)) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }

        // The stored region is looked up only when one is set and the cache is not empty.
        if (!StringUtil.isEmpty(regionId) && !StringUtil.isListEmpty(data)) {
            int index = 0;
            // There is no break, so the last matching entry wins, and changeState runs once for
            // each match.
            for (int i = 0; i < data.size(); i++) {
                if (regionId.equals(data.get(i).deptId)) {
                    index = i;
                    adapter.changeState(index);
                }
            }

            // index also stays 0 when regionId matches no entry; the first region's companies are
            // then shown without any call to changeState.
            if (index == 0) {
                companyAdapter.notifyDataSetChanged();
                rela_company.setOnClickListener(this);
                showCompany(companyId, data.get(0).company);
            } else {
                tv_company.setVisibility(View.GONE);
                rela_company.setOnClickListener(null);
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId, data.get(index).company);
            }
        } else if (!StringUtil.isListEmpty(data)) {
            showCompany(companyId, data.get(0).company);
        }

        // Times and names are written straight into their widgets, and submit reads them back from
        // there.
        tv_startTime.setText(startTime);
        tv_endTime.setText(endTime);
        et_marketName.setText(marketName);
        et_storeName.setText(storeName);

        // Each known code checks its own button and unchecks the others. Any other value,
        // including an empty string, leaves the buttons as they are.
        if (returnResult.equals("100")) {
            rb_01.setChecked(true);
            rb_02.setChecked(false);
            rb_03.setChecked(false);
        }
        if (returnResult.equals("101")) {
            rb_01.setChecked(false);
            rb_02.setChecked(true);
            rb_03.setChecked(false);
        }

        if (returnResult.equals("102")) {
            rb_01.setChecked(false);
            rb_02.setChecked(false);
            rb_03.setChecked(true);
        }
    }

    /**
     * When companyId is found in a list of nine or more: a match at position 9 or later shows the
     * full list so the checked entry is visible, and an earlier match shows the folded nine for
     * the first region and the full list for any other region. With
     * exactly nine entries both views hold the same items. An unknown id changes nothing.
     */
    private void showCompany(String companyId, List<MyStoreSelectPopModel.Company> list) {
        // A known companyId picks both the list view and the highlight. An empty id only picks the
        // initial view.
        if (!StringUtil.isEmpty(companyId)) {
            int index = 0;
            boolean flag = false;
            // There is no break, so the last match sets index.
            for (int i = 0; i < list.size(); i++) {
                if (companyId.equals(list.get(i).deptId)) {
                    flag = true;
                    index = i;
                }
            }
            if (flag) {
                if (list.size() >= 9) {
                    if (index >= 9) { //在大于9个城市的情况下，点击的城市小于9，还是用原来的城市，大于9的情况下，不需要换成折叠
                        is_company = true;
                        tv_company.setText(mContext.getString(R.string.takeUp));
                        companyList.clear();
                        companyList.addAll(list);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        is_company = false;
                        companyList.clear();
                        // The identity comparison recognises the first region's own list object,
                        // so only that region falls back to the folded companyListNine.
                        companyList.addAll(list == data.get(0).company ? companyListNine : list);
                        companyAdapter.notifyDataSetChanged();
                    }
                } else {
                    is_company = true;
                    companyList.clear();
                    companyList.addAll(list);
                    companyAdapter.notifyDataSetChanged();
                }
                // index is a position in list, and it is also valid in the folded nine because
                // folding happens here only when index is below 9.
                companyAdapter.changeState(index);
            }
        } else {
            //刚进来的情况使用折叠的
            if (list.size() >= 9 && list == data.get(0).company) {
                is_company = false;
                companyList.clear();
                companyList.addAll(companyListNine);
                companyAdapter.notifyDataSetChanged();
            } else {
                is_company = true;
                companyList.clear();
                companyList.addAll(list);
                companyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_popReturnBackSelect_submit:
                if (listener != null) {
                    // Times and names are read from the widgets at submit time. Region, company,
                    // result and isOwn come from the fields, so companyId is empty after a region
                    // change until a company is tapped.
                    listener.btnSubmit(regionId, companyId, tv_startTime.getText().toString(), tv_endTime.getText().toString(),
                            et_storeName.getText().toString(), et_marketName.getText().toString(), returnResult, isOwn);
                }
                break;
            case R.id.rela_popReturnBackSelect_company:
                // Switches between the first region's folded nine and its full list and updates
                // the label to match. The handler is attached only while the first region is
                // active.
                if (is_company) {
                    is_company = false;
                    tv_company.setText(mContext.getString(R.string.open));
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    companyAdapter.notifyDataSetChanged();
                } else {
                    is_company = true;
                    tv_company.setText(mContext.getString(R.string.takeUp));
                    companyList.clear();
                    companyList.addAll(companyListAll);
                    companyAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_popReturnBackSelect_startTime:
                // The guard is keyed by the view id and skips a repeated tap in quick succession,
                // so the time picker does not open twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_popReturnBackSelect_startTime)) {
                    StringUtil.setOneDayTime(mActivity, tv_startTime, false);
                }
                break;
            case R.id.tv_popReturnBackSelect_endTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_popReturnBackSelect_endTime)) {
                    StringUtil.setOneDayTime(mActivity, tv_endTime, false);
                }
                break;
            case R.id.btn_popReturnBackSelect_clear:
                setClear();
                break;


        }
    }

    /**
     * Resets the highlights, times, names, radio buttons and switch.
     */
    private void setClear() {
        adapter.changeState(-1);
        if (companyAdapter != null) {
            companyAdapter.changeState(-1);
        }
        tv_startTime.setText("");
        tv_endTime.setText("");
        et_marketName.setText("");
        et_storeName.setText("");
        rb_01.setChecked(true);
        rb_02.setChecked(false);
        switchButton.setChecked(false);

        if (listener != null) {
            // Clearing also reports an empty filter at once, without waiting for submit.
            listener.btnSubmit("", "", "", "", "", "", "","");
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Uses the same coding that show() reads back: "100" checks the switch.
        if(isChecked) {
            isOwn = "100";
        } else {
            isOwn = "101";
        }
    }

    /**
     * Without a listener, submit and clear only change the panel itself.
     */
    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }
}
