package com.quadenix.android.activity;

import android.os.Bundle;
import android.view.MenuItem;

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

  /**
   * Set by setUpToolbar: the toolbar's up arrow then goes back.
   */
  private boolean upGoesBack = false;

  protected abstract int getLayoutResource();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResource());
    toolbar = findViewById(R.id.toolbar);
  }

  /**
   * Titles the toolbar in white and makes it the action bar, with an up arrow that goes back as
   * the back key does.
   */
  protected void setUpToolbar(String title) {
    toolbar.setTitle(title);
    toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    upGoesBack = true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (upGoesBack && item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
