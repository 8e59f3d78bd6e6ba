/*
 * Drives a RecyclerView showing an optional goods header row followed by evaluation and reply rows
 * taken from mEvalDetailList. getHeaderCount decides whether adapter position 0 is the header, and
 * every other position is shifted by that count before indexing the list, so the bind methods work
 * with list indices. Evaluation and reply rows each bind their own text first and then share
 * bindCommentEvaluationViewHolder for score chips, photos, time and location, the buyer or seller
 * tag, the avatar and the divider, then setEvaluationStar for the rating. Nickname and image taps
 * are forwarded to an IMpwItemListener with TYPE_USER or TYPE_EVALUATION_IMAGE and the list index.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.SingleEvaluationListItemVo;
import com.dortefen.ralsavex.vo.SingleEvaluationVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.util.DateUtils2;
import app.util.DisplayUtils;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import lib.app.main.util.ScreenUtil;
import lib.app.main.util.StringUtil;
import lib.app.main.util.TraceUtil;
import com.dortefen.ralsavex.utils.DensityUtils;
import app.image.PhotoLabelController;
import app.image.LabelControllerFactory;
import com.ralsavex.util.common.UtilGetter;
import java.util.List;

/**
 * Description:评价详情adapter
 */
@NBSInstrumented
public class SingleEvaluationAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Passed to every PatchProxy.proxy call in this class; whenever the proxy reports a call as
     * supported, that method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 二手评价头部
     */
    private final int ITEM_TYPE_HEADER = 100;

    /**
     * 评价item
     */
    private final int ITEM_TYPE_ITEM_EVALUATION = 101;
    /**
     * 回复item
     */
    private final int ITEM_TYPE_ITEM_REPLY = 102;

    /**
     * 二手评价信息
     */
    private SingleEvaluationVo mFirstSingleEvaluationVo;

    /**
     * 评价详情列表
     */
    private List<SingleEvaluationListItemVo> mEvalDetailList;

    /**
     * Receives nickname and image taps; while it is null, taps are still tracked but not
     * forwarded.
     */
    private IMpwItemListener mListener;

    /**
     * itemView之间的距离
     */
    private final int VIEW_MARGIN = DisplayUtils.dpToPx(4.0f);

    /**
     * 评价晒图itemView大小
     */
    private final int VIEW_SIZE_EVALUATION = StringUtils2.computeOffsetDiv(VIEW_MARGIN, 3, ScreenUtil.getScreenWidth() - DisplayUtils.dpToPx(72.0f), 4);

    /**
     * 回复晒图itemView大小
     */
    private final int VIEW_SIZE_REPLY = StringUtils2.computeOffsetDiv(VIEW_MARGIN, 3, ScreenUtil.getScreenWidth() - DisplayUtils.dpToPx(72.0f), 4);

    /**
     * One listener is shared by every evaluation image view; it is created lazily in
     * setEvaluateImages and reads each view's int[] tag of {list index, image index}.
     */
    private View.OnClickListener mImageListListener;
    private boolean mIsAskTradingExperienceBtnShowReported;
    private String mOppositeId;

    /**
     * Pixel sizes for the score label chips built in bindCommentEvaluationViewHolder: DP_8 is the
     * side padding and top margin, DP_12 the right margin and DP_18 the chip height.
     */
    private final int DP_12 = UtilGetter.getMathUtil().dp2px(12f);
    private final int DP_8 = UtilGetter.getMathUtil().dp2px(8f);
    private final int DP_18 = UtilGetter.getMathUtil().dp2px(18f);

    /**
     * 点击用户
     */
    public static final int TYPE_USER = 1;

    /**
     * 评价晒图item
     */
    public static final int TYPE_EVALUATION_IMAGE = 2;

    /**
     * 询问用户是否愿意分享交易经验item
     */
    public static final int TYPE_ASK_TRADE_EXPERIENCE = 3;

    /**
     * Position 0 is the header only when getHeaderCount returns 1; every other position maps to
     * list index position minus the header count, so with a header, position 3 reads list item 2.
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2793, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (position == 0 && 1 == getHeaderCount()) return ITEM_TYPE_HEADER;

        // Without a header the offset is 0, and position 0 reads list item 0; a null item falls
        // through to the default type.
        SingleEvaluationListItemVo item = UtilGetter.getArrayUtil().getItem(mEvalDetailList, position - getHeaderCount());
        if (item != null) {
            // First evaluations get the evaluation layout, while append evaluations and first
            // replies share the reply layout.
            if (item.isFirstEvaluationType()) {
                return ITEM_TYPE_ITEM_EVALUATION;
            } else if (item.isAppendEvaluation() || item.isFirstReplyType()) {
                return ITEM_TYPE_ITEM_REPLY;
            }
        }

        // RecyclerView.Adapter returns 0 here, which createBaseViewHolder turns into an empty
        // placeholder view, so an item of no known kind takes up a row but shows nothing.
        return super.getItemViewType(position);
    }

    /**
     * 创建viewholder
     *
     * @param parent
     * @param type
     * @return
     */
    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int type) {
        // Maps each view type from getItemViewType to its holder class; onCreateViewHolder calls
        // this.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(type)}, this, changeQuickRedirect, false, 2790, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        BaseViewHolder viewHolder = null;
        switch (type) {
            case ITEM_TYPE_HEADER:
                viewHolder = new HeaderViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b6y, parent, false));
                break;
            case ITEM_TYPE_ITEM_EVALUATION:
                viewHolder = new EvaluationViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.ge, parent, false));
                break;
            case ITEM_TYPE_ITEM_REPLY:
                viewHolder = new ReplyViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.gf, parent, false));
                break;
            default:
                // The bare View matches none of the holder subclasses, so onBindViewHolder binds
                // nothing into it.
                viewHolder = new BaseViewHolder(new View(parent.getContext()));
                break;
        }

        return viewHolder;
    }

    /**
     * 页面数据展示
     *
     * @param holder
     * @param position
     */
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type; evaluation and reply
        // binders receive the position minus the header count, which is their index into
        // mEvalDetailList.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2794, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A null holder is ignored, not rejected.
        if (holder == null) return;

        if (holder instanceof HeaderViewHolder) {
            onBindHeaderViewHolder((HeaderViewHolder) holder);
        } else if (holder instanceof EvaluationViewHolder) {
            onBindEvaluationViewHolder((EvaluationViewHolder) holder, position - getHeaderCount());
        } else if (holder instanceof ReplyViewHolder) {
            onBindReplyViewHolder((ReplyViewHolder) holder, position - getHeaderCount());
        }
    }

    /**
     * 头部展示数据
     *
     * @param holder
     */
    private void onBindHeaderViewHolder(HeaderViewHolder holder) {
        // The header reads only mFirstSingleEvaluationVo; if it or its InfoDetail is null at bind
        // time, the row is hidden instead of bound.
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2795, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mFirstSingleEvaluationVo == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        final SingleEvaluationVo.InfoDetail infoDetail = mFirstSingleEvaluationVo.getInfoDetail();

        if (infoDetail == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            // Set to VISIBLE explicitly because a recycled holder may still be GONE from an
            // earlier bind.
            holder.itemView.setVisibility(View.VISIBLE);
        }

        //跳详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The anonymous listener has its own redirect field, separate from the adapter's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2808, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Enter and exit calls bracket the handler so the instrumentation sees the whole
                // click; navigation builds a route to the goods detail page carrying the infoId, a
                // fixed FROM value and the metric, with null metric sent as an empty string.
                NBSActionInstrumentation.onClickEventEnter(view);
                ((RouteBus) StringUtils2.autoTrackSetTradeLine(AutoTrackClick.INSTANCE, view, "core"))
                        .setPageType("infoDetail")
                        .setAction("jump")
                        .putString("infoId", infoDetail.getInfoId())
                        .putString("FROM", "19")
                        .putString("metric", mFirstSingleEvaluationVo.metric == null ? "" : mFirstSingleEvaluationVo.metric)
                        .navigate(holder.itemView.getContext());
                // A page trace event is sent after navigation is started.
                TraceUtil.sendPageTrace("PAGEEVALUATIONDETAIL", "EVALUATIONDETAILGOODSCLICK");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The goods photo is loaded without auto-play, and the title is set directly.
        UIImageUtils.loadImageNoAutoPlay(holder.sdvGoodsImage, infoDetail.getPhotoAbsoluteUrl());
        holder.tvGoodsTitle.setText(infoDetail.getTitle());

        // The trade time is formatted as yyyy-MM-dd HH:mm and inserted into a string resource
        // template.
        holder.tvDealTime.setText(AppInfoUtils.getString(R.string.zl,
                DateUtils2.formatTime(infoDetail.getTradeTime(), "yyyy-MM-dd HH:mm")));
        // The privacy tip is shown only for non-empty text; otherwise it is set to GONE so a
        // recycled header does not keep old text.
        if (!StringUtil.isNullOrEmptyString(infoDetail.getPrivacyContent())) {
            holder.mTvPrivacyTip.setText(infoDetail.getPrivacyContent());
            holder.mTvPrivacyTip.setVisibility(View.VISIBLE);
        } else {
            holder.mTvPrivacyTip.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the four header views so that each bind does not have to look them up again.
     */
    public class HeaderViewHolder extends BaseViewHolder {
        //商品图片
        public SimpleDraweeView sdvGoodsImage;
        //商品标题
        public ZZTextView tvGoodsTitle;
        //商品交易时间
        public ZZTextView tvDealTime;
        //卖家保护信息
        public ZZTextView mTvPrivacyTip;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            sdvGoodsImage = (SimpleDraweeView) itemView.findViewById(R.id.don);
            tvGoodsTitle = (ZZTextView) itemView.findViewById(R.id.eyy);
            tvDealTime = (ZZTextView) itemView.findViewById(R.id.euk);
            mTvPrivacyTip = (ZZTextView) itemView.findViewById(R.id.fc1);
        }
    }

    /**
     * 评价数据展示
     *
     * @param holder
     * @param position
     */
    private void onBindEvaluationViewHolder(EvaluationViewHolder holder, int position) {
        // position is already a list index here, not an adapter position.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2796, new Class[]{EvaluationViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SingleEvaluationListItemVo item = UtilGetter.getArrayUtil().getItem(mEvalDetailList, position);
        if (null == item) return;

        // Empty or null content hides the text view, and the shared binder below reads that
        // visibility.
        if (!StringUtil.isNullOrEmptyString(item.getContent())) {
            holder.tvEvaluateContent.setVisibility(View.VISIBLE);
            holder.tvEvaluateContent.setText(item.getContent());
        } else {
            holder.tvEvaluateContent.setVisibility(View.GONE);
        }
        // The nickname view is tagged with its list index; onClick reads the tag back and maps the
        // view id to TYPE_USER.
        holder.userLabels.setOnClickListener(this);
        holder.userLabels.setTag(position);
        // Must run after the content visibility is decided, because the shared binder moves the
        // score labels and images up when the content view is GONE.
        bindCommentEvaluationViewHolder(ITEM_TYPE_ITEM_EVALUATION, holder.flScoreLabels, holder.containerEvaluateImage, holder.evaluateImageCount, holder.timeAndLocation, holder.buyerLabel,
                holder.sellerLabel, holder.sdvUserIcon, holder.userLabels, holder.line, position, holder.tvEvaluateContent, item);
        // The star row is driven by the item's state string.
        setEvaluationStar(holder.star1_sel, holder.star2_sel, holder.star3_sel, holder.star4_sel, holder.star5_sel, holder.star1_unsel, holder.star2_unsel, holder.star3_unsel, holder.star4_unsel, holder.star5_unsel, position, item);
    }

    /**
     * Holds the views of one first-evaluation row; its shared fields use the same view ids as
     * ReplyViewHolder, so the shared binder works with either layout.
     */
    public class EvaluationViewHolder extends BaseViewHolder {

        /**
         * Five selected stars and five unselected stars stand in matching slots; setEvaluationStar
         * shows one of each pair to draw a rating.
         */
        public ZZImageView star1_sel;
        public ZZImageView star2_sel;
        public ZZImageView star3_sel;
        public ZZImageView star4_sel;
        public ZZImageView star5_sel;
        public ZZImageView star1_unsel;
        public ZZImageView star2_unsel;
        public ZZImageView star3_unsel;
        public ZZImageView star4_unsel;
        public ZZImageView star5_unsel;

        public FlexboxLayout flScoreLabels;
        /**
         * 用户信息(昵称)
         */
        public ZZTextView userLabels;

        /**
         * 评价信息
         */
        public ZZTextView tvEvaluateContent;

        /**
         * 晒图张数
         */
        public ZZTextView evaluateImageCount;

        /**
         * 买家标签
         */
        public ZZTextView buyerLabel;

        /**
         * 卖家标签
         */
        public ZZTextView sellerLabel;

        /**
         * 用户头像
         */
        public ZZLabelWithPhotoLayout sdvUserIcon;

        /**
         * 晒图容器
         */
        public ZZLinearLayout containerEvaluateImage;

        /**
         * 显示时间(地点)
         */
        public ZZTextView timeAndLocation;

        /**
         * 分割线
         */
        public ZZView line;

        /**
         * All views are looked up once per inflation; the score label container is not cast
         * because findViewById is generic.
         */
        public EvaluationViewHolder(View view) {
            super(view);
            flScoreLabels = view.findViewById(R.id.ap9);
            userLabels = (ZZTextView) view.findViewById(R.id.c_g);
            tvEvaluateContent = (ZZTextView) view.findViewById(R.id.ew6);
            sdvUserIcon = (ZZLabelWithPhotoLayout) view.findViewById(R.id.due);
            buyerLabel = (ZZTextView) view.findViewById(R.id.tx);
            sellerLabel = (ZZTextView) view.findViewById(R.id.dzy);
            containerEvaluateImage = (ZZLinearLayout) view.findViewById(R.id.a6p);
            evaluateImageCount = (ZZTextView) view.findViewById(R.id.aka);
            timeAndLocation = (ZZTextView) view.findViewById(R.id.ewd);
            line = (ZZView) view.findViewById(R.id.c2s);
            star1_sel = (ZZImageView) view.findViewById(R.id.e6x);
            star2_sel = (ZZImageView) view.findViewById(R.id.e6z);
            star3_sel = (ZZImageView) view.findViewById(R.id.e71);
            star4_sel = (ZZImageView) view.findViewById(R.id.e73);
            star5_sel = (ZZImageView) view.findViewById(R.id.e75);
            star1_unsel = (ZZImageView) view.findViewById(R.id.e6y);
            star2_unsel = (ZZImageView) view.findViewById(R.id.e70);
            star3_unsel = (ZZImageView) view.findViewById(R.id.e72);
            star4_unsel = (ZZImageView) view.findViewById(R.id.e74);
            star5_unsel = (ZZImageView) view.findViewById(R.id.e76);
        }

    }


    /**
     * 回复数据展示
     *
     * @param holder
     * @param position
     */
    private void onBindReplyViewHolder(ReplyViewHolder holder, int position) {
        // Binds a reply or append row; position is a list index.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2798, new Class[]{ReplyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SingleEvaluationListItemVo item = UtilGetter.getArrayUtil().getItem(mEvalDetailList, position);
        if (null == item) return;
        //追评
        if (UtilGetter.getStringUtil().isNullOrEmpty(item.getAddEvelTitle(), true)) {
            holder.tvAppendEvaluate.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.GONE);
            holder.tvAppendEvaluateLeft.setVisibility(View.GONE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.tvAppendEvaluate.setVisibility(View.VISIBLE);
            holder.tvAppendEvaluate.setText(item.getAddEvelTitle());
            holder.tvAppendEvaluateLeft.setVisibility(View.VISIBLE);
        }
        if (!UtilGetter.getStringUtil().isNullOrEmpty(item.getNickName(), true)) {
            item.getNickName();
        }
        String replyContent;
        // Null or blank content becomes an empty string, so the span ranges below are always
        // valid, from 0 to 0 at least.
        if (UtilGetter.getStringUtil().isNullOrEmpty(item.getContent(), true)) {
            replyContent = "";
        } else {
            replyContent = item.getContent();
        }

        //评价内容是否为追评
        if (item.isAppendEvaluation()) {
            final SpannableStringBuilder builder = new SpannableStringBuilder(replyContent);
            if (!StringUtil.isNullOrEmptyString(builder.toString())) {
                holder.tvEvaluateContent.setVisibility(View.VISIBLE);
                holder.tvEvaluateContent.setText(builder);
                holder.tvEvaluateContent.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.tvEvaluateContent.setVisibility(View.GONE);
            }
        } else {
            // Other replies are colored and set to normal style over their full length;
            // SPAN_EXCLUSIVE_INCLUSIVE lets text added at the end take the same styling.
            SpannableStringBuilder builder = new SpannableStringBuilder(replyContent);
            builder.setSpan(new ForegroundColorSpan(AppInfoUtils.getColor(R.color.a1b)), 0, replyContent.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.NORMAL), 0, replyContent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The spans are built before the empty check, but empty content still hides the view.
            if (!StringUtil.isNullOrEmptyString(replyContent)) {
                holder.tvEvaluateContent.setVisibility(View.VISIBLE);
                holder.tvEvaluateContent.setText(builder);
            } else {
                holder.tvEvaluateContent.setVisibility(View.GONE);
            }

        }
        // As for evaluations, the content visibility must already be set before the shared binder
        // reads it.
        bindCommentEvaluationViewHolder(ITEM_TYPE_ITEM_REPLY, holder.flScoreLabels, holder.containerEvaluateImage, holder.evaluateImageCount, holder.timeAndLocation, holder.buyerLabel,
                holder.sellerLabel, holder.sdvUserIcon, holder.userLabels, holder.line, position, holder.tvEvaluateContent, item);
        setEvaluationStar(holder.star1_sel, holder.star2_sel, holder.star3_sel, holder.star4_sel, holder.star5_sel, holder.star1_unsel, holder.star2_unsel, holder.star3_unsel, holder.star4_unsel, holder.star5_unsel, position, item);
    }

    /**
     * Adds the append title, its left label and the top divider to the fields shared with the
     * evaluation row.
     */
    public class ReplyViewHolder extends BaseViewHolder {
        public ZZImageView star1_sel;
        public ZZImageView star2_sel;
        public ZZImageView star3_sel;
        public ZZImageView star4_sel;
        public ZZImageView star5_sel;
        public ZZImageView star1_unsel;
        public ZZImageView star2_unsel;
        public ZZImageView star3_unsel;
        public ZZImageView star4_unsel;
        public ZZImageView star5_unsel;

        public FlexboxLayout flScoreLabels;
        /**
         * 追评顶部分割线
         */
        public ZZView topLine;

        public ZZTextView tvAppendEvaluate;

        public ZZTextView tvAppendEvaluateLeft;
        /**
         * 用户信息(昵称)
         */
        public ZZTextView userLabels;

        /**
         * 评价信息
         */
        public ZZTextView tvEvaluateContent;

        /**
         * 晒图张数
         */
        public ZZTextView evaluateImageCount;

        /**
         * 买家标签
         */
        public ZZTextView buyerLabel;

        /**
         * 卖家标签
         */
        public ZZTextView sellerLabel;

        /**
         * 用户头像
         */
        public ZZLabelWithPhotoLayout sdvUserIcon;

        /**
         * 晒图容器
         */
        public ZZLinearLayout containerEvaluateImage;

        /**
         * 显示时间(地点)
         */
        public ZZTextView timeAndLocation;

        public ZZView line;


        /**
         * Same shared ids as EvaluationViewHolder, plus the three append-only views.
         */
        public ReplyViewHolder(View view) {
            super(view);
            flScoreLabels = view.findViewById(R.id.ap9);
            topLine = (ZZView) view.findViewById(R.id.ei_);
            tvAppendEvaluate = (ZZTextView) view.findViewById(R.id.eof);
            tvEvaluateContent = (ZZTextView) view.findViewById(R.id.ew6);
            containerEvaluateImage = (ZZLinearLayout) view.findViewById(R.id.a6p);
            evaluateImageCount = (ZZTextView) view.findViewById(R.id.aka);
            buyerLabel = (ZZTextView) view.findViewById(R.id.tx);
            sellerLabel = (ZZTextView) view.findViewById(R.id.dzy);
            tvAppendEvaluateLeft = (ZZTextView) view.findViewById(R.id.eog);
            sdvUserIcon = (ZZLabelWithPhotoLayout) view.findViewById(R.id.due);
            timeAndLocation = (ZZTextView) view.findViewById(R.id.ewd);
            userLabels = (ZZTextView) view.findViewById(R.id.c_g);
            line = (ZZView) view.findViewById(R.id.c2s);
            star1_sel = (ZZImageView) view.findViewById(R.id.e6x);
            star2_sel = (ZZImageView) view.findViewById(R.id.e6z);
            star3_sel = (ZZImageView) view.findViewById(R.id.e71);
            star4_sel = (ZZImageView) view.findViewById(R.id.e73);
            star5_sel = (ZZImageView) view.findViewById(R.id.e75);
            star1_unsel = (ZZImageView) view.findViewById(R.id.e6y);
            star2_unsel = (ZZImageView) view.findViewById(R.id.e70);
            star3_unsel = (ZZImageView) view.findViewById(R.id.e72);
            star4_unsel = (ZZImageView) view.findViewById(R.id.e74);
            star5_unsel = (ZZImageView) view.findViewById(R.id.e76);
        }
    }

    /**
     * 设置晒图
     *
     * @param listPosition
     * @param evaluateImages
     * @param item
     */
    private void setEvaluateImages(int listPosition, ZZLinearLayout evaluateImages, SingleEvaluationListItemVo item) {
        // Reuses the container's existing children before inflating new ones. Each child index
        // below the URL count is bound and shown, each extra child is hidden, and the missing
        // children are inflated and added. Example: with 2 children and 5 URLs, children 0 and 1
        // are rebound and views 2 to 4 are inflated; with 4 children and 1 URL, child 0 is bound
        // and children 1 to 3 are set to GONE.
        if (PatchProxy.proxy(new Object[]{new Integer(listPosition), evaluateImages, item}, this, changeQuickRedirect, false, 2803, new Class[]{Integer.TYPE, ZZLinearLayout.class, SingleEvaluationListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<String> photoUrl = item.getEvaluateImageVideoUrlList();
        // Built once and kept in a field, so all image views share the same listener instance.
        if (mImageListListener == null) {
            mImageListListener = new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2809, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    // A tag that is not an int[] throws ClassCastException; the catch closes the
                    // instrumentation bracket before returning so enter and exit stay paired.
                    int[] tags = null;
                    try {
                        tags = (int[]) view.getTag();
                    } catch (Exception e) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (tags != null && mListener != null) {
                        // A throwaway View carries the image index as its tag, while the list
                        // index goes as the position argument, so the listener can tell which
                        // photo of which row was tapped.
                        View tempView = new View(evaluateImages.getContext());
                        tempView.setTag(tags[1]);
                        mListener.onItemClick(tempView, TYPE_EVALUATION_IMAGE, tags[0]);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            };
        }

        // childCount is read before any views are added, so the first loop covers only existing
        // children and leaves i at the first index that still needs a view.
        int childCount = evaluateImages.getChildCount();
        int length = photoUrl.size();
        int i = 0;
        while (i < childCount) {
            View view = evaluateImages.getChildAt(i);
            if (i < length) {
                // The size depends on whether the item is a first evaluation; the margin is the
                // same for both.
                bindEvaluationImage(listPosition, item, photoUrl, item.isFirstEvaluationType() ? VIEW_SIZE_EVALUATION : VIEW_SIZE_REPLY, VIEW_MARGIN, i, view);

                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            i++;
        }

        // Continues from where the reuse loop stopped, so no URL is bound twice.
        for (; i < length; i++) {
            // Inflated with no parent, which is why bindEvaluationImage sets explicit LinearLayout
            // params before the view is added.
            View view = LayoutInflater.from(evaluateImages.getContext()).inflate(R.layout.gg, null);
            bindEvaluationImage(listPosition, item, photoUrl, item.isFirstEvaluationType() ? VIEW_SIZE_EVALUATION : VIEW_SIZE_REPLY, VIEW_MARGIN, i, view);

            evaluateImages.addView(view);
        }

    }

    /**
     * 绑定晒图uri-->view
     *
     * @param listPosition
     * @param item
     * @param photoUrl
     * @param size
     * @param margin
     * @param pos
     * @param imageView
     */
    private void bindEvaluationImage(int listPosition, SingleEvaluationListItemVo item, List<String> photoUrl, int size, int margin, int pos, View imageView) {
        // Sets up one image cell: 5dp rounded corners with center crop, a square size by size
        // frame with a right margin, the image at index pos, and an int[] tag read by the shared
        // image listener.
        if (PatchProxy.proxy(new Object[]{new Integer(listPosition), item, photoUrl, new Integer(size), new Integer(margin), new Integer(pos), imageView}, this, changeQuickRedirect, false, 2804, new Class[]{Integer.TYPE, SingleEvaluationListItemVo.class, List.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ZZSimpleDraweeView sdvImage = (ZZSimpleDraweeView) imageView.findViewById(R.id.dul);

        GenericDraweeHierarchy hierarchy = sdvImage.getHierarchy();
        // The hierarchy is checked for null before rounding and scale type are set.
        if (null != hierarchy) {
            hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(DensityUtils.dipToPx(5.0f)));
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        }
        ZZImageView videoCicleMask = (ZZImageView) imageView.findViewById(R.id.btp);
        // The video overlay is shown only on the first cell and only when the item has an added
        // video; other cells hide it so reused views lose it.
        videoCicleMask.setVisibility(pos == 0 && item.isEvaluationAddVideo() ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(0, 0, margin, 0);
        UIImageUtils.loadImageNoAutoPlay(sdvImage, ListUtils.getItem(photoUrl, pos));
        imageView.setLayoutParams(params);
        // tags[0] is the row's list index and tags[1] the image index; the shared listener reads
        // both.
        int[] tags = new int[2];
        tags[0] = listPosition;
        tags[1] = pos;
        sdvImage.setTag(tags);
        sdvImage.setOnClickListener(mImageListListener);
    }

    /**
     * 设置评价星级
     *
     * @param position
     * @param item
     */
    private void setEvaluationStar(ZZImageView selImage1, ZZImageView selImage2, ZZImageView selImage3, ZZImageView selImage4,
                                   ZZImageView selImage5, ZZImageView unSelImage1, ZZImageView unSelImage2, ZZImageView unSelImage3,
                                   ZZImageView unSelImage4, ZZImageView unSelImage5, int position, SingleEvaluationListItemVo item) {
        // State strings "1" to "5" show that many selected stars from the left and the unselected
        // stars for the rest; all other stars become INVISIBLE, which keeps their space so the row
        // does not shift. Example: "3" shows selected stars 1 to 3 and unselected stars 4 and 5.
        if (PatchProxy.proxy(new Object[]{selImage1, selImage2, selImage3, selImage4, selImage5, unSelImage1, unSelImage2, unSelImage3, unSelImage4, unSelImage5, new Integer(position), item}, this, changeQuickRedirect, false, 2797, new Class[]{ZZImageView.class, ZZImageView.class, ZZImageView.class, ZZImageView.class, ZZImageView.class, ZZImageView.class, ZZImageView.class, ZZImageView.class, ZZImageView.class, ZZImageView.class, Integer.TYPE, SingleEvaluationListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //重置视图状态
        if (item.getStateStr().isEmpty()) {
            selImage1.setVisibility(View.INVISIBLE);
            selImage2.setVisibility(View.INVISIBLE);
            selImage3.setVisibility(View.INVISIBLE);
            selImage4.setVisibility(View.INVISIBLE);
            selImage5.setVisibility(View.INVISIBLE);
            unSelImage1.setVisibility(View.INVISIBLE);
            unSelImage2.setVisibility(View.INVISIBLE);
            unSelImage3.setVisibility(View.INVISIBLE);
            unSelImage4.setVisibility(View.INVISIBLE);
            unSelImage5.setVisibility(View.INVISIBLE);

        }
        switch (item.getStateStr()) {
            // One selected star plus four unselected ones; each case sets all ten views, so
            // nothing from a recycled row remains.
            case "1":
                selImage1.setVisibility(View.VISIBLE);
                selImage2.setVisibility(View.INVISIBLE);
                selImage3.setVisibility(View.INVISIBLE);
                selImage4.setVisibility(View.INVISIBLE);
                selImage5.setVisibility(View.INVISIBLE);
                unSelImage1.setVisibility(View.INVISIBLE);
                unSelImage2.setVisibility(View.VISIBLE);
                unSelImage3.setVisibility(View.VISIBLE);
                unSelImage4.setVisibility(View.VISIBLE);
                unSelImage5.setVisibility(View.VISIBLE);
                break;
            case "2":
                selImage1.setVisibility(View.VISIBLE);
                selImage2.setVisibility(View.VISIBLE);
                selImage3.setVisibility(View.INVISIBLE);
                selImage4.setVisibility(View.INVISIBLE);
                selImage5.setVisibility(View.INVISIBLE);
                unSelImage1.setVisibility(View.INVISIBLE);
                unSelImage2.setVisibility(View.INVISIBLE);
                unSelImage3.setVisibility(View.VISIBLE);
                unSelImage4.setVisibility(View.VISIBLE);
                unSelImage5.setVisibility(View.VISIBLE);
                break;
            case "3":
                selImage1.setVisibility(View.VISIBLE);
                selImage2.setVisibility(View.VISIBLE);
                selImage3.setVisibility(View.VISIBLE);
                selImage4.setVisibility(View.INVISIBLE);
                selImage5.setVisibility(View.INVISIBLE);
                unSelImage1.setVisibility(View.INVISIBLE);
                unSelImage2.setVisibility(View.INVISIBLE);
                unSelImage3.setVisibility(View.INVISIBLE);
                unSelImage4.setVisibility(View.VISIBLE);
                unSelImage5.setVisibility(View.VISIBLE);
                break;
            case "4":
                selImage1.setVisibility(View.VISIBLE);
                selImage2.setVisibility(View.VISIBLE);
                selImage3.setVisibility(View.VISIBLE);
                selImage4.setVisibility(View.VISIBLE);
                selImage5.setVisibility(View.INVISIBLE);
                unSelImage1.setVisibility(View.INVISIBLE);
                unSelImage2.setVisibility(View.INVISIBLE);
                unSelImage3.setVisibility(View.INVISIBLE);
                unSelImage4.setVisibility(View.INVISIBLE);
                unSelImage5.setVisibility(View.VISIBLE);
                break;
            // A full rating shows all five selected stars and hides every unselected one.
            case "5":
                selImage1.setVisibility(View.VISIBLE);
                selImage2.setVisibility(View.VISIBLE);
                selImage3.setVisibility(View.VISIBLE);
                selImage4.setVisibility(View.VISIBLE);
                selImage5.setVisibility(View.VISIBLE);
                unSelImage1.setVisibility(View.INVISIBLE);
                unSelImage2.setVisibility(View.INVISIBLE);
                unSelImage3.setVisibility(View.INVISIBLE);
                unSelImage4.setVisibility(View.INVISIBLE);
                unSelImage5.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 绑定评价/回复数据
     *
     * @param itemViewType
     * @param scoreLabels
     * @param imagesContainer
     * @param evaluationImageCount
     * @param dateLocation
     * @param buyerTag
     * @param sellerTag
     * @param userPhoto
     * @param nickname
     * @param split
     * @param position
     * @param evaluateContent
     * @param itemDetail
     */
    private void bindCommentEvaluationViewHolder(int itemViewType, FlexboxLayout scoreLabels, final ZZLinearLayout imagesContainer, ZZTextView evaluationImageCount, ZZTextView dateLocation, ZZTextView buyerTag,
                                                 ZZTextView sellerTag, ZZLabelWithPhotoLayout userPhoto, ZZTextView nickname, ZZView split, int position, ZZTextView evaluateContent, SingleEvaluationListItemVo itemDetail) {

        // Binds what evaluation and reply rows share. The itemViewType argument is passed in but
        // not read below, and the order matters: label visibility is settled before the image
        // block checks it.
        if (PatchProxy.proxy(new Object[]{new Integer(itemViewType), scoreLabels, imagesContainer, evaluationImageCount, dateLocation, buyerTag, sellerTag, userPhoto, nickname, split, new Integer(position), evaluateContent, itemDetail}, this, changeQuickRedirect, false, 2800, new Class[]{Integer.TYPE, FlexboxLayout.class, ZZLinearLayout.class, ZZTextView.class, ZZTextView.class, ZZTextView.class, ZZTextView.class, ZZLabelWithPhotoLayout.class, ZZTextView.class, ZZView.class, Integer.TYPE, ZZTextView.class, SingleEvaluationListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //服务得分展示
        int labelCount = UtilGetter.getArrayUtil().getSize(itemDetail.getScoreLabels());
        if (!UtilGetter.getArrayUtil().isEmpty(itemDetail.getScoreLabels())) {
            // Chips are only ever added, never removed, until the child count reaches labelCount.
            // Example: a container with 2 chips and 4 labels gets 2 new chips, each 10dp text,
            // DP_18 tall, with DP_8 padding and top margin and a DP_12 right margin.
            while (scoreLabels.getChildCount() < labelCount) {
                ZZTextView labelView = new ZZTextView(scoreLabels.getContext());
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(10f));
                labelView.setTextColor(UtilGetter.getAppUtil().getColorById(R.color.a88));
                labelView.setGravity(Gravity.CENTER);
                labelView.setPadding(DP_8, 0, DP_8, 0);
                labelView.setBackground(UtilGetter.getAppUtil().getDrawable(R.drawable.gp));
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, DP_18);
                layoutParams.setMargins(0, DP_8, DP_12, 0);
                scoreLabels.addView(labelView, layoutParams);
            }
            // Walks every chip that now exists: the first labelCount chips get non-blank label
            // text and are shown, and any chip beyond that, left from an earlier row, is hidden.
            for (int i = 0; i < scoreLabels.getChildCount(); i++) {
                ZZTextView labelView = (ZZTextView) scoreLabels.getChildAt(i);
                if (i < labelCount) {
                    String labelText = UtilGetter.getArrayUtil().getItem(itemDetail.getScoreLabels(), i);
                    if (!UtilGetter.getStringUtil().isNullOrEmpty(labelText, true)) {
                        labelView.setText(labelText);
                        labelView.setVisibility(View.VISIBLE);
                    }
                } else {
                    labelView.setVisibility(View.GONE);
                }
            }
            // When the content text is GONE, the labels are given new RelativeLayout params with a
            // 40dp left and 30dp top margin so they sit where the content would be.
            if (evaluateContent.getVisibility() == View.GONE) {
                RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                labelParams.setMargins(UtilGetter.getMathUtil().dp2px(40f), UtilGetter.getMathUtil().dp2px(30f), 0, 0);
                scoreLabels.setLayoutParams(labelParams);
            }
            scoreLabels.setVisibility(View.VISIBLE);
        } else {
            scoreLabels.setVisibility(View.GONE);
        }

        //参与者评论晒图
        int length = itemDetail.getEvaluateImageVideoUrlList().size();
        // The photo strip is shown when there is at least one URL or the item has an added video.
        if (length > 0 || itemDetail.isEvaluationAddVideo()) {
            setEvaluateImages(position, imagesContainer, itemDetail);
            imagesContainer.setVisibility(View.VISIBLE);

            // Images take the same 40dp by 30dp position only when both the content and the labels
            // are GONE, which is why the label block has to run first.
            if (evaluateContent.getVisibility() == View.GONE && scoreLabels.getVisibility() == View.GONE) {
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                imageParams.setMargins(UtilGetter.getMathUtil().dp2px(40f), UtilGetter.getMathUtil().dp2px(30f), 0, 0);
                imagesContainer.setLayoutParams(imageParams);
            }

            // The count label appears only for more than 3 photos: 5 URLs gives 共5张, while 3 or
            // fewer hides it.
            evaluationImageCount.setVisibility(View.VISIBLE);
            if (length > 3) {
                evaluationImageCount.setText("共" + length + "张");
            } else {
                evaluationImageCount.setVisibility(View.GONE);
            }
        } else {
            imagesContainer.setVisibility(View.GONE);
            evaluationImageCount.setVisibility(View.GONE);
        }

        //评论的日期地点
        String timeString = DateUtils2.formatTime(itemDetail.getTime(), AppInfoUtils.getString(R.string.a89));
        if (!UtilGetter.getStringUtil().isNullOrEmpty(timeString, true)) {
            if (!UtilGetter.getStringUtil().isNullOrEmpty(itemDetail.getResidence(), true)) {
                timeString = StringUtils2.concatTwoStringsNew(timeString, " ｜ ").append(itemDetail.getResidence()).toString();
            }
            dateLocation.setText(timeString);
        }

        //身份识别
        if (itemDetail.getIdentityType().equals("0")) {
            buyerTag.setVisibility(View.VISIBLE);
            sellerTag.setVisibility(View.GONE);
        } else {
            buyerTag.setVisibility(View.GONE);
            sellerTag.setVisibility(View.VISIBLE);
        }

        //用户头像
        PhotoLabelController labelConfig = LabelControllerFactory.createWithPhoto(userPhoto);
        labelConfig.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
        PhotoLabelController config = labelConfig
                .setImageUri(itemDetail.getUserPhoto());
        if (itemDetail.getLabelPosition() == null) {
            config.labelNames = null;
        } else {
            config.labelNames = itemDetail.getLabelPosition().getHeadIdLabels();
        }
        config.show();

        // The avatar is tagged with its list index, like the nickname, for onClick.
        userPhoto.setTag(position);
        nickname.setText(itemDetail.getNickName());

        // The divider starts out visible and is then hidden case by case. In a list shorter than 2
        // it is always hidden, and the last row hides it. If item 1 is an append evaluation, row 0
        // hides it; otherwise row 1 does. Example: for 3 items where item 1 is a reply, rows 1 and
        // 2 hide the divider and row 0 keeps it.
        split.setVisibility(View.VISIBLE);
        if (mEvalDetailList.size() >= 2) {
            if (position + 1 == mEvalDetailList.size()) {
                split.setVisibility(View.GONE);
            }

            //条目间的分界线处理
            if (mEvalDetailList.get(1).isAppendEvaluation() && position == 0) {
                split.setVisibility(View.GONE);
            } else if (!mEvalDetailList.get(1).isAppendEvaluation() && position == 1) {
                split.setVisibility(View.GONE);
            }
        } else {
            split.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2801, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v);

        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // With no listener, the tap is tracked but dropped; the instrumentation bracket is closed
        // either way.
        if (mListener != null) {
            int index = (Integer) v.getTag();
            mListener.onItemClick(v, getEventTypeByView(v), index);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The avatar and nickname ids map to TYPE_USER; any other view gives -1.
     */
    private int getEventTypeByView(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2802, new Class[]{View.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        switch (v.getId()) {
            case R.id.due:
            case R.id.c_g:
                return TYPE_USER;
            default:
                return -1;
        }
    }

    /**
     * Framework entry point; it only delegates to createBaseViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2807, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createBaseViewHolder(parent, viewType);
    }


    /**
     * 返回数据Item
     *
     * @param position
     * @return
     */
    public SingleEvaluationListItemVo getItem(int position) {
        // Takes a list index, not an adapter position, so callers must subtract the header count
        // themselves.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2805, new Class[]{Integer.TYPE}, SingleEvaluationListItemVo.class);
        if (result.isSupported) {
            return (SingleEvaluationListItemVo) result.result;
        }
        return UtilGetter.getArrayUtil().getItem(mEvalDetailList, position);
    }

    /**
     * 返回item数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The total is the header row, if any, plus the list size as reported by the array util.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2791, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return getHeaderCount() + UtilGetter.getArrayUtil().getSize(mEvalDetailList);
    }

    /**
     * 获取头部数量
     *
     * @return 0:不展示头部
     */
    private int getHeaderCount() {
        // Returns 1 only when the header data, its InfoDetail and a non-blank infoId are all
        // present; getItemViewType, getItemCount and both bind paths depend on this value.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2792, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int headerCount = 0;
        if (null != mFirstSingleEvaluationVo && null != mFirstSingleEvaluationVo.getInfoDetail()) {
            if (!UtilGetter.getStringUtil().isNullOrEmpty(mFirstSingleEvaluationVo.getInfoDetail().getInfoId(), true)) {
                headerCount = 1;
            }
        }
        return headerCount;
    }

    /**
     * Only stores the listener, which is read at tap time, so it can be set after binding.
     */
    public void setItemListener(IMpwItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the header data without any notify call; getHeaderCount reads it on every call.
     */
    public void firstSingleEvaluationData(SingleEvaluationVo listFirst) {
        this.mFirstSingleEvaluationVo = listFirst;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up on the next count or
     * bind.
     */
    public void setEvalDetailListData(List<SingleEvaluationListItemVo> evalDetailList) {
        this.mEvalDetailList = evalDetailList;
    }

    /**
     * Tags the row for list instrumentation and then casts to BaseViewHolder; this cast holds
     * because createBaseViewHolder only returns BaseViewHolder subclasses.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2806, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * 是否为自己参与的交易
     *
     * @return
     */
    private boolean isMyselfJoinTrade() {
        // True when the logged-in uid equals the header's buyer uid or seller uid; false when
        // there is no header data or InfoDetail.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2799, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (mFirstSingleEvaluationVo == null) return false;
        SingleEvaluationVo.InfoDetail infoDetail = mFirstSingleEvaluationVo.getInfoDetail();
        return infoDetail != null
                && (LoginInfo.getInstance().getUid().equals(infoDetail.getBuyerUid()) || LoginInfo.getInstance().getUid().equals(infoDetail.getSellerUid()));
    }

    /**
     * Common supertype of every holder this adapter creates, so the cast in the framework bind
     * method holds.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Only stores the value in mOppositeId.
     */
    public void setOppositeId(String oppositeId) {
        this.mOppositeId = oppositeId;
    }
}
