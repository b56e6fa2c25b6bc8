/*
 * Implements Function0, so it can serve as a lazy initializer for a screen's dialog.
 */
package dialogs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solvalin.noiseeraser.ui_raser.activity.SplashActivity
import com.solvalin.noiseeraser.ui_raser.fragment.SecrecyDialogFragment
import com.solvalin.noiseeraser.views_raser.HintDialog

/**
 * Builds a screen's dialog on first use: type 7 is the splash screen's privacy dialog, every
 * other type a hint dialog over the host activity or the fragment's activity.
 */
class HintDialogFactory(
    val host: Any,
    val type: Int
) : Function0<Any> {
    /**
     * With other types, a host that is neither FragmentActivity nor Fragment throws
     * ClassCastException, and an unattached fragment makes requireActivity throw.
     */
    override fun invoke(): Any {
        return when (type) {
            // Type 7 needs a SplashActivity host; any other host throws ClassCastException.
            7 -> SecrecyDialogFragment(host as SplashActivity, host)
            else -> HintDialog(host as? FragmentActivity ?: (host as Fragment).requireActivity())
        }
    }
}
