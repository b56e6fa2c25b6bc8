/*
 * Refreshes MineFragment's user view when called. Both branches first cast the argument to String,
 * so a value that is not a String throws ClassCastException and skips the refresh.
 */
package app.listeners

import com.solvalin.noiseeraser.ui_raser.fragment.MineFragment

class MineRefreshCallback(
    val fragment: MineFragment,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                p1 as String
                fragment.refreshUserView()
            }
            else -> {
                p1 as String
                fragment.refreshUserView()
            }
        }
    }
}
