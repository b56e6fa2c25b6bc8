package com.solvalin.noiseeraser.ui_raser.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.base_raser.BaseActivityKt
import com.solvalin.noiseeraser.databinding.ActivityVideoListBinding
import com.solvalin.noiseeraser.ui_raser.adapter.VideoAdapter
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import storage.AudioRepository

class VideoListActivity : BaseActivityKt<ActivityVideoListBinding>() {
    lateinit var videoAdapter: VideoAdapter
    val videoList = ArrayList<Any>()

    override fun initView() {
        // Cancel a running query before starting a new one
        AudioRepository.job?.cancel(null)
        // The job is stored globally; onDestroy cancels it, so the load does not outlive this screen.
        AudioRepository.job = GlobalScope.launch {
            AudioRepository.loadVideos(this@VideoListActivity) {
                // loadVideos calls back on the main thread. videoAdapter is lateinit, so it must
                // be assigned in initData before this callback runs, or the access throws.
                videoAdapter.setList(it)
            }
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, "视频选择")
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.viewList.layoutManager = layoutManager
        // The cast throws if the view uses another animator type or has none.
        val itemAnimator = binding.viewList.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        videoAdapter = VideoAdapter(this)
        binding.viewList.adapter = videoAdapter
        videoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The list mode picks the screen the chosen video opens in.
                val screen = when (intent.getStringExtra("INTENT_KER")) {
                    "INTENT_VIDEO_TO_AUDIO" -> VideoExtractAudioActivity::class.java
                    "INTENT_VIDEO_ACCOMPANY" -> VideoAccompanyAudioActivity::class.java
                    else -> VideoJzActivity::class.java
                }
                startActivity(Intent(this@VideoListActivity, screen).apply {
                    putExtra("INTENT_VIDEO_PATH", videoAdapter.getItem(position) as MediaInfo)
                })
            }
        })
        // Turning off change animations stops the row from flashing when an item is updated.
        videoAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        videoAdapter.setEmptyView(R.layout.empty)
    }

    override fun initListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A load still running would hold this screen after it is gone.
        AudioRepository.job?.cancel(null)
    }


    companion object {
        /** Opens the video list in mode ker (INTENT_VIDEO_NOISE, INTENT_VIDEO_TO_AUDIO or INTENT_VIDEO_ACCOMPANY). */
        @JvmStatic
        fun open(context: Context, ker: String) {
            context.startActivity(Intent(context, VideoListActivity::class.java).putExtra("INTENT_KER", ker))
        }
    }
}
