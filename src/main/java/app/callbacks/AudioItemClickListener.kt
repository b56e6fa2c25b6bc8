/*
 * Handles taps on the audio list screen: tapping a row's im_play view plays that row, tapping the
 * avi view stops playback, and tapping the row itself selects the file for the screen's task and
 * plays it. All of these paths share the activity's playingIndex, which is -1 when nothing plays,
 * and they set the play flag on that row before notifying the adapter. A successful load report
 * starts another AudioRepository load, whose AudioListReloader refills the list.
 */
package app.callbacks

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import com.solvalin.noiseeraser.ui_raser.activity.AudioListActivity
import com.umeng.analytics.MobclickAgent
import callback.AudioLoadCallback
import storage.AudioRepository

class AudioItemClickListener(
    val activity: AudioListActivity
) : OnItemClickListener, OnItemChildClickListener, AudioLoadCallback {
    /**
     * Only ok is read: the audios and videos passed in are ignored, and a failed load does
     * nothing.
     */
    override fun onLoaded(ok: Boolean, audios: ArrayList<MediaInfo>?, videos: ArrayList<MediaInfo>?) {
        if (ok) {
            AudioRepository.loadAudio(activity, AudioListReloader(activity, 0))
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // This branch needs playingIndex to hold the playing row, because that row is read
            // before the index is reset to -1.
            R.id.avi -> {
                (adapter.data[activity.playingIndex] as MediaInfo).setPlay(false)
                adapter.notifyItemChanged(activity.playingIndex)
                activity.playingIndex = -1
                activity.player!!.stop()
            }
            R.id.im_play -> {
                // The old row is cleared before the new one is flagged, so at most one row shows
                // as playing; for example, tapping row 3 while row 1 plays clears 1, then flags 3.
                if (activity.playingIndex != -1) {
                    (adapter.data[activity.playingIndex] as MediaInfo).setPlay(false)
                    adapter.notifyItemChanged(activity.playingIndex)
                }
                (adapter.data[position] as MediaInfo).setPlay(true)
                activity.playingIndex = position
                // selectedPosition follows the playing row, and notifyDataSetChanged refreshes
                // every row once it moves.
                activity.audioAdapter!!.selectedPosition = activity.playingIndex
                activity.audioAdapter!!.notifyDataSetChanged()
                adapter.notifyItemChanged(activity.playingIndex)
                activity.player!!.play((adapter.data[activity.playingIndex] as MediaInfo).path)
                activity.audioPath = (adapter.data[activity.playingIndex] as MediaInfo).path
                activity.playingInfo = adapter.data[activity.playingIndex] as MediaInfo
                // The !! throws if the bottom layout holds no select_title view.
                val titleTv = activity.binding.audioListbLay.root.findViewById<TextView>(R.id.select_title)!!
                titleTv.text = (adapter.data[position] as MediaInfo).displayName
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.stopPlaying()
        val path = (adapter.data[position] as MediaInfo).path
        val info = adapter.data[position] as MediaInfo
        // The INTENT_KER extra picks the analytics event, and each of the three known values also
        // stores the path and shows the file name. An unknown or missing value skips straight to
        // selection and playback.
        val intent = activity.intent.getStringExtra("INTENT_KER")

        if (intent == "INTENT_AUDIO_CLEAR_NOISE") {
            MobclickAgent.onEvent(activity, "EVENT_NOISE_AUDIO", "EVENT_NOISE_AUDIO")
            activity.audioPath = info.path
            val titleTv = activity.binding.audioListbLay.root.findViewById<TextView>(R.id.select_title)!!
            titleTv.text = info.displayName
        } else if (intent == "INTENT_AUDIO_ADJUST") {
            MobclickAgent.onEvent(activity, "EVENT_ADJUST_AUDIO", "EVENT_ADJUST_AUDIO")
            activity.audioPath = info.path
            val titleTv = activity.binding.audioListbLay.root.findViewById<TextView>(R.id.select_title)!!
            titleTv.text = info.displayName
        } else if (intent == "INTENT_AUDIO_ACCOMPANY") {
            MobclickAgent.onEvent(activity, "EVENT_ACCOMPANIMENT_AUDIO", "EVENT_ACCOMPANIMENT_AUDIO")
            activity.audioPath = info.path
            val titleTv = activity.binding.audioListbLay.root.findViewById<TextView>(R.id.select_title)!!
            titleTv.text = info.displayName
        }

        // These steps match the im_play path, so both leave selectedPosition, playingIndex and the
        // player on the same row.
        activity.audioAdapter!!.selectedPosition = position
        activity.audioAdapter!!.notifyDataSetChanged()
        if (activity.playingIndex != -1) {
            (adapter.data[activity.playingIndex] as MediaInfo).setPlay(false)
            adapter.notifyItemChanged(activity.playingIndex)
        }
        (adapter.data[position] as MediaInfo).setPlay(true)
        activity.playingIndex = position
        adapter.notifyItemChanged(position)
        activity.player!!.play(path)
        activity.playingInfo = adapter.data[activity.playingIndex] as MediaInfo
        // audioPath is set again here, so it holds the played file even when no extra matched.
        activity.audioPath = (adapter.data[activity.playingIndex] as MediaInfo).path
    }

}
