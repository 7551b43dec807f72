package com.quadenix.android.activity;

import android.os.Bundle;

import com.quadenix.android.R;

/**
 * Stand-in for the club carnival QR check-in scanner: scanning needs a camera and a scanner
 * library, neither of which this build has, so the screen says so and goes back.
 */
public class QrCodecannerActivity extends BaseActivity {

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_qr_code_scanner;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setUpToolbar("SCAN QR CODE");
  }
}
