package com.ralsavex.shortvideo.home.videolist.scroll;

import com.ralsavex.shortvideo.home.videolist.items.ListItem;

/**
 * Provides the item count and {@link ListItem} for a provided position
 */
public interface ItemsProvider {

    /**
     * Returns the items count.
     */
    int listItemSize();

    /**
     * Returns a {@link ListItem} by its position in the ListView
     */
    ListItem getListItem(int position);
}
