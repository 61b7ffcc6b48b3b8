/*
 * Fills one first-symptom row per record and picks which time fields to show from firSymType. Type
 * 0 shows four onset times, one per quadrant; type 1 shows an onset time and a last time; type 2
 * shows only an onset time; type 3 shows none. The symptom name comes from getSymptomName for
 * types 0 and 1, from the non-motor map for type 2, and is fixed text for type 3. The type label
 * and remarks are set before the switch, so every type gets them.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.b.f_2;
import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientFirstSymbol;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.DimenUtil;

import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

public class FirstSymptomAdapter extends BaseLayoutAdapter<CloudPatientFirstSymbol> {

    private DictionaryManager manager = DictionaryManager.getInstance();

    public FirstSymptomAdapter(Context context, List<CloudPatientFirstSymbol> data, int viewType) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_first_symptom, data, viewType);
    }

    /**
     * Static because it runs inside the super call. It converts 10 dp to pixels for d on a new
     * f_2.
     */
    private static c_2 createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dpToPx(10));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientFirstSymbol item, int position) {
        // Type 3 skips the dictionary: both type and name read "其他". Its case in the switch below
        // hides every time field.
        if(item.firSymType == 3){
            helper.setText(ViewIds.tv_symptom_type,"其他").
                    setText(ViewIds.tv_symptom_name,"其他");
        }else{
            // Types other than 3 take their label from the "SympType" group, keyed by the numeric
            // type.
            helper.setText(ViewIds.tv_symptom_type, manager.getTypeNameByGroup("SympType", item.firSymType));
        }
        helper.setText(ViewIds.tv_remark,item.remarks);
        // regular is a nullable number: 0 reads "否" (no) and any other value reads "是" (yes). When
        // it is null, the text is left as it is.
        if(item.regular != null){
            helper.setText(ViewIds.tv_regular,item.regular == 0?"否":"是");
        }
        // Each case sets the shown or removed state of all six time layouts, because holders are
        // recycled and a row can arrive with the visibility another type left. setVisible shows a
        // layout and setGone with false removes it. A type outside 0–3 matches no case, so these
        // views and the name keep their previous state.
        switch (item.firSymType) {
            case 0:
                helper.setVisible(ViewIds.layout_epoch_left_up,true)
                        .setVisible(ViewIds.layout_epoch_left_down,true)
                        .setVisible(ViewIds.layout_epoch_right_up,true)
                        .setVisible(ViewIds.layout_epoch_right_down,true)
                        .setGone(ViewIds.layout_arise_time,false)
                        .setGone(ViewIds.layout_lastTime,false)
                        .setText(ViewIds.tv_left_up, item.ariseTimeLeftUp).
                        setText(ViewIds.tv_left_down, item.ariseTimeLeftDown).
                        setText(ViewIds.tv_right_up, item.ariseTimeRightUp).
                        setText(ViewIds.tv_right_down, item.ariseTimeRightDown).
                        setText(ViewIds.tv_symptom_name, manager.getSymptomName(0, item.firSymName));
                break;
            case 1:
                helper.setVisible(ViewIds.layout_arise_time,true)
                      .setVisible(ViewIds.layout_lastTime,true)
                      .setGone(ViewIds.layout_epoch_left_up,false)
                      .setGone(ViewIds.layout_epoch_left_down,false)
                      .setGone(ViewIds.layout_epoch_right_up,false)
                      .setGone(ViewIds.layout_epoch_right_down,false)
                      .setText(ViewIds.tv_arise_time, item.ariseTime)
                      .setText(ViewIds.tv_lastTime, item.lastTime)
                      .setText(ViewIds.tv_symptom_name, manager.getSymptomName(1, item.firSymName));
                break;
            // Non-motor symptoms look up firSymName in the map from getNonSportMap and show its
            // noSportName. The last-time layout is removed.
            case 2://非运动障碍
                helper.setGone(ViewIds.layout_epoch_left_up,false)
                      .setGone(ViewIds.layout_epoch_left_down,false)
                      .setGone(ViewIds.layout_epoch_right_up,false)
                      .setGone(ViewIds.layout_epoch_right_down,false)
                      .setVisible(ViewIds.layout_arise_time,true)
                      .setGone(ViewIds.layout_lastTime,false)
                      .setText(ViewIds.tv_arise_time, item.ariseTime)
                      .setText(ViewIds.tv_symptom_name, manager.getNonSportMap().get(item.firSymName).noSportName);
                break;
            case 3:
                helper.setGone(ViewIds.layout_epoch_left_up,false)
                      .setGone(ViewIds.layout_epoch_left_down,false)
                      .setGone(ViewIds.layout_epoch_right_up,false)
                      .setGone(ViewIds.layout_epoch_right_down,false)
                      .setGone(ViewIds.layout_arise_time,false)
                      .setGone(ViewIds.layout_lastTime,false);
                break;
        }
    }
}
