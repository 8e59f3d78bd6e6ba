/*
 * Holds a list of quick comments, each item pairing a display text with a url.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class LiveQuickCommentInfo {
    public ArrayList<Item> quickComments;

    @Keep
    public static class Item {
        public String text;
        public String url;
    }

}
