/*
 * Called when a PublishObservable changes, with an extra argument.
 */
package com.ralsavex.publish.core;

import app.publish.core.PublishObservable;

public interface Observer {
    void update(PublishObservable observable, Object arg);
}
