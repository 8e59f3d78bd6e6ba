/*
 * Touch listener that passes each touch event on the attached view to the zoom view's own
 * onTouchEvent and returns its result, so the zoom view decides whether the event is consumed.
 */
package app.imagepreview.zoom;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.imagepreviewer.common.ZoomableExoPlayerView;

/**
 * 视频缩放触碰监听
 *
 * @Description: 视频缩放触碰监听
 */
public final class ZoomTouchListener implements View.OnTouchListener {

    public final ZoomableExoPlayerView zoomView;

    public ZoomTouchListener(ZoomableExoPlayerView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ZoomableExoPlayerView zoomView = this.zoomView;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{zoomView, v, event}, null, ZoomableExoPlayerView.changeQuickRedirect, true, 36327, new Class[]{ZoomableExoPlayerView.class, View.class, MotionEvent.class}, Boolean.TYPE);
        // When a patch handles the call, its boxed Boolean result is returned instead.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : zoomView.onTouchEvent(event);
    }
}
