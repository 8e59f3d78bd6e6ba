/*
 * Renders a feed item of type "1" whose content card reports itself as a dynamic card. The card
 * shows a cover sized from the screen width, a bottom background, title, description and
 * atmosphere texts, and up to three overlapping bordered portraits. Tapping anywhere on the card
 * routes to the card's jump URL. isForViewType selects the item, onCreateViewHolder inflates the
 * layout and caches its views, and onBindViewHolder fills them. Portrait views are rebuilt only
 * when their count changes, so most binds just reset each portrait's image and border on views
 * that already exist.
 */
package com.ralsavex.icehome.delegate;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.vo.IceHomeContentCardModuleVo;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class IceHomeContentCardDynamicDelegate extends BaseIceHomeDelegate {
    public IceHomeContentCardDynamicDelegate(HomeDelegateHost homeDelegateHost) {
        super(homeDelegateHost);
    }

    @Override
    public boolean isForViewType(@NonNull Object homeItemVo, @NonNull List sourceArray, int position) {
        return isDynamicCardVisible((IceHomeItemVo) homeItemVo, sourceArray, position);
    }

    public boolean isDynamicCardVisible(@NonNull IceHomeItemVo homeItemVo, @NonNull List<IceHomeItemVo> sourceArray, int position) {
        // Both the type match and this class's emptiness rule must pass. The emptiness rule also
        // rejects cards that are not the dynamic kind.
        return isItemType(homeItemVo, "1") && !isEmptyItem(homeItemVo);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createDynamicViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull Object homeItemVo, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payLoads, int position) {
        bindDynamicCard((IceHomeItemVo) homeItemVo, (DynamicViewHolder) viewHolder, payLoads, position);
    }

    @NonNull
    public DynamicViewHolder createDynamicViewHolder(@NonNull ViewGroup parent) {
        return new DynamicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a2k, parent, false));
    }

    /**
     * DP_15 is the pixel size of a 15dp portrait. It is computed once per delegate instance and
     * used as the side length of each portrait view.
     */
    private int DP_15 = AppUtils.dimens().dp2px(15.0f);

    public void bindDynamicCard(@NonNull IceHomeItemVo homeItemVo, @NonNull DynamicViewHolder viewHolder, @NonNull List<Object> payLoads, int position) {
        if (viewHolder == null) {
            return;
        }
        // 绑定数据
        ExposureTracker.INSTANCE.bind(viewHolder.itemView, position, homeItemVo.getInfoId());

        // Hiding the item and returning early keeps a recycled holder from showing an old card and
        // avoids reading a missing content card.
        if (isEmptyItem(homeItemVo)) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }

        IceHomeContentCardModuleVo contentCard = homeItemVo.getContentCard();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.coverView.getLayoutParams();
        // The cover height is half of (screen width minus the R.dimen.ks dimension), scaled by
        // 0.99 and truncated to an int. For example, a 1080px screen with a 40px dimension gives
        // 1040 / 2 * 0.99 = 514.8, which becomes 514px.
        params.height = (int) ((AppUtils.screen().getScreenWidth() - AppUtils.resources().getDimension(R.dimen.ks)) / 2.0f * 0.99f);
        viewHolder.coverView.setLayoutParams(params);
        GenericDraweeHierarchy hierarchy = viewHolder.coverView.getHierarchy();
        // The crop scale type is set on every bind so the image fills the fixed cover height.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        ImageUtils.setImageUrl(viewHolder.coverView, ImageUtils.getSizedImageUrl(contentCard.getBgImgUrl(), 0));

        ImageUtils.setImageUrl(viewHolder.bottomBgView, ImageUtils.getSizedImageUrl(contentCard.getBottomBgImgUrl(), 0));

        viewHolder.titleView.setText(contentCard.getTitle());
        viewHolder.descView.setText(contentCard.getDesc());
        viewHolder.atmosphereView.setText(contentCard.getAtmosphereText());

        List<String> portraitList = contentCard.getPortraitList();
        // With no portraits, the container is hidden and its old children are left in place.
        if (!AppUtils.lists().isEmpty(portraitList)) {
            viewHolder.portraitContainer.setVisibility(View.VISIBLE);
            // At most three portraits are shown. A list of 5 shows 3, and a list of 2 shows 2.
            final int needShow = Math.min(3, AppUtils.lists().getSize(portraitList));
            // Children are rebuilt only when the count differs. A recycled holder with 3 portraits
            // that now needs 2 gets all its children removed and 2 new ones created, while a
            // holder that needs 3 again keeps its views.
            if (needShow != viewHolder.portraitContainer.getChildCount()) {
                viewHolder.portraitContainer.removeAllViews();
                for (int i = 0; i < needShow; i++) {
                    viewHolder.portraitContainer.addView(createPortraitView(viewHolder.portraitContainer.getContext(), contentCard.getBackColor(), i));
                }
            }
            // After the rebuild, the child count equals needShow, so every index here is a valid
            // position in portraitList.
            for (int i = 0; i < viewHolder.portraitContainer.getChildCount(); i++) {
                CircleWithBorderView childAt = (CircleWithBorderView) viewHolder.portraitContainer.getChildAt(i);
                ImageUtils.setImageUrl(childAt, ImageUtils.getImageUrl(AppUtils.lists().getItem(portraitList, i)));
                // The border is reapplied on every bind, because reused portraits still carry the
                // previous card's color. An empty back color uses color z_. Any other value is
                // parsed, with z_ as the fallback. Either way the border is 1dp wide.
                if (AppUtils.strings().isEmpty(contentCard.getBackColor())) {
                    childAt.setBorder(ContextCompat.getColor(viewHolder.portraitContainer.getContext(), R.color.z_), DimenUtils.dip2px(1.0f));
                } else {
                    childAt.setBorder(AppUtils.strings().parseColor(contentCard.getBackColor(), AppUtils.resources().getColor(R.color.z_)), DimenUtils.dip2px(1.0f));
                }
            }
        } else {
            viewHolder.portraitContainer.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures this bind's contentCard. This replaces
        // the previous listener, so a recycled view routes to the current card.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The trace carries the card's topic id, the tab id from getTabId and the card's
                // metric.
                HomeTrackUtils.trace("homeTab", "bottomTabCardClick",
                        "topicId", contentCard.getTopicId(),
                        "tabId", getTabId(),
                        "metric", contentCard.getMetric()
                );
                RouterBuilder.route(contentCard.getJumpUrl())
                        .navigate(v.getContext());

                // The host is notified only after navigation has been requested.
                host.onPageStart();
            }
        });

        viewHolder.itemView.setTag(homeItemVo);
    }

    /**
     * Builds one circular portrait with a 300ms fade-in and a placeholder image. Its border starts
     * from the given back color, and every bind sets the border again.
     */
    private SimpleDraweeView createPortraitView(Context context, String backColor, int index) {
        int size = DP_15;
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(R.drawable.akz)
                .setRoundingParams(RoundingParams.asCircle())
                .build();
        CircleWithBorderView draweeView = new CircleWithBorderView(context);
        draweeView.setHierarchy(hierarchy);
        if (AppUtils.strings().isEmpty(backColor)) {
            draweeView.setBorder(ContextCompat.getColor(context, R.color.z_), DimenUtils.dip2px(1.0f));
        } else {
            draweeView.setBorder(AppUtils.strings().parseColor(backColor, AppUtils.resources().getColor(R.color.z_)), DimenUtils.dip2px(1.0f));
        }
        // Each portrait is a DP_15 square inside a FrameLayout, so its position comes only from
        // leftMargin. Index 0 sits at 0, index 1 at about 10dp and index 2 at about 20dp, so each
        // portrait covers 5dp of the one before it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        // portraits overlap each other by 5dp
        layoutParams.leftMargin = index * (size - com.ralsavex.home.util.DimenUtils.dp2px(5.0f));
        draweeView.setLayoutParams(layoutParams);
        return draweeView;
    }

    /**
     * An item counts as empty when it is null, has no content card, or its card is not the dynamic
     * kind.
     */
    private boolean isEmptyItem(@NonNull IceHomeItemVo item) {
        return item == null || item.getContentCard() == null || !item.getContentCard().isDynamicCardType();
    }

    /**
     * Holds the six views looked up from the inflated layout. All binding and click handling are
     * done by the delegate.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private ZZSimpleDraweeView coverView;
        private ZZSimpleDraweeView bottomBgView;
        private ZZTextView titleView;
        private ZZTextView descView;
        private ZZFrameLayout portraitContainer;
        private ZZTextView atmosphereView;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.ckl);
            bottomBgView = itemView.findViewById(R.id.cid);
            titleView = itemView.findViewById(R.id.dsp);
            descView = itemView.findViewById(R.id.dbo);
            portraitContainer = itemView.findViewById(R.id.a9r);
            atmosphereView = itemView.findViewById(R.id.d8y);
        }
    }
}
