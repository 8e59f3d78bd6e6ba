/*
 * Renders the dynamic content card in the My-page feed: it claims items of type "1" whose content
 * card reports isDynamicCardType. Binding resizes the main image from the display width, loads the
 * two background images and the texts, and shows up to three overlapping circular avatars in
 * flHeadContainer. Avatar views come from generateImageView and are reused across binds when the
 * count matches, so the bind reloads their images and borders each time. Clicks on the whole card
 * go to a ContentCardClickListener built from this adapter and the card model.
 */
package com.ralsavex.myself.delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedContentCardModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import app.home.util.ScreenUtils;
import home.feed.dislike.ContentCardClickListener;
import home.feed.dislike.FeedCommonBaseAdapter;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.util.DisplayUtils;

import java.util.List;

/**
 * 我的页Feed动态内容卡片
 *
 * @see FeedCommonBaseAdapter
 */
public class MyselfContentCardDynamicDelegate extends FeedCommonBaseAdapter {
    /**
     * When PatchProxy.proxy, passed this field, returns a result with isSupported set, the method
     * returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives both the width and the height of each avatar, and is the base of the horizontal step
     * between avatars in generateImageView. It is computed once per adapter instance.
     */
    public int headSize = UtilRegistry.getMathUtil().dp2px(15f);

    public MyselfContentCardDynamicDelegate(IEnterDetailCallback callback) {
        super(callback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false, 77008, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateHomeDynamicViewHolder(viewGroup);
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj, items, Integer.valueOf(position)}, this, changeQuickRedirect, false, 77009, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The cast assumes every feed element is a FeedItemVo.
        FeedItemVo feedItemVo = (FeedItemVo) obj;
        return isForViewType(feedItemVo, items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull Object obj, RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{obj, holder, items, Integer.valueOf(position)}, this, changeQuickRedirect, false, 77007, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FeedItemVo feedItemVo = (FeedItemVo) obj;
        // The cast relies on onCreateHomeDynamicViewHolder having created holders for this view
        // type.
        onBindViewHolder(feedItemVo, (DynamicViewHolder) holder, items, position);
    }

    /**
     * 动态内容卡片holder
     *
     * @param parent 父容器
     * @return 动态内容卡片ViewHolder
     */
    @NonNull
    private RecyclerView.ViewHolder onCreateHomeDynamicViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 77003, new Class[]{ViewGroup.class}, DynamicViewHolder.class);
        if (result.isSupported) {
            return (DynamicViewHolder) result.result;
        }
        View contentView = StringUtils2.inflateViewWithAttach(parent, R.layout.a_p, parent, false);
        DynamicViewHolder dynamicViewHolder = new DynamicViewHolder(contentView);
        return dynamicViewHolder;
    }

    private boolean isForViewType(@NonNull FeedItemVo feedItemVo, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItemVo, items, Integer.valueOf(position)}, this, changeQuickRedirect, false, 77002, new Class[]{FeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Items without a dynamic content card are not claimed, even with type code "1".
        return matchesType(feedItemVo, "1") && !shouldHide(feedItemVo);
    }

    private void onBindViewHolder(@NonNull FeedItemVo feedItemVo, @NonNull DynamicViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{feedItemVo, holder, items, Integer.valueOf(position)}, this, changeQuickRedirect, false, 77004, new Class[]{FeedItemVo.class, DynamicViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Returns before any itemView access when the holder is null.
        if (holder == null) {
            return;
        }
        ZPMManager.instance.bindSortBox2(holder.itemView, position, feedItemVo.getInfoId());
        if (shouldHide(feedItemVo)) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            FeedContentCardModuleVo feedContentCardModuleVoItem = feedItemVo.getContentCard();
            //需要先重置下默认的高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.sdvOperate.getLayoutParams();
            // Height is (display width − dimension wj) / 2 × 0.99, truncated to int. For example,
            // width 1080 and dimension 36 give 1044 / 2 = 522, then 522 × 0.99 = 516.78, so 516.
            // The cast requires sdvOperate's parent to be a LinearLayout.
            layoutParams.height = (int) ((UtilRegistry.getDeviceUtil().getDisplayWidth() - UtilRegistry.getAppUtil().getDimension(R.dimen.wj)) / 2f * 0.99f);
            holder.sdvOperate.setLayoutParams(layoutParams);
            //居中裁剪显示
            GenericDraweeHierarchy hierarchy = holder.sdvOperate.getHierarchy();
            // Set on every bind so a recycled view always center-crops, whatever scale type it had
            // before.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            // Both images are requested with a width argument of 0 through getImageUrl.
            UIImageUtils.loadImageNoAutoPlay(holder.sdvOperate, UIImageUtils.getImageUrl(feedContentCardModuleVoItem.getBgImgUrl(), 0));
            UIImageUtils.loadImageNoAutoPlay(holder.sdvBottomBg, UIImageUtils.getImageUrl(feedContentCardModuleVoItem.getBottomBgImgUrl(), 0));
            holder.tvTitle.setText(feedContentCardModuleVoItem.getTitle());
            holder.tvDesc.setText(feedContentCardModuleVoItem.getDesc());
            holder.tvAtmosphere.setText(feedContentCardModuleVoItem.getAtmosphereText());
            //设置头像icon
            List<String> portraitList = feedContentCardModuleVoItem.getPortraitList();
            if (!UtilRegistry.getCollectionUtil().isEmpty(portraitList)) {
                holder.flHeadContainer.setVisibility(View.VISIBLE);
                // At most three avatars: 5 portraits give 3 views, 2 give 2.
                int itemSize = Math.min(3, UtilRegistry.getCollectionUtil().getSize(portraitList));
                // Views are rebuilt only when the child count differs from itemSize. One pass of
                // the body brings the count to itemSize, so with matching counts the existing
                // views are kept unchanged.
                while (itemSize != holder.flHeadContainer.getChildCount()) {
                    holder.flHeadContainer.removeAllViews();
                    for (int i = 0; i < itemSize; i++) {
                        // Each view gets its own index, which sets its left offset.
                        holder.flHeadContainer.addView(generateImageView(holder.flHeadContainer.getContext(), feedContentCardModuleVoItem.getBackColor(), i));
                    }
                }
                // i stays below itemSize, which is at most the list size, so getItem always
                // receives a valid index.
                for (int i = 0; i < holder.flHeadContainer.getChildCount(); i++) {
                    CircleWithBorderView child = (CircleWithBorderView) holder.flHeadContainer.getChildAt(i);
                    UIImageUtils.loadImageNoAutoPlay(child, UIImageUtils.getSmallImageUrl(UtilRegistry.getCollectionUtil().getItem(portraitList, i)));
                    // Uses the same rule as generateImageView. Running it here also updates reused
                    // views when the card's backColor differs from the one they were built with.
                    if (UtilRegistry.getStringUtil().isEmpty(feedContentCardModuleVoItem.getBackColor())) {
                        child.setBorder(ContextCompat.getColor(holder.flHeadContainer.getContext(), R.color.acw), DisplayUtils.dpToPx(1.0F));
                    } else {
                        child.setBorder(UtilRegistry.getStringUtil().parseColor(feedContentCardModuleVoItem.getBackColor(), UtilRegistry.getAppUtil().getColorById(R.color.acw)), DisplayUtils.dpToPx(1.0F));
                    }
                }
            } else {
                // Hidden, not cleared: the old children stay and can be reused by a later bind
                // with the same count.
                holder.flHeadContainer.setVisibility(View.GONE);
            }
            // A new listener is created on each bind so it holds the card model of the current
            // item.
            holder.itemView.setOnClickListener(new ContentCardClickListener(this, feedContentCardModuleVoItem));
            holder.itemView.setTag(feedItemVo);
        }
    }

    public final boolean shouldHide(@NonNull FeedItemVo feedItemVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItemVo}, this, changeQuickRedirect, false, 77006, new Class[]{FeedItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True when the item is null, has no content card, or its card is not the dynamic type.
        if (feedItemVo == null || feedItemVo.getContentCard() == null || !feedItemVo.getContentCard().isDynamicCardType()) {
            return true;
        }
        return false;
    }

    /**
     * 动态内容卡片ViewHolder
     */
    public static class DynamicViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * These references come from findViewById in the constructor and are read only in
         * onBindViewHolder.
         */
        private ZZSimpleDraweeView sdvOperate;
        private ZZSimpleDraweeView sdvBottomBg;
        private ZZTextView tvTitle;
        private ZZTextView tvDesc;
        private ZZFrameLayout flHeadContainer;
        private ZZTextView tvAtmosphere;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            this.sdvOperate = itemView.findViewById(R.id.drg);
            this.sdvBottomBg = itemView.findViewById(R.id.dmo);
            this.tvTitle = itemView.findViewById(R.id.fjz);
            this.tvDesc = itemView.findViewById(R.id.ev4);
            this.flHeadContainer = itemView.findViewById(R.id.aoh);
            this.tvAtmosphere = itemView.findViewById(R.id.eoj);
        }
    }

    private SimpleDraweeView generateImageView(Context context, String borderColor, int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, borderColor, new Integer(index)}, this, changeQuickRedirect, false, 77005, new Class[]{Context.class, String.class, Integer.TYPE}, SimpleDraweeView.class);
        if (result.isSupported) {
            return (SimpleDraweeView) result.result;
        }
        // Each avatar gets its own hierarchy: a 300 ms fade, placeholder drawable b94, and
        // circular rounding.
        GenericDraweeHierarchy drawableHierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(R.drawable.b94)
                .setRoundingParams(RoundingParams.asCircle())
                .build();
        // The bind casts every child of flHeadContainer to CircleWithBorderView, so the container
        // must hold only views made by this method.
        CircleWithBorderView imageView = new CircleWithBorderView(context);
        imageView.setHierarchy(drawableHierarchy);
        // An empty color string uses R.color.acw. Otherwise the string is parsed, with acw as the
        // fallback when parsing fails. The border is 1 dp wide in both cases.
        if (UtilRegistry.getStringUtil().isEmpty(borderColor)) {
            imageView.setBorder(ContextCompat.getColor(context, R.color.acw), DisplayUtils.dpToPx(1.0F));
        } else {
            imageView.setBorder(UtilRegistry.getStringUtil().parseColor(borderColor, UtilRegistry.getAppUtil().getColorById(R.color.acw)), DisplayUtils.dpToPx(1.0F));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(headSize, headSize);
        // Avatars overlap by 5 dp. With headSize 30 and dipToPx(5.0F) returning 10, the step is
        // 20, so the left margins are 0, 20 and 40.
        params.leftMargin = (headSize - ScreenUtils.dipToPx(5.0F)) * index;
        imageView.setLayoutParams(params);
        return imageView;
    }

}
