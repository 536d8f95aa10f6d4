/*
 * Shows a right-side filter popup where the user picks one document state from a grid and types a
 * document number, then hands both to a callback. The constructor builds the view, restores any
 * earlier choice, and wires the grid and both buttons. The chosen state lives in the state field
 * as the selected grid position written as text. Submit passes the trimmed number and that state
 * to the listener set through setCallBack. Clear resets the grid, the state and the text, then
 * reports two empty strings.
 */
package com.zalvetro.crm.view.textview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectPopStringAdapter;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyGridView;

import java.util.List;

public class MyTeachManageSelectPopwindow extends PopupWindow implements View.OnClickListener{

	private MyPopwindowListener listener;
	private Activity mActivity;		
	private MyGridView gv_state;		
	private Button btn_submit;	
	private Button btn_clear;
	private EditText et_documentNo;
	private MyStoreSelectPopStringAdapter Adapter;
	/**
	 * An empty string means no state is chosen; otherwise it holds a grid position such as "2".
	 */
	private String state = "";

	@SuppressWarnings("deprecation")
	public  MyTeachManageSelectPopwindow(Activity activity,Context context,String state_show,String documentNo){
		mActivity = activity;
		//导入布局
		View view = View.inflate(mActivity, R.layout.activity_pop_teach_manage_select, null);	
		gv_state				 	= (MyGridView)view.findViewById(R.id.gv_popTeachManageSelect_statue);
		btn_submit					= (Button)view.findViewById(R.id.btn_popTeachManageSelect_submit);
		btn_clear					= (Button)view.findViewById(R.id.btn_popTeachManageSelect_clear);
		et_documentNo				= (EditText)view.findViewById(R.id.et_popTeachManageSelect_documentNo);
				
		btn_clear.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		// A background drawable lets outside touches dismiss the popup.
		ColorDrawable dw = new ColorDrawable(Color.WHITE);		
		this.setBackgroundDrawable(dw);		
		this.setWidth(LayoutParams.WRAP_CONTENT);//宽度
		this.setHeight(LayoutParams.MATCH_PARENT);//高度
		this.setFocusable(true);	
		this.setOutsideTouchable(true);
		this.setContentView(view);   
		// Returning false leaves every touch on the content to its normal handling.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		
		this.setAnimationStyle(R.style.AnimationRightFade); 
		//得到列表的数据
		List<String> list_cooTime = StringUtil.getStatusList(context.getResources().getStringArray(R.array.documentState));	
		//添加适配器
		Adapter = new MyStoreSelectPopStringAdapter(context, list_cooTime);
		gv_state.setAdapter(Adapter);
		
		//添加事件
		gv_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Adapter.changeState(position);	
				// Stores the tapped position as text, so position 3 becomes "3".
				state = position+"";
			}
		});
		// state_show must be a digit string, since it is parsed with Integer.parseInt; for example
		// "1" marks the second grid item.
		if(!StringUtil.isEmpty(state_show)){
			state = state_show;					
			Adapter.changeState(Integer.parseInt(state));	
		}
		if(!StringUtil.isEmpty(documentNo)){
			et_documentNo.setText(documentNo);
		}
		
	}


	
	public interface MyPopwindowListener{
		public  void btnSubmit(String documentNo,String state);
	}

	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_popTeachManageSelect_submit:
			// With no callback set through setCallBack, submit does nothing.
			if (listener != null) {
				listener.btnSubmit(et_documentNo.getText().toString().trim(),state);
				
			}
			break;
		case R.id.btn_popTeachManageSelect_clear:
			setClear();
			break;
		}
	}
	
	private void setClear() {
		// Passes position -1 to the adapter, matching the empty state set below.
		Adapter.changeState(-1);		
		state = "";
		et_documentNo.setText("");
		// Clearing also reports empty values, so the caller can drop its filter without pressing
		// submit.
		if (listener != null) {
			listener.btnSubmit("","");
		}
	}

	
	public void setCallBack(MyPopwindowListener listener) {
		this.listener = listener;
	}
	
	
}
