/*
 * Tells a signed-in user that their password changed and asks them to log out, as soon as the
 * screen opens. onCreate reads the current sales user from the application and shows the dialog.
 * Accepting wipes four locally stored tables and, if a user was present, clears it from the
 * application and restarts at MainActivity in a fresh task. Cancelling closes this screen and
 * keeps all stored data.
 */
package com.quadenix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.activeandroid.query.Delete;
import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.models.ClubWisePhaseTarget;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.PhaseWiseToResponseModel;
import com.quadenix.android.widgets.NetsurfDialog;

import rx.Subscription;

public class AuthorizedUserActivity extends AppCompatActivity {

    /**
     * May be null if the application holds no user; the accept handler only navigates away when it
     * is not null.
     */
    LoggedInUserSales loggedInUser;
    private Subscription timerSubscribption = null;
    private Subscription autoRefreshSubscribption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorized_user);
        loggedInUser = ((NetsurfApp) getApplication()).getLoggedInUsers();
        showLogoutDialog();
    }

    private void showLogoutDialog() {

        final NetsurfDialog dialog = new NetsurfDialog(AuthorizedUserActivity.this, "Info", "Your Password has been Change,Please Logout and Login Again..", getResources().getString(R.string.logout_ok), "Cancel");
        dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tables are emptied even when loggedInUser is null; in that case the dialog
                // just closes and this screen stays open.
                removeAllInformationFromDB();
                if (loggedInUser != null) {
                    loggedInUser = null;
                    ((NetsurfApp) getApplication()).setLoggedInUsers(null);
                    Intent intent = new Intent(AuthorizedUserActivity.this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back cannot
                    // return to screens that need the old login.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        dialog.setOnCancelButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Cancelling closes the screen but leaves the stored user rows and the
                // application's user in place.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void removeAllInformationFromDB() {
        // A Delete with no where clause removes every row of the table.
        new Delete().from(LoggedInUserSales.class).execute();
        new Delete().from(LoggedInUser.class).execute();
        new Delete().from(ClubWisePhaseTarget.class).execute();
        new Delete().from(PhaseWiseToResponseModel.class).execute();
        if (autoRefreshSubscribption!=null)
            autoRefreshSubscribption.unsubscribe();

        if (timerSubscribption!=null)
            timerSubscribption.unsubscribe();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true still lets the options menu be shown, with no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_settings is consumed with no action; any other id goes to the default handling.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
