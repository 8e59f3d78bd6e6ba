/*
 * Builds one vertical list for an article page. It shows a row hosting an ArticleWebFragment, an
 * optional header row, and then either a single empty-state row or the hot comments, all comments
 * and a footer. Row positions are never stored: getItemCount, getItemViewType and bindViewHolder
 * each recompute them from the current section counts, so all three must keep the same order (web,
 * header, empty or hot, all, footer). Both comment sections share one binder that fills the
 * author, badges, time, text, likes and nested second-level comments, and it sends taps to the
 * presenter given to the constructor. Nearly every method first offers its arguments to
 * PatchProxy.proxy and returns the supplied result whenever isSupported is true.
 */
package com.ralsavex.community;

import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lib.util.log.ZZLog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.comment.CySecondCommentAdapter;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.home.adapter.CyArticleSecondCommentAdapter;
import com.ralsavex.module.community.business.home.fragment.ICyArticleCommentContract;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.DateUtil;
import com.ralsavex.uilib.util.ImageUtil;
import com.ralsavex.util.core.DeviceHelper;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * Apart from the two comment lists, the adapter keeps only a few flags and views. Because a row's
 * type and section index are derived again on each call, any change to a list, headerView or
 * emptyStateShown needs a notify call before RecyclerView asks for rows again.
 */
public class CyArticleNormalAdapter extends RecyclerView.Adapter {

    /**
     * Static hook passed to PatchProxy.proxy by the adapter's methods; while the proxy reports no
     * supported result, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from createBaseViewHolder, which returns a BaseViewHolder for every
        // view type, so this cast holds for holders this adapter created.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 26509, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 26510, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // Without a supplied result, creation falls through to createBaseViewHolder, which picks
        // the holder class from the view type.
        return proxy.isSupported ? (RecyclerView.ViewHolder) proxy.result : createBaseViewHolder(parent, viewType);
    }

    /**
     * Holder shared by both comment sections. Hot and all rows inflate the same layout, and their
     * subclasses exist so bindViewHolder can tell which list to index into.
     */
    public static class CommentViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ZZSimpleDraweeView gradeImage;
        ZZSimpleDraweeView opinionImage;
        ZZSimpleDraweeView portraitView;
        ZZTextView nameView;
        ZZTextView timeView;
        ZZTextView contentView;
        ZZLinearLayout containerLayout;
        ZZImageView likeIcon;
        ZZTextView likeCountView;
        ZZTextView loadMoreView;
        ZZRecyclerView secondCommentList;
        /**
         * Gap used around nested second-level comments, converted once per holder from 18 dp to
         * pixels.
         */
        private final int itemSpacing = UtilRegistry.math().dp2px(18.0f);

        CommentViewHolder(View itemView) {
            super(itemView);
            gradeImage = (ZZSimpleDraweeView) itemView.findViewById(R.id.chp);
            opinionImage = (ZZSimpleDraweeView) itemView.findViewById(R.id.cj2);
            portraitView = itemView.findViewById(R.id.ckd);
            nameView = itemView.findViewById(R.id.dqr);
            timeView = itemView.findViewById(R.id.dqk);
            contentView = itemView.findViewById(R.id.dqj);
            containerLayout = itemView.findViewById(R.id.bfw);
            likeIcon = itemView.findViewById(R.id.b0s);
            likeCountView = itemView.findViewById(R.id.df1);
            loadMoreView = itemView.findViewById(R.id.dfh);
            secondCommentList = itemView.findViewById(R.id.cdf);
            // The decoration is attached once, when the holder is built. Adding it at bind time
            // instead would attach another decoration on each rebind and stack the offsets.
            secondCommentList.addItemDecoration(new RecyclerView.ItemDecoration() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 26523, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // With three nested comments, index 0 gets top and bottom spacing, index 1
                    // only bottom spacing and index 2, the last one, neither. The result is a gap
                    // above the first item and between items, but none after the last.
                    int index = parent.getChildAdapterPosition(view);
                    if (index == 0) {
                        outRect.top = itemSpacing;
                    }
                    // The count comes from whatever nested adapter bindComment installed, read at
                    // layout time.
                    int adapter_count = parent.getAdapter().getItemCount();
                    if (index < adapter_count - 1) {
                        outRect.bottom = itemSpacing;
                    }
                }
            });
        }
    }

    /**
     * Supplied by setComments and shown before allComments; each bind reads the list held at that
     * moment.
     */
    private List<CyCommentFirstItemVo> hotComments;

    private List<CyCommentFirstItemVo> allComments;
    private View headerView;
    /**
     * Both footer flags are read only in bindFooter, so their setters change the footer the next
     * time it is bound.
     */
    private boolean footerLoading = false;
    private boolean footerSpacing = false;
    /**
     * Bottom margin given to the footer divider while footerSpacing is true: 52 dp in pixels,
     * computed once at construction.
     */
    private int footerBottomMargin = UtilRegistry.math().dp2px(52.0f);
    /**
     * Its child fragment manager is where attachWebFragment adds the web fragment.
     */
    private CyArticleCommentFragment commentFragment;
    /**
     * Receives the comment interactions: homepage jumps, like taps, row taps, loading and
     * collapsing of second-level comments.
     */
    private ICyArticleCommentContract.Presenter commentActions;
    /**
     * Used only as the post id argument of getSecondComments; mPostsAuthorId is handed to each new
     * nested comment adapter.
     */
    private String mPostsId;
    private final String mPostsAuthorId;
    /**
     * Created lazily in attachWebFragment; loadWebContent reaches it only after that, and only
     * while it is added.
     */
    private ArticleWebFragment webFragment;
    /**
     * Last URL given to loadWebContent; attachWebFragment uses it as the starting URL when it
     * creates the fragment.
     */
    private String mWebUrl;
    private View emptyView;
    /**
     * Set by setEmptyView and cleared by setComments. While true, the comment sections and the
     * footer are left out of the count, and one empty row follows the header.
     */
    private boolean emptyStateShown;

    public CyArticleNormalAdapter(CyArticleCommentFragment commentFragment,
                                  ICyArticleCommentContract.Presenter commentActions,
                                  String postsId,
                                  String postsAuthorId) {
        this.commentFragment = commentFragment;
        this.commentActions = commentActions;
        this.mPostsId = postsId;
        this.mPostsAuthorId = postsAuthorId;
    }

    /**
     * With forceLayout false, the view is only stored and the header row appears at the next
     * notify. Passing null removes the header row, and every later row moves up by one position.
     */
    public void setHeaderView(boolean forceLayout, View headerView) {
        if (PatchProxy.proxy(new Object[]{(byte) (forceLayout ? 1 : 0), headerView}, this, changeQuickRedirect, false, 26493, new Class[]{Boolean.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.headerView = headerView;
        if (forceLayout) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(@NonNull View emptyView) {
        if (PatchProxy.proxy(new Object[]{emptyView}, this, changeQuickRedirect, false, 26494, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is set before the notify, so the refreshed count is header plus web row plus
        // the one empty row.
        this.emptyStateShown = true;
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    /**
     * Loads the article at once if the fragment is resumed. If it is added but not resumed,
     * loading waits for the next layout of its inner WebView. If it is not added yet, only the URL
     * is kept for later.
     */
    public void loadWebContent(final String url, @NonNull final Runnable callBack) {
        if (PatchProxy.proxy(new Object[]{url, callBack}, this, changeQuickRedirect, false, 26495, new Class[]{String.class, Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored first so that, when the fragment does not exist yet or is not added,
        // attachWebFragment later starts it with this URL.
        mWebUrl = url;
        if (webFragment != null && webFragment.isAdded()) {
            // The callback is handed over before either path, so it is in place even when loading
            // waits for layout.
            webFragment.setCallback(callBack);
            if (webFragment.isResumed()) {
                ZZLog.d("articleWebFragment  isResumed()");
                webFragment.loadArticleUrl(url);
            } else {
                if (webFragment.getWebview() != null && webFragment.getWebview().getOrignalWebView() != null) {
                    final WebView webView = webFragment.getWebview().getOrignalWebView();
                    // Load once the web view has been laid out
                    webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onGlobalLayout() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26511, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            ZZLog.d("articleWebFragment onGlobalLayout");
                            // The listener removes itself before loading, so the URL loads on the
                            // first layout pass only and not on every later layout.
                            webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            webFragment.loadArticleUrl(url);
                        }
                    });
                } else {
                    // Nothing is loaded now; the URL stays only in mWebUrl.
                    ZZLog.d("articleWebFragment.getWebview()==null");
                }
            }
        } else {
            ZZLog.d("articleWebFragment==null or !articleWebFragment.isAdded");
        }
    }


    /**
     * This method does not notify, so the caller must trigger a refresh. Clearing emptyStateShown
     * makes the next count include the comment sections and footer again. Both lists are kept by
     * reference.
     */
    public void setComments(List<CyCommentFirstItemVo> hotComments, List<CyCommentFirstItemVo> articleComments) {
        emptyStateShown = false;
        this.hotComments = hotComments;
        this.allComments = articleComments;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26496, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // With a header, 2 hot and 3 all comments, the count is 1 + 1 + 2 + 3 + 1 = 8. In the
        // empty state with a header it is 1 + 1 + 1 = 3.
        if (!emptyStateShown) {
            return getHeaderCount()// header view
                    + getWebCount()//web
                    + getHotCommentCount()// hot comment
                    + getAllCommentCount()// all comments
                    + getFooterCount();// footer
        } else {
            return getHeaderCount()// header view
                    + getWebCount()//web
                    + getEmptyCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 26497, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // The web row always takes position 0 and the header position 1, whatever order
        // getItemCount sums them in. For the 8-row example: 0 web, 1 header, 2–3 hot, 4–6 all, 7
        // footer.
        if (position < getWebCount()) {
            return 4;
        } else if (headerView != null && position < getWebCount() + getHeaderCount()) {
            return 0;
        } else if (emptyStateShown && position < getWebCount() + getHeaderCount() + getEmptyCount()) {
            return 5;
        } else if (position < getWebCount() + getHotCommentCount() + getHeaderCount()) {
            return 1;
        } else if (position < getWebCount() + getHotCommentCount() + getAllCommentCount() + getHeaderCount()) {
            return 2;
        } else if (position < getWebCount() + getFooterCount() + getHotCommentCount() + getAllCommentCount() + getHeaderCount()) {
            return 3;
        }
        // Falls through to the default case of createBaseViewHolder, which produces a blank view.
        return -1;
    }

    private int getFooterCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26498, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // There is one footer row whenever either list has an item. With both lists empty there is
        // no footer, so no spinner or divider is shown.
        return !DeviceHelper.lists().isEmpty(allComments) || !DeviceHelper.lists().isEmpty(hotComments) ? 1 : 0;
    }

    private int getHotCommentCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26499, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        return DeviceHelper.lists().getSize(hotComments);
    }

    private int getAllCommentCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 26500, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        return DeviceHelper.lists().getSize(allComments);
    }

    private int getHeaderCount() {
        return headerView != null ? 1 : 0;
    }

    /**
     * Types 0 and 5 wrap the stored headerView and emptyView themselves instead of inflating a
     * layout. Types 1 and 2 inflate the same comment layout and differ only in holder class.
     */
    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 26501, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (proxy.isSupported) {
            return (BaseViewHolder) proxy.result;
        }
        BaseViewHolder viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new HeaderViewHolder(headerView);
                break;
            case 1:
                viewHolder = new CommentGoodViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.m_, parent, false));
                break;
            case 2:
                viewHolder = new CommentAllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.m_, parent, false));
                break;
            case 3:
                viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.og, parent, false));
                break;
            case 4:
                viewHolder = new WebViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a7h, parent, false));
                break;
            case 5:
                viewHolder = new EmptyViewHolder(emptyView);
                break;
            default:
                // Blank placeholder for any other type, such as the -1 from getItemViewType.
                viewHolder = new BaseViewHolder(new View(parent.getContext()));
                break;
        }
        return viewHolder;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 26502, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        if (holder instanceof CommentGoodViewHolder) {
            // Section index is the adapter position minus the web row and the header row; with a
            // header, position 2 becomes hot index 0.
            bindHotComment((CommentGoodViewHolder) holder, position - getWebCount() - getHeaderCount());
        } else if (holder instanceof CommentAllViewHolder) {
            // The hot rows are subtracted as well; with a header and 2 hot comments, position 4
            // becomes all index 0.
            bindAllComment((CommentAllViewHolder) holder, position - getWebCount() - getHotCommentCount() - getHeaderCount());
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else if (holder instanceof WebViewHolder) {
            // Binding the web row only makes sure the fragment exists; loading a URL goes through
            // loadWebContent.
            attachWebFragment(position, (WebViewHolder) holder);
        } else if (holder instanceof EmptyViewHolder) {
            bindEmpty((EmptyViewHolder) holder);
        }
    }

    private void attachWebFragment(int position, WebViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{position, holder}, this, changeQuickRedirect, false, 26503, new Class[]{Integer.TYPE, WebViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rebinding while the fragment is added does nothing, so scrolling the row back into view
        // does not add a second fragment. commitAllowingStateLoss lets the add go through even
        // after the host's state has been saved.
        if (webFragment == null || !webFragment.isAdded()) {
            webFragment = ArticleWebFragment.createWithUrl(mWebUrl);
            commentFragment.getChildFragmentManager().beginTransaction().add(R.id.c4f, webFragment, ArticleWebFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    private void bindEmpty(EmptyViewHolder holder) {

    }

    /**
     * Constant 1: the web row exists in both the normal and the empty state, so the list always
     * has at least one row.
     */
    private int getWebCount() {
        return 1;
    }

    private void bindFooter(FooterViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26504, new Class[]{FooterViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both branches set visibility, so a recycled footer never keeps a spinner state from an
        // earlier bind.
        if (footerLoading) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
        if (footerSpacing) {
            holder.footerDivider.setVisibility(View.VISIBLE);
            // The cast relies on the divider sitting in a RelativeLayout in the footer layout; the
            // margin is written into its existing params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.footerDivider.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, footerBottomMargin);
        } else {
            holder.footerDivider.setVisibility(View.GONE);
        }
    }

    private void bindHotComment(CommentGoodViewHolder holder, int index) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(index)}, this, changeQuickRedirect, false, 26505, new Class[]{CommentGoodViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The index is relative to hotComments, already offset by bindViewHolder.
        bindComment(holder, index, hotComments);
    }

    private void bindAllComment(final CommentAllViewHolder holder, final int index) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(index)}, this, changeQuickRedirect, false, 26506, new Class[]{CommentAllViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindComment(holder, index, allComments);
    }

    /**
     * The parameter named allComments hides the field and holds whichever section list the caller
     * passes. Holders are recycled, so each view property is set in every branch; otherwise a row
     * would keep badges, colors or labels from the comment it showed before.
     */
    private void bindComment(final CommentViewHolder holder, final int index, List<CyCommentFirstItemVo> allComments) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(index), allComments}, this, changeQuickRedirect, false, 26507, new Class[]{CommentViewHolder.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        final CyCommentFirstItemVo firstItem = DeviceHelper.lists().getItem(allComments, index);
        // When the lookup yields null, the method returns early and the holder keeps whatever an
        // earlier bind put in it.
        if (firstItem == null || holder == null) {
            return;
        }

        ImageUtil.setImageUrl(holder.portraitView, ImageUtil.convertPortraitUrl(firstItem.getPortrait()));
        holder.portraitView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 26513, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Portrait and name taps go to the same homepage jump, using the commenter's jump
                // URL and id.
                commentActions.jumpToHomePage(firstItem.getJumpUrl(), firstItem.getCommenterId(), null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.nameView.setText(firstItem.getCommenterName());
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26514, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                commentActions.jumpToHomePage(firstItem.getJumpUrl(), firstItem.getCommenterId(), null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        /* 达人标签：图标宽度按图片比例等高适配。 */
        if (!DeviceHelper.strings().isNullOrEmpty(firstItem.getIdentifyLiteGradeLabel(), true)) {
            ImageUtil.setImageUri(holder.gradeImage, Uri.parse(ImageUtil.convertImageUrl(firstItem.getIdentifyLiteGradeLabel(), 0)), new BaseControllerListener<ImageInfo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 26515, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo != null) {
                        ViewGroup.LayoutParams lpPraiseIcon = holder.gradeImage.getLayoutParams();
                        // For a 120 × 40 image and an a9c dimension of 16 px, the width is 120 ×
                        // 16 / 40 = 48 px. A zero height, or a width that truncates to 0, falls
                        // back to the dimension itself, which gives a square slot.
                        int width = imageInfo.getHeight() != 0 ? (int) (imageInfo.getWidth() * DeviceHelper.app().getDimension(R.dimen.a9c) / imageInfo.getHeight()) : 0;
                        lpPraiseIcon.width = width > 0 ? width : (int) DeviceHelper.app().getDimension(R.dimen.a9c);
                        holder.gradeImage.requestLayout();
                    }
                }
            });
            holder.gradeImage.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26517, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Badge taps go straight through the router with the comment's jump URL, not
                    // through the presenter.
                    com.ralsavex.zzrouter.core.RouterBuilder.fromUrl(firstItem.getJumpUrl()).navigate(v.getContext());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.gradeImage.setVisibility(View.VISIBLE);
        } else {
            // Hidden when there is no label, so a recycled row does not show the previous
            // comment's badge.
            holder.gradeImage.setVisibility(View.GONE);
        }

        /* 专业意见图标 */
        if (!DeviceHelper.strings().isNullOrEmpty(firstItem.getProfessionalOpinionIcon(), true)) {
            ImageUtil.setImageUri(holder.opinionImage, Uri.parse(ImageUtil.convertImageUrl(firstItem.getProfessionalOpinionIcon(), 0)), new BaseControllerListener<ImageInfo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 26518, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo != null) {
                        ViewGroup.LayoutParams lpPraiseIcon = holder.opinionImage.getLayoutParams();
                        // Same proportional width as the grade badge, but scaled by a9f, with a9g
                        // as the fallback width.
                        int width = imageInfo.getHeight() != 0 ? (int) (imageInfo.getWidth() * DeviceHelper.app().getDimension(R.dimen.a9f) / imageInfo.getHeight()) : 0;
                        lpPraiseIcon.width = width > 0 ? width : (int) DeviceHelper.app().getDimension(R.dimen.a9g);
                        holder.opinionImage.requestLayout();
                    }
                }

            });
            holder.opinionImage.setVisibility(View.VISIBLE);
        } else {
            holder.opinionImage.setVisibility(View.GONE);
        }

        // The string time is parsed to a long with 0L as the default before it is formatted.
        holder.timeView.setText(DateUtil.formatTime(DeviceHelper.parser().parseLong(firstItem.getTime(), 0L)));
        holder.contentView.setText(firstItem.getContent());

        // The liked state drives both the count color here and the icon drawable below, so the two
        // always match.
        if (firstItem.isLiked()) {
            holder.likeCountView.setTextColor(DeviceHelper.app().getColor(R.color.uj));
        } else {
            holder.likeCountView.setTextColor(DeviceHelper.app().getColor(R.color.e_));
        }
        holder.likeCountView.setText(formatLikeCount(firstItem));
        // One listener serves both the count and the icon. Its index is the section index, not the
        // adapter position, so hot item 0 and all item 0 both report 0.
        View.OnClickListener likeClickListener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 26521, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                commentActions.handleFirstCommentLikeClick(firstItem, index);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        holder.likeCountView.setOnClickListener(likeClickListener);
        holder.likeIcon.setImageDrawable(firstItem.isLiked() ? DeviceHelper.app().getDrawable(R.drawable.a7v) : DeviceHelper.app().getDrawable(R.drawable.a7y));
        holder.likeIcon.setOnClickListener(likeClickListener);

        // The nested list is shown only when the comment has second-level replies.
        if (!DeviceHelper.lists().isEmpty(firstItem.getSecondComments())) {
            holder.secondCommentList.setVisibility(View.VISIBLE);
            // A recycled holder may already carry a nested adapter. The instanceof check chooses
            // between updating it through setData and installing a new adapter together with its
            // layout manager.
            if (holder.secondCommentList.getAdapter() instanceof CySecondCommentAdapter) {
                ((CySecondCommentAdapter) holder.secondCommentList.getAdapter()).setData(firstItem, firstItem.isNeedShowChildRV());
            } else {
                holder.secondCommentList.setAdapter(new CyArticleSecondCommentAdapter(firstItem, commentActions, mPostsAuthorId, firstItem.isNeedShowChildRV()));
                holder.secondCommentList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            }
        } else {
            holder.secondCommentList.setVisibility(View.GONE);
        }
        // The toggle shows the expand label while more replies can be loaded and the collapse
        // label otherwise.
        if (firstItem.isNeedShowLoadMoreDesc()) {
            holder.loadMoreView.setVisibility(View.VISIBLE);
            if (firstItem.isNeedLoadMore()) {
                holder.loadMoreView.setText("展开查看更多");
            } else {
                holder.loadMoreView.setText("收起");
            }
        } else {
            holder.loadMoreView.setVisibility(View.GONE);
        }
        // The listener is attached even while the view is hidden; a tap can only happen once it is
        // visible.
        holder.loadMoreView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 26522, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Expanding hands loading to the presenter with the post id and section index.
                // Collapsing is done locally below.
                if (firstItem.isNeedLoadMore()) {
                    commentActions.getSecondComments(mPostsId, firstItem, index);
                } else {
                    // Collapsing resets the presenter's child offset for this index, hides the
                    // nested list and marks the item as needing a load again. notifyDataSetChanged
                    // then rebinds every row, so the label switches back to expand.
                    commentActions.resetCurrentChildCommentOffset(index);
                    firstItem.setNeedShowChildRV(false);
                    firstItem.setNeedLoadMore(true);
                    notifyDataSetChanged();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // A tap anywhere else on the row goes to the presenter as a first-level comment click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26512, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                commentActions.handleFirstCommentItemClick(firstItem);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * An empty count or "0" gives an empty string, so only the like icon shows. Any other value
     * goes through NumberUtil.formatCount.
     */
    private String formatLikeCount(CyCommentFirstItemVo firstItem) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{firstItem}, this, changeQuickRedirect, false, 26508, new Class[]{CyCommentFirstItemVo.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String likeCount = firstItem.getLikeCount();
        if (DeviceHelper.strings().isEmpty(likeCount) || "0".equals(likeCount)) {
            return "";
        }
        return com.ralsavex.uilib.util.NumberUtil.formatCount(likeCount);
    }

    public static class HeaderViewHolder extends BaseViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marks a row from hotComments; bindViewHolder routes it to bindHotComment.
     */
    public static class CommentGoodViewHolder extends CommentViewHolder {
        CommentGoodViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marks a row from allComments; its section index also subtracts the hot rows.
     */
    public static class CommentAllViewHolder extends CommentViewHolder {
        CommentAllViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends BaseViewHolder {
        ZZProgressBar progressBar;
        View footerDivider;

        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.cn);
            footerDivider = itemView.findViewById(R.id.b_9);
            // The divider color is set once when the holder is created; binds change only its
            // visibility and margin.
            footerDivider.setBackgroundResource(R.color.yu);
        }
    }

    public static class WebViewHolder extends BaseViewHolder {

        WebViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * There is no notify here; the value takes effect when the footer row is next bound.
     */
    public void setFooterSpacing(boolean footerSpacing) {
        this.footerSpacing = footerSpacing;
    }

    public void setFooterLoading(boolean footerLoading) {
        this.footerLoading = footerLoading;
    }

    /**
     * Common base for every row type, so createBaseViewHolder and bindViewHolder can handle all
     * rows through one type.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class EmptyViewHolder extends BaseViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One empty-state row, counted only while emptyStateShown is true.
     */
    private int getEmptyCount() {
        return 1;
    }
}
