package de.jalbetro.gfi.prueferapplib.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapp.fragments.ExamineeSelectFragment;
import de.jalbetro.gfi.prueferapp.fragments.ExerciseSelectFragment;

/**
 * The class ExamineeSelectPagerAdapter.
 * <p>
 * Adapter for viewing ExamineeSelectFragment and  ExerciseSelectFragment in a ViewPager.
 */
public final class ExamineeSelectPagerAdapter extends FragmentPagerAdapter {
    // *************************************************************************
    // private members
    // *************************************************************************

    /**
     * The titles.
     */
    private final String[] titles;

    /**
     * The current Context.
     */
    private final Context context;

    /**
     * The basisQualifikation flag.
     */
    private final boolean basisQualifikation;

    // *************************************************************************
    // public methods
    // *************************************************************************

    /**
     * Instantiates a new ExamineeSelectPagerAdapter with the given FragmentManager.
     *
     * @param supportFragmentManager the supportFragmentManager
     * @param context the current Context
     * @param basisQualifikation the baisQualifikation
     */
    public ExamineeSelectPagerAdapter(FragmentManager supportFragmentManager, Context context, boolean basisQualifikation) {
        super(supportFragmentManager);

        this.context = context;
        this.basisQualifikation = basisQualifikation;

        // Title order must match the page positions in getItem: 0 for examinees, 1 for exercises.
        titles = new String[]{context.getResources().getString(R.string.examinee_edit_examinee), context.getResources().getString(R.string.examinee_edit_exercise)};
    }

    @Override
    public Fragment getItem(int position) {
        // Null is returned only for positions beyond getCount, which the pager does not request.
        switch (position) {
            case 0:
                return new ExamineeSelectFragment();

            case 1:
                return new ExerciseSelectFragment();

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // With basisQualifikation only the examinee page is shown and the exercise page is hidden.
        return basisQualifikation ? 1 : 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
