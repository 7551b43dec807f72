/*
 * Fills the club list activity's four view fields by looking up their ids in its layout, and sets
 * them back to null on unbind.
 */
package com.quadenix.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class RegionWiseClubNetsurfActivity_ViewBinding implements Unbinder {
  private RegionWiseClubNetsurfActivity target;

  @UiThread
  public RegionWiseClubNetsurfActivity_ViewBinding(RegionWiseClubNetsurfActivity target) {
    // With no root given, the lookup starts at the activity window's decor view, so a matching id
    // anywhere in the window is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionWiseClubNetsurfActivity_ViewBinding(RegionWiseClubNetsurfActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has another type, and the message
    // names the field. This runs in the same way for all four fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.textViewFontDataNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available, "field 'textViewFontDataNotAvailable'", TextViewFonts.class);
    target.fabUp = Utils.findRequiredViewAsType(source, R.id.fab_up, "field 'fabUp'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionWiseClubNetsurfActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.recyclerView = null;
    target.progressWheel = null;
    target.textViewFontDataNotAvailable = null;
    target.fabUp = null;
  }
}
