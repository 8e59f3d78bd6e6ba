/*
 * A LiveData that delivers each set or posted value once: setting a value arms a flag, and an
 * observer passes the value on only if it is the one that clears the flag.
 */
package com.ralsavex.home.noni.vm

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @Description: 解决LiveData粘性问题
 */
@NBSInstrumented
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun postValue(value: T) {
        pending.set(true)
        super.postValue(value)
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Emits null as a bare signal, and it still counts as a fresh event.
        value = null
    }
}
