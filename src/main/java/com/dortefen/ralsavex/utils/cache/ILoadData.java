/*
 * Callback with one method that tells a caller loading has completed.
 */
package com.dortefen.ralsavex.utils.cache;

public interface ILoadData {
    void loadComplete();
}
