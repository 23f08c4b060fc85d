package de.jalbetro.gfi.prueferapplib.gui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that implements IAppContainer, so code written against that interface can run on a
 * fragment.
 */
public class AppBaseFragment extends Fragment implements IAppContainer {

    /**
     * Gespeicherter Kontext.
     */
    private Context context;

    /**
     * Liefert den über {@link #setContext(Context)} gespeicherten Kontext.
     */
    @Override
    public Context getContext() {
        // Returns null until setContext has been called. It replaces Fragment's own getContext.
        return context;
    }

    /**
     * Sucht die View mit der angegebenen ID in der View dieses Fragments.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        // Usable only once the fragment's view exists (see isValidView). Before that getView()
        // returns null and this throws.
        return getView().findViewById(id);
    }

    /**
     * Ermittelt ob die View für dieses Fragment korrekt gesetzt wurde.
     */
    public boolean isValidView() {
        return getView() != null;
    }

    /**
     * Speichert den aktuellen Kontext.
     */
    protected void setContext(Context context) {
        this.context = context;
    }
}
