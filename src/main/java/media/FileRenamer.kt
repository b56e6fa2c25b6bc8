/*
 * Wraps one media-store scan and relays its completion to the main thread.
 */
package media

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper

/**
 * Adds the file at newFilePath to the media store, then calls listener on the main thread. The
 * work starts when the object is made.
 */
class FileRenamer(context: Context?, newFilePath: String, listener: AudioSaveListener) {
    init {
        val mainHandler = Handler(Looper.getMainLooper())
        // Null mime types let the scanner go by the extension; the callback ignores its path and
        // Uri, and posting to mainHandler makes onSaved run on the main looper whatever thread the
        // scan ends on.
        MediaScannerConnection.scanFile(context, arrayOf(newFilePath), null) { _, _ ->
            mainHandler.post { listener.onSaved() }
        }
    }
}
