/*
 * Holds the icon and title views of a red-packet banner and fills them from the fifth activity
 * block of the activity info cached in RedPacketManager. The views are public fields, so they must
 * be assigned before updateBanner runs.
 */
package app.redpacket.control;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;

/**
 * @describe 挂件
 */
public class RedPacketBannerWidget extends RedPacketBaseWidget {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZSimpleDraweeView iconView;
    public ZZTextView titleView;

    public RedPacketBannerWidget(boolean sourceFlag) {
        super(sourceFlag);
    }

    /**
     * Returns without touching the views when no activity info or no fifth block is cached, so the
     * banner keeps whatever it showed last.
     */
    public void updateBanner() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RespGetActivityInfo info = RedPacketManager.getActivityInfo();
        if (info == null || info.getActivityInfo5() == null) {
            return;
        }
        RespGetActivityInfo.ActivityInfo5 activity = info.getActivityInfo5();
        UIImageUtils.loadImageNoAutoPlay(iconView, activity.getIconUrl());
        // An empty title hides the view with INVISIBLE rather than GONE, so the title still takes
        // up its space in the layout.
        if (UtilRegistry.getStringUtil().isEmpty(activity.getTitle(), false)) {
            titleView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(activity.getTitle());
        }
    }
}
