/*
 * Builds a three-part promotional card from an ActVenueVo: a top banner image, a middle grid of
 * image rows, and an optional bottom banner with a countdown. bindData is the entry point. It
 * stops any running countdown, stores the value object, and then runs bindTopBanner, bindMidBanner
 * and bindBottomBanner, each of which reads the stored mActVenueVo and its type. Type 0 picks a
 * gapped layout with transparent 3dp gutters, 8dp side padding and a taller top banner; any other
 * type picks a tight layout with 0.5dp coloured rules. Clicks go to the ActVenueCallback, which is
 * read when the click happens, so it may be set before or after binding.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.home.ActVenueVo;
import com.dortefen.ralsavex.vo.home.BannerWithOptVo;
import com.dortefen.ralsavex.vo.home.HomeBannerEntity;
import com.dortefen.ralsavex.vo.home.JumpOperation;
import com.dortefen.ralsavex.vo.home.BannerWithCountDownVo;
import com.dortefen.ralsavex.vo.home.ActVenueMidVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

public class HomeActVenueItem extends ZZRelativeLayout {
    private ZZSimpleDraweeView mTopBanner;
    private ZZLinearLayout mMidContainer;
    private ZZSimpleDraweeView mMidContainerBg;
    private ZZRelativeLayout mBottomContainer;
    private ZZSimpleDraweeView mBottomContainerBg;
    private TextView mBottomDescriptTv;
    private CountDownView mCountDownView;
    private View mLine1;
    private View mLine2;

    /**
     * Pixel sizes are computed once in initView from display density and screen width. Each is
     * rounded to nearest by adding 0.5 before the int cast.
     */
    private int oneHalfDp;
    private int dp15;
    private int dp8;
    private int dp3;
    private int mScreenWidth;
    private int mFifthScreenWidth;
    private int mTenthScreenWidth;

    /**
     * May stay null; the click listeners check it and do nothing when it is absent.
     */
    private ActVenueCallback mHomeActVenueCallback;
    /**
     * Set by bindData. bindTopBanner, bindMidBanner, addRow, bindBottomBanner and
     * getVerticalDivider all dereference it, so they only work after a non-null bind.
     */
    private ActVenueVo mActVenueVo;

    public HomeActVenueItem(Context context) {
        // Passes null attrs so that both constructors reach initView and inflate the same layout.
        this(context, null);
    }

    public HomeActVenueItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        if (WormholeHelper.shouldTrace(1740462252)) {
            WormholeHelper.trace("3433a49f4c6c61934f59920610121336");
        }
        // Inflating with this as the root attaches the children directly, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.a5t, this);
        mTopBanner = findViewById(R.id.cgl);
        mMidContainer = findViewById(R.id.cgn);
        mMidContainerBg = findViewById(R.id.cgm);
        mBottomContainer = findViewById(R.id.cgo);
        mBottomContainerBg = findViewById(R.id.cgp);
        mBottomDescriptTv = findViewById(R.id.cgq);
        mCountDownView = findViewById(R.id.cgr);
        mLine1 = findViewById(R.id.cgs);
        mLine2 = findViewById(R.id.cgt);

        // At density 3.0 the results are oneHalfDp = (int)(0.5 + 1.5) = 2, dp3 = 9, dp8 = 24 and
        // dp15 = 45; at density 2.0, oneHalfDp is 1.
        float density = SystemUtil.getDisplayMetrics().density;
        oneHalfDp = (int) (0.5d + density * 0.5d);
        dp3 = (int) (0.5d + density * 3);
        dp8 = (int) (0.5d + density * 8);
        dp15 = (int) (0.5d + density * 15);
        mScreenWidth = SystemUtil.getDisplayMetrics().widthPixels;
        // For a 1080px-wide screen, mFifthScreenWidth is 216 and mTenthScreenWidth is 108. Both
        // are used as banner heights, so banner height scales with screen width.
        mFifthScreenWidth = (int) (0.5d + mScreenWidth * 0.2f);
        mTenthScreenWidth = (int) (0.5d + mScreenWidth * 0.1f);
    }

    public void bindData(ActVenueVo info) {
        if (WormholeHelper.shouldTrace(656808527)) {
            WormholeHelper.trace("536f52bf8d887154b835c489f1f587a9");
        }
        // A null value is ignored: the previous content and any running countdown stay as they
        // were.
        if (info == null) {
            return;
        }
        // Halts the countdown started for earlier data before the new data replaces it and before
        // a new completion callback is installed.
        stopCountDown();
        this.mActVenueVo = info;
        // Type 0 hides both separator lines; every other type shows them.
        if (mActVenueVo.getType() == 0) {
            mLine1.setVisibility(GONE);
            mLine2.setVisibility(GONE);
        } else {
            mLine1.setVisibility(VISIBLE);
            mLine2.setVisibility(VISIBLE);
        }
        // bindMidBanner also reads getLowBanner, to add a bottom spacer when there is no bottom
        // banner, so it depends on the same stored object as bindBottomBanner.
        bindTopBanner();
        bindMidBanner();
        bindBottomBanner();
    }

    private void bindTopBanner() {
        if (WormholeHelper.shouldTrace(-876813061)) {
            WormholeHelper.trace("1f4e8248b37963ea22b8a56ee32c0e75");
        }
        HomeBannerEntity topBanner = mActVenueVo.getTopBanner();
        // Without a top banner or a non-empty image URL, mTopBanner is left untouched: its size,
        // image and listener are not changed.
        if (topBanner != null && !StringUtils.isNullOrEmpty(topBanner.getImageUrl())) {
            // Type 0 gives a banner one fifth of the screen width tall (216px on a 1080px screen);
            // other types give one tenth (108px).
            if (mActVenueVo.getType() == 0) {
                mTopBanner.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mFifthScreenWidth));
            } else {
                mTopBanner.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mTenthScreenWidth));
            }
            mTopBanner.setImageURI(Uri.parse(topBanner.getImageUrl()));
            // The listener captures this bind's topBanner, and a later bind replaces the listener.
            mTopBanner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.shouldTrace(-2092407247)) {
                        WormholeHelper.trace("0a90b4ca84895972d2eed647750280ac");
                    }
                    if (mHomeActVenueCallback != null) {
                        mHomeActVenueCallback.onTopBannerClick(topBanner.getGoUrl(), topBanner.getPostName(), topBanner.getPostId());
                    }
                }
            });
        }
    }

    private void bindMidBanner() {
        if (WormholeHelper.shouldTrace(1390018933)) {
            WormholeHelper.trace("4aec74ef7ce3b8bd70e66f9783f22d09");
        }
        ActVenueMidVo middleBanner = mActVenueVo.getMiddleBanner();
        // Cleared first so a rebind does not append rows onto the old ones; on the early return
        // below the container is left empty.
        mMidContainer.removeAllViews();
        if (middleBanner == null || middleBanner.getBanners() == null || middleBanner.getBanners().isEmpty()) {
            return;
        }
        List<List<BannerWithOptVo>> banners = middleBanner.getBanners();
        // Only rows after the first get a divider in front of them, so n rows get n - 1 dividers.
        // Type 0 uses a transparent 3dp gap (colour 0 has zero alpha); other types use a 0.5dp
        // rule in R.color.fk.
        for (int i = 0, size = banners.size(); i < size; i++) {
            if (i != 0) {
                View view = null;
                if (mActVenueVo.getType() == 0) {
                    view = getHorizonalDivider(0, dp3);
                } else {
                    view = getHorizonalDivider(getResources().getColor(R.color.fk), oneHalfDp);
                }
                mMidContainer.addView(view);
            }
            // addRow skips rows that do not have 2 or 3 items, but the divider for such a row has
            // already been added.
            addRow(banners.get(i));
        }

        // The background image is only set when a URL is given.
        if (!StringUtils.isNullOrEmpty(middleBanner.getBgImgUrl())) {
            mMidContainerBg.setImageURI(Uri.parse(middleBanner.getBgImgUrl()));
        }
        // For type 0 with no bottom banner, a transparent 15dp spacer closes the grid.
        if (mActVenueVo.getLowBanner() == null && mActVenueVo.getType() == 0) {
            mMidContainer.addView(getHorizonalDivider(0, dp15));
        }
    }

    /**
     * Turns one row of 2 or 3 banners into a FlexboxLayout of equal-width image cells with
     * vertical dividers between them, and appends it to mMidContainer.
     */
    private void addRow(final List<BannerWithOptVo> rowData) {
        if (WormholeHelper.shouldTrace(-1930561136)) {
            WormholeHelper.trace("a7fbe10f95fad831a2efc0252ab3adb0");
        }
        if (rowData == null || rowData.isEmpty()) {
            return;
        }
        int size = rowData.size();
        // Any other row size, such as 1 or 4, yields no row at all.
        if (size != 2 && size != 3) {
            return;
        }
        int itemWidth = 0;
        int itemHeight = 0;
        if (mActVenueVo.getType() == 0) {
            // The gutters and side padding are subtracted before splitting the width. Example at
            // 1080px and density 3 with 3 items: (1080 - 18 - 48) / 3 = 338, a square 338px cell.
            // With 2 items: (1080 - 9 - 48) / 2 = 511, and the height is (int)(511 * 3 / 5) = 306.
            itemWidth = (mScreenWidth - dp3 * (size - 1) - dp8 * 2) / size;
            if (size == 2) {
                itemHeight = (int) ((itemWidth * 3.0f) / 5.0f);
            } else {
                itemHeight = itemWidth;
            }
        } else {
            // With no padding, only the 0.5dp rules are subtracted. Example with oneHalfDp = 2 and
            // 3 items: (1080 - 4) / 3 = 358, and the height is (int)(358 * 27 / 25) = 386. With 2
            // items the width is 539 and the height is 323. Integer division can leave up to size
            // - 1 pixels unused.
            itemWidth = (mScreenWidth - oneHalfDp * (size - 1)) / size;
            if (size == 2) {
                itemHeight = (int) ((itemWidth * 3.0f) / 5.0f);
            } else {
                itemHeight = (int) ((itemWidth * 27.0f) / 25.0f);
            }
        }
        FlexboxLayout flexboxLayout = new FlexboxLayout(getContext());
        if (mActVenueVo.getType() == 0) {
            // This padding matches the dp8 * 2 subtracted from the width for type 0.
            flexboxLayout.setPadding(dp8, 0, dp8, 0);
        }
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                // The divider width per type matches the gap subtracted in the width formula, so
                // the cells and dividers fit across the row.
                flexboxLayout.addView(getVerticalDivider(itemHeight));
            }
            ZZSimpleDraweeView draweeView = new ZZSimpleDraweeView(getContext());
            GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
            if (hierarchy != null) {
                // FIT_XY stretches each image to the computed cell box regardless of the image's
                // own aspect ratio.
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                hierarchy.setPlaceholderImage(R.color.ou);
            }
            draweeView.setLayoutParams(new FlexboxLayout.LayoutParams(itemWidth, itemHeight));
            UIImageUtils.setImageUrl(draweeView, rowData.get(i).getImageUrl());
            // Copied to a final local for the anonymous listener. The item is looked up in rowData
            // when the click happens.
            final int pos = i;
            draweeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.shouldTrace(-1764824586)) {
                        WormholeHelper.trace("f4d563b861558787cd5cd9af5c04d477");
                    }
                    if (mHomeActVenueCallback != null) {
                        mHomeActVenueCallback.onMiddleBannerClick(rowData.get(pos).getGoOperation(), rowData.get(pos).getPostId());
                    }
                }
            });
            flexboxLayout.addView(draweeView);
        }
        mMidContainer.addView(flexboxLayout);
    }

    /**
     * Shows the bottom banner with a title and countdown, and swaps to the post-countdown title
     * and colour when the countdown completes.
     */
    private void bindBottomBanner() {
        if (WormholeHelper.shouldTrace(454961722)) {
            WormholeHelper.trace("1ec179e733b6d7956218bd6973bb8588");
        }
        final BannerWithCountDownVo bottomBanner = mActVenueVo.getLowBanner();
        // With no bottom banner the container is hidden and the countdown is not restarted;
        // bindData has already stopped it.
        if (bottomBanner == null) {
            mBottomContainer.setVisibility(GONE);
            return;
        } else if (mBottomContainer.getVisibility() != VISIBLE) {
            mBottomContainer.setVisibility(VISIBLE);
        }
        // The background height is one tenth of the screen width, the same as a non-type-0 top
        // banner.
        mBottomContainerBg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mTenthScreenWidth));
        if (!StringUtils.isNullOrEmpty(bottomBanner.getImageUrl())) {
            mBottomContainerBg.setImageURI(Uri.parse(bottomBanner.getImageUrl()));
        }
        mBottomContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldTrace(1754597213)) {
                    WormholeHelper.trace("389d7b5b6128860812a9132e197d7f95");
                }
                if (mHomeActVenueCallback != null) {
                    mHomeActVenueCallback.onBottomBannerClick(bottomBanner.getGoUrl(), bottomBanner.getPostName(), bottomBanner.getPostId());
                }
            }
        });
        // The text is cleared when no title is given, so text from an earlier bind does not
        // remain.
        if (!StringUtils.isNullOrEmpty(bottomBanner.getCountDownTitle())) {
            mBottomDescriptTv.setText(bottomBanner.getCountDownTitle());
        } else {
            mBottomDescriptTv.setText("");
        }
        // The colour is only changed when one is given, so otherwise the previous colour stays.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (!StringUtils.isNullOrEmpty(bottomBanner.getCountDownTitleColor())) {
            mBottomDescriptTv.setTextColor(Color.parseColor(bottomBanner.getCountDownTitleColor()));
        }
        // The callback captures this bind's bottomBanner. On completion it hides the countdown
        // view and switches the text to title and titleColor, with the same empty-text and
        // keep-colour rules as above.
        mCountDownView.setCountDownCompleteCallback(new CountDownView.CountDownCompleteCallback() {
            @Override
            public void onCountDownCompleted() {
                if (WormholeHelper.shouldTrace(154973163)) {
                    WormholeHelper.trace("9a7f524a6d197a378d7757f669ff9c61");
                }
                mCountDownView.setVisibility(GONE);
                if (!StringUtils.isNullOrEmpty(bottomBanner.getTitle())) {
                    mBottomDescriptTv.setText(bottomBanner.getTitle());
                } else {
                    mBottomDescriptTv.setText("");
                }
                if (!StringUtils.isNullOrEmpty(bottomBanner.getTitleColor())) {
                    mBottomDescriptTv.setTextColor(Color.parseColor(bottomBanner.getTitleColor()));
                }
            }
        });
        // The completion callback is registered first, so it is already in place when the
        // countdown value is handed over.
        mCountDownView.setSecondInFuture(bottomBanner.getCountDown());
    }

    /**
     * Builds a full-width horizontal divider whose height is the given pixel value. Colour 0 makes
     * it a transparent spacer. It uses LinearLayout params because it is added to mMidContainer.
     */
    private View getHorizonalDivider(int color, int dp) {
        if (WormholeHelper.shouldTrace(-61493138)) {
            WormholeHelper.trace("916d67d3802d4058ce204da163928067");
        }
        View divider = new View(getContext());
        divider.setBackgroundColor(color);
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp));
        return divider;
    }

    /**
     * The divider width follows the same type split as addRow's width formula: 0.5dp in
     * R.color.fk, or a transparent 3dp gap. The height is the cell height passed in.
     */
    private View getVerticalDivider(int height) {
        if (WormholeHelper.shouldTrace(1869905292)) {
            WormholeHelper.trace("bda0a377a24e6cd925c64d32251d74e2");
        }
        View divider = new View(getContext());
        if (mActVenueVo.getType() != 0) {
            divider.setBackgroundColor(getResources().getColor(R.color.fk));
            divider.setLayoutParams(new LinearLayout.LayoutParams(oneHalfDp, height));
        } else {
            divider.setBackgroundColor(0);
            divider.setLayoutParams(new LinearLayout.LayoutParams(dp3, height));
        }
        return divider;
    }

    /**
     * Passing null turns off click forwarding without removing the listeners.
     */
    public void setActVenueCallback(ActVenueCallback callback) {
        if (WormholeHelper.shouldTrace(1171685216)) {
            WormholeHelper.trace("54dad8f86370d3061248f299af459fc2");
        }
        this.mHomeActVenueCallback = callback;
    }

    /**
     * Also called at the start of every bindData.
     */
    public void stopCountDown() {
        if (WormholeHelper.shouldTrace(-123930984)) {
            WormholeHelper.trace("0f1c9877fa675f4018620444722cd966");
        }
        mCountDownView.stopCountDown();
    }

    /**
     * Middle cells report a JumpOperation, while the top and bottom banners report a URL string
     * with a post name and id.
     */
    public interface ActVenueCallback {
        void onTopBannerClick(String url, String postName, String postId);
        void onMiddleBannerClick(JumpOperation goOperation, String postId);
        void onBottomBannerClick(String url, String postName, String postId);
    }
}
