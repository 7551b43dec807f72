/*
 * Binds and releases the four view fields of AOFragment: the constructor looks each one up by id
 * in the given root view, and unbind sets them back to null.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class AOFragment_ViewBinding implements Unbinder {
    private AOFragment target;

    @UiThread
    public AOFragment_ViewBinding(AOFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or the view is of another type, so
        // a layout that lacks any of these ids fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
        target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerRegionTypes'", Spinner.class);
        target.btn_show = Utils.findRequiredViewAsType(source, R.id.btn_frag_leader_submit, "field 'btn_show'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AOFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressWheel = null;
        target.spinnerRegionTypes = null;
        target.btn_show = null;
    }
}
