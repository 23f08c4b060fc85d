/*
 * Lists the examinees for the current selection in tabbed pages and passes search text and sort
 * requests to the page fragments. onCreate builds the pager adapter once, using the
 * basis-qualification flag from the state values, and links the tabs to the pager. onStart hides
 * the tabs for basis qualification, refills the header from the stored IHK, Beruf, Fach and
 * Termin, and wires the sort button. Search changes go to every fragment the fragment manager
 * holds, while sort goes only to the fragment at the pager's current index.
 */
package de.jalbetro.gfi.prueferapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.ExamineeSelectPagerAdapter;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditSelectFragment;
import de.jalbetro.gfi.prueferapplib.view.HeaderView;

public class ExamineeSelectActivity extends AppBaseEditActivity implements SearchView.OnQueryTextListener {

    /**
     * Built once in onCreate. When onStart later reads the basis-qualification flag, it changes
     * only tab visibility, not the pages of this adapter.
     */
    private ExamineeSelectPagerAdapter examineeSelectPagerAdapter = null;

    /**
     * The last query passed on to the fragments, used to drop repeated callbacks that carry the
     * same text. onStart resets it to empty.
     */
    private String lastSearchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examinee_select);

        // Navigation Drawer menu markieren
        registerNavigationView(R.id.action_pruefling);

        // Button "No Data" registrieren
        registerNoDataButtonClick();

        // create pager adapter for tabs
        examineeSelectPagerAdapter = new ExamineeSelectPagerAdapter(getSupportFragmentManager(), this, IhkPrueferApp.getApp().getStateValues().isBasisQualifikation());
        final ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(examineeSelectPagerAdapter);
        final TabLayout tabLayout = findViewById(R.id.view_pager_tab_layout);
        // The tabs are created from the adapter's page titles and follow the pager's selection.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onStart() {
        super.onStart();

        lastSearchText = "";
        final IhkData ihkData = IhkPrueferApp.getApp().getStateValues().getStateIhkData();
        final BerufData berufData = IhkPrueferApp.getApp().getStateValues().getStateBerufData();
        final FachData fachData = IhkPrueferApp.getApp().getStateValues().getStateFachData();
        final TerminData terminData = IhkPrueferApp.getApp().getStateValues().getStateTerminData();

        final TabLayout tabLayout = findViewById(R.id.view_pager_tab_layout);

        final boolean isBasisQualifikation = IhkPrueferApp.getApp().getStateValues().isBasisQualifikation();
        // Only tab visibility follows the flag here. The set of pages stays whatever the adapter
        // was built with.
        if (isBasisQualifikation) {
            tabLayout.setVisibility(View.GONE);
        }
        else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        final HeaderView headerView = findViewById(R.id.header_view);

        // Clearing first means a repeated onStart does not append the header entries a second
        // time.
        headerView.clearNameValue();
        // In Weiterbildung the order is IHK, Beruf, Fach, Termin. Otherwise Termin comes directly
        // after IHK.
        if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
            headerView.addHeaderIhk(ihkData);
            headerView.addHeaderBeruf(berufData);
            headerView.addHeaderFach(fachData);
            headerView.addHeaderTermin(terminData);
        } else {
            headerView.addHeaderIhk(ihkData);
            headerView.addHeaderTermin(terminData);
            headerView.addHeaderBeruf(berufData);
            headerView.addHeaderFach(fachData);
        }

        final FloatingActionButton sortFloatingButton = findViewById(R.id.examinee_sort);
        // Set again on each onStart, replacing the previous listener.
        sortFloatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortExaminee();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.examinee_select_menu, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getResources().getString(R.string.action_search_pruefungtn));
        searchView.setOnQueryTextListener(this);

        return true;
    }

    /**
     * Consumes the submit, because filtering already happens on every text change.
     */
    @Override
    public boolean onQueryTextSubmit(final String query) {
        // nur onQueryTextChange verwenden
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        // TextUtils.equals treats two nulls as equal, so an unchanged null query is also skipped.
        if (!TextUtils.equals(lastSearchText, newText)) {
            lastSearchText = newText;
            // Every fragment the manager holds gets the query, not just the visible tab, so
            // switching tabs shows results that are already filtered.
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); ++i) {
                AppBaseEditSelectFragment fragment = (AppBaseEditSelectFragment) getSupportFragmentManager().getFragments().get(i);
                if (fragment != null) {
                    fragment.performSearch(newText);
                }
            }
        }
        return true;
    }

    /**
     * Public so that code outside this class can show or hide the sort button.
     */
    public void showFloatingActionButtons(final boolean visible) {
        final FloatingActionButton sortFloatingButton = findViewById(R.id.examinee_sort);
        if (visible) {
            sortFloatingButton.show();
        }
        else {
            sortFloatingButton.hide();
        }
    }

    private void sortExaminee() {
        final ViewPager viewPager = findViewById(R.id.view_pager);
        int position = viewPager.getCurrentItem();
        // The pager position is used as an index into the fragment manager's list, so this relies
        // on that list holding the fragments in page order.
        final AppBaseEditSelectFragment fragment = (AppBaseEditSelectFragment) getSupportFragmentManager().getFragments().get(position);
        if (fragment != null) {
            fragment.performSort();
        }
    }

}
