package com.ralsavex.jethome;

/**
 * What the cards of the jet home feed tell the page that shows them (the feed fragment).
 */
public interface JetHomeActionListener {

    /**
     * A card of the feed was clicked and is about to open its page: the feed page starts timing
     * the stay on that page (reported when the feed is shown again).
     */
    void recordDetailStart();
}
