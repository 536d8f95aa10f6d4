/*
 * Dialog fragment offering an app update: a two-page pager shows the thank and update texts with
 * dot indicators, cancel closes or exits, and OK starts the download. Callers set the texts, the
 * force flag and optionally the activity on the shared instance before showing it, since
 * onCreateView builds the pages from them. dowmLoad picks the download route from
 * UpdateUtils.downloadBy and reports progress through the bar and text view.
 */
package com.zalvetro.crm.util.updateapk;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class UpdateDialog extends DialogFragment {
	private Button btn_cancel, btn_ok;

	private LinearLayout ll_dot;
	private ViewPager vp;
	private List<ImageView> docList;
	private ArrayList<Fragment> fragments;
	private ProgressBar progressBar;
	private TextView tv;
	String thank = "";
	String update = "";

	/**
	 * Created once at class load, so every getInstance call returns this same dialog and setter
	 * values persist between showings.
	 */
	public static UpdateDialog mDialogFragment = new UpdateDialog();

	public static UpdateDialog getInstance() {
		return mDialogFragment;
	}

	public void setFirstContent(String s) {
		thank = s;
	}

	/**
	 * Static, so it is shared by every UpdateDialog; dowmLoad passes it to the download helpers
	 * and ConfirmDialog.
	 */
	public static FragmentActivity activity;

	public void setActivity(FragmentActivity activity) {
		UpdateDialog.activity = activity;
	}

	public void setSecondContent(String s) {
		update = s;
	}


	/**
	 * When true, cancel ends the process and declining a non-Wi-Fi download finishes the activity
	 * instead of only closing.
	 */
	boolean isForce = false;

	public void setIsForce(boolean isForce) {
		this.isForce = isForce;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_update, null);
		// A fully transparent colour, so the layout's own background shows instead of the
		// default dialog frame.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		vp = (ViewPager) view.findViewById(R.id.vp_update);
		ll_dot = (LinearLayout) view.findViewById(R.id.ll_dot);
		progressBar = (ProgressBar) view.findViewById(R.id.progress_update);

		btn_cancel = (Button) view.findViewById(R.id.btn_update_cancel);
		tv = (TextView) view.findViewById(R.id.tv_update_progress);
		btn_ok = (Button) view.findViewById(R.id.btn_update_ok);
		fragments = new ArrayList<>();
		// Page 0 is the thank text and page 1 the update text, matching the two dots made in
		// initDoc.
		fragments.add(ThanksFragment.newInstance(this, thank, 1));
		fragments.add(TipFragment.newInstance(this, update, 2));

		FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
		vp.setAdapter(fragmentAdapter);
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {// 页面选择响应函数

				for (int i = 0; i < docList.size(); i++) {
					// The modulo maps a page index to its dot; with two pages, selecting page 1
					// highlights dot 1 and resets dot 0.
					if (arg0 % docList.size() == i) {
						docList.get(i).setImageResource(R.drawable.update_dot_select);
					} else {
						docList.get(i).setImageResource(R.drawable.update_dot_normal);
					}
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {// 滚动时调用

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {// 滚动状态改变时调用
			}
		});

		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isForce) {
					System.exit(0);
				} else {
					UpdateDialog.this.dismiss();
				}
			}
		});
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reveals the progress bar and text, starts the download, then disables the button
				// so further taps do nothing.
				progressBar.setVisibility(View.VISIBLE);
				tv.setVisibility(View.VISIBLE);
				dowmLoad();
				btn_ok.setEnabled(false);
				btn_ok.setBackgroundResource(R.drawable.but_bg_select_enable);
			}
		});
		// Runs after ll_dot is found and before any page change, because onPageSelected reads
		// docList.
		initDoc();
		// Keeps an activity set through setActivity; otherwise the host activity is used.
		if (activity == null) {
			activity = getActivity();
		}
		return view;
	}

	private void initDoc() {
		docList = new ArrayList<>();
		docList.clear();

		for (int i = 0; i < 2; i++) {
			ImageView imageView = new ImageView(getActivity());
			if (i == 0) {// 默认选中第一页
				imageView.setImageResource(R.drawable.update_dot_select);
			} else {
				imageView.setImageResource(R.drawable.update_dot_normal);
			}
			// Dot size and margins are raw pixel values, not dp.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
			params.setMargins(5, 0, 5, 0);
			ll_dot.addView(imageView, params);
			docList.add(imageView);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared reference only when it is this dialog's own host, leaving one set for
		// a different activity in place.
		if (activity == getActivity()) {
			activity = null;
		}
	}

	public void dowmLoad() {
		// Value 1003 downloads inside the app, at once on Wi-Fi and otherwise after confirmation;
		// 1004 hands the APK path to downloadForWebView; any other value does nothing.
		if (UpdateUtils.downloadBy == 1003) {
			if (UpdateUtils.isWifiConnected(activity)) {
				DownloadAppUtils.download(activity, UpdateUtils.apkPath, UpdateUtils.serverVersionName, progressBar, tv);
			} else {
				new ConfirmDialog(activity, new Callback() {
					@Override
					public void callback(int position) {
						// Position 1 downloads anyway; any other position cancels, and with
						// isForce set also finishes the activity.
						if (position == 1) {
							DownloadAppUtils.download(activity, UpdateUtils.apkPath, UpdateUtils.serverVersionName, progressBar, tv);
						} else {
							//退出下载
							if (isForce) {
								activity.finish();
							}
						}
					}
				})
						.setContent("目前手机不是WiFi状态\n确认是否继续下载更新？")
						.show();
			}
		} else if (UpdateUtils.downloadBy == 1004) {
			dismiss();
			DownloadAppUtils.downloadForWebView(activity, UpdateUtils.apkPath);
		}
	}
}
