/*
 * Lets a patient pick a doctor by narrowing a doctor list through city, hospital, department,
 * title and service choices, plus a keyword search. setup loads the bundled region data, registers
 * a location listener and asks for coarse location permission. The toolbar title opens a city
 * picker, and its result sets mCityEntity and cityId and triggers a query. The filter tabs open
 * drop-down panels through show or showFilter, and close them through hide, using the shared
 * isShowing, selectTab and panelHeight. Choices in the panels feed filterDoctor or
 * filterDoctorByCity, which run PatientApi requests on the io scheduler and deliver results on the
 * main thread to observer objects that receive this activity. The hospital tab needs a city, and
 * the department tab also needs a selected hospital.
 */
package com.lanvavik.zero.patient.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.common.widget.pinyin.CharacterParser;
import com.lanvavik.zero.patient.LocationService;
import com.lanvavik.zero.patient.PatientApplication;
import com.lanvavik.zero.patient.adapter.DoctorSelectorAdapter;
import com.lanvavik.zero.patient.adapter.DoctorsAdapter;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.api.entity.Doctors;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.util.RegionLoader;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoctorSelectorActivity extends BaseToolbarActivity {
    private static final String TAG = "DoctorSelectorActivity";
    /**
     * Panel holding the title and service radio groups, opened by showFilter and slid away by
     * hide.
     */
    @BindView(R.id.ll_filter_match) LinearLayout llFilterMatch;
    @BindView(R.id.ll_header_layout) LinearLayout llHeadLayout;
    /*列表显示数据布局*/
    @BindView(R.id.ll_content_list_view) LinearLayout llContentListView;
    /**
     * Left and right columns of the drop-down list; each is set to half the screen width, and the
     * left one is only shown for the region list.
     */
    @BindView(R.id.rv_left) RecyclerView rvLeft;
    @BindView(R.id.rv_right) RecyclerView rvRight;
    /**
     * Tip layout shown in place of the list when the hospital or department tab is opened before
     * its prerequisite is chosen.
     */
    @BindView(R.id.ll_content_tip) LinearLayout llContentTip;
    @BindView(R.id.tv_select_tip) TextView tvTips;
    @BindView(R.id.iv_region_arrow) ImageView ivRegionArrow;
    @BindView(R.id.ll_hospital) LinearLayout llHospital;
    @BindView(R.id.tv_hospital) TextView tvHospital;
    @BindView(R.id.iv_hospital_arrow) ImageView ivHosiptalArrow;
    @BindView(R.id.ll_department) LinearLayout llDepartment;
    @BindView(R.id.iv_department_arrow) ImageView ivDepartmentArrow;
    @BindView(R.id.tv_department) TextView tvDepartment;
    @BindView(R.id.ll_filter) LinearLayout llFilter;
    @BindView(R.id.tv_filter) TextView tvFilter;
    /**
     * Dimming mask shown while any panel is open; tapping it closes the panel.
     */
    @BindView(R.id.view_mask_bg) View viewMaskBg;
    @BindView(R.id.et_search) EditText etSearch;
    /*医生列表*/
    @BindView(R.id.rv_doctors) RecyclerView rvDoctors;
    /**
     * Empty-state layout; judgeShowEmptyView toggles it against rvDoctors.
     */
    @BindView(R.id.ll_empty) LinearLayout llEmpty;
    @BindView(R.id.iv_cover) ImageView ivCover;
    @BindView(R.id.tv_tips) TextView tvTipsText;
    /**
     * Shown only in empty state 2; tapping it asks for location permission again.
     */
    @BindView(R.id.btn_location) Button btnLocation;
    //筛选项
    @BindView(R.id.btn_reset) Button btnReset;
    @BindView(R.id.btn_filter) Button btnFilter;
    @BindView(R.id.rg_doctor_title) RadioGroup rgDoctorTitle;
    @BindView(R.id.rg_service) RadioGroup rgService;


    private static final int SDK_PERMISSION_REQUEST = 1;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int REQUEST_CITY = 0;//请求选择城市

    /**
     * Holds only the filterDoctorByCity subscription so onDestroy can cancel it.
     */
    Subscription subscription;
    /**
     * 获取当前类型，指导类型或者编辑类型
     */
    int type;
    /**
     * Id of the picked city; while empty, searchDoctor falls back to the city name shown in the
     * toolbar title.
     */
    private String cityId;
    String hospitalId;
    String departmentId;
    LocationService locationService;

    /**
     * City picked in CitySelectorActivity, carrying hospitalList; it stays null until a city comes
     * back, and the hospital and department tabs show a tip while it is null.
     */
    RegionsEntity.CityEntity mCityEntity;
    /**
     * Loaded once in setup; indexRegionItem selects which region's cityList fills the right
     * column.
     */
    List<RegionsEntity> regionsEntityList;
    Loading loading;

    //是否显示筛选面板
    boolean isShowing = false;
    //当前显示组件选择项
    private int selectTab;
    //记录显示界面的高度，在隐藏的时候同样使用该界面高度来切换显示
    int panelHeight;

    int indexRegionItem = 0;   //记录当前地区选中的Item项

    int selectRegionItem = -1; //左侧列表选中的RegionItem项
    int selectCityItem = -1; //右侧列表选中的CityItem项
    /**
     * A value of -1 means no hospital is chosen, which makes the department tab show its tip; a
     * new city sets it back to -1.
     */
    int selectHospitalItem = -1; //记录选中的医院Item项
    int selectDepartmentItem = -1; //记录选中的科室Item项

    String mCity; //保存当前城市

    DoctorsAdapter doctorsAdapter;
    /**
     * Base list for the local filters: performSearch and filterDoctorByTitleOrService restore it
     * when no condition applies.
     */
    Doctors doctorsSource; //记录最初的医生列表

    /**
     * Title starts at NoLimit and service at All, but resetFilterCondition sets both to NoLimit,
     * so the service value differs between first launch and after a reset.
     */
    private FilterTitle mFilterTitle = FilterTitle.NoLimit;
    private FilterService mFilterService = FilterService.All;

    /**
     * NoLimit sends no positionId, while each other value maps to a fixed positionId in
     * filterByPositionIdOrServiceType and to a title string in filterDoctorByTitleOrService.
     */
    enum FilterTitle { NoLimit, Chief, ChiefDeputy, Attending}

    /**
     * NoLimit has no radio button of its own and is set only by resetFilterCondition; All is
     * chosen through tv_service_all.
     */
    enum FilterService { All, NoLimit, Follow, Face, ASK }

    /**
     * Added to locationService in setup and removed in onDestroy.
     */
    private BDLocationListener mListener = new DoctorSelectorLocationListener(this);

    @Override
    protected int setContentResId() {
        return R.layout.activity_doctor_selector;
    }

    @Override
    protected void init(Bundle saveInstanceState) {
        setToolbar();
        setup();
    }

    @Override
    protected void setToolbar() {
        // A missing "type" extra counts as TYPE_EDIT.
        type = getIntent().getIntExtra("type", TYPE_EDIT);
        Logger.d("Selector Type =" + type);
        setSupportActionBar(toolbar);

        // The back button is only made visible in edit mode, which matches onBackPressed refusing
        // to leave in any other mode.
        if (type == TYPE_EDIT) {
            toolbarLeft.setVisibility(View.VISIBLE);
        }
        toolbarTitle.setText(R.string.selector);
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131558422, 0);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setCompoundDrawablePadding(DensityUtil.dpToPx(this, 5));
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.doctor_icon_scanning, 0, 0, 0);
    }

    protected void setup() {
        // Shared location service from the application object; onDestroy relies on setup having
        // assigned it.
        locationService = ((PatientApplication) getApplication()).locationService;

        // All panels and the mask start hidden, so the first tab click finds isShowing false and
        // opens a panel.
        viewMaskBg.setVisibility(View.GONE);
        llContentListView.setVisibility(View.GONE);
        llFilterMatch.setVisibility(View.GONE);

        loading = new Loading(this);
        //初始化Adapter
        initDoctorsItem(new Doctors());
        //加载地区资源信息
        RegionLoader regionLoader = new RegionLoader();
        regionsEntityList = regionLoader.loadRegions(getActivity());

        //添加监听
        locationService.addListener(mListener);
        AppUtils.addSpecialCharWatcher(this, etSearch);

        // Asks for coarse location at startup; the callback object receives this activity.
        getPermissionProcessor().requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "位置", new LocationPermissionCallback(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds the doctor grid with two columns and 15dp spacing, and wires the item click, search
     * box click and editor action listeners. It is called once from setup, so the spacing
     * decoration is added once.
     */
    private void initDoctorsItem(Doctors doctors) {
        doctorsAdapter = new DoctorsAdapter(getActivity(), doctors);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        rvDoctors.setLayoutManager(gridLayoutManager);
        rvDoctors.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(getActivity(), 15)));

        doctorsAdapter.setOnItemClickedListener(new DoctorSelectorItemClickListener(this));
        rvDoctors.setAdapter(doctorsAdapter);

        setRecycleViewLayoutParams(rvLeft);
        setRecycleViewLayoutParams(rvRight);

        // Tapping the search box and pressing the keyboard action are handled by separate listener
        // objects that each receive this activity.
        etSearch.setOnClickListener(new DoctorSelectorHideClickListener(this));
        etSearch.setOnEditorActionListener(new SearchActionListener(this));
    }

    /**
     * 设置View的宽度为屏幕宽度的一半
     */
    private void setRecycleViewLayoutParams(RecyclerView recyclerView) {
        // For example, a 1080-pixel-wide screen gives each column 540 pixels.
        int width = DensityUtil.getScreenWidth(this) / 2;
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.width = width;
        recyclerView.setLayoutParams(params);
    }

    //切换筛选
    private void show(View view, int token) {
        // The token records which tab owns the open panel: 1 for hospital, 2 for department or its
        // tip, and 3 for region or filter. A second click on the same tab then calls hide instead
        // of reopening.
        selectTab = token;
        isShowing = true;
        viewMaskBg.setVisibility(View.VISIBLE);
        //隐藏筛选布局
        llFilterMatch.setVisibility(View.GONE);
        // Hides the filter panel and slides it up by panelHeight before the list-type view is
        // shown, so only one panel is visible.
        ObjectAnimator.ofFloat(llFilterMatch, "translationY", 0, -panelHeight).setDuration(200).start();
        //更新显示布局
        view.setVisibility(View.VISIBLE);
        // The layout listener receives the shown view once it has been laid out.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new DoctorSelectorLayoutListener(this, view));
    }

    private void showFilter(View view, int token) {
        selectTab = token;
        isShowing = true;
        viewMaskBg.setVisibility(View.VISIBLE);
        //隐藏列表布局
        llContentListView.setVisibility(View.GONE);
        // Mirror of show: hides the list panel so that only the filter panel is visible.
        ObjectAnimator.ofFloat(llContentListView, "translationY", 0, -panelHeight).setDuration(200).start();
        //更新显示布局
        view.setVisibility(View.VISIBLE);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new DoctorSelectorPanelListener(this, view));
    }

    /**
     * 切换并显示地区列表
     */
    private void setRegionAdapter() {
        // Highlights the region tab and resets the other two tabs before rebuilding both columns.
        setSelectTab(tvFilter, ivRegionArrow);
        setUnSelectTab(tvHospital, ivHosiptalArrow);
        setUnSelectTab(tvDepartment, ivDepartmentArrow);
        rvLeft.setVisibility(View.VISIBLE);
        llContentTip.setVisibility(View.GONE);

        //初始化adapter
        DoctorSelectorAdapter leftAdapter = new DoctorSelectorAdapter(getActivity());
        DoctorSelectorAdapter rightAdapter = new DoctorSelectorAdapter(getActivity());
        // The second argument of setData and setChoosedItem tells the adapter what kind of list it
        // holds: 1 region, 2 city, 3 hospital, 4 department.
        leftAdapter.setChoosedItem(indexRegionItem, 1 /*表示当前左侧为Region列表*/);
        // Requires regionsEntityList to be non-empty and indexRegionItem to be in range.
        rightAdapter.setData(regionsEntityList.get(indexRegionItem).cityList, 2 /*表示当前右侧为City列表*/);
        //设置City点击事件
        rightAdapter.setOnItemClickedListener(new CityItemClickListener(this));
        LinearLayoutManager leftLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager rightLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvRight.setLayoutManager(rightLinearLayoutManager);
        rvRight.setAdapter(rightAdapter);

        rvLeft.setLayoutManager(leftLinearLayoutManager);
        leftAdapter.setData(regionsEntityList, 1);
        // The region click listener gets rightAdapter so that a region tap can swap the city list
        // in the right column.
        leftAdapter.setOnItemClickedListener(new DoctorRegionItemClickListener(this, rightAdapter));
        rvLeft.setAdapter(leftAdapter);

        show(llContentListView, 3);
    }

    /**
     * 切换并显示所选医院的科室列表
     */
    private void setDepartmentAdapter() {
        setSelectTab(tvDepartment, ivDepartmentArrow);
        setUnSelectTab(tvFilter, ivRegionArrow);
        setUnSelectTab(tvHospital, ivHosiptalArrow);

        //未选择城市或医院时显示提示
        if (mCityEntity == null || selectHospitalItem == -1) {
            llContentListView.setVisibility(View.GONE);
            tvTips.setText(R.string.no_hospital_tips);
            show(llContentTip, 2);
        } else {
            rvLeft.setVisibility(View.GONE);
            llContentTip.setVisibility(View.GONE);

            DoctorSelectorAdapter rightAdapter = new DoctorSelectorAdapter(getActivity());
            LinearLayoutManager rightLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            // Reads the department list of the hospital at selectHospitalItem.
            List departsInHospitalList = mCityEntity.hospitalList.get(selectHospitalItem).departmentList;
            // Sorts in place and then hands the same list to both the adapter and the click
            // listener, so a clicked position indexes the sorted order.
            Collections.sort(departsInHospitalList, new DepartmentComparator(this));
            rightAdapter.setData(departsInHospitalList, 4);
            rightAdapter.setOnItemClickedListener(new DepartmentSelectListener(this, departsInHospitalList));

            rvRight.setLayoutManager(rightLinearLayoutManager);
            rvRight.setAdapter(rightAdapter);

            show(llContentListView, 2);
        }
    }

    /**
     * 设置医院列表
     */
    private void setHospitalAdapter() {
        setSelectTab(tvHospital, ivHosiptalArrow);
        setUnSelectTab(tvFilter, ivRegionArrow);
        setUnSelectTab(tvDepartment, ivDepartmentArrow);
        /*若城市条目为空，则没有医院信息*/
        if (mCityEntity == null) {
            llContentListView.setVisibility(View.GONE);
            tvTips.setText(R.string.no_hospital_citys);
            show(llContentTip, 1);
        } else {
            rvLeft.setVisibility(View.GONE);
            llContentTip.setVisibility(View.GONE);

            DoctorSelectorAdapter rightAdapter = new DoctorSelectorAdapter(getActivity());
            LinearLayoutManager rightLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            List hospitalList = mCityEntity.hospitalList;
            // Sorting in place reorders mCityEntity.hospitalList itself. Any index taken after the
            // sort, such as selectHospitalItem used in setDepartmentAdapter, refers to this sorted
            // order.
            Collections.sort(hospitalList, new HospitalPinyinComparator(this));

            rightAdapter.setData(hospitalList, 3);
            rightAdapter.setOnItemClickedListener(new HospitalClickListener(this, hospitalList));

            rvRight.setLayoutManager(rightLinearLayoutManager);
            rvRight.setAdapter(rightAdapter);

            show(llContentListView, 1);
        }
    }

    final void setUnSelectTab(TextView textView, ImageView imageView) {
        // Sets grey text and a down arrow, the closed look of a tab; setSelectTab sets yellow text
        // and an up arrow.
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_grey));
        imageView.setImageResource(R.mipmap.choose_icon_down);
    }

    private void setSelectTab(TextView textView, ImageView imageView) {
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow));
        imageView.setImageResource(R.mipmap.choose_icon_up);
    }

    /**
     * 1 shows the grid; 2 shows the empty view with the location button; 3 shows the no-data view
     * without it. Any other value changes nothing.
     */
    final void judgeShowEmptyView(int type) {
        if (type == 1) {
            rvDoctors.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else if (type == 2) {
            llEmpty.setVisibility(View.VISIBLE);
            rvDoctors.setVisibility(View.GONE);
            ivCover.setImageResource(2131558417);
            tvTipsText.setText(getString(2131690497));
            btnLocation.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            llEmpty.setVisibility(View.VISIBLE);
            rvDoctors.setVisibility(View.GONE);
            ivCover.setImageResource(2131558419);
            tvTipsText.setText(getString(R.string.no_data));
            btnLocation.setVisibility(View.GONE);
        }
    }

    final void hideSoftInput() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    /**
     * 根据城市ID查找医生
     */
    final void findDoctorByCityId() {
        // Clears the title and service filters and queries by city only, without keywords.
        resetFilterCondition();
        filterDoctor(cityId, null, null, null,null,null);
    }

    /**
     * 根据搜索文本内容筛选医生
     */
    final void searchDoctor(String keywords) {
        // Hospital and department ids are dropped so a keyword search covers the whole city.
        hospitalId = null;
        departmentId = null;
        resetFilterCondition();

        // With no cityId, the toolbar title is used as the city name. If the title still shows the
        // default selector text, no city is known and the search stops with a toast. Otherwise,
        // for example with a located city name in the title, filterDoctorByCity(name, keywords)
        // runs.
        if (TextUtils.isEmpty(cityId)) { //未选择城市
            String cityTitle = toolbarTitle.getText().toString();
            if (getString(R.string.selector).equals(cityTitle)) {//需要选择城市
                Toast.makeText(this, "请先选择一个地区", Toast.LENGTH_SHORT).show();
                return;
            }

            filterDoctorByCity(cityTitle, keywords);
        } else { //如果选择了城市，则以选择的城市为过滤条件
            filterDoctor(cityId, null, null, keywords,null,null);
        }
    }

    /**
     * 根据医院ID和搜索文本查找医生
     */
    final void findDoctorByHospitalId() {
        resetFilterCondition();

        // Keeps the current search text while narrowing to the hospital.
        String keywords = etSearch.getText().toString();
        filterDoctor(cityId, hospitalId, null, keywords,null,null);
    }

    /**
     * 通过科室ID返回匹配的医生
     */
    final void findDoctorByDepartmentId() {
        resetFilterCondition();

        String keywords = etSearch.getText().toString();
        filterDoctor(cityId, hospitalId, departmentId, keywords,null,null);
    }

    private void findDoctorByPositionIdAndServiceId(String serviceId, String positionId) {
        // Unlike the other finders, this one does not reset the filters, because it carries them
        // into the query.
        String search = etSearch.getText().toString();
        filterDoctor(cityId, hospitalId, departmentId, search, serviceId, positionId);
    }

    /**
     * 筛选栏及工具栏的点击事件
     */
    @OnClick({R.id.toolbar_title, R.id.toolbar_left,
            R.id.ll_filter, R.id.ll_hospital, R.id.ll_department, R.id.view_mask_bg,
            R.id.toolbar_right, R.id.btn_location, R.id.btn_reset, R.id.btn_filter})
    void onDoctorFilterClick(View view) {
        // Bound by ButterKnife to the tab views, the toolbar, the mask and the filter buttons
        // listed above.
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right: //启动号码扫描界面
                Intent intent = new Intent(getActivity(), ScanDoctorActivity.class);
                startActivity(intent);
                break;
            case R.id.toolbar_title: {
                //查找城市需要清空
                etSearch.setText("");
                Intent cityIntent = new Intent(this, CitySelectorActivity.class);
                // Passes the current city name, mCity, to the picker.
                cityIntent.putExtra("city", mCity);
                startActivityForResult(cityIntent, REQUEST_CITY);
                break;
            }
            case R.id.ll_filter: {
                hideSoftInput();
                // Token 3 means the filter panel is already open, so this click closes it.
                if (isShowing && selectTab == 3) {
                    hide();
                } else {
                    setUnSelectTab(tvHospital, ivHosiptalArrow);
                    setUnSelectTab(tvDepartment, ivDepartmentArrow);
                    setSelectTab(tvFilter, ivRegionArrow);

                    // Drops an unapplied service choice: if the checked button differs from the
                    // applied mFilterService, tv_service_all is checked instead. For example,
                    // tv_face checked while mFilterService is All becomes tv_service_all.
                    switch (rgService.getCheckedRadioButtonId()) {
                        case R.id.tv_ask: {
                            if (mFilterService != FilterService.ASK) {
                                rgService.check(R.id.tv_service_all);
                            }
                            break;
                        }
                        case R.id.tv_face: {
                            if (mFilterService != FilterService.Face) {
                                rgService.check(R.id.tv_service_all);
                            }
                            break;
                        }
                        case R.id.tv_follow: {
                            if (mFilterService != FilterService.Follow) {
                                rgService.check(R.id.tv_service_all);
                            }
                            break;
                        }
                        case R.id.tv_service_all: {
                            if (mFilterService != FilterService.All) {
                                rgService.check(R.id.tv_service_all);
                            }
                            break;
                        }
                        default:
                            break;
                    }

                    switch (rgDoctorTitle.getCheckedRadioButtonId()) {
                        case R.id.tv_doctor_attending: {
                            if (mFilterTitle != FilterTitle.Attending) {
                                rgDoctorTitle.check(R.id.tv_doctor_attending);
                            }
                            break;
                        }
                        case R.id.tv_doctor_chief: {
                            if (mFilterTitle != FilterTitle.Chief) {
                                rgDoctorTitle.check(R.id.tv_doctor_chief);
                            }
                            break;
                        }
                        case R.id.tv_doctor_chief_deputy: {
                            if (mFilterTitle != FilterTitle.ChiefDeputy) {
                                rgDoctorTitle.check(R.id.tv_doctor_chief_deputy);
                            }
                            break;
                        }
                        default:
                            break;
                    }

                    showFilter(llFilterMatch, 3);
                }
                break;
            }
            case R.id.ll_hospital: {
                hideSoftInput();
                if (isShowing && selectTab == 1) {
                    hide();
                } else {
                    setHospitalAdapter();
                }
                break;
            }
            case R.id.ll_department: {
                hideSoftInput();
                if (isShowing && selectTab == 2) {
                    hide();
                } else {
                    setDepartmentAdapter();
                }
                break;
            }
            // Taps on the mask only matter while a panel is open.
            case R.id.view_mask_bg: {
                if (isShowing) {
                    hide();
                }
                break;
            }
            case R.id.btn_reset: {
                // Only clears the radios and the filter enums; no request is sent until btn_filter
                // is pressed.
                resetFilterCondition();

                break;
            }
            case R.id.btn_filter: {
                // The default branches leave the enum unchanged. So after a reset, with no button
                // checked, both stay NoLimit and the request omits serviceType and positionId.
                switch (rgService.getCheckedRadioButtonId()) {
                    case R.id.tv_service_all: {
                        mFilterService = FilterService.All;
                        break;
                    }
                    case R.id.tv_follow: {
                        mFilterService = FilterService.Follow;
                        break;
                    }
                    case R.id.tv_face: {
                        mFilterService = FilterService.Face;
                        break;
                    }
                    case R.id.tv_ask: {
                        mFilterService = FilterService.ASK;
                        break;
                    }
                    default:
                        break;
                }

                switch (rgDoctorTitle.getCheckedRadioButtonId()) {
                    case R.id.tv_doctor_chief: {
                        mFilterTitle = FilterTitle.Chief;
                        break;
                    }
                    case R.id.tv_doctor_chief_deputy: {
                        mFilterTitle = FilterTitle.ChiefDeputy;
                        break;
                    }
                    case R.id.tv_doctor_attending: {
                        mFilterTitle = FilterTitle.Attending;
                        break;
                    }
                    default:
                        break;
                }

                filterByPositionIdOrServiceType();

                // The panel closes after the request is sent, not after it returns.
                if (isShowing) {
                    hide();
                }
                break;
            }
            case R.id.btn_location: {
                // Retries the location permission from the empty view, using a different callback
                // than setup.
                getPermissionProcessor()
                        .requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "位置", new DoctorSelectorAcceptListener(this));
                break;
            }
            default:
                break;
        }
    }

    //根据筛选的类型更新医生列表
    private void filterDoctorByTitleOrService() {
        // Filters the loaded list locally instead of querying. With both filters at NoLimit, the
        // full source list is shown again, and an empty source leaves the adapter unchanged.
        if (doctorsSource == null) return;
        if (mFilterService == FilterService.NoLimit && mFilterTitle == FilterTitle.NoLimit) { //未设置筛选条件时显示所有
            doctorsAdapter.setDoctors(doctorsSource);
            return;
        }

        List<Doctor> doctorList = doctorsSource.dataList;
        if (doctorList == null || doctorList.size() <= 0) return;
        List<Doctor> matchDoctors = new ArrayList<>();

        // These service codes are local sentinels for filterDoctorService: "-1" keeps doctors with
        // no locked service, "0" accepts everything, and other values must match a serviceId.
        String serviceId = null;
        switch (mFilterService) {
            case All: {
                serviceId = "-1";
                break;
            }
            case Follow: {
                serviceId = "1";
                break;
            }
            case Face: {
                serviceId = "2";
                break;
            }
            case ASK: {
                serviceId = "4";
                break;
            }
            default:
                serviceId = "0";
                break;
        }
        // A positionName of "0" stands for any title; otherwise the doctor's positionName must
        // equal the resource string.
        String positionName = null;
        switch (mFilterTitle) {
            case Chief: {
                positionName = getString(2131689864);
                break;
            }
            case ChiefDeputy: {
                positionName = getString(2131690061);
                break;
            }
            case Attending: {
                positionName = getString(2131689568);
                break;
            }
            default:
                positionName = "0";
                break;
        }
        //根据筛选条件更新Adapter
        for (Doctor doctor : doctorList) {
            ArrayList<DoctorService> services = doctor.doctorServices;
            if (positionName.equals("0")) { //所有级别
                if (filterDoctorService(services, serviceId)) {
                    matchDoctors.add(doctor);
                }
            } else {
                //医生级别满足
                if (positionName.equals(doctor.positionName)) {
                    if (filterDoctorService(services, serviceId)) {
                        matchDoctors.add(doctor);
                    }
                }
            }
        }
        Doctors filterDoctors = new Doctors();
        filterDoctors.dataList = matchDoctors;
        doctorsAdapter.setDoctors(filterDoctors);
        //更新筛选空View
        if (doctorsAdapter.getItemCount() > 0) {
            judgeShowEmptyView(1);
        } else {
            judgeShowEmptyView(3);
        }
    }

    /**
     * Returns true for "0". For "-1", it returns true only when no service has isLock "Y". For any
     * other code, it returns true when a service with that serviceId has isLock "N". For example,
     * with services {1,N} and {2,Y}: "1" returns true, while "2" and "-1" return false.
     */
    private boolean filterDoctorService(List<DoctorService> allServices, String filterServiceType) {
        if (filterServiceType.equals("0")) { //server所有服务
            return true;
        } else if (filterServiceType.equals("-1")) { //没有被锁定的服务
            // Collects the locked service ids; only whether the map is empty is used.
            Map map = new HashMap();
            for (DoctorService service : allServices) {
                if (service.isLock.equals("Y")) {
                    map.put(service.serviceId, service.isLock);
                    Log.d("tag", "service:" + service.serviceId + " isOpen:" + service.isLock);
                }
            }

            if (map.isEmpty()) {
                return true;
            }

        } else {
            for (DoctorService service : allServices) {
                if (filterServiceType.equals(service.serviceId) && service.isLock.equals("N")) {
                    return true;
                }
            }
        }

        return false;
    }

    //重置筛选的内容为默认，清除选中项
    private void resetFilterCondition() {
        // Sets both filters to NoLimit and checks id 0. That id matches none of the switch cases
        // in onDoctorFilterClick, so those switches take their default branch.
        mFilterTitle = FilterTitle.NoLimit;
        mFilterService = FilterService.NoLimit;
        rgDoctorTitle.check(0);
        rgService.check(0);
    }

    //城市选择完成后回调数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful city-picker result is handled; an extra of request_location restarts
        // location instead of setting a city.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CITY) {
            if (data.hasExtra("request_location")) {
                if (locationService != null) {
                    locationService.start();
                }
            } else {
                //初始化属性和相关城市的数据
                mCityEntity = data.getParcelableExtra("city");
                if (mCityEntity != null) {
                    // A new city invalidates the hospital and department choices, so their ids,
                    // tab labels and the hospital index are cleared before the city query.
                    cityId = mCityEntity.id;
                    hospitalId = null;
                    departmentId = null;

                    //更新toolbar标题
                    toolbarTitle.setText(mCityEntity.name);
                    //重置医院和科室标签
                    tvHospital.setText(getString(2131689544));
                    tvDepartment.setText(getString(2131689542));
                    selectHospitalItem = -1;
                    findDoctorByCityId();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only TYPE_EDIT may leave; any other type shows a toast and stays.
        if (type == TYPE_EDIT) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, getString(R.string.please_select_doctor), Toast.LENGTH_SHORT).show();
        }
    }

    //需要根据网络资源进行重新过滤
    private void filterDoctor(String cityId, String hospitalId, String departId, String keywords, String serverType, String positionId) {
        // Null arguments are left out of the map. cityName is added unless the title still shows
        // the default selector text, and keywords are added only when non-empty. For example, a
        // picked city plus typed text on the hospital tab sends accountNumber, cityId, hospitalId,
        // cityName and keywords.
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", PrefsUtil.getString(getActivity(), "key_user_account"));
        if (cityId != null) params.put("cityId", cityId);
        if (hospitalId != null) params.put("hospitalId", hospitalId);
        if (departId != null) params.put("departmentId", departId);

        String cityName = toolbarTitle.getText().toString();
        if (!cityName.equals(getString(R.string.selector))) {
            params.put("cityName", cityName);
        }

        if (serverType != null) params.put("serviceType", serverType);
        if (positionId != null) params.put("positionId", positionId);
        if (keywords != null && !TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }

        loading.show();

        // The request runs on the io scheduler, and DoctorListObserver gets the result on the main
        // thread.
        PatientApi.getDoctorsByDepartment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorListObserver(this));
    }

    private void filterByPositionIdOrServiceType() {
        // Maps the filter enums to request codes; NoLimit becomes null, so the parameter is
        // omitted. All sends "100" here, unlike the "-1" used by the local filter. For example,
        // Face with Chief sends serviceType "2" and positionId "39".
        String serviceType = null;
        switch (mFilterService) {
            case All: {
                serviceType = "100";
                break;
            }
            case Follow: {
                serviceType = "1";
                break;
            }
            case Face: {
                serviceType = "2";
                break;
            }
            case ASK: {
                serviceType = "4";
                break;
            }
            default: {
                serviceType = null;
                break;
            }
        }

        String positionId = null;
        switch (mFilterTitle) {
            case Chief: {
                positionId = "39";
                break;
            }
            case ChiefDeputy: {
                positionId = "38";
                break;
            }
            case Attending: {
                positionId = "40";
                break;
            }
            default: {
                break;
            }
        }
        findDoctorByPositionIdAndServiceId(serviceType, positionId);
    }

    final void filterDoctorByCity(String city, String keywords) {
        // Used when only a city name is known; it sends the name and any keywords, and
        // DoctorSelectorObserver handles the result.
        loading.show();

        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", PrefsUtil.getString(getActivity(), "key_user_account"));
        params.put("cityName", city);
        if (!TextUtils.isEmpty(keywords)) params.put("keywords", keywords);
        subscription = PatientApi.getDoctorsByCity(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorSelectorObserver(this));
    }

    //重置该过滤窗口
    final void hide() {
        // Clearing isShowing makes the next tab click open a panel again; selectTab keeps its last
        // value. All three panels slide up by panelHeight, and their visibility is left as it was.
        isShowing = false;

        setUnSelectTab(tvFilter, ivRegionArrow);
        setUnSelectTab(tvHospital, ivHosiptalArrow);
        setUnSelectTab(tvDepartment, ivDepartmentArrow);

        viewMaskBg.setVisibility(View.GONE);
        ObjectAnimator.ofFloat(llContentListView, "translationY", 0, -panelHeight).setDuration(200).start();
        ObjectAnimator.ofFloat(llFilterMatch, "translationY", 0, -panelHeight).setDuration(200).start();
        ObjectAnimator.ofFloat(llContentTip, "translationY", 0, -panelHeight).setDuration(200).start();
    }

    /**
     * Local name search over doctorsSource: empty input restores the full list. Otherwise the
     * input is lowercased, and both it and each doctor name pass through
     * CharacterParser.getSelling before a substring test.
     */
    private void performSearch(String input) {
        if (input.isEmpty()) {
            doctorsAdapter.setDoctors(doctorsSource);
        } else {
            List<Doctor> doctorsList = doctorsSource.dataList;
            List<Doctor> matchList = new ArrayList<>();

            input = input.toLowerCase();
            input = CharacterParser.getInstance().getSelling(input);

            for (int i = 0; i < doctorsList.size(); i++) {
                String curDoctorName = doctorsList.get(i).doctorName;
                curDoctorName = CharacterParser.getInstance().getSelling(curDoctorName);
                if (curDoctorName.contains(input)) {
                    matchList.add(doctorsList.get(i));
                }
            }

            Doctors doctors = new Doctors();
            doctors.dataList = matchList;
            doctorsAdapter.setDoctors(doctors);

            if (doctorsAdapter.getItemCount() > 0) {
                judgeShowEmptyView(1);
            } else {
                judgeShowEmptyView(3);
            }

        }

    }

    /**
     * Detaches and stops location and cancels the city-name subscription, if it is still active.
     */
    @Override
    protected void onDestroy() {
        //停止定位
        locationService.removeListener(mListener);
        locationService.stop();

        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Only TYPE_EDIT is compared in this class, so any other type value, including this one, gets
     * the guide behavior.
     */
    public static final int TYPE_GUIDE = 1;         //引导医生，针对新用户进行医生选择
    public static final int TYPE_EDIT = 2;          //已选医生，切换其他医生使用
}
