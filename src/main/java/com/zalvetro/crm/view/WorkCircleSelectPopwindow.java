/*
 * A filter popup where the user picks a region, a company within it, a department, a start date,
 * an end date and a user name, and the choices go to a MyPopwindowListener. The constructor builds
 * grids from a stored region list and a caller-supplied department list, then calls show to
 * restore the previous selection. The company grid and the department grid each keep a full list
 * and a first-nine list, and the list bound to each adapter is refilled from one of these.
 * is_company and is_depart record whether that grid is expanded. Submit sends the current ids and
 * field texts, while clear resets them and sends six empty strings.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.zalvetro.crm.adapter.MyStoreSelectPopDepartAdapter;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends PopupWindow and handles its own clicks for the clear and submit buttons, both expand
 * rows and both date fields; onClick tells them apart by view id.
 */
public class WorkCircleSelectPopwindow extends PopupWindow implements
		OnClickListener {
	/**
	 * Used to inflate the layout and passed to the date helper opened by the date fields.
	 */
	private Activity mActivity;
	/**
	 * Used to read the open and take-up label strings for the toggles.
	 */
	private Context mContext;
	/**
	 * Regions, each with a deptId, a name and its own company list; index 0 is the only region
	 * whose companies can be collapsed.
	 */
	private List<MyStoreSelectPopModel> data = new ArrayList<>();
	/**
	 * Backing list of the company grid; it is only refilled in place with clear then addAll, each
	 * time followed by notifyDataSetChanged, so tap positions index this list as currently shown.
	 */
	private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
	// 存储全部数据的集合
	private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
	/**
	 * First nine of region 0's companies, or all of them when there are nine or fewer; this is the
	 * collapsed view of the company grid.
	 */
	private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();

	/**
	 * Department list as passed by the caller; showDepart searches it for the preselected
	 * department by value.
	 */
	private List<StorefrontLevelModel> activityStateLists = new ArrayList<>();
	/**
	 * Backing list of the department grid, refilled in place like companyList.
	 */
	private List<StorefrontLevelModel> activityStateList = new ArrayList<>();

	// 存储全部数据的集合
	private List<StorefrontLevelModel> activityStateListAll = new ArrayList<>();
	/**
	 * First nine departments, or all of them when there are nine or fewer.
	 */
	private List<StorefrontLevelModel> activityStateListNine = new ArrayList<>();

	private MyStoreSelectPopAdapter adapter;
	private MyStoreSelectPopCompanyAdapter companyAdapter;
	private MyStoreSelectPopDepartAdapter departAdapter;
	private TextView tv_company;
	private TextView tv_depart;
	private MyGridView gv_largeArea;
	private MyGridView gv_company;
	private Button btn_clear;
	private TextView tv_startTime;
	private MyGridView gv_depart;
	private TextView tv_endTime;
	private Button btn_submit;
	private RelativeLayout rela_company;
	private RelativeLayout rela_depart;
	EditText et_userName;
	private MyPopwindowListener listener;
	/**
	 * True while the full company list is shown; a tap on the company row flips it and swaps the
	 * grid between companyListAll and companyListNine.
	 */
	private boolean is_company = true;
	/**
	 * Same meaning for the department grid.
	 */
	private boolean is_depart = true;

	/**
	 * Current selections, set by grid taps and by show; submit sends regionId, companyId and
	 * departId from these fields, but reads the dates and the name from the views.
	 */
	private String regionId = "";
	private String companyId = "";
	private String startTime = "";
	private String endTime = "";
	private String userName = "";
	String departId = "";
	String companyName = "";
	String regionName = "";
	String departName = "";

	/**
	 * The *_show arguments carry the previous filter values and are applied by show at the end,
	 * once every adapter exists.
	 */
	public WorkCircleSelectPopwindow(Activity activity, Context context,
									 String regionId_show, String companyId_show, String startTime_show,
									 String endTime_show, String userName_show,List<StorefrontLevelModel> activityStateListss,String departId_show) {
		mContext = context;
		mActivity = activity;
		activityStateLists = activityStateListss;
		View view = View.inflate(mActivity, R.layout.activity_pop_work_circle_select, null);
		tv_company = (TextView) view.findViewById(R.id.tv_popTableSelect_company);
		tv_depart = (TextView) view.findViewById(R.id.tv_popTableSelect_depart);
		gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popTableSelect_largeArea);
		gv_company = (MyGridView) view.findViewById(R.id.gv_popTableSelect_company);

		btn_clear = (Button) view.findViewById(R.id.btn_popTableSelect_clear);
		tv_startTime = (TextView) view.findViewById(R.id.tv_popTableSelect_selectStartTime);
		gv_depart = (MyGridView) view.findViewById(R.id.gv_popTableSelect_depart);
		tv_endTime = (TextView) view.findViewById(R.id.tv_popTableSelect_selectEndTime);
		btn_submit = (Button) view.findViewById(R.id.btn_popTableSelect_submit);
		rela_company = (RelativeLayout) view.findViewById(R.id.rela_popTableSelect_company);
		rela_depart = (RelativeLayout) view.findViewById(R.id.rela_popTableSelect_depart);
		et_userName = (EditText) view.findViewById(R.id.et_popTableSelect_marketName);
		btn_clear.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		rela_company.setOnClickListener(this);
		rela_depart.setOnClickListener(this);
		tv_startTime.setOnClickListener(this);
		tv_endTime.setOnClickListener(this);

		ColorDrawable dw = new ColorDrawable(Color.WHITE);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.MATCH_PARENT);
		// Focusable lets the name field take keyboard input; with outside touch enabled and the
		// background set above, a tap outside the window dismisses it.
		this.setFocusable(true);
		this.setOutsideTouchable(true);

		this.setContentView(view);

		// Returning false leaves every touch unconsumed, so the grids and buttons still receive
		// them.
		view.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimationRightFade);
		// 加载大区
		// Regions come from the "deptJson" preference. The companies of region 0 fill the
		// collapsible company grid, so every later "nine" and "all" company list refers to region
		// 0.
		data.addAll(SPUtil.getDeptList());
		adapter = new MyStoreSelectPopAdapter(context, data);
		gv_largeArea.setAdapter(adapter);
		// 加载公司
		if (!StringUtil.isListEmpty(data)) {
			companyList.clear();
			companyListAll.clear();
			companyListAll.addAll(data.get(0).company);
			companyListNine.clear();
			// Example: 12 companies give a nine-item list (indices 0 to 8) and a visible toggle
			// labelled with the open string; 7 companies put all 7 in the nine list and hide the
			// toggle.
			if (companyListAll.size() > 9) {
				companyListNine.addAll(companyListAll.subList(0, 9));
				tv_company.setVisibility(View.VISIBLE);
				tv_company.setText(context.getString(R.string.open));
			} else {
				companyListNine.addAll(companyListAll.subList(0, companyListAll.size()));
				tv_company.setVisibility(View.GONE);
			}
			companyList.addAll(companyListNine);
			// The company adapter exists only when regions were loaded, which is why setClear
			// checks it for null.
			companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
			gv_company.setAdapter(companyAdapter);

			gv_company.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					companyAdapter.changeState(position);
					// position indexes companyList as currently shown, which may be the nine list,
					// the full list or another region's list.
					companyId = companyList.get(position).deptId;
					companyName = companyList.get(position).name;
				}
			});
		}
		gv_largeArea.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						// A new region makes any chosen company invalid, so its highlight and
						// companyId are cleared before the grid is refilled.
						adapter.changeState(position);
						companyAdapter.changeState(-1);
						companyId="";
						// Region 0 restarts collapsed with is_company false and its row click
						// re-enabled; any other region shows its whole company list, hides the
						// toggle label and removes the row listener.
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
							rela_company.setOnClickListener(WorkCircleSelectPopwindow.this);
						} else {
							companyList.clear();
							companyList.addAll(data.get(position).company);
							tv_company.setVisibility(View.GONE);
							rela_company.setOnClickListener(null);
						}

						companyAdapter.notifyDataSetChanged();
						regionId = data.get(position).deptId;
						regionName = data.get(position).name;
					}
				});
		// 加载部门
		if (!StringUtil.isListEmpty(activityStateLists)) {
			activityStateList.clear();
			activityStateListAll.clear();
			activityStateListAll.addAll(activityStateLists);
			activityStateListNine.clear();
			if (activityStateListAll.size() > 9) {
				rela_depart.setOnClickListener(this);
				activityStateListNine.addAll(activityStateListAll.subList(0, 9));
				tv_depart.setVisibility(View.VISIBLE);
				tv_depart.setText(context.getString(R.string.open));
			} else {
				rela_depart.setOnClickListener(null);
				activityStateListNine.addAll(activityStateListAll.subList(0, activityStateListAll.size()));
				tv_depart.setVisibility(View.GONE);
			}
			activityStateList.addAll(activityStateListNine);
			departAdapter = new MyStoreSelectPopDepartAdapter(context, activityStateList);
			gv_depart.setAdapter(departAdapter);

			gv_depart.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					departAdapter.changeState(position);
					// value is joined with an empty string to form the id; showDepart matches ids
					// in the same string form.
					departId = activityStateList.get(position).value+"";
					departName = activityStateList.get(position).name;
				}
			});
		}
		// Runs last because it refreshes and highlights through the adapters built above.
		show(regionId_show, companyId_show, startTime_show, endTime_show, userName_show,departId_show);
	}

	// 初始化重置PopWindow
	private void show(String regionId_show, String companyId_show, String startTime_show, String endTime_show, String userName_show, String departId_show) {
		// 初始化筛选条件
		regionId = regionId_show;
		companyId = companyId_show;
		startTime = startTime_show;
		endTime = endTime_show;
		userName = userName_show;
		departId = departId_show;

		// 大区
		if (!StringUtil.isEmpty(regionId)) {
			int index = 0;
			// There is no break, so the last matching region wins; a regionId that matches none
			// leaves index 0, so the form is handled as region 0 with no region highlighted.
			for (int i = 0; i < data.size(); i++) {
				if (regionId.equals(data.get(i).deptId)) {
					index = i;
					adapter.changeState(index);
				}
			}
			// 加载公司选项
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
		} else {
			// Guarded because data.get(0) would fail on an empty region list.
			if (!StringUtil.isListEmpty(data)) {
				showCompany(companyId, data.get(0).company);
			}

		}
		// 加载部门
		showDepart(departId);
		// 加载时间和姓名
		tv_startTime.setText(startTime);
		tv_endTime.setText(endTime);
		et_userName.setText(userName);
	}

	// 加载部门 选项
	private void showDepart(String depart_id) {

		// 部门
		if (!StringUtil.isEmpty(depart_id)) {
			int index = 0;
			boolean isExis = false;
			// Last match wins, comparing the string forms of depart_id and value.
			for (int i = 0; i < activityStateLists.size(); i++) {
				if ((depart_id+"").equals(activityStateLists.get(i).value + "")) {
					isExis = true;
					index = i;
				}
			}
			if (isExis) {
				// Example: 12 departments with the chosen one at index 10 show all 12 so the
				// highlight is visible, leaving is_depart unchanged (true on first show); at index
				// 4 the grid collapses to nine with is_depart false.
				if (activityStateLists.size() >= 9) {
					// 选中项超过显示项目
					if (index >= 9) {
						activityStateList.clear();
						activityStateList.addAll(activityStateLists);
						departAdapter.notifyDataSetChanged();
					} else {
						// 选中项目不超出显示项目
						is_depart = false;
						activityStateList.clear();
						activityStateList.addAll(activityStateListNine);
						departAdapter.notifyDataSetChanged();
					}
				} else {
					// 如果list 数量不超过9 则默认 选项展开
					is_depart = true;
					// 选中的选项不超过9个显示项目
					activityStateList.clear();
					activityStateList.addAll(activityStateLists);
					departAdapter.notifyDataSetChanged();
				}
				// Reached only when a match was found; an unmatched id changes neither the list
				// nor the highlight.
				departAdapter.changeState(index);
			}
		} else {
			// With exactly nine entries the nine list and the full list hold the same items, so
			// both toggle states show the same grid.
			if (activityStateLists.size() >= 9) {
				is_depart = false;
				activityStateList.clear();
				activityStateList.addAll(activityStateListNine);
				rela_depart.setOnClickListener(this);
				departAdapter.notifyDataSetChanged();
			} else {
				is_depart = true;
				activityStateList.clear();
				activityStateList.addAll(activityStateLists);
				// departAdapter is null when the caller passed no departments, and that case lands
				// here because size 0 is below nine.
				if (departAdapter != null) {
					departAdapter.notifyDataSetChanged();
				}
				rela_depart.setOnClickListener(null);
			}

		}
	}
	/**
	 * 加载公司选项
	 * 
	 * @param company_id
	 *            公司id
	 * @param company
	 *            公司list
	 */
	private void showCompany(String company_id,
			List<MyStoreSelectPopModel.Company> company) {
		// 公司
		if (!StringUtil.isEmpty(company_id)) {
			int index = 0;
			boolean isExis = false;
			// Last match wins, as in show.
			for (int i = 0; i < company.size(); i++) {
					if (company_id.equals(company.get(i).deptId)) {
						isExis = true;
						index = i;
					}
			}
			if (isExis) {
				if (company.size() >= 9) {
					// 选中项超过显示项目（将选中项显示）
					if (index >= 9) {
						companyList.clear();
						companyList.addAll(company);
						companyAdapter.notifyDataSetChanged();
					} else {
						// 选中项目不超出显示项目（将选中项显示）
						is_company = false;
						companyList.clear();
						// company == data.get(0).company compares references: only region 0's own
						// list is replaced by its nine-item view, while another region's list is
						// shown whole.
						companyList.addAll(company == data.get(0).company ? companyListNine : company);
						companyAdapter.notifyDataSetChanged();
					}
				} else {
					// 如果list 数量不超过9 则默认 选项展开
					is_company = true;
					// 选中的选项不超过9个显示项目
					companyList.clear();
					companyList.addAll(company);
					companyAdapter.notifyDataSetChanged();
				}
				// Example: region 0 with 12 companies and the preselected one at index 10 shows
				// all 12 so it is visible; at index 4 it shows the nine list with is_company
				// false.
				companyAdapter.changeState(index);
			}
		} else {
			// No preselected company: for region 0, nine or more companies start collapsed, and
			// other lists are shown in full.
			if (company.size() >= 9) {
				is_company = false;
				companyList.clear();
				companyList.addAll(company == data.get(0).company ? companyListNine : company);
				companyAdapter.notifyDataSetChanged();
			} else {
				is_company = true;
				// 选中的选项不超过9个显示项目
				companyList.clear();
				companyList.addAll(company);
				companyAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_popTableSelect_clear:
			setClear();
			break;
		case R.id.btn_popTableSelect_submit:
			if (listener != null) {
				// Dates and name are read from the views at tap time, so picker results and typing
				// are included; region, company and department come from the fields set by taps or
				// by show.
				listener.btnSubmit(regionId, companyId, tv_startTime.getText()
						.toString(), tv_endTime.getText().toString(),
						et_userName.getText().toString(), departId);
			}
			break;
		case R.id.rela_popTableSelect_company:
			// The toggle always swaps between region 0's lists, which is why its listener is
			// removed whenever another region is selected.
			if (is_company) {
				// 设置成收起状态
				is_company = false;
				tv_company.setText(mContext.getString(R.string.open));
				companyList.clear();
				companyList.addAll(companyListNine);
				companyAdapter.notifyDataSetChanged();
			} else {
				// 设置成展开状态
				is_company = true;
				tv_company.setText(mContext.getString(R.string.takeUp));
				companyList.clear();
				companyList.addAll(companyListAll);
				companyAdapter.notifyDataSetChanged();
			}
			break;
			case R.id.rela_popTableSelect_depart:
			if (is_depart) {
				// 设置成收起状态
				is_depart = false;
				tv_depart.setText(mContext.getString(R.string.open));
				activityStateList.clear();
				activityStateList.addAll(activityStateListNine);
				departAdapter.notifyDataSetChanged();

			} else {
				// 设置成展开状态
				is_depart = true;
				tv_depart.setText(mContext.getString(R.string.takeUp));
				activityStateList.clear();
				activityStateList.addAll(activityStateListAll);
				departAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.tv_popTableSelect_selectEndTime:
			// The double-click guard is keyed by the view id; the helper gets the date TextView
			// itself, and submit later reads the date from its text.
			if (!ButtonUtils.isFastDoubleClick(R.id.tv_popTableSelect_selectEndTime)) {
				StringUtil.setOneDayTime(mActivity,tv_endTime,false);

			}
			break;
		case R.id.tv_popTableSelect_selectStartTime:
			if (!ButtonUtils.isFastDoubleClick(R.id.tv_popTableSelect_selectStartTime)) {
				StringUtil.setOneDayTime(mActivity,tv_startTime,false);

			}
			break;
		default:
			break;
		}
	}

	// 重置操作
	private void setClear() {
		// An index of -1 clears a highlight, as on a region tap; adapter always exists, while the
		// company and department adapters are null when their lists were empty.
		adapter.changeState(-1);
		if (companyAdapter != null) {
			companyAdapter.changeState(-1);
		}
		tv_startTime.setText("");
		tv_endTime.setText("");
		et_userName.setText("");
		if (departAdapter != null) {
			departAdapter.changeState(-1);
		}
		// Only the ids are reset here; the company and department grids keep whichever list they
		// currently show.
		regionId = "";
		companyId = "";
		departId = "";
		// Clear reports at once, with all six values empty, so it takes effect without a submit
		// tap.
		if (listener != null) {
			listener.btnSubmit("", "", "", "", "", "");
		}
	}

	/**
	 * With no listener set, submit and clear only change the form.
	 */
	public void setCallBack(MyPopwindowListener l) {
		listener = l;
	}

	/**
	 * Called by submit with the current values and by clear with six empty strings.
	 */
	public interface MyPopwindowListener {
		public void btnSubmit(String regionId, String companyId,
				String startTime, String endTime, String userName,String depart_id);
	}

}
