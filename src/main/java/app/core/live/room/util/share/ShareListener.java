package app.core.live.room.util.share;

import com.ralsavex.module.live.util.share.ZZLiveShareUtil;

/**
 * Listener of one live-room share: which channel was clicked and when the share completed. source
 * is the business param of the share in progress.
 */
public abstract class ShareListener implements ZZLiveShareUtil.onShareLifecycleListener {

    /** The busiParam of the share in progress; a newer share replaces it. */
    public String source;

    public abstract void onShare(ZZLiveShareUtil.ShareType type);

    @Override
    public void onClickShareType(ZZLiveShareUtil.ShareType shareType) {
        onShare(shareType);
    }
}
