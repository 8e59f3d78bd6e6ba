/*
 * Click handler for a failed location lookup. It records the click for tracking, then hands a
 * warning-styled 定位失败 message to StringUtils2.runAndExitClick.
 */
package app.search.location;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.serachfilter.SearchFilterCityListView;

import app.toast.ToastStyle;
import app.util.text.StringUtils2;

@NBSInstrumented
public class LocationFailClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The city list view argument is accepted but not stored; the handler uses no view state.
     */
    public LocationFailClickListener(SearchFilterCityListView cityListView) {
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86521, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both tracking calls run before the message, so every click is recorded.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        StringUtils2.runAndExitClick("定位失败", ToastStyle.WARNING);
    }
}
