/*
 * Supplies a pager with one PabNiederschriftFragment per PabPrueflingData entry, using the given
 * activity's support fragment manager. The list is held by reference, and the page count follows
 * its size.
 */
package de.jalbetro.gfi.prueferapplib.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.jalbetro.gfi.prueferapp.PabNiederschriftActivity;
import de.jalbetro.gfi.prueferapp.fragments.PabNiederschriftFragment;
import de.jalbetro.gfi.prueferapplib.data.PabPrueflingData;

import java.util.List;

public final class PabNiederschriftPagerAdapter extends FragmentStatePagerAdapter {

    private final List<PabPrueflingData> pabPrueflingDataList;

    public PabNiederschriftPagerAdapter(final List<PabPrueflingData> pabPrueflingDataList,
                                        final PabNiederschriftActivity pabNiederschriftActivity) {
        super(pabNiederschriftActivity.getSupportFragmentManager());
        this.pabPrueflingDataList = pabPrueflingDataList;
    }

    @Override
    public int getCount() {
        return  pabPrueflingDataList.size();
    }

    @Override
    public Fragment getItem(final int position) {
        return PabNiederschriftFragment.newInstance(pabPrueflingDataList.get(position));
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
