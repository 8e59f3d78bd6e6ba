/*
 * Shows a full-screen, swipeable pager of local or remote images and videos, with a header and
 * bottom bar whose buttons depend on a mode string set through setMode. Callers supply the media
 * list through setImages. getConvertMediaVos rewrites image URLs and passes the list to the inner
 * MediaPagerAdapter, which builds one page per item and then announces a selected page back to
 * this view. Page changes, taps and button clicks arrive in onPageSelected and onClick, which
 * update the title, check state and cover button, then report edit, delete, select, complete and
 * save actions to IImageRefresh listeners. Video pages are kept in mItemViewList by position, so
 * downloads can find their views and swipes can pause playback. Most methods open with a
 * WormholeHelper.isEnabled guard and a trace call.
 */
package com.dortefen.ralsavex.components.pictureselect;

import android.app.Activity;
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
import android.widget.ImageView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.downloader.core.DownloadListener;
import com.dortefen.downloader.core.DownloadResult;
import com.dortefen.downloader.core.DownloadTask;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.BigImageEvent;
import com.dortefen.ralsavex.event.ViewDetailEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.log.LogUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.MediaPageItem;
import com.ralsavex.base.download.RequestManager;
import com.ralsavex.base.download.CacheDirHelper;
import com.ralsavex.base.preview.BigImageController;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.framework.DialogBuilder;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.image.zoomable.subscale.OnPhotoTapListener;
import com.ralsavex.uilib.image.zoomable.subscale.OnViewTapListener;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

/**
 * Acts as its own ViewPager page listener and as the click listener for both the header and bottom
 * buttons and the adapter's image taps. Calls that need it are then routed into onPageSelected and
 * onClick.
 */
public class LocalMediaPager extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Each mode constant is compared with mMode by equals, in setView and in onClick. Any other
     * string leaves every button's visibility as it was.
     */
    public static final String SELECT_MODE = "SELECT_MODE"; // 选择模式，这个模式下，显示选中按钮和完成按钮
    public static final String DELETE_MODE = "DELETE_MODE"; // 删除模式，这个模式下，只显示一个删除按钮
    public static final String EDIT_MODE = "EDIT_MODE"; // 编辑模式，这个模式下会显示一个编辑按钮、一个删除按钮
    public static final String DETAIL_MODE = "DETAIL_MODE"; // 详情模式，这个模式下会显示一个查看详情按钮

    public static final String SAVE_MODE = "SAVE_MODE"; // 保存模式，这个模式下只显示一个保存按钮
    /**
     * An optional outside listener; the three page callbacks below forward to it after their own
     * work.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public static final String COVER_EDIT_MODE = "COVER_EDIT_MODE"; // 编辑封面模式，这个模式下会显示一个编辑按钮、一个删除按钮、一个设置封面按钮

    public static final String REVIEW_MODE = "REVIEW_MODE"; // 浏览模式，这个模式下图片是只读的仅仅限用户的浏览，不能进行相关操作

    private Context mContext;
    private LayoutInflater mInflater;
    private HackyViewPager mHackyViewPager;
    private MediaPagerAdapter mPageAdapter;

    private ZZRelativeLayout mHeadLayout;
    private ZZImageView mBackButt;
    private ZZLinearLayout mCheckLayout;
    private ZZImageView mCheckButt;
    private ZZImageView mNomalButt;
    private ZZImageView mDeleteButt;
    private ZZTextView mTitle;
    private ZZTextView mChooseToFirst;

    private ZZTextView mEditButt;
    private ZZTextView mLookDetailButt;

    private ZZTextView mCompleteButt;
    private ZZTextView mSaveButt;

    private ZZRelativeLayout mBottomLayout;

    /**
     * The list that pages are built from and that deletes and titles count against. It is the
     * caller's list object, and getConvertMediaVos rewrites the content of its image items in
     * place.
     */
    private List<MediaVo> mMediaVoList;
    /**
     * Must be non-null before setImages with three arguments, setSelectedChange or any
     * check-button refresh, because those read its size without a null check.
     */
    private List<MediaVo> mSelectedList;
    /**
     * Must be set through setMode before a page is selected or the image is tapped, since
     * changeTitle, setView and onClick call mMode.equals.
     */
    private String mMode;
    /**
     * Total shown after the slash on the complete button, e.g. "(2/9)" for two selected out of
     * nine.
     */
    private int mTotalSize = 0;

    private IImageRefresh mRefreshListener;
    /**
     * Adapter positions whose pages are rebuilt on the next data change. getItemPosition removes
     * each position as it is used, and update clears whatever is left.
     */
    private List<Integer> mRefreshPosition;

    /**
     * Item on the current page. It is set by setImagePosition and onPageSelected, and it is the
     * item handed to the edit, select and save callbacks.
     */
    private MediaVo mCurrentVo = null;
    private String mFromWhere;
    private IImageLongClickListener mImageLongClickListener;
    /**
     * Set to true by REVIEW_MODE and SAVE_MODE in setView. Nothing else in this class reads it.
     */
    private boolean isSupportLongPressSave = false;

    /**
     * Holds video pages only, keyed by adapter position. bindVideoData adds entries, while
     * downLoadVideo and onPageScrolled look them up, so image positions always map to null here.
     */
    private HashMap<Integer, MediaPageItem> mItemViewList = new HashMap<>();
    private View layoutMenuBar;

    public LocalMediaPager(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this FrameLayout, wires the pager and adapter, then looks up the
     * header and bottom controls. The adapter's click listener is this view, so image taps reach
     * onClick.
     */
    public LocalMediaPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mInflater.inflate(R.layout.y7, this);

        this.mHackyViewPager = (HackyViewPager) this.findViewById(R.id.by4);
        // Registers this view as the pager's page listener, so mOnPageChangeListener only sees
        // events after this class has handled them.
        this.mHackyViewPager.setOnPageChangeListener(this);
        this.mPageAdapter = new MediaPagerAdapter();
        this.mHackyViewPager.setAdapter(mPageAdapter);
        this.mHackyViewPager.setCurrentItem(0);
        // Image taps in bindImageData call this listener with the tapped image view, and onClick
        // then handles them under that view's id.
        this.mPageAdapter.setClickListener(this);

        this.mHeadLayout = (ZZRelativeLayout) this.findViewById(R.id.by5);
        this.mBackButt = (ZZImageView) this.findViewById(R.id.h_);
        this.mCheckLayout = (ZZLinearLayout) this.findViewById(R.id.byc);
        this.mCheckButt = (ZZImageView) this.findViewById(R.id.byd);
        this.mNomalButt = (ZZImageView) this.findViewById(R.id.bye);
        this.mDeleteButt = (ZZImageView) this.findViewById(R.id.by8);
        this.mTitle = (ZZTextView) this.findViewById(R.id.by6);
        this.mChooseToFirst = (ZZTextView) this.findViewById(R.id.byf);

        this.layoutMenuBar = this.findViewById(R.id.by_);
        this.mEditButt = (ZZTextView) this.findViewById(R.id.bya);
        this.mLookDetailButt = (ZZTextView) this.findViewById(R.id.byb);
        this.mCompleteButt = (ZZTextView) this.findViewById(R.id.by7);
        this.mSaveButt = (ZZTextView) this.findViewById(R.id.by9);
        // Looks up the same id as layoutMenuBar, so mBottomLayout and layoutMenuBar are one view
        // under two names.
        this.mBottomLayout = (ZZRelativeLayout) this.findViewById(R.id.by_);

        this.mCheckLayout.setOnClickListener(this);
        this.mEditButt.setOnClickListener(this);
        this.mCompleteButt.setOnClickListener(this);
        this.mDeleteButt.setOnClickListener(this);
        this.mLookDetailButt.setOnClickListener(this);
        this.mSaveButt.setOnClickListener(this);
        this.mChooseToFirst.setOnClickListener(this);

    }

    public LocalMediaPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores a listener that receives the three page callbacks after this view has handled each
     * one; a null value turns forwarding off.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (WormholeHelper.isEnabled(894551039)) {
            WormholeHelper.trace("b69802f888886f0162a30c9c7eb67cc1");
        }
        this.mOnPageChangeListener = listener;
    }

    /**
     * Stores the mode and at once sets button visibility for it through setView. onPageSelected
     * re-applies setView for image pages.
     */
    public void setMode(String mode) {
        if (WormholeHelper.isEnabled(1274539840)) {
            WormholeHelper.trace("d9a99423300bb8435b9766a886c642ac");
        }
        this.mMode = mode;
        setView();
    }

    /**
     * A null listener is ignored and leaves any earlier back-button listener in place.
     */
    public void setOnBackClickListener(OnClickListener listener) {
        if (WormholeHelper.isEnabled(1354979380)) {
            WormholeHelper.trace("8a1f52f41cf65e5e6aa93f80a1bb6d85");
        }
        if (listener != null) {
            this.mBackButt.setOnClickListener(listener);
        }
    }

    /**
     * The second receiver of edit and delete callbacks, next to the Context. It is also the only
     * receiver for cover choice and save.
     */
    public void setRefreshListener(IImageRefresh listener) {
        if (WormholeHelper.isEnabled(-1289901173)) {
            WormholeHelper.trace("0f518edb52a0c018829f73c623a2c5e9");
        }
        this.mRefreshListener = listener;
    }

    /**
     * Replaces the media list without touching the selection or the complete button text, then
     * rebuilds the adapter's pages.
     */
    public void setImages(List<MediaVo> images) {
        if (WormholeHelper.isEnabled(-925210469)) {
            WormholeHelper.trace("7f40fc836d0699f7193f17a3674fe3ba");
        }
        LogUtils.d("asdf", "LocalImagePager setImages arg[1]");
        // The cover is the first item of type 0. For [video, image, image] it becomes 1; if no
        // item has type 0, coverPosition keeps its previous value.
        if (images != null) {
            for (int j = 0; j < images.size(); j++) {
                if (images.get(j) != null && images.get(j).getType() == 0) {
                    coverPosition = j;
                    break;
                }
            }
        }

        // The list is stored before the adapter update, because both getConvertMediaVos and the
        // adapter's instantiateItem read mMediaVoList.
        this.mMediaVoList = images;

        if (mPageAdapter != null) {
            mPageAdapter.update(getConvertMediaVos());
        }
    }

    /**
     * Like setImages with one argument, but it also stores the selection and the total and
     * refreshes the complete button's count. selectedList must not be null.
     */
    public void setImages(List<MediaVo> images, List<MediaVo> selectedList, int totalSize) {
        if (WormholeHelper.isEnabled(-708420430)) {
            WormholeHelper.trace("a0919ecac1867316c03d6b2907aa280f");
        }
        LogUtils.d("asdf", "LocalImagePager setImages arg[3]:" + images);

        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i) != null && images.get(i).getType() == 0) {
                    coverPosition = i;
                    break;
                }
            }
        }

        this.mTotalSize = totalSize;
        this.mSelectedList = selectedList;
        this.mMediaVoList = images;

        if (mPageAdapter != null) {
            mPageAdapter.update(getConvertMediaVos());
        }

        // Builds the label, then " (selected/total)", e.g. three selected of nine gives "(3/9)".
        this.mCompleteButt.setText(getResources().getString(R.string.h_) + " (" + mSelectedList.size() + "/"
                + mTotalSize + ")");
    }

    /**
     * Returns the stored list object itself, whose image items may have had their content
     * rewritten by getConvertMediaVos.
     */
    public List<MediaVo> getImages() {
        if (WormholeHelper.isEnabled(641815598)) {
            WormholeHelper.trace("fd88ab600d1f591527a1289f6d8313e6");
        }
        return mMediaVoList;
    }

    /**
     * Replaces the selection, redraws the check state for mCurrentVo and updates the count on the
     * complete button. The argument must not be null.
     */
    public void setSelectedChange(List<MediaVo> mediaVo) {
        if (WormholeHelper.isEnabled(2080232639)) {
            WormholeHelper.trace("5a6738a1bcabd80e8f6e9c8d8f892dfd");
        }
        this.mSelectedList = mediaVo;
        visibleCheckButt();
        mCompleteButt.setText(getResources().getString(R.string.h_) + " (" + mSelectedList.size() + "/" + mTotalSize
                + ")");
    }

    /**
     * Replaces, not adds to, the positions to rebuild; a null list leaves the set empty. The
     * positions take effect on the next update.
     */
    public void setRefreshPage(List<Integer> position) {
        if (WormholeHelper.isEnabled(-290345839)) {
            WormholeHelper.trace("5c10eb1fe8ae4b16abf47b4a148ed049");
        }
        if (mRefreshPosition == null) {
            mRefreshPosition = new ArrayList<Integer>();
        } else {
            mRefreshPosition.clear();
        }

        if (position != null) {
            mRefreshPosition.addAll(position);
        }
    }

    /**
     * Same as the list form but for one position, clearing any earlier positions.
     */
    public void setRefreshPage(int position) {
        if (WormholeHelper.isEnabled(1180977064)) {
            WormholeHelper.trace("bf3c5793f1e802f56f53370982aa1c79");
        }
        if (mRefreshPosition == null) {
            mRefreshPosition = new ArrayList<Integer>();
        } else {
            mRefreshPosition.clear();
        }
        mRefreshPosition.add(position);
    }

    /**
     * Ignores positions at or beyond the list size. mCurrentVo is set first so the title and
     * choose-text refresh below see the right item.
     */
    public void setImagePosition(int position) {
        if (WormholeHelper.isEnabled(128923714)) {
            WormholeHelper.trace("c3e5086039c6b6969d7214a7e27c4c4c");
        }
        if (mHackyViewPager != null && mMediaVoList != null && mMediaVoList.size() > position) {
            mCurrentVo = mMediaVoList.get(position);
            // Moves the pager, and a page change also runs onPageSelected. The two calls below
            // repeat that refresh for the case where the pager was already on this page.
            mHackyViewPager.setCurrentItem(position);
            changeTitle(position);
            changeChooseText();
        }
    }

    /**
     * Writes a 1-based title, e.g. position 2 of 10 gives "3 / 10". In SELECT_MODE it also
     * refreshes the check state for mCurrentVo.
     */
    private void changeTitle(int position) {
        if (WormholeHelper.isEnabled(535031501)) {
            WormholeHelper.trace("b0e5f8707dbdcaf5084994cdee754da2");
        }
        if (mTitle != null) {
            mTitle.setText((position + 1) + " / " + mMediaVoList.size());
        }

        if (mMode.equals(SELECT_MODE)) {
            visibleCheckButt();
        }
    }

    /**
     * Shows the checked icon if mCurrentVo equals any selected item, otherwise the unchecked icon.
     */
    private void visibleCheckButt() {
        if (WormholeHelper.isEnabled(1832123893)) {
            WormholeHelper.trace("b14c6306328b2faf1e85ddb60932738a");
        }
        // Walks the selection and stops at the first match; only when the last index is reached
        // without a match is the unchecked icon shown. With [a, b] and current b, the check
        // appears at i = 1.
        if (mSelectedList.size() != 0) {
            for (int i = 0; i < mSelectedList.size(); i++) {
                if (mSelectedList.get(i).equals(mCurrentVo)) {
                    mCheckButt.setVisibility(VISIBLE);
                    mNomalButt.setVisibility(GONE);
                    break;
                } else if (i == mSelectedList.size() - 1) {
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
     * Turns each header and bottom control on or off for mMode. Each branch sets every button, so
     * the branches do not depend on earlier state, except that only REVIEW_MODE and SAVE_MODE
     * touch the menu bar.
     */
    private void setView() {
        if (WormholeHelper.isEnabled(-1840260871)) {
            WormholeHelper.trace("a4edc780a539a74d2f7286bc3e577297");
        }
        LogUtils.d("asdf", "mMode:" + mMode);

        if (mMode.equals(SELECT_MODE)) {
            mCheckLayout.setVisibility(View.VISIBLE);
            mCompleteButt.setVisibility(View.VISIBLE);
            mEditButt.setVisibility(View.GONE);
            mDeleteButt.setVisibility(View.GONE);
            mLookDetailButt.setVisibility(View.GONE);
            mSaveButt.setVisibility(View.GONE);
            mChooseToFirst.setVisibility(View.GONE);
        } else if (mMode.equals(DELETE_MODE)) {
            mCheckLayout.setVisibility(View.GONE);
            mCompleteButt.setVisibility(View.GONE);
            mEditButt.setVisibility(View.GONE);
            mDeleteButt.setVisibility(View.VISIBLE);
            mLookDetailButt.setVisibility(View.GONE);
            mSaveButt.setVisibility(View.GONE);
            mChooseToFirst.setVisibility(View.GONE);
        } else if (mMode.equals(EDIT_MODE)) {
            mCheckLayout.setVisibility(View.GONE);
            mCompleteButt.setVisibility(View.GONE);
            mEditButt.setVisibility(View.VISIBLE);
            mDeleteButt.setVisibility(View.VISIBLE);
            mLookDetailButt.setVisibility(View.GONE);
            mSaveButt.setVisibility(View.GONE);
            mChooseToFirst.setVisibility(View.GONE);
        } else if (mMode.equals(DETAIL_MODE)) {
            mCheckLayout.setVisibility(View.GONE);
            mCompleteButt.setVisibility(View.GONE);
            mEditButt.setVisibility(View.GONE);
            mDeleteButt.setVisibility(View.GONE);
            mLookDetailButt.setVisibility(View.VISIBLE);
            mSaveButt.setVisibility(View.GONE);
            mChooseToFirst.setVisibility(View.GONE);
        } else if (mMode.equals(REVIEW_MODE)) {
            // The menu bar is the same view as mBottomLayout. For an image page onPageSelected
            // first shows mBottomLayout and then calls setView, which hides it again here, so in
            // these modes the bar stays hidden.
            layoutMenuBar.setVisibility(View.GONE);
            mCheckLayout.setVisibility(View.GONE);
            mCompleteButt.setVisibility(View.GONE);
            mEditButt.setVisibility(View.GONE);
            mDeleteButt.setVisibility(View.GONE);
            mLookDetailButt.setVisibility(View.GONE);
            mSaveButt.setVisibility(View.GONE);
            isSupportLongPressSave = true;
            mChooseToFirst.setVisibility(View.GONE);
        } else if (mMode.equals(SAVE_MODE)) {
            layoutMenuBar.setVisibility(View.GONE);
            mCheckLayout.setVisibility(View.GONE);
            mCompleteButt.setVisibility(View.GONE);
            mEditButt.setVisibility(View.GONE);
            mDeleteButt.setVisibility(View.GONE);
            mLookDetailButt.setVisibility(View.GONE);
            mSaveButt.setVisibility(View.VISIBLE);
            isSupportLongPressSave = true;
            mChooseToFirst.setVisibility(View.GONE);
        } else if (mMode.equals(COVER_EDIT_MODE)) {
            mCheckLayout.setVisibility(View.GONE);
            mCompleteButt.setVisibility(View.GONE);
            mEditButt.setVisibility(View.VISIBLE);
            mDeleteButt.setVisibility(View.VISIBLE);
            mLookDetailButt.setVisibility(View.GONE);
            mSaveButt.setVisibility(View.GONE);
            mChooseToFirst.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Index of the page treated as cover. It is compared with the current item to set the
     * choose-cover text and enabled state, and the cover button moves it.
     */
    private int coverPosition = 0;

    /**
     * Only forwards the state to the outside listener.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (WormholeHelper.isEnabled(1344407384)) {
            WormholeHelper.trace("f2155e96e24ea18610a9cb06081d78a8");
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Pauses any video on the page being swiped away. The outside listener is told first.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (WormholeHelper.isEnabled(-1140104427)) {
            WormholeHelper.trace("f0fb4609c9ab992c8464d54a2dddc8da");
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // ViewPager's offset runs from 0 on page position toward 1 on page position + 1. Offsets
        // of 0.2 or below and 0.8 or above pick no page, so nothing happens near rest.
        MediaPageItem gone = null;
        MediaPageItem visible = null;
        // From 0.5 up to 0.8 the page at position + 1 is chosen; e.g. position 3, offset 0.6 gives
        // page 4.
        if (positionOffset >= 0.5 && positionOffset < 0.8) {
            gone = mItemViewList.get(position + 1);
            visible = mItemViewList.get(position);
        }
        // Between 0.2 and 0.5 the page at position is chosen; e.g. position 3, offset 0.3 gives
        // page 3.
        if (positionOffset > 0.2 && positionOffset < 0.5) {
            visible = mItemViewList.get(position + 1);
            gone = mItemViewList.get(position);
        }
        // gone is null for image pages, because mItemViewList holds only video pages.
        if (gone != null) {
            View goneView = gone.getView();
            ZZVideoPlayer videoPlayerGone = goneView.findViewById(R.id.cf8);
            if (videoPlayerGone != null) {
                //视频正在播放或者暂停中 需要暂停
                if (videoPlayerGone.isPlaying() || videoPlayerGone.isPaused()) {
                    // Pauses before reading the position, saves that position into the page item,
                    // then releases the player. The order keeps the saved playback point.
                    videoPlayerGone.pause();
                    gone.setPosition((int) videoPlayerGone.getCurrentPosition());
                    videoPlayerGone.release();
                }
            }
        }
    }

    /**
     * Refreshes the title, cover text and current item, fires a trace, forwards to the outside
     * listener, then sets the bottom bar by media type. update also calls this directly, even when
     * the pager did not move.
     */
    @Override
    public void onPageSelected(int position) {
        if (WormholeHelper.isEnabled(1997396019)) {
            WormholeHelper.trace("af8cade912c784d1ebf54d541a5be759");
        }
        // Also guards the call from update with an empty list, where the index passed in is -1.
        if (!ListUtils2.isEmpty(mMediaVoList)) {
            mCurrentVo = mMediaVoList.get(position);
            changeTitle(position);
            changeChooseText();
            TraceUtils.trace("pageImageBrowse", "topBigPhotoSlide");
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageSelected(position);
            }
            // Type 0 pages get the bottom bar back and the mode's buttons. Type 1 pages hide the
            // bar and the edit button. Other types leave the controls alone.
            switch (mCurrentVo.getType()) {
                case 0:
                    mBottomLayout.setVisibility(View.VISIBLE);
                    setView();
                    break;
                case 1:
                    mBottomLayout.setVisibility(View.GONE);
                    mEditButt.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Sets the page that update announces through onPageSelected and whose video may autoplay or
     * auto-download on first bind.
     */
    public void setFirstPosition(int position) {
        if (WormholeHelper.isEnabled(-2147180618)) {
            WormholeHelper.trace("c130c690aa21c6539043ff2c2db649cb");
        }
        mPageAdapter.setFirstPosition(position);
    }

    /**
     * Start point for the first video that plays. playLocalVideo uses it only when it is above 0
     * and playback starts.
     */
    public void setInitVideoPosition(long position) {
        if (WormholeHelper.isEnabled(748707087)) {
            WormholeHelper.trace("7160d2c592b7a9aeaa97b32e2c8f354b");
        }
        mPageAdapter.setInitVideoPosition(position);
    }


    /**
     * 设置页面刷新
     * Function: 设置页面刷新
     */
    public void setWipePage() {
        if (WormholeHelper.isEnabled(1328468590)) {
            WormholeHelper.trace("1ebaafa6f8189adb87bf45c17a478649");
        }
        // Old positions are dropped, so the fresh adapter does not rebuild pages the old one
        // queued.
        if (mRefreshPosition != null) {
            mRefreshPosition.clear();
        }

        // The new adapter starts with no list, so it shows no pages until the next update. Its
        // first-page, autoplay and start-point values are back at their defaults.
        mPageAdapter = new MediaPagerAdapter();
        mHackyViewPager.setAdapter(mPageAdapter);
    }

    /**
     * Calls RequestManager.cancel after the view leaves the window, which pairs with the
     * RequestManager.startDownload call in downLoadVideo.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (WormholeHelper.isEnabled(291916881)) {
            WormholeHelper.trace("0eca2b5a981049aae49781f0d81689b7");
        }
        super.onDetachedFromWindow();
        RequestManager.cancel();
    }

    /**
     * Dispatches by view id. Each id matches a control found in the constructor, except the image
     * id, which comes from the tap forwarding set up in bindImageData.
     */
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-1129096562)) {
            WormholeHelper.trace("78cdebc4b126697b2a0edcd66305838c");
        }
        switch (v.getId()) {
            // The edit button. It needs a current page inside the list, then notifies the Context
            // if it implements IImageRefresh and also mRefreshListener, so both can receive
            // onEdit.
            case R.id.bya:
                if (mHackyViewPager != null && mMediaVoList != null && mHackyViewPager.getCurrentItem() < mMediaVoList.size()) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onEdit(mCurrentVo, mHackyViewPager.getCurrentItem());
                    }

                    if (mRefreshListener != null) {
                        mRefreshListener.onEdit(mCurrentVo, mHackyViewPager.getCurrentItem());
                    }
                }
                break;
            // The complete button. Only the Context is notified here, not mRefreshListener.
            case R.id.by7:
                // With nothing selected, the current item is selected first, so completing from an
                // empty selection submits the page on screen.
                if (mSelectedList.size() == 0) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onImageSelected(mCurrentVo, true);
                    }
                }

                if (mContext instanceof IImageRefresh) {
                    ((IImageRefresh) mContext).onComplete();
                }
                break;
            // Toggles the current item. A visible checked icon sends onImageSelected with false, a
            // visible unchecked icon sends true. If neither icon is visible, nothing is sent.
            case R.id.byc:
                if (mCheckButt.getVisibility() == VISIBLE) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onImageSelected(mCurrentVo, false);
                    }
                } else if (mNomalButt.getVisibility() == VISIBLE) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onImageSelected(mCurrentVo, true);
                    }
                }
                break;

            // The choose-cover button. It acts only when the current page is not already the
            // cover: it moves coverPosition, refreshes the button and reports the new cover
            // through onImageSelected with true.
            case R.id.byf:
                ActionLogUtils.log("pagePhotoAlbumChoose", "photoAlbumChooseEditBrowserCoverClick");
                if (coverPosition != mHackyViewPager.getCurrentItem()) {
                    coverPosition = mHackyViewPager.getCurrentItem();
                    changeChooseText();
                    if (mRefreshListener != null) {
                        mRefreshListener.onImageSelected(mCurrentVo, true);
                    }
                }

                break;
            case R.id.by8:
                deletePic();
                break;

            // Reached through the image tap listeners in bindImageData. The big-image event is
            // posted only in DETAIL_MODE, REVIEW_MODE and SAVE_MODE.
            case R.id.bp1:
                LogUtils.d("asdf", "点击预览大图B");
                if (mMode.equals(DETAIL_MODE) || mMode.equals(REVIEW_MODE) || mMode.equals(SAVE_MODE)) {
                    EventDispatcher.post(new BigImageEvent());
                }
                break;
            // Posts a view-detail event carrying the value from setFromWhere, which may be null.
            case R.id.byb:
                LogUtils.d("asdf", "点击查看详情");
                ViewDetailEvent event = new ViewDetailEvent();
                event.setFromWhere(mFromWhere);
                EventDispatcher.post(event);
                break;
            // The save button. It reports the current item through onImageSelected with true, and
            // only if both a listener and a current item exist.
            case R.id.by9:
                LogUtils.d("asdf", "点击保存");
                if (mRefreshListener != null && mCurrentVo != null) {
                    mRefreshListener.onImageSelected(mCurrentVo, true);
                }
                break;
        }
    }

    /**
     * Stored only to be copied into the ViewDetailEvent that the detail button posts.
     */
    public void setFromWhere(String fromWhere) {
        if (WormholeHelper.isEnabled(1497314139)) {
            WormholeHelper.trace("0ca27076e81c2125746d959c8cdc0f18");
        }
        this.mFromWhere = fromWhere;
    }

    /**
     * Gives the choose-cover button one text, color and disabled state on the cover page, and
     * another text, color and enabled state elsewhere, so re-choosing the current cover is
     * blocked.
     */
    private void changeChooseText() {
        if (WormholeHelper.isEnabled(2018697172)) {
            WormholeHelper.trace("0a16169607863ab83612d45026b81957");
        }
        if (mHackyViewPager != null && mChooseToFirst != null) {
            if (coverPosition == mHackyViewPager.getCurrentItem()) {
                mChooseToFirst.setText(ResourceUtils.getString(R.string.sl));
                mChooseToFirst.setTextColor(ResourceUtils.getColor(R.color.bm));
                mChooseToFirst.setEnabled(false);
            } else {
                mChooseToFirst.setText(ResourceUtils.getString(R.string.gm));
                mChooseToFirst.setTextColor(ResourceUtils.getColor(R.color.ou));
                mChooseToFirst.setEnabled(true);
            }
        }
    }

    /**
     * Asks for confirmation in a two-button dialog. mContext must be a TempBaseActivity, because
     * its fragment manager is taken by a cast when the dialog is shown.
     */
    private void deletePic() {
        if (WormholeHelper.isEnabled(619438548)) {
            WormholeHelper.trace("b842665e2918e35cb5879bb8359d9bed");
        }
        DialogBuilder.getInstance().setType("titleContentLeftAndRightTwoBtnType")//设置Type弹窗类型
                .setContent(new DialogContentBuilder().setTitle(ResourceUtils.getString(R.string.uf))//设置title
                        .setButtons(new String[]{ResourceUtils.getString(R.string.ei),//设置左按钮
                                ResourceUtils.getString(R.string.ma)//设置右按钮
                        })
                )
                .setButtonConfig(new DialogButtonConfig().setDefault(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        if (WormholeHelper.isEnabled(-510400299)) {
                            WormholeHelper.trace("11feab50ea6cab10a74a5fbca700a61b");
                        }
                        // Only the dialog result position 1002 deletes; any other result closes
                        // with no change.
                        switch (result.getPosition()) {
                            case 1002:
                                if (mHackyViewPager != null && mMediaVoList != null && mHackyViewPager.getCurrentItem() < mMediaVoList.size()) {
                                    int pos = mHackyViewPager.getCurrentItem();
                                    if (pos >= 0 && pos < mMediaVoList.size()) {
                                        // Builds a new list without the current page, e.g. items
                                        // [a, b, c, d] on page 1 give [a, c, d] with pos 1.
                                        // mMediaVoList itself is not changed here.
                                        List<MediaVo> newList = new ArrayList<MediaVo>();
                                        for (int i = 0; i < mMediaVoList.size(); i++) {
                                            if (i != pos) {
                                                newList.add(mMediaVoList.get(i));
                                            }
                                        }
                                        // The Context and mRefreshListener are each notified if
                                        // present, so both can receive the same deletion.
                                        if (LocalMediaPager.this.getContext() instanceof IImageRefresh) {
                                            ((IImageRefresh) LocalMediaPager.this.getContext()).onImageDelete(newList, pos);
                                        }

                                        if (mRefreshListener != null) {
                                            mRefreshListener.onImageDelete(newList, pos);
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })//设置回调
                .show(((TempBaseActivity) mContext).getSupportFragmentManager());//开始显示dialog
    }

    /**
     * Returns a new list holding the same item objects, or null when no list is set; update turns
     * null into an empty page set.
     */
    private List<MediaVo> getConvertMediaVos() {
        if (WormholeHelper.isEnabled(1000127510)) {
            WormholeHelper.trace("49b627a5afa594d80292c54fb47ea2e1");
        }
        List<MediaVo> temp = null;
        if (mMediaVoList != null) {
            temp = new ArrayList<MediaVo>();
            for (MediaVo mediaVo : mMediaVoList) {
                // Only type 0 items are touched. Their content is read as a String URL and written
                // back to the same item object.
                switch (mediaVo.getType()) {
                    case 0:
                        String url = (String) mediaVo.getContent();
                        if (StringUtils.isNullOrEmpty(url)) {

                        }
                        // Network URLs have "/tiny/" replaced by "/big/", e.g. a path ending
                        // "/tiny/p.jpg" becomes "/big/p.jpg". Local paths are left as they are.
                        if (ResourceUtils.isNetworkUrl(url)) {
                            url = url.replace("/tiny/", "/big/");
                        }
                        mediaVo.setContent(url);
                        break;
                }
                temp.add(mediaVo);
            }
        }
        return temp;
    }


    /**
     * Builds a page view for each item and reports taps back through mListener. Its first-page and
     * autoplay fields decide which video starts by itself.
     */
    public class MediaPagerAdapter extends PagerAdapter implements OnClickListener {
        private List<MediaVo> mMediaVos;
        private View.OnClickListener mListener;
        /**
         * Cleared the first time the first page's video is bound with autoplay or auto-download,
         * so that happens once per adapter.
         */
        boolean firstIn = true;
        /**
         * Page whose video may start by itself, and the page update announces. It defaults to 0.
         */
        private int firstPosition;
        /**
         * Start point in the video's own units, passed to the player controller after the first
         * start when above 0.
         */
        long initVideoPosition;

        MediaPagerAdapter() {
        }

        private void setInitVideoPosition(long initVideoPosition) {
            if (WormholeHelper.isEnabled(1136114266)) {
                WormholeHelper.trace("4ff914319999734b8a0f5da85a95e89c");
            }
            this.initVideoPosition = initVideoPosition;
        }

        public void setFirstPosition(int firstPosition) {
            if (WormholeHelper.isEnabled(-1895970202)) {
                WormholeHelper.trace("f5210b031c674ea9a06b1793ff800d77");
            }
            this.firstPosition = firstPosition;
        }


        /**
         * Inflates an image or a video page by media type. It reads the outer mMediaVoList, whose
         * items are the same objects update copied, so both lists share indices.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (WormholeHelper.isEnabled(-2010307919)) {
                WormholeHelper.trace("df35797d86abe00fbed31e3f2f8f908d");
            }
            MediaVo mediaVo = mMediaVoList.get(position);

            View view = null;
            // Only types 0 and 1 get a view.
            switch (mediaVo.getType()) {
                case 0:
                    view = mInflater.inflate(R.layout.u0, container, false);
                    bindImageData(view, mediaVo, position);
                    break;
                case 1:
                    view = mInflater.inflate(R.layout.a58, container, false);
                    bindVideoData(view, mediaVo, position);
                    break;
            }

            // The tag stores the adapter position, which getItemPosition reads to decide whether
            // the page must be rebuilt.
            if (view != null) {
                view.setTag(position);
            }
            ((ViewPager) container).addView(view, 0);
            return view;
        }


        /**
         * Loads one image with the Fresco pipeline into the zoomable view, drives the progress
         * wheel from the load, and routes taps and long presses to the outer listeners.
         */
        private void bindImageData(View view, MediaVo mediaVo, final int position) {
            if (WormholeHelper.isEnabled(-1131072147)) {
                WormholeHelper.trace("c49327fad4e78a721e70e6bbd3dc531c");
            }
            String url = (String) mediaVo.getContent();
            if (ResourceUtils.isLocalFilePath(url)) {
                url = "file://" + url;
            }

            Logger.d("testIten %s", url);
            // The wheel is reset to 0 because the page view may be newly inflated or show an older
            // value.
            final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R.id.bp2);
            progressWheel.setProgress(0);
            progressWheel.setText("0%");
            final ExcellentDraweeView imageView = (ExcellentDraweeView) view.findViewById(R.id.bp1);

            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (WormholeHelper.isEnabled(1120440594)) {
                        WormholeHelper.trace("6b4d560d8ed89cfbfee0a2d4fe42b972");
                    }
                    if (mImageLongClickListener != null) {
                        mImageLongClickListener.onImageLongClick(position);
                    }
                    return true;
                }
            });

            // Photo and view taps both pass the image view itself to mListener, so onClick sees
            // the image's id whether the tap hits the picture or the space around it.
            imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (WormholeHelper.isEnabled(301407613)) {
                        WormholeHelper.trace("5692f4603048ccb2efdb213d57736124");
                    }
                    if (mListener != null) {
                        mListener.onClick(imageView);
                    }
                }
            });

            imageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (WormholeHelper.isEnabled(741936212)) {
                        WormholeHelper.trace("358b29ff9a201580d06b56b3c17ba948");
                    }
                    if (mListener != null) {
                        mListener.onClick(imageView);
                    }
                }
            });

            // A view keeps one long-click listener, so this one replaces the listener set above.
            // Returning false leaves the long press unconsumed.
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (WormholeHelper.isEnabled(1179380242)) {
                        WormholeHelper.trace("81315e4013a737b4018fef56d4cc4ef5");
                    }
                    if (mImageLongClickListener != null) {
                        mImageLongClickListener.onImageLongClick(position);
                    }
                    return false;
                }
            });

            // Hides the wheel once a final or intermediate image fails or the final image arrives,
            // and turns the drawee matrix on only when a bitmap is shown. Image sizes are passed
            // to the view through update.
            BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFailure(String id, Throwable throwable) {
                    if (WormholeHelper.isEnabled(-1225005142)) {
                        WormholeHelper.trace("b385e575cf3e73fb0cc80b1b3cbfe87f");
                    }
                    super.onFailure(id, throwable);
                    progressWheel.setVisibility(View.GONE);
                    imageView.setEnableDraweeMatrix(false);
                }

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    if (WormholeHelper.isEnabled(1731053281)) {
                        WormholeHelper.trace("f1476f30dfe5df7768cee48b3c2a14f9");
                    }
                    super.onFinalImageSet(id, imageInfo, animatable);
                    progressWheel.setVisibility(View.GONE);
                    imageView.setEnableDraweeMatrix(true);
                    // The image's size goes to the view, which needs it before zooming.
                    if (imageInfo != null) {
                        imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {
                    if (WormholeHelper.isEnabled(-463560288)) {
                        WormholeHelper.trace("bad0a63ff0c7c51eacfffc298f6b2db9");
                    }
                    super.onIntermediateImageFailed(id, throwable);
                    progressWheel.setVisibility(View.GONE);
                    imageView.setEnableDraweeMatrix(false);
                }

                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    if (WormholeHelper.isEnabled(1559065678)) {
                        WormholeHelper.trace("fdbc83786561f85a09545d14b670a4cd");
                    }
                    super.onIntermediateImageSet(id, imageInfo);
                    imageView.setEnableDraweeMatrix(true);
                    if (imageInfo != null) {
                        imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }

                @Override
                public void onRelease(String id) {
                    if (WormholeHelper.isEnabled(-1241704337)) {
                        WormholeHelper.trace("bba56601c70697634d591fa5345fa953");
                    }
                    super.onRelease(id);
                }

                @Override
                public void onSubmit(String id, Object callerContext) {
                    if (WormholeHelper.isEnabled(-497888853)) {
                        WormholeHelper.trace("d3f20d05d3019c1d1321525a7e4b717a");
                    }
                    super.onSubmit(id, callerContext);
                }

            };

            Uri uri = Uri.parse(url);

            // Resize options ask the pipeline to decode at about 800 by 800 pixels, not at full
            // size.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                  .setResizeOptions(new ResizeOptions(800, 800))
                  .build();
            AbstractDraweeController draweeController = null;
            // Both branches build the same controller. Passing the old controller lets Fresco
            // reuse it when a view is bound again.
            if (UriUtil.isLocalFileUri(uri)) {
                draweeController = Fresco.newDraweeControllerBuilder()
                                         .setImageRequest(request)
                                         .setControllerListener(listener)
                                         .setTapToRetryEnabled(false)
                                         .setOldController(imageView.getController())
                                         .build();
            } else {
                draweeController = Fresco.newDraweeControllerBuilder()
                                         .setImageRequest(request)
                                         .setControllerListener(listener)
                                         .setTapToRetryEnabled(false)
                                         .setOldController(imageView.getController())
                                         .build();
            }


            // Images fit the center. The failure image fills the view, and a progress drawable
            // forwards the load level to the wheel.
            final GenericDraweeHierarchy draweeHierarchy = new GenericDraweeHierarchyBuilder(getResources())
                  .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                  .setFailureImage(mContext.getResources().getDrawable(R.drawable.aa7), ScalingUtils.ScaleType.FIT_XY)
                  .setProgressBarImage(new ProgressBarDrawable() {
                      @Override
                      protected boolean onLevelChange(int level) {
                          if (WormholeHelper.isEnabled(998861606)) {
                              WormholeHelper.trace("c1e11a3cfc94af8f7908d562c952efb8");
                          }
                          // Drawable levels run from 0 to 10000, so level 2500 gives 90 degrees on
                          // the wheel and "25%" as text.
                          double d = 360 * (level / 10000.);
                          progressWheel.setProgress((int)d);
                          progressWheel.setText((level/100) + "%");
                          return true;
                      }
                  }).build();

            // Setting the controller starts the load. On OutOfMemoryError the page stays empty,
            // and only a trace and ErrorReporter.gc run.
            try {
                imageView.setController(draweeController);
                imageView.setHierarchy(draweeHierarchy);

            } catch (OutOfMemoryError error) {
                error.printStackTrace();
                ErrorReporter.gc();
            }
        }

        /**
         * Registers the page in mItemViewList first, so downLoadVideo and onPageScrolled can find
         * it by position. It then either plays a local file or shows the cover with a play button.
         */
        private void bindVideoData(View view, MediaVo mediaVo, int position) {
            if (WormholeHelper.isEnabled(163060526)) {
                WormholeHelper.trace("57bebdddfa3ffddee6f8e42cb7fda63b");
            }
            MediaPageItem mediaPageItem = new MediaPageItem(view);
            mediaPageItem.setMediaVo(mediaVo);
            mItemViewList.put(position, mediaPageItem);
            VideoVo data = (VideoVo) mediaVo.getContent();
            ZZVideoPlayer videoPlayer = view.findViewById(R.id.cf8);
            ProgressWheel progressWheel = view.findViewById(R.id.bp2);
            ZZTextView itemTvError = view.findViewById(R.id.cf7);
            SimpleDraweeView ivPreImage = view.findViewById(R.id.cf6);
            ImageView ivPlay = view.findViewById(R.id.cf9);
            // The cover image is made square at screen width, e.g. 1080 by 1080 on a screen 1080
            // pixels wide.
            ViewGroup.LayoutParams para = ivPreImage.getLayoutParams();
            para.width = DensityUtils.getScreenWidth(mContext);
            para.height = DensityUtils.getScreenWidth(mContext);
            ivPreImage.setLayoutParams(para);
            // A local copy is used only when the path is non-empty, is a local file path and the
            // file exists. Otherwise the video is fetched on demand.
            if (StringUtils.isNotEmpty(data.getVideoLocalPath()) && ResourceUtils.isLocalFilePath(data.getVideoLocalPath()) && new File(data.getVideoLocalPath()).exists()) {

                progressWheel.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                itemTvError.setVisibility(View.GONE);
                ivPreImage.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                // Only the first page, on its first bind, starts playback at once. Later binds
                // only prepare the player.
                if (position == firstPosition && firstIn) {
                    playLocalVideo(progressWheel, videoPlayer, data.getVideoLocalPath(), position, data, true);
                    firstIn = false;
                } else {
                    playLocalVideo(progressWheel, videoPlayer, data.getVideoLocalPath(), position, data, false);
                }
            } else {

                // The cover is loaded from the local path or an 800-pixel resized URL, and the
                // play button waits for a tap.
                String url = ImageLoadUtils.getResizedUrl(data.getPicUrl(), 800);

                ImageLoadUtils.load(ivPreImage, data.getPicLocalPath(), url);
                ivPreImage.setVisibility(View.VISIBLE);
                progressWheel.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);
                itemTvError.setVisibility(View.GONE);
                ivPlay.setVisibility(View.VISIBLE);
                // A tap hides the button, resets the wheel and downloads with playback, so the
                // video starts when the download ends.
                ivPlay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WormholeHelper.isEnabled(372013642)) {
                            WormholeHelper.trace("af7f2d2387efbdcbb6d030ab9e112e38");
                        }
                        ivPlay.setVisibility(View.GONE);
                        progressWheel.setVisibility(View.VISIBLE);
                        progressWheel.setProgress(0);
                        progressWheel.setText("0%");
                        downLoadVideo(position, true);
                        TraceUtils.trace("pageVideoPre", "centerStartClick");
                    }
                });
                // The first page on first bind downloads and plays without a tap. firstIn is then
                // cleared, so paging back does not do it again.
                if (position == firstPosition && firstIn) {
                    ivPlay.setVisibility(View.GONE);
                    progressWheel.setVisibility(View.VISIBLE);
                    progressWheel.setProgress(0);
                    progressWheel.setText("0%");
                    downLoadVideo(position, true);
                    firstIn = false;
                }
            }
        }

        //下载视频
        private void downLoadVideo(int position, boolean needPlay) {
            // Fetches the page's video into the download directory and updates the cover, wheel,
            // player and error text as the task reports. With needPlay the finished file also
            // starts playing.
            if (WormholeHelper.isEnabled(-1660435293)) {
                WormholeHelper.trace("33d145ccad047405a9c139e88144c656");
            }
            // Returns with no effect when the page was never bound as a video, or its view or item
            // is missing.
            MediaPageItem item = mItemViewList.get(position);
            if (item == null) {
                return;
            }
            View view = item.getView();
            MediaVo mediaVo = item.getMediaVo();
            if (view == null || mediaVo == null) {
                return;
            }
            VideoVo data = (VideoVo) mediaVo.getContent();
            ZZVideoPlayer videoPlayer = view.findViewById(R.id.cf8);
            ProgressWheel progressWheel = view.findViewById(R.id.bp2);
            ZZTextView itemTvError = view.findViewById(R.id.cf7);
            SimpleDraweeView bgFirstPic = view.findViewById(R.id.cf6);
            ImageView ivPlay = view.findViewById(R.id.cf9);

            // Views are looked up once here and captured by the listener, so callbacks change the
            // page that asked for the download.
            DownloadTask task = new DownloadTask.Builder(LocalMediaPager.this.getContext())
                    .setClient(OkHttpClientFactory.getOkHttpClient())
                    .setDir(CacheDirHelper.getDownloadDir())
                    .setListener(new DownloadListener() {
                        @Override
                        public void start() {
                            if (WormholeHelper.isEnabled(-1110013237)) {
                                WormholeHelper.trace("c990125d1b5ae7c9cc1f99dac647d3a3");
                            }
                            // On start the cover is loaded again and shown with a zeroed wheel,
                            // while the player, error text and play button are hidden.
                            String url = ImageLoadUtils.getResizedUrl(data.getPicUrl(), 800);
                            ImageLoadUtils.load(bgFirstPic, data.getPicLocalPath(), url);
                            bgFirstPic.setVisibility(View.VISIBLE);
                            progressWheel.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                            itemTvError.setVisibility(View.GONE);
                            ivPlay.setVisibility(View.GONE);
                            progressWheel.setProgress(0);
                            progressWheel.setText("0%");
                        }

                        @Override
                        public void complete(DownloadResult result) {
                            if (WormholeHelper.isEnabled(-1501565570)) {
                                WormholeHelper.trace("92a973425f908106fa2e2941b837ce97");
                            }
                            // The cover is hidden first. The error code below decides what shows
                            // next.
                            bgFirstPic.setVisibility(View.GONE);


                            // Code 0 plays the downloaded file at its absolute path.
                            if (result.getCode() == 0) {
                                progressWheel.setVisibility(View.GONE);
                                videoPlayer.setVisibility(View.VISIBLE);
                                itemTvError.setVisibility(View.GONE);
                                String absolutePath = result.getAbsolutePath();
                                playLocalVideo(progressWheel, videoPlayer, result.getAbsolutePath(), position, data, needPlay);

                            } else if (result.getCode() == Integer.MIN_VALUE) {
                                // For Integer.MIN_VALUE, the cover and play button come back with
                                // no error, so the user can tap to try again.
                                bgFirstPic.setVisibility(View.VISIBLE);
                                progressWheel.setVisibility(View.GONE);
                                videoPlayer.setVisibility(View.GONE);
                                itemTvError.setVisibility(View.GONE);
                                ivPlay.setVisibility(VISIBLE);
                            } else {
                                // Any other code shows the failure text, and the result is passed
                                // to ErrorReporter.log.
                                itemTvError.setVisibility(View.VISIBLE);
                                itemTvError.setText(ResourceUtils.getString(R.string.ajv));
                                progressWheel.setVisibility(View.GONE);
                                videoPlayer.setVisibility(View.GONE);
                                ErrorReporter.log("LocalMediaPager", result.toString());
                            }
                        }

                        @Override
                        public void progress(String url, long current, long total, float progress) {
                            if (WormholeHelper.isEnabled(-295999458)) {
                                WormholeHelper.trace("f674220399b102b188942464558c3935");
                            }
                            // progress is used as a fraction: 0.5 gives 180 degrees on the wheel
                            // and "50%".
                            int d = (int) (360 * progress);
                            progressWheel.setProgress(d);
                            progressWheel.setText((int) (progress * 100) + "%");
                        }
                    })
                    .build();

            // Without a network, no task is started and the error text shows at once.
            if (SystemUtil.isNetworkAvailable()) {
                RequestManager.startDownload(data.getVideoUrl(), task);
            } else {
                itemTvError.setVisibility(View.VISIBLE);
                itemTvError.setText(ResourceUtils.getString(R.string.a0g));
                progressWheel.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);
                bgFirstPic.setVisibility(View.GONE);
                // The warning toast appears only for the first page and only when mContext is an
                // Activity.
                if (mContext instanceof Activity && position == firstPosition) {
                    ZZToast.show((Activity) mContext,
                                 ResourceUtils.getString(R.string.a0g), ToastStyle.WARNING);
                }
            }
        }

        //播放本地视频
        private void playLocalVideo(ProgressWheel progressWheel, ZZVideoPlayer player, String path, int position,
                                    VideoVo data, boolean needPlay) {
            // Shows the player, gives it a fresh controller with the duration and the preview
            // picture, and points it at the path.
            if (WormholeHelper.isEnabled(912376311)) {
                WormholeHelper.trace("10aa672878988fd295b7a8b57ce64d5b");
            }
            progressWheel.setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
            BigImageController playController = new BigImageController(getContext());
            playController.setInitUi(data.getRecordTime());
            playController.setPreImage(data.getPicLocalPath(), data.getPicUrl());
            player.setController(playController);
            // The URL is set and headers cleared before any start, so start below plays this file.
            player.url = path;
            player.headers = null;
            // Without needPlay the player is left prepared but stopped.
            if (needPlay) {
                player.start();
                // The start point is given to the controller only after start, and only when above
                // 0.
                if (initVideoPosition > 0) {
                    playController.setLastPosition((int) initVideoPosition);
                }
            }

        }

        /**
         * Receives the image taps from bindImageData. The constructor passes the outer view, so
         * taps end in LocalMediaPager.onClick.
         */
        public void setClickListener(View.OnClickListener listener) {
            if (WormholeHelper.isEnabled(1832906502)) {
                WormholeHelper.trace("0c09b988d3b084afca40771b6ca0368c");
            }
            this.mListener = listener;
        }

        /**
         * 方法描述：让ViewPager重新刷新数据
         */
        private void update(List<MediaVo> list) {
            // Copies the given list, asks the pager to rebuild, clears leftover refresh positions,
            // then announces a page so the title and buttons match the new data.
            if (WormholeHelper.isEnabled(290095907)) {
                WormholeHelper.trace("6ff10c666c71f70cc4af1ac116c67379");
            }
            // The list is copied into the adapter's own list, so later changes to the given list
            // do not change getCount.
            if (mMediaVos == null) {
                mMediaVos = new ArrayList<MediaVo>();
            } else {
                mMediaVos.clear();
            }

            if (list != null) {
                mMediaVos.addAll(list);
            }

            // The pager calls getItemPosition for each live page during this call, so pages queued
            // by setRefreshPage are rebuilt here.
            notifyDataSetChanged();

            // Cleared after the rebuild, so queued positions apply to this update only.
            if (mRefreshPosition != null) {
                mRefreshPosition.clear();
            }
            // This resolves to LocalMediaPager.onPageSelected. Title, buttons and the external
            // listener are refreshed for firstPosition, or the last page when the list is now
            // shorter, even when the pager did not move.
            onPageSelected(Math.min(firstPosition, mMediaVos.size() - 1));

        }

        /**
         * The object is the view that instantiateItem returned, so removing it from the pager
         * frees the page.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (WormholeHelper.isEnabled(1262163488)) {
                WormholeHelper.trace("948bf462793052f9158ea5c29cdd0c2c");
            }
            ((ViewPager) container).removeView((View) object);
        }

        /**
         * Empty apart from the trace; the pager needs no extra work after an update batch.
         */
        @Override
        public void finishUpdate(View container) {
            if (WormholeHelper.isEnabled(-1551051263)) {
                WormholeHelper.trace("5f9c29d50e6848ab6b393cbe6bbfbcea");
            }
        }

        /**
         * Zero until update has set a list.
         */
        @Override
        public int getCount() {
            return mMediaVos != null ? mMediaVos.size() : 0;
        }

        /**
         * A page whose tag is queued in mRefreshPosition is reported as gone once and dropped from
         * the queue. All other pages keep the default answer, which leaves them in place.
         */
        @Override
        public int getItemPosition(Object object) {
            if (WormholeHelper.isEnabled(1107817283)) {
                WormholeHelper.trace("2a9f05632024987948bde2c4891ae257");
            }
            View view = (View) object;
            int tag = (Integer) view.getTag();
            // Removes by Integer value, not by index. For queue [3, 5] and tag 5 the queue becomes
            // [3].
            if (tag >= 0 && mRefreshPosition != null && mRefreshPosition.contains(tag)) {
                mRefreshPosition.remove(Integer.valueOf(tag));
                return POSITION_NONE;
            }

            return super.getItemPosition(object);
        }

        /**
         * Page keys are the page views themselves, so a view matches only its own key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            if (WormholeHelper.isEnabled(-503051060)) {
                WormholeHelper.trace("ed30b1e708d6836e624cdd12c3460926");
            }
            return view.equals((object));
        }

        /**
         * Ignores saved state, to match saveState below.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            if (WormholeHelper.isEnabled(1322424453)) {
                WormholeHelper.trace("e00cf60f72b0d2417cf5f1e3b9712417");
            }
        }

        /**
         * Returns null, so the pager saves no adapter state.
         */
        @Override
        public Parcelable saveState() {
            if (WormholeHelper.isEnabled(-295428722)) {
                WormholeHelper.trace("abee97881537471fb97d0de8e8749272");
            }
            return null;
        }

        /**
         * Empty apart from the trace.
         */
        @Override
        public void startUpdate(View container) {
            if (WormholeHelper.isEnabled(-344110332)) {
                WormholeHelper.trace("49dffa05e92a79119889647df6c76c62");
            }
        }

        /**
         * Forwards any click it receives to mListener when one is set.
         */
        @Override
        public void onClick(View v) {
            if (WormholeHelper.isEnabled(1838887595)) {
                WormholeHelper.trace("4e416223c3e85c01d0920f24badfc487");
            }
            if (mListener != null) {
                mListener.onClick(v);
            }
        }

    }

    /**
     * 编辑、删除、选中、完成回调
     */
    public interface IImageRefresh {

        /**
         * Called for the edit button with the current item and its page index.
         */
        void onEdit(MediaVo mediaVo, int position);

        /**
         * Receives the list without the deleted page and the index that was removed. The pager's
         * own list is not changed by the delete.
         */
        void onImageDelete(List<MediaVo> list, int currentPosition);

        /**
         * Called from the complete button, after an implicit select when nothing was chosen.
         */
        void onComplete();

        /**
         * Reports a check or uncheck, the cover choice and the save button, each with its isCheck
         * flag.
         */
        void onImageSelected(MediaVo mediaVo, boolean isCheck);
    }


    /**
     * Image long presses pass their page position to this listener. A null listener makes them do
     * nothing.
     */
    public void setImageLongClickListener(IImageLongClickListener listener) {
        if (WormholeHelper.isEnabled(918920114)) {
            WormholeHelper.trace("5b5831c74a427e21ae0f01132cb69351");
        }
        mImageLongClickListener = listener;
    }

    /**
     * Returns the live map of video pages, so changes made by the caller affect pausing and
     * downloads.
     */
    public HashMap<Integer, MediaPageItem> getItemViewList() {
        if (WormholeHelper.isEnabled(-607258371)) {
            WormholeHelper.trace("8d3213efaa633c93d7a4a7d1419be938");
        }
        return mItemViewList;
    }
}
