/*
 * Refills VideoListFragment's list from a repository cache. Type 0 and other types copy the cached
 * items into videoList and hand it to the adapter, while type 1 first asks VideoRepository for
 * access and lets a type 0 callback do the refill.
 */
package app.listeners

import storage.VideoRepository
import storage.AudioRepository
import com.solvalin.noiseeraser.ui_raser.fragment.VideoListFragment

class VideoListRefreshCallback(
    val fragment: VideoListFragment,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                p1 as Boolean
                // Clearing first keeps repeated refreshes from duplicating items. Mode 20 reads
                // AudioRepository.videoCache, and every other mode reads
                // VideoRepository.allMediaCache.
                fragment.videoList.clear()
                val source = when (VideoRepository.mode) {
                    20 -> AudioRepository.videoCache.list
                    else -> VideoRepository.allMediaCache.list
                }
                fragment.videoList.addAll(source)
                // videoAdapter!! throws if the adapter is not yet set.
                fragment.videoAdapter!!.setList(fragment.videoList)
            }
            1 -> {
                p1 as String
                // Reloads the list once the request has finished
                VideoRepository.requestAccess(fragment.requireActivity(), VideoListRefreshCallback(fragment, 0))
            }
            else -> {
                p1 as Boolean
                fragment.videoList.clear()
                val source = when (VideoRepository.mode) {
                    20 -> AudioRepository.videoCache.list
                    else -> VideoRepository.allMediaCache.list
                }
                fragment.videoList.addAll(source)
                fragment.videoAdapter!!.setList(fragment.videoList)
            }
        }
    }
}
