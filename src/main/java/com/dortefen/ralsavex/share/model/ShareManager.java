package com.dortefen.ralsavex.share.model;

import com.dortefen.ralsavex.share.proxy.ShareInfo;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;

/**
 * Entry point of the share dialogs' typed shares. A poster share (ShareInfo.posterShare) gets its
 * poster params applied first; every share then goes through ProduceShareUtil, which composes the
 * poster when one is needed and otherwise shares the link as it is.
 */
public final class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param shareType 0 goods, 1 personal page, 2 friend-sell poster, 3 mini-program goods (see
     *                  ProduceShareUtil.chooseShare)
     */
    public void share(int shareType, SharePlatform platform, ShareInfoProxy shareInfo, ShareCallBack callBack) {
        if (shareInfo == null) {
            if (callBack != null) {
                callBack.onError(null, "参数错误");
            }
            return;
        }
        if (shareInfo instanceof ShareInfo && ((ShareInfo) shareInfo).posterShare) {
            ((ShareInfo) shareInfo).applyPosterParams();
        }
        ProduceShareUtil.getDefault().chooseShare(shareType, platform, shareInfo, callBack);
    }
}
