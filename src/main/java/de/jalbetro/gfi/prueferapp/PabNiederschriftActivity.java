package de.jalbetro.gfi.prueferapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import de.jalbetro.gfi.prueferapplib.adapter.PabNiederschriftPagerAdapter;
import de.jalbetro.gfi.prueferapplib.data.PabPrueflingData;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Activity that shows the Niederschrift documents of the examinees in a pager.
 */
public class PabNiederschriftActivity extends AppBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pab_niederschrift);

		registerNavigationView(R.id.action_pab);

		// The array is read once here; the page listener below indexes into this same array.
		final PabPrueflingData[] pabPrueflingDataItems = (PabPrueflingData[]) getIntent().getSerializableExtra("pabPrueflingDataList");
		
		ViewPager pager = findViewById(R.id.view_pager);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}

			@Override
			public void onPageSelected(int i) {
				// Guards the index so a page outside the array never writes an item.
				if (i >= 0 && i < pabPrueflingDataItems.length) {
					PabPrueflingData pabPrueflingData = pabPrueflingDataItems[i];

					// remember the selected item in the intent,
					// so the pager returns to it in onStart.

					Intent intent = getIntent();
					// Writing into the activity's own intent means onStart reads it back, so
					// returning after a stop reopens the last viewed page instead of the first
					// clicked one.
					intent.putExtra("pabPrueflingDataItem", pabPrueflingData);
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();

		// get the data from passed intent.

		PabPrueflingData pabPrueflingDataItem = (PabPrueflingData)getIntent().getSerializableExtra("pabPrueflingDataItem");
		// A new adapter is built from the intent on every start.
		List<PabPrueflingData> pabPrueflingDataList = Arrays.asList((PabPrueflingData[])getIntent().getSerializableExtra("pabPrueflingDataList"));

		// set adapter, that shows the documents

		PabNiederschriftPagerAdapter adapter = new PabNiederschriftPagerAdapter(pabPrueflingDataList, this);
		ViewPager pager = findViewById(R.id.view_pager);
		pager.setAdapter(adapter);

		// select the page of the given item.

		int index = pabPrueflingDataList.indexOf(pabPrueflingDataItem);
		// indexOf relies on equals of PabPrueflingData; if the item is not found (-1), the pager
		// stays on page 0.
		if (index >= 0) {
			pager.setCurrentItem(index);
		}
	}
}
