package de.jalbetro.gfi.prueferapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.PabPrueflingListAdapter;
import de.jalbetro.gfi.prueferapplib.data.PabPrueflingData;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.match.IMatch;
import de.jalbetro.gfi.prueferapplib.net.RequestBuilder;
import de.jalbetro.gfi.prueferapplib.net.ServiceRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that shows a list of examinees.
 * The user can click on one of the list items to show a niederschrift document.
 * The user can click on one of two FABs for filtering or reloading the list.
 */
public class PabPrueflingActivity extends AppBaseActivity {

	// region Members variables
	// ==============================

	private FilterMode filterMode = FilterMode.ALLE;
	private FloatingActionButton fabButtonFilter;
	private FloatingActionButton fabButtonRefresh;

	// endregion

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pab_pruefling);

		registerNavigationView(R.id.action_pab);

		// get references to FABs.

		fabButtonFilter = findViewById(R.id.fab_filter);
		fabButtonFilter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				// perform the filter operation.

				filterData();
			}
		});

		fabButtonRefresh = findViewById(R.id.fab_refresh);
		fabButtonRefresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				// (re)load data from the web service.

				loadData();
			}
		});

		// get reference to list view and register click event.
		// when the item is clicked, the niederschrift activity is shown.

		final ListView listView = findViewById(R.id.examinee_list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final PabPrueflingData pabPrueflingDataItem = (PabPrueflingData) listView.getItemAtPosition(position);
				List<PabPrueflingData> pabPrueflingDataListItems = ((PabPrueflingListAdapter)listView.getAdapter()).getItems();
				// Converted to an array so the list can be passed as a serializable extra; the
				// whole current adapter list is sent so the pager can swipe through it.
				final PabPrueflingData[] pabPrueflingDataItems = new PabPrueflingData[pabPrueflingDataListItems.size()];
				pabPrueflingDataListItems.toArray(pabPrueflingDataItems);

				// finally show the niederschrift activity

				Intent niederschriftActivityIntent = new Intent(PabPrueflingActivity.this, PabNiederschriftActivity.class);
				niederschriftActivityIntent.putExtra("pabPrueflingDataItem", pabPrueflingDataItem);
				niederschriftActivityIntent.putExtra("pabPrueflingDataList", pabPrueflingDataItems);

				PabPrueflingActivity.this.startActivity(niederschriftActivityIntent);
			}
		});
		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Both DOWN and MOVE hide the buttons; any other action (up, cancel) shows them
				// again.
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
					fabButtonFilter.hide();
					fabButtonRefresh.hide();
				}
				else {
					fabButtonFilter.show();
					fabButtonRefresh.show();
				}

				// Returning false leaves the event to the list, so item clicks and scrolling still
				// work.
				return false;
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();

		// (re)load the data from the web service

		loadData();
	}

	// region Helper methods
	// =====================

	/**
	 * "(re)loads" the datas from the web service.
	 * Shows a progress view until the data is loaded.
	 */
	private void loadData() {

		// A reload builds a new, unfiltered adapter, so the mode is reset to match it.
		filterMode = FilterMode.ALLE;
		// Both buttons stay disabled until showPrueflinge runs; the error path re-enables only
		// refresh.
		fabButtonFilter.setEnabled(false);
		fabButtonRefresh.setEnabled(false);

		findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
		findViewById(R.id.examinee_list).setVisibility(View.GONE);

		// load data from web service

		new ServiceRequest(this).getList(new RequestBuilder(IhkPrueferApp.getApp(), "pab/prueflinge"), PabPrueflingData[].class, new ServiceRequest.OnGetListListener<PabPrueflingData[]>() {
			@Override
			public void onGet(PabPrueflingData[] items) {

				showPrueflinge(items);
			}

			@Override
			public void onError(VolleyError error) {
				findViewById(R.id.progress_view).setVisibility(View.GONE);
				fabButtonRefresh.setEnabled(true);
				handleVolleyError(error, AutoStartOperationOnLogon.None);
			}
		});
	}

	private void showPrueflinge(PabPrueflingData[] examinees) {
		ArrayList<PabPrueflingData> pabPrueflingDataItems = new ArrayList<>(examinees.length);
		for (PabPrueflingData examinee : examinees) {
			pabPrueflingDataItems.add(examinee);
		}

		final PabPrueflingListAdapter adapter = new PabPrueflingListAdapter(this, pabPrueflingDataItems);
		final ListView listView = findViewById(R.id.examinee_list);
		listView.setAdapter(adapter);

		// hide progress and "show" the list

		boolean hasItems = pabPrueflingDataItems.size() > 0;

		findViewById(R.id.progress_view).setVisibility(View.GONE);
		findViewById(R.id.help_nopabprueflinge).setVisibility(hasItems ? View.GONE : View.VISIBLE);
		listView.setVisibility(hasItems ? View.VISIBLE : View.GONE);

		// Filtering is only offered when there are items; refresh is always enabled again.
		fabButtonFilter.setEnabled(hasItems);
		fabButtonRefresh.setEnabled(true);
	}

	private void filterData() {
		// get adapter

		final ListView listView = findViewById(R.id.examinee_list);
		final PabPrueflingListAdapter adapter = (PabPrueflingListAdapter) listView.getAdapter();

		if (adapter != null) {
			// set the next mode

			filterMode = filterMode.next();

			// filter

			adapter.filter(new IMatch<PabPrueflingData>() {
				@Override
				public boolean isMatch(PabPrueflingData item) {
					// filterMode is read on each match, not captured, so it is the mode set just
					// above.
					return filterMode.isMatch(item);
				}
			});

			// give user information about current filter mode.

			Toast.makeText(getContext(), filterMode.getStringId(), Toast.LENGTH_SHORT).show();
		}
	}

	// endregion

	// region Class FilterMode
	// =========================

	private enum FilterMode {
		ALLE(R.string.pab_filter_alle),
		OFFEN(R.string.pab_filter_offen),
		BESTANDEN(R.string.pab_filter_bestanden),
		NICHTBESTANDEN(R.string.pab_filter_nichtbestanden),
		UNENTSCHIEDEN(R.string.pab_filter_unentschieden);

		private final int stringId;

		FilterMode(int stringId) {
			this.stringId = stringId;
		}

		public int getStringId() {
			return stringId;
		}

		public FilterMode next() {
			FilterMode[] values = FilterMode.values();
			// The next ordinal wraps with modulo, e.g. UNENTSCHIEDEN (4) gives (4 + 1) % 5 = 0,
			// which is ALLE; the order of the constants defines the cycle.
			return values[(this.ordinal() + 1) % values.length];
		}

		/**
		 * ALLE has no case in the switch and falls through to true.
		 */
		public boolean isMatch(PabPrueflingData pabPrueflingData) {
			switch (this) {
				case OFFEN:
					// OFFEN means no result and not complete; UNENTSCHIEDEN is the other case with
					// no result but complete.
					return pabPrueflingData.getBestanden() == null && !pabPrueflingData.getVollstaendig();
				case BESTANDEN:
					// getBestanden can be null, so it is checked before unboxing to avoid a
					// NullPointerException.
					return pabPrueflingData.getBestanden() != null && pabPrueflingData.getBestanden();
				case NICHTBESTANDEN:
					return pabPrueflingData.getBestanden() != null && !pabPrueflingData.getBestanden();
				case UNENTSCHIEDEN:
					return pabPrueflingData.getBestanden() == null && pabPrueflingData.getVollstaendig();
			}

			// ALLE

			return true;
		}

	}

	// endregion

}
