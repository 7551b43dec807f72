package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.NewAOadapter;
import com.quadenix.android.models.BindNew;
import com.quadenix.android.models.GetSpList;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.ScreenRequests;
import com.quadenix.android.utilies.Spinners;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;

/**
 * SP tab of the available stock: the user's stock points in the spinner (/GetSpList), and the stock
 * of the one picked (/BindStock with its office and store ids), as AOFragment does for an office.
 */
public class SPFragment extends Fragment {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.progress_wheel)
  ProgressWheel progressWheel;
  @BindView(R.id.spinner)
  Spinner spinnerStockPoints;
  @BindView(R.id.btn_frag_leader_submit)
  Button btn_show;

  private ScreenRequests requests;
  private GetSpList.Response chosenStockPoint;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ho_lay, container, false);
    ButterKnife.bind(this, view);
    requests = new ScreenRequests(progressWheel, View.INVISIBLE);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // As on the A.O. tab, picking a stock point loads its stock, so the button is not needed.
    btn_show.setVisibility(View.GONE);
    fetchStockPoints();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    requests.cancel();
  }

  private void fetchStockPoints() {
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      GetSpList.Request request = new GetSpList.Request();
      request.setUserId("" + LoggedInUserSales.getLoggedInUsers().getUserId());
      requests.start(apiService.getSP(request), stockPoints -> {
        if (stockPoints != null && stockPoints.size() > 0) {
          setSpinner(stockPoints);
        }
      });
    }
  }

  private void setSpinner(final ArrayList<GetSpList.Response> stockPoints) {
    Spinners.fill(spinnerStockPoints, Spinners.adapter(getActivity(), stockPoints, GetSpList.Response::getUserLogIn),
        position -> fetchStock(stockPoints.get(position)));
  }

  private void fetchStock(GetSpList.Response stockPoint) {
    chosenStockPoint = stockPoint;
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      BindNew.Request request = new BindNew.Request();
      request.setofficeId("" + stockPoint.getOfficeStoreId());
      request.setstoreId(stockPoint.getUserLogIn());
      // A null answer clears the rows of the stock point shown before; a failed request (the null
      // that reaches show) leaves them. An answer for an earlier choice is dropped.
      Observable<ArrayList<BindNew.Response>> answer = apiService.getBindAo(request)
          .map(stock -> stock != null ? stock : new ArrayList<BindNew.Response>());
      requests.start(answer, stock -> {
        if (stock != null && stockPoint == chosenStockPoint) {
          recyclerView.setAdapter(new NewAOadapter(getActivity(), R.layout.tab_ao_fragment, stock));
        }
      });
    }
  }
}
