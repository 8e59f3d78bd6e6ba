package com.ralsavex.netcontroller.interfaces;

/**
 * 回调结果类型限定为K的发送者
 */
public abstract class TypedSender<K> extends BaseSender {

    /**
     * Final, so subclasses cannot change the untyped path. sendTyped limits the caller to K.
     */
    final public <T> void send(Cancellable cancellableContainer, IReqWithEntityCaller<T> iReqWithEntityCaller) {
        super.send(cancellableContainer, iReqWithEntityCaller);
    }

    public void sendTyped(Cancellable cancellableContainer, IReqWithEntityCaller<K> iReqWithEntityCaller) {
        super.send(cancellableContainer, iReqWithEntityCaller);
    }

    /**
     * The name most callers use for {@link #sendTyped}; goes through it, so an override of sendTyped
     * also applies here.
     */
    public void sendWithType(Cancellable cancellableContainer, IReqWithEntityCaller<K> iReqWithEntityCaller) {
        sendTyped(cancellableContainer, iReqWithEntityCaller);
    }

}
