/*
 * Delivers values by key through one BusLiveData per key, created on the first with() and reused
 * after that. Each BusLiveData wraps every observer in a filter that compares the set count at
 * registration with the current one, so LiveData's replay of an older value to a new observer is
 * dropped unless that value was posted sticky.
 */
package com.solvalin.noiseeraser.utils_raser

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide events by key. A value posted sticky (postSticky) also reaches observers that come
 * later; a plain post reaches only the observers registered by then, an inactive one when it
 * becomes active again.
 */
object LiveDataBus {
    private val buses = HashMap<String, BusLiveData>()

    fun with(key: String): BusLiveData = buses.getOrPut(key) { BusLiveData() }

    class BusLiveData : MutableLiveData<Any?>() {
        /** How many values were set, and whether the last one was posted sticky. */
        private var count = 0
        private var sticky = false

        @Suppress("UNCHECKED_CAST")
        fun observeSticky(owner: LifecycleOwner, observer: Observer<*>) = observe(owner, observer as Observer<Any?>)

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
            // E.g. count is 3 when this runs: the replayed third value passes only if sticky,
            // while the fourth post makes count 4 > 3 and always passes.
            val since = count
            super.observe(owner) { if (sticky || count > since) observer.onChanged(it) }
        }

        fun postSticky(value: Any?) = post(value, true)

        fun post(value: Any?) = post(value, false)

        /** Set at once on the main thread, else posted to it. */
        private fun post(value: Any?, sticky: Boolean) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post { post(value, sticky) }
                return
            }
            // Both fields change only here, on the main thread; a later plain post clears sticky,
            // so new observers then get no replay.
            count++
            this.sticky = sticky
            setValue(value)
        }
    }
}
