package app.listeners

import storage.AudioRepository
import com.solvalin.noiseeraser.ui_raser.fragment.MediaListFragment

class MediaListCallback(
    val fragment: MediaListFragment,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast only checks the type; the Boolean itself does not affect the refresh.
                value as Boolean
                fragment.refreshList()
            }
            1 -> {
                // Type 1 calls reloadAudioList again with a type 0 callback, so the refresh waits for
                // that call to answer.
                value as String
                // Reloads the list once the request has finished
                AudioRepository.reloadAudioList(fragment.requireActivity(), MediaListCallback(fragment, 0))
            }
            else -> {
                value as Boolean
                fragment.refreshList()
            }
        }
    }
}
