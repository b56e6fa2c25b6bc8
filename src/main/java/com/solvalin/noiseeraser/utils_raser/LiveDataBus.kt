package com.solvalin.noiseeraser.utils_raser

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide events by key. Each key keeps its last value, so an observer that comes later still
 * gets it.
 */
object LiveDataBus {
    private val buses = HashMap<String, BusLiveData>()

    fun with(key: String): BusLiveData = buses.getOrPut(key) { BusLiveData() }

    class BusLiveData : MutableLiveData<Any?>() {
        @Suppress("UNCHECKED_CAST")
        fun observeSticky(owner: LifecycleOwner, observer: Observer<*>) = observe(owner, observer as Observer<Any?>)

        fun setStickyData(value: Any?) = post(value)

        fun postSticky(value: Any?) = post(value)

        fun send(value: Any?) = post(value)

        fun b(value: Any?) = post(value)

        /** Delivered at once on the main thread, else posted to it. */
        fun post(value: Any?) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }
    }
}
