/*
 * Logs an examiner in and keeps their credentials in Android AccountManager accounts of the type
 * "de.jalbetro.gfi.IhkPrueferApp". onStart offers the stored account names, preselects the
 * last-used one and tries to decrypt its saved password, which starts a login by itself.
 * attemptLogin validates the input and walks through a terms-of-use dialog and a privacy dialog.
 * UserLoginTask then posts the credentials to "pruefer/login". On success the account's password,
 * pin and accepted versions are written, the user is set on the app, and the screen navigates on.
 * The mAuthTask field is the shared guard that blocks a second login while one is pending.
 */
package de.jalbetro.gfi.prueferapp;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;
import de.jalbetro.gfi.prueferapplib.data.LoginData;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.data.UserData;
import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.net.RequestBuilder;
import de.jalbetro.gfi.prueferapplib.net.ServiceRequest;
import de.jalbetro.gfi.prueferapplib.security.IIhkPrueferAppAuthResult;
import de.jalbetro.gfi.prueferapplib.security.IhkPrueferAppAuthFactory;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;

import java.util.Arrays;

/**
 * A login screen that offers login via email/password.
 */
public class LoginActivity extends AppBaseActivity {

    /**
     * Source of the stored accounts. Per-account user data holds the cipher IV, pin id, pin,
     * last-login flag and accepted document versions under the IHKPRUEFERAPP_* keys.
     */
    private AccountManager accountManager;

    // UI references.
    private AutoCompleteTextView mEmailView;
    private EditText mPasswordView;
    private View mProgressView;
    private View mLoginFormView;

    /**
     * Non-null from the moment both dialogs are accepted until the response is handled, the error
     * alert is dismissed, or back is pressed. attemptLogin does nothing while it is set.
     */
    private UserLoginTask mAuthTask = null;

    /***************************************************************************************
     ****                      Activity Lifecycle Methods                               ****
     ***************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        accountManager = AccountManager.get(this);

        // Set up the login form.
        mEmailView = findViewById(R.id.email);
        // Picking a suggested email builds its account and tries to restore the saved password. If
        // that succeeds, a login attempt follows automatically.
        mEmailView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String email = ((ArrayAdapter<String>)mEmailView.getAdapter()).getItem(position);
                Account account = new Account(email, "de.jalbetro.gfi.IhkPrueferApp");
                receivePassword(account);
            }
        });

        mPasswordView = findViewById(R.id.password);
        mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Any editor action on the password field, such as the keyboard's done key, starts
                // a login. Returning true consumes the action.
                attemptLogin();
                return true;
            }
        });

        final LoginActivity self = this;
        Button mEmailSignInButton = findViewById(R.id.email_sign_in_button);
        mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login attempt runs only once the zoom-out animation of the form has ended.
                ViewAnimator.animateZoomOut(mLoginFormView, 0, new IAsyncOperationListener() {
                    @Override
                    public void onStart() {
                        // do nothing
                    }

                    @Override
                    public void onEnd() {
                        self.attemptLogin();
                    }
                });
            }
        });

        // Assigned after the sign-in listener is created. The listener reads mLoginFormView only
        // when clicked, by which time it is set.
        mLoginFormView = findViewById(R.id.login_form);
        mProgressView = findViewById(R.id.login_progress_form);

        // An already logged-on user is sent straight to StartActivity. This activity is not
        // finished, so setup continues and it stays in the back stack.
        if (IhkPrueferApp.getApp().isUserLoggedOn()) {
            startActivity(new Intent(this, StartActivity.class));
        }

        TextView textView = findViewById(R.id.password_forgotten);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the password reset page in an external viewer through an ACTION_VIEW
                // intent.
                Uri uri = Uri.parse("https://www.examiner-portal.example/reset");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    private void receivePassword(Account account) {
        // Decryption is attempted only when both the stored password and its IV are non-empty;
        // otherwise nothing happens. On success the password is filled in and a login is
        // attempted, which still passes through the document dialogs.
        String encodedPassword = accountManager.getPassword(account);
        String cipherIV = accountManager.getUserData(account, "IHKPRUEFERAPP_CIPHERIV");
        if (!TextUtils.isEmpty(encodedPassword) && !TextUtils.isEmpty(cipherIV)) {
            IhkPrueferAppAuthFactory.create(this, new IIhkPrueferAppAuthResult() {
                @Override
                public void onSuccess(String decryptedPassword, String cipherIV, boolean isCanceledByUser) {
                    mPasswordView.setText(decryptedPassword);
                    mPasswordView.requestFocus();
                    attemptLogin();
                }

                @Override
                public void onFailed(String error) {
                    Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }).decryptPassword(encodedPassword, cipherIV);
        }
    }

    /***************************************************************************************
     ****                  Private Methods for attempting login                         ****
     ***************************************************************************************/

    /**
     * Check entered Email and Password and start the UserLoginTask
     * to authenticate via the IHK Service.
     */
    private void attemptLogin() {
        if (mAuthTask != null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput switches the soft keyboard's visibility based on its current state
            // rather than always hiding it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }

        // Reset errors.
        mEmailView.setError(null);
        mPasswordView.setError(null);

        // Store values at the time of the login attempt.
        final String email = mEmailView.getText().toString();
        final String password = mPasswordView.getText().toString();

        boolean cancelCheckForErrors = false;
        View focusView = null;

        // An empty email or password only moves focus to that field. No error text is set and no
        // dialog is shown.
        if (TextUtils.isEmpty(email)) {
            mEmailView.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mPasswordView.requestFocus();
            return;
        }

        // Check for a valid password.
        if (!isPasswordValid(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancelCheckForErrors = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancelCheckForErrors = true;
        }
        else if (!isEmailValid(email)) {
            mEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mEmailView;
            cancelCheckForErrors = true;
        }

        if (cancelCheckForErrors) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // These are the asset file names and the document versions the user must have
            // accepted. The versions are compared as decimal strings with the values stored per
            // account, which createUserAccount writes from the same BuildConfig values.
            String touFilename = "nb.html";
            String ppFilename = "dse.html";
            int requiredTouVersion = BuildConfig.termsOfUseVersion;
            int requiredPPVersion = BuildConfig.privacyProtectionVersion;

            // The terms-of-use step runs first, and only its onOk reaches the privacy step. Only
            // the privacy onOk starts the task. Cancelling either dialog leaves mAuthTask null, so
            // the user can try again.
            showDatenschutzNutzungsbedingungenDialog(email, "IHKPRUEFERAPP_TOUVERSION", touFilename, requiredTouVersion, R.string.pptou_termsofuse_title, R.string.pptou_termsofuse_button,
                new WidgetUtil.IOnDialogOkCancel() {

                    @Override
                    public void onOk() {
                        showDatenschutzNutzungsbedingungenDialog(email, "IHKPRUEFERAPP_PPVERSION", ppFilename, requiredPPVersion, R.string.pptou_privacypolicy_title, R.string.pptou_privacypolicy_button,
                            new WidgetUtil.IOnDialogOkCancel() {

                                @Override
                                public void onOk() {
                                    showProgress(true);
                                    // start Login
                                    mAuthTask = new UserLoginTask(LoginActivity.this, email, password);
                                    mAuthTask.execute();
                                }

                                @Override
                                public void onCancel() {
                                    // do nothing
                                }

                            });
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }

                });

        }

    }

    /**
     * Skips the dialog and calls onOk at once when the account's value under the given key equals
     * the required version as a decimal string. For example, a required version of 3 is skipped
     * for a stored "3" but shown for "2" or for no value, as with a new account.
     */
    private void showDatenschutzNutzungsbedingungenDialog(String email, final String userDataTouOrPPVersion, String filename, final int requiredVersion, int titelResId, int acceptTextResId, final WidgetUtil.IOnDialogOkCancel onDialogOkCancel) {
        Account account = new Account(email, "de.jalbetro.gfi.IhkPrueferApp");
        String version = accountManager.getUserData(account, userDataTouOrPPVersion);

        if ((version==null) || !version.equals(Integer.toString(requiredVersion))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
            builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // AGBs und DSE wurden akzeptiert
                    onDialogOkCancel.onOk();
                }
            });
            builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // AGBs und DSE wurden nicht akzeptiert
                    onDialogOkCancel.onCancel();
                }
            });

            // Create Dialog with the document and an accept switch
            LayoutInflater inflater = LayoutInflater.from(LoginActivity.this);
            // Inflated without a parent because the AlertDialog adopts the view as its content.
            View view = inflater.inflate(R.layout.pptou_layout, null);
            TextView textView = view.findViewById(R.id.textview_pptou_title);
            textView.setText(titelResId);
            WebView webView = view.findViewById(R.id.webview_pptou);
            webView.loadUrl("file:///android_asset/" + filename);

            final Switch switchButton = view.findViewById(R.id.switch_pptou_accept);
            switchButton.setText(acceptTextResId);
            builder.setView(view);

            AlertDialog dialog = builder.create();
            // The window is taken after create(), which builds it, and is stretched to fill the
            // screen.
            dialog.getWindow().setGravity(Gravity.FILL_HORIZONTAL | Gravity.FILL_VERTICAL);
            dialog.getWindow().setBackgroundDrawableResource(R.color.colorWindowBackground);
            dialog.show();

            // disable dialog ok button
            final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setEnabled(false);

            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // enable ok button when switch button is checked
                    button.setEnabled(switchButton.isChecked());
                }
            });

        }
        else {
            onDialogOkCancel.onOk();
        }
    }

    private boolean isEmailValid(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }

        int posAt = email.indexOf('@');
        if (posAt <= 0) {
            return false;
        }

        int posLastDot = email.lastIndexOf('.');
        if (posLastDot <= 0  || posLastDot >= email.length()-1 || posLastDot <= posAt) {
            return false;
        }

        return true;
    }

    private boolean isPasswordValid(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        return password.length() >= 4;
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    private void showProgress(final boolean show) {
        // Exactly one of the progress view and the login form is visible at any time.
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /***************************************************************************************
     ****                      onStart() and related methods                            ****
     ***************************************************************************************/

    @Override
    protected void onStart() {
        super.onStart();

        // Resets to the form each time the activity becomes visible, for example after returning
        // from another screen.
        showProgress(false);

        // read all accounts for 'de.jalbetro.gfi.IhkPrueferApp'
        Account[] accounts = accountManager.getAccountsByType("de.jalbetro.gfi.IhkPrueferApp");

        // fill the AutoCompleteTextView with all found emails
        String lastLoginEmail = null;
        String[] emailsFromAccounts = new String[accounts.length];
        for(int i = 0; i < accounts.length; i++) {
            // The last-login flag is stored as the string "true" or "false". If several accounts
            // carry "true", the last one in array order wins.
            String lastLogin = accountManager.getUserData(accounts[i], "IHKPRUEFERAPP_LASTLOGIN");
            if (TextUtils.equals(lastLogin, Boolean.TRUE.toString())) {
                lastLoginEmail = accounts[i].name;
            }
            emailsFromAccounts[i] = accounts[i].name;
        }

        // Sorting happens after the loop, so index 0 below is the alphabetically first name. With
        // a single account that is simply that account.
        Arrays.sort(emailsFromAccounts);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, emailsFromAccounts);
        mEmailView.setAdapter(adapter);

        // With exactly one stored account, that account is preselected even without a last-login
        // flag.
        if ((lastLoginEmail == null) && (accounts.length == 1)) {
            lastLoginEmail = emailsFromAccounts[0];
        }
        if (lastLoginEmail != null) {
            mEmailView.setText(lastLoginEmail);
            mPasswordView.requestFocus();
            // May disable the email field so that another user cannot be chosen while local data
            // exists.
            checkForUserChangeable();
            receivePassword(new Account(lastLoginEmail, "de.jalbetro.gfi.IhkPrueferApp"));
        }
    }

    private void checkForUserChangeable() {
        // onRun queries the database off the UI thread, and onDone applies the result to the email
        // field.
        AppAsyncTask<Void, Boolean> asyncTask = new AppAsyncTask<Void, Boolean>() {
            @Override
            protected Boolean onRun(Void param)  {
                // Hat die Datenbank Daten? Wenn ja ist der User nicht umschaltbar, da sonst alle Daten gelöscht werden.
                return !IhkPrueferApp.getApp().getDatabase().ihkDao().exists() &&
                       !IhkPrueferApp.getApp().getDatabase().prueflingFeldDao().existsChanges() &&
                       !IhkPrueferApp.getApp().getDatabase().messageDao().exists();
            }

            @Override
            protected void onDone(Boolean isChangeable) {
                mEmailView.setEnabled(isChangeable);
            }
        };
        asyncTask.execute(new Void[0]);
    }

    /***************************************************************************************
     ****                       Handling of BackPress Button                            ****
     ***************************************************************************************/

    @Override
    public void onBackPressed() {
        // Back cancels a pending request and clears the guard, so a new attempt can start later.
        if (null != mAuthTask) {
            mAuthTask.cancel();
            mAuthTask = null;
        }
        showProgress(false);
        // With lock_navback set, back only resets the progress view. No result is set and the
        // activity stays open.
        if (!this.getIntent().getBooleanExtra("lock_navback", false)) {
            Intent intent = new Intent();
            intent.putExtra("login_success", false);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * This returns RESULT_OK with login_success true and passes both sync flags through unchanged.
     * onBackPressed sends RESULT_CANCELED with login_success false instead.
     */
    private boolean navigateBack() {
        // Zurück zur aufrufenden Activity only if not LockNavBack
        if (!this.getIntent().getBooleanExtra("lock_navback", false)) {
            Intent intent = new Intent();
            intent.putExtra("login_success", true);
            intent.putExtra("sync_autostart", getIntent().getBooleanExtra("sync_autostart", false));
            intent.putExtra("sync_autoscancompute", getIntent().getBooleanExtra("sync_autoscancompute", false));
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return false;
    }

    private boolean navigateCallingActivity() {
        // The extra "calling_activity" carries the activity Class to return to. That activity is
        // brought up with CLEAR_TOP, and true tells the caller navigation has happened.
        Class<?> callingActivityClass = (Class<?>)getIntent().getSerializableExtra("calling_activity");
        if (callingActivityClass != null) {
            Intent intent = new Intent(this, callingActivityClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return false;
    }

    /***************************************************************************************
     ****                          Dark Mode Handling                                   ****
     ***************************************************************************************/

    // HINT: Fix for Dark Mode up to API 25
    @Override
    public void applyOverrideConfiguration(final Configuration overrideConfiguration) {
        // On API 25 and below the night-mode bits of uiMode are cleared, so this screen resolves
        // its resources in day mode.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /***************************************************************************************
     ****                          Helper methods                                       ****
     ***************************************************************************************/

    private void removeLastLoginFlag() {
        // Marks every account "false" before createUserAccount sets "true" on the account just
        // logged in. Afterwards only that account carries the flag.
        Account[] accounts = accountManager.getAccountsByType("de.jalbetro.gfi.IhkPrueferApp");
        for(int i = 0; i < accounts.length; i++) {
            accountManager.setUserData(accounts[i], "IHKPRUEFERAPP_LASTLOGIN", Boolean.FALSE.toString());
        }
    }

    /***************************************************************************************
     ****                             UserLoginTask                                     ****
     ***************************************************************************************/
    public class UserLoginTask {

        /**
         * One instance per login attempt. It keeps the in-flight Volley request so that cancel can
         * abort it.
         */
        private final Context context;
        private final String mEmail;
        private final String mPassword;
        private StringRequest stringRequest;

        UserLoginTask(Context context, String email, String password) {
            mEmail = email;
            mPassword = password;
            this.context = context;
            this.stringRequest = null;
        }

        public void execute() {
            Account account = new Account(mEmail, "de.jalbetro.gfi.IhkPrueferApp");
            // The pin id and pin come from an earlier successful login. Both must be present for
            // them to be sent.
            final String pinId = accountManager.getUserData(account, "IHKPRUEFERAPP_PINID");
            final String pin = accountManager.getUserData(account, "IHKPRUEFERAPP_PIN");
            String userDataTouVersion = accountManager.getUserData(account, "IHKPRUEFERAPP_TOUVERSION");
            String userDataPPVersion = accountManager.getUserData(account, "IHKPRUEFERAPP_PPVERSION");

            RequestBuilder requestBuilder = new RequestBuilder("pruefer/login");
            LoginData loginData = new LoginData();

            loginData.setUsername(mEmail);
            loginData.setPassword(mPassword);
            // For an account not yet stored these values are null, because createUserAccount
            // writes them only after a successful login.
            loginData.setTouVersion(userDataTouVersion);
            loginData.setPpVersion(userDataPPVersion);
            // The device description combines the app version name, build type, API level and the
            // platform build fingerprint.
            loginData.setFingerPrint("ANDROID App Version: " + BuildConfig.VERSION_NAME + ", Build Type: " + BuildConfig.BUILD_TYPE
                    + ", Api Level: " + BuildConfig.API_LEVEL + ", Fingerprint: " + Build.FINGERPRINT);

            if ((pinId != null) && (pin != null)) {
                // only if existent - we try to use registered device
                loginData.setPinId(pinId);
                loginData.setPin(pin);
            }

            ServiceRequest serviceRequest = new ServiceRequest(context);
            stringRequest = serviceRequest.post(requestBuilder, loginData, new ServiceRequest.OnPostListener<String>() {
                @Override
                public void onPost(String ref) {
                    // The request reference is cleared first, so a later cancel does not touch a
                    // finished request.
                    stringRequest = null;
                    UserData userData = ServiceRequest.fromJson(ref, UserData.class);
                    UserLoginTask.this.onPostExecute(userData, pin);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    // Errors arriving while the activity is finishing are ignored. Otherwise the
                    // guard is released only when the error alert is dismissed, which blocks new
                    // attempts while the alert is open.
                    if (!LoginActivity.this.isFinishing()) {
                        stringRequest = null;
                        MessageData msgData = ServiceRequest.getError(volleyError, LoginActivity.this);
                        Log.e("IhkPrueferApp", msgData.toString() + ", HTTP status: " + ServiceRequest.getHttpStatus(volleyError));
                        showProgress(false);
                        WidgetUtil.showAlertDialog(LoginActivity.this, msgData.toString(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mAuthTask = null;
                            }
                        });
                    }
                }
            });
        }

        public void cancel() {
            if (stringRequest != null) {
                stringRequest.cancel();
                stringRequest = null;
            }
        }

        /**
         * A null UserData from the parsed response is treated as wrong credentials. The else
         * branch clears the stored password and marks the password field.
         */
        protected void onPostExecute(final UserData userData, final String pin) {
            mAuthTask = null;
            showProgress(false);

            if (userData != null) {
                removeLastLoginFlag();
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                // Saving the password depends on the "general_savepasswort" preference, which
                // defaults to false. When it is off, null is passed to encryptPassword.
                // encryptBase64 is true only when saving and no password with IV is stored yet.
                final boolean savePassword = prefs.getBoolean("general_savepasswort", false);
                final String password = (savePassword ? mPassword : null);
                final boolean encryptBase64 = (savePassword && !isPasswordStored());
                IhkPrueferAppAuthFactory.create(encryptBase64, LoginActivity.this, new IIhkPrueferAppAuthResult() {
                    private void createUserAccount(String encrypedPassword, String cipherIV, boolean isCanceledByUser) {
                        // create account for AccountManager
                        Account account = new Account(userData.getUsername(), "de.jalbetro.gfi.IhkPrueferApp");
                        // For an existing account AccountManager leaves it in place and returns
                        // false. The values below then overwrite its stored data.
                        accountManager.addAccountExplicitly(account, null, null);  // password and userData will be added later

                        if (savePassword) {
                            // If the user cancelled the fingerprint prompt, the previously stored
                            // password and IV are left untouched.
                            if (!isCanceledByUser) { // only if FingerPrint not canceled
                                accountManager.setPassword(account, encrypedPassword);
                                accountManager.setUserData(account, "IHKPRUEFERAPP_CIPHERIV", cipherIV);
                            }
                        } else {
                            accountManager.clearPassword(account);
                            accountManager.setUserData(account, "IHKPRUEFERAPP_CIPHERIV", null);
                        }
                        accountManager.setUserData(account, "IHKPRUEFERAPP_PINID", userData.getPinId());
                        // The pin is kept only when no device activation is required. Otherwise it
                        // is cleared, so the next request sends no pin because the check in
                        // execute needs both values.
                        accountManager.setUserData(account, "IHKPRUEFERAPP_PIN", userData.isActivateDeviceRequired() ? null : pin);
                        accountManager.setUserData(account, "IHKPRUEFERAPP_LASTLOGIN", Boolean.TRUE.toString());
                        // The accepted versions are the ones that attemptLogin requires.
                        accountManager.setUserData(account, "IHKPRUEFERAPP_TOUVERSION", Integer.toString(BuildConfig.termsOfUseVersion));
                        accountManager.setUserData(account, "IHKPRUEFERAPP_PPVERSION", Integer.toString(BuildConfig.privacyProtectionVersion));

                        IhkPrueferApp.getApp().setUser(account, userData);
                        // A login that the account manager asked for reports the account back to it.
                        final AccountAuthenticatorResponse response = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
                        if (response != null) {
                            final Bundle result = new Bundle();
                            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                            // peekAuthToken returns a cached token of type "prueferapp/userinfo",
                            // or null, without contacting the authenticator.
                            result.putString(AccountManager.KEY_AUTHTOKEN, accountManager.peekAuthToken(account, "prueferapp/userinfo"));
                            response.onResult(result);
                        }

                        // navigate
                        if (userData.isActivateDeviceRequired()) {
                            Intent intent = new Intent(LoginActivity.this, DeviceActivateActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            if (!navigateCallingActivity()) {
                                if (!navigateBack()) {
                                    Intent intent = new Intent(LoginActivity.this, StartActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String encryptedPassword, String cipherIV, boolean isCancelledByUser) {
                        createUserAccount(encryptedPassword, cipherIV, isCancelledByUser);
                    }

                    @Override
                    public void onFailed(String error) {
                        // If encryption fails, the error is shown, and after dismissal the account
                        // is still created, without a password or IV.
                        WidgetUtil.showAlertDialog(LoginActivity.this, error, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Password cannot be saved
                                createUserAccount(null, null, false);
                            }
                        });
                    }

                }).encryptPassword(password);

            } else {
                // After a rejected login the stored password for that email is cleared, so it is
                // not restored again in onStart.
                Account account = new Account(mEmail, "de.jalbetro.gfi.IhkPrueferApp");
                accountManager.clearPassword(account);
                mPasswordView.setError(getString(R.string.error_incorrect_password));
                mPasswordView.requestFocus();
            }
        }

        private boolean isPasswordStored() {
            // Uses the same test as receivePassword: a password counts as stored only when both
            // the password and its IV are non-empty.
            Account account = new Account(mEmail, "de.jalbetro.gfi.IhkPrueferApp");
            String password = accountManager.getPassword(account);
            String cipherIV = accountManager.getUserData(account, "IHKPRUEFERAPP_CIPHERIV");
            return !TextUtils.isEmpty(password) && !TextUtils.isEmpty(cipherIV);
        }

    }

}
