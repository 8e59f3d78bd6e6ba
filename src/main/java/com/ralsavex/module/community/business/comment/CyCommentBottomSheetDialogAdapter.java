/*
 * Adapts the hot comment list and the full comment list into one flat RecyclerView sequence: hot
 * comments first, then all comments, then a single footer row whenever either list has items.
 * getItemCount and getItemViewType both sum the same per-section counts, and onBindViewHolder
 * subtracts the earlier sections' counts to turn an adapter position into an index within one
 * list. Both comment row types share one binding routine, which wires avatar, badges, likes,
 * replies and expand/collapse clicks to the presenter. setData and the two footer flags only store
 * state, so the caller must trigger a RecyclerView refresh afterwards. Almost every method first
 * offers its arguments to PatchProxy.proxy and returns the proxy's result instead of running its
 * own body whenever result.isSupported is true.
 */
package com.ralsavex.module.community.business.comment;

import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.ui.text.CountFormatter;
import app.ui.text.TimeAgoFormatter;
import app.util.impl.UtilRegistry;
import app.ui.ids2.ColorIds;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.router.RouteHelper;

import java.util.List;

/**
 * 社区--详情评论区域弹窗的Adapter
 */
@NBSInstrumented
public class CyCommentBottomSheetDialogAdapter extends RecyclerView.Adapter {
    /**
     * Static hook passed into every PatchProxy.proxy call in this class; nested listeners and the
     * decoration declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bottom margin in pixels for the footer's no-more-data view, converted from 52 dp once per
     * adapter instance.
     */
    private final int dp_52;

    /**
     * These view type values must match the literal cases 2, 4 and 5 in onCreateViewHolder2's
     * switch; type 0 and any other value fall to an empty placeholder view.
     */
    private static final int ITEM_TYPE_ITEM_GOODS = 2;
    private static final int ITEM_TYPE_ITEM_ALL = 4;
    private static final int ITEM_TYPE_FOOTER = 5;

    /**
     * Receives every click from the comment rows (profile jumps, likes, reply paging, item
     * clicks), so the adapter itself never loads data.
     */
    private ICyCommentBottomSheetDialogContract.Presenter mPresenter;
    /**
     * Sent with each reply-paging request in the expand click handler.
     */
    private String mPostsId;
    /**
     * Handed to each newly created CySecondCommentAdapter; the adapter does not use it otherwise.
     */
    private final String mPostsAuthorId;

    /**
     * Footer flags read only inside onBindFooterViewHolder; changing them has no visible effect
     * until the footer row is bound again.
     */
    private boolean mShowLoadMore = false;
    private boolean mShowNoMoreData = false;

    private List<CyCommentFirstItemVo> mAllCommentList;   // 全部评论
    private List<CyCommentFirstItemVo> mGoodsCommentList; // 热门评论

    /**
     * Converts 52 dp to pixels at construction, so the margin follows the display density in
     * effect when the adapter is built.
     */
    public CyCommentBottomSheetDialogAdapter(ICyCommentBottomSheetDialogContract.Presenter presenter, String postsId, String postAuthorId) {
        dp_52 = UtilRegistry.getMathUtil().dp2px(52.0F);
        mPresenter = presenter;
        mPostsId = postsId;
        mPostsAuthorId = postAuthorId;
    }

    /**
     * Stores the two list references as given, with no copy and no notify; either may be null,
     * which the size helpers treat as an empty section.
     */
    public void setData(List<CyCommentFirstItemVo> goodsData, List<CyCommentFirstItemVo> allData) {
        mGoodsCommentList = goodsData;
        mAllCommentList = allData;
    }

    /**
     * 获取评论总集合，热门评论会被追加到全部评论中
     *
     * @return 评论总集合
     */
    @Nullable
    public List<CyCommentFirstItemVo> getAllCommentList() {
        // When both lists are present, the hot comments are appended to the stored full list
        // itself. After that, getAllCount and getItemCount include them too, and a further call
        // appends them again.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52232, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (mAllCommentList != null && mGoodsCommentList != null) {
            mAllCommentList.addAll(mGoodsCommentList);
        }
        return mAllCommentList;
    }

    /**
     * 设置是否展示加载更多
     *
     * @param toShow true展示，false隐藏
     */
    public void setShowLoadMore(boolean toShow) {
        // Does not call any notify method; the caller must refresh the footer row for the spinner
        // to appear or disappear.
        mShowLoadMore = toShow;
    }

    /**
     * 设置是否展示没有更多数据
     *
     * @param toShow true展示，false隐藏
     */
    public void setShowNoMoreData(boolean toShow) {
        // Likewise no notify here; the footer bind applies this flag and also resets the view's
        // bottom margin.
        mShowNoMoreData = toShow;
    }

    /**
     * Total rows are the sum of the section counts in the same order getItemViewType tests them.
     * With 3 hot and 5 full comments that is 0+3+0+5+1 = 9; with both lists empty or null it is 0,
     * so the footer is not shown either.
     */
    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52233, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return getGoodsCateCount() +
                getGoodsCount() +
                getAllCateCount() +
                getAllCount() +
                getFooterCount();
    }

    private int getGoodsCateCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52238, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 热门分类标题不展示，两个分支都为0
        return UtilRegistry.getCollectionUtil().isEmpty(mGoodsCommentList) ? 0 : 0;
    }


    /**
     * Count of hot comment rows, read through the collection utility so that a null list yields
     * its size helper's result instead of a NullPointerException at this call.
     */
    private int getGoodsCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52236, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return UtilRegistry.getCollectionUtil().getSize(mGoodsCommentList);
    }

    /**
     * No header row is counted for the full list, so onBindCateAllViewHolder is never reached
     * through position math.
     */
    private int getAllCateCount() {
        return 0;
    }


    /**
     * Count of full-list comment rows; these rows start right after the hot rows.
     */
    private int getAllCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52237, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return UtilRegistry.getCollectionUtil().getSize(mAllCommentList);
    }


    /**
     * One footer row as soon as either list is non-empty, so the spinner or no-more-data view sits
     * after the last comment.
     */
    private int getFooterCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52235, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (UtilRegistry.getCollectionUtil().isEmpty(mAllCommentList) && UtilRegistry.getCollectionUtil().isEmpty(mGoodsCommentList)) ? 0 : 1;
    }

    /**
     * Picks the section by comparing the position with running totals. With 3 hot and 5 full
     * comments, positions 0–2 are goods, 3–7 are all, and 8 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        Object[] objArr = {Integer.valueOf(position)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 52234, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (position < getGoodsCateCount() + getGoodsCount()) {
            return ITEM_TYPE_ITEM_GOODS;
        } else if (position < getGoodsCateCount() + getGoodsCount() + getAllCateCount() + getAllCount()) {
            return ITEM_TYPE_ITEM_ALL;
        } else if (position < getGoodsCateCount() + getGoodsCount() + getAllCateCount() + getAllCount() + getFooterCount()) {
            return ITEM_TYPE_FOOTER;
        } else {
            // Reached only for a position at or past getItemCount; onCreateViewHolder2 maps 0 to a
            // blank View holder.
            return 0;
        }
    }

    /**
     * RecyclerView entry point: tags the row for list instrumentation, then forwards to the typed
     * overload. The cast holds because onCreateViewHolder only produces BaseViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object[] objArr = {holder, Integer.valueOf(position)};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 52248, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast selects the BaseViewHolder overload rather than recursing into this method.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * Dispatches on the holder's concrete class rather than the view type. Each branch subtracts
     * the counts of the sections before it, so comment binders receive an index into their own
     * list.
     */
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52240, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        if (holder instanceof CateGoodViewHolder) {
            onBindCateGoodViewHolder((CateGoodViewHolder) holder, position);
        } else if (holder instanceof CommentGoodViewHolder) {
            // With no hot header row counted, a hot comment's list index equals its adapter
            // position.
            onBindCommentGoodViewHolder((CommentGoodViewHolder) holder, position - getGoodsCateCount());
        } else if (holder instanceof CateAllViewHolder) {
            onBindCateAllViewHolder((CateAllViewHolder) holder, position - getGoodsCateCount() - getGoodsCount());
        } else if (holder instanceof CommentAllViewHolder) {
            // Example: with 3 hot comments, adapter position 5 becomes index 5 - 0 - 3 - 0 = 2 in
            // the full list.
            onBindCommentAllViewHolder((CommentAllViewHolder) holder, position - getGoodsCateCount() - getGoodsCount() - getAllCateCount());
        } else if (holder instanceof FooterViewHolder) {
            onBindFooterViewHolder((FooterViewHolder) holder);
        }
    }

    /**
     * RecyclerView's create hook; it only routes through PatchProxy and then to
     * onCreateViewHolder2, which does the inflation.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Object[] objArr = {viewGroup, Integer.valueOf(i)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 52249, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        return onCreateViewHolder2(viewGroup, i);
    }

    /**
     * Both comment types inflate the same row layout; only the holder class differs, and that
     * class is what later decides which list a row reads from.
     */
    public BaseViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 52239, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        switch (viewType) {
            case 2:
                baseViewHolder = new CommentGoodViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_comment_bottom_sheet_dialog, parent, false));
                break;
            case 4:
                baseViewHolder = new CommentAllViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_comment_bottom_sheet_dialog, parent, false));
                break;
            case 5:
                baseViewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(PublishLayouts.cy_sv_adapter_comment_footer, parent, false));
                break;
            // Fallback for view type 0 or any unmatched type, giving RecyclerView a non-null
            // holder with an empty view.
            default:
                baseViewHolder = new BaseViewHolder(new View(parent.getContext()));
                break;
        }
        return baseViewHolder;
    }

    /**
     * Header binder for the hot section. The view type mapping never creates a CateGoodViewHolder,
     * so this runs only if such a holder reaches the adapter.
     */
    private void onBindCateGoodViewHolder(CateGoodViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52241, new Class[]{CateGoodViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.mTvCate.setText("热门");
    }


    /**
     * Binds a hot comment row from mGoodsCommentList, using the index already shifted by
     * onBindViewHolder.
     */
    private void onBindCommentGoodViewHolder(CommentGoodViewHolder holder, int position) {
        Object[] objArr = {holder, Integer.valueOf(position)};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 52244, new Class[]{CommentGoodViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            onBindCommentViewHolder(holder, position, mGoodsCommentList);
        }
    }


    /**
     * Header binder for the full-list section. Like the hot header, its holder class is never
     * created by onCreateViewHolder2.
     */
    private void onBindCateAllViewHolder(CateAllViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52242, new Class[]{CateAllViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.mTvCate.setText("评论");
    }


    /**
     * Binds a full-list row from mAllCommentList with its section-local index.
     */
    private void onBindCommentAllViewHolder(CommentAllViewHolder holder, int position) {
        Object[] objArr = {holder, Integer.valueOf(position)};
        if (!PatchProxy.proxy(objArr, this,
                changeQuickRedirect, false, 52245, new Class[]{CommentAllViewHolder.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            onBindCommentViewHolder(holder, position, mAllCommentList);
        }
    }

    /**
     * Shared row binder. Every listener is set again on each bind, replacing the one from the
     * row's previous use, because recycled holders would otherwise keep acting on an old item.
     * Each listener captures the item and its list-local position as they are at bind time.
     */
    private void onBindCommentViewHolder(CommentViewHolder holder, int position, List<CyCommentFirstItemVo> dataList) { // 正常的item
        Object[] objArr = {holder, Integer.valueOf(position), dataList};
        if (!PatchProxy.proxy(objArr, this,
                changeQuickRedirect, false, 52246, new Class[]{CommentViewHolder.class, Integer.TYPE, List.class},
                Void.TYPE).isSupported) {
            // Looks the item up through the collection utility instead of dataList.get; a null
            // result, like a null holder, makes the bind return and leaves the recycled row's old
            // contents in place.
            CyCommentFirstItemVo item = UtilRegistry.getCollectionUtil().getItem(dataList, position);
            if (item == null || holder == null) {
                return;
            }
            // 头像
            UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.getAvatarImageUrl(item.getPortrait()));
            // Avatar and name clicks both open the commenter's home page through the presenter,
            // using the item's jump URL and commenter id.
            holder.sdvUserIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52250, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    mPresenter.jumpToHomePage(item.getJumpUrl(), item.getCommenterId(), null);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // 名称
            holder.tvUserName.setText(item.getCommenterName());
            holder.tvUserName.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52251, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    mPresenter.jumpToHomePage(item.getJumpUrl(), item.getCommenterId(), null);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // 标识证件图标
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(item.getIdentifyLiteGradeLabel(), true)) {
                // The badge image is loaded with a listener so its width can be fitted to the
                // bitmap's aspect ratio once decoding finishes.
                UIImageUtils.loadUriWithListener(holder.sdvIdentifyGradeIcon,
                        Uri.parse(UIImageUtils.getImageUrl(item.getIdentifyLiteGradeLabel(), 0)), new BaseControllerListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 52253, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The first PatchProxy check covers the untyped callback; after the cast,
                        // a second check with the ImageInfo signature gives the typed form its own
                        // hook.
                        ImageInfo imageInfoX = (ImageInfo) imageInfo;
                        if (PatchProxy.proxy(new Object[]{id, imageInfoX, animatable}, this, changeQuickRedirect, false, 52252, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onFinalImageSet(id, imageInfoX, animatable);
                        if (imageInfoX != null) {
                            ViewGroup.LayoutParams lp = holder.sdvIdentifyGradeIcon.getLayoutParams();
                            int width = 0;
                            // Width scales to the badge height dimension. Example: a 60×20 image
                            // with a 14 px height dimension gives 60*14/20 = 42 px. A zero height
                            // skips the division and leaves width 0.
                            if (imageInfoX.getHeight() != 0) {
                                width = (int) ((imageInfoX.getWidth() * UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height))
                                        / imageInfoX.getHeight());
                            }
                            // A zero or negative result falls back to the height dimension, which
                            // makes the badge square.
                            lp.width = width > 0 ? width : (int) (UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height));
                            holder.sdvIdentifyGradeIcon.requestLayout();
                        }
                    }
                });
                // A badge click resolves the item's jump URL as a route and navigates through
                // StringUtils2, unlike the avatar click, which goes through the presenter.
                holder.sdvIdentifyGradeIcon.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52254, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(item.getJumpUrl()));
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                holder.sdvIdentifyGradeIcon.setVisibility(View.VISIBLE);
            } else {
                // Hidden with GONE, so the row collapses the badge's space when the label string
                // is null or empty.
                holder.sdvIdentifyGradeIcon.setVisibility(View.GONE);
            }

            // 专业观点图标
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(item.getProfessionalOpinionIcon(), true)) {
                // The professional-opinion icon follows the same load-and-fit pattern as the badge
                // but sets no click listener of its own.
                UIImageUtils.loadUriWithListener(holder.sdvProfessionalOpinionIcon,
                        Uri.parse(UIImageUtils.getImageUrl(item.getProfessionalOpinionIcon(), 0)), new BaseControllerListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 52256, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ImageInfo imageInfoX = (ImageInfo) imageInfo;
                        if (PatchProxy.proxy(new Object[]{id, imageInfoX, animatable}, this, changeQuickRedirect, false, 52255, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onFinalImageSet(id, imageInfoX, animatable);
                        if (imageInfoX != null) {
                            ViewGroup.LayoutParams lp = holder.sdvProfessionalOpinionIcon.getLayoutParams();
                            int width = 0;
                            if (imageInfoX.getHeight() != 0) {
                                // Same aspect-ratio math as the badge, scaled to this icon's
                                // height dimension.
                                width = (int) ((imageInfoX.getWidth() * UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_professional_opinion_icon_height))
                                        / imageInfoX.getHeight());
                            }
                            // Unlike the badge, the fallback here is the icon's width dimension
                            // rather than its height.
                            lp.width = width > 0 ? width : (int) (UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_professional_opinion_icon_width));
                            holder.sdvProfessionalOpinionIcon.requestLayout();
                        }
                    }
                });
                holder.sdvProfessionalOpinionIcon.setVisibility(View.VISIBLE);
            } else {
                holder.sdvProfessionalOpinionIcon.setVisibility(View.GONE);
            }

            // 评论时间
            String time = item.getTime();
            // An unparsable or missing time string parses to 0L, so the time-ago text is computed
            // from epoch 0.
            holder.tvUserCommentTime.setText(TimeAgoFormatter.formatTimeAgo(UtilRegistry.getParseUtil().parseLong(time, 0L)));

            // 评论内容
            holder.tvUserCommentContent.setText(item.getContent());

            // 点赞数
            holder.tvLikeNum.setText(getLikeNum(item));
            // The count text and the heart icon both forward to the same presenter like handler
            // with the captured list-local position.
            holder.tvLikeNum.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52257, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Position is the index within mGoodsCommentList or mAllCommentList, not the
                    // adapter position, so the presenter must know which list the item belongs to.
                    mPresenter.handleFirstCommentLikeClick(item, position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Count color mirrors the liked state, just as the icon below switches between the
            // liked and unliked drawables.
            if (item.isLiked()) {
                holder.tvLikeNum.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorIds.red_btn_click_text_color));
            } else {
                holder.tvLikeNum.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorIds.colorTextSub));
            }

            // 点赞按钮
            holder.ivLike.setImageDrawable(item.isLiked() ? UtilRegistry.getAppUtil().getDrawable(DrawableIds.cy_comment_ic_like)
                    : UtilRegistry.getAppUtil().getDrawable(DrawableIds.cy_comment_ic_unlike));
            holder.ivLike.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52258, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    mPresenter.handleFirstCommentLikeClick(item, position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });


            // 子评论列表
            if (!UtilRegistry.getCollectionUtil().isEmpty(item.getSecondComments())) {
                holder.rvChildComment.setVisibility(View.VISIBLE);
                // Recycled rows keep their nested adapter and only get new data, which avoids
                // building a new adapter and layout manager on every bind.
                if (holder.rvChildComment.getAdapter() instanceof CySecondCommentAdapter) {
                    ((CySecondCommentAdapter) holder.rvChildComment.getAdapter()).setData(item, item.isNeedShowChildRV());
                } else {
                    // First bind for this holder: the nested adapter gets the item, the presenter,
                    // the post author id and the expansion flag.
                    holder.rvChildComment.setAdapter(new CySecondCommentAdapter(item, mPresenter, mPostsAuthorId, item.isNeedShowChildRV()));
                    holder.rvChildComment.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                }
            } else {
                holder.rvChildComment.setVisibility(View.GONE);
            }

            // The toggle label depends on two flags: one controls whether it shows at all, the
            // other whether it reads as expand ("展开全部回复") or collapse ("收起").
            if (item.isNeedShowLoadMoreDesc()) {
                holder.tvLoadMore.setVisibility(View.VISIBLE);
                if (item.isNeedLoadMore()) {
                    holder.tvLoadMore.setText("展开全部回复");
                } else {
                    holder.tvLoadMore.setText("收起");
                }
            } else {
                holder.tvLoadMore.setVisibility(View.GONE);
            }
            // The listener is attached even when the label is GONE; it only fires while the label
            // is visible.
            holder.tvLoadMore.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52259, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // In the expand state, the presenter fetches replies for this post and item;
                    // the adapter itself changes nothing here.
                    if (item.isNeedLoadMore()) {
                        mPresenter.getSecondComments(mPostsId, item, position);
                    } else {
                        // Collapse resets the presenter's reply offset for this position and flips
                        // the item back to its expand state before redrawing.
                        mPresenter.resetCurrentChildCommentOffset(position);
                        item.setNeedShowChildRV(false);
                        item.setNeedLoadMore(true);
                        // A full refresh rebinds every row. It is needed because the flag changes
                        // above only reach the views through a new bind.
                        notifyDataSetChanged();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // A tap anywhere else on the row goes to the presenter's item click handler.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52260, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    mPresenter.handleFirstCommentItemClick(item);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }
    }


    /**
     * The spinner and the no-more-data view are toggled on their own flags, so both can show at
     * once if the caller sets both.
     */
    private void onBindFooterViewHolder(FooterViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 52243, new Class[]{FooterViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mShowLoadMore) {
            holder.mProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.mProgressBar.setVisibility(View.GONE);
        }
        if (mShowNoMoreData) {
            holder.mNoMoreDataView.setVisibility(View.VISIBLE);

            // The cast assumes the no-more-data view's parent is a RelativeLayout in the footer
            // layout. The margin is reset on every bind that shows it.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.mNoMoreDataView.getLayoutParams();
            lp.setMargins(0, 0, 0, dp_52);
        } else {
            holder.mNoMoreDataView.setVisibility(View.GONE);
        }
    }


    /**
     * 获取点赞数
     *
     * @param item item数据
     * @return 展示的点赞数
     */
    private String getLikeNum(CyCommentFirstItemVo item) {
        // Turns the raw like count string into display text for tvLikeNum.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52247, new Class[]{CyCommentFirstItemVo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String likeNum = item.getLikeCount();
        // An empty count or the exact string "0" shows no number at all; any other value,
        // including "00" or non-numeric text, goes to CountFormatter.formatWanCount.
        if (UtilRegistry.getStringUtil().isEmpty(likeNum) || "0".equals(likeNum)) {
            return "";
        } else {
            return CountFormatter.formatWanCount(likeNum);
        }
    }

    /**
     * Holder for the footer row; its two views are toggled only by onBindFooterViewHolder.
     */
    public static class FooterViewHolder extends BaseViewHolder {
        public ZZProgressBar mProgressBar;
        public View mNoMoreDataView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(ViewIds.adapter_goods_footer_progress);
            mNoMoreDataView = itemView.findViewById(ViewIds.listview_no_more_data_single_image);
            // Gives the no-more-data view a transparent background once per holder, not on each
            // bind.
            mNoMoreDataView.setBackgroundResource(ColorIds.transparent);
        }
    }

    /**
     * Common base for every holder here, so onCreateViewHolder can have one return type and
     * onBindViewHolder can dispatch with instanceof.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 分类标题
    public static class CateViewHolder extends BaseViewHolder {
        /**
         * Text view that the header binders fill with "热门" or "评论".
         */
        public ZZTextView mTvCate;

        public CateViewHolder(View itemView) {
            super(itemView);
            mTvCate = itemView.findViewById(ViewIds.comment_tv_cate);
        }
    }

    // 热门的Cate
    public static class CateGoodViewHolder extends CateViewHolder {
        /**
         * Distinct subclass so onBindViewHolder can tell the hot header from the full-list header
         * with instanceof.
         */
        public CateGoodViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 全部的Cate
    public static class CateAllViewHolder extends CateViewHolder {
        public CateAllViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds every view the shared comment binder touches; both comment subclasses reuse it, since
     * they inflate the same layout.
     */
    public static class CommentViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView sdvIdentifyGradeIcon; // 标识证件图标
        public ZZSimpleDraweeView sdvProfessionalOpinionIcon; // 专业观点图标
        public ZZSimpleDraweeView sdvUserIcon; // 用户头像
        public ZZTextView tvUserName; // 用户名称
        public ZZTextView tvUserCommentTime;// 评论时间
        public ZZTextView tvUserCommentContent; // 评论内容
        public ZZLinearLayout layoutlike; // 点赞按钮
        public ZZImageView ivLike; // 点赞
        public ZZTextView tvLikeNum; // 点赞数
        public ZZTextView tvLoadMore; // 展示所有回复
        public ZZRecyclerView rvChildComment;

        /**
         * 13 dp converted to pixels for each holder and used as the reply list's top and bottom
         * spacing.
         */
        private final int DP_13 = UtilRegistry.getMathUtil().dp2px(13.0F);

        public CommentViewHolder(View itemView) {
            super(itemView);
            sdvIdentifyGradeIcon = itemView.findViewById(ViewIds.sdv_identify_grade_icon);
            sdvProfessionalOpinionIcon = itemView.findViewById(ViewIds.sdv_professional_opinion_icon);
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvUserName = itemView.findViewById(ViewIds.tv_user_name);
            tvUserCommentTime = itemView.findViewById(ViewIds.tv_user_comment_time);
            tvUserCommentContent = itemView.findViewById(ViewIds.tv_user_comment_content);
            layoutlike = itemView.findViewById(ViewIds.ll_like);
            ivLike = itemView.findViewById(ViewIds.iv_like);
            tvLikeNum = itemView.findViewById(ViewIds.tv_like_num);
            tvLoadMore = itemView.findViewById(ViewIds.tv_load_more);
            rvChildComment = itemView.findViewById(ViewIds.rv_child_comment);
            // The decoration is added once in the constructor. Adding it during bind would stack
            // another decoration each time a row is reused.
            rvChildComment.addItemDecoration(new RecyclerView.ItemDecoration() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 52261, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only the first reply gets top spacing; bottom spacing goes to positions
                    // below the value StringUtils2.itemCountMinus(parent, 1) returns.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.top = DP_13;
                    }
                    if (position < StringUtils2.itemCountMinus(parent, 1)) {
                        outRect.bottom = DP_13;
                    }
                }
            });
        }
    }

    /**
     * Marker subclass that sends a row's index into mAllCommentList during dispatch.
     */
    public static class CommentAllViewHolder extends CommentViewHolder {
        public CommentAllViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker subclass that sends a row's index into mGoodsCommentList during dispatch.
     */
    public static class CommentGoodViewHolder extends CommentViewHolder {
        public CommentGoodViewHolder(View itemView) {
            super(itemView);
        }
    }
}
