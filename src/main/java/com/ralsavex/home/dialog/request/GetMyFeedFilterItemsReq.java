package com.ralsavex.home.dialog.request;

import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;

import q.a0.f_2;

/**
 * 获取我的Feed筛选项
 */

public interface GetMyFeedFilterItemsReq {
    /**
     * One call returns both the filter data list and the tab list.
     */
    @f_2("/zz/v2/zzinfoshow/myfeedfilteritems")
    ZZCall<JetMyFeedFilterItemsVo> get();

}
