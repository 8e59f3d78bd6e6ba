/*
 * Handles a tap on the close control of the banned tip. It hides the fragment's mBannedTipView and
 * passes the warning's priority to setBanHideTime. NBS click instrumentation and the auto-track
 * click report wrap the work.
 */
package im.contacts.click;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentCandy;
import com.ralsavex.module.im.vo.message.CheatWarnVo;

/**
 * 点击关闭提示条：隐藏提示并记录关闭
 */
@NBSInstrumented
public class BannedTipHideClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MessageCenterFragmentCandy fragment;
    public final CheatWarnVo warnVo;

    public BannedTipHideClickListener(MessageCenterFragmentCandy fragment, CheatWarnVo warnVo) {
        this.fragment = fragment;
        this.warnVo = warnVo;
    }

    @Override
    public void onClick(View v) {

        // The patch check returns before onClickEventEnter, so the instrumentation enter and exit
        // calls stay paired.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59044, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The view is hidden first; setBanHideTime then records the dismissal keyed by the
        // warning's priority.
        this.fragment.mBannedTipView.setVisibility(View.GONE);
        this.fragment.setBanHideTime(warnVo.getPriority());
        NBSActionInstrumentation.onClickEventExit();
    }

}
