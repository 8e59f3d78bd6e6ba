/*
 * Handles taps on a video post in the recommended feed through the throttled item listener. A
 * double tap is forwarded as a like gesture to the delegate's like listener. A single tap opens
 * the video's jump URL and reports a postItemClick event of type postVideo. The parent class
 * decides which of the two callbacks fires.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import app.community.click.ThrottledItemClickListener;
import app.router.RouteHelper;
import com.ralsavex.module.community.business.detail.interf.OnLikeDoubleClickListener;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostVideoInfoVo;

public class PostVideoClickListener extends ThrottledItemClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyPostVideoInfoVo video;

    public final int position;

    /**
     * Passed unchanged to the like listener on a double tap; single taps do not use it.
     */
    public final String trackSource;

    public final CyNewHomePostRecommendContentDelegate delegate;


    public PostVideoClickListener(CyNewHomePostRecommendContentDelegate delegate, CyPostVideoInfoVo video, int position, String trackSource) {
        this.delegate = delegate;
        this.video = video;
        this.position = position;
        this.trackSource = trackSource;
    }




    @Override
    public void onItemDoubleClick(View view, Object item) {
        if (PatchProxy.proxy(new Object[]{view, item}, this, changeQuickRedirect, false, 53452, new Class[]{View.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is read from the delegate on each double tap, so one set after this
        // listener was built is still used. When none is set, the double tap does nothing.
        OnLikeDoubleClickListener listener = delegate.likeDoubleClickListener;
        if (null != listener) {
            listener.onLikeDoubleClick(view, trackSource, "1");
        }
    }

    @Override
    public void onItemClick(View view, Object item) {
        if (PatchProxy.proxy(new Object[]{view, item}, this, changeQuickRedirect, false, 53451, new Class[]{View.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Besides its own patch check, the click also yields to patches on the delegate's hook,
        // first the static form and then the instance form. Any of the three reporting supported
        // ends the click here.
        if (PatchProxy.proxy(new Object[]{delegate, view, video, position}, null, CyNewHomePostRecommendContentDelegate.changeQuickRedirect, true, 53424,
                new Class[]{CyNewHomePostRecommendContentDelegate.class, View.class, CyPostVideoInfoVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{view, video, position}, delegate, CyNewHomePostRecommendContentDelegate.changeQuickRedirect, false, 53407,
                new Class[]{View.class, CyPostVideoInfoVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing happens unless there is both a view to supply the context and video data to read
        // the URL from.
        if (null != view && null != video) {
            RouteHelper.parseRouteBusFromString(video.getJumpUrl()).navigate(view.getContext());
            delegate.trackEvent(delegate.pageName, "postItemClick", "type", "postVideo", "position", String.valueOf((position + 1)));
        }
    }


}
