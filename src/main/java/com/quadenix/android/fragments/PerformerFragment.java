/*
 * Shows the top performers of one club in the current cycle through three chained requests.
 * onCreateView calls fetchCurrentCycle, whose answer sets cycleId and calls fetchClubs. The clubs
 * answer fills the spinner, and each choice calls fetchTopPerformers, which sends the user id,
 * club id and cycleId and puts the returned rows in the list. Every request goes through the
 * shared requests object, which onDestroyView cancels, and selectedClubId drops late answers for
 * an earlier club.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.PerformerAdapter;
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.Top10Model;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.ScreenRequests;
import com.quadenix.android.utilies.Spinners;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;

import timber.log.Timber;

/**
 * Top performers of the current cycle for the club picked in the spinner (/Top10ClubMember). The
 * current cycle is read first, then the clubs.
 */
public class PerformerFragment extends Fragment {

  /**
   * Filled by ButterKnife.bind in onCreateView through PerformerFragment_ViewBinding, which throws
   * if R.id.spinner, R.id.recycler_view or R.id.progress_wheel is missing from tab_product_wise.
   */
  @BindView(R.id.spinner)
  Spinner spinnerClub;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.progress_wheel)
  ProgressWheel progressWheel;

  private ScreenRequests requests;
  /**
   * Null until the cycle answer arrives. The spinner is filled only after it is set, so every
   * top-performers request carries a cycle id.
   */
  private String cycleId;
  /**
   * Club of the newest request. Picking club 3 and then club 5 sets it to "5"; if club 3's answer
   * comes last, it fails the check in fetchTopPerformers and the rows for club 5 stay.
   */
  private String selectedClubId;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.tab_product_wise, container, false);
    ButterKnife.bind(this, view);
    requests = new ScreenRequests(progressWheel, View.INVISIBLE);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Runs each time the view is created, so the cycle and clubs are fetched again after the view
    // is rebuilt.
    fetchCurrentCycle();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // requests is created in onCreateView, which runs before this, so it is not null here.
    requests.cancel();
  }

  private void fetchCurrentCycle() {
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      Observable<ArrayList<CurrentCycleDetails>> answer = apiService.getCycleCompHeader()
          .doOnError(e -> Timber.d("error while fetching current cycle %s ", e.getMessage()));
      requests.start(answer, cycles -> {
        // A null or empty cycle list ends the chain: no clubs are fetched and the spinner stays
        // empty.
        if (cycles != null && cycles.size() > 0) {
          cycleId = String.valueOf(cycles.get(0).getCycleId());
          fetchClubs();
        }
      });
    }
  }

  private void fetchClubs() {
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      requests.start(apiService.getCategory(), clubs -> {
        if (clubs != null && clubs.size() > 0) {
          setClubSpinner(clubs);
        }
      });
    }
  }

  /**
   * Picking a club (the first one on start) loads its top performers.
   */
  private void setClubSpinner(final ArrayList<CategoryModel.Response> clubs) {
    // The listener indexes into the same clubs list the adapter shows, so a position maps straight
    // to the club on that row.
    Spinners.fill(spinnerClub, Spinners.adapter(getActivity(), clubs, CategoryModel.Response::getClubname),
        position -> fetchTopPerformers(String.valueOf(clubs.get(position).getClubid())));
  }

  private void fetchTopPerformers(String clubId) {
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      Top10Model.Request request = new Top10Model.Request();
      // A stored user id that is not a number makes parseInt throw before any request is sent.
      request.setUserId(Integer.parseInt(LoggedInUserSales.getLoggedInUsers().getUserId()));
      request.setClubId(clubId);
      request.setCycleid(cycleId);
      // Set before the request starts, so the callback compares its own clubId against the newest
      // choice.
      selectedClubId = clubId;
      // A null answer shows an empty list rather than the previous club's rows; a failed request
      // (the null that reaches show) leaves them.
      Observable<ArrayList<Top10Model.Response>> answer = apiService.getTop10(request)
          .map(performers -> performers != null ? performers : new ArrayList<Top10Model.Response>());
      requests.start(answer, performers -> {
        if (performers != null && clubId.equals(selectedClubId)) {
          recyclerView.setAdapter(new PerformerAdapter(getActivity(), R.layout.row_top_performer_list, performers));
        }
      });
    }
  }
}
