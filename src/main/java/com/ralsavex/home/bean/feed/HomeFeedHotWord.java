/*
 * A typed, titled group of hot-word entries, kept as a list.
 */
package com.ralsavex.home.bean.feed;

import java.util.List;

public class HomeFeedHotWord {

    public String type;
    public String title;
    public List<HomeFeedHotWordItem> hotWord;

}
