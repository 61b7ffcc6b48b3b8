/*
 * Connects the diagnosis fragment's fields to views in its inflated layout and undoes that on
 * unbind. Two views also take clicks, the spoon-test text and the error card, each through its own
 * listener object holding this binding and the target. Each of those views is kept in a field here
 * so unbind can detach its listener. The other twelve fields are plain required lookups; a missing
 * id or wrong type throws during construction with the quoted field name.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DeviceDiagnosisFragment_ViewBinding implements Unbinder {
    private DeviceDiagnosisFragment target;

    /**
     * Held only so unbind can remove the click listeners from these two views.
     */
    private View view2131297868;
    private View view2131296553;

    @UiThread
    public DeviceDiagnosisFragment_ViewBinding(final DeviceDiagnosisFragment target, View source) {
        this.target = target;

        View view;
        // One lookup feeds both the field and the click wiring, so its error message names field
        // and method together.
        view = Utils.findRequiredView(source, R.id.tv_spoon_test_show, "field 'tvSpoonTestShow' and method 'onViewClickListener'");
        target.tvSpoonTestShow = Utils.castView(view, R.id.tv_spoon_test_show, "field 'tvSpoonTestShow'", TextView.class);
        view2131297868 = view;
        // The two clickable views get listeners of different classes: DeviceDiagnosisClickListener
        // here, DeviceDiagnosisFragmentClickListener for the error card.
        view.setOnClickListener(new DeviceDiagnosisClickListener(this, target));

        target.tvStickyTitle = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title, "field 'tvStickyTitle'", TextView.class);
        target.llHorizontal1 = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_1, "field 'llHorizontal1'", LinearLayout.class);
        target.llVertical1 = Utils.findRequiredViewAsType(source, R.id.ll_vertical_1, "field 'llVertical1'", LinearLayout.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_direct_text, "field 'tvTips'", TextView.class);
        target.tvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level_3, "field 'tvLevel3'", TextView.class);
        target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
        target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
        target.tvLevel0 = Utils.findRequiredViewAsType(source, R.id.tv_level_0, "field 'tvLevel0'", TextView.class);
        target.rlSlowDesc = Utils.findRequiredViewAsType(source, R.id.rl_slow_desc, "field 'rlSlowDesc'", RelativeLayout.class);
        target.specialChartView = Utils.findRequiredViewAsType(source, R.id.rc_special_data, "field 'specialChartView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);

        // The error card is cast to CardView; any other view type under this id fails at castView.
        view = Utils.findRequiredView(source, R.id.cv_wrong, "field 'cvWrong' and method 'onViewClickListener'");
        target.cvWrong = Utils.castView(view, R.id.cv_wrong, "field 'cvWrong'", CardView.class);
        view2131296553 = view;
        view.setOnClickListener(new DeviceDiagnosisFragmentClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDiagnosisFragment target = this.target;
        // Nulling target before the clears makes a repeated unbind throw rather than touch the
        // fragment twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSpoonTestShow = null;
        target.tvStickyTitle = null;
        target.llHorizontal1 = null;
        target.llVertical1 = null;
        target.tvColor = null;
        target.tvTips = null;
        target.tvLevel3 = null;
        target.tvLevel2 = null;
        target.tvLevel1 = null;
        target.tvLevel0 = null;
        target.rlSlowDesc = null;
        target.specialChartView = null;
        target.refreshLayout = null;
        target.cvWrong = null;

        // Listeners are removed through the kept views, not the fragment's fields, because those
        // fields were just nulled.
        view2131297868.setOnClickListener(null);
        view2131297868 = null;
        view2131296553.setOnClickListener(null);
        view2131296553 = null;
    }
}
