/*
 * Keeps the raw JSON array of network quality entries and turns it into a list only when executed,
 * then passes that list to the observer.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;
import com.tencent.cloud.tuikit.engine.impl.utils.ParamsParse;

import org.json.JSONArray;

import java.util.List;

public final class NetworkQualityChangedExecutor implements TUICallObserverProxy.CallBackExecutor {

    public final JSONArray qualityInfoArray;

    public NetworkQualityChangedExecutor(JSONArray array) {
        qualityInfoArray = array;
    }

    @Override
    public void execute(TUICallObserver observer, Object tag) {
        // The array is parsed again on each execute call, not once at construction.
        final List list =
                ParamsParse.getQualityInfoListFromJSONArray(qualityInfoArray);
        observer.onUserNetworkQualityChanged(list);
    }
}
