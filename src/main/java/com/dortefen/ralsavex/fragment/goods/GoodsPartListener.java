package com.dortefen.ralsavex.fragment.goods;

import com.dortefen.ralsavex.vo.info.InfoDetailVo;

/**
 * Lifecycle of a part of the goods detail page, as the host drives it: bindInfo hands over the
 * host and the detail data, then onCreate and, at the end, onDestroy.
 */
public interface GoodsPartListener {

    void bindInfo(HostFragmentProvider hostProvider, InfoDetailVo infoDetail);

    void onCreate();

    void onDestroy();
}
