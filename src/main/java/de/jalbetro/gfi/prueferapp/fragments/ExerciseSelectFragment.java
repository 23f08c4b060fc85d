/*
 * Shows the exercises (Aufgaben) for the IHK, Beruf, Fach and Termin held in the fragment state.
 * onStart captures those four values, wires the list's click and touch listeners and starts an
 * ExerciseSelectFragmentAsyncTask with them; onStop stops that task again. performSearch and
 * performSort work on whatever TitleDescriptionProgressListAdapter the list holds and do nothing
 * while it has none. Tapping an entry opens ExerciseEditActivity with all five data objects as
 * extras.
 */
package de.jalbetro.gfi.prueferapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import de.jalbetro.gfi.prueferapp.ExamineeSelectActivity;
import de.jalbetro.gfi.prueferapp.ExerciseEditActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.TitleDescriptionProgressListAdapter;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseSelectParams;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditSelectFragment;
import de.jalbetro.gfi.prueferapplib.gui.AufgabeListItem;
import de.jalbetro.gfi.prueferapplib.match.IMatch;
import de.jalbetro.gfi.prueferapplib.task.ExerciseSelectFragmentAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;

/** Aufgaben Auswahl Fragment */
public class ExerciseSelectFragment extends AppBaseEditSelectFragment {

	/**
	 * Set in onStart and stopped in onStop, so onStop relies on onStart having run first.
	 */
	private IAppAsyncTask asyncTask = null;		// Task für Aufgaben Auswahl
	private ListView listView = null;			// Liste für Aufgaben Auswahl
	/**
	 * performSort advances this before applying it, so the first sort request applies the mode
	 * after AUFGABENR_AUFSTEIGEND.
	 */
	private AufgabeListItem.SortMode sortMode =	// Aktueller Sortier MOdus
							AufgabeListItem.SortMode.AUFGABENR_AUFSTEIGEND;	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Takes the context from the parent container, so this fragment must be inflated into a
		// non-null container.
		setContext(container.getContext());
		return inflater.inflate(R.layout.fragment_examinee_select, container, false);
	}
	
    @Override
    public void onStart() 
    {
		super.onStart();
		// Read once per start and kept as finals, so the click listener and the task parameters
		// use the same values.
		final IhkData ihkData = getStateIhkData();
		final BerufData berufData = getStateBerufData();
		final FachData fachData = getStateFachData();
		final TerminData terminData = getStateTerminData();
    	
        listView = (ListView) getView().findViewById(R.id.examinee_list);
        listView.setOnItemClickListener(
        		new AdapterView.OnItemClickListener() {
        			@Override
					public void onItemClick(AdapterView<?> parent, View v, int position,
							long id) {
        				// Resets the app-wide exercise selection before each new choice.
        				IhkPrueferApp.getApp().getStateValues().clearValuesAufgabeSelect();
        				AufgabeListItem  listItem = (AufgabeListItem) listView.getItemAtPosition(position);
        				AufgabeData aufgabeData = listItem.getData();
        				
			 			Intent intent = new Intent(getContext(), ExerciseEditActivity.class);
	        			intent.putExtra("ihkdata", ihkData);
	        			intent.putExtra("berufdata", berufData);
	        			intent.putExtra("fachdata", fachData);
	        			intent.putExtra("termindata", terminData);
	        			intent.putExtra("aufgabedata", aufgabeData);
			 			startActivity(intent);
					}
        		});
        
		// A null activity passes the cast, and the touch listener checks for it; any other host
		// activity type makes the cast throw.
		final ExamineeSelectActivity examineeSelectActivity = (ExamineeSelectActivity) getActivity();
        listView.setOnTouchListener(
				new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (examineeSelectActivity != null) {
							// DOWN or MOVE hides the buttons (visible = false), while UP or CANCEL
							// shows them again (visible = true).
							boolean visible = !((event.getAction() == MotionEvent.ACTION_DOWN)
								|| (event.getAction() == MotionEvent.ACTION_MOVE));
							examineeSelectActivity.showFloatingActionButtons(visible);
						}
						// Returning false leaves the event to the ListView, so scrolling and item
						// clicks still work.
						return false;
					}
				});
        
        ExerciseSelectParams selectParameters = new ExerciseSelectParams(ihkData, berufData, fachData, terminData);
        // startTask returns the handle that onStop later stops.
        asyncTask = new ExerciseSelectFragmentAsyncTask(this).startTask(selectParameters);
    }
	
    @Override
    public void onStop() {
		super.onStop();
        asyncTask.stopTask();
    }

	@Override
	public void performSearch(final String searchText) {
        TitleDescriptionProgressListAdapter adapter = (TitleDescriptionProgressListAdapter) listView.getAdapter();
        // Before the task has set an adapter the search is ignored.
        if (adapter != null) {
            adapter.filter(new IMatch<AufgabeListItem>() {
                @Override
                public boolean isMatch(AufgabeListItem item) { return item.isMatch(searchText); }
            });
        }
	}

	@Override
	public void performSort() {
        TitleDescriptionProgressListAdapter adapter = (TitleDescriptionProgressListAdapter) listView.getAdapter();
        if (adapter != null) {
        	// The mode only advances when an adapter exists, so sort taps before loading leave it
        	// unchanged.
        	sortMode = sortMode.next();
        	Toast.makeText(getContext(), sortMode.getStringResourceId(), Toast.LENGTH_SHORT).show();
        	
        	adapter.sort(sortMode.getComparator());
        }
	}
}
