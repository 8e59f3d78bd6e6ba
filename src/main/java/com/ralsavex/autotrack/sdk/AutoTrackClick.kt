/*
 * Forwards UI events of ten listener kinds, including clicks, item selections, checked changes,
 * rating and seek-bar changes and tab switches, to every registered listener of the matching
 * interface. Each method first offers its call to PatchProxy with changeQuickRedirect, and an
 * installed patch that reports the call as supported replaces the whole body. Otherwise the method
 * scans AutoTrackListenerRegistry.listeners, keeps the entries that implement the relevant
 * interface and invokes each one. Every listener call is wrapped so a throwing listener is only
 * logged and the next one still runs. The registry and the redirect field are the only shared
 * state, and no call order is required.
 */
package com.ralsavex.autotrack.sdk

import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.TabHost
import androidx.annotation.Keep
import app.base.fragment.AutoTrackListenerRegistry
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Keep stops code shrinkers from removing or renaming this object, so callers that reference it by
 * name still resolve.
 */
@Keep
object AutoTrackClick {
    // Robust hot-fix redirect; when a patch is installed it takes over the call
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun autoTrackAdapterViewOnItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The boxed arguments and their parameter classes must match this method's signature in
        // count and order. When isSupported is true the patched code has already handled the event
        // and the original body is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(parent, view, Integer.valueOf(position), java.lang.Long.valueOf(id)), this, changeQuickRedirect,
                false, 35933, arrayOf(AdapterView::class.java, View::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType),
                Void.TYPE).isSupported
        ) {
            return
        }
        // The registry is rescanned on every event. If it is empty, or no entry implements
        // OnItemClickListener, the method does nothing.
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<AdapterView.OnItemClickListener>()) {
            try {
                listener.onItemClick(parent, view, position, id)
            } catch (error: Throwable) {
                // Logging instead of rethrowing lets the remaining listeners run and keeps a
                // listener failure out of the caller's event handling.
                error.printStackTrace()
            }
        }
    }

    fun autoTrackAdapterViewOnItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (PatchProxy.proxy(arrayOf<Any?>(parent, view, Integer.valueOf(position), java.lang.Long.valueOf(id)), this, changeQuickRedirect,
                false, 35932, arrayOf(AdapterView::class.java, View::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType),
                Void.TYPE).isSupported
        ) {
            return
        }
        // A single registry entry that implements several listener interfaces is picked up by each
        // matching method, so it can receive several kinds of event.
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<AdapterView.OnItemSelectedListener>()) {
            try {
                listener.onItemSelected(parent, view, position, id)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun autoTrackDialogOnClick(dialogInterface: DialogInterface?, whichButton: Int) {
        if (PatchProxy.proxy(arrayOf(dialogInterface, Integer.valueOf(whichButton)), this, changeQuickRedirect, false, 35927,
                arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported
        ) {
            return
        }
        // whichButton is passed through unchanged, whether it is a button constant or a list
        // index.
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<DialogInterface.OnClickListener>()) {
            try {
                listener.onClick(dialogInterface, whichButton)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun autoTrackDialogOnMultiChoiceClick(dialogInterface: DialogInterface?, whichButton: Int, isChecked: Boolean) {
        // The Boolean isChecked is boxed as a Byte, 1 for true and 0 for false, so a checked item
        // passes Byte 1. The declared parameter class stays the primitive boolean.
        if (PatchProxy.proxy(arrayOf(dialogInterface, Integer.valueOf(whichButton), java.lang.Byte.valueOf((if (isChecked) 1 else 0).toByte())), this, changeQuickRedirect, false, 35928,
                arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported
        ) {
            return
        }
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<DialogInterface.OnMultiChoiceClickListener>()) {
            try {
                listener.onClick(dialogInterface, whichButton, isChecked)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun autoTrackExpandableListViewOnChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long) {
        if (PatchProxy.proxy(arrayOf<Any?>(parent, v, Integer.valueOf(groupPosition), Integer.valueOf(childPosition), java.lang.Long.valueOf(id)), this,
                changeQuickRedirect, false, 35936,
                arrayOf(ExpandableListView::class.java, View::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType), Void.TYPE).isSupported
        ) {
            return
        }
        // onChildClick returns a Boolean, but the result is ignored, so no listener can mark the
        // event as consumed through this path.
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<ExpandableListView.OnChildClickListener>()) {
            try {
                listener.onChildClick(parent, v, groupPosition, childPosition, id)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun autoTrackExpandableListViewOnGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long) {
        if (PatchProxy.proxy(arrayOf<Any?>(parent, v, Integer.valueOf(groupPosition), java.lang.Long.valueOf(id)), this, changeQuickRedirect,
                false, 35935, arrayOf(ExpandableListView::class.java, View::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType),
                Void.TYPE).isSupported
        ) {
            return
        }
        // As with child clicks, each listener's Boolean result is discarded and every matching
        // listener is always invoked.
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<ExpandableListView.OnGroupClickListener>()) {
            try {
                listener.onGroupClick(parent, v, groupPosition, id)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun autoTrackOnCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        // isChecked is boxed as a Byte the same way as in the multi-choice dialog method.
        if (PatchProxy.proxy(arrayOf<Any?>(view, java.lang.Byte.valueOf((if (isChecked) 1 else 0).toByte())), this, changeQuickRedirect, false, 35929,
                arrayOf(CompoundButton::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported
        ) {
            return
        }
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<CompoundButton.OnCheckedChangeListener>()) {
            try {
                listener.onCheckedChanged(view, isChecked)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun autoTrackOnClick(view: View?) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 35926, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The view may be null and is handed to each listener as received.
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<View.OnClickListener>()) {
            try {
                listener.onClick(view)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun autoTrackOnRatingBarChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Rating stays a boxed Float, while fromUser becomes Byte 1 or 0. For example, a user-set
        // 3.5 passes Float 3.5 and Byte 1.
        if (PatchProxy.proxy(arrayOf(ratingBar, java.lang.Float.valueOf(rating), java.lang.Byte.valueOf((if (fromUser) 1 else 0).toByte())), this, changeQuickRedirect, false, 35930,
                arrayOf(RatingBar::class.java, Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported
        ) {
            return
        }
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<RatingBar.OnRatingBarChangeListener>()) {
            try {
                listener.onRatingChanged(ratingBar, rating, fromUser)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun autoTrackSeekBarOnStopTrackingTouch(seekBar: SeekBar?) {
        if (PatchProxy.proxy(arrayOf(seekBar), this, changeQuickRedirect, false, 35931, arrayOf(SeekBar::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the stop-tracking callback is forwarded, so listeners registered here never receive
        // progress or start-tracking events from this object.
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<SeekBar.OnSeekBarChangeListener>()) {
            try {
                listener.onStopTrackingTouch(seekBar)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun autoTrackTabHostOnTabChanged(tabId: String?) {
        if (PatchProxy.proxy(arrayOf(tabId), this, changeQuickRedirect, false, 35934, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // tabId is nullable and is forwarded as is, with no lookup of the tab it names.
        for (listener in AutoTrackListenerRegistry.listeners.filterIsInstance<TabHost.OnTabChangeListener>()) {
            try {
                listener.onTabChanged(tabId)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }
}
