/*
 * Base class for order-button click handlers. init passes its arguments to the subclass's
 * transferData and then keeps the activity through a weak reference. onClick runs beforeDeal and
 * then dealFunc. Subclasses reach the activity only through getActivity, which gives null before
 * init or after the activity is collected; sendEvent, setOnBusy and startActivity then skip their
 * activity work. sendEvent makes this dealer the event's callback and marks the activity busy
 * before posting the event.
 */
package com.dortefen.ralsavex.function.base;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.lang.ref.WeakReference;

/**
 * 处理Btn Click的抽象父类，继承自IEventCallBack，子类可以自行择取感兴趣的回调进行处理。
 */

public abstract class AbsBtnDealer implements IEventCallBack, BaseBtnDealer {

    /**
     * Operation id, set by the selector through setId after init, so it is still null while
     * transferData runs.
     */
    private String id;

    /**
     * Weak so that a dealer outliving its screen does not keep the activity alive; null until
     * init.
     */
    private WeakReference<BaseActivity> mActivityRef;

    /**
     * Null until setCallBack is called, and the selector may pass a null callback.
     */
    protected IFuncCallBack mCallBack;

    /**
     * No cleanup is done at this level.
     */
    public void destroy() {
        if (Wormhole.check(-597903388)) {
            Wormhole.hook("5cdc1b40e9d1b194a9e02fbb918402c5");
        }
    }

    protected BaseActivity getActivity() {
        if (Wormhole.check(753834)) {
            Wormhole.hook("169700d9bf7560fca1518d32164c3a88");
        }
        if (mActivityRef != null && mActivityRef.get() != null) {
            return mActivityRef.get();
        }
        return null;
    }

    public String getId() {
        if (Wormhole.check(2035509216)) {
            Wormhole.hook("52e737c5422c893ba08863f5f783b414");
        }
        return id;
    }

    public void init(BaseActivity activity, Object... args) {
        if (Wormhole.check(1016377419)) {
            Wormhole.hook("0947ddbdf315e7ca1eefe30b2e0c9934");
        }
        // transferData runs before the reference is stored, so getActivity returns null inside
        // transferData on the first init.
        transferData(args);
        mActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1680722259)) {
            Wormhole.hook("3a389aefd5b78ca46bd2335c88715b42");
        }
        // Same order that runImmediate uses when it runs a dealer without a click.
        beforeDeal();
        dealFunc();
    }

    protected void sendEvent(BaseEvent e) {
        if (Wormhole.check(1775175758)) {
            Wormhole.hook("8c41e521f0560c1ed74fcf06e2e9da81");
        }
        // Set before posting so the module's reply comes back to this dealer as its
        // IEventCallBack.
        e.setCallBack(this);
        // Without an activity the event is still posted, but with no request queue and without
        // marking anything busy.
        if (getActivity() != null) {
            e.setRequestQueue(getActivity().getRequestQueue());
            getActivity().setOnBusy(true);
        }
        EventProxy.postEventToModule(e);
    }

    /**
     * Receives the raw init arguments; the selector passes the transfer data object first, then
     * the button vo.
     */
    abstract protected void transferData(Object... args);

    public void setCallBack(IFuncCallBack mCallBack) {
        if (Wormhole.check(-1788977573)) {
            Wormhole.hook("865b43d954c8ecdec48a3f3e21e770bb");
        }
        this.mCallBack = mCallBack;
    }

    public void setId(String id) {
        if (Wormhole.check(1696251398)) {
            Wormhole.hook("87a7033527b66e76533f6f6412c653a5");
        }
        this.id = id;
    }

    /**
     * Lets subclasses clear the busy flag that sendEvent sets; does nothing when no activity is
     * reachable.
     */
    protected void setOnBusy(boolean onBusy) {
        if (Wormhole.check(-631571576)) {
            Wormhole.hook("645a2852f754b9ba801e722285c6fd66");
        }
        if (getActivity() != null) {
            getActivity().setOnBusy(onBusy);
        }
    }

    protected void startActivity(Intent intent) {
        if (Wormhole.check(1821370668)) {
            Wormhole.hook("18f8bbd1cf579caadbc20aaa4f5b8387");
        }
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    @Override
    public abstract void beforeDeal();
}
