/*
 * Fills a row for an audio work with its details and a one-based number, and attaches to lineEdit
 * an AudioWorkClickListener that holds this adapter and the row's item. setItemGroupSelect opens
 * AudioPlayActivity for one position. An AudioEditListener can be stored in mEditLister through
 * setEditListener.
 */
package com.solvalin.noiseeraser.ui_raser.adapter

import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvalin.noiseeraser.base_raser.BaseBindingQuickAdapter
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import com.solvalin.noiseeraser.ui_raser.activity.AudioPlayActivity
import com.solvalin.noiseeraser.databinding.ItemAudioWorkBinding
import listener.AudioEditListener
import listener.AudioWorkClickListener
import media.MediaFileHelper

class WorkAudioAdapter(activity: FragmentActivity) :
    BaseBindingQuickAdapter<MediaInfo, ItemAudioWorkBinding>(-1) {
    var mEditLister: AudioEditListener? = null
    private val mContext: Context = activity
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: MediaInfo) {
        val b = holder.binding as ItemAudioWorkBinding
        b.tvName.text = item.displayName//文件名
        b.tvDuration.text = MediaFileHelper.formatDuration(item.duration)//时长
        b.tvTime.text = MediaFileHelper.formatTime(item.lastModified * 1000)//日期
        b.tvSize.text=Formatter.formatFileSize(mContext, item.size)//大小
        b.tvNumber.text = (holder.layoutPosition + 1).toString()//编号


        // A new listener is built on each bind, so it carries the item this recycled row currently
        // shows.
        b.lineEdit.setOnClickListener(AudioWorkClickListener(this, item))
        b.tvNumber.paint.isFakeBoldText = true
        // These are set on each bind, so a recycled row shows viewSet and hides viewCheck.
        b.viewCheck.visibility = View.GONE
        b.viewSet.visibility = View.VISIBLE

    }

    fun setEditListener(mEditLis: AudioEditListener) {
        mEditLister = mEditLis
    }

    /** A tap on a work opens it in the player. */
    fun setItemGroupSelect(position: Int) {
        // position must be a valid index into data, or the lookup throws. The path travels under
        // INTENT_KER and the position under INTENT_AUDIO_POSITION.
        val intent = Intent(mContext, AudioPlayActivity::class.java)
        intent.putExtra("INTENT_KER", data[position].path)
        intent.putExtra("INTENT_AUDIO_POSITION", position)
        // mContext is the activity passed to the constructor, so the launch runs from an Activity
        // context.
        mContext.startActivity(intent)
    }
}
