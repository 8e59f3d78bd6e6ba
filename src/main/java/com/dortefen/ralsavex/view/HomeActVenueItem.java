/*
 * A home-screen block with three parts: a top banner image, a middle grid of image rows holding 2
 * or 3 images each, and a bottom banner whose countdown text changes to a title when the countdown
 * ends. bindData is the entry point: it stops any running countdown, stores the ActVenueVo, then
 * binds the top, middle and bottom parts in that order. All three parts read mActVenueVo and the
 * pixel sizes worked out once in initView. Type 0 selects transparent 3dp gaps, 8dp side padding
 * and a taller top banner, while other types use 0.5dp coloured dividers across the full width.
 * Clicks go to an optional ActVenueCallback, which is checked for null at click time.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.home.ActVenueMidVo;
import com.dortefen.ralsavex.vo.home.ActVenueVo;
import com.dortefen.ralsavex.vo.home.BannerWithCountDownVo;
import com.dortefen.ralsavex.vo.home.BannerWithOptVo;
import com.dortefen.ralsavex.vo.home.HomeBannerEntity;
import com.dortefen.ralsavex.vo.home.JumpOperation;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * banner运营控件
 */
public class HomeActVenueItem extends ZZRelativeLayout {

    /**
     * 顶部banner
     */
    private ZZSimpleDraweeView mTopBanner;

    /**
     * 中部container
     */
    private ZZLinearLayout mMidContainer;
    /**
     * 中部背景
     */
    private ZZSimpleDraweeView mMidContainerBg;

    /**
     * 底部container
     */
    private ZZRelativeLayout mBottomContainer;
    /**
     * 底部背景
     */
    private ZZSimpleDraweeView mBottomContainerBg;

    /**
     * 底部文字简述
     */
    TextView mBottomDescriptTv;

    /**
     * 底部倒计时
     */
    CountDownView mCountDownView;

    /**
     * Both lines are hidden for type 0 and shown for every other type, on each bind.
     */
    private View mLine1;
    private View mLine2;

    /**
     * Full screen width in pixels, the basis for banner heights and grid image widths.
     */
    private int mScreenWidth;
    /**
     * 屏幕宽度的fifth
     */
    private int mFifthScreenWidth;
    /**
     * 屏幕宽度的tenth
     */
    private int mTenthScreenWidth;

    /**
     * Half a dp rounded to whole pixels, for example (int)(3 * 0.5 + 0.5) = 2 px at density 3;
     * used as divider thickness for types other than 0.
     */
    private int oneHalfDp;

    /**
     * Gap between images and between rows for type 0; addRow subtracts the same amount so a row
     * fills its width.
     */
    private int dp3;

    /**
     * Left and right padding of each type 0 row, counted twice in the type 0 width calculation.
     */
    private int dp8;

    /**
     * Height of the spacer added under the grid when type is 0 and there is no bottom banner.
     */
    private int dp15;

    /**
     * The bound data, null until the first bindData; the bind and divider helpers read it, so they
     * run only after it is set.
     */
    private ActVenueVo mActVenueVo;

    /**
     * banner运营控件回调
     */
    public interface ActVenueCallback {
        void onTopBannerClick(String goUrl, String postName, String postId);

        /**
         * Middle images pass a JumpOperation, whereas the top and bottom banners pass a URL and a
         * name.
         */
        void onMiddleBannerClick(JumpOperation goOperation, String postId);

        void onBottomBannerClick(String goUrl, String postName, String postId);
    }

    /**
     * banner运营控件回调
     */
    ActVenueCallback mHomeActVenueCallback;

    public HomeActVenueItem(Context context) {
        // A null AttributeSet gives the same setup as inflating from XML without attributes.
        this(context, null);
    }

    public HomeActVenueItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this view before
        // the lookups below.
        LayoutInflater.from(context).inflate(R.layout.ns, this);
        mTopBanner = findViewById(R.id.asl);
        mMidContainer = findViewById(R.id.asn);
        mMidContainerBg = findViewById(R.id.asm);
        mBottomContainer = findViewById(R.id.aso);
        mBottomContainerBg = findViewById(R.id.asp);
        mBottomDescriptTv = findViewById(R.id.asq);
        mCountDownView = findViewById(R.id.asr);
        mLine1 = findViewById(R.id.ass);
        mLine2 = findViewById(R.id.ast);
        DisplayMetrics mDisplayMetrics = SystemUtil.getDisplayMetrics2();
        // Values round to the nearest pixel, for example dp3 = (int)(3 * 3 + 0.5) = 9 and dp8 = 24
        // at density 3.
        oneHalfDp = (int) (mDisplayMetrics.density * 0.5 + 0.5);
        dp3 = (int) (3 * mDisplayMetrics.density + 0.5);
        dp8 = (int) (8 * mDisplayMetrics.density + 0.5);
        dp15 = (int) (15 * mDisplayMetrics.density + 0.5);
        mScreenWidth = SystemUtil.getDisplayMetrics2().widthPixels;
        // For a 1080 px wide screen this gives 216 and 108.
        mFifthScreenWidth = (int) (mScreenWidth * 0.2f + 0.5);
        mTenthScreenWidth = (int) (mScreenWidth * 0.1f + 0.5);
    }

    public void setActVenueCallback(ActVenueCallback callback) {
        mHomeActVenueCallback = callback;
    }

    public void bindData(ActVenueVo actVenueVo) {
        // A null argument leaves the previous content and any running countdown untouched.
        if (actVenueVo == null) {
            return;
        }
        // Stopping first matters because bindBottomBanner returns early when there is no bottom
        // banner, and that would leave the old timer running.
        stopCountDown();
        mActVenueVo = actVenueVo;
        if (mActVenueVo.getType() == 0) {
            mLine1.setVisibility(View.GONE);
            mLine2.setVisibility(View.GONE);
        } else {
            mLine1.setVisibility(View.VISIBLE);
            mLine2.setVisibility(View.VISIBLE);
        }

        bindTopBanner();
        bindMidBanner();
        bindBottomBanner();
    }

    /**
     * With no top banner or an empty image URL this returns without changes, so the earlier image,
     * size and listener stay.
     */
    private void bindTopBanner() {
        final HomeBannerEntity topBanner = mActVenueVo.getTopBanner();
        if (null == topBanner || StringUtil.isNullOrEmpty(topBanner.getImageUrl())) {
            return;
        }
        if (mActVenueVo.getType() == 0) {
            // Type 0 gets a height of one fifth of the screen width and other types one tenth,
            // which is 216 px or 108 px at 1080 px.
            mTopBanner.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mFifthScreenWidth));
        } else {
            mTopBanner.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTenthScreenWidth));
        }
        mTopBanner.setImageURI(Uri.parse(topBanner.getImageUrl()));
        // The listener captures this bind's topBanner, so a click reports the data from the latest
        // bind that reached this point.
        mTopBanner.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHomeActVenueCallback != null) {
                    mHomeActVenueCallback.onTopBannerClick(topBanner.getGoUrl(), topBanner.getPostName(), topBanner.getPostId());
                }
            }
        });
    }

    private void bindMidBanner() {
        ActVenueMidVo midVo = mActVenueVo.getMiddleBanner();
        // Clearing comes before the empty check, so rebinding never stacks rows, and empty data
        // leaves the grid empty.
        mMidContainer.removeAllViews();
        if (null == midVo || midVo.getBanners() == null || midVo.getBanners().isEmpty()) {
            return;
        }
        List<List<BannerWithOptVo>> midBanners = midVo.getBanners();
        int size = midBanners.size();
        for (int i = 0; i < size; i++) {
            // Dividers go only between rows, so n rows get n - 1 dividers.
            if (i != 0) {
                View divider;
                if (mActVenueVo.getType() != 0) {
                    divider = getHorizonalDivider(getResources().getColor(R.color.dz), oneHalfDp);
                } else {
                    // Colour 0 is fully transparent ARGB, so for type 0 this divider only adds
                    // space.
                    divider = getHorizonalDivider(0, dp3);
                }
                mMidContainer.addView(divider);
            }
            addRow(midBanners.get(i));
        }
        // The background changes only when a URL is present; otherwise the previous background
        // image stays.
        if (!StringUtil.isNullOrEmpty(midVo.getBgImgUrl())) {
            mMidContainerBg.setImageURI(Uri.parse(midVo.getBgImgUrl()));
        }
        if (mActVenueVo.getLowBanner() == null && mActVenueVo.getType() == 0) {
            // This spacer is added after the rows, so it sits at the bottom of the container.
            mMidContainer.addView(getHorizonalDivider(0, dp15));
        }
    }

    private void bindBottomBanner() {
        final BannerWithCountDownVo bottomBanner = mActVenueVo.getLowBanner();
        // Hiding the container is the only change here, so no click listener or countdown is set
        // up.
        if (null == bottomBanner) {
            mBottomContainer.setVisibility(View.GONE);
            return;
        } else if (mBottomContainer.getVisibility() != View.VISIBLE) {
            mBottomContainer.setVisibility(View.VISIBLE);
        }
        mBottomContainerBg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTenthScreenWidth));
        if (!StringUtil.isNullOrEmpty(bottomBanner.getImageUrl())) {
            mBottomContainerBg.setImageURI(Uri.parse(bottomBanner.getImageUrl()));
        }
        mBottomContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHomeActVenueCallback != null) {
                    mHomeActVenueCallback.onBottomBannerClick(bottomBanner.getGoUrl(), bottomBanner.getPostName(), bottomBanner.getPostId());
                }
            }
        });
        // The text is cleared when the title is empty so stale text from an earlier bind does not
        // remain; the colour, however, changes only when given.
        if (!StringUtil.isNullOrEmpty(bottomBanner.getCountDownTitle())) {
            mBottomDescriptTv.setText(bottomBanner.getCountDownTitle());
        } else {
            mBottomDescriptTv.setText("");
        }
        if (!StringUtil.isNullOrEmpty(bottomBanner.getCountDownTitleColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that exception is not caught here.
            mBottomDescriptTv.setTextColor(Color.parseColor(bottomBanner.getCountDownTitleColor()));
        }
        // On completion the countdown hides and the text switches to the banner's plain title and
        // title colour, following the same empty rules as above.
        mCountDownView.setCountDownCompleteCallback(new CountDownView.CountDownCompleteCallback() {
            @Override
            public void onCountDownCompleted() {
                mCountDownView.setVisibility(View.GONE);
                if (!StringUtil.isNullOrEmpty(bottomBanner.getTitle())) {
                    mBottomDescriptTv.setText(bottomBanner.getTitle());
                } else {
                    mBottomDescriptTv.setText("");
                }
                if (!StringUtil.isNullOrEmpty(bottomBanner.getTitleColor())) {
                    mBottomDescriptTv.setTextColor(Color.parseColor(bottomBanner.getTitleColor()));
                }
            }
        });
        // The completion callback is registered before the countdown value is handed over.
        mCountDownView.setSecondInFuture(bottomBanner.getCountDown());
    }

    private void addRow(final List<BannerWithOptVo> row) {
        if (row == null || row.isEmpty()) {
            return;
        }
        int rowSize = row.size();
        // Rows with any other size are skipped silently, so no row and no image are added for
        // them.
        if (rowSize != 2 && rowSize != 3) {
            return;
        }
        int imgWidth;
        int imgHeight;

        if (mActVenueVo.getType() != 0) {
            // Example at 1080 px and density 3 with 3 images: (1080 - 2 * 2) / 3 = 358 wide and
            // 358 * 27 / 25 = 386 high; with 2 images the height is 358 * 3 / 5.
            imgWidth = (mScreenWidth - oneHalfDp * (rowSize - 1)) / rowSize;
            if (rowSize == 2) {
                imgHeight = (int) (imgWidth * 3F / 5F);
            } else {
                imgHeight = (int) (imgWidth * 27F / 25F);
            }
        } else {
            // Example for 2 images at density 3: (1080 - 9 - 48) / 2 = 511 wide and 511 * 3 / 5 =
            // 306 high; rows of 3 images stay square.
            imgWidth = (mScreenWidth - dp3 * (rowSize - 1) - dp8 * 2) / rowSize;
            imgHeight = imgWidth;
            if (rowSize == 2) {
                imgHeight = (int) (imgWidth * 3F / 5F);
            }
        }

        FlexboxLayout flexboxLayout = new FlexboxLayout(getContext());
        if (mActVenueVo.getType() == 0) {
            // This padding matches the dp8 * 2 already subtracted from the image width.
            flexboxLayout.setPadding(dp8, 0, dp8, 0);
        }
        View divider;
        for (int i = 0; i < rowSize; i++) {
            if (i != 0) {
                // Divider widths match the gaps subtracted above, and dividers take the image
                // height so they span the full row.
                divider = getVerticalDivider(imgHeight);
                flexboxLayout.addView(divider);
            }
            // The index is copied to a final local so each click listener reports its own image.
            final int position = i;
            ZZSimpleDraweeView img = new ZZSimpleDraweeView(getContext());
            GenericDraweeHierarchy hierarchy = img.getHierarchy();
            if (hierarchy != null) {
                // FIT_XY stretches the image to the computed box, ignoring its own aspect ratio.
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                hierarchy.setPlaceholderImage(R.color.l6);
            }

            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(imgWidth, imgHeight);
            img.setLayoutParams(layoutParams);
            UIImageUtils.setImageByString(img, row.get(i).getImageUrl());
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHomeActVenueCallback != null) {
                        mHomeActVenueCallback.onMiddleBannerClick(row.get(position).getGoOperation(), row.get(position).getPostId());
                    }
                }
            });
            flexboxLayout.addView(img);
        }
        // Each row becomes one child of mMidContainer, placed after any divider added before it.
        mMidContainer.addView(flexboxLayout);
    }

    private View getVerticalDivider(int imgHeight) {
        View divider = new View(getContext());
        // Type 0 uses a transparent dp3 gap, while other types draw a oneHalfDp line in the dz
        // colour.
        if (mActVenueVo.getType() != 0) {
            divider.setBackgroundColor(getResources().getColor(R.color.dz));
            divider.setLayoutParams(new LinearLayout.LayoutParams(oneHalfDp, imgHeight));
        } else {
            divider.setBackgroundColor(Color.TRANSPARENT);
            divider.setLayoutParams(new LinearLayout.LayoutParams(dp3, imgHeight));
        }
        return divider;
    }

    /**
     * Passing colour 0 gives a transparent spacer of the given height.
     */
    private View getHorizonalDivider(int color, int height) {
        View divider = new View(getContext());
        divider.setBackgroundColor(color);
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return divider;
    }

    /**
     * This is public and is also called at the start of every bindData that gets a non-null
     * argument.
     */
    public void stopCountDown() {
        mCountDownView.stopCountDown();
    }
}
