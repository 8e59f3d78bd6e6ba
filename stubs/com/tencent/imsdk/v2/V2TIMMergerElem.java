// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMergerElem extends V2TIMElem {
    private boolean layersOverLimit;
    private String title;
    private List<String> abstractList = new ArrayList<>();

    public boolean isLayersOverLimit() {
        return layersOverLimit;
    }

    public void setLayersOverLimit(boolean layersOverLimit) {
        this.layersOverLimit = layersOverLimit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }

    public void setAbstractList(List<String> abstractList) {
        this.abstractList = abstractList;
    }

    /** The merged messages are kept on a server that is absent here, so the download fails. */
    public void downloadMergerMessage(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC);
        }
    }
}
