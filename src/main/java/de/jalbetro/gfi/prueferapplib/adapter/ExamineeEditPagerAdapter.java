/*
 * Builds ViewPager pages from a list of ExamineeEditParams. Each page is a new fragment, either an
 * edit or a scan fragment depending on isEditView, and it receives its params as a serialisable
 * argument. The list is held by reference, so clear empties the caller's list and resets the page
 * count to zero. saveState returns null, so fragment states are not kept across recreation.
 */
package de.jalbetro.gfi.prueferapplib.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.jalbetro.gfi.prueferapp.ExamineeEditActivity;
import de.jalbetro.gfi.prueferapp.fragments.ExamineeEditFragment;
import de.jalbetro.gfi.prueferapp.fragments.ExamineeScanFragment;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeEditParams;

import java.util.List;

/**
 * The class ExamineeEditPagerAdapter.
 *
 * Adapter for viewing ExamineeEditFragment and ExamineeScanFragment in a ViewPager.
 */
public final class ExamineeEditPagerAdapter extends FragmentStatePagerAdapter {
    // *************************************************************************
    // private final members
    // *************************************************************************

    /**
     * The ExamineeEditParams data list.
     */
    private final List<ExamineeEditParams> examineeEditParamsList;

    /**
     * The given Activity.
     */
    private final ExamineeEditActivity examineeEditActivity;

    // *************************************************************************
    // public methods
    // *************************************************************************

    /**
     * Instantiates a new ExamineeEditPagerAdapter.
     *
     * @param examineeEditParamsList ExamineeEditParams data list
     * @param examineeEditActivity given Activity
     */
    public ExamineeEditPagerAdapter(List<ExamineeEditParams> examineeEditParamsList, ExamineeEditActivity examineeEditActivity) {
        // Pages are managed by the activity's support fragment manager.
        super(examineeEditActivity.getSupportFragmentManager());

        this.examineeEditParamsList = examineeEditParamsList;
        this.examineeEditActivity = examineeEditActivity;
    }

    @Override
    public Fragment getItem(int position) {
        ExamineeEditParams examineeEditParams = examineeEditParamsList.get(position);
        Bundle args = new Bundle();
        // The params object is passed to the fragment under the key "examineeEditParams".
        args.putSerializable("examineeEditParams", examineeEditParams);

        // isEditView set gives an ExamineeEditFragment; otherwise the page is an
        // ExamineeScanFragment.
        if (examineeEditParams.isEditView()) {
            ExamineeEditFragment examineeEditFragment = new ExamineeEditFragment();
            examineeEditFragment.setArguments(args);

            return examineeEditFragment;
        } else {
            ExamineeScanFragment examineeScanFragment = new ExamineeScanFragment();
            examineeScanFragment.setArguments(args);

            return examineeScanFragment;
        }
    }

    @Override
    public int getCount() {
        return examineeEditParamsList.size();
    }

    /**
     * Clear the ExamineeEditParams data list.
     * for new data update.
     */
    public void clear() {
        examineeEditParamsList.clear();
        // Must follow the clear so that the pager reads the new count of zero.
        notifyDataSetChanged();
    }

    /**
     * Returning null means no page fragment state is saved. After recreation, pages are built
     * again through getItem.
     */
    @Override
    public Parcelable saveState() {
        // No adapter state is saved
        return null;
    }
}
