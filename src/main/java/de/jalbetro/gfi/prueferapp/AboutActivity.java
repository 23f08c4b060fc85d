/*
 * Shows the app version, the build time and, for any build target other than PROD, the environment
 * name in one text view. It also sets up the logo and several text views so that a tap opens a
 * fixed web page through an ACTION_VIEW intent. onCreate sets the layout before any findViewById
 * lookup, because those lookups depend on it. registerClickHandler attaches one listener per text
 * view, and each listener keeps its own link.
 */
package de.jalbetro.gfi.prueferapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalbetro.gfi.prueferapplib.app.AppBuildTarget;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

import java.util.Date;

/**
 * Zeigt die App-Information an.
 */
public class AboutActivity extends AppBaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout setzen
        setContentView(R.layout.activity_about);

        // Navigation setzen
        registerNavigationView(R.id.action_about);

        // Werte setzen
        TextView appInfoView = findViewById(R.id.about_application_info);

        try {
            getPackageManager().getPackageInfo(getPackageName(), /*flags=*/0);

            String envInfo = "";
            // For PROD, envInfo stays empty and the text ends after the build-time line; any other
            // target appends a newline, the localized environment label and the target's name.
            if (BuildConfig.BUILD_TARGET != AppBuildTarget.PROD) {
                envInfo = "\n" + getResources().getString(R.string.app_environment) + " " + BuildConfig.BUILD_TARGET.getName(this);
            }

            // Date reads BUILD_TIME as epoch milliseconds, and the result is formatted for the
            // device locale, so the text reads: version line, creation date line, then the
            // optional environment line.
            Date aboutDate = new Date(BuildConfig.BUILD_TIME);
            appInfoView.setText(getResources().getString(R.string.app_version) + " " + BuildConfig.VERSION_NAME + "\n" +
                                getResources().getString(R.string.app_createddate) + " " + StrUtil.toLocaleDateTimeString(this, aboutDate) + envInfo);
        }
        catch (PackageManager.NameNotFoundException e) {
            // If the package lookup throws, the info view keeps the text from its layout; the
            // click handlers below are still registered.
            e.printStackTrace();
        }

        // Click handler setzen
        ImageView logoView = findViewById(R.id.about_logo_dihk);
        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                // Unlike the links set by registerClickHandler, this intent also carries the
                // BROWSABLE category, so only activities that accept browsable links can handle
                // it.
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                browserIntent.setData(Uri.parse("https://www.publisher.example"));
                startActivity(browserIntent);
            }
        });

        registerClickHandler(R.id.about_herausgeber_appweb, "https://www.app.example");
        registerClickHandler(R.id.about_datenschutzerklaerung, "https://www.app.example/dsa-detail.html");
        registerClickHandler(R.id.about_lizenzvertrag, "https://www.app.example/eula.html");
        registerClickHandler(R.id.about_impressum, "https://www.app.example/impressum.html");
        registerClickHandler(R.id.about_herausgeber_web, "https://www.editor.example");
    }

    /**
     * The id must name a view in activity_about; otherwise findViewById returns null and setting
     * the listener throws.
     */
    private void registerClickHandler(int resourceId, String webLink) {
        TextView textView = findViewById(resourceId);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(webLink);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myIntent);
            }
        });
    }
}
