/*
 * Builds a paged request for a user's home-page posts and short videos, answered as a
 * HomePagePostAndShortVideoVo. Unlike the TypedSender requests beside it, it extends ParamsRequest
 * and stores each value through putParam, and its path hangs off AppConfig.mainUrl rather than
 * transferXUrl.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.dortefen.ralsavex.vo.HomePagePostAndShortVideoVo;
import com.ralsavex.wormhole.Wormhole;

public class HomePagePostListRequest extends ParamsRequest<HomePagePostAndShortVideoVo> {
    @Override
    public String getApiPath() {
				if (Wormhole.check(-1222829189)) {
					Wormhole.hook("3a886bcb9e60777187b3d2e512c5c65c");
				}
        return AppConfig.mainUrl + "/zzopen/zzcommunitylogic/homepagepostlist";
    }

    public HomePagePostListRequest setIndexUserId (String indexUserId) {
				// When Wormhole.check passes for this number, Wormhole.hook receives the argument
				// first; the parameter is stored afterwards in either case.
				if (Wormhole.check(779991842)) {
					Wormhole.hook("e235bf804d9702b9b80d5a840e7d6cc2",indexUserId);
				}
        putParam("indexuserid",indexUserId);
        return this;
    }

    public HomePagePostListRequest setOffset(String offset) {
				if (Wormhole.check(222899433)) {
					Wormhole.hook("5cca5a2f8278931de937e6885e569b0b",offset);
				}
        // Offset and page size arrive as strings, so callers convert numbers to text before
        // passing them.
        putParam("offset",offset);
        return this;
    }

    public HomePagePostListRequest setPageSize(String pageSize) {
        if (Wormhole.check(821914680)) {
        			Wormhole.hook("e8d84e6eae034f8ffe8eff4e44fa2d00",pageSize);
        		}
                // Keys go out exactly as spelled, so pageSize is camel-case while indexuserid is
                // all lowercase.
                putParam("pageSize",pageSize);
        return this;
    }
}
