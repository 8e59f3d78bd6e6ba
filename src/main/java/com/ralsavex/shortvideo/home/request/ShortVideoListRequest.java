package com.ralsavex.shortvideo.home.request;

import app.shortvideo.request.RecommendListRequest;

/**
 * The home vlog tab's video list: the short-video recommend list (getshortvideorecommendlist) with a list type, used by HomeShortVideoFragment.
 */
public class ShortVideoListRequest extends RecommendListRequest {

    @Override
    public ShortVideoListRequest setOffset(String offset) {
        super.setOffset(offset);
        return this;
    }

    public ShortVideoListRequest setType(String type) {
        if (entity != null && type != null) {
            entity.addParam("type", type);
        }
        return this;
    }
}
