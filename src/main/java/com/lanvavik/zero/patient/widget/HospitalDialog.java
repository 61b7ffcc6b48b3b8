/*
 * Shows a list of hospitals and remembers the tapped row. On next, it stores the chosen hospital's
 * id in preferences and hands that hospital's department list to a listener. The close icon only
 * dismisses; back also calls onPrevious. The caller supplies the list through setHospitalList, and
 * onCreate binds the views, inflates the list layout and builds the adapter over the current list;
 * a later setHospitalList also refreshes the adapter.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.GYDialog;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.adapter.HospitalAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.List;

public class HospitalDialog extends GYDialog {
    /**
     * Null until setHospitalList is called; initData hands whatever this holds at onCreate time to
     * the adapter.
     */
    List<RegionsEntity.HospitalEntity> hospitalList;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;
    RecyclerView rvHospital;

    /**
     * Index into hospitalList of the last tapped row; it stays 0 until a row is tapped.
     */
    private int selectHospital = 0;
    private HospitalAdapter mAdapter;
    private OnMoveListener<List<RegionsEntity.DepartmentEntity>> onMoveListener;

    public HospitalDialog(Context context) {
        // The layout is passed as a raw resource id.
        super(context, 2131427646);
    }

    private void initData() {
        mAdapter = new HospitalAdapter(hospitalList);
        mAdapter.setOnItemClickedListener(new OnItemClickListener2() {

            @Override
            public void onItemClick(View view, int position) {
                // Only the position is kept; the hospital itself is looked up when next is
                // clicked.
                selectHospital = position;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecycleViewDivider divider = new RecycleViewDivider(getContext(), LinearLayout.HORIZONTAL);
        rvHospital.addItemDecoration(divider);
        rvHospital.setLayoutManager(layoutManager);
        rvHospital.setAdapter(mAdapter);
    }

    private void initLayout() {
        btnBack.setText(R.string.back);
        btnNext.setText(R.string.toolbar_right_next);
        // The ll_btn row is hidden, even though the button texts are set just above.
        llBtn.setVisibility(View.GONE);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));

        // Screen height in pixels.
        int screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        // The height goes to dp, is halved, and goes back to pixels. For example, 1920 px at
        // density 3 gives 640 dp, then 320 dp, then about 960 px, which is half the screen.
        int dp = DensityUtil.px2dp(getContext(), screenHeight);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(getContext(), dp * 0.5f),
                1.0f);

        View view = View.inflate(getContext(), R.layout.dialog_hospital_item, null);
        view.setLayoutParams(params);
        // initView must run before initData, because initData configures rvHospital.
        initView(view);
        initData();
        llContainer.addView(view);
    }

    private void initView(View view) {
        rvHospital = view.findViewById(R.id.rv_hospital);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initLayout();
        Logger.d("HospitalDialog.onCreate");
    }

    @OnClick({R.id.iv_cancel, R.id.btn_next, R.id.btn_back})
    void onCancelClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.btn_back:
                dismiss();
                if (onMoveListener != null) {
                    onMoveListener.onPrevious();
                }
                break;
            case R.id.btn_next:
                dismiss();
                // hospitalList must be non-empty here. Because selectHospital defaults to 0, with
                // no tap the first hospital is taken.
                RegionsEntity.HospitalEntity hospital = hospitalList.get(selectHospital);
                // The id is saved under "key_doctor_hospital" before the listener runs, so the
                // listener can already read it.
                PrefsUtil.put(getContext(), "key_doctor_hospital", hospital.id);
                if (onMoveListener != null) {
                    onMoveListener.onNext(hospital.departmentList);
                }
                break;
        }
    }

    public void setOnMoveListener(OnMoveListener<List<RegionsEntity.DepartmentEntity>> listener) {
        this.onMoveListener = listener;
    }

    public void setHospitalList(List<RegionsEntity.HospitalEntity> data) {
        this.hospitalList = data;
        // The selection resets when the new list is shorter: index 5 with a 3-item list becomes 0.
        // An equal or longer list keeps the old index, which may now point at a different
        // hospital.
        if (selectHospital >= data.size()) {
            selectHospital = 0;
        }
        // Before onCreate the adapter does not exist yet; initData picks up the stored list
        // instead.
        if (mAdapter != null) {
            mAdapter.setHospitalList(data);
            mAdapter.notifyDataSetChanged();
        }
    }
}
