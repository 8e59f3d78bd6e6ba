package app.core.share.dialog.vo;

import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.live.util.share.ZZLiveShareUtil;

/**
 * Data of the share dialog ("BasePageBaseShareDialog") that ProfitableLivePresenter.shareLiveInfo shows.
 */
public class ShareDialogVo {
    public Object content;
    public ShareInfoProxy shareProxy;
    public ZZLiveShareUtil.onShareLifecycleListener shareCallback;
}
