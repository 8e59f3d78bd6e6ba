package com.ralsavex.publish.core;

import app.publish.core.PublishData;

/**
 * Change notice that the publish data (GoodInfoWrapper) sends to its observers. The base event
 * says nothing changed; PublishEvent3 carries the flags.
 */
public class PublishEvent extends PublishData {

    /** The images should be uploaded again. */
    public boolean isUploadEvent() {
        return false;
    }

    /** The selected media (pictures or video) changed. */
    public boolean isMediaEvent() {
        return false;
    }
}
