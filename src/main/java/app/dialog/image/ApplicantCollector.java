/*
 * Touch listener that calls togglePlayback on its VideoGuideDialog for every touch event it
 * receives, then lets the view handle the event as usual.
 */
package app.dialog.image;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.dialog.module.VideoGuideDialog;

/**
 * 视频引导弹窗的触摸监听
 */
public class ApplicantCollector implements View.OnTouchListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoGuideDialog dialog;

    public ApplicantCollector(VideoGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 91077, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // This second check goes through VideoGuideDialog's static redirect, so a patch there can
        // replace the toggle while this listener still runs.
        if (!(PatchProxy.proxy(new Object[]{dialog}, null, VideoGuideDialog.changeQuickRedirect, true, 91069, new Class[]{VideoGuideDialog.class}, Void.TYPE)).isSupported) {
            dialog.togglePlayback();
        }
        // Returning false leaves the event unconsumed, so the touched view's own handling still
        // receives it.
        return false;
    }
}
