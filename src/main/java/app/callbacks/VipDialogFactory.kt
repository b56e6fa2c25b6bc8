/*
 * Builds a dialog for VipActivity: idx 0 yields ConfirmDialog and every other value yields
 * HintDialog, returned as Any for the caller to cast.
 */
package app.callbacks

import com.solvalin.noiseeraser.ui_raser.activity.VipActivity
import com.solvalin.noiseeraser.views_raser.ConfirmDialog
import com.solvalin.noiseeraser.views_raser.HintDialog

class VipDialogFactory(
    val activity: VipActivity,
    val idx: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (idx) {
            0 -> ConfirmDialog(activity, activity)
            else -> HintDialog(activity)
        }
    }
}
