package com.ralsavex.module.community.common.util;

import com.ralsavex.module.community.business.home.vo.CyShareInfoVo;
import com.ralsavex.module.community.common.d.ShareRouter;

/**
 * 社区分享入口：把分享信息交给通用分享（{@link ShareRouter}），为空时不分享。
 */
public final class CyShareUtil {

    private CyShareUtil() {
    }

    public static void share(CyShareInfoVo shareInfoVo) {
        ShareRouter.share(shareInfoVo);
    }
}
