/*
 * Shows the scans of one examinee and downloads any that are missing first. setScanDataList must
 * be called before updateView, and setExamineeEditActivity before a download that needs a logon
 * check. updateView checks in the background which scans need a download and then shows the scan
 * viewer, a download prompt or a downloading indicator. Downloads run one scan at a time:
 * startDownload starts a sync task with this view as its listener, and onServiceSyncEnd starts the
 * next until the list runs out, then switches to the viewer. In the viewer, picking a thumbnail
 * loads its image and comments, and own comments can be added or swiped away.
 */
package de.jalbetro.gfi.prueferapplib.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;

import de.jalbetro.gfi.prueferapp.ExamineeEditActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.CommentRecyclerAdapter;
import de.jalbetro.gfi.prueferapplib.adapter.ThumbnailRecyclerAdapter;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;
import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.ScanCommentData;
import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;
import de.jalbetro.gfi.prueferapplib.event.IAsyncTaskListener;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.gui.IAppContainer;
import de.jalbetro.gfi.prueferapplib.net.ServiceSyncTask;
import de.jalbetro.gfi.prueferapplib.net.ServiceSyncTaskScanDownload;
import de.jalbetro.gfi.prueferapplib.service.ScanDownloadService;
import de.jalbetro.gfi.prueferapplib.task.AppContainerAsyncTask;
import de.jalbetro.gfi.prueferapplib.util.MathUtil;
import de.jalbetro.gfi.prueferapplib.util.Tuple2;

import java.util.ArrayList;
import java.util.List;

public class ExamineeScanView extends LinearLayout implements IAppContainer, ServiceSyncTask.IServiceSyncListener
{
    private RecyclerView recyclerViewThumbnails;
    private PhotoView photoViewScan;
    private LinearLayout linearLayoutDownload;
    private LinearLayout linearLayoutDownloading;
    private ProgressBar progressBarDownload;
    private ImageButton imageButtonDownload;
    private View viewImageComment;
    private LinearLayout linearLayoutViewImage;
    private LinearLayout linearLayoutViewComment;
    private RecyclerView recyclerViewComments;
    private EditText editTextComment;
    private ImageButton imageButtonComment;

    /**
     * Its id, together with the scan id, selects the examiner records that loadScanComments hands
     * to the comment adapter.
     */
    private PrueflingData prueflingData;
    /**
     * One list backs the thumbnails, the downloads and the selected index, so the indices below
     * refer to positions in it.
     */
    private List<ScanData> scanDataList;
    /**
     * Used only by downloadScans(false) for the logon check; stays null until
     * setExamineeEditActivity is called.
     */
    private ExamineeEditActivity examineeEditActivity;

    /**
     * Position of the next scan to download; downloadScans resets it to 0 and startDownload
     * advances it by one per call.
     */
    private int scanDataDownloadIndex;
    /**
     * Position of the scan now shown, or -1 before any is shown; showScan ignores a request for
     * this same index, and sendComment attaches new comments to this scan.
     */
    private int scanDataSelectedIndex;

    /**
     * Created while the view is constructed, so it posts to that thread's looper; showScan uses it
     * to get the decoded bitmap back from the background task.
     */
    private Handler handler;

    public ExamineeScanView(Context context)
    {
        super(context);
        init();
    }

    public ExamineeScanView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ExamineeScanView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExamineeScanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        // Inflate the view
        inflate(getContext(), R.layout.examinee_scan_layout, this);

        this.scanDataDownloadIndex = 0;
        this.scanDataSelectedIndex = -1;
        this.examineeEditActivity = null;

        this.viewImageComment = this.findViewById(R.id.scan_view_container);

        this.linearLayoutViewImage = findViewById(R.id.scan_view_image_container);
        this.linearLayoutViewComment = findViewById(R.id.scan_view_comment_container);

        this.linearLayoutDownload = findViewById(R.id.scan_download_container);
        this.linearLayoutDownloading = findViewById(R.id.scan_downloading_linearlayout);
        this.recyclerViewThumbnails = findViewById(R.id.scan_thumbnail_view);
        this.photoViewScan = findViewById(R.id.scan_image_view);
        this.progressBarDownload = findViewById(R.id.scan_download_progressbar);
        this.imageButtonDownload = findViewById(R.id.scan_download_button);

        this.recyclerViewComments = findViewById(R.id.scan_comment_view);
        this.editTextComment = findViewById(R.id.scan_comment_input_edittext);
        this.imageButtonComment = findViewById(R.id.scan_comment_input_button);

        // All three panels start hidden, and updateView later decides which one to show.
        this.viewImageComment.setVisibility(GONE);

        linearLayoutDownload.setVisibility(GONE);
        linearLayoutDownloading.setVisibility(GONE);

        // Matches tab 0, which initTabLayout selects, so the image is shown and the comments are
        // hidden.
        this.linearLayoutViewImage.setVisibility(VISIBLE);
        this.linearLayoutViewComment.setVisibility(GONE);

        handler = new Handler();

        // In landscape the image container lays out horizontally and the thumbnails become a
        // full-height vertical column beside the image; portrait keeps the inflated layout
        // unchanged.
        boolean isLandscape = IhkPrueferApp.getApp().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        if(isLandscape) {
            linearLayoutViewImage.setOrientation(HORIZONTAL);

            this.recyclerViewThumbnails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            this.recyclerViewThumbnails.setLayoutParams(layoutParams);
        }

        initTabLayout();
        initSendComment();
        initDeleteComment();
    }

    private void initTabLayout()
    {
        TabLayout tabLayout = findViewById(R.id.scan_tablayout);

        // Create tabs
        tabLayout.addTab(tabLayout.newTab().setText(R.string.scans_tab_view));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.scans_tab_comment));

        // The tab is selected before the listener is attached, so this does not fire
        // onTabSelected; the matching visibility is set in init instead.
        tabLayout.getTabAt(0).select();

        // Set tab listener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the image panel and tab 1 the comment panel; each tab hides the
                // other panel.
                int index = tabLayout.getSelectedTabPosition();
                ExamineeScanView.this.linearLayoutViewImage.setVisibility(index == 0 ? VISIBLE : GONE);
                ExamineeScanView.this.linearLayoutViewComment.setVisibility(index == 1 ? VISIBLE : GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    private void initSendComment()
    {
        imageButtonComment.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sendComment();
            }
        });
    }

    private void initDeleteComment()
    {
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
                new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        return false;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                        if(swipeDir == ItemTouchHelper.LEFT || swipeDir == ItemTouchHelper.RIGHT) {
                            CommentRecyclerAdapter adapter = (CommentRecyclerAdapter)recyclerViewComments.getAdapter();
                            if(adapter != null) {
                                int index = viewHolder.getAdapterPosition();
                                ScanCommentData commentData = adapter.getItem(index);
                                // Only comments written by the user are deleted; getMovementFlags
                                // already blocks swiping on the others, and this check repeats
                                // that rule.
                                if(commentData.isSelbst()) {
                                    adapter.delete(commentData);
                                    // When the last comment of a scan is removed, the thumbnail
                                    // entry for that scan is told to redraw.
                                    if(adapter.getItemCount() == 0) {
                                        ThumbnailRecyclerAdapter thumbnailAdapter = (ThumbnailRecyclerAdapter)recyclerViewThumbnails.getAdapter();
                                        thumbnailAdapter.notifyItemChanged(commentData.getScanId());
                                    }
                                }
                            }
                        }
                    }

                    // Returns 0, which disables swiping, for any comment not written by the user
                    // or when no adapter is set. For own comments the parent returns the swipe
                    // directions given to the constructor.
                    @Override
                    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        CommentRecyclerAdapter adapter = (CommentRecyclerAdapter)recyclerViewComments.getAdapter();
                        if(adapter != null) {
                            int index = viewHolder.getAdapterPosition();
                            ScanCommentData commentData = adapter.getItem(index);
                            if(commentData != null && commentData.isSelbst()) {
                                return super.getMovementFlags(recyclerView, viewHolder);
                            }
                        }
                        return 0;
                    }
                };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerViewComments);
    }

    private void sendComment()
    {
        CommentRecyclerAdapter adapter = (CommentRecyclerAdapter)recyclerViewComments.getAdapter();
        String commentText = editTextComment.getText().toString();

        // With no comment adapter yet (no scan shown) or empty text, nothing happens and the typed
        // text stays in the box.
        if(adapter == null || TextUtils.isEmpty(commentText)) {
            return;
        }

        // Also covers the -1 "nothing selected" state, so scanDataList.get below is always in
        // range.
        if(scanDataSelectedIndex < 0 || scanDataSelectedIndex >= scanDataList.size()) {
            return;
        }

        // search for own pruefer kammer
        PrueferKammerData ownPrueferKammerData = adapter.getPrueferKammerSelbst();
        if(ownPrueferKammerData != null) {
            // The input is cleared only when the own record is found, so the text is kept if
            // nothing is added.
            editTextComment.setText("");
            ScanData scanData = scanDataList.get(scanDataSelectedIndex);
            ScanCommentData commentData = ScanCommentData.createNew(ownPrueferKammerData, scanData);
            commentData.setKommentar(commentText);

            // Read before the add, so the thumbnail is refreshed only when the first comment of a
            // scan is added.
            boolean commentsWereEmpty = adapter.getItemCount() == 0;

            adapter.add(commentData);
            // Scrolls to the new comment, which the adapter shows as the last item.
            recyclerViewComments.scrollToPosition(adapter.getItemCount() - 1);

            if(commentsWereEmpty) {
                ThumbnailRecyclerAdapter thumbnailAdapter = (ThumbnailRecyclerAdapter)recyclerViewThumbnails.getAdapter();
                thumbnailAdapter.notifyItemChanged(scanData.getScanId());
            }
        }
    }

    /**
     * Only stores the data; nothing is shown until updateView runs.
     */
    public void setScanDataList(PrueflingData prueflingData, List<ScanData> scanDataList)
    {
        this.prueflingData = prueflingData;
        this.scanDataList = scanDataList;
    }

    public void setExamineeEditActivity(ExamineeEditActivity examineeEditActivity)
    {
        this.examineeEditActivity = examineeEditActivity;
    }

    /**
     * Initialize and update the view.
     */
    public void updateView()
    {
        // Check which scans need to be downloaded
        getScansToDownload(new IAsyncTaskListener<List<ScanData>>()
        {
            @Override
            public void onFinished(List<ScanData> scansToDownload)
            {
                if(scansToDownload.size() == 0) {
                    // Scans exist, display
                    showScans();
                } else {

                    // If a download service is already running, only the indicator is shown; this
                    // view does not register for that service's progress.
                    boolean isDownloading = IhkPrueferApp.getApp().isServiceRunning(ScanDownloadService.class);
                    if(isDownloading) {
                        // a scan download is already running
                        showDownloading();
                    } else {
                        // Scans to download exist, ask user, before download
                        showDownload(scansToDownload);
                    }
                }
            }
        });
    }

    /**
     * The parameter hides the field: the size below is summed over only the scans that need a
     * download, while the check for a just-downloaded examinee and startDownload use the full
     * field list.
     */
    private void showDownload(List<ScanData> scanDataList)
    {
        viewImageComment.setVisibility(GONE);
        linearLayoutDownload.setVisibility(VISIBLE);
        linearLayoutDownloading.setVisibility(GONE);

        // show the amount of data to download
        int downloadBytes = 0;
        // Sizes of scan and preview are added up in an int and shown in KiB with integer division,
        // for example 150000 + 20000 bytes gives 170000 / 1024 = 166.
        for (ScanData scanData: scanDataList) {
            downloadBytes += scanData.getLaengeScan();
            downloadBytes += scanData.getLaengeVorschau();
        }
        String downloadSize = getResources().getString(R.string.scans_download_size, downloadBytes / 1024);

        TextView downloadSizeTextView = findViewById(R.id.scan_download_textview);
        downloadSizeTextView.setText(downloadSize);

        // check if the user has a storage to download the scans to
        if(! ServiceSyncTaskScanDownload.createScanDirectory()) {
            // there is no mounted storage, the download will fail
            showError(R.string.scans_download_error_directory_create);
            return;
        }

        // Check if this pruefling has been downloaded, but the scans haven't been downloaded yet
        IdValue prueflingId = IhkPrueferApp.getApp().getStateValues().getIdValuePrueflingScanDownload();
        // True only when the stored examinee id equals the examinee of the first scan; an empty
        // list or no stored id gives false and the user has to press the button.
        boolean justDownloaded = (this.scanDataList.size() > 0) && (prueflingId != null) && prueflingId.equals(this.scanDataList.get(0).getPrueflingId());

        if(justDownloaded)
        {
            // disable the download button and start download without user confirmation
            imageButtonDownload.setEnabled(false);
            downloadScans(true);
        } else {
            imageButtonDownload.setEnabled(true);
            imageButtonDownload.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Clearing the stored id means a later showDownload asks the user again
                    // instead of starting on its own.
                    IhkPrueferApp.getApp().getStateValues().clearIdValuePrueflingScanDownload();

                    // disable the download button
                    imageButtonDownload.setEnabled(false);
                    downloadScans(false);
                }
            });
        }
    }

    private void showDownloading()
    {
        viewImageComment.setVisibility(GONE);
        linearLayoutDownload.setVisibility(GONE);
        linearLayoutDownloading.setVisibility(VISIBLE);
    }

    /**
     * Builds a new thumbnail adapter on every call, so it also rebuilds the list after a download
     * finishes.
     */
    private void showScans()
    {
        viewImageComment.setVisibility(VISIBLE);
        linearLayoutDownload.setVisibility(GONE);
        linearLayoutDownloading.setVisibility(GONE);

        // create the adapter
        ThumbnailRecyclerAdapter adapter = new ThumbnailRecyclerAdapter(scanDataList, new ThumbnailRecyclerAdapter.IOnItemClickListener() {
                @Override
                public void onClick(int scanDataIndex) {
                    showScan(scanDataIndex);
                }
            });

        recyclerViewThumbnails.setItemAnimator(new DefaultItemAnimator());
        recyclerViewThumbnails.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // select the first scan
        if(adapter.getItemCount() > 0) {
            adapter.setSelectedIndex(0);
            showScan(0);
        }

        // set the recycler view for the comments
        recyclerViewComments.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The image fades out first, then the file is decoded on the app's sequential background task,
     * and the bitmap is posted back to the UI thread, where it fades in. The comments are loaded
     * at the same time in their own task.
     */
    private void showScan(int scanDataIndex)
    {
        if(scanDataIndex == scanDataSelectedIndex) {
            return;
        }

        scanDataSelectedIndex = scanDataIndex;

        ScanData scanData = this.scanDataList.get(scanDataIndex);

        loadScanComments(scanData);

        // animate fade-out
        ViewAnimator.animateFadeOut(this.photoViewScan, 0, new IAsyncOperationListener()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onEnd()
            {
                // Alpha is set to 0 explicitly so the image stays hidden while the new file
                // decodes.
                photoViewScan.setAlpha(0.0f);
                IhkPrueferApp.getApp().executeSequentielTask(new Runnable(){

                    @Override
                    public void run()
                    {
                        // The path is the scans path with the file name appended directly.
                        // decodeFile returns null for a missing or unreadable file, and
                        // setImageBitmap(null) then leaves the image empty.
                        final Bitmap scanBitmap = BitmapFactory.decodeFile(
                                IhkPrueferApp.getApp().getScansPath() + scanData.getScanImageFileName());
                        // The bitmap is decoded off the UI thread, but the view may only be
                        // changed on the UI thread, so it goes through the handler.
                        handler.post(new Runnable() {

                            @Override
                            public void run()
                            {
                                photoViewScan.setImageBitmap(scanBitmap);

                                // animate fade-in
                                ViewAnimator.animateFadeIn(photoViewScan, 0, new IAsyncOperationListener()
                                {
                                    @Override
                                    public void onStart()
                                    {

                                    }

                                    @Override
                                    public void onEnd()
                                    {
                                        photoViewScan.setAlpha(1.0f);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    private void loadScanComments(ScanData scanDataParam)
    {
        // A local lookup of the same view the field refers to; the background task below closes
        // over this local.
        RecyclerView recyclerViewComments = findViewById(R.id.scan_comment_view);

        AppContainerAsyncTask<Tuple2<PrueflingData, ScanData>, Tuple2<List<ScanCommentData>, List<PrueferKammerData>>> task =
                new AppContainerAsyncTask<Tuple2<PrueflingData, ScanData>, Tuple2<List<ScanCommentData>, List<PrueferKammerData>>>
                (this)
                {
                    @Override
                    protected Tuple2<List<ScanCommentData>, List<PrueferKammerData>> onRun
                            (Tuple2<PrueflingData, ScanData> prueflingScan)
                    {
                        PrueflingData prueflingData = prueflingScan.getItem1();
                        ScanData scanData = prueflingScan.getItem2();

                        // Reads the comments for the scan and the examiner records for this
                        // examinee and scan from the database on the background thread, and
                        // returns both as one pair.
                        List<ScanCommentData> scanComments =
                                IhkPrueferApp.getApp().getDatabase().scanCommentDao().select(scanData.getScanId().getValue());

                        List<PrueferKammerData> prueferKammern;
                        prueferKammern = IhkPrueferApp.getApp().getDatabase().prueferKammerDao().selectByScanId
                                (prueflingData.getId().getValue(), scanData.getScanId().getValue());

                        return new Tuple2<>(scanComments, prueferKammern);
                    }

                    @Override
                    protected void onDone(Tuple2<List<ScanCommentData>, List<PrueferKammerData>> viewData)
                    {
                        super.onDone(viewData);

                        // A new adapter per scan; it also holds the examiner records, from which
                        // sendComment later takes the user's own record.
                        CommentRecyclerAdapter newAdapter = new CommentRecyclerAdapter(
                                viewData.getItem1(),
                                viewData.getItem2());
                        recyclerViewComments.setAdapter(newAdapter);
                        newAdapter.notifyDataSetChanged();
                        // Scrolls to the newest comment, shown last; an empty list is not
                        // scrolled.
                        if(newAdapter.getItemCount() > 0) {
                            recyclerViewComments.scrollToPosition(newAdapter.getItemCount() - 1);
                        }
                    }
                };

        task.execute(new Tuple2<>(prueflingData, scanDataParam));
    }

    /**
     * The error appears in the download panel, which is made visible, and the progress bar is
     * reset to 0.
     */
    private void showError(int errorTextId)
    {
        TextView errorTextView = findViewById(R.id.scan_error);
        errorTextView.setText(errorTextId);

        viewImageComment.setVisibility(GONE);
        linearLayoutDownload.setVisibility(VISIBLE);
        linearLayoutDownloading.setVisibility(GONE);

        progressBarDownload.setProgress(0);
        errorTextView.setVisibility(VISIBLE);
    }

    /**
     * Start the scan download.
     * @param forceDownload if true, the download starts at once, otherwise the user logon is checked first.
     */
    public void downloadScans(boolean forceDownload)
    {
        // Skips the logon check and starts at the first scan; this is the path showDownload takes
        // for a just-downloaded examinee.
        if(forceDownload) {
            this.scanDataDownloadIndex = 0;
            startDownload();
        } else {
            // Needs examineeEditActivity to be set. If the logon does not succeed, no download
            // starts.
            this.examineeEditActivity.checkUserLogon(AppBaseActivity.AutoStartOperationOnLogon.None,
                    new IAsyncTaskListener<Boolean>() {
                        @Override
                        public void onFinished(Boolean logonSucceeded) {
                            if (logonSucceeded) {
                                scanDataDownloadIndex = 0;
                                startDownload();
                            }
                        }
                    });
        }
    }

    /**
     * Starts the scan at scanDataDownloadIndex and returns true, or sets the bar to 100 and
     * returns false once every position has been started. Each next scan is started from
     * onServiceSyncEnd.
     */
    private boolean startDownload()
    {
        // Walks the full scanDataList, including scans that getScansToDownload did not mark for
        // download.
        if(this.scanDataDownloadIndex < scanDataList.size()) {

            // The index is incremented before the percentage is computed, so the progress counts
            // the scan that is starting now.
            ScanData scanData = this.scanDataList.get(this.scanDataDownloadIndex++);
            int percentage = MathUtil.toPercentage(this.scanDataDownloadIndex, this.scanDataList.size());
            progressBarDownload.setProgress(percentage);

            ServiceSyncTaskScanDownload scanDownload = new ServiceSyncTaskScanDownload(this, scanData);
            scanDownload.executeTask(getContext());

            return true;
        } else {
            progressBarDownload.setProgress(100);
            return false;
        }
    }

    /**
     * Runs checkDownload for each scan on a background task and passes the scans that need a
     * download to the listener in onDone; an empty result means every scan can be shown.
     */
    private void getScansToDownload(final IAsyncTaskListener<List<ScanData>> listener)
    {
        AppContainerAsyncTask<List<ScanData>, List<ScanData>> task = new AppContainerAsyncTask<List<ScanData>, List<ScanData>>(this)
        {
            @Override
            protected List<ScanData> onRun(List<ScanData> param)
            {
                List<ScanData> scansToDownload = new ArrayList<>();
                for (ScanData scanData: param) {
                    if( ServiceSyncTaskScanDownload.checkDownload(scanData)) {
                        scansToDownload.add(scanData);
                    }
                }
                return scansToDownload;
            }

            @Override
            protected void onDone(List<ScanData> scansToDownload)
            {
                super.onDone(scansToDownload);
                listener.onFinished(scansToDownload);
            }
        };
        task.startTask(this.scanDataList);
    }

    @Override
    public View getView()
    {
        return this;
    }

    @Override
    public void onServiceSyncStart(ServiceSyncTask serviceSyncTask)
    {
    }

    /**
     * Called each time a scan download ends, and starts the next one. When none are left, the
     * download panel fades out and the viewer with its thumbnails is shown.
     */
    @Override
    public void onServiceSyncEnd(ServiceSyncTask serviceSyncTask)
    {
        boolean hasMoreScans = startDownload();

        if(! hasMoreScans) {
            // All scans downloaded (might have failed)
            ViewAnimator.animateFadeOut(linearLayoutDownload, 0, new IAsyncOperationListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd() {
                    viewImageComment.setVisibility(VISIBLE);
                    linearLayoutDownload.setVisibility(GONE);
                    ViewAnimator.animateFadeIn(recyclerViewThumbnails, 0, null);
                    // Rebuilds the thumbnail adapter so it shows the scans that were just
                    // downloaded.
                    showScans();
                }
            });
        }
    }

    @Override
    public void onServiceSyncError(ServiceSyncTask serviceSyncTask, String errorString, VolleyError volleyError)
    {
        // Only shows the error; the next scan is started from onServiceSyncEnd, not from here.
        showError(R.string.scans_download_error_download);
    }
}
