/*
 * Compound view that shows a title above a grid of selectable text cells, configured from XML
 * attributes for title, choice mode and column count. Callers supply the strings through
 * setAdapter, which creates the inner adapter. setData and getData then go through that adapter,
 * so both do nothing useful until setAdapter has run. Selection state lives in the GridView
 * itself, so checking and reading work on grid indexes apart from the strings, and item clicks are
 * passed on as bare positions.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvavik.zero.common.StyleableIds;
import com.lanvavik.zero.common.ViewIds;
import com.lanvavik.zero.common.LayoutIds;

import java.util.List;

public class VideoTimeView extends LinearLayout {
    Context context;
    ViewAdapter mAdapter;
    TextView tvTitle;
    GridView gvList;

    public VideoTimeView(Context context) {
        this(context, null);
    }

    public VideoTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflating with attachToRoot true adds the layout's views as children of this view, so
        // the lookups below search inside this view.
        View v = LayoutInflater.from(context).inflate(LayoutIds.adapter_time_choose_item, this, true);
        tvTitle = v.findViewById(ViewIds.tv_time_title);
        gvList = v.findViewById(ViewIds.gv_time);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.VideoTimeView);
        String timeTitle = a.getString(StyleableIds.VideoTimeView_timeTitle);
        // The defaults are choice mode 1 (single choice in AbsListView) and three columns, so with
        // no attributes a grid of 7 items shows three rows and keeps at most one item checked.
        int choiceMode = a.getInt(StyleableIds.VideoTimeView_choiceMode, 1);
        int numColumns = a.getInt(StyleableIds.VideoTimeView_numColumns, 3);
        // Every attribute value is copied out before the TypedArray is recycled, because it must
        // not be read after recycle.
        a.recycle();
        tvTitle.setText(timeTitle);
        gvList.setChoiceMode(choiceMode);
        gvList.setNumColumns(numColumns);

    }

    /**
     * 设置标题
     */
    public void setViewTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 设置标题
     */
    public void setViewTitle(@StringRes int stringId) {
        tvTitle.setText(stringId);
    }

    /**
     * Expects one of View's visibility constants (VISIBLE, INVISIBLE or GONE) and passes it
     * straight to the title.
     */
    public void setTitleVisible(int gone){
        tvTitle.setVisibility(gone);
    }
    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(final OnGridViewItemClickListener listener) {
        gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is forwarded, so the caller maps it to a string itself, for
                // example with getData()[position].
                listener.onClick(position);
            }
        });
    }

    /**
     * set adapter
     */
    public void setAdapter(String[] maps) {
        // A fresh adapter is built on each call, while setData keeps the same adapter and only
        // swaps its strings.
        mAdapter = new ViewAdapter(maps);
        gvList.setAdapter(mAdapter);
    }

    /**
     * 获取结果
     */
    public String[] getData() {
        if (mAdapter != null) {
            return mAdapter.getRes();
        } else {
            return null;
        }
    }

    /**
     * 返回被选择Item的位置
     */
    public SparseBooleanArray getCheckedItemPositions() {
        // The result is null before setAdapter, and GridView also returns null in choice mode
        // none. Unchecked positions can remain as false entries, so {0:true, 2:false} means only
        // item 0 is checked.
        SparseBooleanArray checked = null;
        if (mAdapter != null) {
            checked = gvList.getCheckedItemPositions();
        } else {
            checked = null;
        }
        return checked;
    }

    /**
     * 设置数据
     */
    public void setData(String[] times) {
        // Strings passed before setAdapter are dropped, because there is no adapter yet to hold
        // them.
        if (mAdapter != null) {
            mAdapter.setRes(times);
        }
    }

    public void setUncheckItem(int position) {
        // Positions are grid indexes. In single-choice mode, checking one item clears the previous
        // one.
        gvList.setItemChecked(position, false);
    }

    public void setCheckItem(int position) {
        gvList.setItemChecked(position, true);
    }

    public void setCheckItem(List<Integer> positions) {
        if (positions != null && positions.size() > 0) {
            for (int i : positions) {
                gvList.setItemChecked(i, true);
            }
        }
    }

    /**
     * 返回选中的item得位置
     */
    public int getCheckedPosition() {
        // Returns -1 (INVALID_POSITION) unless the grid is in single-choice mode and an item is
        // checked.
        return gvList.getCheckedItemPosition();
    }

    /**
     * Holds the current string array and renders each entry into a recycled cell. A null array
     * gives a count of 0, so the grid stays empty.
     */
    class ViewAdapter extends BaseAdapter {

        String[] res;

        public ViewAdapter(String[] res) {
            this.res = res;
        }


        @Override
        public int getCount() {
            return res == null ? 0 : res.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string, so getItemAtPosition yields an Integer.
            // The text is available through getRes.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public String[] getRes() {
            return res;
        }

        public void setRes(String[] res) {
            this.res = res;
            // Notifying makes the grid re-query getCount and redraw with the new strings.
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The cell is inflated without attaching it so that GridView can add it itself. The
            // holder stored in the tag spares findViewById when the cell is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_video_setting_choose_item, parent, false);
                holder = new ViewHolder();
                holder.tvTime = convertView.findViewById(ViewIds.tv_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Position is always below getCount, so res is non-null whenever this runs.
            holder.tvTime.setText(res[position]);
            return convertView;
        }

        private class ViewHolder {
            TextView tvTime;
        }

    }

    /**
     * 点击item 时的回调
     */
    public interface OnGridViewItemClickListener {
        void onClick(int position);
    }
}
