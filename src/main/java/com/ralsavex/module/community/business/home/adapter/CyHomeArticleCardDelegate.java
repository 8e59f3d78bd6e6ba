/*
 * Renders the community home feed's image-and-text post card. The delegate claims feed items whose
 * module matches "4010" and that carry a tuWen module, then inflates the card. On bind it fills
 * the title, first image, comment and like counts, and like icon from the module's post and
 * handle. One ArticleCardClickListener per bind, given this delegate, the holder, post, handle and
 * position, serves the like count, the comment count and the whole card. Exposure is reported once
 * per module object through its report flag, and, as in the activity delegate, every method first
 * defers to PatchProxy with changeQuickRedirect.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeArticleVo;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.ids2.ViewIds;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.community.home.listener.ArticleCardClickListener;
import app.community.home.listener.BaseHomeListAdapter;
import app.net.callback2.RequestNode;

import java.util.List;

/**
 * Business description : 社区首页图文卡片
 */
public class CyHomeArticleCardDelegate extends BaseHomeListAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CyHomeCommonAdapter adapter;
    public ICyHomeEnterDetail enterDetail;
    public RequestNode feedHelper;

    public CyHomeArticleCardDelegate(CyHomeCommonAdapter adapter, @NonNull RequestNode feedHelper, @NonNull ICyHomeEnterDetail enterDetail) {
        this.enterDetail = enterDetail;
        this.feedHelper = feedHelper;
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52939, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52934, new Class[]{ViewGroup.class}, CyHomeArticleCardViewHolder.class);
        if (proxyResult2.isSupported) {
            return (CyHomeArticleCardViewHolder) proxyResult2.result;
        }
        // attachToRoot is false because RecyclerView adds the returned view itself; passing true
        // would attach it and return the parent instead.
        return new CyHomeArticleCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_home_feed_article, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 52940, new Class[]{Object.class, List.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Every item passed here must be a CyHomeFeedItemVo; any other type fails this cast with
        // ClassCastException.
        CyHomeFeedItemVo feedItemVo = (CyHomeFeedItemVo) item;
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{feedItemVo, items, new Integer(position)}, this, changeQuickRedirect, false, 52933, new Class[]{CyHomeFeedItemVo.class, List.class, int.class}, boolean.class);
        if (proxyResult2.isSupported) {
            return (boolean) proxyResult2.result;
        }
        // Claims only items matching "4010" that also have a tuWen module, so bind normally
        // receives a non-null module.
        return isModuleMatch(feedItemVo, "4010") && hasArticleVo(feedItemVo);
    }

    @Override
    public void bindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, viewHolder, items, new Integer(position)}, this, changeQuickRedirect, false, 52938, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, int.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        CyHomeFeedItemVo feedItemVo = (CyHomeFeedItemVo) item;
        CyHomeArticleCardViewHolder viewHolderReal = (CyHomeArticleCardViewHolder) viewHolder;
        // The cast holds because createViewHolder returns this holder type for the items this
        // delegate accepts.
        onBindViewHolder(feedItemVo, viewHolderReal, items, position);
    }

    private boolean hasArticleVo(CyHomeFeedItemVo feedItemVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{feedItemVo}, this, changeQuickRedirect, false, 52937, new Class[]{CyHomeFeedItemVo.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A null item yields false rather than throwing.
        return feedItemVo != null && feedItemVo.getTuWenModule() != null;
    }

    private void onBindViewHolder(CyHomeFeedItemVo feedItemVo, CyHomeArticleCardViewHolder viewHolder, List<CyHomeFeedItemVo> items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{feedItemVo, viewHolder, items, new Integer(position)}, this, changeQuickRedirect, false, 52935, new Class[]{CyHomeFeedItemVo.class, CyHomeArticleCardViewHolder.class, List.class, int.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        CyHomeArticleVo tuWenModule = feedItemVo.getTuWenModule();
        // Returns before touching any view, so the holder keeps whatever it showed at its previous
        // bind.
        if (tuWenModule == null) {
            return;
        }
        // A null post skips the title and clears the image, but the click listener is still built
        // with post as null.
        CyHomeArticleVo.PostBean post = tuWenModule.getPost();
        if (post != null) {
            // 设置文本
            viewHolder.setText(ViewIds.tv_item_home_feed_article_title, post.getTitle());
            List<CyHomeArticleVo.PostBean.ImagesBean> images = post.getImages();
            // Only the first image is shown; a null or empty list clears the image view.
            if (images != null && images.size() > 0) {
                // 加载图片
                UIImageUtils.loadImageNoAutoPlay((SimpleDraweeView) viewHolder.getView(ViewIds.img_item_home_feed_article_pic), UIImageUtils.getImageUrl(images.get(0).getPicUrl(), 0));
            } else {
                ((SimpleDraweeView) viewHolder.getView(ViewIds.img_item_home_feed_article_pic)).setImageURI((String) null);
            }
        } else {
            ((SimpleDraweeView) viewHolder.getView(ViewIds.img_item_home_feed_article_pic)).setImageURI((String) null);
        }
        CyHomeArticleVo.HandleBean handle = tuWenModule.getHandle();
        // The comment count, like count and like icon all depend on handle; with a null handle,
        // none of them is set here.
        if (handle != null) {
            // 设置评论数
            viewHolder.setText(ViewIds.tv_item_home_feed_article_comment_count, handle.getCommentNum());
            // 设置点赞数
            viewHolder.setText(ViewIds.tv_item_home_feed_article_like_count, handle.getLikeNum());
            // 设置点赞图标
            if ("1".equals(handle.getLikeStatus())) {
                // 已点赞
                viewHolder.setCompoundDrawablesRelativeWithIntrinsicBounds(ViewIds.tv_item_home_feed_article_like_count, DrawableIds.icon_like_home, 0, 0, 0);
            } else {
                // Any likeStatus other than "1", including null, lands here, since equals is
                // called on the literal.
                viewHolder.setCompoundDrawablesRelativeWithIntrinsicBounds(ViewIds.tv_item_home_feed_article_like_count, DrawableIds.icon_like, 0, 0, 0);
            }
        }
        // A new listener per bind means a recycled holder's three click targets never act on an
        // earlier card's post, handle or position; post and handle may be null when passed in.
        ArticleCardClickListener clickListener = new ArticleCardClickListener(this, viewHolder, post, handle, position);
        // 设置点赞点击事件
        viewHolder.setOnClickListener(ViewIds.tv_item_home_feed_article_like_count, clickListener);
        // 设置评论点击事件
        viewHolder.setOnClickListener(ViewIds.tv_item_home_feed_article_comment_count, clickListener);
        // 设置条目点击事件
        viewHolder.itemView.setOnClickListener(clickListener);
        // The flag is stored on the tuWen module object and set before tracking, so rebinding the
        // same object, for example after scrolling back, does not report it again.
        if (!tuWenModule.isReport()) {
            tuWenModule.setReport(true);
            trackEvent("pageCommunityHome", "communtiyImgTextPostCardShow");
        }
    }

    /**
     * Plain holder for the card; setText, getView, setOnClickListener and the drawable helper used
     * in the bind come from BaseViewHolder.
     */
    public static class CyHomeArticleCardViewHolder extends BaseViewHolder {
        public CyHomeArticleCardViewHolder(View itemView) {
            super(itemView);
        }
    }

}
