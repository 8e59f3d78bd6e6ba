/*
 * Main-thread half of runOnSubThread with a callback: hands the computed result to the owner's
 * callback, skips a null callback, and prints and swallows any exception the callback throws.
 */
package com.webank.normal.thread;

class UiCallbackDelivery<T> implements Runnable {

    final UiCallbackTask<T> owner;
    final T result;

    UiCallbackDelivery(UiCallbackTask<T> owner, T result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            try {
                owner.callback.callback(result);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }
}
