package com.quadenix.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.activity.AdditionalTopActivity;
import com.quadenix.android.activity.AdditionalTopUpActivity;
import com.quadenix.android.activity.AvailStockActivity;
import com.quadenix.android.activity.RegionListActivty;
import com.quadenix.android.activity.RegionReportActivity;
import com.quadenix.android.activity.SPWiseReportActivity;

/**
 * Reports menu: seven tiles, each opening the report its field names. The receipts tile is a
 * drawer screen, so the host opens it through FragmentPositionListener.
 */
public class MetroLandFragment extends BaseFragment {

  /**
   * Drawer position of the stock point receipt turnover screen in LandingActivity.
   */
  private static final int STOCK_POINT_RECEIPTS = 7;

  @BindView(R.id.row_one)
  LinearLayout layout_top_up;
  @BindView(R.id.npk_receipt)
  LinearLayout layout_npk_receipts;
  @BindView(R.id.region_wise)
  LinearLayout layout_region_wise;
  @BindView(R.id.five_row)
  LinearLayout layout_leader_wise;
  @BindView(R.id.row_seven)
  LinearLayout layout_stock_avail;
  @BindView(R.id.six_row)
  LinearLayout layout_sp_wise;
  @BindView(R.id.row_two)
  LinearLayout additional_top_selection;

  private FragmentPositionListener fragmentPositionListener;

  /**
   * Implemented by the host that can show a drawer position.
   */
  public interface FragmentPositionListener extends RegionReportFragment.FragmentPositionListener {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof FragmentPositionListener) {
      fragmentPositionListener = (FragmentPositionListener) context;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_metro_land, container, false);
    ButterKnife.bind(this, view);
    openOnClick(layout_top_up, AdditionalTopUpActivity.class);
    openOnClick(additional_top_selection, AdditionalTopActivity.class);
    openOnClick(layout_region_wise, RegionListActivty.class);
    openOnClick(layout_leader_wise, RegionReportActivity.class);
    openOnClick(layout_sp_wise, SPWiseReportActivity.class);
    openOnClick(layout_stock_avail, AvailStockActivity.class);
    layout_npk_receipts.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (fragmentPositionListener != null) {
          fragmentPositionListener.onClickFragment(STOCK_POINT_RECEIPTS);
        }
      }
    });
    return view;
  }

  private void openOnClick(View tile, final Class<?> screen) {
    tile.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(getActivity(), screen));
      }
    });
  }

  /**
   * LandingActivity's connectivity call. The tiles only open screens, which load their own data,
   * so it needs nothing here. (The class cannot name LandingActivity.ConnectivityStatusListener:
   * LandingActivity implements this class's FragmentPositionListener, and each naming the other's
   * member type in its header is cyclic inheritance.)
   */
  public void onConnectivityStatusChange(boolean isOnline) {
  }
}
