/*
 * Binds the post content row at the top of a post detail list, reusing the home recommend content
 * delegate. It claims only items whose module is the detail post content type. Binding runs
 * onBindViewHolder, then bindRecommendItem, then the parent's binding, and then applies detail
 * overrides: zero padding, view count, combined title and content text, tap-to-like on the text,
 * and author navigation from avatar and nickname. bindPostImages fills the banner with picture
 * URLs, opens a media preview on tap and sends a like on double tap. Most methods first let an
 * installed Robust patch replace their body.
 */
package community.post.detail.delegate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.detail.adapter.CyPostDetailAdapter;
import com.ralsavex.module.community.business.detail.interf.OnLikeDoubleClickListener;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.module.community.business.home.vo.CyPostImagesItemVo;
import com.ralsavex.module.community.business.homev2.view.CyPostBanner;

import app.util.impl.UtilExport;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.click.ThrottledItemClickListener;
import app.router.RouteHelper;
import media.preview.MediaPreviewHelper;

import java.util.ArrayList;
import java.util.List;

public class PostDetailPostContentDelegate extends CyNewHomePostRecommendContentDelegate {
    /**
     * Set by the Robust runtime when a patch for this class is loaded. The PatchProxy calls in
     * this class's own methods consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PostDetailPostContentDelegate(@NonNull CyPostDetailAdapter adapter, boolean hasBottomPadding, @NonNull OnLikeDoubleClickListener likeDoubleClickListener) {
        super(adapter, hasBottomPadding, likeDoubleClickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 52500, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The rule lives in matchesContentOrLive: the item's module must be the detail post
        // content type. Items must be CyHomeRecommendItemVo, or the cast throws.
        return matchesContentOrLive((CyHomeRecommendItemVo) item, items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 52499, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // bindRecommendItem runs the parent binding first and then the detail overrides. The
        // holder must be a PostDelegateViewHolder.
        bindRecommendItem((CyHomeRecommendItemVo) item, (CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder) holder, payloads, position);
    }

    @Override
    public void bindPostImages(@NonNull final CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder holder, final CyPostContentVo postVo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, postVo, new Integer(position)}, this, changeQuickRedirect, false, 52495, new Class[]{CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder.class, CyPostContentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The banner is looked up on every bind. The layout from getLayoutId must contain
        // bn_post_banner, or the calls below throw on a null view.
        final CyPostBanner banner = (CyPostBanner) holder.itemView.findViewById(ViewIds.bn_post_banner);
        List<CyPostImagesItemVo> imageList = postVo.getImageList();
        // With no images the banner is hidden (8 is View.GONE). Its old pictures and click
        // listener are left as they were.
        if (UtilExport.getArrayUtil().isEmpty(imageList)) {
            banner.setVisibility(8);
            return;
        }
        banner.setVisibility(0);
        // Only picture URLs are collected, in list order, so banner page indices match imageList
        // indices.
        ArrayList<String> images = new ArrayList<>(imageList.size());
        for (CyPostImagesItemVo postContentImageVo : imageList) {
            images.add(postContentImageVo.getPicUrl());
        }
        // A new listener is set on every bind. It replaces the one from whichever item this
        // recycled holder showed before, and it captures holder and postVo from this bind.
        banner.setOnPageItemClickListener(new CyPostBanner.OnPageItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageItemClick(View view, int position2, List<String> list, String pageId) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position2), list, pageId}, this, changeQuickRedirect, false, 52504, new Class[]{View.class, Integer.TYPE, List.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The preview needs a fragment manager, so a tap from a context that is not a
                // BaseActivity does nothing, not even tracking.
                if (holder.itemView.getContext() instanceof BaseActivity) {
                    // The preview media come from postVo.getImageListStr() through toMediaVos, not
                    // from the banner's URL list, and the preview opens at the tapped page. The
                    // last argument joins pageName and tabId with a hyphen, so "detail" and "2"
                    // give "detail-2".
                    MediaPreviewHelper.showMediaPreview(((BaseActivity) holder.itemView.getContext()).getSupportFragmentManager(), MediaPreviewHelper.toMediaVos(postVo.getImageListStr()), postVo.getPostId(), position2, 0L, false, PostDetailPostContentDelegate.this.pageName + "-" + PostDetailPostContentDelegate.this.tabId);
                    PostDetailPostContentDelegate delegate = PostDetailPostContentDelegate.this;
                    String pageName = delegate.pageName;
                    // The position is reported 1-based: the first banner page (position2 = 0) is
                    // sent as "1".
                    String[] params = {"type", "postImg", "position", String.valueOf(position2 + 1)};
                    // Robust hook of the outer class's event accessor
                    if (!PatchProxy.proxy(new Object[]{delegate, pageName, "postItemClick", params}, null, PostDetailPostContentDelegate.changeQuickRedirect, true, 52501, new Class[]{PostDetailPostContentDelegate.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
                        delegate.trackEvent(pageName, "postItemClick", params);
                    }
                }
            }

            @Override
            public void onPageItemDoubleClick(View view, int position2, List<String> list, String pageId) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position2), list, pageId}, this, changeQuickRedirect, false, 52505, new Class[]{View.class, Integer.TYPE, List.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A double tap on an image calls the like listener for this post with "1". With no
                // listener set, it does nothing.
                if (PostDetailPostContentDelegate.this.likeDoubleClickListener != null) {
                    PostDetailPostContentDelegate.this.likeDoubleClickListener.onLikeDoubleClick(view, postVo.getPostId(), "1");
                }
            }
        });
        banner.setPics(images);
    }

    @Override
    public int getLayoutId() {
        // This detail layout must contain bn_post_banner for bindPostImages and hidePostImages.
        return PublishLayouts.cy_adapter_new_delegate_post_detail_post_content;
    }

    @Override
    public void hidePostImages(@NonNull CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder holder) {
        // Only visibility changes here. The banner's pictures and click listener stay until
        // bindPostImages sets them again.
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 52496, new Class[]{CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        ((CyPostBanner) holder.itemView.findViewById(ViewIds.bn_post_banner)).setVisibility(8);
    }

    @Override
    public boolean matchesContentOrLive(@NonNull CyHomeRecommendItemVo itemVo, @NonNull List<CyHomeRecommendItemVo> list, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemVo, list, new Integer(position)}, this, changeQuickRedirect, false, 52494, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The live and plain content cases reduce to one rule: the item's module type must be the
        // detail post content type. list and position are ignored.
        return isModuleMatch(itemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_POST_CONTENT);
    }

    @Override
    public boolean isVideoPost(@NonNull CyHomeRecommendItemVo itemVo, CyPostContentVo post) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemVo, post}, this, changeQuickRedirect, false, 52497, new Class[]{CyHomeRecommendItemVo.class, CyPostContentVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // A video post needs the same module type plus a non-null post that carries a video. A
        // null post gives false instead of throwing.
        return isModuleMatch(itemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_POST_CONTENT) && post != null && post.getVideo() != null;
    }

    @Override
    public void bindRecommendItem(@NonNull CyHomeRecommendItemVo vo, @NonNull CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder holder, @NonNull final List<Object> list, final int i) {
        if (PatchProxy.proxy(new Object[]{vo, holder, list, new Integer(i)}, this, changeQuickRedirect, false, 52498, new Class[]{CyHomeRecommendItemVo.class, CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The parent binding runs first, so everything below overrides what it set on the same
        // views.
        super.bindRecommendItem(vo, holder, list, i);
        CyPostContentModuleVo postContentModule;
        // Items without a post content module keep only the parent's binding. The else branch
        // returns before any click listeners are reset.
        if (vo != null && vo.getPostContentModule() != null) {
            holder.userInfoLayout.setPadding(0, 0, 0, 0);
            postContentModule = vo.getPostContentModule();
            CyPostContentHandleVo postContentHandle = postContentModule.getHandle();
            if (postContentHandle != null) {
                // The view count is set only when a handle exists. Otherwise readCountView is not
                // touched here.
                holder.readCountView.setText(postContentHandle.getViewNum());
            }
            final CyPostContentVo post = postContentModule.getPost();
            if (post == null) {
                holder.contentView.setVisibility(8);
            } else {
                String title = post.getTitle();
                holder.contentView.setMaxLinesOnShrink(3000);
                final String content = post.getContent();
                // Both title and content empty hides the view (8 is View.GONE). If one is empty,
                // the other is shown alone. If both are present, they are joined as "%s:%s", so
                // title "Tips" and content "Use X" show "Tips:Use X".
                if (UtilExport.getStringUtil().isEmpty(content) && UtilExport.getStringUtil().isEmpty(title)) {
                    holder.contentView.setVisibility(8);
                } else if (UtilExport.getStringUtil().isEmpty(title)) {
                    holder.contentView.setText(content);
                    holder.contentView.setVisibility(0);
                } else if (UtilExport.getStringUtil().isEmpty(content)) {
                    holder.contentView.setText(title);
                    holder.contentView.setVisibility(0);
                } else {
                    holder.contentView.setText(String.format("%s:%s", title, content));
                    holder.contentView.setVisibility(0);
                }
                // Without a like listener, no tap handlers are set here. contentContainer and
                // contentView then keep any listener already on them.
                if (this.likeDoubleClickListener != null) {
                    // One listener instance serves both content views. An item click sends the
                    // same like call as an image double tap, for the post captured from this bind.
                    // The double-click callback does nothing.
                    ThrottledItemClickListener itemClick = new ThrottledItemClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onItemClick(View view, Object item) {
                            if (PatchProxy.proxy(new Object[]{view, item}, this, changeQuickRedirect, false, 52506, new Class[]{View.class, Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            PostDetailPostContentDelegate.this.likeDoubleClickListener.onLikeDoubleClick(view, post.getPostId(), "1");
                        }

                        @Override
                        public void onItemDoubleClick(View view, Object item) {
                        }
                    };
                    holder.contentContainer.setOnClickListener(itemClick);
                    holder.contentView.setOnClickListener(itemClick);
                }
            }
        } else {
            return;
        }
        // Row and user-info clicks are cleared, so among the user views only the avatar and
        // nickname get handlers here.
        holder.itemView.setOnClickListener(null);
        holder.userInfoLayout.setOnClickListener(null);
        // With a null user, portraitLayout and nicknameView keep any listener already on them,
        // possibly one from a previous item on this recycled holder.
        final CyPostContentUserVo user = postContentModule.getUser();
        if (user != null) {
            holder.portraitLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52507, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Navigates to the author's jump URL, then tracks a personHome click with a
                    // 1-based position. For example, adapter position 4 is sent as "5".
                    RouteHelper.parseRouteBusFromString(user.getJumpUrl()).navigate(v.getContext());
                    PostDetailPostContentDelegate delegate = PostDetailPostContentDelegate.this;
                    String pageName = delegate.pageName;
                    String[] params = {"type", "personHome", "position", String.valueOf(i + 1)};
                    if (!PatchProxy.proxy(new Object[]{delegate, pageName, "postItemClick", params}, null, PostDetailPostContentDelegate.changeQuickRedirect, true, 52502, new Class[]{PostDetailPostContentDelegate.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
                        delegate.trackEvent(pageName, "postItemClick", params);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Nickname clicks repeat the avatar handler with the same navigation and tracking
            // payload. Only the patch hooks differ.
            holder.nicknameView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52508, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.parseRouteBusFromString(user.getJumpUrl()).navigate(v.getContext());
                    PostDetailPostContentDelegate delegate = PostDetailPostContentDelegate.this;
                    String pageName = delegate.pageName;
                    String[] params = {"type", "personHome", "position", String.valueOf(i + 1)};
                    if (!PatchProxy.proxy(new Object[]{delegate, pageName, "postItemClick", params}, null, PostDetailPostContentDelegate.changeQuickRedirect, true, 52503, new Class[]{PostDetailPostContentDelegate.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
                        delegate.trackEvent(pageName, "postItemClick", params);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
