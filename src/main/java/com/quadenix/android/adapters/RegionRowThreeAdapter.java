/*
 * Shows one row per product category comparing last year's repurchase, this year's target and this
 * year's repurchase, with a single message row when the list is null or empty. The constructor
 * sets dataNotAvailable, which getItemViewType and getView use to pick the message or data layout.
 * Both year columns get click listeners that map the row's category name to a numeric category id.
 * Each listener then opens GetCategoryWise with that id, the dist_id given to the constructor and
 * a YEAR flag naming the tapped column. The "Total" row is coloured black and its taps do nothing;
 * other rows are blue.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quadenix.android.activity.GetCategoryWise;
import com.quadenix.android.models.GetProdwiseTOComparison;
import com.quadenix.android.widgets.TextViewFonts;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the product category turnover comparison rows.
 */
public class RegionRowThreeAdapter extends
		ArrayAdapter<GetProdwiseTOComparison.Response> {

	private Activity mActivity = null;
	private int resourceId = 0;
	private List<GetProdwiseTOComparison.Response> data = new ArrayList<GetProdwiseTOComparison.Response>();
	private boolean dataNotAvailable = false;
	/**
	 * Written by the click listeners just before each launch. It is one field shared by every
	 * row's listeners, so it holds only the id from the most recent tap.
	 */
	private int productcatid;

	private String dist_id;
	/**
	 * Kept as a field rather than a local, so it refers to the holder of whichever row getView
	 * bound last.
	 */
	ViewHolder viewHolder = null;

	public RegionRowThreeAdapter(Activity mActivity, int resourceId,
			List<GetProdwiseTOComparison.Response> data, String dist_id) {
		super(mActivity, resourceId, data);
		this.resourceId = resourceId;
		this.mActivity = mActivity;
		this.data = data;
		this.dist_id = dist_id;
		// A null or empty list becomes one blank Response, so getCount is 1 and the message row
		// appears.
		if (data == null || data.size() == 0) {
			this.data = new ArrayList<GetProdwiseTOComparison.Response>();
			this.data.add(new GetProdwiseTOComparison.Response());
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

		final GetProdwiseTOComparison.Response categorizedContactModel;
		try {
			categorizedContactModel = data.get(position);
			if (convertView != null) {

				viewHolder = (ViewHolder) convertView.getTag();

			} else {
				convertView = mActivity.getLayoutInflater().inflate(
						resourceId, parent, 
						false);

				viewHolder = new ViewHolder();
				viewHolder.txt_receipt_type_row1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_receipt_type_row1);
				viewHolder.txt_financial_year_row1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_financial_year_row1);
				viewHolder.txt_target_year_row1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_target_year_row1);
				viewHolder.txt_actual_year_row1 = (TextViewFonts) convertView
						.findViewById(com.quadenix.android.R.id.txt_actual_year_row1);
				convertView.setTag(viewHolder);

			}

			// "#.##" keeps at most two fraction digits and drops trailing zeros, using the device
			// locale's symbols. For example, 1234.567 becomes "1234.57" and 50.0 becomes "50".
			DecimalFormat dformat = new DecimalFormat("#.##");
			viewHolder.txt_receipt_type_row1.setText(categorizedContactModel
					.getCategoryName());
			// Each number is shown after a single leading space. The same applies to the target
			// and current-year columns below.
			viewHolder.txt_financial_year_row1.setText(" "
					+ dformat.format(categorizedContactModel
							.getRepurchaseLastYear()));
			// The "Total" row is drawn in black and the others in blue_button. Matching ignores
			// case, and a null category name is not "Total".
			if ("Total".equalsIgnoreCase(categorizedContactModel
					.getCategoryName())) {

				viewHolder.txt_actual_year_row1.setTextColor(mActivity
						.getResources().getColor(
								com.quadenix.android.R.color.black_text));
				viewHolder.txt_financial_year_row1.setTextColor(mActivity
						.getResources().getColor(
								com.quadenix.android.R.color.black_text));
			} else {
				viewHolder.txt_actual_year_row1.setTextColor(mActivity
						.getResources().getColor(
								com.quadenix.android.R.color.blue_button));
				viewHolder.txt_financial_year_row1.setTextColor(mActivity
						.getResources().getColor(
								com.quadenix.android.R.color.blue_button));
			}
			// A listener is set on every bind, replacing the one a recycled view carried from its
			// earlier row, so a tap acts on the model captured for this position.
			viewHolder.txt_financial_year_row1
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							// A null name, "Total", "Others" and any unlisted name all end the tap
							// with no screen opened. Only the four known categories launch the
							// detail screen.
							if (categorizedContactModel.getCategoryName() == null) {
								return;
							}
							if (categorizedContactModel.getCategoryName()
									.equalsIgnoreCase("Total")) {

							} else if (categorizedContactModel.getCategoryName()
									.equalsIgnoreCase("Others")) {

							} else {
								// Names map to ids ignoring case: AgricultureCare to 1, HealthCare
								// to 2, PersonalCare to 3 and HomeCare to 6. For example,
								// "healthcare" sends PROD_CAT "2".
								if (categorizedContactModel.getCategoryName()
										.equalsIgnoreCase("AgricultureCare")) {

									productcatid = 1;

								} else if (categorizedContactModel
										.getCategoryName().equalsIgnoreCase(
												"HealthCare")) {

									productcatid = 2;

								} else if (categorizedContactModel
										.getCategoryName().equalsIgnoreCase(
												"PersonalCare")) {

									productcatid = 3;

								} else if (categorizedContactModel
										.getCategoryName().equalsIgnoreCase(
												"HomeCare")) {

									productcatid = 6;

								} else {
									return;
								}
								Intent inhp = new Intent(
										mActivity,
										GetCategoryWise.class);

								// YEAR "0" marks a tap on the last-year column. The current-year
								// column's listener sends "1" with the same other extras.
								inhp.putExtra("YEAR", "0");

								inhp.putExtra("DIST_ID", dist_id);
								// The id is put as a String extra, built by concatenation, not as
								// an int.
								inhp.putExtra("PROD_CAT", "" + productcatid);

								mActivity.startActivity(inhp);
							}

						}
					});

			viewHolder.txt_target_year_row1.setText(" "
					+ dformat.format(categorizedContactModel
							.getRepurchaseTarget()));
			viewHolder.txt_actual_year_row1.setText(" "
					+ dformat.format(categorizedContactModel
							.getRepurchaseCurYear()));

			viewHolder.txt_actual_year_row1
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							if (categorizedContactModel.getCategoryName() == null) {
								return;
							}
							if (categorizedContactModel.getCategoryName()
									.equalsIgnoreCase("Total")) {

							} else if (categorizedContactModel.getCategoryName()
									.equalsIgnoreCase("Others")) {

							} else {
								if (categorizedContactModel.getCategoryName()
										.equalsIgnoreCase("AgricultureCare")) {

									productcatid = 1;

								} else if (categorizedContactModel
										.getCategoryName().equalsIgnoreCase(
												"HealthCare")) {

									productcatid = 2;

								} else if (categorizedContactModel
										.getCategoryName().equalsIgnoreCase(
												"PersonalCare")) {

									productcatid = 3;

								} else if (categorizedContactModel
										.getCategoryName().equalsIgnoreCase(
												"HomeCare")) {

									productcatid = 6;

								} else {
									return;
								}
								Intent inhp = new Intent(
										mActivity,
										GetCategoryWise.class);

								// This uses the same mapping and extras as the last-year listener;
								// only YEAR differs, with "1" for this year's column.
								inhp.putExtra("YEAR", "1");
								inhp.putExtra("DIST_ID", dist_id);
								inhp.putExtra("PROD_CAT", "" + productcatid);

								mActivity.startActivity(inhp);
							}

						}
					});

		} catch (NullPointerException ex) {
			// Reached when a model value or a child view is null. Binding stops part way, and the
			// partly filled row, possibly without its listeners, is returned below.
			ex.printStackTrace();

		}
		return convertView;
	}

	private static class ViewHolder {
		TextViewFonts txt_receipt_type_row1;
		TextViewFonts txt_financial_year_row1;
		TextViewFonts txt_target_year_row1;
		TextViewFonts txt_actual_year_row1;

	}

}
