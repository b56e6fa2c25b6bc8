/*
 * Reads audio and video entries from the media store into shared lists. Device audio and the app's
 * Music-folder works go through load, which queries on a single worker thread and posts the result
 * to the main looper. Device videos go through the suspend loadVideos on coroutine dispatchers
 * instead. The shared lists are cleared and refilled here only on the main thread, after a query
 * has finished.
 */
package storage

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

/**
 * The audio and video files the media store lists: the app's audio works (the public Music
 * folder), the device's audios and the device's videos. Lists are read off the main thread and
 * handed over on it.
 */
object AudioRepository {
    /** The app's audio works, newest first. */
    @JvmField
    val items = ArrayList<MediaInfo>()

    /** The device's audios. */
    @JvmField
    val audioCache = MediaCache()

    /** The device's videos. */
    @JvmField
    val videoCache = MediaCache()

    /** The running device-video load, if any. */
    @JvmField
    var job: Job? = null

    /**
     * With one thread, loads run one after another in the order they are called, VideoRepository's
     * loads included, since it calls load too.
     */
    private val worker = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Reloads items, then calls callback on the main thread. */
    fun loadAudioList(activity: Activity, callback: () -> Unit) {
        // Limited to the public Music folder, which is where MediaFileHelper.createOutputFile puts
        // output that is not video.
        load(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DURATION,
            Environment.DIRECTORY_MUSIC) {
            // Cleared and refilled on the main thread, only after the query has finished.
            items.clear()
            items.addAll(it)
            callback()
        }
    }

    /** Reloads items, then calls callback with true on the main thread. */
    fun reloadAudioList(activity: Activity, callback: (Any?) -> Unit) {
        // The true carries no result; it is there only to fit the callback's type.
        loadAudioList(activity) { callback(true) }
    }

    /** Reloads audioCache, then calls callback with true on the main thread. */
    fun loadAudio(activity: Activity, callback: (Any?) -> Unit) {
        load(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DURATION, null) {
            audioCache.replace(it)
            callback(true)
        }
    }

    /** Reads the device's audios and hands them to callback on the main thread. */
    fun loadAudios(context: Context, callback: (ArrayList<MediaInfo>) -> Unit) {
        // Runs the same query as loadAudio, but the callback also gets the list itself, holding
        // the same elements as audioCache.
        load(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DURATION, null) {
            audioCache.replace(it)
            callback(it)
        }
    }

    /** Reads the device's videos into videoCache and hands them to callback on the main thread. */
    suspend fun loadVideos(context: Context, callback: (List<MediaInfo>) -> Unit) {
        // Only the application's resolver goes into the background work, so the caller's context
        // is not kept by it.
        val resolver = context.applicationContext.contentResolver
        // The query runs on the IO dispatcher; if the calling coroutine is cancelled, withContext
        // throws CancellationException and the callback is not called.
        val videos = withContext(Dispatchers.IO) {
            query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DURATION, null)
        }
        withContext(Dispatchers.Main) {
            videoCache.replace(videos)
            callback(videos)
        }
    }

    /**
     * Reads uri's files, those in the public folder named when one is, off the main thread, and
     * hands them to deliver on it.
     */
    internal fun load(
        context: Context, uri: Uri, durationColumn: String, folder: String?,
        deliver: (ArrayList<MediaInfo>) -> Unit
    ) {
        val resolver = context.applicationContext.contentResolver
        // deliver gets an empty list when nothing matches; an exception thrown by the query ends
        // this task on the worker thread, and then nothing is delivered.
        worker.execute {
            val files = query(resolver, uri, durationColumn, folder)
            mainHandler.post { deliver(files) }
        }
    }

    private fun query(resolver: ContentResolver, uri: Uri, durationColumn: String, folder: String?): ArrayList<MediaInfo> {
        val files = ArrayList<MediaInfo>()
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, durationColumn,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED
        )
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (folder != null) {
            // Example: with the Music folder, the argument is the public Music path followed by
            // "/%", which matches files in that folder and in its subfolders.
            selection = MediaStore.MediaColumns.DATA + " LIKE ?"
            selectionArgs = arrayOf(Environment.getExternalStoragePublicDirectory(folder).path + "/%")
        }
        // Newest modification comes first; a null cursor leaves the list empty, and use closes the
        // cursor even when reading throws.
        resolver.query(uri, projection, selection, selectionArgs, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    // The column indexes follow the projection order: 0 path, 1 display name, 2
                    // duration, 3 size, 4 modification date.
                    files.add(
                        MediaInfo(
                            cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                            cursor.getLong(3), cursor.getLong(4)
                        )
                    )
                }
            }
        return files
    }
}
