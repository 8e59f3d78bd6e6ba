// The publish-guide bubble request of the home tab (the pubbubbleguide endpoint of PubBubbleGuideRequest) with its bubble type; used by IceHomeFragment.
package com.ralsavex.maintab.request;

import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.maintab.bubble.request.PubBubbleGuideRequest;
import app.net.callback2.RequestNode;

public class BubbleDataReq extends PubBubbleGuideRequest {

    public BubbleDataReq setType(int type) {
        if (entity != null) {
            entity.addParam("type", String.valueOf(type));
        }
        return this;
    }

    public <T> void sendWithType(RequestNode parent, IReqWithEntityCaller<T> caller) {
        send(parent, caller);
    }
}
