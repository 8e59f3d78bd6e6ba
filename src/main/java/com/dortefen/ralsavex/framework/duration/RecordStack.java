/*
 * Keeps PageRecord entries in insertion order and finds them by the Activity they hold. get,
 * getPrevious and getNext all go through getIndex, then read that index or a neighbour, returning
 * null when there is none. Every method first passes its arguments to PatchProxy and returns the
 * patched result when that result is supported.
 */
package com.dortefen.ralsavex.framework.duration;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.zenroren.PageRecord;

import java.util.Vector;

public class RecordStack extends Vector {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean add(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 21831, new Class[]{Object.class}, Boolean.TYPE);
        // The cast sends the call to add(PageRecord), the more specific overload, so a
        // non-PageRecord argument fails with ClassCastException instead of being stored.
        return result.isSupported ? (Boolean)result.result : add((PageRecord) o);
    }

    public PageRecord peek() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21825, new Class[0], PageRecord.class);
        if (result.isSupported) {
            return (PageRecord)result.result;
        } else {
            // Returns index 0, the earliest added record; an empty stack gives null instead of the
            // NoSuchElementException that firstElement would throw.
            return this.elementCount > 0 ? (PageRecord)super.firstElement() : null;
        }
    }

    public PageRecord getPrevious(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 21829, new Class[]{Activity.class}, PageRecord.class);
        if (result.isSupported) {
            return (PageRecord)result.result;
        } else {
            int index = this.getIndex(activity);
            // Index 0 or -1 gives null: with records A, B, C, B's activity yields A while A's
            // activity yields null.
            return index > 0 ? (PageRecord)this.get(index - 1) : null;
        }
    }

    public PageRecord getNext(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 21830, new Class[]{Activity.class}, PageRecord.class);
        if (result.isSupported) {
            return (PageRecord)result.result;
        } else {
            int index = this.getIndex(activity);
            // The bound elementCount - 1 leaves the last record without a next: with A, B, C, B
            // yields C and C yields null.
            return index >= 0 && index < this.elementCount - 1 ? (PageRecord)this.get(index + 1) : null;
        }
    }

    public PageRecord get(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 21828, new Class[]{Activity.class}, PageRecord.class);
        if (result.isSupported) {
            return (PageRecord)result.result;
        } else {
            int index = this.getIndex(activity);
            return index >= 0 ? (PageRecord)super.elementAt(index) : null;
        }
    }

    public int getIndex(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 21827, new Class[]{Activity.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer)result.result;
        } else {
            if (activity != null) {
                for(int i = 0; i < this.elementCount; ++i) {
                    PageRecord pageRecord = (PageRecord)super.elementAt(i);
                    // Matches by reference, so a distinct Activity instance is never found; null
                    // records are skipped and the first match wins.
                    if (pageRecord != null && (pageRecord.activity == activity)) {
                        return i;
                    }
                }
            }

            return -1;
        }
    }

    public void remove(PageRecord pageRecord) {
        if (PatchProxy.proxy(new Object[]{pageRecord}, this, changeQuickRedirect, false, 21826, new Class[]{PageRecord.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removes the first element equal to the record; the boolean result is dropped, so
        // removing an absent record does nothing.
        super.remove(pageRecord);
    }

    public boolean add(PageRecord pageRecord) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pageRecord}, this, changeQuickRedirect, false, 21824, new Class[]{PageRecord.class}, Boolean.TYPE);
        return result.isSupported ? (Boolean)result.result : super.add(pageRecord);
    }
}
