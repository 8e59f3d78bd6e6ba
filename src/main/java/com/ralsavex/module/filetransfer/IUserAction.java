/*
 * Declares two user actions: cancel, and stop taking a boolean clear flag.
 */
package com.ralsavex.module.filetransfer;

public interface IUserAction {
    void cancel();

    void stop(boolean clear);
}
