/*
 * Shows a pager of edit and scan pages for the examinees matching the current selection and
 * reloads that list every time the activity becomes visible. onStart resets the list and starts
 * ExamineeEditActivityAsyncTask with the examinee select params from the app's state values.
 * setPrueflingEditParams takes a loaded list, installs a new adapter and opens the page of the
 * examinee stored under "prueflingdata". Each page change goes through updateCurrentPruefling,
 * which writes the shown examinee back to the state values and the intent, so the next load finds
 * it again. onActivityResult sets a one-shot flag that the next applied list consumes, and onStop
 * stops the load and detaches the adapter.
 */
package de.jalbetro.gfi.prueferapp;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import de.jalbetro.gfi.prueferapp.fragments.ExamineeEditFragment;
import de.jalbetro.gfi.prueferapp.fragments.ExamineeScanFragment;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.ExamineeEditPagerAdapter;
import de.jalbetro.gfi.prueferapplib.data.PrueferGruppeData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeEditParams;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeSelectParams;
import de.jalbetro.gfi.prueferapplib.gui.AppAssessmentEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.match.IMatch;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.ExamineeEditActivityAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;

import java.util.List;

public class ExamineeEditActivity extends AppAssessmentEditActivity {

    /**
     * Null until a loaded list is applied. onStart resets it to null, so updateCurrentPruefling
     * and shareExaminee do nothing between the start of a load and its arrival.
     */
    private List<ExamineeEditParams> examineeEditParamsList;

    /**
     * Set in onActivityResult and read in setPrueflingEditParams, which clears it once a loaded
     * list has been applied, so it affects only the next load.
     */
    private boolean forceScanDownload;

    /**
     * Handle of the load started in onStart. onStop calls stopTask on it, so onStop relies on
     * onStart having run first.
     */
    private IAppAsyncTask appAsyncTask;

    /**
     * Inflates the examinee edit fragment layout with no parent only to test whether the resource
     * variant chosen for this device contains a scan_view. Each call inflates the layout again.
     */
    public boolean hasScanView() {
        return LayoutInflater.from(this).inflate(R.layout.fragment_examinee_edit, null).findViewById(R.id.scan_view) != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examinee_edit);

        // // Navigation Drawer menu markieren
        registerNavigationView(R.id.action_pruefling_edit);

        ViewPager viewPager = findViewById(R.id.view_pager);
        // Keeps the title, the logo and the stored current examinee in step with the page the user
        // swipes to. Only onPageSelected does any work.
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i2) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        updateCurrentPruefling(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                }
        );

        createCustomKeyboard();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // hide keyboard
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // null == no data; loading must be performed
        examineeEditParamsList = null;
        // Makes onPrepareOptionsMenu run again for the new load.
        invalidateOptionsMenu();

        // load current examinee list for selected pruefungstermin/fach
        ExamineeSelectParams examineeSelectParams = IhkPrueferApp.getApp().getStateValues().getPrueflingSelectParams();
        // The returned handle is kept so that onStop can stop the load if the activity leaves
        // before the load finishes.
        appAsyncTask = new ExamineeEditActivityAsyncTask(this).startTask(examineeSelectParams);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appAsyncTask.stopTask();

        // Auf NULL setzen, da immer neu geladen werden muss
        ViewPager viewPager = findViewById(R.id.view_pager);
        // With the adapter removed, the pager shows nothing until the load started by the next
        // onStart supplies a fresh adapter, so pages from an earlier load are never shown again.
        viewPager.setAdapter(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.examinee_edit_menu, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem shareItem = menu.findItem(R.id.action_share);
        if (shareItem != null) {
            // The share item is made visible on every prepare, even before data has loaded.
            // shareExaminee ignores the tap while the list is null.
            shareItem.setVisible(true);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share is handled here and consumed. Every other item is passed to the base class.
        if (item.getItemId() == R.id.action_share) {
            shareExaminee();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * The list index found below is used directly as the pager page index and checked against the
     * adapter's page count.
     */
    public void setPrueflingEditParams(List<ExamineeEditParams> examineeEditParamsList) {
        this.examineeEditParamsList = examineeEditParamsList;

        ExamineeEditPagerAdapter examineeEditPagerAdapter = new ExamineeEditPagerAdapter(examineeEditParamsList, this);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(examineeEditPagerAdapter);

        // find current pruefling index
        final PrueflingData prueflingData = IhkPrueferApp.getApp().getStateValues().getStatePrueflingData();
        // With an OK result pending and an examinee stored, that examinee's id is recorded for
        // scan download before the lookup. This happens even if the examinee is no longer in the
        // new list.
        if ((prueflingData != null) && forceScanDownload) {
            IhkPrueferApp.getApp().getStateValues().setIdValuePrueflingScanDownload(prueflingData.getId());
        }
        // The matcher returns false for every item when no examinee is stored, so an empty state
        // always ends in the not-found branch. A negative index counts as not found.
        int currentPrueflingIndex = ListUtil.indexOf(examineeEditParamsList, new IMatch<ExamineeEditParams>() {
            @Override
            public boolean isMatch(ExamineeEditParams item) {
                return (prueflingData != null) && prueflingData.getId().equals(item.getPrueflingData().getId());
            }
        });

        // Pruefling nicht gefunden
        if ((currentPrueflingIndex < 0) || (currentPrueflingIndex >= examineeEditPagerAdapter.getCount())) {
            // remove pruefling from activity intent
            this.getIntent().removeExtra("prueflingdata");
            // Clearing both the intent extra and the state value stops the next load from looking
            // for the examinee that is gone. updateCurrentPruefling(0) then stores the first entry
            // instead, but only if the list is non-empty.
            IhkPrueferApp.getApp().getStateValues().clearValue("prueflingdata");

            // Falls back to the first entry. For an empty list, updateCurrentPruefling fails its
            // bounds check and changes nothing.
            currentPrueflingIndex = 0;
            updateCurrentPruefling(currentPrueflingIndex);

            // The toast shows only when an examinee was actually stored, with that examinee's
            // string form inserted into the message. With nothing stored, the fallback is silent.
            if (prueflingData != null) {
                String notFoundMessage = getResources().getString(
                        R.string.examinee_edit_examinee_gone, prueflingData);
                Toast.makeText(this, notFoundMessage, Toast.LENGTH_LONG).show();
            }
        } else {
            // The page moves toward a scan page only when the one-shot flag is set and a user is
            // logged on. Otherwise the found index is used as it is.
            if (forceScanDownload && IhkPrueferApp.getApp().isUserLoggedOn()) {
                currentPrueflingIndex = getScanDownloadPageIndex(examineeEditPagerAdapter, currentPrueflingIndex);
            }

            viewPager.setCurrentItem(currentPrueflingIndex);
            updateCurrentPruefling(currentPrueflingIndex);
        }
        // Reset after every applied list, whether the examinee was found or not, so only the first
        // list applied after an OK result is affected.
        forceScanDownload = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // forceScanDownload is true if the started activity returned RESULT_OK
        forceScanDownload = (resultCode == RESULT_OK);
    }

    /**
     * Does nothing until an action bar and a list exist and the position is in range. It then
     * stores that examinee in the state values and the intent, sets the title to the edit-examinee
     * string plus the examinee's number, and looks up the examiner group by the examinee's
     * Pruefungsgruppe id to set the logo.
     */
    private void updateCurrentPruefling(int position) {
        final ActionBar actionBar = getSupportActionBar();
        if ((actionBar != null) && (examineeEditParamsList != null) && (position >= 0) && (position < examineeEditParamsList.size())) {
            final ExamineeEditParams examineeEditParams = examineeEditParamsList.get(position);
            // save current pruefling in state values and intent
            IhkPrueferApp.getApp().getStateValues().setStateValue("prueflingdata", examineeEditParams.getPrueflingData());
            Intent intent = getIntent();
            if (intent != null) {
                intent.putExtra("prueflingdata", examineeEditParams.getPrueflingData());
            }
            actionBar.setTitle("  " + getResources().getString(R.string.header_title_edit_examinee) + " " + examineeEditParams.getPrueflingData().getPrueflingsNr());

            // The database query is in onRun and the action bar change in onDone. If no group row
            // matches, the logo is left as it was. Each page change starts its own task.
            new AppAsyncTask<ExamineeEditParams, PrueferGruppeData>() {
                @Override
                protected PrueferGruppeData onRun(ExamineeEditParams item) {
                    return IhkPrueferApp.getApp().getDatabase().prueferGruppeDao().selectSingleByPruefungsGruppeId(item.getPrueflingData().getPruefungsGruppeID().getValue());
                }

                @Override
                protected void onDone(PrueferGruppeData resultItem) {
                    if (resultItem != null) {
                        Drawable drawableIcon = ExamineeEditActivity.this.getContext().getResources().getDrawable(resultItem.getGruppetyp().getIconResourceId());
                        // Tints the group type's icon with the primary text colour. SRC_ATOP keeps
                        // the icon's shape.
                        drawableIcon.setColorFilter(ContextCompat.getColor(ExamineeEditActivity.this.getContext(), R.color.colorPrimaryText), PorterDuff.Mode.SRC_ATOP);
                        actionBar.setDisplayShowHomeEnabled(true);
                        actionBar.setLogo(drawableIcon);
                        actionBar.setDisplayUseLogoEnabled(true);
                    }
                }
            }.execute(examineeEditParams);
        }
    }

    /**
     * Builds a link from a fixed prefix plus the id of the examinee on the current page and passes
     * it to WidgetUtil.shareMessage. Nothing happens while no list is loaded.
     */
    private void shareExaminee() {
        ViewPager viewPager = findViewById(R.id.view_pager);
        int position = viewPager.getCurrentItem();
        if ((examineeEditParamsList != null) && (position >= 0) && (position < examineeEditParamsList.size())) {
            String uri = "https://www.app-host.example/deep.php?id=";
            uri += examineeEditParamsList.get(position).getPrueflingData().getId().toString();
            WidgetUtil.shareMessage(uri, this);
        }
    }

    /**
     * Returns the current index if that page is a scan page, or the next index if it exists and is
     * a scan page. Every other case returns the current index, so the edit-fragment check gives
     * the same result as the fallback. Example: with 4 pages, index 1 and page 2 a scan page, the
     * result is 2. At index 3 the bounds check prevents calling getItem(4).
     */
    private static int getScanDownloadPageIndex(ExamineeEditPagerAdapter examineeEditPagerAdapter, int currentPrueflingIndex) {
        // is currently on scan fragment
        if (examineeEditPagerAdapter.getItem(currentPrueflingIndex) instanceof ExamineeScanFragment) {
            return currentPrueflingIndex;
        }

        // jump to scan fragment if available
        if ((currentPrueflingIndex < examineeEditPagerAdapter.getCount() - 1) &&
                (examineeEditPagerAdapter.getItem(currentPrueflingIndex + 1) instanceof ExamineeScanFragment)) {
            return currentPrueflingIndex + 1;
        }

        // is currently on examinee edit
        if (examineeEditPagerAdapter.getItem(currentPrueflingIndex) instanceof ExamineeEditFragment) {
            return currentPrueflingIndex;
        }

        // no scan fragment available: keep current page
        return currentPrueflingIndex;
    }

}
