/*
 * Shows a list of image paths or URLs as a full-screen swipeable pager with a header bar whose
 * buttons depend on a mode string, and reports the user's actions on the current image to callers.
 * Callers pass in images with setImages, choose the buttons with setMode and may jump to a page
 * with setImagePosition. The inner adapter loads each page through Fresco with a progress wheel
 * and sends taps on the image back to the outer onClick. Page changes keep mCurrentPath and the "n
 * / total" title current. Select, edit, delete, complete and save actions go out through
 * IImageRefresh, either on the hosting Context or on a listener that was set, and detail or
 * big-image taps are posted as events. The outer view and the adapter share mRefreshPosition,
 * which decides which pages are rebuilt when the data changes.
 */
package com.dortefen.ralsavex.components.pictureselect;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.BigImageEvent;
import com.dortefen.ralsavex.event.ViewDetailEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.handle.DialogCallback;
import com.ralsavex.uilib.dialog.handle.DialogBuilder;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.image.zoomable.subscale.OnViewTapListener;
import com.ralsavex.uilib.image.zoomable.subscale.OnPhotoTapListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地图片浏览View
 */
public class LocalImagePager extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Kept from construction and used for the adapter's per-page inflation.
     */
    private LayoutInflater mInflater;
    /**
     * Checked with instanceof IImageRefresh before callbacks, and cast to TempBaseActivity when
     * the delete dialog is shown, so it must be that activity type whenever delete is used.
     */
    private Context mContext;
    /**
     * The caller's list as given, indexed by pager position to find mCurrentPath; the adapter gets
     * its own copy instead.
     */
    private List<String> mImageList;
    private HackyViewPager mHackyViewPager;
    private ImagePagerAdapter mPageAdapter;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private ZZRelativeLayout mHeadLayout;
    private ZZImageView mBackButt;
    private ZZLinearLayout mCheckLayout;
    private ZZImageView mCheckButt;
    private ZZImageView mNomalButt;
    private ZZImageView mDeleteButt;
    private ZZTextView mTitle;
    private View layoutMenuBar;
    private ZZTextView mEditButt;
    private ZZTextView mLookDetailButt;
    private ZZTextView mCompleteButt;
    /**
     * Paths already chosen in select mode; it must be non-null before the select-mode title,
     * complete label or check toggle is used, because its size is read without a null check.
     */
    private List<String> mSelectedImageList;
    /**
     * Path of the page on screen, read from mImageList by position; the check toggle and the edit,
     * complete and save actions all report this path.
     */
    private String mCurrentPath;
    /**
     * Page indexes to drop and rebuild on the next data-set change; the adapter removes each one
     * as it answers getItemPosition, and update clears whatever is left.
     */
    private List<Integer> mRefreshPosition;
    /**
     * Second receiver for edit, delete and save callbacks, used alongside (or instead of) a
     * Context that implements IImageRefresh.
     */
    private IImageRefresh mRefreshListener;
    /**
     * One of the *_MODE constants; it is compared with equals without a null check, so setMode
     * must run before any page change or image tap.
     */
    private String mMode;
    private ZZTextView mSaveButt;
    private String mFromWhere;
    /**
     * Denominator of the complete button's "(selected/total)" label.
     */
    private int mTotalSize = 0;
    /**
     * Set to true by setView in review and save modes.
     */
    private boolean isSupportLongPressSave = false;
    /**
     * Gets the page position when an image is long-pressed.
     */
    private IImageLongClickListener mImageLongClickListener;

    /**
     * 模式==选择模式【可以查看图片，选择图片，确定选择的图片】
     */
    public static final String SELECT_MODE = "SELECT_MODE";
    /**
     * 模式==删除模式【可以删除图片】
     */
    public static final String DELETE_MODE = "DELETE_MODE";
    /**
     * 模式==编辑模式【可以编辑图片，删除图片】
     */
    public static final String EDIT_MODE = "EDIT_MODE";
    /**
     * 模式==详情模式【可以查看图片详情】
     */
    public static final String DETAIL_MODE = "DETAIL_MODE";
    /**
     * 模式==回顾模式【只可以浏览图片】
     */
    public static final String REVIEW_MODE = "REVIEW_MODE";
    /**
     * 模式==保存模式【可以浏览图片，保存图片】
     */
    public static final String SAVE_MODE = "SAVE_MODE";

    /**
     * Delegates to the two-argument constructor, which is the one that inflates the layout and
     * wires every view.
     */
    public LocalImagePager(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this FrameLayout, attaches a fresh adapter and registers this view
     * as the click receiver for the header buttons and for the adapter's image taps.
     */
    public LocalImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.y6, this);

        mHackyViewPager = (HackyViewPager) findViewById(R.id.by4);
        // Registering this view means page changes update title and path here before they are
        // forwarded to mOnPageChangeListener.
        mHackyViewPager.setOnPageChangeListener(this);
        mPageAdapter = new ImagePagerAdapter();
        mHackyViewPager.setAdapter(mPageAdapter);
        mHackyViewPager.setCurrentItem(0);
        // Image taps from every page come back to onClick as clicks on the drawee view, which is
        // matched there by its id.
        mPageAdapter.setClickListener(this);

        mHeadLayout = (ZZRelativeLayout) findViewById(R.id.by5);
        mBackButt = (ZZImageView) findViewById(R.id.h_);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHeadLayout.getLayoutParams();
        // Pushes the header down by the status bar height so it sits below the status bar instead
        // of under it.
        params.setMargins(0, DensityUtils.getStatusBarHeight(context), 0, 0);
        mHeadLayout.setLayoutParams(params);

        mCheckLayout = (ZZLinearLayout) findViewById(R.id.byc);
        mCheckButt = (ZZImageView) findViewById(R.id.byd);
        mNomalButt = (ZZImageView) findViewById(R.id.bye);
        mDeleteButt = (ZZImageView) findViewById(R.id.by8);
        mTitle = (ZZTextView) findViewById(R.id.by6);
        layoutMenuBar = findViewById(R.id.by_);
        mEditButt = (ZZTextView) findViewById(R.id.bya);
        mLookDetailButt = (ZZTextView) findViewById(R.id.byb);
        mCompleteButt = (ZZTextView) findViewById(R.id.by7);
        mSaveButt = (ZZTextView) findViewById(R.id.by9);

        mCheckLayout.setOnClickListener(this);
        mEditButt.setOnClickListener(this);
        mCompleteButt.setOnClickListener(this);
        mDeleteButt.setOnClickListener(this);
        mLookDetailButt.setOnClickListener(this);
        mSaveButt.setOnClickListener(this);
    }

    /**
     * Only calls super; none of the child views are looked up, so every field stays null when this
     * constructor is used.
     */
    public LocalImagePager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Callback contract for actions on the image on screen; the same interface is used for a
     * Context host and for mRefreshListener.
     */
    public interface IImageRefresh {
        //图片删除
        void onImageDelete(List<String> list, int position);

        //图片点击
        void onImageSelected(String path, boolean isSelected);

        //图片编辑
        void onEdit(String path, int position);

        //选择完成
        void onComplete();
    }

    /**
     * Writes a one-based title, for example position 0 of 5 images gives "1 / 5", and in select
     * mode refreshes the check mark for mCurrentPath, so that field has to be updated before this
     * is called.
     */
    private void changeTitle(int position) {
        // Each method begins with the same guard, which calls WormholeHelper.dispatch with a fixed
        // key only when isHooked returns true for that method's number.
        if (WormholeHelper.isHooked(-1446596033)) {
            WormholeHelper.dispatch("adc3b34960bad5ea509b6740a38cdd2d");
        }
        if (mTitle != null) {
            mTitle.setText((position + 1) + " / " + mImageList.size());
        }
        if (mMode.equals(SELECT_MODE)) {
            visibleCheckButt();
        }
    }

    /**
     * Builds the list the adapter displays: null or empty entries are skipped, and remote URLs
     * have "/tiny/" replaced by "/big/", so ".../tiny/a.jpg" becomes ".../big/a.jpg" while local
     * paths pass through unchanged.
     */
    private List<String> getBigImageUrl() {
        if (WormholeHelper.isHooked(-134161508)) {
            WormholeHelper.dispatch("6920c6011a0fb0be1ebba35c48804301");
        }
        // A null source gives a null result, which update turns into an empty adapter.
        if (mImageList == null) return null;
        List<String> tempImages = new ArrayList<>();
        for (String temp : mImageList) {
            if (!StringUtils.isNullOrEmpty(temp)) {
                String path = temp;
                if (ResourceUtils.isRemoteUrl(temp)) {
                    path = temp.replace("/tiny/", "/big/");
                }
                tempImages.add(path);
            }
        }
        return tempImages;
    }

    /**
     * Positions at or beyond the list size are ignored. mCurrentPath and the title are set here
     * directly because ViewPager fires onPageSelected only when the current item actually changes.
     */
    public void setImagePosition(int position) {
        if (WormholeHelper.isHooked(-1220514732)) {
            WormholeHelper.dispatch("2cbf9bb2702ecb3343fcdd0cd68a269f");
        }
        if (mHackyViewPager != null && mImageList != null && mImageList.size() > position) {
            mCurrentPath = mImageList.get(position);
            mHackyViewPager.setCurrentItem(position);
            changeTitle(position);
        }
    }

    public void setFromWhere(String fromWhere) {
        if (WormholeHelper.isHooked(-1765049205)) {
            WormholeHelper.dispatch("0cbc55228161b768d6d404a083ebd32b");
        }
        mFromWhere = fromWhere;
    }

    /**
     * Replaces the images without changing the selection or the total. The adapter is refreshed at
     * once, so pages marked with setRefreshPage beforehand are rebuilt during this call.
     */
    public void setImages(List<String> list) {
        if (WormholeHelper.isHooked(-1055001948)) {
            WormholeHelper.dispatch("5b3f1b2aaef5fbab556498387d4ca656");
        }
        DebugLog.d("asdf", "LocalImagePager setImages arg[1]");
        this.mImageList = list;

        if (mPageAdapter != null) {
            mPageAdapter.update(getBigImageUrl());
        }

    }

    /**
     * Select-mode variant that also stores the selection and the total, then writes the complete
     * label, for example "<label> (2/9)" for two chosen out of nine; selectedImageList must not be
     * null.
     */
    public void setImages(List<String> list, List<String> selectedImageList, int size) {
        if (WormholeHelper.isHooked(2030803353)) {
            WormholeHelper.dispatch("ebeb583ac978c41011660bce93ae58e7");
        }
        DebugLog.d("asdf", "LocalImagePager setImages arg[3]:" + list);
        mTotalSize = size;
        this.mSelectedImageList = selectedImageList;
        this.mImageList = list;


        if (mPageAdapter != null) {
            mPageAdapter.update(getBigImageUrl());
        }
        mCompleteButt.setText(getResources().getString(R.string.h_) + " (" + mSelectedImageList.size() + "/" + mTotalSize + ")");
    }

    /**
     * Returns the caller's list object itself, not the filtered one the adapter shows.
     */
    public List<String> getImages() {
        if (WormholeHelper.isHooked(-1854133819)) {
            WormholeHelper.dispatch("b80bad22f3ad8163d77b9614a6dcc56f");
        }
        return mImageList;
    }

    /**
     * Replaces any earlier marks with this single page. It takes effect only if setImages runs
     * next, because update both triggers the rebuild and then clears the marks.
     */
    public void setRefreshPage(int position) {
        if (WormholeHelper.isHooked(1301085350)) {
            WormholeHelper.dispatch("1ccd959802effc46e7b9b912b32521df");
        }
        if (mRefreshPosition == null) {
            mRefreshPosition = new ArrayList<>();
        } else {
            mRefreshPosition.clear();
        }
        mRefreshPosition.add(position);
    }

    /**
     * Replaces any earlier marks with the given pages; a null list just leaves the set empty.
     */
    public void setRefreshPage(List<Integer> pageList) {
        if (WormholeHelper.isHooked(152899821)) {
            WormholeHelper.dispatch("4c90515e3efe8ce3422c3a186a12e40b");
        }
        if (mRefreshPosition == null) {
            mRefreshPosition = new ArrayList<>();
        } else {
            mRefreshPosition.clear();
        }
        if (pageList != null) {
            mRefreshPosition.addAll(pageList);
        }
    }

    /**
     * Installs a new, empty adapter so every existing page view is dropped; the pager shows
     * nothing until setImages fills the new adapter.
     */
    public void setWipePage() {
        if (WormholeHelper.isHooked(-1455810137)) {
            WormholeHelper.dispatch("b6ce14712609dffeb0caa44640a29287");
        }
        if (mRefreshPosition != null)
            mRefreshPosition.clear();
        mPageAdapter = new ImagePagerAdapter();
        mPageAdapter.setClickListener(this);
        mHackyViewPager.setAdapter(mPageAdapter);
    }

    /**
     * Stores the new selection, then refreshes the check mark and the "(selected/total)" label to
     * match it.
     */
    public void setSelectedChange(List<String> selectedList) {
        if (WormholeHelper.isHooked(1373953694)) {
            WormholeHelper.dispatch("36eab395c79b399c6edf44d385b5cab9");
        }
        this.mSelectedImageList = selectedList;
        visibleCheckButt();
        mCompleteButt.setText(getResources().getString(R.string.h_) + " (" + mSelectedImageList.size() + "/" + mTotalSize + ")");
    }

    public void setRefreshListener(IImageRefresh refreshListener) {
        if (WormholeHelper.isHooked(-300332657)) {
            WormholeHelper.dispatch("18c5aad188f0e5af10d115818c6d7b85");
        }
        this.mRefreshListener = refreshListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (WormholeHelper.isHooked(-210360808)) {
            WormholeHelper.dispatch("42c7221175f458c39d3950615499df87");
        }
        this.mOnPageChangeListener = onPageChangeListener;
    }

    /**
     * Storing the mode and applying it to the header must happen before page changes or taps,
     * which read mMode.
     */
    public void setMode(String mode) {
        if (WormholeHelper.isHooked(1684747148)) {
            WormholeHelper.dispatch("a00df4a5f9819175a20e4f32f38f1b35");
        }
        this.mMode = mode;
        setView();
    }

    /**
     * Shows exactly the buttons each mode allows. Review and save also hide the whole bottom menu
     * bar, and an unknown mode leaves every visibility as it was.
     */
    private void setView() {
        if (WormholeHelper.isHooked(-507669094)) {
            WormholeHelper.dispatch("f3313c2e65c93e13bf5c611f7d0f8fa1");
        }
        DebugLog.d("asdf", "mMode:" + mMode);
        if (mMode.equals(SELECT_MODE)) {
            mCheckLayout.setVisibility(VISIBLE);
            mCompleteButt.setVisibility(VISIBLE);
            mEditButt.setVisibility(GONE);
            mDeleteButt.setVisibility(GONE);
            mLookDetailButt.setVisibility(GONE);
            mSaveButt.setVisibility(GONE);
        } else if (mMode.equals(DELETE_MODE)) {
            mCheckLayout.setVisibility(GONE);
            mCompleteButt.setVisibility(GONE);
            mEditButt.setVisibility(GONE);
            mDeleteButt.setVisibility(VISIBLE);
            mLookDetailButt.setVisibility(GONE);
            mSaveButt.setVisibility(GONE);
        } else if (mMode.equals(EDIT_MODE)) {
            mCheckLayout.setVisibility(GONE);
            mCompleteButt.setVisibility(GONE);
            mEditButt.setVisibility(VISIBLE);
            mDeleteButt.setVisibility(VISIBLE);
            mLookDetailButt.setVisibility(GONE);
            mSaveButt.setVisibility(GONE);
        } else if (mMode.equals(DETAIL_MODE)) {
            mCheckLayout.setVisibility(GONE);
            mCompleteButt.setVisibility(GONE);
            mEditButt.setVisibility(GONE);
            mDeleteButt.setVisibility(GONE);
            mLookDetailButt.setVisibility(VISIBLE);
            mSaveButt.setVisibility(GONE);
        } else if (mMode.equals(REVIEW_MODE)) {
            layoutMenuBar.setVisibility(GONE);
            mCheckLayout.setVisibility(GONE);
            mCompleteButt.setVisibility(GONE);
            mEditButt.setVisibility(GONE);
            mDeleteButt.setVisibility(GONE);
            mLookDetailButt.setVisibility(GONE);
            mSaveButt.setVisibility(GONE);
            isSupportLongPressSave = true;
        } else if (mMode.equals(SAVE_MODE)) {
            layoutMenuBar.setVisibility(GONE);
            mCheckLayout.setVisibility(GONE);
            mCompleteButt.setVisibility(GONE);
            mEditButt.setVisibility(GONE);
            mDeleteButt.setVisibility(GONE);
            mLookDetailButt.setVisibility(GONE);
            mSaveButt.setVisibility(VISIBLE);
            isSupportLongPressSave = true;
        }
    }

    /**
     * Shows the checked icon if mCurrentPath is in the selection, otherwise the plain icon. The
     * plain icon is set only when the loop reaches the last index without a match, for example
     * selection [a, b] and current c gives plain at i = 1; an empty selection goes straight to
     * plain.
     */
    private void visibleCheckButt() {
        if (WormholeHelper.isHooked(-1012541041)) {
            WormholeHelper.dispatch("8cdb5e858c2d1ca1ad385bd73f77c2a1");
        }
        if (mSelectedImageList.size() != 0) {
            for (int i = 0; i < mSelectedImageList.size(); i++) {
                if (mSelectedImageList.get(i).equals(mCurrentPath)) {
                    mCheckButt.setVisibility(VISIBLE);
                    mNomalButt.setVisibility(GONE);
                    break;
                } else if (i == mSelectedImageList.size() - 1) {
                    mCheckButt.setVisibility(GONE);
                    mNomalButt.setVisibility(VISIBLE);
                }
            }
        } else {
            mCheckButt.setVisibility(GONE);
            mNomalButt.setVisibility(VISIBLE);
        }
    }

    /**
     * Looks up the new current path by position in mImageList, updates the title, logs a trace
     * event and then forwards the call to the external listener.
     */
    @Override
    public void onPageSelected(int position) {
        if (WormholeHelper.isHooked(-1253917525)) {
            WormholeHelper.dispatch("b2bec2b31b492c86cf499ad3d09b2cf4");
        }
        mCurrentPath = mImageList.get(position);
        changeTitle(position);
        TraceUtils.trace("pageImageBrowse", "topBigPhotoSlide");

        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    /**
     * Passed straight to the external page-change listener, if one is set.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (WormholeHelper.isHooked(1612704748)) {
            WormholeHelper.dispatch("c973da276e64df2239d6564f723f892a");
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(arg0, arg1, arg2);
        }
    }

    /**
     * Passed straight to the external page-change listener, if one is set.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
        if (WormholeHelper.isHooked(-244831979)) {
            WormholeHelper.dispatch("492f3a1f326314118f00369c96873eb3");
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(arg0);
        }
    }


    /**
     * Builds one zoomable page per entry of its own copy of the image list, treats each page view
     * as its own key, and sends taps back through mListener.
     */
    public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
        /**
         * The adapter's private copy, filled only by update, so changes made later to the caller's
         * list do not reach the pager.
         */
        private List<String> mImages;

        ImagePagerAdapter() {
        }

        private List<String> getImages() {
            if (WormholeHelper.isHooked(-2018639294)) {
                WormholeHelper.dispatch("0f103d29fd591431e740da126380672b");
            }
            return mImages;
        }

        /**
         * Copies the images into the private list and notifies the pager, which asks
         * getItemPosition about every live page during that call; any refresh marks still left
         * afterwards are cleared so they do not carry into a later update.
         */
        private void update(List<String> images) {
            if (WormholeHelper.isHooked(-314889450)) {
                WormholeHelper.dispatch("4a5979848c4af71e2864dcb4ad43d117");
            }
            if (mImages == null) {
                mImages = new ArrayList<>();
            } else {
                mImages.clear();
            }
            if (images != null) {
                mImages.addAll(images);
            }
            notifyDataSetChanged();

            if (mRefreshPosition != null) {
                mRefreshPosition.clear();
            }

        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mImages != null ? mImages.size() : 0;
        }

        /**
         * Inflates a page, tags it with its position for getItemPosition, starts a Fresco load
         * sized to at most 800 by 800 and adds the view to the pager. The returned view is also
         * the key checked in isViewFromObject.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            if (WormholeHelper.isHooked(-543742918)) {
                WormholeHelper.dispatch("6e002c83a20d34c90ec30ca0986232ce");
            }
            View itemView = mInflater.inflate(R.layout.u0, container, false);
            itemView.setTag(position);
            String imgUrl = mImages.get(position);
            imgUrl = ResourceUtils.isLocalPath(imgUrl) ? "file://" + imgUrl : imgUrl;
            Logger.d("testIten %s", imgUrl);

            final ProgressWheel progressWheel = (ProgressWheel) itemView.findViewById(R.id.bp2);
            progressWheel.setProgress(0);
            progressWheel.setText("0%");

            final ExcellentDraweeView drawee = (ExcellentDraweeView) itemView.findViewById(R.id.bp1);
            // Always returns true so the long press is consumed, even when no long-click listener
            // is set; the page's position is what gets reported.
            drawee.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (WormholeHelper.isHooked(1690101186)) {
                        WormholeHelper.dispatch("67a33fcadb074c1e05e157043f099903");
                    }
                    if (mImageLongClickListener != null) {
                        mImageLongClickListener.onImageLongClick(position);
                    }

                    return true;
                }
            });

            // Taps on the photo and on the empty area around it both pass the drawee to mListener,
            // which reaches the outer onClick under the drawee's id.
            drawee.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (WormholeHelper.isHooked(2055343300)) {
                        WormholeHelper.dispatch("5b11a0a45bfe6b7d226cbbb88463442f");
                    }
                    if (mListener != null) {
                        mListener.onClick(drawee);
                    }
                }
            });
            drawee.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (WormholeHelper.isHooked(-1581959020)) {
                        WormholeHelper.dispatch("b85da2f1045a85bdee54e1daad8e830a");
                    }
                    if (mListener != null) {
                        mListener.onClick(drawee);
                    }
                }
            });

            // Ties the progress wheel and zooming to the load state: the final image hides the
            // wheel and enables the zoom matrix with the real image size, an intermediate image
            // enables zoom but keeps the wheel, and either failure hides the wheel and turns
            // zooming off.
            BaseControllerListener<ImageInfo> mControllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onSubmit(String id, Object o) {
                    if (WormholeHelper.isHooked(1139400203)) {
                        WormholeHelper.dispatch("a6db8ec6ecee99766e769f5d13de983b");
                    }
                    super.onSubmit(id, o);
                }

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    if (WormholeHelper.isHooked(963834483)) {
                        WormholeHelper.dispatch("38b7eab47c36a9d71cf4060c95ed8fd3");
                    }
                    super.onFinalImageSet(id, imageInfo, animatable);
                    progressWheel.setVisibility(GONE);
                    drawee.setEnableDraweeMatrix(true);
                    // Without image info the drawee keeps its previous size values.
                    if (imageInfo != null)
                        drawee.update(imageInfo.getWidth(), imageInfo.getHeight());
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    if (WormholeHelper.isHooked(397653065)) {
                        WormholeHelper.dispatch("809eb004145d6b481ff0cd68aa3a3e7f");
                    }
                    super.onFailure(id, throwable);
                    progressWheel.setVisibility(GONE);
                    drawee.setEnableDraweeMatrix(false);
                }

                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    if (WormholeHelper.isHooked(1627599429)) {
                        WormholeHelper.dispatch("17fd151cfc3f929157838296d9995215");
                    }
                    super.onIntermediateImageSet(id, imageInfo);
                    drawee.setEnableDraweeMatrix(true);
                    if (imageInfo != null) {
                        drawee.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {
                    if (WormholeHelper.isHooked(305249460)) {
                        WormholeHelper.dispatch("373e8369ad150883bf4426ceea8db6e5");
                    }
                    super.onIntermediateImageFailed(id, throwable);
                    progressWheel.setVisibility(GONE);
                    drawee.setEnableDraweeMatrix(false);
                }

                @Override
                public void onRelease(String id) {
                    if (WormholeHelper.isHooked(-1414417844)) {
                        WormholeHelper.dispatch("bd6dbbfd2ca5a22649eb402596083078");
                    }
                    super.onRelease(id);
                }
            };

            Uri uri = Uri.parse(imgUrl);
            AbstractDraweeController controller = null;
            // ResizeOptions asks Fresco to decode down to about 800 by 800, which limits bitmap
            // memory for large images.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(800, 800))
                    .build();
            if (UriUtil.isLocalFileUri(uri)) {
                controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setControllerListener(mControllerListener)
                        .setTapToRetryEnabled(false)
                        .setOldController(drawee.getController())
                        .build();
            } else {
                controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setControllerListener(mControllerListener)
                        .setTapToRetryEnabled(false)
                        .setOldController(drawee.getController())
                        .build();
            }
            // Scales the image to fit inside the page, stretches the failure drawable to fill it,
            // and uses a progress drawable whose level changes drive the wheel.
            GenericDraweeHierarchy my = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setFailureImage(mContext.getResources().getDrawable(R.drawable.aa7), ScalingUtils.ScaleType.FIT_XY)
                    .setProgressBarImage(new ProgressBarDrawable() {
                        @Override
                        protected boolean onLevelChange(int level) {
                            if (WormholeHelper.isHooked(-1761422007)) {
                                WormholeHelper.dispatch("5dd8fa7ba43639fc044d7f17b6cac571");
                            }
                            // Fresco levels run from 0 to 10000; level 5000 gives 360 * 0.5 = 180
                            // degrees on the wheel and text "50%", and the text uses integer
                            // division, so 5050 also shows "50%".
                            Double deLeve = 360 * (level / 10000.0);
                            progressWheel.setProgress(deLeve.intValue());
                            progressWheel.setText(level / 100 + "%");
                            return true;
                        }
                    })
                    .build();
            // An OutOfMemoryError while attaching controller or hierarchy is caught and
            // ErrorReporter.gc is called; the page is still added and returned.
            try {
                drawee.setController(controller);
                drawee.setHierarchy(my);
            } catch (OutOfMemoryError localOutOfMemoryError) {
                localOutOfMemoryError.printStackTrace();
                ErrorReporter.gc();
            }
            ((ViewPager) container).addView(itemView, 0);

            return itemView;
        }

        /**
         * A page whose tagged position is in mRefreshPosition returns POSITION_NONE once and is
         * removed from the set, so the pager destroys and re-creates only that page; all other
         * pages keep the default answer and stay as they are.
         */
        @Override
        public int getItemPosition(Object object) {
            if (WormholeHelper.isHooked(1605403451)) {
                WormholeHelper.dispatch("a9c5907b4a424d7143bdf969f04a12f1");
            }
            int position = (int) ((View) object).getTag();
            if (position >= 0 && mRefreshPosition != null && mRefreshPosition.contains(position)) {
                mRefreshPosition.remove((Integer) position);
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        /**
         * Forwards to mListener, which the outer view sets to itself.
         */
        @Override
        public void onClick(View view) {
            if (WormholeHelper.isHooked(1167869637)) {
                WormholeHelper.dispatch("9997c18bf6f2e79d8ab86b40e498aeda");
            }
            if (mListener != null) {
                mListener.onClick(view);
            }
        }

        /**
         * Removes the page view; this view is the same object that instantiateItem returned as the
         * key.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (WormholeHelper.isHooked(116603909)) {
                WormholeHelper.dispatch("aac4a4d54555e310c461a1ebc8d7efcc");
            }
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void startUpdate(View container) {
            if (WormholeHelper.isHooked(-1616986827)) {
                WormholeHelper.dispatch("6110c46e32b7b91cba2e554ac18a1878");
            }
        }

        @Override
        public void finishUpdate(View container) {
            if (WormholeHelper.isHooked(-2010531875)) {
                WormholeHelper.dispatch("d01aa8f029d4de6ff7dd1248a7187727");
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            if (WormholeHelper.isHooked(-1022283985)) {
                WormholeHelper.dispatch("32c509d8cac6647fb32b19c1fa25dc5d");
            }
            // The key returned by instantiateItem is the page view itself, so an identity-style
            // equality test is enough.
            return view.equals(object);
        }

        /**
         * Nothing is restored, so after a state restore the pages are rebuilt from whatever the
         * adapter holds at that point.
         */
        @Override
        public void restoreState(Parcelable p, ClassLoader classLoader) {
            if (WormholeHelper.isHooked(-1875975445)) {
                WormholeHelper.dispatch("640881d83b74e3aa2a75ba3e1e76eca0");
            }
        }

        /**
         * Returning null means the adapter adds nothing to the pager's saved state.
         */
        @Override
        public Parcelable saveState() {
            if (WormholeHelper.isHooked(-491076133)) {
                WormholeHelper.dispatch("b0574aa35c323d08c5aef7bff1422dee");
            }
            return null;
        }

        private OnClickListener mListener;

        /**
         * Set to the outer LocalImagePager both in the constructor and in setWipePage, so taps on
         * any page reach the outer onClick.
         */
        public void setClickListener(OnClickListener listener) {
            if (WormholeHelper.isHooked(-69248572)) {
                WormholeHelper.dispatch("97fa7b67d955e4e2e5f1a5ab043ba6c9");
            }
            mListener = listener;
        }
    }

    /**
     * Routes header buttons and image taps by view id. Selection, complete and one edit callback
     * go only to a Context that implements IImageRefresh, while edit, delete and save also go to
     * mRefreshListener.
     */
    @Override
    public void onClick(View view) {
        if (WormholeHelper.isHooked(-881734827)) {
            WormholeHelper.dispatch("e15f7dc7511f07a232a82347dfe3b85c");
        }
        switch (view.getId()) {
            case R.id.byc:
                // The toggle reports the opposite of what is shown: a visible check sends false
                // (deselect) and a visible plain icon sends true; the host is expected to call
                // setSelectedChange to update the icons.
                if (mCheckButt.getVisibility() == VISIBLE) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onImageSelected(mCurrentPath, false);
                    }
                } else if (mNomalButt.getVisibility() == VISIBLE) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onImageSelected(mCurrentPath, true);
                    }
                }
                break;
            case R.id.byb:
                DebugLog.d("asdf", "点击查看详情");
                // The detail event carries mFromWhere so a receiver can tell which screen started
                // it.
                ViewDetailEvent event = new ViewDetailEvent();
                event.setFromWhere(mFromWhere);
                EventDispatcher.post(event);
                break;
            case R.id.bya:
                // Edit runs only when the current pager index is inside mImageList, and both
                // receivers get the same path and index.
                if (mHackyViewPager != null && mImageList != null && mHackyViewPager.getCurrentItem() < mImageList.size()) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onEdit(mCurrentPath, mHackyViewPager.getCurrentItem());
                    }
                    if (mRefreshListener != null) {
                        mRefreshListener.onEdit(mCurrentPath, mHackyViewPager.getCurrentItem());
                    }
                }
                break;
            case R.id.by8:
                deletePic();
                break;
            case R.id.by7:
                // With nothing chosen, completing first selects the current image, so one image is
                // reported as chosen before onComplete.
                if (mSelectedImageList.size() == 0) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onImageSelected(mCurrentPath, true);
                    }
                }
                if (mContext instanceof IImageRefresh) {
                    ((IImageRefresh) mContext).onComplete();
                }
                break;
            case R.id.bp1:
                DebugLog.d("asdf", "点击预览大图B");
                // Image taps post BigImageEvent only in the detail, review and save modes; in
                // select, delete and edit modes a tap does nothing here.
                if (mMode.equals(DETAIL_MODE) || mMode.equals(REVIEW_MODE) || mMode.equals(SAVE_MODE)) {
                    EventDispatcher.post(new BigImageEvent());
                }
                break;
            case R.id.by9:
                DebugLog.d("asdf", "点击保存");
                // Save reuses the selection callback with true for the current path, and it goes
                // only to mRefreshListener.
                if (mRefreshListener != null && mCurrentPath != null) {
                    mRefreshListener.onImageSelected(mCurrentPath, true);
                }
                break;
        }
    }

    /**
     * Asks for confirmation in a two-button dialog, shown with the activity's fragment manager,
     * before any delete is reported.
     */
    private void deletePic() {
        if (WormholeHelper.isHooked(1919592753)) {
            WormholeHelper.dispatch("c8b3d32523e76d34ad441873437456a5");
        }
        DialogBuilder.create().setType("titleContentLeftAndRightTwoBtnType")
                .setContent(new DialogContentBuilder().setTitle(ResourceUtils.getString(R.string.uf)).setButtons(
                        new String[]{ResourceUtils.getString(R.string.ei), ResourceUtils.getString(R.string.ma)}))
                .setConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (WormholeHelper.isHooked(148701525)) {
                    WormholeHelper.dispatch("cfda2cfe98fbf0810102008cf2f4b4f3");
                }
                switch (dialogResult.getPosition()) {
                    case 1002://本地删除
                        // Each early return leaves the pager and lists untouched when the current
                        // index cannot be mapped into mImageList.
                        if (mHackyViewPager == null || mImageList == null) {
                            return;
                        }
                        if (mHackyViewPager.getCurrentItem() >= mImageList.size()) {
                            return;
                        }
                        int position = mHackyViewPager.getCurrentItem();
                        if (position < 0 || position >= mImageList.size()) {
                            return;
                        }
                        // Builds a new list without the current image, so for [a, b, c] at
                        // position 1 the receivers get [a, c] and 1. mImageList itself is not
                        // changed; callers apply the change through setImages.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < mImageList.size(); i++) {
                            if (i != position) {
                                list.add(mImageList.get(i));
                            }
                        }
                        if (getContext() instanceof IImageRefresh) {
                            ((IImageRefresh) getContext()).onImageDelete(list, position);
                        }
                        if (mRefreshListener != null) {
                            mRefreshListener.onImageDelete(list, position);
                        }
                        break;
                }
            }
        }).show(((TempBaseActivity) mContext).getSupportFragmentManager());
    }

    /**
     * A null listener is ignored, so it never clears a back handler that is already set.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        if (WormholeHelper.isHooked(-1167169114)) {
            WormholeHelper.dispatch("e6f716ce18ffec80abe15bed7a6d64c4");
        }
        if (listener != null) {
            mBackButt.setOnClickListener(listener);
        }
    }

    /**
     * Unlike the back listener, null is stored here, which turns off long-press reporting while
     * the press is still consumed.
     */
    public void setImageLongClickListener(IImageLongClickListener listener) {
        if (WormholeHelper.isHooked(922388197)) {
            WormholeHelper.dispatch("40c141808d574e9ae0f265530aebe34c");
        }
        mImageLongClickListener = listener;
    }

}
