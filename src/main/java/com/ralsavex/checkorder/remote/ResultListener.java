/*
 * Remote event callback that receives its result as one string.
 */
package com.ralsavex.checkorder.remote;

import com.ralsavex.alrator.event.RemoteEvent;

public interface ResultListener extends RemoteEvent {
    void onResult(String data);
}
