/*
 * Asks a logged-on user for a six-character PIN and sends it with a stored pin id to the server to
 * activate the device; a user who is not logged on is sent to LoginActivity instead. The length of
 * the text in the PIN field enables or disables the activate button, and both the button and the
 * keyboard action call activateDevice. activateDevice reads the pin id from the Android account
 * stored under the user's email, sends both values in a PUT request with the session attached, and
 * on a reply that is not an error stores the PIN in that account. handleMessage shows every reply
 * as a toast and opens StartActivity unless the reply is an error; back presses are ignored.
 */
package de.jalbetro.gfi.prueferapp;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;
import de.jalbetro.gfi.prueferapplib.data.ActivateData;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.data.consts.MessageType;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.net.RequestBuilder;
import de.jalbetro.gfi.prueferapplib.net.ServiceRequest;

/**
 * Aktivierung des Devices mit einem Pin.
 */
public class DeviceActivateActivity extends AppBaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_activate);

        // When the user is not logged on, LoginActivity is started but this activity is not
        // finished, and none of the listeners below are set up.
        if (!IhkPrueferApp.getApp().isUserLoggedOn()) {
            // User ist noch nicht eingelogget
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        }
        else {
            // PIN Info-Text setzen
            String infoText;
            // Regular users see a text filled with their email and the PIN number from their user
            // data; test users get a fixed text without these values.
            if (!IhkPrueferApp.getApp().getUserData().isTestUser()) {
                infoText = getResources().getString(R.string.pin_info, IhkPrueferApp.getApp().getEMail(), IhkPrueferApp.getApp().getUserData().getPinNumber());
            }
            else {
                infoText = getResources().getString(R.string.pin_test_info);
            }

            TextView infoTextView = findViewById(R.id.pin_infotext);
            infoTextView.setText(infoText);

            // Listener setzen
            Button activateButton = findViewById(R.id.activate_device_button);
            final EditText pinEditText = findViewById(R.id.pin_edittext);

            pinEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                // Runs on every edit and enables the button only at exactly six characters; five
                // or seven characters disable it again.
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Button aktivieren, wenn Text Laenge 6 hat
                    activateButton.setEnabled(charSequence != null && charSequence.length() == 6);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            pinEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Any editor action triggers activation, whatever its actionId; activateDevice
                    // ignores input that is not six characters long, and returning true consumes
                    // the action.
                    activateDevice();
                    return true;
                }
            });

            activateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activateDevice();
                }
            });

            // Elemente animieren
            final ViewGroup contentLayout = findViewById(R.id.activate_device_content);
            // Children zoom in one after another with delays of (i + 1) * 200, that is 200, 400
            // and 600 for the first three.
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                View child = contentLayout.getChildAt(i);
                ViewAnimator.animateZoomIn(child, (i + 1) * 200, null);
            }
        }
    }

    /**
     * Zurück-Navigation unterdrücken.
     */
    @Override
    public void onBackPressed() {
        // Do Nothing.
    }

    private void activateDevice() {
        final EditText pinEditView = findViewById(R.id.pin_edittext);
        String pin = pinEditView.getText().toString();

        // Applies the same six-character rule as the button; any other input returns without
        // sending a request.
        if (!TextUtils.isEmpty(pin) && (pin.length() == 6)) {
            final AccountManager accountManager = AccountManager.get(this);
            // The account is identified by the user's email and a fixed account type, and the pin
            // id and the PIN are read from and written to this same account.
            final Account account = new Account(IhkPrueferApp.getApp().getEMail(), "de.jalbetro.gfi.IhkPrueferApp");

            // AccountManager.getUserData returns null when no value is stored under the key.
            final String pinId = accountManager.getUserData(account, "IHKPRUEFERAPP_PINID");

            RequestBuilder requestBuilder = new RequestBuilder("pruefer/activate");
            requestBuilder.addSession(IhkPrueferApp.getApp());

            ActivateData activateData = new ActivateData();
            activateData.setPinId(pinId);
            activateData.setPin(pin);

            ServiceRequest request = new ServiceRequest(this);
            request.put(requestBuilder, activateData, new ServiceRequest.OnPutListener() {
                @Override
                public void onPut(String jsonData) {
                    // The reply is parsed as MessageData; the PIN is stored only when the type is
                    // not ERROR, and this happens before the message is shown.
                    MessageData messageData = ServiceRequest.fromJson(jsonData, MessageData.class);
                    if (messageData.getMessageType() != MessageType.ERROR) {
                        // Pin speichern
                        accountManager.setUserData(account, "IHKPRUEFERAPP_PIN", pin);
                    }

                    handleMessage(messageData);
                }

                @Override
                public void onError(VolleyError error) {
                    // Network and HTTP errors become a MessageData and are logged with the HTTP
                    // status, then take the same handleMessage path as server replies.
                    MessageData messageData = ServiceRequest.getError(error, DeviceActivateActivity.this);
                    Log.e("IhkPrueferApp", messageData.toString() + ", HTTP status: " + ServiceRequest.getHttpStatus(error));

                    handleMessage(messageData);
                }
            });
        }
    }

    private void handleMessage(final MessageData messageData) {
        // Errors use the long toast duration and all other messages the short one.
        Toast toast = Toast.makeText(this, messageData.toString(), messageData.getMessageType() == MessageType.ERROR ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();

        if (messageData.getMessageType() != MessageType.ERROR) {
            // Device ist aktiviert -> zurueck zu Start-Activity
            Intent startIntent = new Intent(this, StartActivity.class);
            // Passes the StartActivity class object itself under calling_activity, as a
            // Serializable extra.
            startIntent.putExtra("calling_activity", StartActivity.class);
            startActivity(startIntent);
        }
    }
}
