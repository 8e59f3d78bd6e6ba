package com.ralsavex.baselib.module;

/**
 * Told when a LibraryModule has finished starting, with whether it succeeded.
 */
public interface InitCallback {

    void onInitFinished(boolean success);

    /** The same report under the name some modules use. */
    default void onInitResult(boolean success) {
        onInitFinished(success);
    }
}
