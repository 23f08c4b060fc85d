/*
 * Lists the build environments, each tied to a string resource that holds its display title.
 * getName resolves that resource through the given Context, so the title follows the device's
 * resource configuration.
 */
package de.jalbetro.gfi.prueferapplib.app;

import android.content.Context;

import de.jalbetro.gfi.prueferapp.R;

public enum AppBuildTarget {

    PROD(R.string.app_env_title_prod),
    PILOT(R.string.app_env_title_pilot),
    FREI(R.string.app_env_title_frei),
    ENTW(R.string.app_env_title_entw),
    DEBUG(R.string.app_env_title_debug);

    private final int nameResourceId;

    AppBuildTarget(int nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    public int getNameResourceId() {
        return nameResourceId;
    }

    public String getName(Context context) {
        return context.getResources().getString(nameResourceId);
    }
}
