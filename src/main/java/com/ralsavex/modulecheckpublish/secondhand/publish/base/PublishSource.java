package com.ralsavex.modulecheckpublish.secondhand.publish.base;

/**
 * What drives one step of a publish flow whose data is T; the pages ask the holder for it and
 * bind themselves to it when it is the presenter they know.
 */
public interface PublishSource<T> {

    /** The data the flow is filling in. */
    T getPublishData();
}
