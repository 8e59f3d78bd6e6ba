/*
 * LongToTinyEvent subtype that keeps the callback given to setCallBack in its own field as well as
 * passing it to the superclass. The field is never read, so its only effect is to keep the
 * callback reachable from this event. callBackToMainThread clears the field, but only when it runs
 * on the main thread.
 */
package com.dortefen.ralsavex.event;

import android.os.Looper;

import com.dortefen.ralsavex.framework.event.IEventCallBack;

public class LongToTinyStrongEvent extends LongToTinyEvent {

    private IEventCallBack mIEventCallBack;

    @Override
    public void callBackToMainThread() {
        // The superclass call happens before the field is cleared, so the callback is still held
        // while it is being run.
        super.callBackToMainThread();

        //回调发生在主线程时释放持有的回调，避免其外围对象被长期引用
        if(Thread.currentThread() == Looper.getMainLooper().getThread()){
            mIEventCallBack = null;
        }

    }

    @Override
    public void setCallBack(IEventCallBack callBack) {
        super.setCallBack(callBack);
        // The same object is also handed to the superclass.
        mIEventCallBack = callBack;
    }
}
