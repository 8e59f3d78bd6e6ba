/*
 * Renders a dynamic content card in the home feed: a background image whose height follows the
 * screen width, a bottom background, title, description, atmosphere text and a row of up to three
 * overlapping portraits. isForViewType accepts items of the given type code whose content card
 * reports the dynamic card type, and isHidden rejects every other card so the bind collapses it.
 * Portrait views are built in code by createPortraitView and are reused across binds when their
 * count matches. Tapping the card traces the topic, tab and metric, then routes to the card's jump
 * URL.
 */
package com.ralsavex.jethome.delegate;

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
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.vo.JetHomeContentCardModuleVo;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 仅支持 1种样式
 * 动态运营位内容卡片
 *
 */
public class JetHomeContentCardDynamicDelegate extends JetHomeBaseDelegate<JetHomeItemVo, List<JetHomeItemVo>, JetHomeContentCardDynamicDelegate.DynamicViewHolder> {

    /**
     *  头像窗口大小
     */
    private int DP_15;

    public JetHomeContentCardDynamicDelegate(JetHomeActionListener listener) {
        super(listener);
        // The pixel size is converted once here, so every portrait created later shares the same
        // size.
        DP_15 = AppUtils.getDisplayUtils().dp2px(15.0F);
    }

    @Override
    public boolean isForViewType(@NonNull JetHomeItemVo item, @NonNull List<JetHomeItemVo> items, int position) {
        // Both checks must pass, so a type "1" card that is not the dynamic style is not claimed
        // here.
        return isItemType(item, "1") && !isHidden(item);
    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new DynamicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a2k, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JetHomeItemVo item, @NonNull DynamicViewHolder holder, @NonNull List<Object> payloads, int position) {
        if (holder == null) {
            return;
        }
        // Exposure is tracked before the hidden check, so even a collapsed card is registered.
        ExposureTracker.instance.track(holder.itemView, position, item.getInfoId());
        if (isHidden(item)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        final JetHomeContentCardModuleVo contentCard = item.getContentCard();
        // The cast requires the background image's parent to be a LinearLayout. The params object
        // is changed and then set back so that the new height takes effect.
        final LinearLayout.LayoutParams imagParams = (LinearLayout.LayoutParams) holder.backgroundImage.getLayoutParams();
        float screenWidth = AppUtils.getScreenInfo().getScreenWidth();
        float dimension = AppUtils.getResourceUtils().getDimension(R.dimen.ks);
        // The height is half of the screen width minus the R.dimen.ks dimension, scaled by 0.99.
        // For example, a 1080px screen and a 40px dimension give (1040 / 2) * 0.99 = 514.8, which
        // is truncated to 514.
        imagParams.height = (int) (((screenWidth - dimension) / 2.0f) * 0.99f);
        holder.backgroundImage.setLayoutParams(imagParams);
        holder.backgroundImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        ImageUtils.setImageUrl(holder.backgroundImage, ImageUtils.convertImageUrl(contentCard.getBgImgUrl(), 0));
        ImageUtils.setImageUrl(holder.bottomBackgroundImage, ImageUtils.convertImageUrl(contentCard.getBottomBgImgUrl(), 0));
        holder.titleView.setText(contentCard.getTitle());
        holder.descView.setText(contentCard.getDesc());
        holder.atmosphereText.setText(contentCard.getAtmosphereText());
        List<String> portraitList = contentCard.getPortraitList();
        if (!AppUtils.getListUtils().isEmpty(portraitList)) {
            holder.portraitContainer.setVisibility(View.VISIBLE);
            // Caps portraits at three, so a list of five URLs shows only three avatars.
            final int size = Math.min(3, AppUtils.getListUtils().size(portraitList));
            // Views are rebuilt only when the child count differs from the wanted size, so a
            // recycled holder with the right count keeps its views. removeAllViews followed by
            // adding size children makes the count equal, so the loop body runs at most once.
            while (size != holder.portraitContainer.getChildCount()) {
                holder.portraitContainer.removeAllViews();
                for (int index = 0; index < size; index++) {
                    holder.portraitContainer.addView(
                            createPortraitView(holder.portraitContainer.getContext(), contentCard.getBackColor(), index));
                }
            }
            // Borders are reapplied on every bind because reused portrait views still carry the
            // color of the card they were created for.
            for (int index = 0; index < holder.portraitContainer.getChildCount(); index++) {
                final CircleWithBorderView picLayout = (CircleWithBorderView) holder.portraitContainer.getChildAt(index);
                ImageUtils.setImageUrl(picLayout, ImageUtils.normalizeImageUrl(AppUtils.getListUtils().get(portraitList, index)));
                if (AppUtils.getStringUtils().isEmpty(contentCard.getBackColor())) {
                    picLayout.setBorder(ContextCompat.getColor(holder.portraitContainer.getContext(), R.color.z_), DimenUtils.dip2px(1.0F));
                } else {
                    // R.color.z_ is passed as the default to parseColor alongside the card's back
                    // color.
                    picLayout.setBorder(AppUtils.getStringUtils().parseColor(contentCard.getBackColor(), AppUtils.getResourceUtils().getColorInt(R.color.z_)), DimenUtils.dip2px(1.0F));
                }
            }
        } else {
            // With no portraits the container is only hidden; its child views stay for a later
            // bind to reuse.
            holder.portraitContainer.setVisibility(View.GONE);
        }

        // A new listener is installed on each visible bind and captures this bind's contentCard,
        // so a tap uses the card from the latest visible bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                HomeTrackUtils.trace("homeTab", "bottomTabCardClick",
                        "topicId", contentCard.getTopicId(),
                        "tabId", getTabId(),
                        "metric", contentCard.getMetric());
                RouterBuilder.fromUrl(contentCard.getJumpUrl()).navigate(v.getContext());
                // Here the detail start is recorded after navigate is called.
                actionListener.recordDetailStart();
            }
        });
        holder.itemView.setTag(item);
    }

    /**
     * Builds one circular portrait with a 300 ms fade, a placeholder drawable and a 1dp border.
     * The index sets its horizontal offset inside the FrameLayout.
     */
    private SimpleDraweeView createPortraitView(Context currentContext, String backColor, int index) {

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(currentContext.getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(R.drawable.akz)
                .setRoundingParams(RoundingParams.asCircle())
                .build();
        CircleWithBorderView imageView = new CircleWithBorderView(currentContext);
        imageView.setHierarchy(hierarchy);
        if (AppUtils.getStringUtils().isEmpty(backColor)) {
            imageView.setBorder(ContextCompat.getColor(currentContext, R.color.z_), DimenUtils.dip2px(1.0F));
        } else {
            imageView.setBorder(AppUtils.getStringUtils().parseColor(backColor, AppUtils.getResourceUtils().getColorInt(R.color.z_)), DimenUtils.dip2px(1.0F));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DP_15, DP_15);
        // neighbouring portraits overlap by 5dp
        params.leftMargin = index * (DP_15 - com.ralsavex.home.util.DimenUtils.dp2px(5.0F));
        imageView.setLayoutParams(params);
        return imageView;

    }

    private boolean isHidden(@NonNull JetHomeItemVo item) {
        // True unless a content card exists and reports the dynamic card type, so this delegate
        // shows only that one style.
        return item == null || item.getContentCard() == null || !item.getContentCard().isDynamicCardType();
    }

    /**
     * Only looks up views; all data and the click listener are applied in onBindViewHolder.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private ZZSimpleDraweeView backgroundImage;
        private ZZSimpleDraweeView bottomBackgroundImage;
        private ZZTextView titleView;
        private ZZTextView descView;
        private ZZFrameLayout portraitContainer;
        private ZZTextView atmosphereText;

        public DynamicViewHolder(View view) {
            super(view);
            backgroundImage = view.findViewById(R.id.ckl);
            bottomBackgroundImage = view.findViewById(R.id.cid);
            titleView = view.findViewById(R.id.dsp);
            descView = view.findViewById(R.id.dbo);
            portraitContainer = view.findViewById(R.id.a9r);
            atmosphereText = view.findViewById(R.id.d8y);
        }
    }
}
