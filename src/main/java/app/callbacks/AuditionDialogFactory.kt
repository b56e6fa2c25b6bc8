/*
 * Builds a dialog for AuditionActivity from idx: 0 yields AudioShareDialog, 1 yields HintDialog
 * and every other index yields ReNameDialog. It returns Any, which the caller casts to the type it
 * expects.
 */
package app.callbacks

import com.solvalin.noiseeraser.ui_raser.activity.AuditionActivity
import com.solvalin.noiseeraser.views_raser.AudioShareDialog
import com.solvalin.noiseeraser.views_raser.HintDialog
import com.solvalin.noiseeraser.views_raser.ReNameDialog

class AuditionDialogFactory(
    val activity: AuditionActivity,
    val idx: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (idx) {
            0 -> AudioShareDialog(activity, activity)
            1 -> HintDialog(activity)
            else -> ReNameDialog(activity, activity)
        }
    }
}
