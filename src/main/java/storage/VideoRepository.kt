/*
 * Loads the app's video works through AudioRepository.load, so the query shares that object's
 * worker thread and main-thread delivery, and keeps the result in allMediaCache.
 */
package storage

import android.app.Activity
import android.os.Environment
import android.provider.MediaStore
import com.solvalin.noiseeraser.bean_raser.MediaInfo

/**
 * The app's video works: the videos the media store lists in the public DCIM folder.
 */
object VideoRepository {
    /** Which list the works screen shows: 20 is AudioRepository.videoCache, any other allMediaCache. */
    @JvmField
    var mode = 0

    /** The app's video works, newest first. */
    @JvmField
    val allMediaCache = MediaCache()

    /**
     * This is the cache's own list, not a copy, so it changes when a load delivers.
     */
    val items: ArrayList<MediaInfo>
        get() = allMediaCache.list

    /** Reloads the works, then calls callback on the main thread. */
    fun loadVideoList(activity: Activity, callback: () -> Unit) {
        // DCIM is where MediaFileHelper.createOutputFile puts video output.
        AudioRepository.load(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DURATION,
            Environment.DIRECTORY_DCIM) {
            allMediaCache.replace(it)
            callback()
        }
    }

    /** Reloads the works, then calls callback with true on the main thread. */
    fun requestAccess(activity: Activity, callback: (Any?) -> Unit) {
        // The true carries no data; it is there only to fit the callback's type.
        loadVideoList(activity) { callback(true) }
    }
}
