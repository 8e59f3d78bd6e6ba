package com.ralsavex.publish.base;

/**
 * State of a publish page handed to its presenters: whether the page's data is initialized and
 * whether its media (pictures, video) changed.
 */
public class PublishStatus extends ChangeState {

    private boolean initialized;

    private boolean mediaChanged;

    public boolean isInitialized() {
        return initialized;
    }

    public PublishStatus setInitialized(boolean initialized) {
        this.initialized = initialized;
        return this;
    }

    public boolean isMediaChanged() {
        return mediaChanged;
    }

    public PublishStatus setMediaChanged(boolean mediaChanged) {
        this.mediaChanged = mediaChanged;
        return this;
    }
}
