package com.solvalin.noiseeraser.ui_raser.activity;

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

import h4.i_2;

import app.callbacks.AuditionClickListener;
import handlers.AuditionLazyFactory;
import app.callbacks.AuditionPreparedListener;
import handlers.AuditionSeekListener;
import handlers.AuditionTransferCallback;
import handlers.CompletionListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k4.g_2;

import l0.h_2;

import listener.AudioShareListener;
import listener.PlaybackListener;

import media.MediaFileHelper;

import helpers.FileNameBuilder;

import tasks.ActivityTask;

import tools.AudioPlayer;
import media.FileRenamer;

/**
 * Screen for previewing and saving the two tracks whose paths and names arrive as intent extras;
 * it also receives dialog and rename callbacks.
 */
public final class AuditionActivity extends BaseActivityKt<ActivityAuditionBinding> implements AudioShareListener, PlaybackListener {

    public String vocals = "";
    public String accompaniment = "";
    public String vocalsName = "";
    public String accompanimentName = "";
    public AudioPlayer player;
    public String vocalsCachePath = "";
    public String accompanimentCachePath = "";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted tasks run on that thread.
     */
    public final Handler handler = new Handler();
    public final static int ZERO = 0;
    public ExecutorService executor = null;
    /**
     * Unboxed in preparePlayback, so a null here would throw there.
     */
    public Boolean isVocalsSource = Boolean.TRUE;



    public final i_2 hintDialog = FileNameBuilder.lazy(new AuditionLazyFactory(this, 1));
    public final i_2 reNameDialog = FileNameBuilder.lazy(new AuditionLazyFactory(this, 0));
    public final i_2 reNameDialogLazy = FileNameBuilder.lazy(new AuditionLazyFactory(this, 2));


    public final ActivityTask progressRunnable = new ActivityTask(this,8);

    public AuditionActivity() {
        new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Suspending bridge: waits for the callback of the file operation
    public static final Object saveFile(AuditionActivity activity, String sourcePath, String targetPath, g_2 continuation) {
        // The file transfer reports back through a callback, so the continuation is wrapped and
        // handed to AuditionTransferCallback together with the target path and the activity.
        z4.g_2 cancellable = new z4.g_2(1, l0.g_2.l(continuation));
        cancellable.t();
        Downloader.getInstance().download(sourcePath, targetPath, new AuditionTransferCallback(cancellable, targetPath, activity));
        // The caller gets whatever s() returns from the wrapped continuation.
        return cancellable.s();
    }

    @Override
    public final void onRename(String newName) {
        // Any exception on the rename path only shows the failure hint; the rename input is
        // cleared only after the success hint.
        try {
            // 执行重命名操作
            String path = String.valueOf(MediaFileHelper.createOutputFile(this, FileNameBuilder.buildRenamedPath(this, "." + FileNameBuilder.getExtension(""), newName)));
            FileNameBuilder.renameFile( "", path);
            FileNameBuilder.deleteFile( "");
            FileNameBuilder.scanFile(this, "");
            new FileRenamer(this, path, new AdEventListener(1));
            getHintDialog().showHint("重命名成功！");
            ((ReNameDialog) reNameDialogLazy.getValue()).clearInput();
        } catch (Exception e) {
            getHintDialog().showHint("重命名失败！请重新命名");
        }


    }


    /**
     * The integer passed to each AuditionClickListener selects its action, so each view needs its
     * own value.
     */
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
        // getStringExtra returns null for an absent extra, replacing the empty-string defaults.
        vocals = getIntent().getStringExtra("vocals");
        accompaniment = getIntent().getStringExtra("accompaniment");
        vocalsName = getIntent().getStringExtra("vocalsName");
        accompanimentName = getIntent().getStringExtra("accompanimentName");
        // A single-thread executor runs submitted tasks one at a time, in the order they were
        // submitted.
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void initData(){
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "试听下载");
        getBinding().viewTopName.setText("纯背景音_" + accompanimentName);
        getBinding().viewBottomName.setText("降噪人声_" + vocalsName);
        player = AudioPlayer.getInstance();

        h_2.y(vocals);
        // The two cache paths get different suffixes so the vocal and background outputs never
        // share a name.
        vocalsCachePath = String.valueOf(MediaFileHelper.createOutputFile(this, FileNameBuilder.buildFileName(this, "." + FileNameBuilder.getExtension(vocals), "_降噪人声")));
        h_2.y(accompaniment);
        accompanimentCachePath = String.valueOf(MediaFileHelper.createOutputFile(this, FileNameBuilder.buildFileName(this, "." + FileNameBuilder.getExtension(accompaniment), "_纯背景音")));

        getBinding().viewTopSeek.setOnSeekBarChangeListener(new AuditionSeekListener(this,0));


        getBinding().viewBottomSeek.setOnSeekBarChangeListener(new AuditionSeekListener(this,1));



    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // player is assigned only in initData, so release is skipped if that never ran.
        if (player != null) {
            AudioPlayer.release();
        }
        // Drops any pending progress update so it cannot run after the activity is destroyed.
        handler.removeCallbacks(progressRunnable);
        dismissLoading();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            AudioPlayer.pause();
        }

        // Both play buttons return to the bf icon, whichever track was playing.
        getBinding().viewTopPlay.setImageResource(R.mipmap.bf);
        getBinding().viewBottomPlay.setImageResource(R.mipmap.bf);
    }

    /**
     * Starts one track, attaches completion and prepared listeners to the shared player, then
     * schedules progress updates.
     */
    public final void preparePlayback() {
        showLoading("音频准备中...");
        Boolean source = isVocalsSource;
        h_2.y(source);
        // When isVocalsSource is true the accompaniment path is played; otherwise the vocals path
        // is played.
        if (source) {
            h_2.y(player);
            AudioPlayer.play(accompaniment);
        } else {
            h_2.y(player);
            AudioPlayer.play(vocals);
        }

        AudioPlayer completionPlayer = player;
        h_2.y(completionPlayer);
        completionPlayer.setOnCompletionListener(new CompletionListener(this,2));
        AudioPlayer preparedPlayer = player;
        h_2.y(preparedPlayer);
        preparedPlayer.setOnPreparedListener(new AuditionPreparedListener(this,0));

        // 开始更新进度条
        Handler postHandler = handler;
        ActivityTask task = progressRunnable;
        // Removing before posting keeps at most one progress task queued even if playback is
        // prepared again; the first update comes 800 ms later.
        postHandler.removeCallbacks(task);
        postHandler.postDelayed(task, 800L);
    }

    public final HintDialog getHintDialog() {
        return (HintDialog) hintDialog.getValue();
    }
}
