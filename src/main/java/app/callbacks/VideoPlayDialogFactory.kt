/*
 * Creates a dialog for VideoPlayActivity based on idx: 0 gives ConfirmDialog, 1 gives HintDialog
 * and any other value gives ReNameDialog. The result is returned as Any for the caller to cast.
 */
package app.callbacks

import com.solvalin.noiseeraser.ui_raser.activity.VideoPlayActivity
import com.solvalin.noiseeraser.views_raser.ConfirmDialog
import com.solvalin.noiseeraser.views_raser.HintDialog
import com.solvalin.noiseeraser.views_raser.ReNameDialog

class VideoPlayDialogFactory(
    val activity: VideoPlayActivity,
    val idx: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (idx) {
            0 -> ConfirmDialog(activity, activity)
            1 -> HintDialog(activity)
            else -> ReNameDialog(activity, activity)
        }
    }
}
