package com.zalvetro.crm.stores;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.storelevel.StoreLevelActivity;
import com.zalvetro.crm.ui.tab_03_crm.storelevel.StoreLevelHistoryActivity;
import com.zalvetro.crm.ui.tab_03_crm.storelevel.StoreLevelListActivity;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;

/** J14: store levels: counts per level, a level's stores moved to another level, the history of moves. */
public class StoreLevelTest extends AppTest {
    @Before
    public void signIn() throws Exception {
        logIn();
    }

    @Test
    public void storeMovedToAnotherLevelShowsInCountsAndHistory() throws Exception {
        StoreLevelActivity l = start(StoreLevelActivity.class, null);
        await(() -> "1".equals(((TextView) l.findViewById(R.id.tv_storeLevel_aNum)).getText().toString()));
        click(l, R.id.fl_storeLevel_a);
        StoreLevelListActivity list = next(l, StoreLevelListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
        await(() -> has(laidOut(rv), "丽人美容院"));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_itemSoterLevel).performClick();
        click(list, R.id.btn_storeLevel_move);
        Dialog g = dialog(R.id.btn_selectStoreLevel_ok);
        ((RadioButton) g.findViewById(R.id.rb_selectStoreLevel_01)).setChecked(true);
        g.findViewById(R.id.btn_selectStoreLevel_ok).performClick();
        await(() -> "B".equals(Store.str(server.store.find("stores", 1), "storeRank")));
        await(() -> !has(laidOut(rv), "丽人美容院"));

        StoreLevelActivity l2 = start(StoreLevelActivity.class, null);
        await(() -> "0".equals(((TextView) l2.findViewById(R.id.tv_storeLevel_aNum)).getText().toString()));
        View chart = l2.findViewById(R.id.chart_storeLevel);
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 800, 400);
        chart.draw(new Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 400, 200, 0));
        StoreLevelHistoryActivity h = next(l2, StoreLevelHistoryActivity.class);
        await(() -> has(laidOut(h.findViewById(R.id.rv_refresh_layout)), "丽人美容院"));
    }

    @Test
    public void movingNeedsAStoreChosen() throws Exception {
        StoreLevelListActivity list = start(StoreLevelListActivity.class, new Intent().putExtra("index", 2));
        await(() -> has(laidOut(list.findViewById(R.id.rv_refresh_layout)), "静雅会所"));
        click(list, R.id.btn_storeLevel_move);
        awaitToast("请选择要移动的店面");
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_selectStoreLevel_ok));
    }
}
