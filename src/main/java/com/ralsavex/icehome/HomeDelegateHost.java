package com.ralsavex.icehome;

/**
 * What the cards of the ice home feed may ask of the page that shows them (the feed fragment).
 */
public interface HomeDelegateHost {

    /**
     * A card of the feed was clicked and is about to open its page: the host starts timing the
     * stay on that page (reported when the feed is shown again).
     */
    void onPageStart();

    /**
     * Asks for the user's location again, so that the cards that depend on it are loaded anew
     * (for example after the location permission was granted).
     */
    void requestLocation2();
}
