/*
 * Shows a list of ProjectListModel items as check-box rows and records which items the user has
 * checked. A tap on the box or on the row flips the item's check field between 1 and 0, and adds
 * the item to or removes it from one of three selection lists. The type given at construction
 * picks that list, so only one of the three ever changes and the other two stay empty. The check
 * field on the items is the shared state: the click handlers write it and getView redraws the box
 * from it. Callers read the result through getEyeList, getMouseList or getColorMouseList.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ProjectListModel;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    Context context;
    /**
     * Set only in the constructor, so the selection list it picks stays the same for the adapter's
     * whole life.
     */
    private int type;

    /**
     * Kept as the caller's list, not a copy, so check values written here are seen on the same
     * objects outside.
     */
    private List<ProjectListModel> dateList;
    /**
     * Items are appended in tap order, and remove drops the first element equal to the item.
     */
    private List<ProjectListModel> eye_addList = new ArrayList<>();
    private List<ProjectListModel> mouse_addList = new ArrayList<>();
    private List<ProjectListModel> colorfulMouse_addList = new ArrayList<>();

    /**
     * 项目
     * @param context
     * @param dateList
     * @param line
     * @param type  0 记入 eye_addList；1 记入 mouse_addList；其他记入 colorfulMouse_addList
     */
    public GridViewAdapter(Context context,List<ProjectListModel> dateList,int line,int type) {
        this.context = context;
        this.dateList = dateList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A final copy lets both click listeners below reach this row's item.
        final int index = position;
        // A new row is inflated only when no recycled view is offered; otherwise the holder stored
        // in the view's tag is reused.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.activity_item_tech_child, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.cbItemTechChild.setText(dateList.get(position).name);


        // The CheckBox has already flipped its own checked state by the time this runs, so only
        // the model and the list are updated. Example: an item with check 0 becomes 1 and is
        // appended to the list for the type.
        viewHolder.cbItemTechChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateList.get(index).check==1){
                    dateList.get(index).check=0;
                    if(type ==0){
                        eye_addList.remove(dateList.get(index));
                    }else if(type ==1){
                        mouse_addList.remove(dateList.get(index));
                    }else {
                        colorfulMouse_addList.remove(dateList.get(index));
                    }


                }else {
                    dateList.get(index).check=1;
                    if(type ==0){
                        eye_addList.add(dateList.get(index));
                    }else if(type ==1 ){
                        mouse_addList.add(dateList.get(index));
                    }else {
                        colorfulMouse_addList.add(dateList.get(index));
                    }

                }
        }

        });

        final ViewHolder finalViewHolder = viewHolder;
        // A tap elsewhere on the row makes the same change but must also set the box state itself,
        // because the box was not clicked.
        viewHolder.linearItemTechChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateList.get(index).check==1){
                    dateList.get(index).check=0;
                    if(type ==0){
                        eye_addList.remove(dateList.get(index));
                    }else if(type ==1){
                        mouse_addList.remove(dateList.get(index));
                    }else {
                        colorfulMouse_addList.remove(dateList.get(index));
                    }
                    finalViewHolder.cbItemTechChild.setChecked(false);

                }else {
                    dateList.get(index).check=1;
                    dateList.get(index).check=1;
                    if(type ==0){
                        eye_addList.add(dateList.get(index));
                    }else if(type ==1){
                        mouse_addList.add(dateList.get(index));
                    }else {
                        colorfulMouse_addList.add(dateList.get(index));
                    }

                    finalViewHolder.cbItemTechChild.setChecked(true);

                }
            }
        });

        // The box is set on every bind because a recycled view may still show the state of the
        // item it showed before.
        if (dateList.get(position).check==1) {
            viewHolder.cbItemTechChild.setChecked(true);
        } else {
            viewHolder.cbItemTechChild.setChecked(false);
        }
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.cb_itemTechChild)
        CheckBox cbItemTechChild;
        @BindView(R.id.linear_itemTechChild)
        LinearLayout linearItemTechChild;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * The live list is returned, so later taps keep changing what the caller holds.
     */
    public List<ProjectListModel> getMouseList(){
        return mouse_addList;
    }

    public List<ProjectListModel> getEyeList(){
        return eye_addList;
    }
    public List<ProjectListModel> getColorMouseList(){
        return colorfulMouse_addList;
    }
}
