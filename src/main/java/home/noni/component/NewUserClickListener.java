/*
 * Click listener for the new user component: it opens the value object's jump URL, then logs a
 * zpmclick event for section 165 using the component's page tag and tracking parameters. Click
 * instrumentation enter and exit bracket both steps, and a Robust patch that claims the call skips
 * all of them.
 */
package home.noni.component;

import android.view.View;

import app.support.UrlOpener;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.vo.NewUserVo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Opens the new user link and reports the click.
 */
public final class NewUserClickListener implements View.OnClickListener {
    public final NewUserVo newUserVo;
    public final NewUserComponent newUserHolder;

    public NewUserClickListener(NewUserVo newUserVo, NewUserComponent newUserComponent) {
        this.newUserVo = newUserVo;
        newUserHolder = newUserComponent;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{newUserVo, newUserHolder, view}, null, NewUserComponent.changeQuickRedirect, true, 44175, new Class[]{NewUserVo.class, NewUserComponent.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            String jumpUrl = newUserVo.getJumpUrl();
            // A missing URL only skips opening the link; the click is still logged.
            if (jumpUrl != null) {
                UrlOpener.INSTANCE.openUrl(jumpUrl, null);
            }
            String pageZpm = newUserHolder.getTag();
            if (pageZpm == null) {
                // Default page id used when the component has no tag.
                pageZpm = "G1001";
            }
            LinkedHashMap source = new LinkedHashMap<>();
            Map zpmParams = newUserHolder.zpmParams;
            if (zpmParams != null) {
                source.putAll(zpmParams);
            }
            Unit unit = Unit.INSTANCE;
            LinkedHashMap params = StringUtils2.newTrackMap("sectionId", "165");
            // Passes sort index 0, the sortId key name and the copied component parameters to fill
            // the track map before logging.
            StringUtils2.putSortId(0, params, "sortId", source);
            LegoTracker.INSTANCE.log("zpmclick", pageZpm, params);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
