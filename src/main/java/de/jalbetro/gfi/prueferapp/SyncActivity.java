/*
 * Runs three service sync tasks in a fixed order and offers an optional billing overview for a
 * date range and an optional scan download. synchronizeStart resets the run state and calls
 * synchronize(0). Each task reports to onServiceSyncEnd, which starts the next task by index until
 * the chain passes the end and the screen finishes; an error from any task ends the run in
 * onServiceSyncError. The scan switch runs its own chain: logon check, local scan query, server
 * compute request, then computeScanDownloadSize. That chain stores the list synchronizeEnd passes
 * to ScanDownloadService.
 */
package de.jalbetro.gfi.prueferapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;
import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;
import de.jalbetro.gfi.prueferapplib.event.IAsyncTaskListener;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.net.RequestBuilder;
import de.jalbetro.gfi.prueferapplib.net.ServiceRequest;
import de.jalbetro.gfi.prueferapplib.net.ServiceSyncDependencyData;
import de.jalbetro.gfi.prueferapplib.net.ServiceSyncTask;
import de.jalbetro.gfi.prueferapplib.net.ServiceSyncTaskAppReadData;
import de.jalbetro.gfi.prueferapplib.net.ServiceSyncTaskAppWriteData;
import de.jalbetro.gfi.prueferapplib.net.ServiceSyncTaskCheck;
import de.jalbetro.gfi.prueferapplib.net.ServiceSyncTaskScanDownload;
import de.jalbetro.gfi.prueferapplib.service.ScanDownloadService;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;
import de.jalbetro.gfi.prueferapplib.view.DatePickerView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SyncActivity extends AppBaseActivity implements ServiceSyncTask.IServiceSyncListener, DatePickerView.IOnDateChangedListener {

    /**
     * Created once per activity and cleared at the start of every run.
     */
    private final ServiceSyncDependencyData serviceSyncDependencyData = new ServiceSyncDependencyData();

    /**
     * Read in onServiceSyncEnd: when true, the chain stops after the current task instead of
     * starting the next one. synchronizeStart resets it to false.
     */
    private boolean cancelSynchronize;
    /**
     * True from synchronizeStart until synchronizeEnd; updateScans and computeScanDownloadSize
     * read it so they do not re-enable the sync button during a run.
     */
    private boolean synchronizeRunning;
    /**
     * The write and read tasks are kept in their own fields besides the array, so the billing
     * range can be set and new messages can be queried on them.
     */
    private ServiceSyncTaskAppWriteData serviceSyncTaskAppWriteData;
    private ServiceSyncTaskAppReadData serviceSyncTaskAppReadData;
    /**
     * A task's position in this array decides which task runs next.
     */
    private ServiceSyncTask[] serviceSyncTasks;
    private DatePickerView datePickerViewFrom;
    private DatePickerView datePickerViewTo;
    private SwitchCompat switchBilling;
    private SwitchCompat switchScans;
    /**
     * Null until a scan computation returns a non-empty list. updateScans resets it on every
     * switch change, and synchronizeEnd hands it to the download service.
     */
    private ScanData[] scanDataDownloadList;
    private FloatingActionButton fabButtonSync;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync);

        registerNavigationView(R.id.action_synchronize);

        fabButtonSync = findViewById(R.id.fab_sync);
        fabButtonSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevent the user from clicking more than once.
                fabButtonSync.setEnabled(false);
                // Synchronize can be started manually
                synchronizeStart();
            }
        });

        FloatingActionButton fabBack = findViewById(R.id.fab_back);
        fabBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        switchBilling = findViewById(R.id.sync_switch_billing);
        switchBilling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateBilling(R.string.synctask_summary_on, R.string.synctask_summary_off);
            }
        });

        switchScans = findViewById(R.id.sync_switch_scans);
        switchScans.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateScans();
            }
        });

        datePickerViewFrom = findViewById(R.id.sync_date_from);
        datePickerViewFrom.setDateChangedListener(this);
        datePickerViewTo = findViewById(R.id.sync_date_to);
        datePickerViewTo.setDateChangedListener(this);

        serviceSyncTaskAppWriteData = new ServiceSyncTaskAppWriteData(this);
        serviceSyncTaskAppReadData = new ServiceSyncTaskAppReadData(this);

        // Order matters: check, then write app data, then read app data. The same instances are
        // reused for every run of this activity.
        serviceSyncTasks = new ServiceSyncTask[] {
                new ServiceSyncTaskCheck(this),
                serviceSyncTaskAppWriteData,
                serviceSyncTaskAppReadData
        };
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login result is acted on. sync_autostart resumes the sync;
        // sync_autoscancompute restarts the scan computation.
        if (resultCode == RESULT_OK && data.getBooleanExtra("login_success", false)) {
            if (data.getBooleanExtra("sync_autostart", false)) {
                synchronizeStart();
            } else if (data.getBooleanExtra("sync_autoscancompute", false)) {
                // setChecked fires the change listener only when the state actually changes, so
                // updateScans is also called directly to restart the computation when the switch
                // was already on.
                switchScans.setChecked(true);
                updateScans();
            }
        }
    }


    /**
     * Synchronize everything
     */
    private void synchronizeStart() {

        serviceSyncDependencyData.clear();
        cancelSynchronize = false;
        synchronizeRunning = true;

        SwitchCompat switchBilling = findViewById(R.id.sync_switch_billing);
        // The date range is passed only while billing is switched on; otherwise it is cleared, so
        // a range from an earlier run is not sent again.
        if (switchBilling.isChecked()) {
            DatePickerView datePickerViewFrom = findViewById(R.id.sync_date_from);
            DatePickerView datePickerViewTo = findViewById(R.id.sync_date_to);
            serviceSyncTaskAppWriteData.setAbrechnungsUebersichtData(datePickerViewFrom.getSelectedDate(), datePickerViewTo.getSelectedDate());
        } else {
            serviceSyncTaskAppWriteData.clearAbrechnungsUebersichtData();
        }

        // Scrolls down so the progress area about to fade in is visible.
        scrollToBottom();

        FloatingActionButton fabButtonSync = findViewById(R.id.fab_sync);
        // During a run the button is tinted with the error color and rotates; synchronizeEnd
        // restores the ok color and stops the rotation.
        ViewAnimator.animateTintColor(fabButtonSync, ContextCompat.getColor(this, R.color.colorStateError));

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        fabButtonSync.startAnimation(animation);

        final View viewSynchronization = findViewById(R.id.sync_linearlayout);
        viewSynchronization.setVisibility(View.VISIBLE);
        ViewAnimator.animateFadeIn(viewSynchronization, 0, null);

        synchronize(0);
    }


    /**
     * Synchronizes everything in a specific order
     *
     * @param syncTaskIndex index of the task to execute
     */
    private void synchronize(int syncTaskIndex) {
        // The chain advances through callbacks, not a loop. An index equal to the array length
        // means every task has finished.
        if (syncTaskIndex < serviceSyncTasks.length) {

            // Execute next task - the object informs this object about the outcome of the task via onServiceSyncEnd()
            serviceSyncTasks[syncTaskIndex].executeTask(this);
        } else {

            // Last task has finished, display final message
            Toast.makeText(this, R.string.sync_success, Toast.LENGTH_SHORT).show();
            // Only the success path finishes the screen; finishActity may first offer to open the
            // new messages.
            synchronizeEnd();
            finishActity();
        }
    }


    /**
     * Updates visualization after synchronization has finished
     */
    private void synchronizeEnd() {

        FloatingActionButton fabButtonSync = findViewById(R.id.fab_sync);
        ViewAnimator.animateTintColor(fabButtonSync, ContextCompat.getColor(this, R.color.colorStateOk));
        fabButtonSync.clearAnimation();
        synchronizeRunning = false;

        // Start scan download in background if any
        if (scanDataDownloadList != null && scanDataDownloadList.length > 0) {
            Intent scanDownloadService = new Intent(this, ScanDownloadService.class);
            scanDownloadService.setAction("start");
            scanDownloadService.putExtra("scans", scanDataDownloadList);

            ContextCompat.startForegroundService(this, scanDownloadService);
        }


        final View viewSynchronization = findViewById(R.id.sync_linearlayout);

        // The view is set INVISIBLE only when the fade-out has ended, so the animation can play
        // out.
        ViewAnimator.animateFadeOut(viewSynchronization, 0, new IAsyncOperationListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                viewSynchronization.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * This method is called when any task has started
     */
    @Override
    public void onServiceSyncStart(ServiceSyncTask serviceSyncTask) {

    }


    /**
     * This method is called when any task has ended
     */
    @Override
    public void onServiceSyncEnd(ServiceSyncTask serviceSyncTask) {

        // The next index comes from the reporting task's position; e.g. the write task at index 1
        // leads to synchronize(2), the read task.
        int indexTask = Arrays.asList(serviceSyncTasks).indexOf(serviceSyncTask);

        if (cancelSynchronize) {
            // Display final message
            Toast.makeText(this, "Synchronisierung wurde abgebrochen.", Toast.LENGTH_SHORT).show();
            synchronizeEnd();
        } else
            synchronize(indexTask + 1);
    }


    /**
     * This method is called when any task has ended with an error
     */
    @Override
    public void onServiceSyncError(ServiceSyncTask serviceSyncTask, String message, VolleyError error) {
        // The run ends here, but the screen stays open so the user can start again.
        synchronizeEnd();
        // The switch is disabled only while the scan size is computed, which keeps the button locked.
        fabButtonSync.setEnabled(switchScans.isEnabled());

        // Network errors go to the base class handler with StartSync; a plain message is shown in
        // an alert; with neither, no dialog is shown.
        if (error != null) {
            handleVolleyError(error, AutoStartOperationOnLogon.StartSync);
        } else if (message != null) {
            WidgetUtil.showAlertDialog(this, message, null);
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes this screen, while the start screen only moves the task to the background.
        finish();
    }

    /**
     * Called after a successful run. If the write task reported new messages, the user can open
     * MessageActivity; every choice finishes this screen.
     */
    private void finishActity() {

        if (serviceSyncTaskAppWriteData.hasNewMessages()) {

            WidgetUtil.showOkCancelDialog(this, R.string.synctask_show_message_request, new WidgetUtil.IOnDialogOkCancel() {
                @Override
                public void onOk() {
                    Intent intent = new Intent(SyncActivity.this, MessageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    private void scrollToBottom() {
        final ScrollView scrollview = findViewById(R.id.scroll_view);
        // Posting defers the scroll until after the next layout pass, when views just made visible
        // have their final size.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }


    /**
     * idTextOn and idTextOff are string resources for the switch label in each state; the date
     * pickers are shown only while billing is on.
     */
    private void updateBilling(int idTextOn, int idTextOff) {

        updateSwitchText(switchBilling, idTextOn, idTextOff);

        View billingContainer = findViewById(R.id.sync_grid_billing);
        if (switchBilling.isChecked()) {
            ViewAnimator.animateShow(billingContainer);
        } else {
            ViewAnimator.animateHide(billingContainer);
        }
    }


    private void updateSwitchText(SwitchCompat switchCompat, int idTextOn, int idTextOff) {
        if (switchCompat.isChecked()) {
            switchCompat.setText(idTextOn);
            switchCompat.setTextColor(getResources().getColor(R.color.colorSecondryDark));
            switchCompat.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            switchCompat.setText(idTextOff);
            switchCompat.setTextColor(getResources().getColor(R.color.colorSecondryText));
            switchCompat.setTypeface(Typeface.DEFAULT);
        }
    }


    @Override
    public void onDateChanged(DatePickerView sender, Date date) {
        // Keeps from on or before to: the date the user did not touch is moved to the one just
        // changed. E.g. from set to the 10th while to is the 5th moves to onto the 10th. If either
        // date is null, nothing is adjusted.
        if (sender == datePickerViewFrom) {
            if (datePickerViewFrom.getSelectedDate() != null &&
                    datePickerViewTo.getSelectedDate() != null &&
                    datePickerViewFrom.getSelectedDate().compareTo(datePickerViewTo.getSelectedDate()) > 0) {
                datePickerViewTo.setSelectedDate(datePickerViewFrom.getSelectedDate());
            }
        } else {
            if (datePickerViewFrom.getSelectedDate() != null &&
                    datePickerViewTo.getSelectedDate() != null &&
                    datePickerViewFrom.getSelectedDate().compareTo(datePickerViewTo.getSelectedDate()) > 0) {
                datePickerViewFrom.setSelectedDate(datePickerViewTo.getSelectedDate());
            }
        }
    }


    private void updateScans() {

        // Any toggle discards the previous computation, so an out-of-date list cannot be
        // downloaded.
        scanDataDownloadList = null;
        FloatingActionButton fabButtonSync = findViewById(R.id.fab_sync);
        // While the switch is on, the sync button stays disabled until computeScanDownloadSize
        // re-enables it. Once switched off, the button is enabled again unless a run is active.
        fabButtonSync.setEnabled(switchScans.isChecked() ? false : !synchronizeRunning);

        updateSwitchText(switchScans, R.string.synctask_scans_on, R.string.synctask_scans_off);

        View scanProgress = findViewById(R.id.sync_progress_scans);
        TextView scanInfo = findViewById(R.id.sync_textview_scans);
        if (switchScans.isChecked()) {
            // The switch stays locked until the computation ends, so a second computation cannot
            // start meanwhile.
            switchScans.setEnabled(false);
            scrollToBottom();
            scanInfo.setText(R.string.synctask_scans_datainfo_progress);
            ViewAnimator.animateShow(scanProgress);
            ViewAnimator.animateShow(scanInfo);

            computeScanDownloadSizeCheckUser();
        } else {
            ViewAnimator.animateHide(scanProgress);
            ViewAnimator.animateHide(scanInfo);
        }
    }


    /**
     * Computes the size of selected images to download.
     */
    private void computeScanDownloadSizeCheckUser() {

        checkUserLogon(AutoStartOperationOnLogon.StartScanDownload, new IAsyncTaskListener<Boolean>() {
            @Override
            public void onFinished(Boolean data) {
                // A false result unchecks the switch; its listener then runs updateScans, which
                // hides the progress views and re-enables the sync button.
                if (data)
                    computeScanDownloadSizeLocal();
                else {
                    switchScans.setChecked(false);
                }
            }
        });
    }

    /**
     * Computes the size of selected images to download.
     */
    private void computeScanDownloadSizeLocal() {

        new AppAsyncTask<Void, List<ScanData>>() {
            @Override
            protected List<ScanData> onRun(Void input) {

                // All scan rows are read from the database, and getDownloadedScans reduces them to
                // those already downloaded; that list is posted to the server.
                return ServiceSyncTaskScanDownload.getDownloadedScans(IhkPrueferApp.getApp().getDatabase().scanDao().select());
            }

            @Override
            protected void onDone(List<ScanData> data) {
                computeScanDownloadSizeServer(data);
            }
        }.execute();
    }


    /**
     * Asks the server for the scans to download
     */
    private void computeScanDownloadSizeServer(List<ScanData> downloadedScans) {

        ServiceRequest serviceRequest = new ServiceRequest(getApplicationContext());
        RequestBuilder requestBuilder = new RequestBuilder(IhkPrueferApp.getApp(), "pruefling/scan/compute");

        serviceRequest.post(requestBuilder, downloadedScans, new ServiceRequest.OnPostListener<String>() {
            @Override
            public void onPost(String json) {

                // The JSON response is parsed into a ScanData array. A request error passes null,
                // which shows the error text.
                ScanData[] scanList = ServiceRequest.fromJson(json, ScanData[].class);
                computeScanDownloadSize(scanList);
            }

            @Override
            public void onError(VolleyError error) {
                computeScanDownloadSize(null);
            }
        });
    }


    private void computeScanDownloadSize(ScanData[] scans) {

        View scanProgress = findViewById(R.id.sync_progress_scans);
        ViewAnimator.animateHide(scanProgress);

        TextView scanInfo = findViewById(R.id.sync_textview_scans);

        // Both controls are unlocked on every outcome: success, empty list or error. The sync
        // button stays locked while a sync is running.
        switchScans.setEnabled(true);
        fabButtonSync.setEnabled(!synchronizeRunning);

        // There are three outcomes. Null shows the error text, an empty array shows "none" and
        // leaves the list null, and a non-empty array is stored for download.
        if (scans != null) {
            if (scans.length > 0) {
                scanDataDownloadList = scans;

                // The sum is a long and the division truncates; e.g. scans of 2048 and 1536 give
                // 3584, shown as 3.
                long bytesDownload = 0;
                for (ScanData scanData : scans) {
                    bytesDownload += scanData.getLaenge();
                }
                scanInfo.setText(getResources().getString(R.string.synctask_scans_datainfo, bytesDownload / 1024));
            } else {
                scanInfo.setText(R.string.synctask_scans_datainfo_none);
            }
        } else {
            scanInfo.setText(R.string.synctask_scans_datainfo_error);
        }
    }


}
