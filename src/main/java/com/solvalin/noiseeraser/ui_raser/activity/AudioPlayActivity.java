/*
 * Plays one local audio file whose path arrives in the INTENT_KER extra, and shows its name and
 * size. initData creates and prepares a MediaPlayer, posts progressRunnable and starts playback.
 * onPause pauses the player, and onDestroy releases it and removes the runnable. deleteItem and
 * renameFile change the file on disk and post REFRESH_AUDIO_LIST on LiveDataBus, so that observers
 * of that key can reload their lists.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.AdjustSeekListener;
import app.callbacks.AudioPlayClickListener;
import app.callbacks.AudioPlayDialogFactory;
import app.callbacks.TaggedCompletionListener;

import listener.RenameListener;
import listener.ConfirmListener;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.databinding.ActivityAudioPlayBinding;
import com.solvalin.noiseeraser.utils_raser.LiveDataBus;
import com.solvalin.noiseeraser.views_raser.ConfirmDialog;
import com.solvalin.noiseeraser.views_raser.HintDialog;
import com.solvalin.noiseeraser.views_raser.ReNameDialog;

import events.AdEventListener;

import media.MediaFileHelper;

import lazy.LazyValue;

import java.io.File;
import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;
import helpers.FileNameBuilder;

import media.FileRenamer;

import progress.ProgressRunnable;

import kotlin.text.StringsKt;

public final class AudioPlayActivity extends BaseActivityKt<ActivityAudioPlayBinding> implements ConfirmListener, RenameListener {

    public MediaPlayer player;

    public Uri fileUri;

    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    public String filePath = "";
    /**
     * Stays -1 when the intent has no INTENT_AUDIO_POSITION.
     */
    public int position = -1;

    public final LazyValue confirmDialog = FileNameBuilder.lazy(new AudioPlayDialogFactory(this, 0));

    public final LazyValue renameDialog = FileNameBuilder.lazy(new AudioPlayDialogFactory(this, 2));

    public final LazyValue hintDialog = FileNameBuilder.lazy(new AudioPlayDialogFactory(this, 1));
    /**
     * initData posts progressRunnable here, and onDestroy removes it and sets the handler to null.
     */
    public Handler progressHandler = new Handler();

    public final ProgressRunnable progressRunnable = new ProgressRunnable(this, 7);

    @Override
    public void deleteItem(int pid) {
        FileNameBuilder.deleteFile(this.filePath);
        FileNameBuilder.scanFile(this, this.filePath);
        // The value posted is the key text itself, REFRESH_AUDIO_LIST.
        LiveDataBus.INSTANCE.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST");
        finish();
    }

    @Override
    public void renameFile(String newName) {
        LazyValue hints = this.hintDialog;
        try {
            // The new path comes from buildRenamedPath, given the old extension with a leading '.'
            // and newName. createOutputFile then turns that into the path string.
            String newPath = String.valueOf(MediaFileHelper.createOutputFile(this, FileNameBuilder.buildRenamedPath(this, "." + FileNameBuilder.getExtension(this.filePath), newName)));
            FileNameBuilder.copyFile(this.filePath, newPath);
            FileNameBuilder.deleteFile(this.filePath);
            FileNameBuilder.scanFile(this, this.filePath);
            // filePath changes only after the copy and delete, so later deletes and name displays
            // use the new file.
            this.filePath = newPath;
            new FileRenamer(this, newPath, new AdEventListener(0));
            TextView textView = getBinding().audioName;
            String path = this.filePath;
            // The name is the text between the last '/' and the last '.'. For example,
            // "/music/song.mp3" gives "song". A path without a '/', or without a '.' after it, gives
            // an empty name.
            int slash = StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false);
            int dot = StringsKt.lastIndexOf(path, ".", StringsKt.getLastIndex(path), false);
            String name;
            if (slash != -1 && dot > slash) {
                name = path.substring(slash + 1, dot);
            } else {
                name = "";
            }
            textView.setText(name);
            ((HintDialog) hints.getValue()).showHint("重命名成功！");
            ((ReNameDialog) this.renameDialog.getValue()).clearInput();
            LiveDataBus.INSTANCE.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST");
        } catch (Exception unused) {
            ((HintDialog) hints.getValue()).showHint("重命名失败！请重新命名");
        }
    }

    @Override
    public void dismissConfirm() {
        ((ConfirmDialog) this.confirmDialog.getValue()).dismiss();
    }

    @Override // com.solvalin.noiseeraser.base_raser.BaseActivityKt
    public void initListener() {
        // AudioPlayClickListener kinds 0 to 3 serve play, delete, share and rename. The seek bar
        // reuses AdjustSeekListener with kind 2.
        getBinding().imPlay.setOnClickListener(new AudioPlayClickListener(this, 0));
        getBinding().seekBar.setOnSeekBarChangeListener(new AdjustSeekListener(this, 2));
        getBinding().audioDeldet.setOnClickListener(new AudioPlayClickListener(this, 1));
        getBinding().audioShare.setOnClickListener(new AudioPlayClickListener(this, 2));
        getBinding().audioRename.setOnClickListener(new AudioPlayClickListener(this, 3));
    }

    @Override // com.solvalin.noiseeraser.base_raser.BaseActivityKt
    public void initView() {
        // A missing extra becomes the path "null". setDataSource in initData then fails, and the
        // catch there shows the error hint.
        this.filePath = String.valueOf(getIntent().getStringExtra("INTENT_KER"));
        this.position = getIntent().getIntExtra("INTENT_AUDIO_POSITION", -1);
    }

    @Override // com.solvalin.noiseeraser.base_raser.BaseActivityKt
    public void initData() {
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "音频播放");
        TextView textView = getBinding().audioName;
        String path = this.filePath;
        // Uses the same last-'/' and last-'.' name extraction as renameFile.
        int slash = StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false);
        int dot = StringsKt.lastIndexOf(path, ".", StringsKt.getLastIndex(path), false);
        String name;
        if (slash != -1 && dot > slash) {
            name = path.substring(slash + 1, dot);
        } else {
            name = "";
        }
        textView.setText(name);
        // File.length is 0 for a file that does not exist, so such a file shows a zero size.
        getBinding().audioSize.setText(Formatter.formatFileSize(this, new File(this.filePath).length()));
        try {
            MediaPlayer currentPlayer = this.player;
            // A player is only built on the first call. An existing paused player is resumed, and
            // one that is already playing is left alone.
            if (currentPlayer == null) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                this.player = mediaPlayer;
                mediaPlayer.setDataSource(this.filePath);
                MediaPlayer mediaPlayer2 = this.player;
                Intrinsics.checkNotNull(mediaPlayer2);
                // prepare() is synchronous, so the duration read just below is already valid.
                mediaPlayer2.prepare();
                ProgressBar progressBar = getBinding().seekBar;
                MediaPlayer mediaPlayer3 = this.player;
                Intrinsics.checkNotNull(mediaPlayer3);
                progressBar.setProgress(mediaPlayer3.getCurrentPosition());
                ProgressBar progressBar2 = getBinding().seekBar;
                MediaPlayer mediaPlayer4 = this.player;
                Intrinsics.checkNotNull(mediaPlayer4);
                // The seek bar works in milliseconds. For example, a 185000 ms track gives a max
                // of 185000, and the time label comes from formatDuration of that same value.
                progressBar2.setMax(mediaPlayer4.getDuration());
                TextView textView2 = getBinding().audioTime;
                MediaPlayer mediaPlayer5 = this.player;
                Intrinsics.checkNotNull(mediaPlayer5);
                textView2.setText(MediaFileHelper.formatDuration(mediaPlayer5.getDuration()));
                Handler handler = this.progressHandler;
                Intrinsics.checkNotNull(handler);
                // Posted before start() so that progress updates begin as soon as playback starts.
                handler.post(this.progressRunnable);
                MediaPlayer mediaPlayer6 = this.player;
                Intrinsics.checkNotNull(mediaPlayer6);
                mediaPlayer6.start();
                // The button shows drawable zt while playing, and onPause switches it back to bf.
                getBinding().imPlay.setImageDrawable(getResources().getDrawable(R.mipmap.zt));
                MediaPlayer mediaPlayer7 = this.player;
                Intrinsics.checkNotNull(mediaPlayer7);
                mediaPlayer7.isPlaying();
            } else if (!currentPlayer.isPlaying()) {
                MediaPlayer mediaPlayer9 = this.player;
                Intrinsics.checkNotNull(mediaPlayer9);
                mediaPlayer9.start();
                getBinding().imPlay.setImageDrawable(getResources().getDrawable(R.mipmap.zt));
            }
            MediaPlayer mediaPlayer10 = this.player;
            Intrinsics.checkNotNull(mediaPlayer10);
            // Set on every path through the try block, whether the player was just created,
            // resumed or left playing.
            mediaPlayer10.setOnCompletionListener(new TaggedCompletionListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
            // A file that can't be opened or played: the broken player is dropped and the user told.
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }
            ((HintDialog) this.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player and setting it to null frees it, so that no later call reuses a
        // released MediaPlayer.
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = this.player;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.reset();
            MediaPlayer mediaPlayer3 = this.player;
            Intrinsics.checkNotNull(mediaPlayer3);
            mediaPlayer3.release();
            this.player = null;
        }
        Handler handler = this.progressHandler;
        Intrinsics.checkNotNull(handler);
        // Removing the runnable stops queued progress updates from running after the player is
        // released.
        handler.removeCallbacks(this.progressRunnable);
        this.progressHandler = null;
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        getBinding().imPlay.setImageDrawable(getResources().getDrawable(R.mipmap.bf));
        MediaPlayer mediaPlayer = this.player;
        // Pausing keeps the prepared player and its position, so a later start resumes from the
        // same point.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
