/*
 * Shows the details of one audio file passed in as a MediaInfo, uploads its path for vocal and
 * accompaniment separation, and holds the state the adjust controls work on: two MediaPlayers, one
 * volume per track, and the separated and output file paths. initView fills in the name, duration,
 * format and size, puts up a loading message and observes the upload result through
 * AdjustSeparationObserver. initListener hands the controls to shared listener classes, each given
 * this activity and a kind number. onPause pauses both players. onDestroy releases the players,
 * deletes the two output files and stops the progress updates.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.AdjustClickListener;
import app.callbacks.AdjustSeekListener;
import app.callbacks.AdjustStepClickListener;
import app.network.ServiceHelper;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityAudioAdjustBinding;

import statusbar.StatusBarHelper;
import dialogs.HintDialogFactory;
import media.MediaFileHelper;
import lazy.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;
import progress.ProgressRunnable;

import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdjustActivity extends BaseActivityKt<ActivityAudioAdjustBinding> {
    public MediaInfo audioInfo;
    public MediaPlayer originalPlayer;
    public MediaPlayer accompanimentPlayer;
    public ExecutorService executor;
    public String vocalsPath = "";
    public String accompanimentPath = "";
    public String vocalsOutputPath = "";
    public String accompanimentOutputPath = "";
    /**
     * Both volumes start at 1.0f, the full-volume end of MediaPlayer's 0.0 to 1.0 range.
     */
    public float vocalsVolume = 1.0f;
    public float accompanimentVolume = 1.0f;
    /**
     * Holds "mp3" only until initView replaces it with the extension of the chosen file's path.
     */
    public String audioFormat = "mp3";
    public String outputPath = "";
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    public final LazyValue hintDialog;
    public Handler progressHandler;
    public final ProgressRunnable progressRunnable;

    public AdjustActivity() {
        new Handler();
        new Handler();
        hintDialog = FileNameBuilder.lazy(new HintDialogFactory(this, 2));
        // The activity is constructed on the main thread, so progressRunnable posted here runs
        // there. onDestroy removes the runnable and sets this field to null.
        progressHandler = new Handler();
        progressRunnable = new ProgressRunnable(this, 6);
    }

    @Override // com.solvalin.noiseeraser.base_raser.BaseActivityKt
    public void initListener() {
        // Play and save share AdjustClickListener, told apart by kind 0 and 1. The four step
        // buttons use kinds 0 to 3, and the two seek bars use AdjustSeekListener kinds 0 and 1;
        // AudioPlayActivity uses kind 2 for its own seek bar.
        getBinding().imPlay.setOnClickListener(new AdjustClickListener(this, 0));
        getBinding().aSeekJia.setOnClickListener(new AdjustStepClickListener(this, 0));
        getBinding().aSeekJian.setOnClickListener(new AdjustStepClickListener(this, 1));
        getBinding().vSeekJian.setOnClickListener(new AdjustStepClickListener(this, 2));
        getBinding().vSeekJia.setOnClickListener(new AdjustStepClickListener(this, 3));
        getBinding().viewASeek.setOnSeekBarChangeListener(new AdjustSeekListener(this, 0));
        getBinding().viewVSeek.setOnSeekBarChangeListener(new AdjustSeekListener(this, 1));
        getBinding().btSave.setOnClickListener(new AdjustClickListener(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersive(this, true);
    }

    @Override // com.solvalin.noiseeraser.base_raser.BaseActivityKt
    public void initView() {
        // The screen needs the INTENT_AUDIO_PATH extra. Without it audioInfo is null and the first
        // checkNotNull below throws a NullPointerException.
        this.audioInfo = (MediaInfo) getIntent().getParcelableExtra("INTENT_AUDIO_PATH");
        // Created here, so the executor exists only once initView has run. It runs submitted tasks
        // one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        TextView textView = getBinding().audioName;
        MediaInfo mediaInfo = this.audioInfo;
        Intrinsics.checkNotNull(mediaInfo);
        textView.setText(mediaInfo.getDisplayName());
        TextView textView2 = getBinding().audioTime;
        MediaInfo mediaInfo2 = this.audioInfo;
        Intrinsics.checkNotNull(mediaInfo2);
        textView2.setText(MediaFileHelper.formatDuration(mediaInfo2.getDuration()));
        MediaInfo mediaInfo3 = this.audioInfo;
        Intrinsics.checkNotNull(mediaInfo3);
        // The format label and later output naming come from this extension, not from the
        // MediaInfo.
        this.audioFormat = String.valueOf(FileNameBuilder.getExtension(mediaInfo3.getPath()));
        getBinding().audioFormat.setText(this.audioFormat);
        TextView textView3 = getBinding().audioSize;
        MediaInfo mediaInfo4 = this.audioInfo;
        Intrinsics.checkNotNull(mediaInfo4);
        textView3.setText(Formatter.formatFileSize(this, mediaInfo4.getSize()));
        // The loading indicator goes up before the upload starts. The upload result comes back
        // through the observer registered below, with this activity as its lifecycle owner.
        showLoading("音频伴奏提取中...");
        MediaInfo mediaInfo5 = this.audioInfo;
        Intrinsics.checkNotNull(mediaInfo5);
        ServiceHelper.uploadAudioForSeparation(mediaInfo5.getPath()).observe(this, new AdjustSeparationObserver(this));
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // The play button goes back to drawable bf so that it matches the paused players.
        getBinding().imPlay.setImageDrawable(getResources().getDrawable(R.mipmap.bf));
        MediaPlayer mediaPlayer = this.originalPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        MediaPlayer mediaPlayer2 = this.accompanimentPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.pause();
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Each player is stopped, reset and released, then set to null, so a later null check sees
        // no player.
        MediaPlayer mediaPlayer = this.originalPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = this.originalPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.reset();
            MediaPlayer mediaPlayer3 = this.originalPlayer;
            Intrinsics.checkNotNull(mediaPlayer3);
            mediaPlayer3.release();
            this.originalPlayer = null;
        }
        MediaPlayer mediaPlayer4 = this.accompanimentPlayer;
        if (mediaPlayer4 != null) {
            mediaPlayer4.stop();
            MediaPlayer mediaPlayer5 = this.accompanimentPlayer;
            Intrinsics.checkNotNull(mediaPlayer5);
            mediaPlayer5.reset();
            MediaPlayer mediaPlayer6 = this.accompanimentPlayer;
            Intrinsics.checkNotNull(mediaPlayer6);
            mediaPlayer6.release();
            this.accompanimentPlayer = null;
        }
        // The output files exist only for this screen. Each non-empty path is deleted, and
        // scanFile is then given the same path.
        String accompanimentOutput = this.accompanimentOutputPath;
        if (!(accompanimentOutput == null || accompanimentOutput.length() == 0)) {
            FileNameBuilder.deleteFile(this.accompanimentOutputPath);
            String str = this.accompanimentOutputPath;
            Intrinsics.checkNotNull(str);
            FileNameBuilder.scanFile(this, str);
        }
        String vocalsOutput = this.vocalsOutputPath;
        if (!(vocalsOutput == null || vocalsOutput.length() == 0)) {
            FileNameBuilder.deleteFile(this.vocalsOutputPath);
            String str2 = this.vocalsOutputPath;
            Intrinsics.checkNotNull(str2);
            FileNameBuilder.scanFile(this, str2);
        }
        Handler handler = this.progressHandler;
        Intrinsics.checkNotNull(handler);
        // Removes any pending progressRunnable so that no progress update runs after the activity
        // is gone.
        handler.removeCallbacks(this.progressRunnable);
        this.progressHandler = null;
    }

    @Override // com.solvalin.noiseeraser.base_raser.BaseActivityKt
    public void initData() {
        // The toolbar title is the fixed text 人声伴奏调整.
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "人声伴奏调整");
    }
}
