package publish.spider.base;

import app.publish.core.PublishObservable;
import app.publish.spider.holder.SpiderPublishInfo;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;

/**
 * Stateless static helper shared by receivers.
 */
public final class SpiderGoodVoReceiverDispatch {



    // Passes the observable on to the receiver as SpiderPublishInfo
    public static void dispatchReceive(SpiderGoodVoReceiver receiver, PublishObservable publishObservable) {
        // Throws ClassCastException for any other observable type.
        receiver.receive((SpiderPublishInfo) publishObservable);
    }
}
