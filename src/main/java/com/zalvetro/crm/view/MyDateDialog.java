package com.zalvetro.crm.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalvetro.crm.R;

import java.util.List;

/** A list of the days to pick from; the picked day goes to the callback with the caller's flag. */
public class MyDateDialog extends Dialog {
    private final Activity activity;
    private final List<String> days;
    private final int flag;
    private MyPopwindow.MyPopwindowListener listener;

    public MyDateDialog(Activity activity, List<String> days, int flag) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.days = days;
        this.flag = flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(0xFFFFFFFF);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, days));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) listener.selectPositon(position, days.get(position), flag);
                dismiss();
            }
        });
        setContentView(listView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels / 2);
    }

    public void setCallBack(MyPopwindow.MyPopwindowListener listener) {
        this.listener = listener;
    }
}
