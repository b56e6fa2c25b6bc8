/*
 * Handles taps on MineFragment items, with the type set at construction choosing the action: the
 * feedback, login, VIP or agreement screens, copying a fixed text, or confirming logout or account
 * deletion. Login state comes from AppPrefs, and messages go through the fragment's hintDialog.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import storage.AppPrefs
import com.solvalin.noiseeraser.ui_raser.activity.AgreementActivity
import com.solvalin.noiseeraser.ui_raser.activity.FeedBackActivity
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity
import com.solvalin.noiseeraser.ui_raser.activity.VipActivity
import com.solvalin.noiseeraser.ui_raser.fragment.MineFragment

class MineClickListener(
    val fragment: MineFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> FeedBackActivity.start(fragment.requireContext())
            1 -> {
                // A missing USER_STATES value falls back to the not-logged-in key, so only another
                // stored value shows the already-logged-in hint.
                val stateKey = AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN")
                if (stateKey.toString() == "USER_STATES_NOTLOGIN") {
                    LoginActivity.start(fragment.requireContext())
                } else {
                    fragment.hintDialog.showHint("您已登录！")
                }
            }
            2 -> VipActivity.start(fragment.requireContext())
            3 -> AgreementActivity.companion.open(fragment.requireContext(), "隐私政策")
            4 -> AgreementActivity.companion.open(fragment.requireContext(), "用户协议")
            5 -> {
                // Any exception while copying is swallowed, so the copied hint appears only when
                // setPrimaryClip succeeds.
                try {
                    val clipboard =
                        fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", "100000001")
                    clipboard.setPrimaryClip(clip)
                    fragment.hintDialog.showHint("已复制到剪切板")
                } catch (ignored: Exception) {
                }
            }
            6 -> {
                // MineConfirmCallback is built with 0 for the logout prompt here and with 1 for
                // the account-deletion prompt in the else branch.
                val dialog = MineConfirmCallback(fragment, 0).dialog
                dialog.showConfirm("提示", "是否退出登录?", "确定", 1)
            }
            else -> {
                val dialog = MineConfirmCallback(fragment, 1).dialog
                dialog.showConfirm("提示", "是否确定注销此账户?", "确定", 1)
            }
        }
    }
}
