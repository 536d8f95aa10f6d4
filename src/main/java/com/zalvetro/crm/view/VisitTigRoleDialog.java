/*
 * Shows a dialog that cannot be cancelled, listing numbered text lines from
 * StringUtil.getStatusList(Constant.visitRole), with a single OK button. The list is filled in
 * init when the dialog is created, and the inner BaseAdapter reads that same list to build its
 * rows. Tapping OK calls the listener's doCancel. The dialog does not close itself, so a listener
 * should be set first.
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
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

//防止点out之后dialog dismiss---setCanceledOnTouchOutside(false);
//点击back事件disabled---setCancelable(false);

public class VisitTigRoleDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;

    private Button btn_ok;
    private ListView lv;
    MyAdapter adapter;
    int FLAG = 0;
    /**
     * Shared between init, which fills it, and MyAdapter, which reads its size and entries.
     */
    List<String> list = new ArrayList<String>();

    public interface ClickListenerInterface {
        public void doCancel();
    }

    public VisitTigRoleDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_visit_role, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Cleared first so the list holds only the entries just loaded.
        list.clear();
        list.addAll(StringUtil.getStatusList(Constant.visitRole));
        btn_ok = (Button) view.findViewById(R.id.btn_visitRole_ok);
        lv = (ListView) view.findViewById(R.id.lv_visitRole);
        adapter = new MyAdapter();
        lv.setAdapter(adapter);
        btn_ok.setOnClickListener(new clickListener());
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    /**
     * Rows come straight from the list; each row shows its position counted from 1 and the trimmed
     * text.
     */
    class MyAdapter extends BaseAdapter {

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
            ViewHoler holer = null;
            // A new row is inflated only when the ListView offers no recycled one, and its views
            // are looked up once into a holder kept as the tag; recycled rows reuse that holder.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.activity_item_visit_role, null);
                holer = new ViewHoler();
                holer.tv_num = (TextView) view.findViewById(R.id.tv_itemVisitRole_num);
                holer.tv_title = (TextView) view.findViewById(R.id.tv_itemVisitRole_title);
                view.setTag(holer);
            } else {
                holer = (ViewHoler) view.getTag();
            }
            // Positions are zero-based, so the first row shows 1.
            holer.tv_num.setText((i + 1) + "");
            holer.tv_title.setText(list.get(i).toString().trim());
            return view;
        }

        class ViewHoler {
            private TextView tv_num, tv_title;
        }
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_visitRole_ok:
                    // OK only reports back; closing the dialog is left to the listener.
                    clickListenerInterface.doCancel();
                    break;
            }
        }
    }
}
