/*
 * A pending flag raised by setValue gates every wrapped observer, and it is shared among them all.
 * The first observer to clear it gets the value, and later observers skip it until the next set.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value set via setValue only once to observers.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { o ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(o)
            }
        })
    }

    @MainThread
    override fun setValue(t: T) {
        // The flag is raised before super.setValue because that call dispatches at once to active
        // observers, which check it.
        mPending.set(true)
        super.setValue(t)
    }
}
