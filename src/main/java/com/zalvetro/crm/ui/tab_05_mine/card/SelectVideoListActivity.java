/*
 * Lists the device's videos in a grid, lets the user pick one and returns it to the caller if it
 * lasts 60 seconds or less. init starts a worker thread that reads the media store row by row and,
 * for each video, posts a VideoModel to loadHandler on the UI thread, which appends it to list and
 * rebuilds the grid adapter. A tap on a grid item stores its index in pos. The confirm button
 * checks that index and the duration, then setRes hands the chosen model back through setResult.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.VideoListAdapter;
import com.zalvetro.crm.http.model.VideoModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyWaitDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoListActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_textview)
    TextView titleRightTextview;
    @BindView(R.id.gv_videoList)
    GridView gvVideoList;

    VideoModel videoModel;

    VideoListAdapter adapter;

    List<VideoModel> list = new ArrayList<>();

    MyWaitDialog dialog;
    /**
     * Index of the tapped grid item; -1 means nothing has been picked yet.
     */
    int pos = -1;

    Handler loadHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText("请选择视频");
        titleRightTextview.setText("确定");

        gvVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                pos = i;
                adapter.changeState(pos);
            }
        });


        // Created inside onCreate, so the handler runs on the main thread, and the worker's
        // messages are applied to list and the grid there.
        loadHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                list.add((VideoModel) msg.obj);
                dialog.dismiss();
                // A new adapter is built and set after every single video, so the grid grows one
                // item per message.
                adapter = new VideoListAdapter(SelectVideoListActivity.this, list);
                gvVideoList.setAdapter(adapter);
            }
        };

        new Thread() {
            @Override
            public void run() {
                // The worker thread gets its own looper before the wait dialog is constructed on
                // it.
                Looper.prepare();
                dialog = new MyWaitDialog(SelectVideoListActivity.this);
                // do some heavy work
                getVideos();
            }
        }.start();
    }

    public void getVideos() {
        Cursor c = null;
        try {
            // Queries all videos on external storage, ordered by title; a null cursor ends up in
            // the catch block.
            c = getContentResolver().query( MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE);
            while (c.moveToNext()) {
                String path = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)); // 路径
                int id = c.getInt(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID)); // id
                String tilte = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)); // 视频名称
                String resolution = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION)); // 分辨率
                long size = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)); // 大小
                long duration=c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));//时长
                long date=c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));//最后修改时间
                // Thumbnail decoding happens on the worker thread, one video at a time, before
                // each model is posted.
                Bitmap oldbitmap = ThumbnailUtils.createVideoThumbnail(path,  MediaStore.Video.Thumbnails.MICRO_KIND);
                videoModel = new VideoModel(id, path, tilte, resolution, size, date, duration, oldbitmap);
                // Sent with what set to 1; the handler does not read it and treats every message
                // as one new video.
                loadHandler.obtainMessage(1, videoModel).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (c!=null){
                c.close();
            }
        }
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

    @OnClick({R.id.title_left_imageview, R.id.title_right_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_textview:
                // With no videos loaded, the confirm button just closes the screen without a
                // result.
                if (list.size() > 0){
                    boolean falg = false;
                    int j = -1;
                    // j ends up equal to pos only when pos lies between 0 and list.size() minus 1,
                    // so the default -1 counts as no choice.
                    for (int i = 0; i < list.size(); i++){
                        if (pos == i){
                            falg = true;
                            j = i;
                        }
                    }
                    if (falg){
                        long d = list.get(j).getDuration();
                        // The formatted duration is split on ":" with the first part read as
                        // minutes and the second as seconds.
                        String s[] = StringUtil.timeParse(d).split(":");
                        int min = Integer.parseInt(s[0]);
                        int second = Integer.parseInt(s[1]);

                        // Under one minute is accepted, exactly one minute with zero seconds is
                        // accepted, anything longer is refused; for example parts 0 and 45 pass, 1
                        // and 0 pass, 1 and 5 fail.
                        if (min < 1) {
                            setRes(list.get(j));
                        }else if (min == 1){
                            if (second == 0) {
                                setRes(list.get(j));
                            }else {
                                ToastUtil.showToast(getApplicationContext(), "请选择60秒内的视频");
                            }
                        }else {
                            ToastUtil.showToast(getApplicationContext(), "请选择60秒内的视频");
                        }
                    }else {
                        ToastUtil.showToast(getApplicationContext(), "请选择视频");
                    }
                }else {
                    finish();
                }
                break;
        }
    }

    /**
     * The chosen model goes back under the key "list" as a Parcelable, then the screen closes with
     * RESULT_OK.
     */
    private void setRes(VideoModel videoModel) {
        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putParcelable("list", videoModel);         //序列化(VideoModel需要实现Parcelable序列化)
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }
}
