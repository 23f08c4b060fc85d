/*
 * Lets code reach the context and look up views through one contract, which AppBaseFragment
 * implements.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import android.content.Context;
import android.view.View;

public interface IAppContainer {
    Context getContext();
    View getView();

    <T extends View> T findViewById(int id);
}
