/*
 * Holds the process-wide state for the app and is reachable from anywhere through the static
 * getApp. onCreate sets that instance, applies the saved day/night preference, creates the
 * database, state values and texts, restores the last signed-in user from AccountManager and asks
 * the server for a newer client version. The user data is kept as JSON in the account's
 * "prueferapp/userinfo" auth token: setUser writes it, readUser restores it and clearUser empties
 * it. The "app_lock" preference is cleared when a user is set or restored and set again on logout.
 * Background work goes to one lazily created single-thread executor, so tasks run in the order
 * they are submitted.
 */
package de.jalbetro.gfi.prueferapplib;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.scottyab.rootbeer.R;
import com.scottyab.rootbeer.RootBeer;

import de.jalbetro.gfi.prueferapp.BuildConfig;
import de.jalbetro.gfi.prueferapplib.auth.IUserSessionContainer;
import de.jalbetro.gfi.prueferapplib.data.ExceptionData;
import de.jalbetro.gfi.prueferapplib.data.UserData;
import de.jalbetro.gfi.prueferapplib.data.VersionData;
import de.jalbetro.gfi.prueferapplib.database.AppDatabase;
import de.jalbetro.gfi.prueferapplib.net.RequestBuilder;
import de.jalbetro.gfi.prueferapplib.net.ServiceRequest;
import de.jalbetro.gfi.prueferapplib.sys.AppStateValues;
import de.jalbetro.gfi.prueferapplib.sys.AppText;
import de.jalbetro.gfi.prueferapplib.util.ExceptionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Class IhkPrueferApp.
 * <p>
 * Application Class
 */
public final class IhkPrueferApp extends Application implements IUserSessionContainer {
    // *************************************************************************
    // public static constants
    // *************************************************************************

    /**
     * The Constant TAG.
     */
    public static final String TAG = IhkPrueferApp.class.getSimpleName();

    /**
     * The Notification Channel ID.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "de.jalbetro.gfi.prueferapplib.channelid";

    // *************************************************************************
    // private members
    // *************************************************************************

    /**
     * The instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static IhkPrueferApp instance;

    /**
     * The stateValues.
     */
    private AppStateValues stateValues;

    /**
     * The database.
     */
    private AppDatabase database;

    /**
     * The account.
     */
    private Account account;

    /**
     * The userData.
     */
    private UserData userData;

    /**
     * The day/night mode
     */
    private String dayNightMode = "";

    /**
     * The SingleThreadExecutor.
     */
    private ExecutorService singleThreadExecutor;

    /**
     * The appText.
     */
    private AppText appText;

    // *************************************************************************
    // public methods
    // *************************************************************************

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so a call to getApp made while the remaining setup steps run returns
        // this object instead of null.
        instance = this;

        // Sets the AppCompat default night mode from the stored preference before any activity is
        // created.
        updateDayNightMode();

        database = AppDatabase.create(getApplicationContext());

        stateValues = new AppStateValues();

        appText = new AppText(getBaseContext());

        // Restores the account marked as last login and its stored user data. If data is found,
        // the application is also unlocked.
        readUser();

        // Sends an asynchronous request. A notification is shown only if the server reports a
        // newer valid version.
        checkForUpdate();
    }

    // public static methods

    /**
     * Get app.
     *
     * @return IhkPrueferApp
     */
    public static IhkPrueferApp getApp() {
        // Returns null until onCreate has run.
        return instance;
    }

    // public methods

    /**
     * Get database.
     *
     * @return AppDatabase
     */
    public AppDatabase getDatabase() {
        return this.database;
    }

    /**
     * Get account.
     *
     * @return Account
     */
    public Account getAccount() {
        return this.account;
    }

    /**
     * Get user.
     *
     * @return USerData
     */
    public UserData getUserData() {
        return this.userData;
    }

    /**
     * Get state values.
     *
     * @return AppStateValues
     */
    public AppStateValues getStateValues() {
        return this.stateValues;
    }

    /**
     * Get AppText.
     *
     * @return AppText
     */
    public AppText getText() {
        return this.appText;
    }

    // IUserSessionContainer implementations

    @Override
    public String getSessionId() {
        // Null when no user data is loaded. isUserLoggedOn builds on this value.
        return userData != null ? userData.getSessionId() : null;
    }

    /**
     * Is user logged on.
     *
     * @return boolean
     */
    public boolean isUserLoggedOn() {
        // A user counts as logged on only when the current user data carries a non-empty session
        // id. Missing user data counts as logged off.
        return !TextUtils.isEmpty(getSessionId());
    }

    /**
     * Is device activated.
     *
     * @return boolean
     */
    public boolean isDeviceActivated() {
        // The device is activated when the account has a non-empty "IHKPRUEFERAPP_PIN" entry in
        // its AccountManager user data. Without an account the result is false.
        if (this.account != null) {
            AccountManager am = AccountManager.get(this);
            String pin = am.getUserData(this.account, "IHKPRUEFERAPP_PIN");
            return !TextUtils.isEmpty(pin);
        }
        return false;
    }

    /**
     * Get user name.
     *
     * @return UserName
     */
    public String getUserName() {
        // Returns an empty string rather than null when no user is loaded.
        return userData != null ? this.userData.getUsername() : "";
    }

    /**
     * Get email.
     *
     * @return E-Mail Adresse
     */
    public String getEMail() {
        // Returns exactly the user name value; no separate field is read.
        return getUserName();
    }

    /**
     * Get real user name.
     *
     * @return User Real Name
     */
    public String getUserRealName() {
        // Joins first name, a space and last name, for example "Anna" and "Berg" give "Anna Berg".
        // Returns an empty string without user data.
        return userData != null ? TextUtils.concat(this.userData.getVorname(), " ", this.userData.getNachname()).toString() : "";
    }

    /**
     * Set user with account.
     *
     * @param account Account
     * @param userData UserData
     */
    public void setUser(Account account, UserData userData) {
        this.account = account;
        this.userData = userData;
        // Unlocks the app, then persists the pair. writeUser stores nothing if either argument is
        // null.
        lockApplication(false);
        writeUser();
    }

    /**
     * Set user with account.
     *
     * @param account Account
     */
    public void setUser(Account account) {
        this.account = account;
        // userData is cleared first so that readUser loads the token of this account. Because
        // account is now non-null, readUser skips its search for the last-login account. If no
        // token is stored, userData stays null, but the app is still unlocked.
        this.userData = null;
        readUser();
        lockApplication(false);
    }

    /**
     * Clear user.
     */
    public void clearUser() {
        if (this.account != null) {
            // Removes the stored user JSON, so a later readUser finds no user data for this
            // account.
            AccountManager.get(getApplicationContext()).setAuthToken(this.account, "prueferapp/userinfo", null);
        }
        this.userData = null;
        this.account = null;
    }

    /**
     * Logout user.
     */
    public void logoutUser() {
        if (isUserLoggedOn()) {
            // The session id is put into the request before clearUser runs below. The request is
            // asynchronous, so local state is cleared without waiting for the server. Server
            // errors are only logged.
            RequestBuilder requestBuilder = new RequestBuilder("pruefer/logout");
            requestBuilder.addSession(getSessionId());

            new ServiceRequest(getApplicationContext()).delete(requestBuilder, new ServiceRequest.OnDeleteListener() {
                @Override
                public void onDelete() {
                }

                @Override
                public void onError(VolleyError error) {
                    Log.e(TAG, error.toString() + ", HTTP status: " + ServiceRequest.getHttpStatus(error));
                }
            });
        }

        clearUser();
        // Sets "app_lock" to true after local user state is gone.
        lockApplication(true);
    }

    /**
     * Remove user account.
     */
    public void deleteUserAccount() {
        // The account is removed from AccountManager only while logged on. userData is left in
        // place, so getSessionId keeps returning the session until clearUser or logoutUser runs.
        if (isUserLoggedOn() && this.account != null) {
            AccountManager.get(this).removeAccount(this.account, null, null);
            this.account = null;
        }
    }

    /**
     * Execute sequentiel task
     *
     * @param runnable Runnable
     */
    public synchronized void executeSequentielTask(Runnable runnable) {
        // synchronized, so concurrent first calls create only one executor. With a single worker
        // thread, tasks run one after another in submission order; CommentRecyclerAdapter queues
        // its database writes here.
        if (singleThreadExecutor == null) {
            singleThreadExecutor = Executors.newSingleThreadExecutor();
        }

        singleThreadExecutor.execute(runnable);
    }

    /**
     * Report exception from catch block to Server and local databse.
     *
     * @param throwable the throwable
     */
    public void reportException(Throwable throwable) {
        // Builds a record from the message, the stack trace, the system tag and a fingerprint that
        // combines the device build fingerprint, version name and build type. The record is stored
        // locally first, then posted as a one-element list; the post's result and errors are
        // ignored.
        ExceptionData data = new ExceptionData();
        data.setMessage(throwable.getMessage());
        data.setStackTrace(ExceptionUtil.getStackTraceAsString(throwable));
        data.setSystem("ANDROID");
        data.setFingerPrint(Build.FINGERPRINT + ", App Version:" + BuildConfig.VERSION_NAME + ", Build Type: " + BuildConfig.BUILD_TYPE);
        getDatabase().exceptionDao().insert(data);

        List<ExceptionData> exceptionDataList = new ArrayList<>();
        exceptionDataList.add(data);

        new ServiceRequest(getApplicationContext()).post(new RequestBuilder(this, "system/exception"), exceptionDataList, new ServiceRequest.OnPostListener<String>() {
            @Override
            public void onPost(String itemId) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
    }

    /**
     * Is device rooted.
     *
     * @return boolean
     */
    public boolean isDeviceRooted() {
        RootBeer rootBeer = new RootBeer(this);
        // Runs the RootBeer root checks, skipping the BusyBox check.
        return rootBeer.isRootedWithoutBusyBoxCheck();
    }

    /**
     * Update day night mode.
     */
    public void updateDayNightMode(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // "s" is the default when nothing is stored. It matches no case below and so selects
        // follow-system. An empty stored value applies nothing.
        String mode = preferences.getString("general_daynightmode", "s");

        if (!TextUtils.isEmpty(mode)) {
            updateDayNightMode(mode);
        }
    }

    /**
     * Update day night mode.
     *
     * @param mode String
     */
    public void updateDayNightMode(String mode){
        // Compares with the last applied mode, so repeated calls with the same value do nothing.
        // The initial "" lets the first non-empty mode apply. For example, "n" gives
        // MODE_NIGHT_YES, while "s" or any unknown code gives MODE_NIGHT_FOLLOW_SYSTEM.
        if(!this.dayNightMode.equals(mode)) {
            this.dayNightMode = mode;

            switch (mode) {
                case "d":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                case "n":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                case "a":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                    break;
                default:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    break;
            }
        }
    }

    /**
     * Send notification.
     *
     * @param text String
     * @param pendingIntent PendingIntent
     */
    public void sendNotification(final String text, final PendingIntent pendingIntent) {
        Context context = getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Nothing is shown when notifications are switched off; the default is on. The sound URI
        // and vibration come from preferences with their defaults.
        if(preferences.getBoolean("notifications_active", true)) {
            String contentTitle = getResources().getString(R.string.app_name);
            String ringtone = preferences.getString("notifications_ringtone", "content://settings/system/notification_sound");
            boolean vibrate = preferences.getBoolean("notifications_vibrate", true);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(de.jalbetro.gfi.prueferapp.R.drawable.prueferappnotification)
                    .setLocalOnly(false)
                    .setSound(Uri.parse(ringtone))
                    .setContentTitle(contentTitle)
                    .setContentText(text);

            if(vibrate) {
                // The pattern waits 1000 ms, then vibrates for 1000 ms.
                builder.setVibrate(new long[] {1000, 1000});
            }

            if(pendingIntent != null){
                builder.setContentIntent(pendingIntent);
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // On API 26 and later a notification must use a channel, so the channel is registered
            // on each call with high importance, lights, the accent colour and private lock-screen
            // visibility.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(vibrate);
                channel.setLightColor(getResources().getColor(de.jalbetro.gfi.prueferapp.R.color.colorAccent, null));
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 1 means a new notification replaces one that is still shown.
            notificationManager.notify(1, builder.build());
        }
    }

    /**
     * Is application locked.
     *
     * @return boolean
     */
    public boolean isApplicationLocked(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // False until lockApplication has written the key.
        return preferences.getBoolean("app_lock", false);
    }

    /**
     * Get scans path.
     *
     * @return String
     */
    public String getScansPath(){
        // Yields the files directory plus "scans" and a trailing separator. The directory is not
        // created here.
        return getFilesPath("scans");
    }

    /**
     * Is service running.
     *
     * @param serviceClass Class<?>
     * @return boolean
     */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Compares fully qualified class names against the running services. Integer.MAX_VALUE
        // asks for the list without a size limit.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // *************************************************************************
    // private methods
    // *************************************************************************

    /**
     * Lock application.
     *
     * @param lock boolean
     */
    private void lockApplication(boolean lock){
        // apply updates the in-memory preferences at once, so isApplicationLocked sees the new
        // value immediately, while the disk write happens asynchronously.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .edit()
                .putBoolean("app_lock", lock)
                .apply();
    }

    /**
     * Check for new version.
     */
    private void checkForUpdate() {
        // The check runs only while the new-version notification preference is on; the default is
        // on.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("notifications_newappversion", true)) {
            RequestBuilder requestBuilder = new RequestBuilder("service/clientversion/android");

            new ServiceRequest(this).getItem(requestBuilder, VersionData.class, new ServiceRequest.OnGetItemListener<VersionData>() {
                @Override
                public void onGet(VersionData versionDataServer) {
                    VersionData versionDataMy = VersionData.fromBuildConfig();
                    // Notifies only when both versions are valid and the local one compares lower
                    // than the server's. Request errors are ignored, so no notification is shown.
                    if (versionDataMy.isValid() && versionDataServer.isValid() && versionDataMy.compareTo(versionDataServer) < 0) {
                        String text = getApplicationContext().getString(de.jalbetro.gfi.prueferapp.R.string.app_newversion_text, versionDataServer.toString());

                        // Opens the store page for this package. The NEW_TASK flag is needed
                        // because the activity is launched outside any existing activity task.
                        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        PendingIntent pendingIntent = PendingIntent.getActivity(IhkPrueferApp.this, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        sendNotification(text, pendingIntent);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                }
            });
        }
    }

    /**
     * Get files path.
     *
     * @param path String
     * @return String
     */
    private String getFilesPath(String path) {
        String filesPath = getApp().getApplicationContext().getFilesDir().getAbsolutePath();
        // Adds a separator only when it is missing. For example, "/x/files" becomes
        // "/x/files/scans/" for "scans".
        if (!filesPath.endsWith(File.separator)) filesPath += File.separator;
        return filesPath + path + File.separator;
    }

    /**
     * Write user.
     */
    private void writeUser() {
        if(this.userData != null && this.account != null) {
            // Serialises the user data as JSON with the same Gson setup that readUser uses to
            // parse it.
            String authToken = ServiceRequest.createGson().toJson(this.userData);
            AccountManager.get(getApplicationContext()).setAuthToken(this.account, "prueferapp/userinfo", authToken);
        }
    }

    /**
     * Read user.
     *
     * @return boolean
     */
    private boolean readUser() {
        AccountManager mAccountManager = AccountManager.get(getApplicationContext());

        // The search runs only when no account is set yet. It takes the first account of the app's
        // type whose "IHKPRUEFERAPP_LASTLOGIN" equals "true"; if none matches, the account stays
        // null.
        if(this.account == null) {
            Account[] accounts = mAccountManager.getAccountsByType("de.jalbetro.gfi.IhkPrueferApp");

            for(int i=0; i < accounts.length; i++) {
                String lastLogin = mAccountManager.getUserData(accounts[i], "IHKPRUEFERAPP_LASTLOGIN");
                if (TextUtils.equals(lastLogin, Boolean.TRUE.toString())) {
                    this.account = accounts[i];
                    break;
                }
            }
        }

        if(this.account != null) {
            // peekAuthToken reads only the stored token and makes no authenticator request. With
            // an empty token, userData keeps its previous value and the app stays as it was.
            String authToken = mAccountManager.peekAuthToken(this.account, "prueferapp/userinfo");
            if(!TextUtils.isEmpty(authToken)) {
                this.userData = ServiceRequest.createGson().fromJson(authToken, UserData.class);
                lockApplication(false);
            }
        }

        // True only when both an account and user data were found.
        return this.account != null && this.userData != null;
    }
}
