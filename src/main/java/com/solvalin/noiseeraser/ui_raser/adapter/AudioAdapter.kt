/*
 * Fills an audio list row from a MediaInfo with its name, duration, date, size and a one-based
 * number, then styles it in two separate checks. The item's play flag decides whether avi or
 * imPlay shows. The adapter's selectedPosition decides the background, the play image and the
 * final text colours. The caller sets selectedPosition from outside, and rows only pick up a
 * change when they are bound again.
 */
package com.solvalin.noiseeraser.ui_raser.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.base_raser.BaseBindingQuickAdapter
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import com.solvalin.noiseeraser.databinding.ItemAudioBinding
import media.MediaFileHelper

class AudioAdapter(private val mContext: Context) :
    BaseBindingQuickAdapter<MediaInfo, ItemAudioBinding>(-1) {
    /**
     * This is the adapter position of the highlighted row. The default of -1 matches no row
     * because positions start at 0, so nothing is highlighted until the caller sets it.
     */
    var selectedPosition = -1
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: MediaInfo) {
        val b = holder.binding as ItemAudioBinding
        b.tvName.text = item.displayName//文件名
        b.tvDuration.text = MediaFileHelper.formatDuration(item.duration)//时长
        // formatTime is given lastModified multiplied by 1000, so a stored value of 1500 reaches
        // it as 1500000.
        b.tvTime.text = MediaFileHelper.formatTime(item.lastModified * 1000)//日期
        b.tvSize.text=Formatter.formatFileSize(mContext, item.size)//大小
        // Numbering is one-based from layoutPosition, so the first row reads 1 and the tenth reads
        // 10.
        b.tvNumber.text = (holder.layoutPosition + 1).toString()//编号
        b.tvNumber.paint.isFakeBoldText = true
        // Only the visibility of avi and imPlay survives from this branch, because both branches
        // of the selection check below set the colour of all five text views again.
        if (item.play){
            b.avi.visibility = View.VISIBLE
            b.imPlay.visibility = View.GONE

            b.tvName.setTextColor(mContext.resources.getColor(R.color.red))
            b.tvDuration.setTextColor(mContext.resources.getColor(R.color.red))
            b.tvTime.setTextColor(mContext.resources.getColor(R.color.red))
            b.tvSize.setTextColor(mContext.resources.getColor(R.color.red))
            b.tvNumber.setTextColor(mContext.resources.getColor(R.color.red))

        }else{
            b.imPlay.visibility = View.VISIBLE
            b.avi.visibility = View.GONE

            b.tvName.setTextColor(mContext.resources.getColor(R.color.black))
            b.tvDuration.setTextColor(mContext.resources.getColor(R.color.text_no_color))
            b.tvTime.setTextColor(mContext.resources.getColor(R.color.text_no_color))
            b.tvSize.setTextColor(mContext.resources.getColor(R.color.text_no_color))
            b.tvNumber.setTextColor(mContext.resources.getColor(R.color.text_no_color))

        }
        // This check uses holder.position, not the layoutPosition used for the number above. A
        // matching row gets edi_bg, text_color text and list_play_select. Every other row is reset
        // to dia_bg and list_play, so a recycled view does not keep an old highlight.
        if (selectedPosition == holder.position) {
            holder.itemView.setBackgroundDrawable(context.resources.getDrawable(R.drawable.edi_bg))
            b.tvName.setTextColor(mContext.resources.getColor(R.color.text_color))
            b.tvDuration.setTextColor(mContext.resources.getColor(R.color.text_color))
            b.tvTime.setTextColor(mContext.resources.getColor(R.color.text_color))
            b.tvSize.setTextColor(mContext.resources.getColor(R.color.text_color))
            b.tvNumber.setTextColor(mContext.resources.getColor(R.color.text_color))

            b.imPlayImg.setImageDrawable(mContext.resources.getDrawable(R.drawable.list_play_select))
        } else {
            holder.itemView.setBackgroundDrawable(context.resources.getDrawable(R.drawable.dia_bg))
            b.tvName.setTextColor(mContext.resources.getColor(R.color.black))
            b.tvDuration.setTextColor(mContext.resources.getColor(R.color.text_no_color))
            b.tvTime.setTextColor(mContext.resources.getColor(R.color.text_no_color))
            b.tvSize.setTextColor(mContext.resources.getColor(R.color.text_no_color))
            b.tvNumber.setTextColor(mContext.resources.getColor(R.color.black))

            b.imPlayImg.setImageDrawable(mContext.resources.getDrawable(R.drawable.list_play))
        }
    }


}
