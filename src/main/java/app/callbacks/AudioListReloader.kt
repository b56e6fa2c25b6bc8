package app.callbacks

import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity
import storage.AudioRepository

// Refills the activity's list from the repository once loading has finished
class AudioListReloader(
    val activity: AudioListActivity,
    val idx: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Throws if value is not a Boolean; the value is not used otherwise.
        value as Boolean
        // Both branches clear before refilling from audioCache.items, so rows are never
        // duplicated.
        when (idx) {
            0 -> {
                activity.audioList.clear()
                activity.audioList.addAll(AudioRepository.audioCache.items)
                activity.audioAdapter!!.setNewInstance(activity.audioList)
            }

            else -> {
                activity.audioList.clear()
                activity.audioList.addAll(AudioRepository.audioCache.items)
                activity.audioAdapter!!.setNewInstance(activity.audioList)
            }
        }
    }
}
