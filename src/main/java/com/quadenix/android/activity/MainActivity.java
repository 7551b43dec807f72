package com.quadenix.android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quadenix.android.NetsurfApp;

/**
 * Launcher and the screen that logout returns to: it opens the landing screen when a sales user is
 * stored, else the login screen, and closes itself.
 */
public class MainActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Class<?> next = NetsurfApp.getInstance().getLoggedInUsers() != null ? LandingActivity.class : LoginActivity.class;
    startActivity(new Intent(this, next));
    finish();
  }
}
