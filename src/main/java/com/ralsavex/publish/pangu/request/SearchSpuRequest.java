package com.ralsavex.publish.pangu.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.vo.searchresult.PublishSearchSpuResultInfo;

/**
 * Searches the spu (standard product) list of the publish search pages by keyword, optionally
 * within a brand and category. Empty values are left out.
 */
public class SearchSpuRequest extends TypedSender<PublishSearchSpuResultInfo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "searchspu";
    }

    public SearchSpuRequest keyword(String keyword) {
        return put("keyword", keyword);
    }

    /** Same as keyword, under the name the result page uses. */
    public SearchSpuRequest setQueryWord(String queryWord) {
        return keyword(queryWord);
    }

    public SearchSpuRequest brandId(String brandId) {
        return put("brandId", brandId);
    }

    public SearchSpuRequest cateId(String cateId) {
        return put("cateId", cateId);
    }

    public SearchSpuRequest usePgPost(String usePgPost) {
        return put("usePgPost", usePgPost);
    }

    /** Extra parameters the host app adds to the search, sent as one value. */
    public SearchSpuRequest setExtraParam(String extraParam) {
        return put("extraParam", extraParam);
    }

    private SearchSpuRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}
