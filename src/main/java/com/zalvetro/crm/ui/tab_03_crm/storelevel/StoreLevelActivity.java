/*
 * Loads store-grade figures for the selected region, company and month from one network request
 * and shows them three ways: four grade counts, a pie of four percentages and a bar chart of named
 * values. onResume and the filter popup's submit both end in getStoreLevel. On success it writes
 * the counts, refills dateValueList, redraws the bar chart and either fills the pie or shows the
 * empty image. Tapping a bar finds its name in dateValueList to open a history screen, and tapping
 * a grade tile opens a list screen with the grade index and the current filters.
 */
package com.zalvetro.crm.ui.tab_03_crm.storelevel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.GetStoreLevelNumApi;
import com.zalvetro.crm.http.model.StoreLevelNumModel;
import com.zalvetro.crm.http.model.VtDateValueModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyTigerSelectPopwindow;

import im.dacer.androidcharts.PieHelper;
import im.dacer.androidcharts.PieView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Implements the chart listener so taps on bars reach onValueSelected; initBarChart registers this
 * instance.
 */
public class StoreLevelActivity extends BaseActivity implements OnChartValueSelectedListener {

	@BindView(R.id.title_textview)
	TextView titleTextview;
	@BindView(R.id.title_right_search)
	ImageView titleRightSearch;
	@BindView(R.id.tv_storeLevel_aNum)
	TextView tvStoreLevelANum;
	@BindView(R.id.tv_storeLevel_bNum)
	TextView tvStoreLevelBNum;
	@BindView(R.id.tv_storeLevel_cNum)
	TextView tvStoreLevelCNum;
	@BindView(R.id.tv_storeLevel_dNum)
	TextView tvStoreLevelDNum;
	@BindView(R.id.tv_storeLevel_aPieChart)
	TextView tvStoreLevelAPieChart;
	@BindView(R.id.img_storeLevel_empty)
	ImageView img_empty;
	@BindView(R.id.linear_storeLevel_pie)
	LinearLayout linear_pie;
	@BindView(R.id.tv_storeLevel_bPieChart)
	TextView tvStoreLevelBPieChart;
	@BindView(R.id.tv_storeLevel_cPieChart)
	TextView tvStoreLevelCPieChart;
	@BindView(R.id.tv_storeLevel_dPieChart)
	TextView tvStoreLevelDPieChart;
	@BindView(R.id.pieView)
	PieView pieView;
	@BindView(R.id.chart_storeLevel)
	BarChart barChart;

	/**
	 * Filter values picked in the popup; they start empty, so the first load from onResume sends
	 * "0" for region and company and the current month for the date.
	 */
	String regionId = "";
	String companyId = "";
	String date = "";
	/**
	 * Replaced with a new popup on each accepted search tap; isEmpty dismisses whichever instance
	 * is current.
	 */
	MyTigerSelectPopwindow popwindow;
	/**
	 * Axis references are kept after initBarChart so showBarChart can attach the label formatter
	 * to the same x axis on every reload.
	 */
	XAxis xAxis;
    YAxis leftAxis;
    YAxis rightAxis;
	/**
	 * Reused on every load and cleared before refilling, so the pie never holds slices from an
	 * earlier response.
	 */
	ArrayList<PieHelper> pieHelperArrayList = new ArrayList<PieHelper>();
	/**
	 * One list instance shared by the x-axis formatter and onValueSelected; getStoreLevel refills
	 * it in place with clear and addAll, so both always read the latest response.
	 */
	List<VtDateValueModel> dateValueList = new ArrayList<VtDateValueModel>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_level);
		// Binding must come before initView, because the annotated view fields are null until
		// ButterKnife fills them.
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		titleTextview.setText("店面等级");
		titleRightSearch.setVisibility(View.VISIBLE);
		titleRightSearch.setImageResource(R.drawable.img_tiger_select);
		initBarChart();
	}

	private void initBarChart() {
		barChart.setBackgroundColor(Color.WHITE);
		barChart.setDrawGridBackground(false);
		barChart.setDrawBarShadow(false);
		barChart.setHighlightFullBarEnabled(false);
		barChart.setDrawBorders(false);
		Description description = new Description();
		description.setEnabled(false);
		barChart.setDescription(description);
		//设置动画
		barChart.animateY(1000, Easing.EasingOption.Linear);
		// Both animations run linearly over 1000 ms.
		barChart.animateX(1000, Easing.EasingOption.Linear);

		xAxis = barChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// Granularity 1 keeps axis labels on whole numbers, matching the bar x positions 0..n-1
		// that the formatter turns back into list indices.
		xAxis.setGranularity(1f);
		xAxis.setDrawGridLines(false);

		leftAxis = barChart.getAxisLeft();

		leftAxis.enableGridDashedLine(10f, 10f, 0f); //虚线
		rightAxis = barChart.getAxisRight();
		rightAxis.setEnabled(false);
		xAxis.setDrawAxisLine(false);
		leftAxis.setDrawAxisLine(false);
		rightAxis.setDrawAxisLine(false);
		barChart.setOnChartValueSelectedListener(this);
	}
	public void showBarChart(final List<VtDateValueModel> dateValueList) {
		//数据  第一个参数X轴坐标  第二个参数Y轴的值 第三个参数 附带的名称
		ArrayList<BarEntry> entries = new ArrayList<>();
		for (int i = 0; i < dateValueList.size(); i++) {
			// x is the list index, y is getNameHeigt parsed as a float, and the name is attached
			// as entry data; onValueSelected later matches on that name. Float.parseFloat throws
			// NumberFormatException on text that is not a number.
			BarEntry barEntry = new BarEntry(i, Float.parseFloat(dateValueList.get(i).getNameHeigt()),dateValueList.get(i).getName());
			entries.add(barEntry);
		}

		//一个BarDataSet 对应一组数据
		BarDataSet barDataSet = new BarDataSet(entries, "转换记录");
		barDataSet.setColor(getResources().getColor(R.color.color_d));
		barDataSet.setValueFormatter(new IValueFormatter() {
			@Override
			public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
				// Casting truncates toward zero, so a bar value of 3.7 is labelled "3".
				int num = (int) value;
				return num+"";
			}
		});
		BarData data = new BarData(barDataSet);
		// Bars are 1 x-unit apart, so a width of 0.5 leaves a gap of half a unit between
		// neighbours.
		data.setBarWidth(0.5f);
		barChart.setData(data);

		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				// The modulo maps any axis value back into the list, e.g. value 5 with 4 entries
				// gives index 1, label of the second item.
				return dateValueList.get((int) value % dateValueList.size()).getName();
			}

			@Override
			public int getDecimalDigits() {
				return 0;
			}
		});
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

	@Override
	public void onValueSelected(Entry e, Highlight h) {
		// Compares the tapped entry's attached name with every item, opening the history screen
		// for each match whose height text is not exactly "0"; a zero-height bar opens nothing.
		for (int i = 0; i < dateValueList.size(); i++) {
			if (e.getData().equals(dateValueList.get(i).getName())) {
				if(!"0".equals(dateValueList.get(i).getNameHeigt())){
					startActivity(new Intent(getApplicationContext(),StoreLevelHistoryActivity.class).putExtra("bean", dateValueList.get(i)));
				}
			}
		}
	}

	@Override
	public void onNothingSelected() {

	}
	@Override
	public void onResume() {
		super.onResume();
		// Reloads every time the screen returns to the foreground, including on coming back from
		// the history or list screens.
		getStoreLevel();
	}

	@OnClick({R.id.title_left_imageview, R.id.title_right_search, R.id.fl_storeLevel_a, R.id.fl_storeLevel_b, R.id.fl_storeLevel_c, R.id.fl_storeLevel_d})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.fl_storeLevel_a:
				// Tiles a to d pass grade indices 0 to 3 to the list screen.
				startActivitys(0);
				break;
			case R.id.fl_storeLevel_b:
				startActivitys(1);
				break;
			case R.id.fl_storeLevel_c:
				startActivitys(2);
				break;
			case R.id.fl_storeLevel_d:
				startActivitys(3);
				break;
			case R.id.title_left_imageview:
				finish();
				break;
			case R.id.title_right_search:
				// The fast double-click check keeps repeated taps from stacking several popups.
				if (!ButtonUtils.isFastDoubleClick(R.id.title_right_search)) {
					// The popup receives the current filters so it can start from the last chosen
					// region, company and date.
					popwindow = new MyTigerSelectPopwindow(this, getApplicationContext(), regionId, companyId, date);
					popwindow.setShowDate(true);
					//显示窗口  设置layout在PopupWindow中显示的位置
					popwindow.showAtLocation(this.getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
					// Dims the activity while the popup is open; popupDismissListener restores
					// full opacity on dismiss.
					StringUtil.backgroundAlpha(this, 0.5f);//0.0-1.0
					popwindow.setOnDismissListener(new popupDismissListener());
					popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					popwindow.setCallBack(new MyTigerSelectPopwindow.MyPopwindowListener() {
						@Override
						public void btnSubmit(String regionIds, String companyIds, String regionName, String companyName, String dates) {
							isEmpty(regionIds, companyIds, dates);
						}
					});
				}
				break;
		}
	}

	private void startActivitys(int index) {
		// Only the grade index, region and company are passed; the chosen date is not sent to the
		// list screen.
		startActivity(new Intent(this, StoreLevelListActivity.class)
				.putExtra("index", index)
				.putExtra("regionId", regionId)
				.putExtra("companyId", companyId)
		);
	}

	/**
	 * 关闭pop
	 *
	 * @param thisDate
	 */
	private void isEmpty(String regionId, String companyId, String thisDate) {
		this.regionId = regionId;
		this.companyId = companyId;
		this.date = thisDate;
		// Dismissing also fires popupDismissListener, which restores the background before the
		// reload starts.
		popwindow.dismiss();
		getStoreLevel();
	}

	/**
	 * 获取店面等级分数
	 */
	private void getStoreLevel() {
		// Empty region or company ids are sent as "0".
		String regionId = "";
		if (StringUtil.isEmpty(this.regionId))
			regionId = "0";
		else
			regionId = this.regionId;
		String companyId = "";
		if (StringUtil.isEmpty(this.companyId)) {
			companyId = "0";
		} else {
			companyId = this.companyId;
		}
		String date = StringUtil.isEmpty(this.date) ? StringUtil.getCurrentMonth() : this.date;
		GetStoreLevelNumApi getStoreLevelNumApi = new GetStoreLevelNumApi(regionId, companyId, date);
		HttpManager.getInstance().dealHttp(this, getStoreLevelNumApi, new OnNextListener<HttpResp<StoreLevelNumModel>>() {
			@Override
			public void onNext(HttpResp<StoreLevelNumModel> obj) {
				// A successful response updates the views, a response whose code equals
				// Constant.CODE triggers the logout flow, and any other response shows its message
				// in a toast.
				if (obj.isOk()) {
					if (obj.data != null) {
						String a = obj.data.storeRankCountA;
						String b = obj.data.storeRankCountB;
						String c = obj.data.storeRankCountC;
						String d = obj.data.storeRankCountD;
						tvStoreLevelANum.setText(a);
						tvStoreLevelBNum.setText(b);
						tvStoreLevelCNum.setText(c);
						tvStoreLevelDNum.setText(d);

						// The list is refilled in place so the existing axis formatter and the tap
						// handler keep reading the same object.
						dateValueList.clear();
						dateValueList.addAll(obj.data.changs);
						showBarChart(dateValueList);

						// The counts are compared as text: if any of them is not exactly "0", the
						// pie is shown; if all four are "0", the empty image replaces it.
						if (!"0".equals(a) || !"0".equals(b) || !"0".equals(c) || !"0".equals(d)) {
							linear_pie.setVisibility(View.VISIBLE);
							img_empty.setVisibility(View.GONE);
							pieHelperArrayList.clear();
							// The pie gets one slice per pieChart element, but the four labels
							// below read indices 0 to 3, so at least four elements are needed.
							for (int i = 0; i < obj.data.pieChart.length; i++) {
								pieHelperArrayList.add(new PieHelper(Float.parseFloat(obj.data.pieChart[i])));
							}
							pieView.setDate(pieHelperArrayList);
							tvStoreLevelAPieChart.setText(obj.data.pieChart[0]+"%");
							tvStoreLevelBPieChart.setText(obj.data.pieChart[1]+"%");
							tvStoreLevelCPieChart.setText(obj.data.pieChart[2]+"%");
							tvStoreLevelDPieChart.setText(obj.data.pieChart[3]+"%");
						} else {
							img_empty.setVisibility(View.VISIBLE);
							linear_pie.setVisibility(View.GONE);
						}


					}
				} else if (obj.code == Constant.CODE) {
					Constant.setLoginOut(StoreLevelActivity.this, obj.msg, getApplicationContext());
				} else {
					ToastUtil.showToast(StoreLevelActivity.this, obj.msg);
				}
			}
		});
	}

	/**
	 * Restores full activity opacity however the popup closes, after a submit or an outside touch.
	 */
	class popupDismissListener implements PopupWindow.OnDismissListener {
		@Override
		public void onDismiss() {
			StringUtil.backgroundAlpha(StoreLevelActivity.this, 1);
		}
	}

}
