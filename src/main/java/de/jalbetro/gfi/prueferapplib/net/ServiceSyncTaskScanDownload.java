/*
 * Downloads the image and then the thumbnail of one scan by posting scanData to two endpoints, and
 * saves each binary response under the scans path. execute chains two downloadScan calls, and the
 * thumbnail request starts only after the image was saved. Each download saves its bytes on an
 * AppAsyncTask through saveScanFile and reports a Boolean. Static helpers prepare the directory,
 * check which files already exist locally, and refuse names that resolve outside the scans
 * directory.
 */
package de.jalbetro.gfi.prueferapplib.net;

import android.content.Context;

import com.android.volley.VolleyError;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.event.IAsyncTaskListener;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ServiceSyncTaskScanDownload extends ServiceSyncTask {
    private final ScanData scanData;

    public ServiceSyncTaskScanDownload(IServiceSyncListener listener, ScanData scanData) {
        super(R.string.synctask_scans_name, R.string.synctask_scans_description, listener);

        this.scanData = scanData;
    }

    public ScanData getScanData() {
        return scanData;
    }

    /**
     * mkdir creates only the last path element, so the parent directory must already exist.
     * Returns false when either the directory or the marker file cannot be created.
     */
    public static boolean createScanDirectory() {
        String path = IhkPrueferApp.getApp().getScansPath();

        File dir = new File(path);

        if (!dir.exists() && !dir.mkdir())
            return false;

        try {
            // keeps the scans out of the media gallery
            File nomedia = new File(path + ".nomedia");

            // A marker that already exists counts as success.
            if (!nomedia.exists())
                return nomedia.createNewFile();

            return true;
        }
        catch (IOException e) {
            e.printStackTrace();

            return false;
        }
    }

    public static boolean saveScanFile(String scanFileName, byte[] scanData) {
        try {
            String path = IhkPrueferApp.getApp().getScansPath() + scanFileName;

            File fd = new File(path);

            // Names that resolve outside the scans directory are refused. For example, with scans
            // path /x/scans/ the name "../a.jpg" resolves to /x/a.jpg, which fails the prefix
            // check, so nothing is written.
            if (!isInScansDirectory(fd))
                return false;

            // An existing file with the same name is overwritten.
            FileOutputStream fo = new FileOutputStream(fd);

            try {
                fo.write(scanData);
                fo.flush();
            }
            finally {
                // Closed in finally so the stream is released even when write fails; that
                // exception then reaches the catch below and yields false.
                fo.close();
            }

            return true;
        }
        catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    private static boolean isInScansDirectory(File file) throws IOException {
        String base = new File(IhkPrueferApp.getApp().getScansPath()).getCanonicalPath();

        // The trailing separator keeps a sibling such as /x/scansOld from matching the prefix
        // /x/scans.
        if (!base.endsWith(File.separator))
            base = base + File.separator;

        return file.getCanonicalPath().startsWith(base);
    }

    // true if the image or the thumbnail is not yet stored locally
    public static boolean checkDownload(ScanData scanData) {
        // The image is checked first; the thumbnail is looked at only when the image file exists.
        String imageFile = IhkPrueferApp.getApp().getScansPath() + scanData.getScanImageFileName();

        File fd = new File(imageFile);

        if (!fd.exists())
            return true;

        String thumbnailFile = IhkPrueferApp.getApp().getScansPath() + scanData.getScanThumbnailFileName();

        fd = new File(thumbnailFile);

        return !fd.exists();
    }

    /**
     * Keeps only the scans whose image and thumbnail both exist locally.
     */
    public static List<ScanData> getDownloadedScans(List<ScanData> scanDataList) {
        List<ScanData> downloadedScans = new ArrayList<>();

        for (ScanData scanData : scanDataList) {
            if (!checkDownload(scanData))
                downloadedScans.add(scanData);
        }

        return downloadedScans;
    }

    @Override
    protected void execute(final Context context) {
        // first the image, then the thumbnail
        downloadScan(context, true, new IAsyncTaskListener<Boolean>() {
            @Override
            public void onFinished(Boolean data) {
                if (data) {
                    downloadScan(context, false, new IAsyncTaskListener<Boolean>() {
                        @Override
                        public void onFinished(Boolean data) {
                            if (data) {
                                getServiceSyncListener().onServiceSyncEnd(ServiceSyncTaskScanDownload.this);
                            } else {
                                // Failures on this path carry neither a message nor a cause.
                                getServiceSyncListener().onServiceSyncError(ServiceSyncTaskScanDownload.this, null, null);
                            }
                        }
                    });
                } else {
                    getServiceSyncListener().onServiceSyncError(ServiceSyncTaskScanDownload.this, null, null);
                }
            }
        });
    }

    private void downloadScan(Context context, final boolean downloadScanImage, final IAsyncTaskListener<Boolean> listener) {
        final ServiceRequest request = new ServiceRequest(context);

        // The same scanData body is posted to both endpoints; only the path differs.
        String url = downloadScanImage ? "pruefling/scan/image" : "pruefling/scan/thumbnail";

        RequestBuilder requestBuilder = new RequestBuilder(IhkPrueferApp.getApp(), url);

        request.postBinary(requestBuilder, scanData, new ServiceRequest.OnPostListener<byte[]>() {
            @Override
            public void onPost(byte[] response) {
                String scanFileName = downloadScanImage ? scanData.getScanImageFileName() : scanData.getScanThumbnailFileName();

                // Saving happens on an AppAsyncTask. A false result, for example from a name
                // outside the scans directory, ends the task with an error.
                saveScanFileAsync(scanFileName, response, listener);
            }

            @Override
            public void onError(VolleyError error) {
                // The VolleyError is dropped here; the caller only sees false.
                listener.onFinished(false);
            }
        });
    }

    private void saveScanFileAsync(final String scanFileName, final byte[] scanData, final IAsyncTaskListener<Boolean> listener) {
        new AppAsyncTask<Void, Boolean>() {
            @Override
            protected Boolean onRun(Void params) {
                return saveScanFile(scanFileName, scanData);
            }

            @Override
            protected void onDone(Boolean object) {
                listener.onFinished(object);
            }
        }.execute();
    }
}
