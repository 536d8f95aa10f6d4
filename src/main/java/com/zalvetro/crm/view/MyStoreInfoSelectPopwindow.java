/*
 * Right-side filter panel for store information. It holds two text fields, ctName and storeName,
 * and a grid of store levels built from StorefrontLevelModel entries. The grid shows each entry's
 * name, while the selected entry's value is kept in role. The constructor restores the previous
 * filter through show. Submit passes the text and role to MyPopwindowListener, and clear resets
 * everything and reports empty strings through the same callback.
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

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectPopStringAdapter;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商业：门店--信息查询--条件筛选
 */
public class MyStoreInfoSelectPopwindow extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    Context mContext;

    private MyGridView gv_largeArea;
    private EditText et_ctName, et_storeName;
    private Button btn_clear, btn_submit;

    private MyPopwindowListener listener;
    private MyStoreSelectPopStringAdapter adapter;

    /**
     * value of the selected level; an empty string means no level filter.
     */
    String role = "";
    List<StorefrontLevelModel> storeRoleList = new ArrayList<>();
    /**
     * Display names in the same order as storeRoleList, so one grid position indexes both lists.
     */
    List<String> storeRoleStr = new ArrayList<>();


    /**
     * storeRoleList must not be null, because its names are copied into storeRoleStr before the
     * adapter is made. The list reference itself is kept for the value lookups on tap. The *_show
     * arguments are the filter currently in effect.
     */
    public MyStoreInfoSelectPopwindow(Activity activity, Context context, String ctName_show,
                                      String storeName_show, String role_show, List<StorefrontLevelModel> storeRoleList) {
        super();
        mContext = context;
        mActivity = activity;
        this.storeRoleList = storeRoleList;
        for (int i = 0; i < storeRoleList.size(); i++) {
            storeRoleStr.add(storeRoleList.get(i).name);
        }

        View view = View.inflate(mActivity, R.layout.activity_pop_customer_files_select, null);

        et_ctName = (EditText) view.findViewById(R.id.et_popCtFileSelect_ctName);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popCtFileSelect_ctLevel);
        et_storeName = (EditText) view.findViewById(R.id.et_popCtFileSelect_storeName);

        btn_clear = (Button) view.findViewById(R.id.btn_popCtFileSelect_clear);
        btn_submit = (Button) view.findViewById(R.id.btn_popCtFileSelect_submit);

        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);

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
        adapter = new MyStoreSelectPopStringAdapter(context, storeRoleStr);
        gv_largeArea.setAdapter(adapter);

        // Stores the level's value, not its displayed name, in role.
        gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.changeState(position);
                role = storeRoleList.get(position).value;
            }
        });

        //自动完善
        show(ctName_show, storeName_show, role_show);
    }

    /**
     * Looks role up by value and passes each matching position to changeState in order. An unknown
     * value highlights nothing, but role still holds it, so submit sends it unchanged.
     */
    private void show(String ctName_show, String storeName_show, String role_show) {
        et_storeName.setText(storeName_show);
        et_ctName.setText(ctName_show);
        role = role_show;
        if (!StringUtil.isEmpty(role)) {
            for (int i = 0; i < storeRoleList.size(); i++) {
                if (role.equals(storeRoleList.get(i).value)) {
                    adapter.changeState(i);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_popCtFileSelect_clear:
                setClear();
                break;
            case R.id.btn_popCtFileSelect_submit:
                // Text is sent exactly as typed, without trimming, and the popup stays open.
                if (listener != null) {
                    listener.btnSubmit(et_ctName.getText().toString(), et_storeName.getText().toString(), role);
                }
                break;
        }
    }

    /**
     * Clearing also goes through btnSubmit with three empty strings, so the caller applies an
     * empty filter right away.
     */
    private void setClear() {
        et_ctName.setText("");
        et_storeName.setText("");
        adapter.changeState(-1);
        role = "";

        if (listener != null) {
            listener.btnSubmit("", "", "");
        }
    }

    /**
     * 回调接口
     */
    public interface MyPopwindowListener {
        /**
         * cName and name come from the two text fields and role from the level grid; empty strings
         * mean no filter.
         */
        void btnSubmit(String cName, String name, String role);
    }

    /**
     * 对外暴露此方法，在Activity或Fragment中调用这个方法，实现方法内容
     *
     * @param listener
     */
    public void setCallBack(MyPopwindowListener listener) {
        // Without a listener, submit and clear only change the panel's own views.
        this.listener = listener;
    }
}
