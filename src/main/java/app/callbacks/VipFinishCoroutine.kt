/*
 * Closes the VipActivity 500 ms after the call; being a suspend function, it must run inside a
 * coroutine.
 */
package app.callbacks

import com.solvalin.noiseeraser.ui_raser.activity.VipActivity
import kotlinx.coroutines.delay

class VipFinishCoroutine(val activity: VipActivity) {
    suspend fun finishAfterDelay() {
        delay(500)
        activity.finish()
    }
}
