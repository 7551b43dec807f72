/*
 * Shows region target summary rows, each pairing a cycle label with the target achieved so far and
 * the balance still due, both as currency text. The constructor replaces a null or empty list with
 * one blank entry and sets dataNotAvailable. getItemViewType and getView read that flag to choose
 * between a message layout and the data layout. Data rows reuse their views through a ViewHolder
 * stored in the view's tag.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.R;
import com.quadenix.android.models.GetRegionDetails;
import com.quadenix.android.widgets.TextViewFonts;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the region target summary rows.
 */
public class RegionRowOneAdapter extends ArrayAdapter<GetRegionDetails.Response> {

	private Activity mActivity = null;
	private int resourceId = 0;
	private List<GetRegionDetails.Response> data = new ArrayList<GetRegionDetails.Response>();
	private boolean dataNotAvailable = false;

	/**
	 * Constructor.
	 * 
	 * @param mActivity
	 * @param resourceId
	 * @param data
	 */
	public RegionRowOneAdapter(Activity mActivity, int resourceId,
			List<GetRegionDetails.Response> data) {
		super(mActivity, resourceId, data);
		this.resourceId = resourceId;
		this.mActivity = mActivity;
		this.data = data;
		// One blank placeholder keeps getCount at 1, so the message layout has a position to be
		// drawn in.
		if (data == null || data.size() == 0) {
			this.data = new ArrayList<GetRegionDetails.Response>();
			this.data.add(new GetRegionDetails.Response());
			dataNotAvailable = true;
		} else {
			dataNotAvailable = false;
		}
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public int getItemViewType(int position) {
		if (dataNotAvailable) {
			return 2;
		}
		return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == 2) {
			return initializeDataNotAvailableView(convertView, position, parent);
        } else {

			return initializeDataView(convertView, position, parent);
		}
	}

	private View initializeDataNotAvailableView(View convertView,
			int position, ViewGroup parent) {
		try {
			convertView = mActivity.getLayoutInflater().inflate(
					com.quadenix.android.R.layout.layout_data_not_available,
					parent, false
					);
			TextViewFonts txtDataNotAvailable = (TextViewFonts) convertView
					.findViewById(com.quadenix.android.R.id.txt_data_not_available);
			txtDataNotAvailable.setText("No Categorized contacts found!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return convertView;
	}

	private View initializeDataView(View convertView, int position,
			final ViewGroup parent) {
		ViewHolder viewHolder = null;
		final GetRegionDetails.Response categorizedContactModel;
		try {
			categorizedContactModel = data.get(position);
			if (convertView != null) {

				// The tag holds the holder made when this view was first inflated, so the three
				// child lookups are not repeated for recycled rows.
				viewHolder = (ViewHolder) convertView.getTag();

			} else {
				convertView = mActivity.getLayoutInflater().inflate(
						resourceId, parent, 
						false);

				viewHolder = new ViewHolder();
				viewHolder.txt_product_name_value = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_product_name_value);
				viewHolder.txt_to_value_old = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_to_value_old);
				viewHolder.txt_to_value2_old = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_to_value2_old);
				
				convertView.setTag(viewHolder);

			}
			// Pattern "0" with ENGLISH symbols and up to 340 fraction digits prints plain digits.
			// It uses no grouping, no exponent, a dot as separator and no padded zeros, so
			// 2500000.0 becomes "2500000" and 1234.5 becomes "1234.5", whatever the device locale.
			DecimalFormat dformat = new DecimalFormat("0",
					DecimalFormatSymbols.getInstance(Locale.ENGLISH));
			dformat.setMaximumFractionDigits(340);

			viewHolder.txt_product_name_value.setText("Total Target Achieved till "+categorizedContactModel.getCurrentCycle());
			// Each amount is prefixed with the rs string resource and a space, so 1234.5 shows as
			// that prefix followed by " 1234.5".
			viewHolder.txt_to_value_old.setText(mActivity.getResources().getString(R.string.rs)+ " "+dformat.format(categorizedContactModel.getTargetAchivedTillCurrentCycle()));
			viewHolder.txt_to_value2_old.setText(mActivity.getResources().getString(R.string.rs)+ " "+ dformat.format(categorizedContactModel.getBalTargetasonCurrentCycle()));
			

		} catch (NullPointerException ex) {
			// Reached when a model field or a child view is null. The row is left partly filled
			// and the view is still returned.
			ex.printStackTrace();

		}
		return convertView;
	}

	private static class ViewHolder {
		TextViewFonts txt_product_name_value;
		TextViewFonts txt_to_value_old;
		TextViewFonts txt_to_value2_old;

	}

}
