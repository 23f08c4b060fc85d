/*
 * Shows a pager of Aufgabe edit pages, reusing the examinee edit layout, menu and navigation item.
 * onStart clears the list and starts ExerciseEditActivityAsyncTask with the Aufgabe select params
 * from the state values. setAufgabeEditParams takes a loaded list, builds the adapter and opens
 * the page of the Aufgabe stored in the state values. Page changes update only the action bar
 * title. Unlike the examinee screen, the shown Aufgabe is not written back to the state, and the
 * adapter stays attached across onStop.
 */
package de.jalbetro.gfi.prueferapp;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.ExerciseEditPagerAdapter;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseEditParams;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseSelectParams;
import de.jalbetro.gfi.prueferapplib.gui.AppAssessmentEditActivity;
import de.jalbetro.gfi.prueferapplib.match.IMatch;
import de.jalbetro.gfi.prueferapplib.task.ExerciseEditActivityAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;

import java.util.List;

public class ExerciseEditActivity extends AppAssessmentEditActivity {

    /**
     * Null until a loaded list is applied. While it is null, updateActionBar shows only the plain
     * title.
     */
    private List<ExerciseEditParams> exerciseEditParamsList;

    private IAppAsyncTask appAsyncTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the examinee edit layout, so this screen has the same view_pager id.
        setContentView(R.layout.activity_examinee_edit);

        // // Navigation Drawer menu markieren
        registerNavigationView(R.id.action_pruefling_edit);

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i2) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Only the title follows the page. The stored Aufgabe is not updated on
                        // swipes.
                        updateActionBar(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                }
        );

        createCustomKeyboard();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the examinee edit menu. Item selection is not overridden here, so every item is
        // handled by the base class.
        getMenuInflater().inflate(R.menu.examinee_edit_menu, menu);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // null == no data; loading must be performed
        exerciseEditParamsList = null;

        // load current exercise list for selected pruefungstermin/fach
        ExerciseSelectParams exerciseSelectParams = IhkPrueferApp.getApp().getStateValues().getAufgabeSelectParams();
        appAsyncTask = new ExerciseEditActivityAsyncTask(this).startTask(exerciseSelectParams);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the load is stopped. The pager keeps its adapter until the next list replaces it.
        appAsyncTask.stopTask();
    }

    /**
     * The list index of the Aufgabe whose id matches the stored one is also used as the page
     * index. When no Aufgabe is stored, the matcher returns false for every item.
     */
    public void setAufgabeEditParams(final List<ExerciseEditParams> exerciseEditParamsList) {
        this.exerciseEditParamsList = exerciseEditParamsList;

        ExerciseEditPagerAdapter exerciseEditPagerAdapter = new ExerciseEditPagerAdapter(exerciseEditParamsList, getSupportFragmentManager());
        final ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(exerciseEditPagerAdapter);

        // find current exercise index
        final AufgabeData aufgabeData = IhkPrueferApp.getApp().getStateValues().getStateAufgabeData();
        int currentExerciseIndex = ListUtil.indexOf(exerciseEditParamsList, new IMatch<ExerciseEditParams>() {
            @Override
            public boolean isMatch(ExerciseEditParams item) {
                return (aufgabeData != null) && aufgabeData.getId().equals(item.getAufgabeData().getId());
            }
        });

        // Aufgabe nicht gefunden
        if ((currentExerciseIndex < 0) || (currentExerciseIndex >= exerciseEditParamsList.size())) {
            // remove aufgabe from activity intent
            this.getIntent().removeExtra("aufgabedata");
            // Removes the stale Aufgabe from both the intent and the state values. Unlike the
            // examinee screen, nothing is stored in its place.
            IhkPrueferApp.getApp().getStateValues().clearValue("aufgabedata");

            // Falls back to the first entry without calling setCurrentItem. For an empty list, the
            // title stays plain.
            currentExerciseIndex = 0;
            updateActionBar(currentExerciseIndex);
        } else {
            viewPager.setCurrentItem(currentExerciseIndex);
            updateActionBar(currentExerciseIndex);
        }
    }

    /**
     * The title is the edit-exercise string, followed by a space and the Aufgabe's string form
     * when the position is valid for the loaded list.
     */
    private void updateActionBar(int position) {
        final ActionBar actionBar = getSupportActionBar();
        String name = getResources().getString(R.string.header_title_edit_exercise);
        if ((exerciseEditParamsList != null) && (position >= 0) && (position < exerciseEditParamsList.size())) {
            name += " " + exerciseEditParamsList.get(position).getAufgabeData();
        }
        actionBar.setTitle(name);
    }

}
