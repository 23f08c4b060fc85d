package de.jalbetro.gfi.prueferapp;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;

/**
 * Shows the bundled FAQ page from the app assets in a WebView.
 */
public class HelpActivity extends AppBaseActivity {

    private TextView[] textViewDots = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // // Navigation Drawer menu markieren
        registerNavigationView(R.id.action_help);

        final WebView webView = findViewById(R.id.webview_help);
        webView.loadUrl("file:///android_asset/faq.html");
    }

    /**
     * Clears the night mode bits of the configuration on API level 25 and below.
     */
    @Override
    public void applyOverrideConfiguration(final Configuration overrideConfiguration) {
        // no night mode for <= API 25
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // Must run before the super call, which applies the configuration as given.
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }

        // apply now
        super.applyOverrideConfiguration(overrideConfiguration);
    }

}
