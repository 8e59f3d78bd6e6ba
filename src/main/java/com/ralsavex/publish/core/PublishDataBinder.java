package com.ralsavex.publish.core;

import com.ralsavex.publish.pangu.GoodInfoWrapper2;

/**
 * Something that attaches itself to the goods being published, handed to a publish page that owns
 * the goods so the page can bind it.
 */
public interface PublishDataBinder {

    /** Binds to the page's goods; called only with non-null goods. */
    void bind(GoodInfoWrapper2 goodInfo);
}
