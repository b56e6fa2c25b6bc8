/*
 * Handles a string result for VipActivity, with idx choosing the reaction. Index 0 reads the
 * stored login bean and starts payment, index 1 treats the string as a payment outcome code, and
 * any other index shows the string as a hint.
 */
package app.callbacks

import com.solvalin.noiseeraser.bean_raser.LoginBean
import com.solvalin.noiseeraser.ui_raser.activity.VipActivity.LiveBusObserver
import com.solvalin.noiseeraser.ui_raser.activity.VipActivity
import app.network.ServiceHelper
import storage.AppPrefs

class VipResultCallback(
    val activity: VipActivity,
    val idx: Int,
) : (Any?) -> Unit {
    fun handleResult(it: String) {
        when (idx) {
            0 -> {
                val loginBean = AppPrefs.getLoginBean()
                // With no stored login bean, memberId becomes the text "null", because toString is
                // called on a null value.
                activity.memberId = loginBean?.memberId.toString()
                activity.startPay()
            }

            1 -> {
                // Code "2" shows a hint, and code "1" queries the order for memberId and order_no.
                // Any other code does nothing.
                if (it == "2") {
                    activity.getHintDialog().showHint("取消支付！")
                }
                if (it == "1") {
                    ServiceHelper.queryVipOrder(activity, activity.memberId!!, activity.orderInfo!!.order_no!!).observe(
                        activity,
                        LiveBusObserver(activity)
                    )
                }
            }

            else -> {
                activity.getHintDialog().showHint(it)
            }
        }
    }

    /**
     * An argument that is not a String throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        handleResult(p1 as String)
    }
}
