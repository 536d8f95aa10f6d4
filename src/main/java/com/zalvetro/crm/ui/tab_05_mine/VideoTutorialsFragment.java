/*
 * Shows the tutorial video list in a grid and stops playback when the page goes away. initView
 * wires a VideoTutorialAdapter to mList, and loadData calls getVideoList, which refills that same
 * list from the server and tells the adapter to redraw. setUserVisibleHint, onPause and onDestroy
 * each release every JCVideoPlayer instance, so no video keeps playing once the page is hidden,
 * paused or destroyed.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.VideoTutorialAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CourseAppControllerApi;
import com.zalvetro.crm.http.model.CourseAppControllerModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class VideoTutorialsFragment extends BaseFragment{

    GridView grid_view;

    private VideoTutorialAdapter adapter;

    //视频数据
    private List<CourseAppControllerModel> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters from the root element of the layout
        // are not applied by a container.
        return inflater.inflate(R.layout.video_tutorial, null);
    }

    @Override
    protected void initView(View v) {
        grid_view = v.findViewById(R.id.grid_view);
        adapter = new VideoTutorialAdapter(getActivity(), mList);
        grid_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        getVideoList();
    }

    private void getVideoList() {
        CourseAppControllerApi API = new CourseAppControllerApi("200");
        HttpManager.getInstance().dealHttp(this, API, new OnNextListener<HttpResp<ArrayList<CourseAppControllerModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<CourseAppControllerModel>> httpResp) {
                if (httpResp.isOk()) {
                    // A null or empty result leaves the previous items on screen instead of
                    // blanking the grid.
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        mList.clear();
                        mList.addAll(httpResp.data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // The response code equal to Constant.CODE is handed to Constant.setLoginOut;
                    // any other failure only shows the server message in a toast.
                    if (Constant.CODE == httpResp.code) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fires when the page is switched away from, which need not pause the fragment, so
        // playback is stopped here as well.
        if (!isVisibleToUser) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
    }
}
