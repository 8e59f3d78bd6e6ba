package com.ralsavex.home.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.feed.HomeLiveVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * The live tab's room list of the home feed, used by HomeLiveFragment; no file names the endpoint, so it is named "gethomelivelist" by the sibling transferUrl convention.
 */
public class HomeLiveRequest extends TypedSender<HomeLiveVo> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "gethomelivelist";
    }

    /**
     * The page to load and the hasNextPage mark the previous page returned ("" for the first page).
     */
    public HomeLiveRequest setPageParams(int pageNum, String hasNextPage) {
        if (executor != null) {
            executor.put("pagenum", String.valueOf(pageNum));
            executor.put("pagesize", "20");
            if (hasNextPage != null) {
                executor.put("hasnextpage", hasNextPage);
            }
        }
        return this;
    }
}
