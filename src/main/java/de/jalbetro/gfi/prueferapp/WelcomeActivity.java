/*
 * Shows the welcome screen and decides whether to forward the user automatically. On start, if the
 * app is not locked and the device is not rooted, a background task checks whether IHK data exists
 * and then opens StartActivity, or, when none exists but the user is logged on, StartActivity or
 * DeviceActivateActivity depending on activation. On a rooted device only a warning dialog appears
 * and no automatic forwarding happens. The continue button always leads to LoginActivity.
 */
package de.jalbetro.gfi.prueferapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;

import java.lang.ref.WeakReference;

public class WelcomeActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_welcome);

        final Button buttonContinue = findViewById(R.id.welcome_continue);
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                // Passes a true "lock_navback" flag to the login screen.
                intent.putExtra("lock_navback", true);
                WelcomeActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // lock
        if (!IhkPrueferApp.getApp().isApplicationLocked()) {

            // rooted?
            boolean rooted = IhkPrueferApp.getApp().isDeviceRooted();

            final Button buttonContinue = findViewById(R.id.welcome_continue);

            // Only the non-rooted path runs the data check; the rooted path animates the button
            // hint only after the dialog's positive button is pressed.
            if (!rooted) {
                new WelcomeActivityAyncTask(this).execute();
                ViewAnimator.animateHint(buttonContinue, 500, 2);
            } else {
                DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ViewAnimator.animateHint(buttonContinue, 500, 2);
                    }
                };

                WidgetUtil.showAlertDialog(this, R.string.app_device_rooted, positiveListener);
            }
        }
    }

    // ---------------------------------------------------------------------------------

    private static class WelcomeActivityAyncTask extends AppAsyncTask<Void, Boolean> {

        /**
         * A weak reference lets the activity be released while the task is still running; every
         * use checks for null.
         */
        private WeakReference<WelcomeActivity> activity = null;

        public WelcomeActivityAyncTask(WelcomeActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        protected Boolean onRun(Void voids) {
            // Result is whether the IHK DAO reports stored data.
            return IhkPrueferApp.getApp().getDatabase().ihkDao().exists();
        }

        @Override
        protected void onDone(final Boolean exists) {
            // A null result counts as no data; existing data forwards straight to StartActivity
            // without checking login.
            if (exists != null && exists && activity.get() != null) {
                final Intent intent = new Intent(activity.get(), StartActivity.class);
                activity.get().startActivity(intent);

            } else {
                // Without data, forwarding needs a live activity and a logged-on user; otherwise
                // the screen stays open for the continue button.
                final WelcomeActivity welcomeActivity = activity.get();
                if (welcomeActivity != null && IhkPrueferApp.getApp().isUserLoggedOn()) {
                    // user ok
                    if (IhkPrueferApp.getApp().isDeviceActivated()) {
                        // device aktiviert...
                        final Intent intent = new Intent(welcomeActivity, StartActivity.class);
                        welcomeActivity.startActivity(intent);
                    } else {
                        // device nicht aktiviert...
                        final Intent intent = new Intent(welcomeActivity,
                                DeviceActivateActivity.class);
                        welcomeActivity.startActivity(intent);
                    }
                }
            }
        }
    }
}
