/*
 * Receives the reply to the feedback-list request and calls owner.finish with the event whichever
 * of the three callbacks fires. Only a success writes data to the event; failure and error leave
 * its feedback list as it was.
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.event.feedback.FeedBackListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import java.util.ArrayList;
import java.util.Arrays;

class AdviceListResponse extends ZZStringResponse<UserFeedBackVo[]> {

    final AdviceListModule owner;
    final FeedBackListEvent event;

    AdviceListResponse(AdviceListModule owner, Class aClass, FeedBackListEvent e) {
        super(aClass);
        this.owner = owner;
        event = e;
    }

    @Override
    public void onSuccess(UserFeedBackVo[] obj) {
        handleResult(obj);
    }

    public void handleResult(UserFeedBackVo[] obj) {
        // A null array stays null; otherwise the elements are copied into a growable ArrayList
        // rather than kept in the fixed-size Arrays.asList view.
        event.setFeedBacks(obj == null ? null : new ArrayList(Arrays.asList(obj)));

        owner.finish(event);
    }

    @Override
    public void onFail(String reason) {
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        owner.finish(event);
    }
}
