/*
 * Stores and reads arbitrary objects in the preference store as Gson JSON strings, off the
 * caller's thread on Dispatchers.IO. The suspend writer and reader do the work, and the blocking
 * variants wrap them in runBlocking, holding the calling thread until done.
 */
package com.ralsavex.extensions

import com.ralsavex.module.coreutils.interf.SharePreferenceUtil
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.gsonutil.interf.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 将对象数据使用[GsonUtil]放入[SharePreferenceUtil]
 * @param key 键
 * @param value 数据
 */
suspend fun SharePreferenceUtil.putObject(key: String, value: Any?) {
    withContext<Unit>(Dispatchers.IO) {
        // The JSON string shadows the parameter, and a null value is written as the text null.
        val value = UtilExport.GSON.toJson(value)
        putString(key, value).commit()
    }
}

/**
 * 获取存于[SharePreferenceUtil]中使用[GsonUtil]序列化的对象数据
 * @param key 键
 * @return 会在内部抛已知异常，操作失败会返回null
 */
@Throws(Throwable::class) suspend inline fun <reified T> SharePreferenceUtil.getObject(key: String): T? = withContext(Dispatchers.IO) {
    // a failing read is treated like a missing value
    val sharedValue = try {
        getString(key, null)
    } catch (e: Throwable) {
        null
    }
    // Missing or empty text returns null without parsing, but malformed JSON still throws from
    // fromJson.
    if (sharedValue.isNullOrEmpty()) {
        null
    } else {
        UtilExport.GSON.fromJson(sharedValue, T::class.java)
    }
}

/**
 * 非挂起方法，内部使用 runBlocking(Dispatchers.IO)
 */
inline fun <reified T> SharePreferenceUtil.getObjectBlocking(key: String): T? = runBlocking(Dispatchers.IO) {
    getObject<T>(key)
}

/**
 * 非挂起方法，内部使用 runBlocking(Dispatchers.IO)
 */
fun <T> SharePreferenceUtil.putObjectBlocking(key: String, value: T) = runBlocking(Dispatchers.IO) {
    putObject(key, value)
}
