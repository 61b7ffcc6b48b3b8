/*
 * Binds SpoonV2MrgActivity's two buttons, device image, info container and four info text views.
 * It gives the bind, connect and toolbar-left views each their own listener object, and every
 * lookup's description names onViewClickListener as the handler. The three clicked views are held
 * in fields only so that unbind can detach them. unbind nulls every bound field on the target,
 * removes the three listeners and then calls the base unbind; a second call throws because target
 * has been cleared.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SpoonV2MrgActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SpoonV2MrgActivity target;

  private View view2131296413;

  private View view2131296419;

  private View view2131297448;

  @UiThread
  public SpoonV2MrgActivity_ViewBinding(final SpoonV2MrgActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // btnBind is both a field and a click source. The raw view is found first, cast to Button for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClickListener'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    view2131296413 = view;
    view.setOnClickListener(new SpoonV2MrgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onViewClickListener'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", Button.class);
    view2131296419 = view;
    view.setOnClickListener(new SpoonV2MrgConnectClickListener(this, target));
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The field ll_spoon_info is bound to the ll_device_info id; the description carries the field
    // name for error messages.
    target.ll_spoon_info = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'll_spoon_info'", ViewGroup.class);
    target.tvSpoonVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_version, "field 'tvSpoonVersion'", TextView.class);
    target.tvSpoonDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvSpoonDeviceId'", TextView.class);
    target.tvSpoonUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvSpoonUserId'", TextView.class);
    target.tvSpoonBindTime = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'tvSpoonBindTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new SpoonV2ClickListener(this, target));
  }

  @Override
  public void unbind() {
    SpoonV2MrgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBind = null;
    target.btnConnect = null;
    target.ivImage = null;
    target.ll_spoon_info = null;
    target.tvSpoonVersion = null;
    target.tvSpoonDeviceId = null;
    target.tvSpoonUserId = null;
    target.tvSpoonBindTime = null;

    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
