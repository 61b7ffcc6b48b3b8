/*
 * Lets the user pick a city from two side-by-side lists loaded by RegionLoader: regions on the
 * left and the cities of one region on the right. The toolbar's left button cancels. The right
 * button is labelled with the current city when the intent carries one, and it returns a location
 * result to the caller. Left-list clicks go to RegionItemClickListener, which is handed the city
 * adapter, and right-list clicks go to CitySelectorItemClickListener.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.patient.adapter.DoctorSelectorAdapter;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;
import com.lanvavik.zero.patient.util.RegionLoader;
import com.netease.nim.uikit.R;

import java.util.List;

public class CitySelectorActivity extends BaseToolbarActivity {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;

    /**
     * Index of the region whose cities fill the right list; it starts at 0, so the first region's
     * cities are shown at first.
     */
    int indexRegionItem;
    List<RegionsEntity> regionsEntityList;

    @Override
    protected int setContentResId() {
        return R.layout.activity_city_selector;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            // Back returns RESULT_CANCELED with no data.
            case R.id.toolbar_left:
                setResult(Activity.RESULT_CANCELED);
                onBackPressed();
                break;
            case R.id.toolbar_right:
                // The right button returns RESULT_OK with the "request_location" extra set to
                // "location".
                Intent intent = new Intent();
                intent.putExtra("request_location", "location");
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.city_selector);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_location, 0, 0, 0);
        toolbarRight.setText(R.string.location);
    }

    protected void setup() {
        // A non-empty "city" extra replaces the default location label on the right button.
        String city = getIntent().getStringExtra("city");
        if (!TextUtils.isEmpty(city)) {
            toolbarRight.setText(city);
        }
        regionsEntityList = new RegionLoader().loadRegions(getActivity());
        DoctorSelectorAdapter<RegionsEntity> listAdapter = new DoctorSelectorAdapter<>(getActivity());
        DoctorSelectorAdapter<RegionsEntity.CityEntity> listAdapter2 = new DoctorSelectorAdapter<>(getActivity());
        listAdapter.setChoosedItem(indexRegionItem, 1);
        // The region list must be non-empty, because the cities of the region at indexRegionItem
        // are read before the user has selected anything.
        listAdapter2.setData(regionsEntityList.get(indexRegionItem).cityList, 2);
        listAdapter2.setOnItemClickedListener(new CitySelectorItemClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        rvRight.setLayoutManager(layoutManager2);
        rvRight.setAdapter(listAdapter2);

        rvLeft.setLayoutManager(layoutManager);
        listAdapter.setData(regionsEntityList, 1);
        // The region listener receives the city adapter, so a region tap can act on the right-hand
        // list.
        listAdapter.setOnItemClickedListener(new RegionItemClickListener(this, listAdapter2));
        rvLeft.setAdapter(listAdapter);
    }
}
