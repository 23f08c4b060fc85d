/*
 * Start screen that sends each tile to another screen, keeps the login tile and the welcome text
 * in step with the login state, shows the pending-change and message counters, and opens an
 * examinee from a custom-scheme link. The two education tiles store the chosen type in the
 * app-wide state values before opening IhkSelectActivity. Tile navigation goes through the private
 * startActivity helper, which tags each intent with this class as caller. onStart calls
 * updateUserInfo, updateInformation and openDeepLink in turn, so the tiles are redrawn whenever
 * the screen becomes visible again.
 */
package de.jalbetro.gfi.prueferapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.sys.AppStateValues;
import de.jalbetro.gfi.prueferapplib.task.AppContainerAsyncTask;
import de.jalbetro.gfi.prueferapplib.util.Tuple3;
import de.jalbetro.gfi.prueferapplib.view.TileView;

public class StartActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.activity_start);

        ImageView imageView = findViewById(R.id.title_image);

        TileView tileWeiterbildung = findViewById(R.id.tile_weiterbildung);
        tileWeiterbildung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection reaches the next screen through the shared state values, not
                // through intent extras.
                IhkPrueferApp.getApp().getStateValues().setBildung(BildungTyp.WEITER);
                startActivity(IhkSelectActivity.class);
            }
        });

        TileView tileBerufsbildung = findViewById(R.id.tile_berufsbildung);
        tileBerufsbildung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IhkPrueferApp.getApp().getStateValues().setBildung(BildungTyp.BERUF);
                startActivity(IhkSelectActivity.class);
            }
        });

        TileView tilePab = findViewById(R.id.tile_pab);
        tilePab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PabPrueflingActivity.class);
            }
        });

        TileView tileSynchronize = findViewById(R.id.tile_synchronisieren);
        tileSynchronize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitySync();
            }
        });


        TileView tileMessages = findViewById(R.id.tile_meldungen);
        tileMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MessageActivity.class);
            }
        });

        TileView tileSignInOut = findViewById(R.id.tile_abmelden);
        // One tile serves both actions; the login state is read at click time, and updateUserInfo
        // switches the tile's text and icon to match it.
        tileSignInOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IhkPrueferApp.getApp().isUserLoggedOn()) {
                    logoutUser();
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });


        TileView tileDelete = findViewById(R.id.tile_loeschen);
        tileDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(DeleteActivity.class);
            }
        });


        TileView tileSettings = findViewById(R.id.tile_einstellungen);
        tileSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SettingsActivity.class);
            }
        });

        TileView tileHelp = findViewById(R.id.tile_hilfe);
        tileHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(HelpActivity.class);
            }
        });

        TileView tileAbout = findViewById(R.id.tile_info);
        tileAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AboutActivity.class);
            }
        });
    }


    /**
     * Nothing changes until the user confirms; cancelling leaves the user logged on. On OK the
     * logout happens at once, and the title text then zooms out before the login screen opens.
     */
    private void logoutUser() {
        WidgetUtil.showOkCancelDialog(this, R.string.message_logout_request, new WidgetUtil.IOnDialogOkCancel() {
            @Override
            public void onOk() {

                IhkPrueferApp.getApp().logoutUser();

                // Launch the login screen once the title animation has ended
                View titleImageText = findViewById(R.id.title_image_text);

                ViewAnimator.animateZoomOut(titleImageText, 0, new IAsyncOperationListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onEnd() {
                        // Redrawn after logoutUser, so the tile already shows sign-in and the
                        // welcome label is hidden when the user comes back here.
                        updateUserInfo();
                        Intent loginActivity = new Intent(StartActivity.this, LoginActivity.class);
                        // CLEAR_TOP with SINGLE_TOP removes any activities above an existing
                        // LoginActivity in the task and hands it this intent instead of creating a
                        // second instance.
                        loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(loginActivity);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Overload of startActivity(Intent) used by the tiles; the Class object StartActivity.class is
     * Serializable, so it can travel as the "calling_activity" extra.
     */
    private void startActivity(Class<?> activityClass) {
        Intent intentActivity = new Intent(this, activityClass);
        intentActivity.putExtra("calling_activity", StartActivity.class);
        startActivity(intentActivity);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Forces the options menu to be rebuilt, since the login state may have changed while
        // another screen was in front.
        invalidateOptionsMenu();
        updateUserInfo();
        updateInformation();
        openDeepLink();
    }


    /**
     * Overrides back operation to move activity in background
     */
    @Override
    public void onBackPressed() {
        // The task is moved to the background instead of finishing, so the start screen is not
        // destroyed and the app is not closed.
        moveTaskToBack(true);
    }


    private void updateUserInfo() {

        TextView tvUserLabel = findViewById(R.id.welcome_user);
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when
        // the login state changes.
        tvUserLabel.setVisibility(IhkPrueferApp.getApp().isUserLoggedOn() ? View.VISIBLE : View.INVISIBLE);

        TextView tvUserName = findViewById(R.id.username);
        tvUserName.setText(IhkPrueferApp.getApp().getUserRealName());

        // Update Login / Logout link
        TileView tileSignInOut = findViewById(R.id.tile_abmelden);
        tileSignInOut.setTileText(getResources().getString(IhkPrueferApp.getApp().isUserLoggedOn() ? R.string.action_sign_out : R.string.action_sign_in));
        tileSignInOut.setTileImage(IhkPrueferApp.getApp().isUserLoggedOn() ? R.drawable.ic_tile_logout : R.drawable.ic_tile_login);
    }


    private void updateInformation() {

        // The three database reads run in onRun and come back to onDone as one Tuple3: item1
        // pending field changes, item2 message count, item3 whether IHK metadata exists.
        new AppContainerAsyncTask<Void, Tuple3<Integer, Integer, Boolean>>(this) {

            @Override
            protected Tuple3<Integer, Integer, Boolean> onRun(Void data) {

                Integer countSynchronizeItems = IhkPrueferApp.getApp().getDatabase().prueflingFeldDao().countChanges();
                Integer countMessages = IhkPrueferApp.getApp().getDatabase().messageDao().count();
                Boolean hasMetadata = IhkPrueferApp.getApp().getDatabase().ihkDao().exists();

                return new Tuple3<>(countSynchronizeItems, countMessages, hasMetadata);
            }

            @Override
            protected void onDone(Tuple3<Integer, Integer, Boolean> info) {
                super.onDone(info);

                TileView synchronizeChanges = findViewById(R.id.tile_synchronisieren);
                // The counts become the tiles' info text, e.g. 3 pending field changes show as "3"
                // on the synchronize tile.
                synchronizeChanges.setTileInfoText(info.getItem1().toString());

                TileView messages = findViewById(R.id.tile_meldungen);
                messages.setTileInfoText(info.getItem2().toString());

                // With no IHK metadata stored, the synchronize tile plays a hint animation to draw
                // the user to it.
                if (!info.getItem3()) {

                    final TileView synchronizeItem = findViewById(R.id.tile_synchronisieren);

                    ViewAnimator.animateHint(synchronizeItem, 500, 2);
                }
            }

        }.execute();
    }


    /**
     * Acts only on ACTION_VIEW intents with scheme "gfi-ihkprueferapp" and host
     * "pruefling-oeffnen". The examinee id comes from the "id" query parameter.
     */
    private void openDeepLink() {
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            String intentScheme = intent.getScheme();
            Uri intentUri = intent.getData();
            if (TextUtils.equals(action, Intent.ACTION_VIEW) && TextUtils.equals(intentScheme, "gfi-ihkprueferapp")) {
                if (intentUri != null && TextUtils.equals(intentUri.getHost(), "pruefling-oeffnen")) {
                    // The intent's extras, action, data and flags are cleared before loading.
                    // onStart calls this method each time the screen starts, so without this step
                    // the same link would reopen the examinee on every return.
                    intent.replaceExtras(new Bundle());
                    intent.setAction("");
                    intent.setData(null);
                    intent.setFlags(0);

                    IdValue prueflingId = new IdValue(intentUri.getQueryParameter("id"));

                    // Loading is asynchronous. On success ExamineeEditActivity opens through the
                    // helper; on failure an info dialog reports the missing examinee.
                    IhkPrueferApp.getApp().getStateValues().loadPruefling(prueflingId, new AppStateValues.IStateValuePrueflingLoaded() {
                        @Override
                        public void onSuccess() {
                            Intent examineeActivity = new Intent();
                            IhkPrueferApp.getApp().getStateValues().putExtra(examineeActivity);
                            startActivity(ExamineeEditActivity.class);
                        }

                        @Override
                        public void onFailed() {
                            WidgetUtil.showInfoDialog(StartActivity.this, R.string.message_deeplink_examinee_missing);
                        }
                    });
                }
            }
        }
    }
}
