/*
 * Maps a tools-screen slot to a list screen. When invoked with true, slots 0 to 2 open
 * AudioListActivity, and slot 3, slot 4 or any other value opens VideoListActivity, each with its
 * own INTENT_ task string; false opens nothing.
 */
package app.listeners

import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity
import com.solvalin.noiseeraser.ui_raser.activity.VideoListActivity
import com.solvalin.noiseeraser.ui_raser.fragment.ToolsFragment

class ToolsFeatureCallback(
    val fragment: ToolsFragment,
    val slot: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (slot) {
            // Each slot casts the argument to Boolean, so a value that is not Boolean throws
            // ClassCastException before onFeatureToggled runs.
            0 -> onFeatureToggled(value as Boolean)
            1 -> onFeatureToggled(value as Boolean)
            2 -> onFeatureToggled(value as Boolean)
            3 -> onFeatureToggled(value as Boolean)
            4 -> onFeatureToggled(value as Boolean)
            else -> onFeatureToggled(value as Boolean)
        }
    }

    /**
     * The slot, not the flag, picks the screen; for example, slot 4 with true opens
     * VideoListActivity with INTENT_VIDEO_TO_AUDIO.
     */
    fun onFeatureToggled(flag: Boolean) {
        when (slot) {
            0 -> if (flag) {
                AudioListActivity.open(fragment.requireContext(), "INTENT_AUDIO_CLEAR_NOISE")
            }
            1 -> if (flag) {
                AudioListActivity.open(fragment.requireContext(), "INTENT_AUDIO_ACCOMPANY")
            }
            2 -> if (flag) {
                AudioListActivity.open(fragment.requireContext(), "INTENT_AUDIO_ADJUST")
            }
            3 -> if (flag) {
                VideoListActivity.open(fragment.requireContext(), "INTENT_VIDEO_NOISE")
            }
            4 -> if (flag) {
                VideoListActivity.open(fragment.requireContext(), "INTENT_VIDEO_TO_AUDIO")
            }
            else -> if (flag) {
                VideoListActivity.open(fragment.requireContext(), "INTENT_VIDEO_ACCOMPANY")
            }
        }
    }
}
