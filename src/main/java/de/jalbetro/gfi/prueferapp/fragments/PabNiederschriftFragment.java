/*
 * Shows the examination record (Niederschrift) for the examinee passed to newInstance. onStart
 * fills the header from that examinee and posts it to "pab/niederschrift". The JSON reply is drawn
 * as a grid of styled text cells plus the passing rules. updateState then shows one of five bottom
 * states from the examinee's result flags. In the open state two buttons lead through a confirm
 * dialog to a post to "pab/bestanden", and that reply refreshes the examinee and the state. Both
 * requests send failures to handleVolleyError.
 */
package de.jalbetro.gfi.prueferapp.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.gridlayout.widget.GridLayout;

import com.android.volley.VolleyError;

import de.jalbetro.gfi.prueferapp.PabPrueflingActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapp.StartActivity;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.data.PabMessageData;
import de.jalbetro.gfi.prueferapplib.data.PabNiederschriftData;
import de.jalbetro.gfi.prueferapplib.data.PabNiederschriftFeldData;
import de.jalbetro.gfi.prueferapplib.data.PabNiederschriftZeileData;
import de.jalbetro.gfi.prueferapplib.data.PabPrueflingData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.consts.PabNiederschriftFeldTyp;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseFragment;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.net.RequestBuilder;
import de.jalbetro.gfi.prueferapplib.net.ServiceRequest;
import de.jalbetro.gfi.prueferapplib.view.HeaderView;

public class PabNiederschriftFragment extends AppBaseFragment {

	/**
	 * Read from the arguments and dereferenced in onStart, so the fragment must be built with
	 * newInstance. changeBestanden writes the result into it, and it is also the body of both
	 * requests.
	 */
	private PabPrueflingData pabPrueflingData = null;
	/**
	 * Null until the first reply arrives; updateState and the confirm handler dereference it, so
	 * they rely on showNiederschrift having run.
	 */
	private PabNiederschriftData pabNiederschriftData = null;
	
	/**
	 * Stores the examinee as a serializable argument, so it is restored when the system recreates
	 * the fragment.
	 */
	public static PabNiederschriftFragment newInstance(PabPrueflingData pabPrueflingData) {
		PabNiederschriftFragment fragment = new PabNiederschriftFragment();
	    Bundle args = new Bundle();
	    args.putSerializable("pabPrueflingData", pabPrueflingData);
	    fragment.setArguments(args);
	    return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    if (getArguments() != null) {
	 		pabPrueflingData = (PabPrueflingData) getArguments().getSerializable("pabPrueflingData");
	    }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setContext(container.getContext());
		return inflater.inflate(R.layout.fragment_pab_niederschrift, container, false);
	}
	
    @Override
    public void onStart() {
		super.onStart();
        
		// The header is rebuilt on every start, so it is cleared first to avoid duplicate rows
		// after returning to the screen.
		HeaderView headerView = findViewById(R.id.header_view);
		headerView.clearNameValue();
		headerView.addNameValueText(R.string.title_pruefungsteilnehmer, Integer.toString(pabPrueflingData.getPrueflingsNr()), "");
		headerView.addNameValueText(R.string.title_ihk, Integer.toString(pabPrueflingData.getKnr()), pabPrueflingData.getKammerBezeichnung());
		headerView.addNameValueText(R.string.title_termin, "", pabPrueflingData.getTerminBezeichnung());
		// Weiterbildung examinees get the further-training label and all others get the
		// vocational-training label.
		headerView.addNameValueText((pabPrueflingData.getBildung() == BildungTyp.WEITER) ?
		                     R.string.title_beruf_weiterbildung : R.string.title_beruf_berufsbildung,
		                     Long.toString(pabPrueflingData.getBerufsNr()), 
		                     pabPrueflingData.getBerufsBezeichnung());
        GridLayout gridLayout = findViewById(R.id.grid_view);
        // Emptied here because the record is reloaded on every start and would otherwise append a
        // second set of cells.
        gridLayout.removeAllViews();

		// Asynchronous: the grid and the bottom panels are filled later in showNiederschrift.
		loadNiederschrift();
    }
    
    private void addText(GridLayout gridLayout, String text, int style) {
    	gridLayout.addView(WidgetUtil.createTextView(getContext(), text, style));
    }

	private void loadNiederschrift() {
        RequestBuilder builder = new RequestBuilder(IhkPrueferApp.getApp(), "pab/niederschrift");
        // Posts the examinee as the body; the reply payload is parsed as PabNiederschriftData.
        new ServiceRequest(getContext()).post(builder, pabPrueflingData,
				new ServiceRequest.OnPostListener<String>() {
					@Override
					public void onPost(String payload) {
						PabNiederschriftData pabNiederschriftData = ServiceRequest.fromJson(payload, PabNiederschriftData.class);
						showNiederschrift(pabNiederschriftData);
					}
					@Override
					public void onError(VolleyError error) {
						handleVolleyError(error);
					}});
	}

	private void showNiederschrift(PabNiederschriftData pabNiederschriftData) {
		// The reply can arrive after the view is gone, in which case it is dropped.
		if (getView() == null)
			return;
		
		this.pabNiederschriftData = pabNiederschriftData;
		
		View progressView = findViewById(R.id.progress_view);
		if (progressView != null)
    		progressView.setVisibility(View.GONE);
		TextView textView = findViewById(R.id.text_view);
		// Line breaks become spaces, and the text view is hidden when the rules are empty.
		textView.setText(pabNiederschriftData.getBestehensregeln().replace('\n', ' '));
		textView.setVisibility(!TextUtils.isEmpty(pabNiederschriftData.getBestehensregeln()) ? View.VISIBLE : View.GONE);
        GridLayout gridLayout = findViewById(R.id.grid_view);
        // Cells are added without row or column positions, so GridLayout wraps after
        // getSpaltenGesamt cells. Rows line up only when each row supplies that many fields.
        gridLayout.setColumnCount(pabNiederschriftData.getSpaltenGesamt());
        for (PabNiederschriftZeileData pabNiederschriftZeileData : this.pabNiederschriftData.getZeilen()) {
        	for (PabNiederschriftFeldData pabNiederschriftFeldData : pabNiederschriftZeileData.getFelder()) {
        		int style;
        		// The under-50 flag wins over the field type: a heading field with the flag true
        		// gets the error style. A null flag counts as false.
        		if ((pabNiederschriftFeldData.getFachPunkteUnter50() != null) && pabNiederschriftFeldData.getFachPunkteUnter50())
        			style = R.style.tableNiederschriftErrorItem; 
        		else if (pabNiederschriftFeldData.getFeldTyp() == PabNiederschriftFeldTyp.UEBERSCHRIFT)
        			style = R.style.tableNiederschriftUeberschriftlItem; 
        		else
        			style = R.style.tableNiederschriftItem;
        		addText(gridLayout, pabNiederschriftFeldData.getInhalt(), style);
        	}
        }
		findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
		// Passes no message, so only the bottom panels are set from the loaded record.
		updateState(null);
	}

	private void updateState(PabMessageData pabMessageData) {
		// Guards against a reply that arrives after the view is gone.
		if (!isValidView())
			return;

		// After a "pab/bestanden" reply, the server's examinee replaces the one in the record and
		// its message is shown before the panels are redrawn.
		if (pabMessageData != null) {
			pabNiederschriftData.setPruefling(pabMessageData.getPruefling());
			WidgetUtil.showInfoDialog(getContext(), pabMessageData.getMessageData().toString());
		}
        
        // A null result means nothing is entered yet. Otherwise the Boolean picks passed or
        // failed. Each branch sets all six panel views, so there is no stale visibility from an
        // earlier state.
        if (pabNiederschriftData.getPruefling().getBestanden() == null) {
            // Ergebnis noch nicht eingegeben
            if (pabNiederschriftData.getPruefling().isBestandenMeldenErlaubt()) {
            	// Ergebnismeldung erlaubt → Buttons anzeigen
                findViewById(R.id.bottom_view).setVisibility(View.VISIBLE);
                findViewById(R.id.button_view).setVisibility(View.VISIBLE);
                findViewById(R.id.offen_view).setVisibility(View.GONE);
                findViewById(R.id.bestanden_view).setVisibility(View.GONE);
                findViewById(R.id.nicht_bestanden_view).setVisibility(View.GONE);
                findViewById(R.id.unentschieden_view).setVisibility(View.GONE);
            	// Buttons
                Button bestandenButton = findViewById(R.id.button_bestanden);
                // Re-enabled and re-bound on each redraw, so the buttons work again when this
                // state is reached after a reload.
                bestandenButton.setEnabled(true);
                bestandenButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	changeBestanden(true);
                        }
                    });
                Button nichtBestandenButton = findViewById(R.id.button_nicht_bestanden);
                nichtBestandenButton.setEnabled(true);
                nichtBestandenButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	changeBestanden(false);
                        }
                    });
            } else if (pabNiederschriftData.getPruefling().getVollstaendig()) {
            	// Unentschieden
                findViewById(R.id.bottom_view).setVisibility(View.VISIBLE);
                findViewById(R.id.button_view).setVisibility(View.GONE);
                findViewById(R.id.offen_view).setVisibility(View.GONE);
                findViewById(R.id.bestanden_view).setVisibility(View.GONE);
                findViewById(R.id.nicht_bestanden_view).setVisibility(View.GONE);
                findViewById(R.id.unentschieden_view).setVisibility(View.VISIBLE);
            } else {
            	// Ergebnismeldung offen
                findViewById(R.id.bottom_view).setVisibility(View.VISIBLE);
                findViewById(R.id.button_view).setVisibility(View.GONE);
                findViewById(R.id.offen_view).setVisibility(View.VISIBLE);
                findViewById(R.id.bestanden_view).setVisibility(View.GONE);
                findViewById(R.id.nicht_bestanden_view).setVisibility(View.GONE);
                findViewById(R.id.unentschieden_view).setVisibility(View.GONE);
            }
        } else if (pabNiederschriftData.getPruefling().getBestanden()) {
        	// Bestanden
            findViewById(R.id.bottom_view).setVisibility(View.VISIBLE);
            findViewById(R.id.button_view).setVisibility(View.GONE);
            findViewById(R.id.offen_view).setVisibility(View.GONE);
            findViewById(R.id.bestanden_view).setVisibility(View.VISIBLE);
            findViewById(R.id.nicht_bestanden_view).setVisibility(View.GONE);
            findViewById(R.id.unentschieden_view).setVisibility(View.GONE);
        } else {
        	// Nicht bestanden
            findViewById(R.id.bottom_view).setVisibility(View.VISIBLE);
            findViewById(R.id.button_view).setVisibility(View.GONE);
            findViewById(R.id.offen_view).setVisibility(View.GONE);
            findViewById(R.id.bestanden_view).setVisibility(View.GONE);
            findViewById(R.id.nicht_bestanden_view).setVisibility(View.VISIBLE);
            findViewById(R.id.unentschieden_view).setVisibility(View.GONE);
        }
	}
	
	private void changeBestanden(final boolean bestanden) {
		LayoutInflater inflater = getLayoutInflater();
		// Inflated without a parent because the dialog supplies its own container.
		View dialogLayout = inflater.inflate(R.layout.dialog_pab_pruefling, null);
		TextView prueflingTextView = dialogLayout.findViewById(R.id.view_pruefling);
		prueflingTextView.setText(pabPrueflingData.toString());
		// Only the line matching the chosen result is shown, so the user confirms exactly what
		// will be sent.
		dialogLayout.findViewById(R.id.view_bestanden).setVisibility(bestanden ? View.VISIBLE : View.GONE);
		dialogLayout.findViewById(R.id.view_nicht_bestanden).setVisibility(bestanden ? View.GONE : View.VISIBLE);
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.app_name);
        builder.setView(dialogLayout);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
        		// The result is written into both the argument copy and the record copy before
        		// sending. The panels change only when the reply reaches updateState.
        		pabPrueflingData.setBestanden(bestanden);
				pabNiederschriftData.getPruefling().setBestanden(bestanden);
				sendBestanden();
            }
        });
        // Does nothing; the dialog closes and nothing is sent.
        builder.setNegativeButton(R.string.dialog_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            	// Dialog verlassen
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
	}
	
	private void sendBestanden() {
        RequestBuilder builder = new RequestBuilder(IhkPrueferApp.getApp(), "pab/bestanden");
        // Sends the argument examinee, which now carries the confirmed result.
        new ServiceRequest(getContext()).post(builder, pabPrueflingData,
				new ServiceRequest.OnPostListener<String>() {
					@Override
					public void onPost(String payload) {
						PabMessageData pabMessageData = ServiceRequest.fromJson(payload, PabMessageData.class);
						updateState(pabMessageData);
					}
					@Override
					public void onError(VolleyError error) {
						handleVolleyError(error);
					}});
	}
	
	private void handleVolleyError(VolleyError error) {
        // Built for every error but used only in the default branch.
        final MessageData messageData = ServiceRequest.getError(error, getContext());
        final Activity activity = getActivity();
        int httpStatus = ServiceRequest.getHttpStatus(error);
        switch (httpStatus) {
            case 401:
                // Unauthorized
    			Intent intent = new Intent(activity, PabPrueflingActivity.class);
    			// CLEAR_TOP returns to an existing PabPrueflingActivity and drops the activities
    			// above it, so a 401 leaves this screen without a dialog.
    			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			activity.startActivity(intent);
    			break;
    		default:
    	        // Every status other than 401 shows the message and, after OK, returns to
    	        // StartActivity with CLEAR_TOP.
    	        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    	        builder.setTitle(R.string.title_error_dialog);
    	        builder.setMessage(messageData.getMessage());
     	        builder.setIcon(R.drawable.ic_dialog_error);
   	        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
    	            public void onClick(DialogInterface dialog, int id) {
    	      			Intent intent = new Intent(activity, StartActivity.class);
    	                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	                activity.startActivity(intent);
    	            }
    	        });
    	        AlertDialog dialog = builder.create();
    	        dialog.show();
    	}
	}
}
