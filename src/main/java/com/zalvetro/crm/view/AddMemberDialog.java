/*
 * Presents a modal checklist of StorefrontLevelModel entries and returns the values of the ticked
 * ones as one comma-joined string. mChecked holds one Boolean per list entry, filled with false in
 * the constructor; the inner adapter writes to it when a checkbox is clicked and reads it to
 * redraw each row. On confirm the click listener walks mChecked in index order to build the
 * string, and rejects an empty result with a toast instead of calling doConfirm.
 */
package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddMemberDialog extends Dialog {
    ListView lv_addMember;
    MyDialogAdapter adapter;
    String listItemValue = "";

    List<StorefrontLevelModel> list = new ArrayList<StorefrontLevelModel>();
    /**
     * Parallel to list by index; its length is fixed at construction, so the list must not grow
     * afterwards or mChecked.get(i) in getView would go out of range.
     */
    List<Boolean> mChecked = new ArrayList<Boolean>();
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private Button btn_cancel;
    private Button btn_ok;

    public interface ClickListenerInterface {
        public void doCancel();

        public void doConfirm(String value);
    }

    public AddMemberDialog(Context context, List<StorefrontLevelModel> list) {
        super(context, R.style.dialog);
        this.context = context;
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            mChecked.add(false);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_add_member_dialog, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Dialog.findViewById searches the content view set just above, so this lookup must come
        // after setContentView.
        lv_addMember = (ListView) findViewById(R.id.lv_addMember);
        adapter = new MyDialogAdapter();
        lv_addMember.setAdapter(adapter);
        btn_cancel = (Button) view.findViewById(R.id.btn_addMember_cancel);
        btn_ok = (Button) view.findViewById(R.id.btn_addMember_ok);
        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    /**
     * Row adapter backed directly by the outer list and mChecked; item ids are simply the row
     * positions.
     */
    public class MyDialogAdapter extends BaseAdapter {
        HashMap<Integer, View> map = new HashMap<Integer, View>();

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A new row view is inflated on every call, and its checkbox listener captures the row
            // position p so each click updates the matching mChecked slot.
            ViewHolder holder = new ViewHolder();
            View v = null;
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.activity_item_add_member_dialog, null);
                holder.checkBox = (CheckBox) v.findViewById(R.id.cb_addMember_01);
                final int p = i;
                map.put(i, v);
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;
                        // Records the checkbox's new state; without this, setChecked below would
                        // restore the old value the next time the row is drawn.
                        mChecked.set(p, cb.isChecked());
                    }
                });
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            // Row text and check state are taken from list and mChecked on every call, so the
            // model, not the view, decides what is shown.
            holder.checkBox.setText(list.get(i).name);
            holder.checkBox.setChecked(mChecked.get(i));
            return v;
        }

        class ViewHolder {
            CheckBox checkBox;
        }
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_addMember_cancel:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.btn_addMember_ok:
                    //遍历对应选项
                    listItemValue = "";
                    for (int i = 0; i < mChecked.size(); i++) {
                        if (mChecked.get(i)) {
                            // Each checked value is put in front of the string, so checked items
                            // 0 and 2 with values a and c give "c,a,", keeping the trailing comma.
                            listItemValue = list.get(i).value + "," + listItemValue;
                        }
                    }
                    //值为空提示
                    if (StringUtil.isEmpty(listItemValue)) {
                        ToastUtil.showToast(context, "请选择跟店阶段");
                        break;
                    }
                    // Reached only with a non-empty string; setClicklistener must have been
                    // called, as this and doCancel run without a null check.
                    clickListenerInterface.doConfirm(listItemValue);
                    break;
            }
        }

    }
}
