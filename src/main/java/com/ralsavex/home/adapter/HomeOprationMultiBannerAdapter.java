/*
 * Shows operation cards as a row of rounded banner images, where each item is a single image view
 * created in code. setCards stores the list and the hide-report flag, then refreshes. Binding
 * places the card, its position and the operation in the item's tags and loads an image URL that
 * the card chooses from the banner width. The click listener built per holder reads those tags
 * back to route to the card's jump URL and to log a click. reportItemShow logs an exposure at most
 * once per card object unless reporting is hidden.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.HomeOpration;
import com.ralsavex.home.bean.OprationCard;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 多条Banner推荐
 */
@Deprecated
public class HomeOprationMultiBannerAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<OprationCard> cards;
    private boolean hideReport = false;

    private HomeOpration operation;
    /**
     * 5dp in pixels, truncated, used as the corner radius; it is set in the constructor, before
     * any holder reads it.
     */
    private int dp5;

    public HomeOprationMultiBannerAdapter(Context context) {
        mContext = context;

        float scale = context.getResources().getDisplayMetrics().density;
        dp5 = (int) (5 * scale);
    }

    public void setOperation(HomeOpration operation) {
        this.operation = operation;
    }

    /**
     * Unlike the card adapter, there is no margin to recompute here, so it only stores and
     * refreshes.
     */
    public void setCards(List<OprationCard> cards, boolean hideReport) {
        this.cards = cards;

        this.hideReport = hideReport;

        notifyDataSetChanged();
    }

    /**
     * 上报曝光PV
     *
     * @param index 对应在cards的位置
     */
    public void reportItemShow(int index) {
        // An index outside the list returns without logging.
        if (index < 0 || index >= getItemCount()) {
            return;
        }
        OprationCard card = cards.get(index);
        // A card already reported, a null card, or hidden reporting each stop here; the flag is
        // set only when logging proceeds.
        if (card == null || card.isReportShowPV() || hideReport) {
            return;
        }
        card.setReportShowPV(true);

        // Logs the same fields as the card adapter; index 0 logs curNum "1".
        ActionLogUtils.trace("homeTab", "operationCardItemShowPV",
                "title", operation == null ? "" : operation.getModelTitle(),
                "type", operation == null ? "" : String.valueOf(operation.getType()),
                "jumpUrl", card.getJumpUrl(),
                "curNum", String.valueOf(index + 1),
                "sum", String.valueOf(getItemCount()),
                "postId", card.getPostId(),
                "resType", operation == null ? "" : operation.getModelTitle());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ZZSimpleDraweeView bannerImage;

        public ViewHolder(View itemView) {
            super(itemView);

            // The item view is the image itself, so this cast relies on createBannerViewHolder
            // passing a ZZSimpleDraweeView.
            bannerImage = (ZZSimpleDraweeView) itemView;

            if (Build.VERSION.SDK_INT < 21) {
                ViewCompat.setLayerType(bannerImage, View.LAYER_TYPE_SOFTWARE, null);
            }
            DisplayMetrics dm = itemView.getResources().getDisplayMetrics();

            // Fresh params set the size from the screen width: at 1080 px wide the banner is 359 x
            // 214 pixels, and bindBanner passes this width to getRealBigImg.
            bannerImage.setLayoutParams(new ViewGroup.LayoutParams(
                    (int) (dm.widthPixels * 0.3333f), (int) (dm.widthPixels * 0.1987f)
            ));

            // Corners are rounded by dp5 with no visible border; the image is center-cropped,
            // while the placeholder is stretched to fit.
            RoundingParams rp = new RoundingParams();
            rp.setCornersRadius(dp5);
            rp.setBorderWidth(0);
            rp.setBorderColor(Color.TRANSPARENT);
            GenericDraweeHierarchy hierarchy = bannerImage.getHierarchy();
            hierarchy.setRoundingParams(rp);
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setPlaceholderImage(R.drawable.rs, ScalingUtils.ScaleType.FIT_XY);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // 卡片点击
                    OprationCard card = (OprationCard) v.getTag();
                    // Navigation happens only for a non-empty jump URL.
                    if (card != null && !TextUtils.isEmpty(card.getJumpUrl())) {
                        RouterBuilder.fromUri(Uri.parse(card.getJumpUrl())).navigate(mContext);
                    }
                    // A null position tag, left when binding stopped on a null card, skips the
                    // click log.
                    Integer position = (Integer) v.getTag(R.id.byq);
                    if (position != null) {
                        HomeOpration operation = (HomeOpration) v.getTag(R.id.byr);

                        ActionLogUtils.trace("homeTab", "operationCardClick",
                                "title", operation == null ? "" : operation.getModelTitle(),
                                "type", operation == null ? "" : String.valueOf(operation.getType()),
                                "jumpUrl", card == null ? "" : card.getJumpUrl(),
                                "curNum", String.valueOf(position + 1),
                                "sum", String.valueOf(getItemCount()),
                                "postId", card.getPostId(),
                                "resType", operation == null ? "" : operation.getModelTitle());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent, viewType);
    }

    public ViewHolder createBannerViewHolder(ViewGroup parent, int viewType) {
        // Built from the adapter's context; the parent is not used.
        return new ViewHolder(new ZZSimpleDraweeView(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBanner((ViewHolder) holder, position);
    }

    public void bindBanner(ViewHolder holder, int position) {
        if (holder == null || position < 0 || position >= getItemCount()) {
            return;
        }
        // A null card returns after the card and position tags are cleared, and the operation
        // tag is left as it was.
        holder.itemView.setTag(null);
        holder.itemView.setTag(R.id.byq, null);

        // The bounds check above guarantees that the index is valid for the current list.
        OprationCard card = cards.get(position);
        if (card == null) {
            return;
        }

        holder.itemView.setTag(card);
        holder.itemView.setTag(R.id.byq, position);
        holder.itemView.setTag(R.id.byr, operation);

        // The image URL is chosen from the banner width, whereas the card adapter passes the image
        // height.
        String bigImg = card.getRealBigImg(holder.bannerImage.getLayoutParams().width);
        ImageUtils.setImageUrl(holder.bannerImage, bigImg);
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }
}
