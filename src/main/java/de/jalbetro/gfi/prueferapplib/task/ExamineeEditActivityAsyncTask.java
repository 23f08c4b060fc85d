/*
 * Builds one or two edit entries per examinee matching the selected IHK, Beruf, Fach and Termin,
 * attaching each examinee's scans, and hands the list to the activity. onRun loads the examinees,
 * fetches all their scans in one query, groups the scans by examinee id and sorts each group. It
 * then walks the examinees in query order and decides per examinee which entries to emit, using
 * whether the activity has a scan view. onDone runs on the GUI thread, passes the list to the
 * activity and hides the progress indicator.
 */
package de.jalbetro.gfi.prueferapplib.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalbetro.gfi.prueferapp.ExamineeEditActivity;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeEditParams;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeSelectParams;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.util.ISelector;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Async-Task take selected parameters fetch list of Examinee-To-Edit parameters.
 */
public final class ExamineeEditActivityAsyncTask extends AppContainerAsyncTask<ExamineeSelectParams, List<ExamineeEditParams>> {
    /**
     * Captured once in the constructor on the GUI thread, so onRun in the background never has to
     * ask the activity.
     */
    private final boolean hasScanView;

    public ExamineeEditActivityAsyncTask(final @NonNull ExamineeEditActivity activity) {
        super(activity);
        this.hasScanView = activity.hasScanView();
    }

    @Override
    protected @NonNull
    List<ExamineeEditParams> onRun(final @Nullable ExamineeSelectParams params) {
        final List<PrueflingData> data = IhkPrueferApp.getApp().getDatabase().prueflingDao().select(params.getIhkData(), params.getBerufData(), params.getFachData(), params.getTerminData());

        // The scan query takes plain id strings, so each examinee id is unwrapped to its value.
        final List<String> idStrings = ListUtil.convertAll(data, new ISelector<PrueflingData, String>() {
            @Override
            public String select(PrueflingData item) {
                return item.getId().getValue();
            }
        });

        Map<IdValue, List<ScanData>> examineeScanDataMap;

        // With no examinees the scan query is skipped and an empty map is used, so every later
        // lookup returns null.
        if (idStrings.size() > 0) {
            final List<ScanData> scanData = IhkPrueferApp.getApp().getDatabase().scanDao().select(idStrings);

            // Groups by the scan's examinee id; the lookup below uses each examinee's own id, so
            // both IdValues must compare equal for scans to be found.
            examineeScanDataMap = ListUtil.groupBy(scanData, new ISelector<ScanData, IdValue>() {
                @Override
                public IdValue select(ScanData item) {
                    return item.getPrueflingId();
                }
            });

            for (final Map.Entry<IdValue, List<ScanData>> item : examineeScanDataMap.entrySet()) {
                // Sorts each group in place by ScanData's natural order.
                Collections.sort(item.getValue()); // sort scans before creating list
            }
        } else {
            examineeScanDataMap = new HashMap<>();
        }

        final List<ExamineeEditParams> editParams = new ArrayList<>();
        // Output keeps the order of the examinee query.
        for (final PrueflingData item : data) {
            final ExamineeEditParams prueflingParams = new ExamineeEditParams(params, item);
            final List<ScanData> scanDataList = examineeScanDataMap.get(item.getId());
            // An examinee without scans always gets exactly one plain entry.
            if ((null == scanDataList) || (scanDataList.size() <= 0)) {
                editParams.add(prueflingParams);
            } else {
                // Example: an examinee with two scans gets a plain entry followed by a scan entry
                // when there is no scan view, but only the scan entry when there is one.
                if (!this.hasScanView) {
                    editParams.add(prueflingParams);
                }
                editParams.add(new ExamineeEditParams(prueflingParams, scanDataList, this.hasScanView));
            }
        }

        return editParams;
    }

    @Override
    protected void onInit() {
        super.onInit();

        this.showProgress(true);
    }

    @Override
    protected void onDone(final @NonNull List<ExamineeEditParams> results) {
        super.onDone(results);
        // The cast holds because the constructor accepts only an ExamineeEditActivity as
        // container.
        final ExamineeEditActivity activity = (ExamineeEditActivity) this.getContainer();
        activity.setPrueflingEditParams(results);

        this.showProgress(false);
    }
}
