// Host setup: the device's media scanner. Robolectric's records the paths and never answers;
// this one answers for each path from another thread, as the platform's does (the store above
// reads the files directly, so there is nothing to index).
package host;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaScannerConnection.class)
public class CallingBackMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback == null) return;
        new Thread(() -> {
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new java.io.File(path)));
            }
        }).start();
    }
}
