// Stand-in for the AtomicX core SDK's io.trtc.tuikit.atomicxcore.api.CompletionHandler (the SDK is not
// served by any registry; the project declares only parts of its io.trtc packages).
package io.trtc.tuikit.atomicxcore.api;

public interface CompletionHandler {

    void onSuccess();

    void onFailure(int code, String desc);
}
