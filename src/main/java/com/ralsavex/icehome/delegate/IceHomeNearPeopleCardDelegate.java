/*
 * Renders the home feed's nearby-people card as a RecyclerView adapter delegate, with two states
 * chosen by the module's authorization flag. When authorized, bindCard fills the background, texts
 * and count, scatters up to ten avatars at random spots through bindAvatars, wires a click that
 * tracks and routes to the module's jump URL, and runs a marquee over the module's marquee
 * entries. When not authorized, it shows one image whose click asks for coarse location permission
 * and then asks the host for location. The marquee is resumed when the card's view is attached and
 * paused when it is detached or recycled.
 */
package com.ralsavex.icehome.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.home.view.ScrollMarqueeView;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.icehome.vo.IceHomeNearPeopleModuleVo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;
import java.util.Random;

/**
 * 首页附近人卡片委托类，负责定位授权、头像分布与点击跳转。
 */
public class IceHomeNearPeopleCardDelegate extends BaseIceHomeDelegate {

    /**
     * Pixel sizes taken from dp once per delegate instance: the avatar border width, the avatar
     * side length, and the exclusive upper bounds for the random left and top margins that
     * bindAvatars gives each avatar.
     */
    private int borderWidth = AppUtils.getDimens().dp(1.0F);
    private int avatarSize = AppUtils.getDimens().dp(35.0F);
    private int avatarMaxX = AppUtils.getDimens().dp(157.0F);
    private int avatarMaxY = AppUtils.getDimens().dp(201.0F);

    /**
     * Casts without checking, so every item the adapter passes must be an IceHomeItemVo.
     */
    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        return isNearPeopleVisible((IceHomeItemVo) item, items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createCardHolder(parent);
    }

    @Override
    public void onBindViewHolder(
            @NonNull Object item,
            @NonNull RecyclerView.ViewHolder holder,
            @NonNull List payloads,
            int position
    ) {
        // Casts the holder to the type createCardHolder returns.
        bindCard((IceHomeItemVo) item, (NearPeopleCardViewHolder) holder, payloads, position);
    }

    public IceHomeNearPeopleCardDelegate(HomeDelegateHost host) {
        super(host);
    }

    public boolean isNearPeopleVisible(@NonNull IceHomeItemVo itemVo, @NonNull List<IceHomeItemVo> items, int position) {
        // Matches only items of type "4" that carry a near-people module, so an item without one
        // is never given to this delegate.
        return isItemType(itemVo, "4") && !isHidden(itemVo);
    }

    @NonNull
    public NearPeopleCardViewHolder createCardHolder(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.a2o, parent, false);
        return new NearPeopleCardViewHolder(itemView);
    }

    public void bindCard(
            @NonNull IceHomeItemVo itemVo,
            @NonNull NearPeopleCardViewHolder holder,
            @NonNull List<Object> items,
            int position
    ) {
        if (holder == null) {
            return;
        }
        // Exposure is registered before the hidden check, so even a collapsed card's view is
        // tracked at this position.
        ExposureTracker.INSTANCE.trackExposure(holder.itemView, position, itemVo.getInfoId());
        // A hidden card collapses to GONE rather than being skipped, and the VISIBLE below undoes
        // a GONE left on a recycled view by an earlier bind.
        if (isHidden(itemVo)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        IceHomeNearPeopleModuleVo nearPeople = itemVo.getNearPeople();
        // Both branches set the visibility of unauthorizedImage and marqueeView, since a recycled
        // holder may arrive from either state.
        if (nearPeople.isAuthorization()) {
            ImageUtils.setImage(holder.backgroundImage,
                    ImageUtils.buildImageRequest(nearPeople.getBgImage(), 0));
            holder.titleView.setText(nearPeople.getTitle());
            holder.descView.setText(nearPeople.getDesc());
            holder.nearCountView.setText(nearPeople.getNearCount());
            bindAvatars(holder, nearPeople);
            // The click tracks with isLocation "1", routes to this bind's jump URL, then calls the
            // host's onPageStart; each bind replaces the listener and the nearPeople it captured.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeTrackUtils.track("homeTab", "homeDNearClick",
                            "isLocation", "1",
                            "tabId", getTabId(),
                            "metric", nearPeople.getMetric());
                    RouterBuilder.fromUrl(nearPeople.getJumpUrl()).open(v.getContext());
                    host.onPageStart();
                }
            });
            holder.unauthorizedImage.setVisibility(View.GONE);
            // Captured by the page listener below; because that listener is installed only while
            // the marquee is not looping, a rebind during a running loop keeps the earlier
            // listener and the list it captured.
            final List<IceHomeNearPeopleModuleVo.MarqueeInfoVo> marqueeInfo = nearPeople.getMarqueeInfo();
            if (!AppUtils.getCollectionUtils().isEmpty(marqueeInfo)) {
                holder.marqueeView.setVisibility(View.VISIBLE);
                // Keeps a rebind from installing another listener and calling startLoop again
                // while the loop is already running.
                if (!holder.marqueeView.isLooping()) {
                    holder.marqueeView.setOnPageListener(new ScrollMarqueeView.OnPageListener() {
                        @Override
                        public void onPageReleased(View view, int position) {
                            // do nothing
                        }

                        @Override
                        public void onPageChanged(View view, int position) {
                            int count = marqueeInfo.size();
                            // Wraps the page position onto the list: with 3 entries, position 7
                            // shows entry 7 % 3 = 1.
                            IceHomeNearPeopleModuleVo.MarqueeInfoVo marqueeInfoVo = marqueeInfo.get(position % count);
                            if (marqueeInfoVo != null) {
                                // The cast requires the page's R.id.alv child to be a
                                // ZZHeaderSimpleDraweeView.
                                ZZHeaderSimpleDraweeView imageView = (ZZHeaderSimpleDraweeView) view.findViewById(R.id.alv);
                                imageView.setImageUrl(marqueeInfoVo.getUserPhoto());
                                TextView textView = (TextView) view.findViewById(R.id.alu);
                                textView.setText(marqueeInfoVo.getDesc());
                            }
                        }
                    });
                    holder.marqueeView.startLoop();
                    holder.marqueeView.resumeLoop();
                }
            } else {
                // With no entries the marquee is hidden and paused, so a loop started by an
                // earlier bind stops.
                holder.marqueeView.setVisibility(View.GONE);
                holder.marqueeView.pauseLoop();
            }
        } else {
            holder.unauthorizedImage.setVisibility(View.VISIBLE);
            ImageUtils.setImage(holder.unauthorizedImage,
                    ImageUtils.buildImageRequest(nearPeople.getUnBgImage(), 0));
            // The click asks PermissionManager for coarse location; doNext tracks with isLocation
            // "0" and asks the host for location, and when requestPermission itself returns true
            // the host is asked right away.
            holder.unauthorizedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionManager permissionManager = PermissionManager.getInstance();
                    // The cast requires the image's context to be an Activity.
                    if (permissionManager.requestPermission((Activity) holder.unauthorizedImage.getContext(),
                            new PermissionManager.PermissionCallback() {
                                @Override
                                public void doNext() {
                                    HomeTrackUtils.track("homeTab", "homeDNearClick",
                                            "isLocation", "0",
                                            "tabId", getTabId(),
                                            "metric", nearPeople.getMetric());
                                    getHost().requestLocation2();
                                }

                                @Override
                                public void onCancel() {
                                    // do nothing
                                }
                            }, false,
                            new PermissionValue("android.permission.ACCESS_COARSE_LOCATION", true))) {
                        getHost().requestLocation2();
                    }
                }
            });
            holder.marqueeView.setVisibility(View.GONE);
            holder.marqueeView.pauseLoop();
        }
        holder.itemView.setTag(itemVo);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The loop is resumed only on API level 19 (KITKAT) and above; stopMarquee uses the same
        // check, so on older levels these callbacks neither resume nor pause it.
        if (holder instanceof NearPeopleCardViewHolder && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((NearPeopleCardViewHolder) holder).marqueeView.resumeLoop();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detach and recycle both pause the loop, so a card that is off screen or being reused
        // stops scrolling.
        stopMarquee(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        stopMarquee(holder);
    }

    private void stopMarquee(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof NearPeopleCardViewHolder && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((NearPeopleCardViewHolder) holder).marqueeView.pauseLoop();
        }
    }

    /**
     * Reuses avatar children already in avatarContainer and adds new ones only when fewer than
     * maxShow exist, hiding any extra children left by a larger earlier list; with 4 photos and 10
     * existing children, children 0 to 3 are placed and loaded and 4 to 9 go GONE.
     */
    private void bindAvatars(@NonNull NearPeopleCardViewHolder holder,
                             IceHomeNearPeopleModuleVo nearPeople) {
        final List<String> userPhotos = nearPeople.getUserPhotos();
        if (!AppUtils.getCollectionUtils().isEmpty(userPhotos)) {
            // Caps the shown avatars at ten: 15 photos give maxShow 10, 3 photos give 3.
            int maxShow = Math.min(10, AppUtils.getCollectionUtils().size(userPhotos));
            while (holder.avatarContainer.getChildCount() < maxShow) {
                holder.avatarContainer.addView(createAvatarView(holder.avatarContainer.getContext()));
            }
            // Can exceed maxShow when an earlier bind added more children; the else branch hides
            // those.
            int avatarCount = holder.avatarContainer.getChildCount();
            for (int i = 0; i < avatarCount; i++) {
                String photoUrl = AppUtils.getCollectionUtils().get(userPhotos, i);
                // A URL within the first maxShow that the string helper reports empty skips that
                // child, leaving its visibility, position and image as an earlier bind left them.
                if (i < maxShow && AppUtils.getStringUtils().isEmpty(photoUrl, true)) {
                    continue;
                }
                // The cast holds because every child is created by createAvatarView.
                CircleWithBorderView avatarView = (CircleWithBorderView) holder.avatarContainer.getChildAt(i);
                if (i < maxShow) {
                    // The cast relies on createAvatarView setting RelativeLayout.LayoutParams.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
                    // Each shown avatar gets a fresh random left margin in [0, avatarMaxX) and top
                    // margin in [0, avatarMaxY), so positions change on every bind and avatars may
                    // overlap.
                    Random random = new Random();
                    lp.leftMargin = random.nextInt(avatarMaxX);
                    lp.topMargin = random.nextInt(avatarMaxY);
                    lp.width = avatarSize;
                    lp.height = avatarSize;
                    ImageUtils.setImage(avatarView,
                            ImageUtils.buildImageRequest(photoUrl, avatarSize));
                    avatarView.setVisibility(View.VISIBLE);
                } else {
                    avatarView.setVisibility(View.GONE);
                }
            }
            holder.avatarContainer.setVisibility(View.VISIBLE);
        } else {
            holder.avatarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a circular avatar with a placeholder, circle rounding, center-crop scaling and a
     * border of borderWidth, sized avatarSize with RelativeLayout params that bindAvatars later
     * edits.
     */
    private SimpleDraweeView createAvatarView(Context context) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setPlaceholderImage(R.drawable.akz)
                .setRoundingParams(RoundingParams.asCircle())
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        CircleWithBorderView sdv = new CircleWithBorderView(context);
        sdv.setHierarchy(hierarchy);
        sdv.setBorder(ContextCompat.getColor(context, R.color.z_), borderWidth);
        sdv.setLayoutParams(new RelativeLayout.LayoutParams(avatarSize, avatarSize));
        return sdv;
    }

    /**
     * 附近人卡片当前是否被隐藏。
     */
    private boolean isHidden(@NonNull IceHomeItemVo itemVo) {
        // A null item or a missing module counts as hidden, so isNearPeopleVisible rejects the
        // item and bindCard collapses the view.
        return itemVo == null || itemVo.getNearPeople() == null;
    }

    /**
     * 附近人卡片 ViewHolder。
     */
    public class NearPeopleCardViewHolder extends RecyclerView.ViewHolder {

        private ZZSimpleDraweeView backgroundImage;
        private ZZRelativeLayout avatarContainer;
        private ZZSimpleDraweeView unauthorizedImage;
        private ScrollMarqueeView marqueeView;
        private ZZTextView titleView;
        private ZZTextView descView;
        private ZZTextView nearCountView;

        /**
         * Each child view is looked up once, and the marquee is given its page layout and page
         * size here, before any bind can start its loop.
         */
        public NearPeopleCardViewHolder(View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.cia);
            avatarContainer = itemView.findViewById(R.id.cdm);
            titleView = itemView.findViewById(R.id.dsp);
            descView = itemView.findViewById(R.id.dbo);
            nearCountView = itemView.findViewById(R.id.dk9);
            unauthorizedImage = itemView.findViewById(R.id.ckk);
            marqueeView = itemView.findViewById(R.id.cvr);
            marqueeView.setItemResId(R.layout.a0x);
            marqueeView.setItemSize(DimenUtils.dp2px(60f), DimenUtils.dp2px(16f));
        }
    }
}
