/*
 * Binds TabHomeV3Fragment's layout. The constructor finds each required view in the inflated
 * source, assigns the fragment's fields, and gives nine views a debouncing click listener that
 * forwards to the fragment's onViewClickListener, keeping those views in private fields. Four of
 * the nine are also fragment fields, and the other five exist only as click targets. unbind clears
 * all thirteen fragment fields and detaches the nine listeners; it can run once, after which
 * target is null and a further call throws.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.youth.banner.Banner;

public class TabHomeV3Fragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and that null state is the guard against a second unbind.
   */
  private TabHomeV3Fragment target;

  /**
   * This and the eight View fields below hold the views that were given listeners, so unbind can
   * remove them.
   */
  private View view2131297480;

  private View view2131297836;

  private View view2131297641;

  private View view2131297814;

  private View view2131297845;

  private View view2131297576;

  private View view2131297945;

  private View view2131297493;

  private View view2131297617;

  @UiThread
  public TabHomeV3Fragment_ViewBinding(final TabHomeV3Fragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the method, and ButterKnife puts it into the
    // exception it raises when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_advisory, "field 'tvAdvisory' and method 'onViewClickListener'");
    target.tvAdvisory = Utils.castView(view, R.id.tv_advisory, "field 'tvAdvisory'", TextView.class);
    view2131297480 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still waiting to be re-enabled on the main thread, so a double tap triggers one
    // action. doClick passes the clicked view so onViewClickListener can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self, "field 'tvSelf' and method 'onViewClickListener'");
    target.tvSelf = Utils.castView(view, R.id.tv_self, "field 'tvSelf'", TextView.class);
    view2131297836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'onViewClickListener'");
    target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    view2131297641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onViewClickListener'");
    target.tvRemind = Utils.castView(view, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // These are plain field bindings with type checks; none of these views gets a listener.
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llHealthVideo = Utils.findRequiredViewAsType(source, R.id.ll_health_video, "field 'llHealthVideo'", LinearLayout.class);
    target.llHealthArticle = Utils.findRequiredViewAsType(source, R.id.ll_health_article, "field 'llHealthArticle'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // From here on, the views are click targets only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_service_more, "method 'onViewClickListener'");
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_more, "method 'onViewClickListener'");
    view2131297576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_more, "method 'onViewClickListener'");
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_article_more, "method 'onViewClickListener'");
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drug, "method 'onViewClickListener'");
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  /**
   * Must be called at most once per binding; the fragment calls it from onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabHomeV3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment holds no views after its view is destroyed; any later
    // access in the fragment sees null.
    target.tvAdvisory = null;
    target.tvSelf = null;
    target.tvEvaluation = null;
    target.tvRemind = null;
    target.rvDevices = null;
    target.rvVideo = null;
    target.rvArticle = null;
    target.slRefresh = null;
    target.rvService = null;
    target.llService = null;
    target.llHealthVideo = null;
    target.llHealthArticle = null;
    target.banner = null;

    // Listeners are removed before the view fields are dropped. Each anonymous listener captures
    // the fragment, so leaving one on its view would keep the fragment reachable from that view.
    view2131297480.setOnClickListener(null);
    view2131297480 = null;
    view2131297836.setOnClickListener(null);
    view2131297836 = null;
    view2131297641.setOnClickListener(null);
    view2131297641 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131297576.setOnClickListener(null);
    view2131297576 = null;
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
  }
}
