/*
 * Opens the media preview for a post's images when one of them is tapped, then reports the tap
 * through the delegate's tracking. The preview receives the image list, the post id, the starting
 * index, the delegate's detail flag and a source label made of its page name and tab id.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import media.preview.MediaPreviewHelper;

/**
 * 动态模块 - 点击图片的listener
 *
 */
@NBSInstrumented
public class PostImageClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomePostContentDelegate delegate;
    public final CyPostContentVo postContentVo;
    public final int position;

    public PostImageClickListener(CyHomePostContentDelegate delegate,CyPostContentVo postContentVo, int position) {
        this.delegate = delegate;
        this.postContentVo = postContentVo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53205, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The preview needs a fragment manager, so nothing opens and nothing is tracked unless the
        // view's context is a BaseActivity.
        if (view.getContext() instanceof BaseActivity) {
            BaseActivity base = (BaseActivity) view.getContext();
            Object object = view.getTag();
            // The tapped view's tag must hold the image's index as an Integer. The preview starts
            // at that image.
            int index = (Integer) object;
            MediaPreviewHelper.showMediaPreview(base.getSupportFragmentManager(), MediaPreviewHelper.toMediaVos(postContentVo.getImageListStr()), postContentVo.getPostId(), index, 0L, delegate.showAsDetail, delegate.pageName+"-"+delegate.tabId);
            // The post position is reported one-based: position 0 is sent as "1".
            delegate.trackEvent(delegate.pageName, "postItemClick", "type", "postImg", "position", String.valueOf(position+1));
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
