/*
 * Looks up the title, category, result and join text views of a scale row and assigns them to a
 * ScaleDiagnosisAdapter.ViewHolder, then nulls them on unbind. All four views must exist as
 * TextViews, or construction throws. Unbind may be called at most once.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ScaleDiagnosisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScaleDiagnosisAdapter.ViewHolder target;

  @UiThread
  public ScaleDiagnosisAdapter$ViewHolder_ViewBinding(ScaleDiagnosisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names only feed the error message thrown when a view is missing or has the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleDiagnosisAdapter.ViewHolder target = this.target;
    // The target is nulled just after this check, so a second call always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCategory = null;
    target.tvResult = null;
    target.tvJoin = null;
  }
}
