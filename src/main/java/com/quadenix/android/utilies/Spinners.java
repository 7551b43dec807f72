package com.quadenix.android.utilies;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Spinners of names in the platform's plain item and dropdown rows.
 */
public final class Spinners {

  public interface OnPick {
    void picked(int position);
  }

  private Spinners() {
  }

  public static ArrayAdapter<String> adapter(Context context, List<String> names) {
    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    return adapter;
  }

  /**
   * The items' names in their order, so that a spinner position is the item's index.
   */
  public static <T> ArrayAdapter<String> adapter(Context context, List<T> items, Func1<T, String> name) {
    ArrayList<String> names = new ArrayList<>();
    for (T item : items) {
      names.add(name.call(item));
    }
    return adapter(context, names);
  }

  /**
   * Shows the spinner's adapter; each pick (the first name's when the spinner is first laid out)
   * hands its position to onPick.
   */
  public static void fill(Spinner spinner, ArrayAdapter<String> adapter, final OnPick onPick) {
    spinner.setAdapter(adapter);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onPick.picked(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }
}
