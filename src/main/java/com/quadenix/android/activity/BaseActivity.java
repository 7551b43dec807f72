package com.quadenix.android.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quadenix.android.R;

/**
 * Base of the app's screens: it sets the layout that the subclass names and finds its toolbar, so a
 * subclass's onCreate can bind views right after calling super.
 */
public abstract class BaseActivity extends AppCompatActivity {

  /**
   * The layout's R.id.toolbar; null when the layout has none.
   */
  protected Toolbar toolbar;

  protected abstract int getLayoutResource();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResource());
    toolbar = findViewById(R.id.toolbar);
  }
}
