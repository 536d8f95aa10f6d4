/*
 * Shows the result of a storefront duplicate check, using the list of matching storefronts passed
 * in the launching intent's "list" extra. When the list has entries, the list panel is shown with
 * an adapter over them and a line stating the count. When it is empty, the no-result panel is
 * shown instead, with rows built from StringUtil.getStatusList(Constant.checkRole). The new_store
 * button only closes the screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.check_repeat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SimilaDataAdapter;
import com.zalvetro.crm.adapter.SimilaDataRoleAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.model.FindRepeatStorefrontInfoModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.CooperativeInformationRecordActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

/*
相似数据界面
 */
public class SimilaDataActivity extends BaseActivity implements View.OnClickListener {
    Button new_store;
    ListView listview;
    LinearLayout no_view, list_ly;
    /**
     * Shows infoList in the list panel. It is only created when the list is non-empty.
     */
    SimilaDataAdapter adapter;
    ListView lv_similarData;
    /**
     * Fills lv_similarData in the no-result panel. It is only created when the list is empty.
     */
    SimilaDataRoleAdapter roleAdapter;
    /**
     * Replaced in initViews by the list taken from the intent, so the empty list here is only a
     * starting value.
     */
    List<FindRepeatStorefrontInfoModel> infoList = new ArrayList<>();
    TextView size_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.similar_data);


    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        initTitleViews();
        new_store = (Button) findViewById(R.id.new_store);
        listview = (ListView) findViewById(R.id.listview);
        no_view = (LinearLayout) findViewById(R.id.no_view);
        lv_similarData = (ListView) findViewById(R.id.lv_similarData);
        size_tv = (TextView) findViewById(R.id.size_tv);
        list_ly = (LinearLayout) findViewById(R.id.list_ly);
          // The cast is unchecked: only the List type is known at this point, not the element
          // type.
          infoList= (List<FindRepeatStorefrontInfoModel>)  getIntent().getSerializableExtra("list");

        // After this branch exactly one of no_view and list_ly is visible. For example, three
        // entries show list_ly and a count text containing 3.
        if(infoList.size()>0){

            no_view.setVisibility(View.GONE);
            list_ly.setVisibility(View.VISIBLE);
            adapter=new SimilaDataAdapter(this,this,infoList);
            listview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The count comes from the list taken from the intent, so it always matches the number
            // of rows given to the adapter.
            size_tv.setText("系统中存在"+infoList.size()+"条相似数据");
        }
        else{
            no_view.setVisibility(View.VISIBLE);
            list_ly.setVisibility(View.GONE);
            // In the empty case the rows come from the role status list, not from infoList.
            roleAdapter=new SimilaDataRoleAdapter(StringUtil.getStatusList(Constant.checkRole),this);
            lv_similarData.setAdapter(roleAdapter);
        }


    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("相似数据");
    }

    @Override
    public void initListener() {
        // new_store is the only view given this listener, which is why onClick handles a single
        // id.
        new_store.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.new_store:
                // Finishing returns to the activity that started this one, such as the check form
                // in StorefrontCheckActivity, which does not finish itself before launching this
                // screen.
                finish();
                break;
            default:
                break;
        }
    }

    private void showExitAlert() {

        final MyDialog dialog = new MyDialog(this, getString(R.string.dialogTip), getString(R.string.dialogMsg_find),
                getString(R.string.dialogYes),
                getString(R.string.dialogNo));
        dialog.show();
        dialog.setClicklistener(new MyDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
                finish();
                startActivity(new Intent(SimilaDataActivity.this, CooperativeInformationRecordActivity.class).putExtra("id", ""));

            }
        });

    }
}
