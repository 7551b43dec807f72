/*
 * Lists cycle-wise turnover rows showing last year's turnover, this year's estimate, this year's
 * actual and the shortfall, or a single message row when no data is given. The constructor stores
 * the list, the district id and the region name, and sets dataNotAvailable. getItemViewType and
 * getView read that flag to pick the layout. Data rows reuse views through a ViewHolder in the
 * view tag and format every number the same way. The actual column is clickable and opens
 * GetSaleBreakupDistrictwise for that row's cycle, together with the stored district and region.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.activity.GetSaleBreakupDistrictwise;
import com.quadenix.android.models.GetCyclewiseTOComparison;
import com.quadenix.android.widgets.TextViewFonts;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the cycle-wise turnover comparison rows.
 */
public class RegionRowTwoAdapter extends ArrayAdapter<GetCyclewiseTOComparison.Response> {

	private Activity mActivity = null;
	private int resourceId = 0;
	private List<GetCyclewiseTOComparison.Response> data = new ArrayList<GetCyclewiseTOComparison.Response>();
	private boolean dataNotAvailable = false;
	/**
	 * Neither value is displayed. Both are only forwarded as extras when the actual column is
	 * tapped.
	 */
	private String dist_id,region_name;

	public RegionRowTwoAdapter(Activity mActivity, int resourceId,
			List<GetCyclewiseTOComparison.Response> data, String dist_id,String region_name) {
		super(mActivity, resourceId, data);
		this.resourceId = resourceId;
		this.mActivity = mActivity;
		this.data = data;
		this.dist_id=dist_id;
		this.region_name=region_name;
		// A null or empty list is replaced by one blank Response, so getCount is 1 and the message
		// row is shown instead of an empty list.
		if (data == null || data.size() == 0) {
			this.data = new ArrayList<GetCyclewiseTOComparison.Response>();
			this.data.add(new GetCyclewiseTOComparison.Response());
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
		// Position plays no part. While the flag is set, the single row is type 2; otherwise every
		// row is type 1.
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
			// The recycled convertView is not reused here; a new message layout is inflated on
			// each call.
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
		final GetCyclewiseTOComparison.Response categorizedContactModel;
		try {
			categorizedContactModel = data.get(position);
			if (convertView != null) {

				// A recycled view already holds its ViewHolder in the tag, so the five child
				// lookups below run only for newly inflated views.
				viewHolder = (ViewHolder) convertView.getTag();

			} else {
				convertView = mActivity.getLayoutInflater().inflate(
						resourceId, parent, 
						false);

				viewHolder = new ViewHolder();
				viewHolder.txt_cycle_name_row1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_cycle_name_row1);
				viewHolder.txt_year_row1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_year_row1);
				viewHolder.txt_estimate_row1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_estimate_row1);
				viewHolder.txt_actual_row1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_actual_row1);
				viewHolder.txt_short_row1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_short_row1);
	
				convertView.setTag(viewHolder);

			}
			// Numbers are printed as plain digits with a dot separator, no grouping and no
			// trailing zeros, whatever the device locale. For example, 150000.0 shows as "150000",
			// 99.25 as "99.25", and a negative shortfall keeps its minus sign.
			DecimalFormat dformat = new DecimalFormat("0",
					DecimalFormatSymbols.getInstance(Locale.ENGLISH));
			dformat.setMaximumFractionDigits(340);
			viewHolder.txt_cycle_name_row1.setText(categorizedContactModel
					.getCycleName());
			viewHolder.txt_year_row1.setText("" + dformat
					.format(categorizedContactModel
									.getLastYearTO()));

			viewHolder.txt_estimate_row1.setText(""
					+ dformat.format(categorizedContactModel
									.getCurrYearEstTO()));
			viewHolder.txt_actual_row1
					.setText(""
							+ dformat.format(categorizedContactModel
									.getCurrYearTO()));
			viewHolder.txt_short_row1.setText(""
					+ dformat.format(categorizedContactModel.getShortFall()));

			// The listener is replaced on every bind, so a recycled view opens the cycle of its
			// current row. CYCLEID is sent as text, so cycle 7 becomes "7".
			viewHolder.txt_actual_row1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent inhp= new Intent(mActivity,GetSaleBreakupDistrictwise.class);
				
					inhp.putExtra("CYCLEID", ""
							+ categorizedContactModel.getCycleId());
					
					inhp.putExtra("DISTID", dist_id);
					inhp.putExtra("REGION",region_name);
                                                          
					mActivity.startActivity(inhp);
				}
			});

		} catch (NullPointerException ex) {
			// Reached when a model field or a child view is null. Binding ends early, and the row
			// is returned partly filled and may lack the click listener.
			ex.printStackTrace();

		}
		return convertView;
	}

	private static class ViewHolder {
		TextViewFonts txt_cycle_name_row1;
		TextViewFonts txt_year_row1;
		TextViewFonts txt_estimate_row1;
		TextViewFonts txt_actual_row1;
		TextViewFonts txt_short_row1;

	}

}
