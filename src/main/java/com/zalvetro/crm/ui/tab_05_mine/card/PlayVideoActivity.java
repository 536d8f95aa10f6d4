package com.zalvetro.crm.ui.tab_05_mine.card;

import android.os.Bundle;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Plays the video at the "url" extra (a URL or a local path) in the JieCao player; back leaves
 * its full screen first, and the video stops when the screen goes away.
 */
public class PlayVideoActivity extends BaseActivity {
    JCVideoPlayerStandard player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        player = (JCVideoPlayerStandard) findViewById(R.id.jc_video);
        player.setUp(getIntent().getStringExtra("url"), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
