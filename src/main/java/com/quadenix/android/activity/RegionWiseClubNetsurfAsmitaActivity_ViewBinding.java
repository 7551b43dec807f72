/*
 * Fills the Asmita list activity's four view fields by looking up their ids in its layout, and
 * sets them back to null on unbind.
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

public class RegionWiseClubNetsurfAsmitaActivity_ViewBinding implements Unbinder {
  private RegionWiseClubNetsurfAsmitaActivity target;

  @UiThread
  public RegionWiseClubNetsurfAsmitaActivity_ViewBinding(
      RegionWiseClubNetsurfAsmitaActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, so any
    // view in the window with these ids can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionWiseClubNetsurfAsmitaActivity_ViewBinding(RegionWiseClubNetsurfAsmitaActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, with the field
    // named in the message. All four fields are filled this way.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.textViewFontDataNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available, "field 'textViewFontDataNotAvailable'", TextViewFonts.class);
    target.fabUp = Utils.findRequiredViewAsType(source, R.id.fab_up, "field 'fabUp'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionWiseClubNetsurfAsmitaActivity target = this.target;
    // unbind may run only once; a later call sees target as null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's references to its views.
    target.recyclerView = null;
    target.progressWheel = null;
    target.textViewFontDataNotAvailable = null;
    target.fabUp = null;
  }
}
