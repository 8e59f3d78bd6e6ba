/*
 * Receives a picture tap from PicAdapter, with its full URL list and the tapped URL.
 */
package com.dortefen.ralsavex.adapter;

import java.util.List;

public interface PicClickListener {

    void onPicClick(List<String> imgUrls,String longUrl);

}
