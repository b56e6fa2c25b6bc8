/*
 * Wraps the default MMKV store: put writes by runtime type, getString reads, and the login record
 * goes through Gson under one fixed key. When defaultMMKV gives null, writes do nothing and
 * getString returns null.
 */
package storage

import com.google.gson.Gson
import com.solvalin.noiseeraser.bean_raser.LoginBean
import com.tencent.mmkv.MMKV

/**
 * The app's key-value settings over MMKV. Put methods take the value first, then the key.
 */
object AppPrefs {
    /**
     * Read once, when the object is first used, so MMKV has to be initialized before any call
     * here.
     */
    @JvmField
    val mmkv: MMKV? = MMKV.defaultMMKV()

    /**
     * defaultValue comes back when the key is absent.
     */
    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = mmkv?.decodeString(key, defaultValue)

    /** A value of another type, null among them, removes the key so that readers get their default. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        // Float, Double and other objects fall through to removal; for example, put(1.5f, "k")
        // deletes "k". A null bean in saveLoginBean takes this path too and removes the stored
        // login, after which getLoginBean gets a null string that Gson turns into a null bean.
        when (value) {
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is String -> mmkv?.encode(key, value)
            else -> mmkv?.removeValueForKey(key)
        }
    }

    /** Stored as JSON; getLoginBean reads it back. */
    @JvmStatic
    fun saveLoginBean(bean: LoginBean?) = put(bean?.let { Gson().toJson(it) }, "LoginBean")

    /** The login saveLoginBean stored, or null. */
    @JvmStatic
    fun getLoginBean(): LoginBean? = Gson().fromJson(getString("LoginBean", null), LoginBean::class.java)
}
