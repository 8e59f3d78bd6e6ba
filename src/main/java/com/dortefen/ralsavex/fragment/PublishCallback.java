/*
 * Declares a single no-argument hook that asks an implementer to refresh itself.
 */
package com.dortefen.ralsavex.fragment;

public interface PublishCallback {
    void refresh();
}
