/*
 * Click listener that toggles the preview's mute state on each tap, passing true to toggleMute,
 * with click tracking around the call.
 */
package app.gallery.tab;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 展示点击事件监听
 *
 * @Description: 展示点击事件监听
 */
@NBSInstrumented
public class PresenterClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoPreviewView presenter;

    public PresenterClickListener(VideoPreviewView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // If a patch takes the click, neither tracking nor the mute toggle runs.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36501, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        this.presenter.toggleMute(true);
        NBSActionInstrumentation.onClickEventExit();
    }

}
