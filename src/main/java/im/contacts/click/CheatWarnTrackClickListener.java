/*
 * Handles a tap on the anti-fraud warning card. It asks the fragment to show the banned tip for
 * this warning, then logs a click event through LegoTracker. The event carries the warning's
 * title, target URL, priority and show id. NBS click instrumentation and the auto-track click
 * report wrap the work.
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

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 防骗提醒卡片点击：展示提示并上报点击埋点
 */
@NBSInstrumented
public class CheatWarnTrackClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MessageCenterFragmentCandy fragment;
    public final CheatWarnVo warnVo;

    public CheatWarnTrackClickListener(MessageCenterFragmentCandy fragment, CheatWarnVo warnVo) {
        this.fragment = fragment;
        this.warnVo = warnVo;
    }

    @Override
    public void onClick(View v) {

        // The patch check returns before onClickEventEnter, so the instrumentation enter and exit
        // calls stay paired.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59043, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The tip is shown before tracking, so a failure while building the event cannot stop it
        // from appearing.
        this.fragment.showBannedTip(warnVo);
        // 点击跟踪统计
        HashMap<String, String> sortParams = new HashMap<>();
        sortParams.put("sortName", warnVo.getTitle());
        sortParams.put("goUrl", warnVo.getGoUrl());
        sortParams.put("priority", String.valueOf(warnVo.getPriority()));
        sortParams.put("postid", warnVo.getShowId());
        // A LinkedHashMap keeps insertion order, so sectionId comes before the entries merged in
        // under sortId.
        LinkedHashMap<String, String> legoCommonParams = new LinkedHashMap<>();
        legoCommonParams.put("sectionId", "104");
        // Merges sortParams into the common parameters under the sortId key.
        StringUtils2.putIntMapAll(0, legoCommonParams, "sortId", sortParams);
        LegoTracker.INSTANCE.log("zpmclick", "I1005", legoCommonParams);
        NBSActionInstrumentation.onClickEventExit();
    }
}
