package com.ralsavex.home.listener;

import android.view.View;

import com.ralsavex.home.bean.feed.AbsFeed;

/**
 * What a home feed list tells its page: taps on items and on their parts, binding, and the
 * "similar goods" actions the page tracks. Only onItemClick must be given.
 */
public interface FeedActionListener {

    /**
     * @param type the action of the tapped part; 0 for the item itself
     */
    void onItemClick(View view, int position, int type);

    default void onItemLongClick(View view, int position, int type) {
    }

    /** A tap on a child part (such as close) of a feed item. */
    default void onFeedChildClick(int position, AbsFeed feed) {
    }

    /** A feed item was bound to its view. */
    default void onFeedBound(AbsFeed feed) {
    }

    default void trackSimilarityShow() {
    }

    default void trackSimilarityClick() {
    }

    default void trackCloseClick() {
    }

    /** The code the server knows this page by, or null. */
    default String getPageTypeCode() {
        return null;
    }

    /** Asks the user to sign in before a feed action that needs it. */
    default void gotoLoginForFeed() {
    }

    default void onLoginStateChanged() {
    }
}
