/*
 * Plays back and keeps the two separated tracks, vocals and accompaniment, whose URLs and names
 * arrive as extras of the launching intent. initView reads the extras and starts a single-thread
 * executor. initData builds one local output path per track and wires the two seek bars, and
 * initListener attaches the seven control click handlers. preparePlayback starts one track on the
 * shared AudioPlayer singleton and schedules progressRunnable on the handler. onDestroy tears all
 * of these down. renameFile swaps the matching cache path field, so anything that reads that field
 * afterwards gets the renamed file.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;

import events.AdEventListener;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.databinding.ActivityAuditionBinding;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.solvalin.noiseeraser.views_raser.ReNameDialog;

import download.Downloader;

import kotlin.Lazy;

import app.callbacks.AuditionClickListener;
import app.callbacks.AuditionDialogFactory;
import app.callbacks.AuditionPreparedListener;
import handlers.AuditionSeekListener;
import handlers.AuditionTransferCallback;
import app.callbacks.TaggedCompletionListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import listener.AudioShareListener;
import listener.RenameListener;

import media.MediaFileHelper;

import helpers.FileNameBuilder;

import progress.ProgressRunnable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import tools.AudioPlayer;
import media.FileRenamer;

public final class AuditionActivity extends BaseActivityKt<ActivityAuditionBinding> implements AudioShareListener, RenameListener {

    /**
     * URL of the vocal track from the intent. It is also the text shared for row 1 and the track
     * preparePlayback plays when isVocalsSource is FALSE. It is null if the extra was not set.
     */
    public String vocals = "";
    public String accompaniment = "";
    /**
     * Display names from the intent, used in the row labels and as the hint of the rename dialog.
     */
    public String vocalsName = "";
    public String accompanimentName = "";
    public AudioPlayer player;
    /**
     * Local output paths built in initData from each URL's extension. renameFile replaces one of
     * them with the path of the renamed copy.
     */
    public String vocalsCachePath = "";
    public String accompanimentCachePath = "";
    /**
     * A no-argument Handler binds to the creating thread's looper, which is the main thread for an
     * activity. progressRunnable runs on it and is removed in onDestroy.
     */
    public final Handler handler = new Handler();
    public ExecutorService executor = null;
    /**
     * Picks the track preparePlayback starts: TRUE plays the accompaniment and FALSE plays the
     * vocals. A null value makes checkNotNull throw there.
     */
    public Boolean isVocalsSource = Boolean.TRUE;



    /**
     * The three dialogs come from one factory class, told apart by the tag argument, and are built
     * on first getValue().
     */
    public final Lazy hintDialog = FileNameBuilder.lazy(new AuditionDialogFactory(this, 1));
    public final Lazy shareDialog = FileNameBuilder.lazy(new AuditionDialogFactory(this, 0));
    public final Lazy renameDialog = FileNameBuilder.lazy(new AuditionDialogFactory(this, 2));


    public final ProgressRunnable progressRunnable = new ProgressRunnable(this,8);

    public AuditionActivity() {
        new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Suspending bridge: waits for the callback of the file operation
    public static final Object saveFile(AuditionActivity activity, String sourcePath, String targetPath, Continuation continuation) {
        // Resume mode 1 together with initCancellability repeats what suspendCancellableCoroutine
        // does, which links the wait to the calling coroutine's cancellation.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        Downloader.getInstance().download(sourcePath, targetPath, new AuditionTransferCallback(cancellable, targetPath, activity));
        // The caller gets getResult(): COROUTINE_SUSPENDED until the transfer resumes it.
        return cancellable.getResult();
    }

    /** The row AudioShareDialog was opened for: 0 the top (accompaniment), 1 the bottom (vocals). */
    public int shareType = 0;

    @Override
    public final void showRename(int shareType) {
        // Stored so that a later renameFile call knows which of the two cache paths to replace.
        this.shareType = shareType;
        ((ReNameDialog) renameDialog.getValue()).showWithHint(shareType, shareType == 0 ? accompanimentName : vocalsName);
    }

    @Override
    public final void share(int shareType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Only the track URL is shared, as plain text, not the audio file. 0 selects the
        // accompaniment and any other value the vocals.
        intent.putExtra(Intent.EXTRA_TEXT, shareType == 0 ? accompaniment : vocals);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    @Override
    public final void renameFile(String newName) {
        // Any exception on the rename path only shows the failure hint; the rename input is
        // cleared only after the success hint. The chosen track is then saved under the new name.
        String trackPath = shareType == 0 ? accompanimentCachePath : vocalsCachePath;
        try {
            // 执行重命名操作
            String path = String.valueOf(MediaFileHelper.createOutputFile(this, FileNameBuilder.buildRenamedPath(this, "." + FileNameBuilder.getExtension(trackPath), newName)));
            // The copy runs before the delete, and the field update comes last. A failing copy
            // therefore throws with the old file still present and the cache path unchanged.
            FileNameBuilder.copyFile(trackPath, path);
            FileNameBuilder.deleteFile(trackPath);
            FileNameBuilder.scanFile(this, trackPath);
            if (shareType == 0) {
                accompanimentCachePath = path;
            } else {
                vocalsCachePath = path;
            }
            new FileRenamer(this, path, new AdEventListener(1));
            getHintDialog().showHint("重命名成功！");
            ((ReNameDialog) renameDialog.getValue()).clearInput();
        } catch (Exception e) {
            getHintDialog().showHint("重命名失败！请重新命名");
        }


    }


    @Override
    public final void initListener(){
        getBinding().viewTopPlay.setOnClickListener(new AuditionClickListener(this, 0));

        getBinding().viewBottomImg.setOnClickListener(new AuditionClickListener(this, 1));

        getBinding().viewTopImg.setOnClickListener(new AuditionClickListener(this, 2));

        getBinding().viewBottomPlay.setOnClickListener(new AuditionClickListener(this, 3));

        getBinding().viewAllSave.setOnClickListener(new AuditionClickListener(this,4));

        getBinding().viewTopSave.setOnClickListener(new AuditionClickListener(this,5));

        getBinding().viewMiddleSave.setOnClickListener(new AuditionClickListener(this,6));

    }

    @Override
    public final void initView(){
        // Any missing extra gives null here. initData then throws at checkNotNull for either URL.
        vocals = getIntent().getStringExtra("vocals");
        accompaniment = getIntent().getStringExtra("accompaniment");
        vocalsName = getIntent().getStringExtra("vocalsName");
        accompanimentName = getIntent().getStringExtra("accompanimentName");
        // A single thread runs submitted tasks one at a time in submission order. It is shut down
        // in onDestroy.
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void initData(){
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "试听下载");
        getBinding().viewTopName.setText("纯背景音_" + accompanimentName);
        getBinding().viewBottomName.setText("降噪人声_" + vocalsName);
        player = AudioPlayer.getInstance();

        Intrinsics.checkNotNull(vocals);
        // Each output name comes from the URL's extension plus a fixed per-track suffix. The two
        // paths therefore differ only by that suffix argument.
        vocalsCachePath = String.valueOf(MediaFileHelper.createOutputFile(this, FileNameBuilder.buildFileName(this, "." + FileNameBuilder.getExtension(vocals), "_降噪人声")));
        Intrinsics.checkNotNull(accompaniment);
        accompanimentCachePath = String.valueOf(MediaFileHelper.createOutputFile(this, FileNameBuilder.buildFileName(this, "." + FileNameBuilder.getExtension(accompaniment), "_纯背景音")));

        // Tag 0 drives the top (accompaniment) row and tag 1 drives the bottom (vocals) row.
        getBinding().viewTopSeek.setOnSeekBarChangeListener(new AuditionSeekListener(this,0));


        getBinding().viewBottomSeek.setOnSeekBarChangeListener(new AuditionSeekListener(this,1));



    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // AudioPlayer is a process-wide singleton released through a static call. The call is
        // guarded so it runs only if initData fetched the instance.
        if (player != null) {
            AudioPlayer.release();
        }
        // Removing the progress task keeps it from running again after the screen is gone.
        handler.removeCallbacks(progressRunnable);
        dismissLoading();
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            // Both play buttons return to the same icon, because playback is paused no matter
            // which row was playing.
            AudioPlayer.pause();
        }

        getBinding().viewTopPlay.setImageResource(R.mipmap.bf);
        getBinding().viewBottomPlay.setImageResource(R.mipmap.bf);
    }

    public final void preparePlayback() {
        showLoading("音频准备中...");
        Boolean source = isVocalsSource;
        Intrinsics.checkNotNull(source);
        // For example, with the default TRUE the accompaniment URL is passed to play().
        if (source) {
            Intrinsics.checkNotNull(player);
            AudioPlayer.play(accompaniment);
        } else {
            Intrinsics.checkNotNull(player);
            AudioPlayer.play(vocals);
        }

        AudioPlayer completionPlayer = player;
        Intrinsics.checkNotNull(completionPlayer);
        completionPlayer.setOnCompletionListener(new TaggedCompletionListener(this,2));
        AudioPlayer preparedPlayer = player;
        Intrinsics.checkNotNull(preparedPlayer);
        preparedPlayer.setOnPreparedListener(new AuditionPreparedListener(this,0));

        // 开始更新进度条
        // Removing before posting keeps at most one progress task queued even if playback is
        // prepared again; the first update comes 800 ms later.
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable, 800L);
    }

    /** Opens this screen on the two separated tracks (URLs) and their names. */
    public static void startAuditionActivity(Context context, String vocals, String accompaniment, String vocalsName, String accompanimentName) {
        // These extra keys must match the ones initView reads.
        Intent intent = new Intent(context, AuditionActivity.class);
        intent.putExtra("vocals", vocals);
        intent.putExtra("accompaniment", accompaniment);
        intent.putExtra("vocalsName", vocalsName);
        intent.putExtra("accompanimentName", accompanimentName);
        context.startActivity(intent);
    }

    /**
     * The first call builds the dialog, and later calls return the same instance.
     */
    public final HintDialog getHintDialog() {
        return (HintDialog) hintDialog.getValue();
    }
}
