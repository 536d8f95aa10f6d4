package com.zalvetro.crm.ui.tab_01_home.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalvetro.crm.util.ConstData;

/**
 * 提醒: the reminder choices of a schedule (ConstData.REMINDERSTR), the one passed in as
 * "schedule_remind_edit_key" checked; a tap returns its index as "reminder" with result code 4.
 */
public class ReminderActivity extends com.zalvetro.crm.ui.main.BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提醒");
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, ConstData.REMINDERSTR));
        listView.setItemChecked(getIntent().getIntExtra("schedule_remind_edit_key", 3), true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(4, new Intent().putExtra("reminder", position));
                finish();
            }
        });
        setContentView(listView);
    }
}
