/*
 * Shows a drop-down list of strings under an anchor view and reports the tapped row to a
 * MyPopwindowListener, along with the caller's flag. Unlike a plain popup, the constructor sizes
 * the window and shows it at once with showAsDropDown, then binds the ListView through the inner
 * MyAdapter, which reads the shared list field. Tapping a row calls the listener if one is set,
 * then dismisses the popup.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;

import java.util.ArrayList;
import java.util.List;

public class MyPopwindow extends PopupWindow {

    private Activity mActivity;

    List<String> list = new ArrayList<String>();
    ListView listView;

    private MyPopwindowListener listener;

    public interface MyPopwindowListener {
        void selectPositon(int position, String name, int flag);
    }

    /**
     * wantWidth acts only as a switch: any non-zero value uses the popw_with dimension, not the
     * number itself, and zero copies the anchor's current width. wantHeight is used as pixels
     * unless it is 0, which means wrap content.
     */
    public MyPopwindow(Activity activity, View parent, List<String> lists, final int flag, int wantWidth, int wantHeight) {
        mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_mypop_list, null);

        if (wantWidth != 0) {
            //自定义大小
            setWidth((int) activity.getResources().getDimension(R.dimen.popw_with));
        } else {
            //跟随父布局一样大小
            setWidth(parent.getWidth());
        }
        if (wantHeight == 0) {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(wantHeight);
        }

        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // The window is shown before the adapter is set below, and its rows fill in once the list
        // is bound.
        showAsDropDown(parent);
        update();


        // This keeps the caller's list object itself, not a copy; the adapter and the item click
        // both read through this field.
        list = lists;


        listView = (ListView) view.findViewById(R.id.lv_myPop);
        MyAdapter adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (listener != null) {
                    // Position i indexes the same list the adapter draws, so the name matches the
                    // row's text. flag is passed back unchanged from the constructor.
                    listener.selectPositon(i, list.get(i).toString(), flag);
                }
                dismiss();
            }
        });

    }

    public class MyAdapter extends BaseAdapter {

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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row carries its ViewHolder in the tag, so findViewById runs only when a
            // row is first inflated.
            ViewHolder holder = null;
            if (view == null) {
                view = View.inflate(mActivity, R.layout.activity_pop_select_activity_status, null);
                holder = new ViewHolder();
                holder.tv = (TextView) view.findViewById(R.id.tv_popSelectActivityStatus);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tv.setText(list.get(i).toString());
            return view;
        }

        class ViewHolder {
            private TextView tv;
        }
    }

    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }

}
