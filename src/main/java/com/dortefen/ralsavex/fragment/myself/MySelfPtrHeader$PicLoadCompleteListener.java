/*
 * Callback told that an image finished loading, given its url.
 */
package com.dortefen.ralsavex.fragment.myself;

public interface MySelfPtrHeader$PicLoadCompleteListener {
    void imageLoadComplete(String url);
}
