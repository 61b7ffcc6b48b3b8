/*
 * Lets the user tick any number of named items in a checkbox list and reports the codes of the
 * ticked ones. The constructor takes a name-to-code map, keeps its names as list rows and inflates
 * the list view. onCreate binds the two-button layout and builds the list. Each checkbox click
 * adds or removes an entry in checkedMap, which convert also reads to restore check marks. OK
 * dismisses the dialog and passes checkedMap to the listener.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstBodyDialog extends GYDialog{
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_next)
    Button btnOk;
    @BindView(R.id.btn_back)
    Button btnCancel;
    RecyclerView rvData;

    /**
     * Holds the selected items, keyed by their code parsed as an int with the item name as value;
     * with mData {"Head":"3"}, ticking Head stores 3 -> "Head".
     */
    Map<Integer, String> checkedMap = new HashMap<>();
    Map<String, String> mData;
    /**
     * Row order follows the iteration order of mData's key set at construction.
     */
    List<String> data;

    View view;
    OnItemCheckedListener mListener;

    public FirstBodyDialog(Context context, Map<String, String> mData) {
        super(context, R.layout.dialog_container_two_button);
        this.mData = mData;
        this.data = new ArrayList<>(mData.keySet());
        initViews();
    }

    private void initViews() {
        view = View.inflate(getContext(), R.layout.dialog_first_body, null);
        rvData = view.findViewById(R.id.rv_data);
    }

    private void initLayout() {
        btnOk.setText(R.string.sure);
        btnCancel.setText(R.string.cancel);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtil.dp2px(getContext(), 380),
                DensityUtil.dp2px(getContext(), 180));
        params.gravity = Gravity.CENTER;

        BaseQuickAdapter adapter = new FirstBodyAdapter(data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child click is registered on cb_data in convert, so this view is that
                // CheckBox, and its state is already toggled when this runs.
                CheckBox checkBox = ((CheckBox)view);
                String itemName = checkBox.getText().toString();
                if (checkBox.isChecked()) {
                    // Codes must be decimal integer strings or parseInt throws. Two names sharing
                    // a code share one entry, so the later tick replaces the earlier name.
                    checkedMap.put(Integer.parseInt(mData.get(itemName)), itemName);
                } else {
                    // Unticking removes by code, so for two names that share a code, unticking
                    // either one clears the shared entry.
                    if (checkedMap.containsKey(Integer.parseInt(mData.get(itemName)))) {
                        checkedMap.remove(Integer.parseInt(mData.get(itemName)));
                    }
                }
            }
        });
        // The list sits in a fixed 380 by 180 dp box, converted to pixels.
        view.setLayoutParams(params);
        llContainer.addView(view);
    }

    class FirstBodyAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        public FirstBodyAdapter(@Nullable List<String> data) {
            super(R.layout.adapter_first_body_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.cb_data, item).addOnClickListener(R.id.cb_data);
            // Recycled rows take their check state from checkedMap rather than from the old view,
            // so scrolling does not carry ticks to other items.
            helper.setChecked(R.id.cb_data, checkedMap.containsValue(item));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initLayout();
    }

    @OnClick(R.id.btn_next)
    void onOkClick() {
        // dismiss runs before the listener is called. The listener receives the checkedMap field
        // itself, not a copy.
        dismiss();
        if (mListener != null) {
            mListener.onItemChecked(this, checkedMap);
        }
    }

    @OnClick(R.id.btn_back)
    void onCancelClick() {
        // Cancel dismisses without calling the listener, and checkedMap keeps its entries for a
        // later show.
        dismiss();
    }

    public interface OnItemCheckedListener {
        void onItemChecked(Dialog dialog, Map<Integer, String> itemChecked);
    }

    public void setOnOkListener(OnItemCheckedListener listener) {
        this.mListener = listener;
    }
}
