/*
 * Connects the ViewPager in a FragmentStock's view to that fragment's viewPager field, and clears
 * the field again on unbind so the fragment stops holding the view.
 */
package com.quadenix.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;

public class FragmentStock_ViewBinding implements Unbinder {
	private FragmentStock target;

	@UiThread
	public FragmentStock_ViewBinding(FragmentStock target, View source) {
		this.target = target;

		// Fails if no view with this id exists or it is not a ViewPager; the quoted text names the
		// field in that failure message.
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_my_region, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FragmentStock target = this.target;
		// Target is nulled on the first unbind, so a second call stops here instead of running the
		// cleanup twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;

	}
}
