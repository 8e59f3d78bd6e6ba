/*
 * Contract for sending a request tied to a cancellation token.
 */
package com.ralsavex.netcontroller.interfaces;

public interface CancellableSender {
    <T> void send(Cancellable cancellableContainer, IReqWithEntityCaller<T> iReqWithEntityCaller);
}
