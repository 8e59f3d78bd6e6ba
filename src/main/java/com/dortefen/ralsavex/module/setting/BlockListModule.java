/*
 * Fetches the list of blocked users in the background when a MaskUserListEvent arrives. It follows
 * the same steps as the feedback-list module: skip unless isFree, call startExecute, take the
 * event's queue or build a new one, and queue a request that BlockListResponse parses as
 * MaskUserVo[].
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.feedback.MaskUserListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.setting.MaskUserVo;

/**
 * 屏蔽用户列表
 *
 */
public class BlockListModule extends EventModule {
    private final static String blockListUrl = NetworkConfig.transferUrl + "getBlockList";

    public void onEventBackgroundThread(final MaskUserListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (null == queue) queue = Volley.newRequestQueue(AppUtils.getContext());
        // No parameter map is built for this request; null is passed in its place.
        queue.add(ZZStringRequest.getRequest(blockListUrl,
                null,
                new BlockListResponse(this, MaskUserVo[].class, event), queue, null));
    }

}
