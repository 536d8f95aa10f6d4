/*
 * Shows agreements fetched once from SelectAgreementApi, lets the user narrow them by typing a
 * protocol number, and returns the single checked entry to the caller. getContract fills two
 * lists: mContactModels keeps every fetched row, and mList holds the rows on screen, which the
 * adapter draws and the search watcher rebuilds from mContactModels. The confirm button reads the
 * adapter's checked-position map against mList. It then finishes with the chosen row's id and
 * protocol number as result extras.
 */
package com.zalvetro.crm.ui.tab_03_crm.introduce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SelectAgreementAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.SelectAgreementApi;
import com.zalvetro.crm.http.model.SelectAgreementModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 协议选择
 */
public class SelectAgreementActivity extends BaseActivity {
	private ListView listView;
	private SelectAgreementAdapter adapter;
	private TextView tv_contractSelection_empty;
	Button sure;
	ImageView back;
	SearchEditText contract_search;

	/**
	 * Rows the adapter currently shows; the checked-position indices read by the confirm button
	 * refer to this list, not to the full set.
	 */
	private List<SelectAgreementModel> mList = new ArrayList<>();
	/**
	 * Every fetched row, kept unfiltered so each search can rebuild mList from scratch.
	 */
	private List<SelectAgreementModel> mContactModels = new ArrayList<>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contract_selection);
	}

	@Override
	public void initViews() {
		initTitleViews();
		listView = (ListView) findViewById(R.id.listView);
		sure = (Button) findViewById(R.id.sure);
		back = (ImageView) findViewById(R.id.title_left_imageview);
		tv_contractSelection_empty = (TextView) findViewById(R.id.tv_contractSelection_empty);
		contract_search = (SearchEditText) findViewById(R.id.et_layoutSearch);
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With nothing listed the button just closes the screen without calling setResult,
				// so the caller gets Android's default RESULT_CANCELED.
				if (mList.size()>0) {
					HashMap<Integer, Boolean> checkPosition = adapter.getMap();
					boolean falg = false;
					int selectedPosition = -1;
					// The loop does not stop at the first hit: if several positions are marked
					// true, the highest index is the one returned.
					for (int i = 0; i < mList.size(); i++) {
						if (checkPosition.get(i) != null &&
								checkPosition.get(i)) {
							falg = true;
							selectedPosition = i;
						}
					}
					if (falg) {
						Intent intent = new Intent();
						// Both extras are sent as strings built by concatenating with the empty
						// string, whatever the field types are.
						intent.putExtra("id", "" + mList.get(selectedPosition).id);
						intent.putExtra("num", "" + mList.get(selectedPosition).protocolNumber);
						setResult(Activity.RESULT_OK, intent);
						finish();
					}else {
						ToastUtil.showToast(getApplicationContext(),"请选择协议编号");
					}
				}else {
					SelectAgreementActivity.this.finish();
				}

			}
		});
		contract_search.setHint("请输入转协议编号");
		contract_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Filtering always starts from the full list. Typing "ab" keeps a row whose number
				// contains "ab" or "AB", such as "AB12". Clearing the box matches every row,
				// because every string contains the empty string.
				mList.clear();
				String data = editable.toString();
				for (SelectAgreementModel model : mContactModels) {
					if (model.protocolNumber.contains(data) || model.protocolNumber.contains(data.toUpperCase())) {
						mList.add(model);
					}
				}
				// Before the first response there is no adapter, so only mList changes and the
				// rows appear once getContract builds the adapter.
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	protected void setUpTitleView() {
		super.setUpTitleView();
		titleTextView.setText("协议选择");
	}

	@Override
	public void initListener() {

	}

	@Override
	public void loadData() {
		getContract();

	}

	private void getContract() {
		HttpManager.getInstance().dealHttp(this, new SelectAgreementApi(),
				new OnNextListener<HttpResp<ArrayList<SelectAgreementModel>>>() {
					@Override
					public void onNext(HttpResp<ArrayList<SelectAgreementModel>> httpResp) {
						if (httpResp.isOk()) {
							// Each successful response rebuilds mList and creates a new adapter
							// over it, replacing whatever adapter the list view had.
							mList.clear();
							if (httpResp.data != null) {
								mList.addAll(httpResp.data);
								mContactModels.addAll(httpResp.data);
							}
							adapter = new SelectAgreementAdapter(SelectAgreementActivity.this, mList);
							listView.setAdapter(adapter);
							adapter.notifyDataSetChanged();
							// The empty-view text is shown only when the response list is empty,
							// and hidden otherwise.
							if (StringUtil.isListEmpty(httpResp.data)) {
								tv_contractSelection_empty.setVisibility(View.VISIBLE);
							} else {
								tv_contractSelection_empty.setVisibility(View.GONE);
							}
						} else if (httpResp.code == Constant.CODE) {
							Constant.setLoginOut(SelectAgreementActivity.this, httpResp.msg, getApplicationContext());
						} else {
							ToastUtil.showToast(SelectAgreementActivity.this, httpResp.msg);
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The unfiltered list is emptied and dropped when the screen is destroyed.
		if (mContactModels!=null){
			mContactModels.clear();
			mContactModels=null;
		}

	}
}
