/*
 * Builds a right-side filter panel for the store list: a grid of regions, a grid of the chosen
 * region's companies, text fields for store, sales and technical names, and a month picker. The
 * constructor inflates the views and loads regions from SPUtil. It fills the company grid from the
 * first region, cut to nine entries when that region has more, then restores the previous filter
 * through show and showCompany. regionId, companyId and is_company are shared state changed by the
 * grid taps, the expand row and the clear button. Submit hands them, with the trimmed text, to the
 * registered MyPopwindowListener.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectPopAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopCompanyAdapter;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商业 门店--条件筛选
 */
public class MyShopSelectPopwindow extends PopupWindow implements View.OnClickListener {
    /**
     * mActivity is used to inflate the layout and to host the month picker; mContext only supplies
     * the open/take-up label strings.
     */
    private Activity mActivity;
    private Context mContext;

    private MyGridView gv_largeArea;
    private RelativeLayout rela_company;
    private TextView tv_company;
    private MyGridView gv_company;

    private EditText et_name, et_saleName, et_techName;
    private TextView tv_month;
    private Button btn_clear, btn_submit;


    private MyPopwindowListener listener;
    private MyStoreSelectPopAdapter adapter;
    /**
     * Regions in grid order; a position from gv_largeArea indexes straight into this list.
     */
    private List<MyStoreSelectPopModel> data = new ArrayList<>();

    private MyStoreSelectPopCompanyAdapter companyAdapter;
    /**
     * Backing list of companyAdapter. It is cleared and refilled in place and never replaced, so
     * notifyDataSetChanged makes the grid show whatever it holds now.
     */
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    /**
     * Full company list of the first region, fixed once the constructor has run; the expand row
     * swaps companyList to this.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    /**
     * First nine entries of companyListAll, or all of them when there are nine or fewer; the
     * collapsed view of the first region.
     */
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();

    /**
     * true means the full first-region list is showing, so the next tap on the expand row
     * collapses it.
     */
    private boolean is_company = true;//公司部门展开全部或收起
    /**
     * An empty string means no region filter; this and companyId are the ids passed on submit.
     */
    private String regionId = "";//大区
    private String companyId = "";//公司


    /**
     * The *_show arguments are the filter currently in effect; they are written back into the
     * views at the end so the panel reopens with the earlier choice.
     */
    public MyShopSelectPopwindow(Activity activity, Context context, String regionId_show, String companyId_show,
                                 String name_show, String salseName_show, String techName_show, String time) {
        super();
        mContext = context;
        mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_pop_shop_select, null);

        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popShopSelect_largeArea);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popShopSelect_company);
        tv_company = (TextView) view.findViewById(R.id.tv_popShopSelect_company);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popShopSelect_company);

        et_name = (EditText) view.findViewById(R.id.et_popShopSelect_storeName);
        tv_month = (TextView) view.findViewById(R.id.tv_popShopSelect_month);
        et_saleName = (EditText) view.findViewById(R.id.et_popShopSelect_saleTeacher);
        et_techName = (EditText) view.findViewById(R.id.et_popShopSelect_techTeacher);

        btn_clear = (Button) view.findViewById(R.id.btn_popShopSelect_clear);
        btn_submit = (Button) view.findViewById(R.id.btn_popShopSelect_submit);

        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        tv_month.setOnClickListener(this);

        ColorDrawable dw = new ColorDrawable(Color.WHITE);// 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);// 设置弹出窗体可点击
        this.setOutsideTouchable(true);// 设置弹出窗体点击外面可取消
        this.setContentView(view);// 设置弹出窗体显示的视图

        // Returns false, so this listener consumes no touch and the child views still get it.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //设置动画
        this.setAnimationStyle(R.style.AnimationRightFade);

        //填充数据
        // Regions come from the department JSON cached under "deptJson". Index 0 is treated as the
        // special region whose companies can be collapsed.
        data.addAll(SPUtil.getDeptList());
        adapter = new MyStoreSelectPopAdapter(context, data);
        gv_largeArea.setAdapter(adapter);

        // With no regions, companyList stays empty and the company grid gets no item listener, so
        // taps on it do nothing.
        if (!StringUtil.isListEmpty(data)) {
            companyList.clear();
            companyListAll.clear();
            companyListAll.addAll(data.get(0).company);

            companyListNine.clear();
            // Example: 14 companies puts items 0–8 in companyListNine and shows the open label; 6
            // companies copies all six and hides the label.
            if (companyListAll.size() > 9) {
                //展开收起等
                companyListNine.addAll(companyListAll.subList(0, 9));
                tv_company.setVisibility(View.VISIBLE);
                tv_company.setText(context.getString(R.string.open));
            } else {
                companyListNine.addAll(companyListAll.subList(0, companyListAll.size()));
                tv_company.setVisibility(View.GONE);
            }
            companyList.addAll(companyListNine);

            // Reads companyList at tap time, so the id belongs to whichever list is showing: the
            // short list, the full list, or another region's list.
            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    companyAdapter.changeState(position);
                    companyId = companyList.get(position).deptId;
                }
            });
        }
        // Created even when data is empty, so the later notifyDataSetChanged and changeState calls
        // always have an adapter.
        companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
        gv_company.setAdapter(companyAdapter);

        // Choosing a region drops any company choice, because the company grid is about to show a
        // different set of companies.
        gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.changeState(position);
                companyAdapter.changeState(-1);
                companyId = "";

                // The first region goes back to the collapsed nine-item list and gets its expand
                // row listener back. is_company is set to false so the next tap on the row
                // expands.
                if (position == 0) {
                    if (companyListAll.size() > 9) {
                        tv_company.setVisibility(View.VISIBLE);
                        tv_company.setText(context.getString(R.string.open));
                    } else {
                        tv_company.setVisibility(View.GONE);
                    }
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    is_company = false;
                    rela_company.setOnClickListener(MyShopSelectPopwindow.this);
                } else {
                    //其它
                    companyList.clear();
                    // Other regions show all of their companies at once. Their expand row listener
                    // is removed, since the row only switches between the first region's lists.
                    companyList.addAll(data.get(position).company);

                    tv_company.setVisibility(View.GONE);
                    rela_company.setOnClickListener(null);
                }

                companyAdapter.notifyDataSetChanged();
                regionId = data.get(position).deptId;
            }
        });

        //自动完善
        show(regionId_show, companyId_show, name_show, salseName_show, techName_show, time);
    }

    /**
     * Restores a saved filter. It matches regionId against data to pick the region to highlight,
     * then lets showCompany rebuild the company grid for that region and highlight companyId. When
     * regionId is empty, the first region's companies are shown, as after construction.
     */
    private void show(String regionId_show, String companyId_show, String name_show,
                      String salseName_show, String techName_show, String time) {

        regionId = regionId_show;
        companyId = companyId_show;

        et_name.setText(name_show);
        if (!StringUtil.isEmpty(regionId)) {
            // If no region matches, index stays 0 and the first region's companies are used. If
            // several match, each is passed to changeState in turn and the last sets index.
            int index = 0;
            for (int i = 0; i < data.size(); i++) {
                if (regionId.equals(data.get(i).deptId)) {
                    index = i;
                    adapter.changeState(index);
                }
            }
            // The first region keeps the expand row active, so the user can still switch between
            // its short and full lists.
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

        et_name.setText(name_show);
        et_saleName.setText(salseName_show);
        et_techName.setText(techName_show);
        // time goes in unchanged; submit reads it back from tv_month.
        tv_month.setText(time);
    }

    /**
     * Fills companyList from list and highlights companyId when it is found. For the first region,
     * a match at position 9 or later shows the full list with the take-up label so the highlighted
     * item is visible. Example: 12 companies with a match at index 10 shows all 12, while a match
     * at index 3 shows only the first nine.
     */
    private void showCompany(String companyId, List<MyStoreSelectPopModel.Company> list) {
        if (!StringUtil.isEmpty(companyId)) {
            int index = 0;
            boolean flag = false;
            for (int i = 0; i < list.size(); i++) {
                if (companyId.equals(list.get(i).deptId)) {
                    flag = true;
                    index = i;
                }
            }
            // An id that is not in list leaves companyList as it was and highlights nothing.
            if (flag) {
                if (list.size() >= 9) {
                    if (index >= 9) {
                        tv_company.setText(mContext.getString(R.string.takeUp));
                        companyList.clear();
                        companyList.addAll(list);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        is_company = false;
                        companyList.clear();
                        // Reference comparison: only the first region's own list object is
                        // replaced by the nine-item copy, while any other region shows every
                        // entry.
                        companyList.addAll(list == data.get(0).company ? companyListNine : list);
                        companyAdapter.notifyDataSetChanged();
                    }
                } else {
                    is_company = true;
                    companyList.clear();
                    companyList.addAll(list);
                    companyAdapter.notifyDataSetChanged();
                }
                // index is a position in list. companyList now starts with the same entries, so
                // the index lines up with the grid.
                companyAdapter.changeState(index);
            }
        } else {
            // Without a company id, the grid is sized by the same rule as above but nothing is
            // highlighted.
            if (list.size() >= 9) {
                is_company = false;
                companyList.clear();
                companyList.addAll(list == data.get(0).company ? companyListNine : list);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_popShopSelect_clear:
                setClear();
                break;
            case R.id.btn_popShopSelect_submit:
                // Submit does not dismiss the popup. The listener gets the three text fields
                // trimmed and the month text as shown.
                if (listener != null) {
                    listener.btnSubmit(regionId, companyId, et_name.getText().toString().trim(),
                            et_saleName.getText().toString().trim(), et_techName.getText().toString().trim(),
                            tv_month.getText().toString());
                }
                break;
            case R.id.rela_popShopSelect_company:
                // Switches the first region's grid between nine and all entries. The label is set
                // to the action the next tap will perform.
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
            case R.id.tv_popShopSelect_month://月份选择
                // tv_month is handed to StringUtil.setOneDayTime as the view for the picked month.
                StringUtil.setOneDayTime(mActivity, tv_month, false);
                break;
        }
    }

    /**
     * Clears the highlights, the text fields, regionId and companyId.
     */
    private void setClear() {
        // The company grid keeps its current entries; only the ids, the highlights and the text
        // are reset.
        regionId = "";
        companyId = "";
        adapter.changeState(-1);
        companyAdapter.changeState(-1);
        et_techName.setText("");
        et_saleName.setText("");
        et_name.setText("");
        tv_month.setText("");

        // The listener is told through btnCancel, not through a submit with empty values.
        if (listener != null) {
            listener.btnCancel();
        }
    }

    /**
     * 回调接口
     */
    public interface MyPopwindowListener {
        /**
         * Empty strings stand for filters that are not set.
         */
        void btnSubmit(String regionId, String companyId, String name, String saleName, String techName, String time);

        void btnCancel();
    }

    /**
     * 对外暴露此方法，在Activity或Fragment中调用这个方法，实现方法内容
     *
     * @param listener
     */
    public void setCallBack(MyPopwindowListener listener) {
        // Submit and clear skip the callback while this is unset, so without it they only change
        // the panel itself.
        this.listener = listener;
    }
}
