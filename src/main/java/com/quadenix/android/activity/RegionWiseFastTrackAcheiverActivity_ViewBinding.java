/*
 * Assigns the activity's four bound view fields by looking up their ids under a root view, and
 * sets them back to null on unbind. Each lookup fails if the view is missing or has the wrong
 * type, and the field description appears in that error.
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

public class RegionWiseFastTrackAcheiverActivity_ViewBinding implements Unbinder {
  private RegionWiseFastTrackAcheiverActivity target;

  @UiThread
  public RegionWiseFastTrackAcheiverActivity_ViewBinding(RegionWiseFastTrackAcheiverActivity target) {
    // The window's decor view is used as the root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionWiseFastTrackAcheiverActivity_ViewBinding(RegionWiseFastTrackAcheiverActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.textViewFontDataNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available, "field 'textViewFontDataNotAvailable'", TextViewFonts.class);
    target.fabUp = Utils.findRequiredViewAsType(source, R.id.fab_up, "field 'fabUp'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionWiseFastTrackAcheiverActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressWheel = null;
    target.textViewFontDataNotAvailable = null;
    target.fabUp = null;
  }
}
