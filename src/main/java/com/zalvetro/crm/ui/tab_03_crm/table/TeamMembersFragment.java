/*
 * Shows a day's team members in a ListView whose adapter wraps the host activity's user list. The
 * fragment stays registered on the default EventBus from onCreate to onDestroy, and each
 * ActivitiesDailyEvent only redraws the list, since the list itself is changed in place elsewhere.
 */
package com.zalvetro.crm.ui.tab_03_crm.table;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.DailDetailsUserAdapter;
import com.zalvetro.crm.http.event.ActivitiesDailyEvent;
import com.zalvetro.crm.ui.main.BaseFragment;

import de.greenrobot.event.EventBus;

/**
 * Daily detail tab: the team of the day. Lists the host activity's user list, which is filled
 * in place before ActivitiesDailyEvent is posted.
 */
public class TeamMembersFragment extends BaseFragment {
    /**
     * Null until initView runs, so onEvent checks it because an event can arrive before the view
     * exists.
     */
    DailDetailsUserAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.team_members_item, null);
    }

    @Override
    protected void initView(View view) {
        // Casts the host activity, so a ClassCastException follows if this fragment is placed in
        // any other activity.
        adapter = new DailDetailsUserAdapter(getActivity(), ((ActivityDailyDetailsActivity) getActivity()).getUserList());
        ((ListView) view.findViewById(R.id.listview)).setAdapter(adapter);
    }

    /**
     * Under EventBus's onEvent naming, an Object parameter receives every event posted on the
     * default bus, which is why the type is filtered here.
     */
    public void onEvent(Object o) {
        if (o instanceof ActivitiesDailyEvent && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
