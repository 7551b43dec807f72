package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Top performers of the current cycle for the club picked in the spinner (/Top10ClubMember). The
 * current cycle is read first, then the clubs.
 */
public class PerformerFragment extends Fragment {

  @BindView(R.id.spinner)
  Spinner spinnerClub;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.progress_wheel)
  ProgressWheel progressWheel;

  private Subscription subscription;
  private String cycleId;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.tab_product_wise, container, false);
    ButterKnife.bind(this, view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    fetchCurrentCycle();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  private void fetchCurrentCycle() {
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      progressWheel.setVisibility(View.VISIBLE);
      subscription = apiService.getCycleCompHeader()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<ArrayList<CurrentCycleDetails>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
              progressWheel.setVisibility(View.INVISIBLE);
              Timber.d("error while fetching current cycle %s ", e.getMessage());
            }

            @Override
            public void onNext(ArrayList<CurrentCycleDetails> cycles) {
              if (cycles != null && cycles.size() > 0) {
                cycleId = String.valueOf(cycles.get(0).getCycleId());
                fetchClubs();
              } else {
                progressWheel.setVisibility(View.INVISIBLE);
              }
            }
          });
    }
  }

  private void fetchClubs() {
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      subscription = apiService.getCategory()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<ArrayList<CategoryModel.Response>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
              progressWheel.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNext(ArrayList<CategoryModel.Response> clubs) {
              progressWheel.setVisibility(View.INVISIBLE);
              if (clubs != null && clubs.size() > 0) {
                setClubSpinner(clubs);
              }
            }
          });
    }
  }

  /**
   * Picking a club (the first one on start) loads its top performers.
   */
  private void setClubSpinner(final ArrayList<CategoryModel.Response> clubs) {
    ArrayList<String> clubNames = new ArrayList<>();
    for (CategoryModel.Response club : clubs) {
      clubNames.add(club.getClubname());
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, clubNames);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerClub.setAdapter(adapter);
    spinnerClub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fetchTopPerformers(String.valueOf(clubs.get(position).getClubid()));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  private void fetchTopPerformers(String clubId) {
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      Top10Model.Request request = new Top10Model.Request();
      request.setUserId(Integer.parseInt(LoggedInUserSales.getLoggedInUsers().getUserId()));
      request.setClubId(clubId);
      request.setCycleid(cycleId);
      progressWheel.setVisibility(View.VISIBLE);
      subscription = apiService.getTop10(request)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<ArrayList<Top10Model.Response>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
              progressWheel.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNext(ArrayList<Top10Model.Response> performers) {
              progressWheel.setVisibility(View.INVISIBLE);
              // A null answer shows an empty list rather than the previous club's rows.
              recyclerView.setAdapter(new PerformerAdapter(getActivity(), R.layout.row_top_performer_list,
                  performers != null ? performers : new ArrayList<Top10Model.Response>()));
            }
          });
    }
  }
}
