/*
 * Supplies a pager with one exercise-edit page per entry of a list, building each page's fragment
 * on demand from that entry's parameters. The list is held by reference, so the page count follows
 * its current size.
 */
package de.jalbetro.gfi.prueferapplib.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.jalbetro.gfi.prueferapp.fragments.ExerciseEditFragment;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseEditParams;

import java.util.List;

public final class ExerciseEditPagerAdapter extends FragmentStatePagerAdapter {

    private final List<ExerciseEditParams> exerciseEditParamsList;

    public ExerciseEditPagerAdapter(final List<ExerciseEditParams> exerciseEditParamsList, final FragmentManager fm) {
        super(fm);
        this.exerciseEditParamsList = exerciseEditParamsList;
    }

    @Override
    public Fragment getItem(final int position) {
        final ExerciseEditParams exerciseEditParams = this.exerciseEditParamsList.get(position);
        ExerciseEditFragment fragment = new ExerciseEditFragment();
        final Bundle bundle = new Bundle();
        // The params go into the fragment's arguments Bundle under the key "exerciseEditParams",
        // so they are kept when the fragment is recreated from saved state.
        bundle.putSerializable("exerciseEditParams", exerciseEditParams);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return  exerciseEditParamsList.size();
    }

}
