/*
 * One listener class serves four buttons of AudioPlayActivity, chosen by action: toggle playback
 * of the activity's MediaPlayer, ask to delete the current item, share the file through a
 * FileProvider URI, or open the rename dialog. Each branch reads or writes the activity's fields
 * (player, filePath, fileUri, position) and gets its dialogs through getValue(). Those must be set
 * up before a click arrives.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.core.content.FileProvider;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity;
import com.solvalin.noiseeraser.views_raser.ConfirmDialog;
import com.solvalin.noiseeraser.views_raser.ReNameDialog;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class AudioPlayClickListener implements View.OnClickListener {
    // 0: play/pause, 1: delete, 2: share, otherwise: rename
    public final int action;
    public final AudioPlayActivity activity;

    public AudioPlayClickListener(AudioPlayActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer mediaPlayer = activity.player;
                // With no player yet, a play/pause click does nothing. The icon is swapped before
                // pause or start, so it shows the state the click moves to.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        activity.getBinding().imPlay.setImageDrawable(activity.getResources().getDrawable(R.mipmap.bf));
                        MediaPlayer mediaPlayer2 = activity.player;
                        Intrinsics.checkNotNull(mediaPlayer2);
                        mediaPlayer2.pause();
                    } else {
                        activity.getBinding().imPlay.setImageDrawable(activity.getResources().getDrawable(R.mipmap.zt));
                        // If start throws IllegalStateException, it is logged and the play icon
                        // is put back.
                        try {
                            MediaPlayer mediaPlayer3 = activity.player;
                            Intrinsics.checkNotNull(mediaPlayer3);
                            mediaPlayer3.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            activity.getBinding().imPlay.setImageDrawable(activity.getResources().getDrawable(R.mipmap.bf));
                        }
                        MediaPlayer mediaPlayer4 = activity.player;
                        Intrinsics.checkNotNull(mediaPlayer4);
                        mediaPlayer4.isPlaying();
                    }
                }
                break;
            case 1:
                // The confirm dialog receives activity.position as the item index; this branch
                // only asks and removes nothing itself.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ConfirmDialog) activity.confirmDialog.getValue()).showConfirm("提示", "删除后不可再操作！", "确定", activity.position);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                Context context = activity.getApplicationContext();
                // The authority is the package name plus ".fileprovider". It must match a provider
                // declared for the app, or getUriForFile throws IllegalArgumentException.
                String authority = activity.getApplicationContext().getPackageName() + ".fileprovider";
                File file = new File(activity.filePath);
                // The URI is stored on activity.fileUri as well as put into the intent, so the
                // activity keeps the last shared URI.
                activity.fileUri = FileProvider.getUriForFile(context, authority, file);
                intent.putExtra("android.intent.extra.STREAM", activity.fileUri);
                intent.setType("*/*");
                Objects.toString(activity.fileUri);
                activity.startActivity(Intent.createChooser(intent, "分享到"));
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Playback is paused and the play icon reset before the rename dialog opens, so
                // audio does not keep running under the dialog.
                activity.getBinding().imPlay.setImageDrawable(activity.getResources().getDrawable(R.mipmap.bf));
                MediaPlayer mediaPlayer5 = activity.player;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.pause();
                }
                ReNameDialog reNameDialog = (ReNameDialog) activity.renameDialog.getValue();
                String str = activity.filePath;
                Intrinsics.checkNotNullParameter(str, "pathandname");
                String name;
                // Both searches run backwards from the last index. For "/sdcard/a/song.mp3" the
                // slash is at 9 and the dot at 14, so the hint is "song". For "/x/readme" the dot
                // is -1, which is below the slash, so the hint is empty.
                int slashIndex = StringsKt.lastIndexOf(str, "/", StringsKt.getLastIndex(str), false);
                int dotIndex = StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false);
                // With no slash, or no dot after it, the hint is empty.
                if (slashIndex == -1 || dotIndex < slashIndex) {
                    name = "";
                } else {
                    name = str.substring(slashIndex + 1, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String…ing(startIndex, endIndex)");
                }
                reNameDialog.showWithHint(activity.position, name);
                break;
        }
    }
}
