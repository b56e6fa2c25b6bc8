/*
 * Fills a video list row from a MediaInfo with a name, one combined detail line and a thumbnail
 * loaded by Glide. The row whose position equals selectedPosition gets highlighted. Styling here
 * depends only on selection, with no play flag involved.
 */
package com.solvalin.noiseeraser.ui_raser.adapter

import android.content.Context
import android.text.format.Formatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.base_raser.BaseBindingQuickAdapter
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import com.solvalin.noiseeraser.databinding.ItemVideoBinding
import media.MediaFileHelper

class VideoAdapter(private val mContext: Context) :
    BaseBindingQuickAdapter<MediaInfo, ItemVideoBinding>(-1) {
    /**
     * The default of -1 leaves every row unhighlighted. The caller sets it, and rows change only
     * when they are bound again.
     */
    var selectedPosition = -1
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: MediaInfo) {
        val b = holder.binding as ItemVideoBinding
        b.viewName.text = item.displayName//文件名
        // Duration, date and size are joined into one text with " | " between them.
        b.viewElse.text = MediaFileHelper.formatDuration(item.duration) + " | " + MediaFileHelper.formatTime(item.lastModified * 1000) + " | " + Formatter.formatFileSize(mContext, item.size)//时长//日期//大小
        b.viewName.paint.isFakeBoldText = true
        // Glide loads the file at item.path, centre-crops it and then rounds its corners with a
        // 16-pixel radius, applying the transforms in that order.
        Glide
            .with(mContext)
            .load(item.path)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(16)))
            .into(b.viewImg)


        // Both branches set the background and both text colours, so a recycled row is fully
        // restyled on each bind.
        if (selectedPosition == holder.position) {
            holder.itemView.setBackgroundDrawable(context.resources.getDrawable(R.drawable.edi_bg))
            b.viewName.setTextColor(context.resources.getColor(R.color.text_color))
            b.viewElse.setTextColor(context.resources.getColor(R.color.text_color))
        } else {
            holder.itemView.setBackgroundDrawable(context.resources.getDrawable(R.drawable.dia_bg))
            b.viewName.setTextColor(context.resources.getColor(R.color.black))
            b.viewElse.setTextColor(context.resources.getColor(R.color.text_no_color))

        }
    }


}
