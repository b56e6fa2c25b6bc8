/*
 * Handles three buttons of VideoPlayActivity, chosen by action: a delete confirmation, sharing the
 * video through a FileProvider content URI and the system chooser, and a rename dialog prefilled
 * with the file's base name. Each branch reads position and filePath from the activity and gets
 * its dialog through getValue(). Those must be ready before a click.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity;
import com.solvalin.noiseeraser.views_raser.ConfirmDialog;
import com.solvalin.noiseeraser.views_raser.ReNameDialog;

import java.io.File;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayClickListener implements View.OnClickListener {
    // 0: delete, 1: share, otherwise: rename
    public final int action;
    public final VideoPlayActivity activity;

    public VideoPlayClickListener(VideoPlayActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Deletion only asks for confirmation here. The actual removal is left to
                // deleteItem.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ConfirmDialog) activity.deleteDialog.getValue()).showConfirm("提示", "删除后将无法恢复，请谨慎操作！", "确定", activity.position);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                Context context = activity.getApplicationContext();
                // The authority is the package name with ".fileprovider" appended. It must match
                // the app's declared provider, or getUriForFile throws IllegalArgumentException.
                String authority = Intrinsics.stringPlus(activity.getApplicationContext().getPackageName(), ".fileprovider");
                File file = new File(activity.filePath);
                Uri uriForFile = FileProvider.getUriForFile(context, authority, file);
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // With the wildcard MIME type, the chooser lists any app that accepts a send
                // intent carrying a stream.
                intent.setType("*/*");
                activity.startActivity(Intent.createChooser(intent, "分享到"));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ReNameDialog reNameDialog = (ReNameDialog) activity.reNameDialog.getValue();
                String str = activity.filePath;
                // A null filePath throws NullPointerException here, before any dialog appears.
                Intrinsics.checkNotNull(str);
                String name;
                // For "/movies/clip.v1.mp4" the last slash is at 7 and the last dot at 15, so the
                // hint is "clip.v1". Only the final extension is dropped.
                int slashIndex = StringsKt.lastIndexOf(str, "/", StringsKt.getLastIndex(str), false);
                int dotIndex = StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false);
                // If the path has no slash, or no dot after it, the hint is an empty string.
                if (slashIndex == -1 || dotIndex < slashIndex) {
                    name = "";
                } else {
                    name = str.substring(slashIndex + 1, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String…ing(startIndex, endIndex)");
                }
                // Whatever the user confirms is handled by renameFile, not here.
                reNameDialog.showWithHint(activity.position, name);
                return;
        }
    }
}
