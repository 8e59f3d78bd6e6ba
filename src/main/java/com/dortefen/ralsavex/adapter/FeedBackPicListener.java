/*
 * Callback through which FeedBackAdapter reports a picture tap, with the row's picture list and
 * the tapped URL.
 */
package com.dortefen.ralsavex.adapter;

import java.util.List;

public interface FeedBackPicListener {

    void onPicClick(List<String> imgUrl,String longUrl);

}
