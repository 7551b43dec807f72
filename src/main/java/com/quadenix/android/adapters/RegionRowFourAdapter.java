/*
 * Fills a list with one row per user from the user-wise stock point turnover responses, or with a
 * single message row when the list is null or empty. The constructor decides which case applies
 * and records it in dataNotAvailable. getCount, getItemViewType and getView then read that flag
 * and the stored list to choose between the message layout and the row layout. Row views are
 * reused through a ViewHolder kept in each view's tag, and the last column is computed from two of
 * the model's values rather than read directly.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.models.GetStockPointTOInDistUserWise;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the user-wise stock point turnover rows.
 */
public class RegionRowFourAdapter extends ArrayAdapter<GetStockPointTOInDistUserWise.Response> {

	private Activity mActivity = null;
	private int resourceId = 0;
	private List<GetStockPointTOInDistUserWise.Response> data = new ArrayList<GetStockPointTOInDistUserWise.Response>();
	private boolean dataNotAvailable = false;

	/**
	 * Constructor.
	 * 
	 * @param mActivity
	 * @param resourceId
	 * @param data
	 */
	public RegionRowFourAdapter(Activity mActivity, int resourceId,
			List<GetStockPointTOInDistUserWise.Response> data) {
		super(mActivity, resourceId, data);
		this.resourceId = resourceId;
		this.mActivity = mActivity;
		this.data = data;
		// A null or empty list is replaced by one blank Response, so getCount returns 1 and
		// exactly one message row is drawn. The list handed to super is not swapped.
		if (data == null || data.size() == 0) {
			this.data = new ArrayList<GetStockPointTOInDistUserWise.Response>();
			this.data.add(new GetStockPointTOInDistUserWise.Response());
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
		// The result depends only on the flag, never on position, so all rows share one type: 2
		// for the message row and 1 for data rows.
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
			// convertView is ignored here and a fresh message layout is always inflated. It is not
			// attached to parent (false), so the list supplies its layout params.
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
		final GetStockPointTOInDistUserWise.Response categorizedContactModel;
		try {
			categorizedContactModel = data.get(position);
			if (convertView != null) {

				// A recycled view already carries the ViewHolder set below, so the findViewById
				// lookups run only once per inflated view.
				viewHolder = (ViewHolder) convertView.getTag();

			} else {
				convertView = mActivity.getLayoutInflater().inflate(
						resourceId, parent, 
						false);

				viewHolder = new ViewHolder();

				viewHolder.txt_leader_value = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_leader_value);

				viewHolder.txt_leader_name = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_leader_name);
				viewHolder.val_fy_col1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.val_fy_col1);
				viewHolder.val_ey_col2 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.val_ey_col2);
				viewHolder.val_fy_col3 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.val_fy_col3);
				viewHolder.val_short_col4 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.val_short_col4);
				convertView.setTag(viewHolder);

			}
			viewHolder.txt_leader_value.setText(categorizedContactModel
					.getUserLogIn());
			viewHolder.txt_leader_name.setText(categorizedContactModel
					.getUserName());
			viewHolder.val_fy_col1.setText("" + categorizedContactModel
					.getTOIn1213());
			viewHolder.val_ey_col2.setText(categorizedContactModel
					.getTOin1314());
			viewHolder.val_fy_col3.setText("" + categorizedContactModel.getTOCurin1314());
			
			// The shortfall is the value from getTOin1314, parsed from its text form, minus
			// getTOCurin1314. For example, "500" and 320 give 180, and "300" with 320 gives -20.
			int shortval=(Integer.parseInt(categorizedContactModel.getTOin1314()))-categorizedContactModel.getTOCurin1314();
			
			viewHolder.val_short_col4.setText(""+shortval);

		} catch (NullPointerException ex) {
			// Reached when a model value or a child view is null. Binding stops part way, and the
			// partly filled row is still returned below.
			ex.printStackTrace();

		}
		return convertView;
	}

	private static class ViewHolder {
		TextViewFonts txt_leader_value;
		TextViewFonts txt_leader_name;
		TextViewFonts val_fy_col1;
		TextViewFonts val_ey_col2;
		TextViewFonts val_fy_col3;
		TextViewFonts val_short_col4;

	}

}
