package com.ralsavex.check.base.lifecycle;

import com.ralsavex.netcontroller.interfaces.Cancellable;

/**
 * A page whose requests are tied to it: they are sent with {@link #getCancellable()}, which the
 * page cancels when it is destroyed.
 */
public interface CancellablePage {

    Cancellable getCancellable();
}
