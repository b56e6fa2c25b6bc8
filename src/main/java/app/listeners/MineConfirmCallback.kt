/*
 * Answers both buttons of the one ConfirmDialog it builds for a Mine fragment. Confirm either
 * clears the login at once or waits for the server to delete the account, and both paths end in
 * the same local logout.
 */
package app.listeners

import app.network.ServiceHelper
import com.solvalin.noiseeraser.ui_raser.fragment.MineFragment
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse
import com.solvalin.noiseeraser.views_raser.ConfirmDialog
import listener.ConfirmListener
import storage.AppPrefs

/**
 * The Mine tab's confirm dialogs. type 0 logs out: the state goes back to USER_STATES_NOTLOGIN, the
 * stored LoginBean is dropped and the tab refreshed. type 1 deletes the account on the server
 * first, then logs out the same way. Cancel closes the dialog.
 */
class MineConfirmCallback(
    val fragment: MineFragment,
    val type: Int
) : ConfirmListener {
    /** The dialog whose buttons this answers. */
    val dialog = ConfirmDialog(fragment.requireContext(), this)

    override fun deleteItem(position: Int) {
        when (type) {
            0 -> logout()
            else -> {
                val loginBean = AppPrefs.getLoginBean()
                // With no stored LoginBean, the ?. call yields null and toString sends the text
                // "null" as memberId. The observer is tied to the view lifecycle, so its callbacks
                // stop once the fragment's view is destroyed.
                ServiceHelper.service().deleteMember(loginBean?.memberId.toString())
                    .observe(fragment.viewLifecycleOwner, object : ApiObserver<Any>() {
                        override fun onSuccess(result: ApiResponse<Any>) {
                            logout()
                        }

                        override fun onError(errorCode: Int, message: String?) {
                            // A null message is shown as the text "null".
                            fragment.hintDialog.showHint(message.toString())
                        }
                    })
            }
        }
    }

    override fun dismissConfirm() {
        dialog.dismiss()
    }

    private fun logout() {
        // AppPrefs.put takes the value first and the key second, so this stores
        // USER_STATES_NOTLOGIN under USER_STATES.
        AppPrefs.put("USER_STATES_NOTLOGIN", "USER_STATES")
        AppPrefs.saveLoginBean(null)
        fragment.refreshUserView()
    }
}
