/*
 * Creates VideoListFragment's dialogs by type: 0 gives ConfirmDialog, 1 HintDialog, 2
 * OtherConfimDialog, 3 ReNameDialog, and any other value ShareDialog. All but HintDialog also
 * receive the fragment.
 */
package app.listeners

import com.solvalin.noiseeraser.ui_raser.fragment.VideoListFragment
import com.solvalin.noiseeraser.views_raser.ConfirmDialog
import com.solvalin.noiseeraser.views_raser.HintDialog
import com.solvalin.noiseeraser.views_raser.OtherConfimDialog
import com.solvalin.noiseeraser.views_raser.ReNameDialog
import com.solvalin.noiseeraser.views_raser.ShareDialog

class VideoListDialogFactory(
    val fragment: VideoListFragment,
    val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            // Each invoke builds a new dialog instance, so a caller that needs one shared dialog
            // must keep the result.
            0 -> ConfirmDialog(fragment.requireContext(), fragment)
            1 -> HintDialog(fragment.requireActivity())
            2 -> OtherConfimDialog(fragment.requireContext(), fragment)
            3 -> ReNameDialog(fragment.requireContext(), fragment)
            else -> ShareDialog(fragment.requireContext(), fragment)
        }
    }
}
