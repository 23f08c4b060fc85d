/*
 * Downloads the image and the thumbnail of every scan passed in a start intent, one request after
 * another on a worker thread, while a foreground notification shows progress and offers a stop
 * action. onStartCommand builds the notification before startDownload, and that also creates the
 * main-thread Handler the worker later posts to. After each request the worker waits on the
 * monitor until the request's listener marks it done, then posts a progress update. ACTION_STOP
 * only sets stopSignaled, which the loop checks before each scan. When the loop ends, the worker
 * posts stopForegroundService, which swaps the progress notification for a final one and stops the
 * service.
 */
package de.jalbetro.gfi.prueferapplib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.net.RequestBuilder;
import de.jalbetro.gfi.prueferapplib.net.ServiceRequest;
import de.jalbetro.gfi.prueferapplib.net.ServiceSyncTaskScanDownload;
import de.jalbetro.gfi.prueferapplib.util.MathUtil;

public class ScanDownloadService extends Service {
    public static final String DATA_SCANS = "scans";
    public static final String ACTION_START = "start";
    public static final String ACTION_STOP = "stop";

    /**
     * One id serves the foreground notification, every progress update and the final "ended"
     * notification, so each one replaces the previous one.
     */
    private final int NOTIFICATION_ID = 2;

    /**
     * The download thread waits on this lock, and the request listeners notify through it.
     */
    private final Object monitor = new Object();

    private Handler handler;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * ACTION_STOP sets this, buildNotification clears it, and the download loop reads it before
     * each scan.
     */
    private boolean stopSignaled;

    public ScanDownloadService() { }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A start without scans, or with an empty array, is ignored, so no foreground
            // notification appears when there is nothing to fetch. A start while a download runs
            // is ignored too, so only one download thread uses the monitor.
            if (intent.getAction().equals(ACTION_START)) {
                ScanData[] scan_list = (ScanData[]) intent.getSerializableExtra(DATA_SCANS);
                if (scan_list != null && scan_list.length > 0 && notificationBuilder == null) {
                    buildNotification();
                    startDownload(scan_list);
                }
            }
            else if (intent.getAction().equals(ACTION_STOP)) {
                // The scan already in progress still finishes both of its requests; the loop stops
                // before the next scan.
                stopSignaled = true;
            }
        }
        // The service is not restarted after the system kills it, so an unfinished list is not
        // resumed.
        return Service.START_NOT_STICKY;
    }

    private void buildNotification() {
        // Setup runs only while no builder exists.
        if (notificationBuilder == null) {
            // onStartCommand runs on the main thread, so this Handler posts progress updates and
            // the final stop to the main looper.
            handler = new Handler();
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            stopSignaled = false;

            Intent intent  = new Intent(this, ScanDownloadService.class);
            intent.setAction(ACTION_STOP);

            // Tapping the stop action sends an ACTION_STOP intent back to onStartCommand of this
            // service.
            PendingIntent stopIntent = PendingIntent.getService(this,0,intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder = new NotificationCompat.Builder(this, "de.jalbetro.gfi.prueferapplib.channelid")
                    .setSmallIcon(R.drawable.prueferappnotification)
                    .setLocalOnly(false)
                    .setOnlyAlertOnce(true)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.scans_download_progress))
                    .addAction(R.drawable.ic_action_deleteall, getResources().getString(R.string.scans_download_stop), stopIntent);

            // Notification channels exist only from API 26 on; on older versions
            // NotificationCompat ignores the channel id given to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                NotificationChannel notificationChannel = new NotificationChannel("de.jalbetro.gfi.prueferapplib.channelid", "de.jalbetro.gfi.prueferapplib.channelid", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(false);
                notificationChannel.setLightColor(getResources().getColor(R.color.colorAccent, null));
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationChannel.setSound(null,null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Notification notification = notificationBuilder.build();

            startForeground(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Posting to the handler means the shared builder and the manager are only touched on the main
     * thread; percent is on a 0 to 100 scale.
     */
    private void setProgress(final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notificationBuilder.setProgress(100, percent, false);

                Notification notification = notificationBuilder.build();
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        });
    }

    /**
     * Removes the ongoing foreground notification, then posts a plain one with the progress bar
     * removed and the "ended" text, and finally stops the service.
     */
    private void stopForegroundService() {
        notificationManager.cancel(NOTIFICATION_ID);

        notificationBuilder
                .setProgress(0,0,false)
                .setContentText(getResources().getString(R.string.scans_download_ended));

        stopForeground(true);
        Notification notification = notificationBuilder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
        stopSelf();
    }

    private void startDownload(final ScanData[] scan_list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(scan_list);
            }
        }).start();
    }

    /**
     * If the scan directory cannot be created, nothing is fetched, but the service still stops
     * through the post at the end.
     */
    private void download(ScanData[] scan_list) {
        if (ServiceSyncTaskScanDownload.createScanDirectory()) {
            for (int i=0; i < scan_list.length && !stopSignaled; i++) {
                ScanData scan = scan_list[i];

                downloadScan(scan, true); // download scan itself
                downloadScan(scan, false); // download scan thumbnail

                // The progress comes from the number of scans finished so far, e.g. after the
                // second of four scans it is toPercentage(2, 4).
                setProgress(MathUtil.toPercentage(i + 1, scan_list.length));
            }
        }

        // This is posted however the loop ended, whether all scans were done, a stop arrived or
        // the directory failed.
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopForegroundService();
            }
        });
    }

    /**
     * Sends one binary request for the scan and blocks the calling worker thread until onPost or
     * onError marks it done. An error is dropped, so that file is not saved and the loop goes on
     * to the next step.
     */
    private void downloadScan(final ScanData scan, final boolean image) {
        ServiceRequest request = new ServiceRequest(getApplicationContext());

        String path = "pruefling/scan/" + (image ? "image" : "thumbnail");
        RequestBuilder builder = new RequestBuilder(IhkPrueferApp.getApp(), path);
        // A one-element array lets the anonymous listener set a flag that this method can read.
        final boolean[] done = {false};
        
        request.postBinary(builder, scan, new ServiceRequest.OnPostListener<byte[]>() {
            @Override
            public void onPost(byte[] response) {

                String file = image ? scan.getScanImageFileName() : scan.getScanThumbnailFileName();
                ServiceSyncTaskScanDownload.saveScanFile(file, response);

                synchronized (monitor) {
                    done[0] = true;
                    monitor.notifyAll();
                }
            }

            @Override
            public void onError(VolleyError error) {
                synchronized (monitor) {
                    done[0] = true;
                    monitor.notifyAll();
                }
            }
        });

        try {
            synchronized (monitor) {
                // If the callback already ran before this point, done is true and no wait happens;
                // the loop also guards against spurious wakeups.
                while (!done[0]) {
                    monitor.wait();
                }
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, and the method returns even though the request may
            // still be running.
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service only supports being started, not bound.
        return null;
    }
}
