/*
 * Connects IMSearchActivity to its layout. It looks up the tab bar, pager and search field into
 * the activity's fields and routes back-button clicks to onBack through SearchBackClickListener.
 * unbind reverses this and may be called only once.
 */
package com.lanvavik.zero.im.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import app.im.module.ViewId;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * IView 绑定
 *
 */

public class IMSearchActivity_ViewBinding implements Unbinder {
   private IMSearchActivity target;

   private View view2131428040;

   @UiThread
   public IMSearchActivity_ViewBinding(IMSearchActivity target) {
      // Without an explicit root, views are searched from the window's decor view, so the content
      // view must already be set.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public IMSearchActivity_ViewBinding(final IMSearchActivity target, View source) {
      this.target = target;

      View view;
      // Each lookup throws if the id is missing or has the wrong type, naming the field in the
      // message.
      target.tabLayout = Utils.findRequiredViewAsType(source, ViewId.tab_layout, "field 'tabLayout'", TabLayout.class);
      target.viewPager = Utils.findRequiredViewAsType(source, ViewId.pager, "field 'viewPager'", ViewPager.class);
      target.etSearch = Utils.findRequiredViewAsType(source, ViewId.toolbar_search, "field 'etSearch'", EditText.class);
      view = Utils.findRequiredView(source, ViewId.toolbar_left, "method 'onBack'");
      view2131428040 = view;
      view.setOnClickListener(new SearchBackClickListener(this,target));
   }

   @Override
   @CallSuper
   public void unbind() {
      IMSearchActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tabLayout = null;
         target.viewPager = null;
         target.etSearch = null;
         // The back view is kept only so that its listener can be cleared here.
         this.view2131428040.setOnClickListener(null);
         this.view2131428040 = null;
      }
   }
}
