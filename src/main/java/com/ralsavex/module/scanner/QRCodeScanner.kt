/*
 * Starts a QR-code scanner screen and hands its result back to a caller-supplied callback. A
 * launch stores the callback in a shared map under a fresh numeric id and sends that id, plus
 * optional screen settings, to QRCodeScannerActivity in the intent extras. The scanner side is
 * expected to call deliverResult with the same id, which removes the callback and invokes it once.
 * Every method first asks PatchProxy.proxy; when the returned result isSupported, that result is
 * returned or the method exits, and the normal body is skipped.
 */
package com.ralsavex.module.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock

import androidx.collection.ArrayMap

import app.log.ZLog

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * @see [com.ralsavex.module.scanner.QRCodeScannerActivity]
 */
object QRCodeScanner {
    /**
     * Receives the scanned text; a null result is what launchScanner delivers when the screen
     * could not be started.
     */
    interface Callback {
        fun onResult(result: String?)
    }

    /**
     * Parcelable holder for the three texts shown when the scanner asks for a permission, sent
     * through the launch Bundle as one extra per permission.
     */
    class PermissionConf(
            val sceneId: String?,
            val sceneName: String?,
            val description: String?
    ) : Parcelable {
        /**
         * Writes the fields in a fixed order that createFromParcel must read back in the same
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (PatchProxy.proxy(arrayOf(parcel, Integer.valueOf(flags)), this, changeQuickRedirect, false, 70735, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            parcel.writeString(this.sceneId)
            parcel.writeString(this.sceneName)
            parcel.writeString(this.description)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Two instances are equal when all three nullable strings are equal, with null equal only
         * to null.
         */
        override fun equals(other: Any?): Boolean {
            val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 70740, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType!!)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Boolean
            }
            if (this === other) return true
            if (other !is PermissionConf) return false

            if (sceneId != other.sceneId) return false
            if (sceneName != other.sceneName) return false
            if (description != other.description) return false


            return true
        }

        /**
         * Combines the field hashes with the multiplier 31, counting a null field as 0, so three
         * null fields hash to 0.
         */
        override fun hashCode(): Int {
            val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70739, arrayOf(), Integer::class.javaPrimitiveType!!)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Int
            }
            var result = sceneId?.hashCode() ?: 0
            result = 31 * result + (sceneName?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            return result
        }

        /**
         * The returned text may include null fields written as the word null.
         */
        override fun toString(): String {
            val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70738, arrayOf(), String::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as String
            }
            return """PermissionConf(sceneId=$sceneId, sceneName=$sceneName, description=$description)"""
        }

        companion object {
            /**
             * Shared by PermissionConf and its CREATOR; while null, PatchProxy.proxy is passed no
             * redirect object.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            @JvmField
            val CREATOR = object : Parcelable.Creator<PermissionConf> {
                override fun createFromParcel(parcel: Parcel): PermissionConf {
                    val bridgeResult: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 70742, arrayOf(Parcel::class.java), Any::class.java)
                    if (bridgeResult.isSupported) {
                        return bridgeResult.result as PermissionConf
                    }
                    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 70741, arrayOf(Parcel::class.java), PermissionConf::class.java)
                    if (patchProxyResult.isSupported) {
                        return patchProxyResult.result as PermissionConf
                    }
                    // Reads sceneId, sceneName and description in the same order writeToParcel
                    // wrote them.
                    return PermissionConf(
                            sceneId = parcel.readString(),
                            sceneName = parcel.readString(),
                            description = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PermissionConf?> {
                    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(Integer.valueOf(size)), this, changeQuickRedirect, false, 70743, arrayOf(Integer.TYPE), Array<Any>::class.java)
                    if (patchProxyResult.isSupported) {
                        @Suppress("UNCHECKED_CAST")
                        return patchProxyResult.result as Array<PermissionConf?>
                    }
                    // For example, a size of 3 gives an array of three nulls.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Used by the object's own methods; PermissionConf has a separate field of the same name.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Pending callbacks keyed by launch id; the map is created on first use and lives as long as
     * the process.
     */
    private val callbacks: ArrayMap<Long, Callback?> by lazy {
        ArrayMap<Long, Callback?>()
    }

    /**
     * Every read and write of the pending callbacks goes through this method.
     */
    fun callbackMap(): ArrayMap<Long, Callback?> {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70728, arrayOf(), ArrayMap::class.java)
        @Suppress("UNCHECKED_CAST")
        return if (patchProxyResult.isSupported) patchProxyResult.result as ArrayMap<Long, Callback?> else callbacks
    }

    /**
     * Removing before invoking means a second delivery for the same id finds nothing and does
     * nothing. An unknown id, or one launched with a null callback, also does nothing.
     */
    @JvmStatic
    fun deliverResult(callbackId: Long, result: String?) {
        if (PatchProxy.proxy(arrayOf(java.lang.Long.valueOf(callbackId), result), null, changeQuickRedirect, true, 70729, arrayOf(java.lang.Long.TYPE, String::class.java), Void.TYPE).isSupported) {
            return
        }
        callbackMap().remove(callbackId)?.apply {
            runCatching {
                // Any exception thrown by the callback is caught and dropped here.
                onResult(result)
            }
        }
    }

    @JvmStatic
    fun startScanner(
            context: Context?,
            from: String?,
            callback: Callback? = null
    ) {
        if (PatchProxy.proxy(arrayOf(context, from, callback), null, changeQuickRedirect, true, 70730, arrayOf(Context::class.java, String::class.java, Callback::class.java), Void.TYPE).isSupported) {
            return
        }
        launchScanner(
                context,
                from,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                callback
        )
    }

    @JvmStatic
    fun launchScanner(
            context: Context?,
            from: String?,
            title: String? = null,
            desc: String? = null,
            albumVisible: Boolean? = null,
            showInput: Boolean? = null,
            editHint: String? = null,
            cameraConf: PermissionConf? = null,
            storageConf: PermissionConf? = null,
            callback: Callback? = null
    ) {
        if (PatchProxy.proxy(arrayOf(context, from, title, desc, albumVisible, showInput, editHint, cameraConf, storageConf, callback), null, changeQuickRedirect, true, 70733, arrayOf(Context::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, PermissionConf::class.java, PermissionConf::class.java, Callback::class.java), Void.TYPE).isSupported) {
            return
        }
        // The id is the monotonic clock in nanoseconds at launch time.
        val callbackId = SystemClock.elapsedRealtimeNanos()
        // The callback is registered before anything can fail, so the onFailure branch can still
        // find it and answer with null.
        callbackMap().put(callbackId, callback)
        runCatching {
            ZLog.traceMessage("QRCodeScanner launchScanner callbackId=$callbackId from=$from")
            val intent = Intent(
                    context,
                    QRCodeScannerActivity::class.java
            )
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity. Assigning flags replaces any flags already on the intent.
            if (context !is Activity) {
                intent.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            val bundle = Bundle().apply {
                // The activity reads this id back to report its result through deliverResult.
                putLong("SCANNER_PARAM_CALLBACK_ID", callbackId)
                from?.let { putString("SCANNER_PARAM_FROM", it) }
                // Empty strings are treated like null here: an empty title, desc or editHint is
                // not stored, while from is stored even when it is empty.
                title?.takeIf { it.isNotEmpty() }?.let { putString("SCANNER_PARAM_TITLE", it) }
                desc?.takeIf { it.isNotEmpty() }?.let { putString("SCANNER_PARAM_DESC", it) }
                albumVisible?.let { putBoolean("SCANNER_PARAM_ALBUM_VISIBLE", it) }
                showInput?.let { putBoolean("SCANNER_PARAM_SHOW_INPUT", it) }
                editHint?.takeIf { it.isNotEmpty() }?.let { putString("SCANNER_PARAM_SHOW_EDIT_HINT", it) }
                cameraConf?.let { putParcelable("SCANNER_PARAM_PERMISSION_CONFIG_CAMERA", it) }
                storageConf?.let { putParcelable("SCANNER_PARAM_PERMISSION_CONFIG_STORAGE", it) }
            }
            intent.putExtras(bundle)
            // A null context throws here; runCatching catches it along with any startActivity
            // failure.
            context!!.startActivity(intent)
        }.onFailure {
            // On failure the callback is removed and called once with null, so the caller is still
            // answered.
            deliverResult(callbackId, null)
        }
    }
}
