/*
 * Click listener that forwards a tap on a video control to the wrapped listener only while the
 * preview is playing; taps made when playback is stopped are still tracked but otherwise dropped.
 */
package app.gallery.tab;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 条件点击事件监听
 *
 * @Description: 条件点击事件监听
 */
@NBSInstrumented
public class ConditionalClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoPreviewView presenter;
    public final VideoPreviewView.ControlClickListener clickListener;

    public ConditionalClickListener(VideoPreviewView presenter, VideoPreviewView.ControlClickListener clickListener) {
        this.presenter = presenter;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // When a patch handles the click the method returns before the instrumentation enter call,
        // so enter and exit stay paired.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36500, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Playing state is read at click time, not when the listener was built.
        if (this.presenter.isPlaying()) {
            this.clickListener.onClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
