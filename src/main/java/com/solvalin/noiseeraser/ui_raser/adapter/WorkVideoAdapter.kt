/*
 * Fills a row for a video work with its name, a detail line of duration, date and size, and a
 * Glide thumbnail. It attaches to lineEdit a VideoWorkClickListener that holds this adapter and
 * the row's item. A VideoEditListener can be stored through setEditListener, and
 * setItemGroupSelect launches VideoPlayActivity for one position.
 */
package com.solvalin.noiseeraser.ui_raser.adapter

import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvalin.noiseeraser.base_raser.BaseBindingQuickAdapter
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity
import com.solvalin.noiseeraser.databinding.ItemVideoWorkBinding
import listener.VideoEditListener
import listener.VideoWorkClickListener
import media.MediaFileHelper

class WorkVideoAdapter(activity: FragmentActivity) :
    BaseBindingQuickAdapter<MediaInfo, ItemVideoWorkBinding>(-1) {
    var mEditLister: VideoEditListener? = null
    /**
     * This holds the activity given to the constructor, so startActivity below runs from an
     * Activity context.
     */
    private val mContext: Context = activity

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: MediaInfo) {
        val b = holder.binding as ItemVideoWorkBinding
        b.viewName.text = item.displayName//文件名
        b.viewElse.text = MediaFileHelper.formatDuration(item.duration) + " | " + MediaFileHelper.formatTime(item.lastModified * 1000) + " | " + Formatter.formatFileSize(mContext, item.size)//时长//日期//大小
        b.viewName.paint.isFakeBoldText = true
        // This uses the same centre-crop and 16-pixel rounded-corner transforms as VideoAdapter.
        Glide
            .with(mContext)
            .load(item.path)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16)))
            .into(b.viewImg)


        // The listener is rebuilt on each bind, so a click acts on the item this recycled row
        // currently shows.
        b.lineEdit.setOnClickListener(VideoWorkClickListener(this@WorkVideoAdapter, item))


    }

    fun setEditListener(mEditLis: VideoEditListener) {
        mEditLister = mEditLis
    }


    /** A tap on a work opens it in the player. */
    fun setItemGroupSelect(position: Int) {
        // position must be a valid index into data, or the lookup throws. The path and position go
        // under the INTENT_VIDEO_PATH and INTENT_VIDEO_POSITION keys.
        val intent = Intent(mContext, VideoPlayActivity::class.java)
        intent.putExtra("INTENT_VIDEO_PATH", data[position].path)
        intent.putExtra("INTENT_VIDEO_POSITION", position)
        mContext.startActivity(intent)
    }
}
