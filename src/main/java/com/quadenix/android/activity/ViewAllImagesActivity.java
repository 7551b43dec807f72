/*
 * Reads the photo list and the start index from the intent, hides the status bar and the action
 * bar, and gives the list to a ViewAllImageAdapter on the pager. The pager itself is passed to the
 * adapter as well.
 */
package com.quadenix.android.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quadenix.android.R;
import com.quadenix.android.adapters.ViewAllImageAdapter;
import com.quadenix.android.models.ImageBitmapModel;
import com.quadenix.android.widgets.CustomViewPager;

import java.util.ArrayList;

/**
 * Full-screen pager over an album's photos ("data"), opened at the tapped one ("position"). Each
 * page is ViewAllImageAdapter's zoomable photo with close, share and download.
 */
public class ViewAllImagesActivity extends AppCompatActivity {

    private CustomViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is first drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_all_images);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        ArrayList<ImageBitmapModel> imageBitmapModels = getIntent().getParcelableArrayListExtra("data");
        // Falls back to the first photo when no position extra is given.
        int position = getIntent().getIntExtra("position", 0);

        viewPager = findViewById(R.id.pager_view_all_images);
        viewPager.setAdapter(new ViewAllImageAdapter(getSupportFragmentManager(), imageBitmapModels, viewPager));
        // Called after setAdapter, because the pager can only move to a page its adapter provides.
        viewPager.setCurrentItem(position);
    }
}
