// Stand-in for the AtomicX core SDK's io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler (the SDK
// is not served by any registry): one page of a list and the cursor of the next page.
package io.trtc.tuikit.atomicxcore.api;

import java.util.List;

public interface ListResultCompletionHandler<T> {

    void onSuccess(List<T> result, String cursor);

    void onFailure(int code, String desc);
}
