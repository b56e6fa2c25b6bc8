/*
 * Screen for adjusting one audio file with two seek bars measured in dB, four step buttons and a
 * save button. initView reads the MediaInfo from the intent and fills the name, duration, format
 * and size labels. initListener maps the -90 to 30 dB range onto each bar and attaches the
 * listeners. Those listeners receive this activity together with an offset string. The
 * single-thread executor is shut down in onDestroy.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import android.os.Bundle;
import android.text.format.Formatter;

import androidx.appcompat.widget.Toolbar;

import com.solvalin.noiseeraser.base_raser.BaseActivityKt;
import com.solvalin.noiseeraser.bean_raser.MediaInfo;
import com.solvalin.noiseeraser.databinding.ActivityAudioHjBinding;

import dialogs.HintDialogFactory;

import kotlin.Lazy;

import app.callbacks.HjAudioClickListener;
import app.callbacks.HjAudioSeekListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import helpers.FileNameBuilder;
import media.MediaFileHelper;

public final class HjAudioActivity extends BaseActivityKt<ActivityAudioHjBinding> {
    public MediaInfo mediaInfo;
    public ExecutorService executor = null;
    /**
     * Starting values in dB for the two bars. initListener turns them into bar positions by adding
     * the offset.
     */
    public int aGain = -80;
    public int vGain = -20;
    public String format = "mp3";
    /**
     * The range limits are kept as strings and parsed wherever they are used.
     */
    public final String aMinDb = "-90";
    public final String aMaxDb = "30";
    public final String vMinDb = "-90";
    public final String vMaxDb = "30";
    public String outputPath = "";

    public final Lazy hintDialog = FileNameBuilder.lazy(new HintDialogFactory(this,5));

    @Override
    public final void initView() {
        // The launching intent must carry a MediaInfo under this key, or the next lines throw.
        mediaInfo = getIntent().getParcelableExtra("INTENT_AUDIO_PATH");
        executor = Executors.newSingleThreadExecutor();
        getBinding().audioName.setText(mediaInfo.getDisplayName());
        getBinding().audioTime.setText(MediaFileHelper.formatDuration(mediaInfo.getDuration()));
        // Replaces the default "mp3" with the extension of the chosen file.
        format = String.valueOf(FileNameBuilder.getExtension(mediaInfo.getPath()));
        getBinding().audioFormat.setText(format);
        getBinding().audioSize.setText(Formatter.formatFileSize(this,mediaInfo.getSize()));
    }

    @Override
    public final void initListener() {
        // The bar's maximum is the range width: 30 - (-90) = 120 positions, one per dB.
        getBinding().viewASeek.setMax(Integer.parseInt(aMaxDb) - Integer.parseInt(aMinDb));
        getBinding().viewVSeek.setMax(Integer.parseInt(vMaxDb) - Integer.parseInt(vMinDb));
        // Offset from dB to bar position: 0 - (-90) = 90, so position = dB + 90.
        String aIni = String.valueOf(0 - Integer.parseInt(aMinDb));
        String vIni = String.valueOf(0 - Integer.parseInt(vMinDb));
        // The bars start at the starting gains, so the labels show the values the command uses.
        getBinding().viewASeek.setProgress(aGain + Integer.parseInt(aIni));
        getBinding().viewVSeek.setProgress(vGain + Integer.parseInt(vIni));
        // The label is position minus offset. aGain -80 gives position 10 and "NR:-80", and vGain
        // -20 gives position 70 and "NF:-20".
        getBinding().viewVoiceA.setText("NR:" + (getBinding().viewASeek.getProgress() - Integer.parseInt(aIni)));

        getBinding().viewVoiceV.setText("NF:"+ (getBinding().viewVSeek.getProgress() - Integer.parseInt(vIni)));

        getBinding().aSeekJia.setOnClickListener(new HjAudioClickListener(this,0));

        getBinding().aSeekJian.setOnClickListener(new HjAudioClickListener(this,1));

        getBinding().vSeekJian.setOnClickListener(new HjAudioClickListener(this,2));

        getBinding().vSeekJia.setOnClickListener(new HjAudioClickListener(this,3));

        // The seek listeners get the same offset strings as the labels use here.
        getBinding().viewASeek.setOnSeekBarChangeListener(new HjAudioSeekListener(this,aIni,0));

        getBinding().viewVSeek.setOnSeekBarChangeListener(new HjAudioSeekListener(this,vIni,1));

        getBinding().btSave.setOnClickListener(new HjAudioClickListener(this,4));

    }

    @Override
    public final void initData() {
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar, "人声伴奏调整");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
