/*
 * Reacts to a MediaPlayer finishing by resetting the play state of the screen object it was built
 * for. The target is cast to the screen type that matches idx, so a mismatched pair throws
 * ClassCastException. Any index above 2 passes the event on, with a null player, to a target that
 * is itself a completion listener.
 */
package app.callbacks

import android.media.MediaPlayer
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity
import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity

// idx selects which screen's playback-finished handling runs for the target
class TaggedCompletionListener(val target: Any?, val idx: Int) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        when (idx) {
            0 -> {
                val activity = target as AudioListActivity
                // The > -1 check means a completion that arrives after playback was already
                // stopped leaves the list untouched.
                if (activity.playingIndex > -1) {
                    (activity.audioAdapter!!.data[activity.playingIndex] as MediaInfo).setPlay(false)
                    activity.audioAdapter!!.notifyItemChanged(activity.playingIndex)
                    activity.playingIndex = -1
                }
            }

            1 -> {
                val activity = target as AudioPlayActivity
                activity.binding.imPlay
                    .setImageDrawable(activity.resources.getDrawable(R.mipmap.bf))
                // Rewinding to 0 and showing R.mipmap.bf lets the same track be played again from
                // the start.
                activity.player!!.seekTo(0)
            }

            2 -> {
                val activity = target as AuditionActivity
                activity.player!!.player?.seekTo(0)
                // isVocalsSource picks which of the two play buttons is reset, and it must not be
                // null.
                if (activity.isVocalsSource!!) {
                    activity.binding.viewTopPlay.setImageResource(R.mipmap.bf)
                } else {
                    activity.binding.viewBottomPlay.setImageResource(R.mipmap.bf)
                }
            }

            else -> {
                (target as MediaPlayer.OnCompletionListener?)?.onCompletion(null)
            }
        }
    }
}
