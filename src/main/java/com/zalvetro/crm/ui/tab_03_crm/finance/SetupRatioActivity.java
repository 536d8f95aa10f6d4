/*
 * Lets the user adjust each teacher's yjzb share and returns the edited list to the calling
 * screen. The list and total arrive as the intent extras "teacher" and "total_performance", and
 * initView hands both to SetupRatioTeacherAdapter, which holds the list while it is edited. On
 * submit, onClick reads the list back from the adapter and sums yjzb separately for type "1" and
 * type "2" entries. Only when both sums are exactly 100 does it return the list under "teacher"
 * with RESULT_OK; otherwise a dialog asks for a correction and the screen stays open.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SetupRatioTeacherAdapter;
import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.MyStoreDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SetupRatioActivity extends Activity implements View.OnClickListener {

    SetupRatioTeacherAdapter adapter;
    TextView titleTextview;
    ImageView title_left_imageview;
    /**
     * Static, so it outlives any single instance; onDestroy clears it only while it still points
     * at this instance's view.
     */
    static ListViewForScrollView lvAddMember;
    Button btnAddMember;
    TextView total_performance;
    String totalPerformance="";
    private List<AddDeclareActivityFindResp.TeacherListBean> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_ratio);
        initView();
    }

    private void initView() {
        titleTextview = (TextView)findViewById(R.id.title_textview);
        titleTextview.setText("销售、市场业绩占比分配");
        lvAddMember = (ListViewForScrollView)findViewById(R.id.lv_addMember);
        btnAddMember = (Button)findViewById(R.id.btn_addMember);
        btnAddMember.setOnClickListener(this);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        total_performance= (TextView) findViewById(R.id.total_performance);
        title_left_imageview.setOnClickListener(this);




        // The caller must pass a Serializable list of TeacherListBean under "teacher"; the
        // unchecked cast does not check the element type.
        list= (List<AddDeclareActivityFindResp.TeacherListBean>) getIntent().getSerializableExtra("teacher");
        totalPerformance=getIntent().getStringExtra("total_performance");
        adapter =new SetupRatioTeacherAdapter(SetupRatioActivity.this,list,totalPerformance);
        lvAddMember.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        total_performance.setText(StringUtil.formatfloat(totalPerformance));
    }

    @Override
    protected void onDestroy() {
        // Comparing with this instance's own view keeps an old instance's destroy from nulling the
        // field after a newer instance has set it.
        if (lvAddMember == findViewById(R.id.lv_addMember)) {
            lvAddMember = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_addMember:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_addMember)) {

                    // The adapter's list holds the user's edits. Entries whose type is neither "1"
                    // nor "2" count toward neither sum.
                    list=adapter.getList();
                    BigDecimal proportion=BigDecimal.ZERO;
                    BigDecimal proportionX=BigDecimal.ZERO;

                    for (int i = 0; i <list.size() ; i++) {

                        if("1".equals(list.get(i).type)){

                            // A blank or "0" share is set to "0" in yjzb, proportion and
                            // dividedAchievement, so the returned row is zeroed and the parse
                            // below gets a number. Any other non-numeric yjzb makes Float.valueOf
                            // throw NumberFormatException.
                            if(StringUtil.isBlank(list.get(i).yjzb)||"0".equals(list.get(i).yjzb)){
                                list.get(i).yjzb="0";
                                list.get(i).proportion="0";
                                list.get(i).dividedAchievement="0";
                            }

                            // Going through Float.toString keeps the short decimal form, so "33.3"
                            // adds as exactly 33.3; shares "33.3", "33.3" and "33.4" sum to 100.0.
                            proportion=proportion.add(new BigDecimal(Float.toString(Float.valueOf(list.get(i).yjzb))));
                        }
                        if("2".equals(list.get(i).type)){

                            if(StringUtil.isBlank(list.get(i).yjzb)||"0".equals(list.get(i).yjzb)){
                                list.get(i).yjzb="0";
                                list.get(i).proportion="0";
                                list.get(i).dividedAchievement="0";
                            }

                            proportionX=proportionX.add(new BigDecimal(Float.toString(Float.valueOf(list.get(i).yjzb))));
                        }
                    }

                    // compareTo ignores scale, so 100.0 matches 100. An empty list, or one with no
                    // type "2" rows, leaves a sum at 0 and fails.
                    if (proportion.compareTo(BigDecimal.valueOf(100))==0&&proportionX.compareTo(BigDecimal.valueOf(100))==0){
                        Intent intent=new Intent();
                        intent.putExtra("teacher", (Serializable) list);
                        setResult(RESULT_OK,intent);
                        finish();
                    }else {

                        // Both dialog buttons only dismiss it, so the user stays here to correct
                        // the shares.
                        final MyStoreDialog storeDialog = new MyStoreDialog(SetupRatioActivity.this,"您提交的老师累计占比不等于100% 请您重新修改后提交。", false, "",getResources().getString(R.string.dialog_know));
                        storeDialog.show();

                        storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                storeDialog.dismiss();

                            }

                            @Override
                            public void doSubmit() {

                                storeDialog.dismiss();

                            }
                        });

                    }



                }
                break;
        }
    }



}
