/*
 * Fills a membership plan card from a Price with its name, discount text, current price and
 * original price text. The plan whose select flag is true gets background_vip_select, and the
 * others get background_yellow_line.
 */
package com.solvalin.noiseeraser.ui_raser.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.base_raser.BaseBindingQuickAdapter
import com.solvalin.noiseeraser.bean_raser.Price
import com.solvalin.noiseeraser.databinding.ItemVipsBinding
import com.solvalin.noiseeraser.ui_raser.activity.VipActivity

class VipAdapter(activity: VipActivity) :
    BaseBindingQuickAdapter<Price, ItemVipsBinding>(-1) {
    private val mContext: Context = activity
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Price) {
        val b = holder.binding as ItemVipsBinding
        b.viewStartName.text = item.name
        b.viewStartTopName.text = item.discountDesc
        // amount is stored in hundredths and divided as a Double, so 1990 shows as ￥19.9 and 1000
        // shows as ￥10.0.
        b.viewStartPrice.text = "￥"+item.amount.toDouble() / 100
        b.viewStartPriceYuan.text = item.originalPriceDesc
        if (item.select){
            b.viewPayStartB.background = mContext.resources.getDrawable(R.drawable.background_vip_select, null)

        }else{
            b.viewPayStartB.background = mContext.resources.getDrawable(R.drawable.background_yellow_line, null)
        }


    }


}
