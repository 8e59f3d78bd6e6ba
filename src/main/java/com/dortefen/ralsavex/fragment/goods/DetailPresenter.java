package com.dortefen.ralsavex.fragment.goods;

import com.dortefen.ralsavex.fragment.info.InfoDetailBaseFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

/**
 * A part of a detail page (header offset, keyboard panel, popup menu) bound to the page and its detail; CamelInfoDetailFragment attaches them.
 */
public abstract class DetailPresenter {

    protected InfoDetailBaseFragment host;

    protected InfoDetailVo infoDetail;

    public void bind(InfoDetailBaseFragment host, InfoDetailVo infoDetail) {
        this.host = host;
        this.infoDetail = infoDetail;
    }

    public void onCreate() {
    }

    public void onDestroy() {
        host = null;
    }
}
