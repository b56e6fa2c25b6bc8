/*
 * Builds one of two dialogs for a HomeFragment's activity on request: type 0 gives an
 * OtherConfimDialog bound to the fragment, and any other type gives a HintDialog.
 */
package app.listeners

import com.solvalin.noiseeraser.ui_raser.fragment.HomeFragment
import com.solvalin.noiseeraser.views_raser.HintDialog
import com.solvalin.noiseeraser.views_raser.OtherConfimDialog

class HomeDialogFactory(
    val fragment: HomeFragment,
    val type: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            0 -> OtherConfimDialog(fragment.requireActivity(), fragment)
            else -> HintDialog(fragment.requireActivity())
        }
    }
}
