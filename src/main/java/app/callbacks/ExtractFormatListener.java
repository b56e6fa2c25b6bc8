/*
 * Keeps the extraction screen's audioSuffix in step with the selected output-format radio button,
 * mapping each of the five button ids to its file suffix.
 */
package app.callbacks;

import android.widget.RadioGroup;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.ui_raser.activity.VideoExtractAudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExtractFormatListener implements RadioGroup.OnCheckedChangeListener {
    public final VideoExtractAudioActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String suffix;
        if (checkedId != R.id.mp3) {
            if (checkedId == R.id.aac) {
                suffix = "aac";
            } else if (checkedId == R.id.m4a) {
                suffix = "m4a";
            } else if (checkedId == R.id.wav) {
                suffix = "wav";
            } else if (checkedId == R.id.flac) {
                suffix = "flac";
            } else {
                // An id outside the five known buttons falls back to "mp3", the same as the mp3
                // button, so this listener always assigns a suffix.
                suffix = "mp3";
            }
        } else {
            suffix = "mp3";
        }

        activity.audioSuffix = suffix;
    }

    public ExtractFormatListener(VideoExtractAudioActivity activity) {
        this.activity = activity;
    }
}
