/*
 * Turns share info into a Bundle and asks the main module, through the router, to run its common
 * share action.
 */
package com.ralsavex.module.community.common.d;

import android.os.Bundle;

import com.ralsavex.module.community.business.home.vo.CyShareInfoVo;
import com.ralsavex.router.api.LocationCallback;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.uilib.common2.ImageLoader;

public class ShareRouter {
    public static void share(CyShareInfoVo shareInfoVo) {
        // Null share info sends nothing.
        if (shareInfoVo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("apiBradgeCommonShareTitle", shareInfoVo.getTitle());
            bundle.putString("apiBradgeCommonShareContent", shareInfoVo.getContent());
            bundle.putString("apiBradgeCommonShareUrl", shareInfoVo.getLink());
            // The picture URL is passed through ImageLoader.processUrl before it is handed on.
            bundle.putString("apiBradgeCommonShareImageUrl", ImageLoader.processUrl(shareInfoVo.getPicUrl(), 100));
            RouterApi.getInstance().createRequest().setModule("main").setController("ApiBradge").setAction("apiBradgeCommonShare").build()
                    .setParams(bundle).send(new LocationCallback(Integer.class) {
                @Override
                public void onResult(int code, Object data) {
                    onShareResult(code, (Integer) data);
                }

                // The result is read as an Integer, and nothing further is done with it.
                public void onShareResult(int code, Integer data) {

                }
            });
        }
    }
}
