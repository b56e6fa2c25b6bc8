/*
 * Turns a Boolean answer into a screen launch from HomeFragment. invoke casts the value and passes
 * it to launchActivity, which opens AudioListActivity for type 0 or VideoListActivity for other
 * types, each with its own INTENT_KER extra.
 */
package app.listeners

import android.content.Intent
import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity
import com.solvalin.noiseeraser.ui_raser.activity.VideoListActivity
import com.solvalin.noiseeraser.ui_raser.fragment.HomeFragment

class HomeStartActivityCallback(
    val fragment: HomeFragment,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            // A value that is not Boolean throws ClassCastException. Both branches take the same
            // path, because launchActivity checks type itself.
            0 -> launchActivity(value as Boolean)
            else -> launchActivity(value as Boolean)
        }
    }

    /**
     * False opens nothing, and context!! throws if the fragment is detached.
     */
    fun launchActivity(isConfirm: Boolean) {
        if (type == 0) {
            if (isConfirm) {
                val intent = Intent(fragment.context, AudioListActivity::class.java).apply {
                    putExtra("INTENT_KER", "INTENT_AUDIO_CLEAR_NOISE")
                }
                fragment.context!!.startActivity(intent)
            }
        } else {
            if (isConfirm) {
                val intent = Intent(fragment.context, VideoListActivity::class.java).apply {
                    putExtra("INTENT_KER", "INTENT_VIDEO_NOISE")
                }
                fragment.context!!.startActivity(intent)
            }
        }
    }
}
