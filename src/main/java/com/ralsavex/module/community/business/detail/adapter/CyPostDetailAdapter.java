/*
 * Builds the post detail list by registering content, goods, comment and banner delegates on the
 * base live adapter. It then reaches into single delegates by their view-type key to wire them up.
 * The comment delegate under key 9001 is the shared hub: setCommentAreaClickListener and
 * setPostIdAndLikeStatusManager store values on it that it reads only when it next binds, so these
 * setters should run before setData triggers a bind. getCommentBarInList reads the holder that
 * delegate kept from its last bind. performTraversalItemView and stopLive forward to the delegate
 * under key 9002.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.detail.interf.OnCommentClickListener;
import com.ralsavex.module.community.business.detail.interf.OnLikeDoubleClickListener;
import com.ralsavex.module.community.business.home.adapter.CyBasePostLiveAdapter;
import com.ralsavex.module.community.business.home.adapter.CyHomeBannerDelegate;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.fragment.CyArticleCommentPresenter;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import app.util.impl.UtilRegistry;
import community.post.detail.delegate.PostDetailPostContentDelegate;
import community.post.detail.delegate.PostDetailTextContentDelegate;
import community.post.detail2.PostLikeSync;
import community.post.detail2.PostDetailCommentClickListener;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

import java.util.List;

/**
 * Module : 社区 PostDetail
 * Description :  帖子详情页adapter
 */
public class CyPostDetailAdapter extends CyBasePostLiveAdapter<List<CyHomeRecommendItemVo>> {
    /**
     * Patch redirect hook read by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method returns the patch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CyPostDetailAdapter(
            @NonNull OnCommentClickListener listener,
            @NonNull CyArticleCommentPresenter presenter,
            @NonNull OnLikeDoubleClickListener likeDoubleClickListener) {
        // The explicit keys 9002, 9000 and 9001 are what the lookup methods below pass to
        // getDelegateForViewType; changing a key here without changing those lookups makes them
        // find nothing and silently do nothing.
        getDelegatesManager().addDelegate(
                9002,
                new PostDetailPostContentDelegate(this, true, likeDoubleClickListener));

        getDelegatesManager().addDelegate(
                9000,
                new CyNewHomePostRecommendContentDelegate(this, false, likeDoubleClickListener));

        // Registered without an explicit key, so the delegates manager picks the view type and
        // none of the lookups below can reach these delegates.
        getDelegatesManager().addDelegate(new CyPostDetailGoodsDelegate());

        getDelegatesManager().addDelegate(new CyRecommendGoodsDelegate());

        //评论区域相关
        getDelegatesManager().addDelegate(
                9001,
                new CyPostDetailCommentDelegate(listener, presenter));

        //banner
        getDelegatesManager().addDelegate(new CyHomeBannerDelegate());
    }

    /**
     * Returns the comment list layout from the comment delegate's most recently bound holder, or
     * null when no CyPostDetailCommentDelegate is under 9001 or it has not bound a row yet.
     */
    public View getCommentBarInList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52528, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view = null;
        AdapterDelegate<List<CyHomeRecommendItemVo>> adapterDelegate = getDelegatesManager().getDelegateForViewType(9001);
        if (adapterDelegate instanceof CyPostDetailCommentDelegate) {
            CyPostDetailCommentDelegate delegate = (CyPostDetailCommentDelegate) adapterDelegate;
            // Runs the comment delegate's own patch hook for this read so a patch there can supply
            // the view; otherwise the holder field is read directly.
            PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[0], delegate, CyPostDetailCommentDelegate.changeQuickRedirect, false, 52539, new Class[0], View.class);
            if (proxyResult2.isSupported) {
                view = (View) proxyResult2.result;

            } else {
                CyPostDetailCommentDelegate.CommentDelegateViewHolder holder = delegate.viewHolder;
                if (holder != null) {
                    view = holder.layoutListComment;
                }
            }


        }
        return view;
    }

    @Override
    public void performTraversalItemView() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52530, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Base traversal runs first; then the delegate under 9002, if it is a
        // PostDetailTextContentDelegate, gets its max height set to 100 dp converted to pixels.
        super.performTraversalItemView();

        AdapterDelegate<List<CyHomeRecommendItemVo>>
                adapterDelegate = getDelegatesManager().getDelegateForViewType(9002);
        if (adapterDelegate instanceof PostDetailTextContentDelegate) {
            PostDetailTextContentDelegate delegate = (PostDetailTextContentDelegate) adapterDelegate;
            delegate.setMaxHeight(UtilRegistry.getMathUtil().dp2px(100.0F));
        }
    }

    /**
     * Stores both listeners on the comment delegate; they take effect only on its next
     * updateComment, which attaches commentClickListener to the count and add-comment views and
     * moreListener to the view-all button.
     */
    public void setCommentAreaClickListener(View.OnClickListener commentClickListener, PostDetailCommentClickListener moreListener) {
        if (PatchProxy.proxy(new Object[]{commentClickListener, moreListener}, this, changeQuickRedirect, false, 52529, new Class[]{View.OnClickListener.class, PostDetailCommentClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        AdapterDelegate<List<CyHomeRecommendItemVo>> adapterDelegate = getDelegatesManager().getDelegateForViewType(9001);
        if (adapterDelegate instanceof CyPostDetailCommentDelegate) {
            CyPostDetailCommentDelegate delegate = (CyPostDetailCommentDelegate) adapterDelegate;
            delegate.moreListener = moreListener;
            delegate.commentClickListener = commentClickListener;

        }

    }

    /**
     * Replaces all items and calls notifyDataSetChanged, so every row rebinds with no diffing.
     */
    public void setData(List<CyHomeRecommendItemVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 52526, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        setItems(list);
        notifyDataSetChanged();

    }

    /**
     * Sets the post id and like sync object the comment delegate uses in updateLikeBtn; that
     * method calls likeStatusManager without a null check, so this must run before a comment row
     * with a handle is bound.
     */
    public void setPostIdAndLikeStatusManager(String postId, PostLikeSync likeStatusManager) {
        if (PatchProxy.proxy(new Object[]{postId, likeStatusManager}, this, changeQuickRedirect, false, 52527, new Class[]{String.class, PostLikeSync.class}, Void.TYPE).isSupported) {
            return;
        }
        AdapterDelegate<List<CyHomeRecommendItemVo>> adapterDelegate = getDelegatesManager().getDelegateForViewType(9001);
        if (adapterDelegate instanceof CyPostDetailCommentDelegate) {
            CyPostDetailCommentDelegate delegate = (CyPostDetailCommentDelegate) adapterDelegate;
            delegate.postId = postId;
            delegate.likeStatusManager = likeStatusManager;
        }
    }

    @Override
    public void stopLive(boolean stop) {
        // The boolean is boxed as a Byte of 1 or 0 for the patch argument array, while the
        // declared parameter type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(stop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52531, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stops or resumes the base adapter's live items first, then forwards the same flag to the
        // delegate under 9002 when it is a PostDetailTextContentDelegate.
        super.stopLive(stop);
        AdapterDelegate<List<CyHomeRecommendItemVo>>
                adapterDelegate = getDelegatesManager().getDelegateForViewType(9002);
        if (adapterDelegate instanceof PostDetailTextContentDelegate) {
            PostDetailTextContentDelegate delegate = (PostDetailTextContentDelegate) adapterDelegate;
            delegate.stopLive(stop);
        }

    }
}
