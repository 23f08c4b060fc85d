/*
 * Base activity that adds an optional on-screen keyboard from an XML layout to the edit
 * activities. createCustomKeyboard decides from a preference whether the keyboard exists, and it
 * must run once the layout containing R.id.keyboardview is set. The show and hide methods do
 * nothing while no keyboard was created. The back key first closes a visible keyboard and only
 * then navigates back.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.view.View;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;
import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;

/**
 * Base activity for pruefling activities with additional custom keyboard.
 */
public abstract class AppAssessmentEditActivity extends AppBaseEditActivity {
    /**
     * Null when the preference turned the custom keyboard off; every method checks this before
     * use.
     */
    private KeyboardView keyboardView;
    private ExamineeEditKeyboardActionListener keyboardActionListener;

    public KeyboardView getKeyboardView() { return keyboardView; }
    public ExamineeEditKeyboardActionListener getKeyboardActionListener() { return keyboardActionListener; }

    @Override
    public void onBackPressed() {
        // The first back press only hides the keyboard; a second one leaves the activity.
        if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
            hideCustomKeyboard();
        } else {
            super.onBackPressed();
        }
    }

    public void showCustomKeyboard() {
        if (keyboardView != null && keyboardView.getVisibility() != View.VISIBLE) {
            // The view is made visible before the animation, so the keyboard is animated in where
            // it can be seen.
            keyboardView.setVisibility(View.VISIBLE);
            ViewAnimator.animateKeyboardIn(keyboardView, null);
        }
    }

    public void hideCustomKeyboard() {
        if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
            // The view stays VISIBLE while the out-animation runs and is set GONE only in onEnd.
            ViewAnimator.animateKeyboardOut(keyboardView, new IAsyncOperationListener() {
                @Override
                public void onStart() {
                }
                @Override
                public void onEnd() {
                    keyboardView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Hides at once, for callers that cannot wait for the animation.
     */
    public void hideCustomKeyboardNoAnimation() {
        if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    public boolean hasCustomKeyboard() {
        return ((keyboardView != null) && (keyboardActionListener !=null));
    }

    protected void createCustomKeyboard() {
        // Mode "n" never creates a keyboard and "a" creates one only when no hardware keyboard is
        // found. Any other value, including the default "i", always creates one.
        String mode = PreferenceManager.getDefaultSharedPreferences(this).getString("general_customkeyboard_mode", "i");
        boolean createKeyboard = !mode.equals("n");
        if (createKeyboard && mode.equals("a"))
            createKeyboard = !hasHardwareKeyboard();
        if (!createKeyboard) {
            keyboardActionListener = null;
            keyboardView = null;
        } else {
            // The key layout depends on whether the app is in the Weiterbildung state.
            int keyboardResource = IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung() ?
                    R.xml.keyboard_weiter : R.xml.keyboard_beruf;
            Keyboard keyboard = new Keyboard(this, keyboardResource);
            keyboardView = findViewById(R.id.keyboardview);
            keyboardView.setKeyboard(keyboard);
            // Turns off the key preview pop-up shown above a pressed key.
            keyboardView.setPreviewEnabled(false);
            keyboardActionListener = new ExamineeEditKeyboardActionListener(this);
            keyboardView.setOnKeyboardActionListener(keyboardActionListener);
        }
    }

}
