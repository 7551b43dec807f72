package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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

  private Subscription subscription;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ho_lay, container, false);
    ButterKnife.bind(this, view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // As on the A.O. tab, picking a stock point loads its stock, so the button is not needed.
    btn_show.setVisibility(View.GONE);
    fetchStockPoints();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  private void fetchStockPoints() {
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      GetSpList.Request request = new GetSpList.Request();
      request.setUserId("" + LoggedInUserSales.getLoggedInUsers().getUserId());
      progressWheel.setVisibility(View.VISIBLE);
      subscription = apiService.getSP(request)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<ArrayList<GetSpList.Response>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
              progressWheel.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNext(ArrayList<GetSpList.Response> stockPoints) {
              progressWheel.setVisibility(View.INVISIBLE);
              if (stockPoints != null && stockPoints.size() > 0) {
                setSpinner(stockPoints);
              }
            }
          });
    }
  }

  private void setSpinner(final ArrayList<GetSpList.Response> stockPoints) {
    ArrayList<String> names = new ArrayList<>();
    for (GetSpList.Response stockPoint : stockPoints) {
      names.add(stockPoint.getUserLogIn());
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerStockPoints.setAdapter(adapter);
    spinnerStockPoints.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fetchStock(stockPoints.get(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  private void fetchStock(GetSpList.Response stockPoint) {
    NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
    if (apiService != null) {
      BindNew.Request request = new BindNew.Request();
      request.setofficeId("" + stockPoint.getOfficeStoreId());
      request.setstoreId(stockPoint.getUserLogIn());
      progressWheel.setVisibility(View.VISIBLE);
      subscription = apiService.getBindAo(request)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<ArrayList<BindNew.Response>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
              progressWheel.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNext(ArrayList<BindNew.Response> stock) {
              progressWheel.setVisibility(View.INVISIBLE);
              // A null answer clears the rows of the stock point shown before.
              recyclerView.setAdapter(new NewAOadapter(getActivity(), R.layout.tab_ao_fragment,
                  stock != null ? stock : new ArrayList<BindNew.Response>()));
            }
          });
    }
  }
}
