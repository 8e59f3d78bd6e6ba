/*
 * Binds the text post content row of a post detail list on top of the home post content delegate.
 * It claims only items whose module is the detail post content type. It lets the parent bind
 * first, then sets the title, the combined text and an optional height cap, and replaces click
 * handlers. The cap comes from setMaxHeight and is read on each later bind. Avatar and user-name
 * clicks open the author's jump URL and send a personHome tracking event.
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
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;

import app.util.impl.UtilExport;
import app.ui.ids2.PublishLayouts;
import app.router.RouteHelper;

import java.util.List;

public class PostDetailTextContentDelegate extends CyHomePostContentDelegate {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PostDetailTextContentDelegate() {
        super(false);
    }

    /**
     * Height cap in px for the post text; 0 (the default) leaves the text view's own height.
     */
    private int maxHeight;

    /**
     * Takes effect on the next bind. Rows already bound keep their height until they are rebound.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public int getLayoutResId() {
        return PublishLayouts.cy_adapter_delegate_post_detail_post_content;
    }

    @Override
    public boolean isForViewType(@NonNull CyHomeRecommendItemVo itemVo, @NonNull List<CyHomeRecommendItemVo> list, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemVo, list, new Integer(position)}, this, changeQuickRedirect, false, 52556, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Claims an item by its module type only. list and position are ignored.
        return isModuleMatch(itemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_POST_CONTENT);
    }

    @Override
    public boolean isVideoPostItem(@NonNull CyHomeRecommendItemVo itemVo, CyPostContentVo post) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemVo, post}, this, changeQuickRedirect, false, 52557, new Class[]{CyHomeRecommendItemVo.class, CyPostContentVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Needs the detail post content module type plus a non-null post that carries a video. A
        // null post gives false.
        return isModuleMatch(itemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_DETAIL_POST_CONTENT) && post != null && post.getVideo() != null;
    }

    @Override
    public void onBindViewHolder(@NonNull CyHomeRecommendItemVo vo, @NonNull CyHomePostContentDelegate.PostDelegateViewHolder holder, @NonNull final List<Object> list, final int i) {
        if (PatchProxy.proxy(new Object[]{vo, holder, list, new Integer(i)}, this, changeQuickRedirect, false, 52558, new Class[]{CyHomeRecommendItemVo.class, CyHomePostContentDelegate.PostDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The parent binding runs first, so the settings below override it for the same views.
        super.onBindViewHolder(vo, holder, list, i);
        CyPostContentModuleVo postContentModule;
        // Items without a post content module keep only the parent's binding and return before any
        // listeners are cleared.
        if (vo != null && vo.getPostContentModule() != null) {
            postContentModule = vo.getPostContentModule();
            CyPostContentVo post = postContentModule.getPost();
            if (post == null) {
                holder.postTitle.setVisibility(8);
                holder.postContent.setVisibility(8);
            } else {
                String title = post.getTitle();
                holder.postTitle.setText(title);
                // The title also appears inside postContent when content is non-empty, so both
                // views can show it.
                holder.postTitle.setVisibility(UtilExport.getStringUtil().isNullOrEmpty(title, true) ? 8 : 0);
                holder.postContent.setMaxLinesOnShrink(3000);
                // Only a positive cap is applied. With maxHeight 0, a cap set on this recycled
                // holder by an earlier bind stays in place.
                if (maxHeight > 0) {
                    holder.postContent.setMaxHeight(maxHeight);
                }
                String content = post.getContent();
                // Both title and content empty hides postContent. If one is empty, the other is
                // shown alone. If both are present, they are joined as "%s:%s", so "Q" and "Why?"
                // show "Q:Why?".
                if (UtilExport.getStringUtil().isEmpty(content) && UtilExport.getStringUtil().isEmpty(title)) {
                    holder.postContent.setVisibility(8);
                } else if (UtilExport.getStringUtil().isEmpty(title)) {
                    holder.postContent.setText(content);
                    holder.postContent.setVisibility(0);
                } else if (UtilExport.getStringUtil().isEmpty(content)) {
                    holder.postContent.setText(title);
                    holder.postContent.setVisibility(0);
                } else {
                    holder.postContent.setText(String.format("%s:%s", title, content));
                    holder.postContent.setVisibility(0);
                }
            }
        } else {
            return;
        }
        // Row, user-info and content click listeners are cleared on every bind that reaches here.
        // A recycled holder therefore drops taps set for its previous item.
        holder.itemView.setOnClickListener(null);
        holder.userInfoLayout.setOnClickListener(null);
        holder.postContent.setOnClickListener(null);
        // With a null user, portraitLayout and userName keep any listener already on them.
        final CyPostContentUserVo user = postContentModule.getUser();
        if (user != null) {
            holder.portraitLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52563, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Opens the author's jump URL, then tracks personHome with a 1-based position.
                    // For example, position 0 is sent as "1".
                    RouteHelper.parseRouteBusFromString(user.getJumpUrl()).navigate(v.getContext());
                    PostDetailTextContentDelegate delegate = PostDetailTextContentDelegate.this;
                    String pageName = delegate.pageName;
                    String[] params = {"type", "personHome", "position", String.valueOf(i + 1)};
                    // Robust hook of the outer class's event accessor
                    if (!PatchProxy.proxy(new Object[]{delegate, pageName, "postItemClick", params}, null, PostDetailTextContentDelegate.changeQuickRedirect, true, 52561, new Class[]{PostDetailTextContentDelegate.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
                        delegate.trackEvent(pageName, "postItemClick", params);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // User-name clicks repeat the avatar handler with the same navigation and tracking
            // payload.
            holder.userName.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52564, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.parseRouteBusFromString(user.getJumpUrl()).navigate(v.getContext());
                    PostDetailTextContentDelegate delegate = PostDetailTextContentDelegate.this;
                    String pageName = delegate.pageName;
                    String[] params = {"type", "personHome", "position", String.valueOf(i + 1)};
                    if (!PatchProxy.proxy(new Object[]{delegate, pageName, "postItemClick", params}, null, PostDetailTextContentDelegate.changeQuickRedirect, true, 52562, new Class[]{PostDetailTextContentDelegate.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
                        delegate.trackEvent(pageName, "postItemClick", params);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
