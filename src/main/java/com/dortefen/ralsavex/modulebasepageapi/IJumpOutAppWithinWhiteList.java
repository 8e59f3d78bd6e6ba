/*
 * Caller contract with one no-argument callback that returns nothing.
 */
package com.dortefen.ralsavex.modulebasepageapi;

import com.ralsavex.alrator.interfaces.ICaller;

public interface IJumpOutAppWithinWhiteList extends ICaller {
    void onJumpOutAppWithinWhiteList();
}
