package com.zalvetro.crm.schedules;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_01_home.work_circle.AddWorkCircleActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkCircleDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J08: a posted summary is stored; its detail takes a like and a comment and shows both. */
public class WorkCircleTest extends PartTest {

    static AddWorkCircleActivity form() {
        // the switches MyTodayPop passes from /app/work/isWorkSummary
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AddWorkCircleActivity.class)
                .putExtra("isPeople", "101").putExtra("isSchedule", "101").putExtra("isEnablePeople", "100").putExtra("isEnableSchedule", "100");
        return Robolectric.buildActivity(AddWorkCircleActivity.class, in).setup().get();
    }

    @Test
    public void postLikeAndComment() throws Exception {
        logIn();
        AddWorkCircleActivity add = form();
        ((EditText) add.findViewById(R.id.et_addWorkCircle)).setText("今天拜访了三家门店");
        add.findViewById(R.id.btn_addWorkCircle).performClick();
        waitUntil(add::isFinishing);
        String id = server.store.all("summaries").get(server.store.all("summaries").size() - 1).get("id").getAsString();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), WorkCircleDetailActivity.class).putExtra("id", id);
        WorkCircleDetailActivity detail = Robolectric.buildActivity(WorkCircleDetailActivity.class, open).setup().get();
        TextView content = detail.findViewById(R.id.tv_workDetailsTop_content);
        waitUntil(() -> "今天拜访了三家门店".equals(content.getText().toString()));
        detail.findViewById(R.id.img_workCircleDetail_like).performClick();
        EditText comment = detail.findViewById(R.id.et_workCircleDetail_comment);
        comment.setText("辛苦了");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> comment.length() == 0);

        WorkCircleDetailActivity again = Robolectric.buildActivity(WorkCircleDetailActivity.class, open).setup().get();
        waitUntil(() -> "点赞 1".equals(((TextView) again.findViewById(R.id.tv_workDetails_like)).getText().toString()));
        assertEquals("评论 1", ((TextView) again.findViewById(R.id.tv_workDetails_comment)).getText().toString());
    }

    @Test
    public void shortSummaryIsRefused() throws Exception {
        logIn();
        int before = server.store.all("summaries").size();
        AddWorkCircleActivity add = form();
        add.findViewById(R.id.btn_addWorkCircle).performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.all("summaries").size());
    }
}
