/*
 * Attaches six views of LandingActivity to its fields by id: the navigation drawer, its list, the
 * main layout and three buttons. The single-argument constructor searches the window's decor view.
 * unbind sets all six fields back to null and can run only once.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or holds a different view class. The quoted
    // field name labels the error, so every one of these views must exist in the layout.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.navigation_drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_left_drawer, "field 'listView'", ListView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    target.home_butn = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'home_butn'", Button.class);
    target.report_butn = Utils.findRequiredViewAsType(source, R.id.btn_report_details, "field 'report_butn'", Button.class);
    target.profile_butn = Utils.findRequiredViewAsType(source, R.id.btn_my_profile, "field 'profile_butn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind hits this check and throws instead
    // of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.listView = null;
    target.mainView = null;
    target.home_butn = null;
    target.report_butn = null;
    target.profile_butn = null;
  }
}
