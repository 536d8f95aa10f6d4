/*
 * Lets the user pick images from one bucket shown in a grid, up to a limit. The image list, bucket
 * title, limit and a source type come from intent extras, with fallbacks for missing values. Each
 * tap toggles an item's isSelected flag and keeps selectedImgs in step, then refreshes the counter
 * label and the grid. Finish posts an ImageEvent on the default EventBus carrying the source type
 * and the chosen items, then returns RESULT_OK. Cancel closes without posting anything.
 */
package com.zalvetro.crm.ui.photo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ImageGridAdapter;
import com.zalvetro.crm.http.event.ImageEvent;
import com.zalvetro.crm.http.model.ImageItemModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageChooseActivity extends Activity {
    private Button mFinishBtn;
    private GridView mGridView;
    private TextView mBucketNameTv;
    private String mBucketName;
    private ImageGridAdapter mAdapter;
    private List<ImageItemModel> mDataList = new ArrayList<ImageItemModel>();
    /**
     * Selected items keyed by imageId; its size is what the limit check and the counter label use.
     */
    private HashMap<String, ImageItemModel> selectedImgs = new HashMap<String, ImageItemModel>();
    private int availableSize;
    private TextView cancelTv;

    /**
     * Copied into the posted ImageEvent; it is 0 when the extra is absent.
     */
    int fromType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromType = getIntent().getIntExtra(ImageBucketChooseActivity.EXTRA_FROM_TYPE,0);
        setContentView(R.layout.act_image_choose);
        mDataList = (List<ImageItemModel>) getIntent().getSerializableExtra("image_list");
        if (mDataList == null) {
            mDataList = new ArrayList<ImageItemModel>();
        }
        mBucketName = getIntent().getStringExtra("buck_name");
        if (TextUtils.isEmpty(mBucketName)) {
            mBucketName = "请选择";
        }
        // The selection limit, 1 when the extra is missing; with a limit of 3 and nothing chosen,
        // the label reads "完成(0/3)".
        availableSize = getIntent().getIntExtra("can_add_image_size", 1);
        initView();
        initListener();
    }

    private void initView() {
        mBucketNameTv = (TextView) findViewById(R.id.pic_title);
        mBucketNameTv.setText(mBucketName);
        mGridView = (GridView) findViewById(R.id.gridview);
        // A transparent selector: the grid draws no touch highlight of its own.
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mAdapter = new ImageGridAdapter(this, mDataList);
        mGridView.setAdapter(mAdapter);
        mFinishBtn = (Button) findViewById(R.id.finish_btn);
        cancelTv=(TextView)findViewById(R.id.action);
        mFinishBtn.setText("完成(" + selectedImgs.size() + "/" + availableSize + ")");
        mAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        mFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish, so subscribers receive the selection whether
                // or not the caller reads the activity result.
                EventBus.getDefault().post(new ImageEvent(fromType,selectedImgs.values()));
                setResult(RESULT_OK);
                finish();
            }
        });

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ImageItemModel item = mDataList.get(position);
                if (item.isSelected) {
                    item.isSelected = false;
                    selectedImgs.remove(item.imageId);
                } else {// 未选择
                    // At the limit, a tap on an unselected item only shows a toast and returns.
                    // With a limit of 3 and 3 already chosen, a fourth tap changes nothing.
                    // Deselecting is never blocked.
                    if (selectedImgs.size() >= availableSize) {
                        Toast.makeText(ImageChooseActivity.this, "最多选择" + availableSize + "张图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    item.isSelected = true;
                    selectedImgs.put(item.imageId, item);
                }
                mFinishBtn.setText("完成(" + selectedImgs.size() + "/" + availableSize + ")");
                // Redraws the grid so the changed selection state is shown.
                mAdapter.notifyDataSetChanged();

            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
