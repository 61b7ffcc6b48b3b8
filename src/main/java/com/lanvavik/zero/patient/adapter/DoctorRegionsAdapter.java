/*
 * Feeds an animated expandable list whose groups are RegionGroup titles and whose children are the
 * CityItem names inside each group, both read straight from the list given to setItems. Group rows
 * show an arrow that depends on whether the group is expanded. Child rows colour their text by
 * comparing their position with the pair stored by setSelectedPosition. Rows are recycled through
 * holders kept in the view tag, so every bind resets colour, icon and text. Neither setter
 * notifies the list, so call setItems before the list asks for counts and refresh after either
 * setter.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvavik.zero.patient.widget.AnimatedExpandableListView;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorRegionsAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private static class GroupViewHolder {
        TextView title;
        ImageView arrow;
    }

    private static class CityViewHolder {
        TextView cityName;
    }

    /**
     * Groups in display order. getGroupCount reads its size without a null check, so this must be
     * set before the adapter is queried.
     */
    private List<RegionGroup> items;

    public void setItems(List<RegionGroup> items) {
        this.items = items;
    }

    private LayoutInflater inflater;

    /**
     * Both selection fields start at 0, so until setSelectedPosition is called the first city of
     * the first group is drawn as selected.
     */
    private int mSelectChildPosition;
    private int mSelectGroupPosition;
    private Context mContext;

    public DoctorRegionsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public CityItem getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public RegionGroup getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, so they stay stable only while the items list is not reordered or
     * changed under the list.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getRealChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
        CityItem item = getChild(groupPosition, childPosition);
        CityViewHolder holder;
        if (convertView == null) {
            holder = new CityViewHolder();
            convertView = inflater.inflate(R.layout.item_doctor_regions_child, parent, false);
            holder.cityName = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        // Only the child matching both stored positions gets white text. Every other child is
        // reset to black, which also clears any colour a recycled row carried.
        if (groupPosition == mSelectGroupPosition && childPosition == mSelectChildPosition) {
            holder.cityName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.cityName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        holder.cityName.setText(item.name);
        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return items.get(groupPosition).items.size();
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        RegionGroup group = getGroup(groupPosition);
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.item_doctor_regions_group, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.arrow = (ImageView) convertView.findViewById(R.id.arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.title.setText(group.title);
        // The down icon is set first and replaced by the return icon when the group is collapsed,
        // so an expanded group shows down and a collapsed one shows return.
        holder.arrow.setImageResource(R.mipmap.doctor_icon_down);
        if (!isExpanded) {
            holder.arrow.setImageResource(R.mipmap.doctor_icon_return);
        }
        return convertView;
    }

    /**
     * Stores the highlighted child without redrawing, so rows change colour only when the list
     * next binds them.
     */
    public void setSelectedPosition(int groupPosition, int childPosition) {
        mSelectGroupPosition = groupPosition;
        mSelectChildPosition = childPosition;
    }

    public static class CityItem {
        public String name;
    }

    public static class RegionGroup {
        public String title;
        /**
         * Starts empty, so a group with no cities reports zero children instead of failing in
         * getRealChildrenCount.
         */
        public List<CityItem> items = new ArrayList<>();
    }

}
