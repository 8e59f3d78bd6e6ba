/*
 * Reads and writes two Intent extras through the Accessor companion: a submitFlag boolean and a
 * selectedImages list of MediaFile. The setters store values under the same keys the getters read.
 * Each function first hands the call to PatchProxy and returns early when the result is supported.
 */
package media.picker.loader

import android.content.Intent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.media.store.base.MediaFile

class IntentExtras {

    companion object Accessor {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun getSubmitFlag(intent: Intent?): Boolean {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(intent),
                this,
                changeQuickRedirect,
                false,
                66641,
                arrayOf<Class<*>>(Intent::class.java),
                Boolean::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            // A null intent, missing extras or an absent key all give false.
            return intent?.extras?.getBoolean("submitFlag") ?: false
        }

        fun getSelectedImages(intent: Intent?): List<MediaFile>? {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(intent),
                this,
                changeQuickRedirect,
                false,
                66637,
                arrayOf<Class<*>>(Intent::class.java),
                List::class.java
            )
            if (result.isSupported) {
                return result.result as List<MediaFile>?
            }
            // This returns null for a null intent, missing extras or an absent key. MediaFile has
            // to be Parcelable, as the setter's putParcelableArrayListExtra also requires.
            return intent?.extras?.getParcelableArrayList("selectedImages")
        }

        fun setSubmitFlag(intent: Intent, flag: Boolean) {
            // The flag reaches PatchProxy as a byte, 1 for true and 0 for false, while the
            // declared parameter type stays the primitive boolean.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(intent, if (flag) 1.toByte() else 0.toByte()),
                    this,
                    changeQuickRedirect,
                    false,
                    66640,
                    arrayOf<Class<*>>(
                        Intent::class.java,
                        Boolean::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            intent.putExtra("submitFlag", flag)
        }

        fun setSelectedImages(intent: Intent, images: List<MediaFile>?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(intent, images),
                    this,
                    changeQuickRedirect,
                    false,
                    66636,
                    arrayOf<Class<*>>(
                        Intent::class.java,
                        List::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A null list leaves any earlier selectedImages extra in place rather than clearing
            // it. An empty list is still written.
            if (images != null) {
                // putParcelableArrayListExtra needs an ArrayList, so the items are copied into a
                // new one whatever List type came in.
                val bundles: ArrayList<MediaFile> = ArrayList<MediaFile>()
                bundles.addAll(images)
                intent.putParcelableArrayListExtra("selectedImages", bundles)
            }
        }
    }
}
