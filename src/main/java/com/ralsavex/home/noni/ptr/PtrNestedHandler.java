/*
 * Declares callbacks for the start of a refresh, for refresh UI updates, and for an extra action
 * and its end.
 */
package com.ralsavex.home.noni.ptr;

public interface PtrNestedHandler {

    void onRefreshBegin(final PtrNestedFrameLayout frame);

    void onRefreshUI(boolean isPrepare, final PtrNestedFrameLayout frame);

    void onRefreshUI();

    void onExtraAction(final PtrNestedFrameLayout frame);

    void onExtraActionEnd();
}
