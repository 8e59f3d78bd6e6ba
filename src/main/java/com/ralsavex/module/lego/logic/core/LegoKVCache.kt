/*
 * Wraps one private SharedPreferences file, opened lazily on first access, and reads integer
 * values from it.
 */
package com.ralsavex.module.lego.logic.core

import android.content.Context
import android.content.SharedPreferences

import lego.log.TagLogger

class LegoKVCache(context: Context, sharedName: String, val logger: TagLogger) {

    val tag = TagLogger.tagFor(LegoKVCache::class.java)

    private val sp: SharedPreferences by lazy {
        context.getSharedPreferences(sharedName, Context.MODE_PRIVATE)
    }


    fun getPreferences(): SharedPreferences = sp

    /**
     * Returns 0 when the key is missing; the context argument is not used.
     */
    fun getInt(context: Context?, name: String?): Int {
        return sp.getInt(name, 0)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
