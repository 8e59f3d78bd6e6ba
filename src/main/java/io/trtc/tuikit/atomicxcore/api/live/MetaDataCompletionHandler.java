package io.trtc.tuikit.atomicxcore.api.live;

import java.util.HashMap;

/**
 * Result of a live metadata query: the key-value pairs found, or the engine's error.
 */
public interface MetaDataCompletionHandler {
    void onSuccess(HashMap<String, String> metaData);

    void onFailure(int code, String desc);
}
