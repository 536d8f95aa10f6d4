/*
 * Builds a side filter panel whose region, company and status grids, name fields, date text and
 * switch feed one submit callback. Regions come from SPUtil.getDeptList(). The first region's
 * companies can be folded to nine entries. The other regions always show their full company list.
 * Click handlers write the chosen codes into the shared string fields, and submit reads those
 * fields along with the current text of the views. The constructor must build all three adapters
 * before its final call to show, which restores earlier choices into them.
 */
package com.zalvetro.crm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectPopAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopCompanyAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopStringAdapter;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel.Company;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.SwitchButton.OnCheckedChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次拜访的筛选框
 * */
public class MyFirstSelectPopwindow extends PopupWindow implements OnClickListener, OnCheckedChangeListener {
	/**
	 * Regions in grid order, so a grid position indexes straight into this list.
	 */
	private List<MyStoreSelectPopModel> data = new ArrayList<MyStoreSelectPopModel>();
	/**
	 * The list the company grid displays; it is refilled in place with clear and addAll, then
	 * notifyDataSetChanged, never replaced.
	 */
	private List<Company> companyList = new ArrayList<Company>();
	/**
	 * A copy of the first region's full company list, taken once in the constructor.
	 */
	private List<Company> companyListAll = new ArrayList<Company>();
	/**
	 * At most the first nine entries of companyListAll, used as the folded view.
	 */
	private List<Company> companyListNine = new ArrayList<Company>();

	/**
	 * The filter values handed to the listener; isOwn holds "100" or "101" from the switch, and
	 * statue holds "0", "100" or "101" from the status grid.
	 */
	String time = "";
	String isOwn = "";
	String regionId = "";
	String companyId = "";
	String statue = "";

	private boolean is_company = true; // true为展开；false为收起
	private Activity mActivity;
	Context context;
	private EditText et_saleName;
	private EditText et_marketName;
	private EditText et_storeName;
	// 大区
	MyGridView gv_largeArea;
	// 省区
	MyGridView gv_company;
	// 状态
	MyGridView gv_statues;
	RelativeLayout rela_company;
	// 时间选择
	TextView tv_time;
	TextView tv_company;
	private Button btn_submit;
	private Button btn_clear;
	SwitchButton switchButton;
	private MyStoreSelectPopAdapter adapter;
	private MyStoreSelectPopCompanyAdapter companyAdapter;
	private MyStoreSelectPopStringAdapter statueAdapter;

	/**
	 * May stay null; submit and clear both check it before calling.
	 */
	private MyPopwindowListener listener;

	public void setCallBack(MyPopwindowListener listener) {
		this.listener = listener;
	}

	public interface MyPopwindowListener {
		void btnSubmit(String storeName, String time, String isOwn, String regionId, String companyId,
                       String statues, String marketName, String saleName);

		void btnCancel();
	}

	@SuppressLint("InflateParams")
	public MyFirstSelectPopwindow(final Activity activity, final Context context, String storeName_show,
                                  String time_show, String isOwn_show, String regionId_show, String companyId_show, String statueShow,
                                  String marketName_show, String saleName_show) {
		this.mActivity = activity;
		this.context = context;
		View view = View.inflate(mActivity, R.layout.activity_activity_select, null);
		et_saleName = (EditText)view.findViewById(R.id.et_activitySelect_saleTeacher);
		et_marketName = (EditText)view.findViewById(R.id.et_activitySelect_marketName);
		et_storeName = (EditText) view.findViewById(R.id.et_activitySelect_storeName);
		gv_largeArea = (MyGridView) view.findViewById(R.id.gv_activitySelect_largeArea);
		gv_company = (MyGridView) view.findViewById(R.id.gv_activitySelect_company);
		gv_statues = (MyGridView) view.findViewById(R.id.gv_activitySelect_statue);
		rela_company = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_company);
		tv_time = (TextView) view.findViewById(R.id.tv_activitySelect_time);
		tv_company = (TextView) view.findViewById(R.id.tv_popStoreSelect_company);
		btn_submit = (Button) view.findViewById(R.id.btn_activitySelect_submit);
		btn_clear = (Button) view.findViewById(R.id.btn_activitySelect_clear);
		switchButton = (SwitchButton) view.findViewById(R.id.switchBtn_popActivitySelect);
		// Switch changes go to onCheckedChanged, which keeps isOwn in step.
		switchButton.setOnCheckedChangeListener(this);

		btn_clear.setOnClickListener(this);
		tv_company.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		tv_time.setOnClickListener(this);

		ColorDrawable dw = new ColorDrawable(0xffffffff);
		setBackgroundDrawable(dw);

		setWidth(LayoutParams.WRAP_CONTENT);// 设置popwindow的大小
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		// Returning false leaves touches unconsumed, so they still reach the child views.
		view.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		// 设置popwindow进出的动画
		this.setAnimationStyle(R.style.AnimationRightFade);

		// A placeholder only; show, called at the end of the constructor, always rewrites this
		// text.
		tv_time.setText(StringUtil.getCurrentDay());
		data.addAll(SPUtil.getDeptList());

		adapter = new MyStoreSelectPopAdapter(context, data);
		gv_largeArea.setAdapter(adapter);

		// The company lists and companyAdapter are built only when at least one region exists.
		// Example: 12 companies in the first region put nine on screen with the toggle reading
		// "open"; 5 companies show all five and hide the toggle.
		if (!StringUtil.isListEmpty(data)) {
			companyList.clear();
			companyListAll.clear();
			companyListAll.addAll(data.get(0).company);
			companyListNine.clear();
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
			gv_company.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					companyAdapter.changeState(position); 
					// The position indexes companyList, so the id comes from the entry on screen,
					// folded or not.
					companyId = companyList.get(position).deptId;
				}
			});
		}

		gv_largeArea.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Any region click clears the company highlight and companyId, because the old
				// company may not belong to the new region.
				adapter.changeState(position); 
				companyAdapter.changeState(-1);
				companyId = "";
				// Only position 0 uses the foldable lists. It returns to the nine-entry view and
				// re-enables the tap on rela_company. Other regions show their whole company list
				// and drop the tap.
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
					rela_company.setOnClickListener(MyFirstSelectPopwindow.this);
				} else {
					companyList.clear();
					companyList.addAll(data.get(position).company);
					tv_company.setVisibility(View.GONE);
					rela_company.setOnClickListener(null);
				}
				companyAdapter.notifyDataSetChanged();
				regionId = data.get(position).deptId;
			}
		});

		List<String> statusList = StringUtil.getStatusList(context.getResources().getStringArray(R.array.firstSelect));
		statueAdapter = new MyStoreSelectPopStringAdapter(context, statusList);
		gv_statues.setAdapter(statueAdapter);
		gv_statues.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				statueAdapter.changeState(position); 
				
				// Maps grid position to status code (0→"0", 1→"100", 2→"101"); any other position
				// leaves statue unchanged.
				if (position == 0) {
					statue = "0";
				}
				if (position == 1) {
					statue = "100";
				}
				if (position == 2) {
					statue = "101";
				}
			}
		});

        // Runs last because it reads adapter, companyAdapter and statueAdapter created above.
        show(storeName_show, time_show, isOwn_show, regionId_show, companyId_show, statueShow, marketName_show, saleName_show);

    }

	
	 /**
	 * 回显传入的筛选条件
	 */  
	private void show(String storeName_show,String time_show, String isOwn_show, String regionId_show,
                           String companyId_show, String statueShow, String marketName_show, String saleName_show){
		 // Copies the passed values into the fields, so submitting without changes returns them as
		 // they came.
		 time = time_show;
			isOwn = isOwn_show;
			regionId = regionId_show;
			companyId = companyId_show;
			statue = statueShow;

			et_saleName.setText(saleName_show);
			et_marketName.setText(marketName_show);
			et_storeName.setText(storeName_show);

			// The reverse of the status grid mapping; an unknown code highlights no status.
			if ("100".equals(statue)) { 
				statueAdapter.changeState(1);
			} else if ("101".equals(statue)) { 
				statueAdapter.changeState(2);
			} else if ("0".equals(statue)) { 
				statueAdapter.changeState(0);
			}

			if ("100".equals(isOwn)) {
				switchButton.setChecked(true);
			} else {
				switchButton.setChecked(false);
			}

			// An empty time shows the current month, replacing the current day set earlier.
			if (StringUtil.isEmpty(time)) {
				tv_time.setText(StringUtil.getCurrentMonth());
			} else {
				tv_time.setText(time);
			}

			if (!StringUtil.isEmpty(regionId)) {
				int index = 0;
				// Scans every region, and the last match wins. If nothing matches, index stays 0
				// and the first region's companies are used. Example: a regionId equal to
				// data.get(2).deptId gives index 2, hides the toggle and shows
				// data.get(2).company.
				for (int i = 0; i < data.size(); i++) {
					if (regionId.equals(data.get(i).deptId)) {
						index = i; 
						adapter.changeState(index);
						// 选中大区
					}
				}
				if (index == 0) {
					companyAdapter.notifyDataSetChanged();
					showCompany(companyId, data.get(0).company);
				} else {
					tv_company.setVisibility(View.GONE);
					rela_company.setOnClickListener(null);
					companyAdapter.notifyDataSetChanged();
					showCompany(companyId, data.get(index).company);
				}
			} else {
				// With no region given, the first region's companies are shown, if there are any.
				if (!StringUtil.isListEmpty(data)) {
					showCompany(companyId, data.get(0).company);
				}
			}
	 }

	/**
	 * 展示省区的状态
	 */
	private void showCompany(String companyId, List<Company> company_data) {
		// Selects companyId inside company_data and chooses between the folded and full list so
		// that the selected entry is on screen.
		if (!StringUtil.isEmpty(companyId)) {
			int index1 = 0;
			boolean temp = false;
			// The last match wins; temp records whether any entry matched.
			for (int i = 0; i < company_data.size(); i++) {
				if (companyId.equals(company_data.get(i).deptId)) {
					temp = true;
					index1 = i; // 选中省区
				}
			}
			if (temp == true) {
				// The == test compares list identity, so only the first region's own list object
				// counts as foldable. Here the threshold is nine or more, while the constructor
				// needs more than nine.
				if (company_data.size() >= 9 && company_data == data.get(0).company) {
					// A match at index 9 or beyond lies outside the folded nine, so the full list
					// is shown with the "takeUp" text. Example: a match at index 10 of 12 shows
					// all 12.
					if (index1 >= 9) {
						tv_company.setText(context.getString(R.string.takeUp));
						companyList.clear();
						companyList.addAll(company_data);
						companyAdapter.notifyDataSetChanged();
					} else {
						is_company = false;
						companyList.clear();
						companyList.addAll(companyListNine);
						companyAdapter.notifyDataSetChanged();
					}
				} else {
					is_company = true;
					companyList.clear();
					companyList.addAll(company_data);
					companyAdapter.notifyDataSetChanged();
				}
				// index1 counts from the start of company_data, and companyList begins with the
				// same entries, so the same index highlights the right cell.
				companyAdapter.changeState(index1); // 选中省区
			}
		} else { // 未选省区
			// With no company chosen, the first region starts collapsed when it has nine or more entries.
			if (company_data.size() >= 9 && company_data == data.get(0).company) {
				is_company = false;
				companyList.clear();
				companyList.addAll(companyListNine);
				companyAdapter.notifyDataSetChanged();
			} else {
				is_company = true;
				companyList.clear();
				companyList.addAll(company_data);
				companyAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; the two company ids share one toggle branch.
		switch (v.getId()) {

		case R.id.btn_activitySelect_clear:
			setClear();
			break;
		case R.id.btn_activitySelect_submit:
			if(listener != null){
				// The names and the date are read from the views at click time; the codes come
				// from the fields.
				listener.btnSubmit(et_storeName.getText().toString(), tv_time.getText()
                        .toString(), isOwn, regionId, companyId, statue, et_marketName.getText().toString(), et_saleName.getText().toString());
			}
			break;
		case R.id.tv_popStoreSelect_company:
		case R.id.rela_popStoreSelect_company:// 省区的伸缩状态
			// Toggles between companyListNine and companyListAll, which both belong to the first
			// region only.
			if (is_company) {
				is_company = false;// 切换成收起
				tv_company.setText(context.getString(R.string.open));
				companyList.clear();
				companyList.addAll(companyListNine);
				companyAdapter.notifyDataSetChanged();
			} else {
				is_company = true;// 切换成展开
				tv_company.setText(context.getString(R.string.takeUp));
				companyList.clear();
				companyList.addAll(companyListAll);
				companyAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.tv_activitySelect_time:
			// The picker writes the chosen date into tv_time, which submit reads later.
			StringUtil.setYearMonthDay(mActivity, tv_time);
			break;
		default:
			break;
		}
	}

	/**
	 * Only the store name, the date text and the switch are reset here; the listener is then told
	 * through btnCancel.
	 */
	private void setClear() {
		et_storeName.setText("");
		tv_time.setText(StringUtil.getCurrentMonth());
		switchButton.setChecked(false);
		if(listener != null){
			listener.btnCancel();
		}
	}

	@Override
	public void onCheckedChanged(SwitchButton view, boolean isChecked) {
		// Uses the same codes that show tests when it sets the switch: "100" when on, "101" when
		// off.
		if (isChecked) {
			isOwn = "100";
		} else {
			isOwn = "101";
		}
	}
}
