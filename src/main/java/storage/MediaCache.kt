/*
 * Holds one list instance for its whole life: list and items are the same object, and replace
 * refills it in place.
 */
package storage

import com.solvalin.noiseeraser.bean_raser.MediaInfo

/**
 * The last list of media files a repository loaded.
 */
class MediaCache {
    @JvmField
    val items = ArrayList<MediaInfo>()

    val list: ArrayList<MediaInfo>
        get() = items

    internal fun replace(files: List<MediaInfo>) {
        items.clear()
        items.addAll(files)
    }
}
