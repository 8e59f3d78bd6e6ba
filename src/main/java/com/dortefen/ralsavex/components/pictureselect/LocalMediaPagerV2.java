/*
 * Shows a list of MediaVo items full screen in a swipeable pager: type 0 items are zoomable images
 * loaded through Fresco, and type 1 items are videos played from a local file or downloaded first.
 * A header and a bottom bar carry buttons, and the string mode picks which of them are visible.
 * setImages records the cover index and the list, rewrites network image urls, and hands a copy to
 * the inner adapter's update, which jumps to firstPosition and calls onPageSelected to sync title,
 * cover text, check icon and toolbar. Button clicks arrive in onClick and become IImageRefresh
 * callbacks or posted events, while mItemViewList and mRefreshPosition are shared with the
 * adapter. setMode must come before setImages because changeTitle and setView call mMode.equals,
 * and setFirstPosition and setInitVideoPosition must come before it because update reads them.
 */
package com.dortefen.ralsavex.components.pictureselect;

import com.ralsavex.uilib.image.IImageLongClickListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.gestures.GestureDetector;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.wos.download.WSDownloadConfig;
import com.dortefen.wos.download.WSDownloadListener;
import com.dortefen.wos.download.WSDownloadManager;
import app.download.client.DownloadResult;
import app.media2.FilePaths;
import com.ralsavex.uilib.common.HackyViewPager;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ProgressWheel;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.facebookzoomable.zoomable.ZZZoomableController;
import com.dortefen.ralsavex.components.facebookzoomable.zoomable.ZoomableDraweeView;
import com.dortefen.ralsavex.components.video.BigImagePlayerView;
import com.dortefen.ralsavex.event.ClickPreviewImageEvent;
import com.dortefen.ralsavex.event.EnterInfoDetailEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.VideoCacheView;
import com.dortefen.ralsavex.vo.info.MediaVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

public class LocalMediaPagerV2 extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Mode values are compared with equals against mMode in setView, changeTitle and onClick; a
     * string matching none of the seven constants leaves the toolbar visibilities as they were.
     */
    public final static String SELECT_MODE = "SELECT_MODE";
    public final static String DELETE_MODE = "DELETE_MODE";
    public final static String EDIT_MODE = "EDIT_MODE";
    public final static String DETAIL_MODE = "DETAIL_MODE";//详情页模式
    public final static String SAVE_MODE = "SAVE_MODE";//保存按钮模式
    public final static String REVIEW_MODE = "REVIEW_MODE";//只有点击效果 无保存模式
    public final static String COVER_EDIT_MODE = "COVER_EDIT_MODE";//封面，编辑，删除模式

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
    /**
     * Index of the page marked as cover. Both setImages overloads set it to the first non-null
     * type 0 item, and the choose_text click moves it to the current page. If a list holds no
     * image, the previous value (initially 0) stays.
     */
    private int coverPosition;

    /**
     * 图片数据
     */
    private List<MediaVo> mMediaVoList;
    /**
     * Handed to each ZZZoomableController when an image page is bound, so only pages instantiated
     * after setImageLongClickListener receive it.
     */
    private IImageLongClickListener mImageLongClickListener;
    /**
     * 已选图片数据
     */
    private List<MediaVo> mSelectedList;
    /**
     * Denominator of the complete button text; with 2 selected and a total of 9 the button reads
     * the complete string followed by " (2/9)".
     */
    private int mTotalSize = 0;
    /**
     * 当前图片数据
     */
    private MediaVo mCurrentVo = null;
    /**
     * Null until setMode runs; setView, changeTitle and onClick dereference it.
     */
    private String mMode;
    /**
     * Copied into the EnterInfoDetailEvent posted by the look-detail button.
     */
    private String mFromWhere;
    /**
     * Passed into every ZZZoomableController at bind time. Only the REVIEW_MODE and SAVE_MODE
     * branches of setView assign it, always to true, and no branch sets it back to false.
     */
    private boolean isSupportLongPressSave = false;

    /**
     * Second receiver of IImageRefresh callbacks next to a hosting Context that itself implements
     * the interface; onClick notifies one, the other or both depending on the button.
     */
    private IImageRefresh mRefreshListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * Page views keyed by adapter position. instantiateItem fills it, and onPageScrolled reads it
     * to stop video players. destroyItem removes the entry of the page it destroys, and a
     * re-created page replaces the entry at its position.
     */
    private HashMap<Integer, VideoCacheView> mItemViewList = new HashMap<>();

    /**
     * Bottom menu bar, hidden while a video page is selected and shown again for an image page.
     */
    private ZZRelativeLayout mBottomLayout;

    public LocalMediaPagerV2(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this FrameLayout, looks up every child view and wires clicks. The
     * adapter starts empty with a count of 0 until setImages supplies data. The back button is the
     * only header control left unwired; setOnBackClickListener handles it.
     */
    public LocalMediaPagerV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.local_image_pager_version_two, this);
        mHackyViewPager = (HackyViewPager) findViewById(R.id.image_pager_viewpager);
        // Registering this view as the pager listener is what lets onPageSelected and
        // onPageScrolled update the toolbar and stop videos before forwarding to
        // mOnPageChangeListener.
        mHackyViewPager.setOnPageChangeListener(this);
        mPageAdapter = new MediaPagerAdapter();
        mHackyViewPager.setAdapter(mPageAdapter);
        mHackyViewPager.setCurrentItem(0);
        // The adapter forwards image taps and its own clicks here, so they reach onClick under the
        // photo view's id.
        mPageAdapter.setClickListener(this);
        mHeadLayout = (ZZRelativeLayout) findViewById(R.id.image_pager_headlayout);
        mBackButt = (ZZImageView) findViewById(R.id.back_btn);
        mCheckLayout = (ZZLinearLayout) findViewById(R.id.image_pager_check_layout);
        mCheckButt = (ZZImageView) findViewById(R.id.image_pager_item_check);
        mNomalButt = (ZZImageView) findViewById(R.id.image_pager_item_normal);
        mDeleteButt = (ZZImageView) findViewById(R.id.image_pager_delete);
        mTitle = (ZZTextView) findViewById(R.id.image_pager_title);
        mChooseToFirst = (ZZTextView) findViewById(R.id.choose_text);
        mEditButt = (ZZTextView) findViewById(R.id.image_pager_edit);
        mLookDetailButt = (ZZTextView) findViewById(R.id.image_pager_look_detail);
        mCompleteButt = (ZZTextView) findViewById(R.id.image_pager_complete);
        mSaveButt = (ZZTextView) findViewById(R.id.image_pager_save);
        mBottomLayout = (ZZRelativeLayout) findViewById(R.id.layout_menu_bar);
        mCheckLayout.setOnClickListener(this);
        mEditButt.setOnClickListener(this);
        mCompleteButt.setOnClickListener(this);
        mDeleteButt.setOnClickListener(this);
        mLookDetailButt.setOnClickListener(this);
        mSaveButt.setOnClickListener(this);
        mChooseToFirst.setOnClickListener(this);
    }

    /**
     * Unlike the two-argument constructor, this one inflates nothing and leaves every view,
     * inflater and adapter field null.
     */
    public LocalMediaPagerV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Callbacks for selection, deletion, edit and completion. onClick checks with instanceof
     * whether the hosting Context implements it and also calls mRefreshListener. onImageSelected
     * is reused for the save button and for choosing a cover.
     */
    public interface IImageRefresh {
        public void onImageSelected(MediaVo vo, boolean isSelect);

        public void onImageDelete(List<MediaVo> list, int position);

        public void onEdit(MediaVo vo, int position);

        public void onComplete();
    }

    public void setRefreshListener(IImageRefresh listener) {
        if (Wormhole.check(1508328473)) {
            Wormhole.hook("60a29d25487e59e33a0055a86b1fb129");
        }
        mRefreshListener = listener;
    }

    /**
     * 设置外部的ViewPager翻页监听
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (Wormhole.check(-817611638)) {
            Wormhole.hook("570b7f96d0c48f79005772c95aa4968f");
        }
        mOnPageChangeListener = listener;
    }

    /**
     * Only forwards the scroll state; no local state depends on it.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (Wormhole.check(-1015971348)) {
            Wormhole.hook("ee08cf87d4bdb51281b001a83bcae4bc");
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Forwards the scroll, then stops the video on one of the two pages in view. ViewPager reports
     * position as the left page and positionOffset from 0 to 1 toward position + 1. The two
     * windows do not overlap, so at most one page is handled per call. On a swipe from page 3 to
     * page 4, an offset of 0.3 picks page 3 and 0.6 picks page 4; offsets at or below 0.2 and at
     * or above 0.8 pick none. The chosen player is paused, its time is saved into the
     * VideoCacheView and the player is released. This runs on every scroll frame inside the
     * window, and pages without a video_player_view are skipped.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (Wormhole.check(1494103367)) {
            Wormhole.hook("8c6925fbf98286ae525e3be31e9ebc33");
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        VideoCacheView itemView = null;
        if (positionOffset >= 0.5 && positionOffset < 0.8) {//翻页
            itemView = mItemViewList.get(position + 1);//下一个view
            VideoCacheView cacheView = mItemViewList.get(position);//当前view
        }
        if (positionOffset > 0.2 && positionOffset < 0.5) {//翻页
            VideoCacheView cacheView = mItemViewList.get(position + 1);//下一个view
            itemView = mItemViewList.get(position);//当前view
        }
        if (null != itemView) {
            BigImagePlayerView videoPlayer = (BigImagePlayerView) itemView.getView().findViewById(R.id.video_player_view);
            if (null != videoPlayer) {
                videoPlayer.pause();
                itemView.setPosition((int) videoPlayer.getCurrentPosition());
                videoPlayer.release();
            }
        }
    }

    /**
     * Runs for user swipes and, through update, after every data change. On an empty or null list
     * it does nothing. position must index mMediaVoList, because get is called without a bounds
     * check.
     */
    @Override
    public void onPageSelected(int position) {
        if (Wormhole.check(-1031816482)) {
            Wormhole.hook("342525e40c4e11302c85934a445ff83b");
        }
        if (!ListUtils.isEmpty(mMediaVoList)) {
            mCurrentVo = mMediaVoList.get(position);
            changeTitle(position);
            changeChooseText();
            LegoUtils.trace("pageImageBrowse", "topBigPhotoSlide");
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageSelected(position);
            }
            //大图浏览：设置底部导航栏的显示模式
            switch (mCurrentVo.getType()) {
                case 0://图片
                    // setView runs again here because a previous video page hid the edit button,
                    // and only setView turns it back on for the modes that show it.
                    mBottomLayout.setVisibility(VISIBLE);
                    setView();
                    break;
                case 1://视频
                    // Item types other than 0 and 1 leave the toolbar as the previous page left
                    // it.
                    mBottomLayout.setVisibility(GONE);
                    mEditButt.setVisibility(GONE);
                    break;
            }

        }
    }

    /**
     * Keeps its own copy of the list in mMediaVos, which only getCount reads; pages are built from
     * the outer mMediaVoList at the same index. The two line up because getConvertMediaVos copies
     * the same objects in the same order, provided mMediaVoList is only changed through setImages.
     */
    public class MediaPagerAdapter extends PagerAdapter implements View.OnClickListener {

        private List<MediaVo> mMediaVos;
        private OnClickListener mListener;
        /**
         * Page the pager opens on after update. It is also the only page whose video may
         * auto-start and the only page that shows the offline Crouton.
         */
        private int firstPosition;

        MediaPagerAdapter() {
        }

        public void setFirstPosition(int position) {
            if (Wormhole.check(-2109051378)) {
                Wormhole.hook("3d134c3d9c921b1b8c1b191ade114665");
            }
            firstPosition = position;
        }

        public void setClickListener(OnClickListener listener) {
            if (Wormhole.check(2020305192)) {
                Wormhole.hook("d55311b2780480b45d6cb4951cb0eca3");
            }
            mListener = listener;
        }

        /**
         * Refills the existing list object rather than replacing it, so a null argument gives an
         * empty pager instead of a null list.
         */
        private void update(List<MediaVo> list) {
            if (Wormhole.check(-505670589)) {
                Wormhole.hook("77a9ed3c6a24f927861608de13e0c57c");
            }
            if (mMediaVos == null) {
                mMediaVos = new ArrayList<MediaVo>();
            } else {
                mMediaVos.clear();
            }
            if (list != null) {
                mMediaVos.addAll(list);
            }
            // The pager must learn the new count before setCurrentItem, or it would clamp
            // firstPosition to the old size.
            notifyDataSetChanged();
            // notifyDataSetChanged has already asked getItemPosition about every live page,
            // consuming the marks for those pages, so setRefreshPage must be called before
            // setImages; marks for pages that were not alive are dropped here.
            if (mRefreshPosition != null) {
                mRefreshPosition.clear();
            }

            // Syncs pager, title, cover text and toolbar to firstPosition. firstPosition must be a
            // valid index whenever the list is non-empty.
            mHackyViewPager.setCurrentItem(firstPosition);
            // Called directly because ViewPager does not fire onPageSelected when setCurrentItem
            // targets the item it already shows, for example position 0 on a fresh pager.
            onPageSelected(firstPosition);
        }

        /**
         * Returns 0 before the first update, so the pager shows nothing until setImages runs.
         */
        @Override
        public int getCount() {
            return mMediaVos != null ? mMediaVos.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (Wormhole.check(245874497)) {
                Wormhole.hook("fa8cb306dd9dfc9eb3e07b163fa791ad");
            }
            MediaVo vo = mMediaVoList.get(position);
            View view = null;
            switch (vo.getType()) {
                case 0:
                    view = mInflater.inflate(R.layout.image_pager_item, container, false);
                    bindImageData(view, vo, position);
                    break;
                case 1:
                    view = mInflater.inflate(R.layout.video_pager_item, container, false);
                    bindVideoData(view, vo, position);
                    break;
            }
            if (view != null) {
                // getItemPosition casts this tag back to int to match it against mRefreshPosition.
                view.setTag(position);
            }
            //缓存每一页的view，翻页时用于暂停视频
            VideoCacheView itemView = new VideoCacheView(view);
            // A page re-created at the same position overwrites the earlier entry, so the map
            // keeps one view per position.
            mItemViewList.put(position, itemView);

            ((ViewPager) container).addView(view, 0);
            return view;
        }

        /**
         * Each position marked through setRefreshPage makes its page return POSITION_NONE exactly
         * once, so the pager destroys and rebuilds it. After setRefreshPage(2) and a notify, the
         * page tagged 2 is rebuilt and its mark is removed; the next notify returns the default
         * for that page and keeps it.
         */
        @Override
        public int getItemPosition(Object object) {
            if (Wormhole.check(-1912334925)) {
                Wormhole.hook("530596d4f6951228e62cc999e8cfb98c");
            }
            int tag = (int) ((View) object).getTag();
            if (tag >= 0 && mRefreshPosition != null && mRefreshPosition.contains(tag)) {
                // The Integer cast selects remove(Object); remove(2) with an int would delete
                // whatever sits at index 2 instead of the value 2.
                mRefreshPosition.remove((Integer) tag);
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        /**
         * Removes the page from the container and drops its cache entry only if that entry still
         * holds this view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (Wormhole.check(-285687575)) {
                Wormhole.hook("6290854c73b35e833c1e209095703cc7");
            }
            // A newer page instantiated at the same position may already own the entry, and
            // removing it would stop onPageScrolled from pausing that page's video.
            VideoCacheView cached = mItemViewList.get(position);
            if (cached != null && cached.getView() == object) {
                mItemViewList.remove(position);
            }
            ((ViewPager) container).removeView((View) object);
        }

        /**
         * 设置图像显示
         */
        private void bindImageData(View view, MediaVo vo, int position) {
            if (Wormhole.check(-2057182821)) {
                Wormhole.hook("d281199831f52f9ee16cb0a6186b12d4");
            }

            String urlStr = (String) vo.getContent();
            if (AppUtils.isLocalUrl(urlStr)) {
                urlStr = "file://" + urlStr;
            }
            Log.d("testIten", urlStr);
            // Each image page inflates its own wheel, and it starts at zero until Fresco reports a
            // level.
            final ProgressWheel progressWheel = (ProgressWheel) view
                    .findViewById(R.id.progress_wheel);
            progressWheel.setProgress(0);
            progressWheel.setText("0%");
            final ZoomableDraweeView imageView = (ZoomableDraweeView) view.findViewById(R.id.image_pager_item_photoview);

            // The controller carries the long-click listener, the page position and the long-press
            // save flag as they are when the page is built. A single tap passes the photo view to
            // mListener, which is the outer onClick.
            final ZZZoomableController zoomableController = new ZZZoomableController(mImageLongClickListener, position, isSupportLongPressSave, new GestureDetector.ClickListener() {
                @Override
                public boolean onClick() {
                    if (Wormhole.check(-1890152143)) {
                        Wormhole.hook("b9ed11ad83762788479a6f0c86ab55e1");
                    }
                    //这是单击事件监听
                    if (mListener != null) {
                        mListener.onClick(imageView);
                    }
                    return false;
                }
            });

            imageView.setZoomableController(zoomableController);

            BaseControllerListener<ImageInfo> baseControllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFailure(String id, Throwable throwable) {
                    if (Wormhole.check(125970345)) {
                        Wormhole.hook("c50fd140ed7df3f4d32d53b0026083d1");
                    }
                    super.onFailure(id, throwable);
                    progressWheel.setVisibility(View.GONE);
                }

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    if (Wormhole.check(-201463647)) {
                        Wormhole.hook("acd4072b21cf8b43b2009eb4369bc6aa");
                    }
                    super.onFinalImageSet(id, imageInfo, animatable);
                    progressWheel.setVisibility(View.GONE);
                    // Tells the zoom controller that the full image is now in place.
                    if (zoomableController != null) {
                        zoomableController.checkImageIsLoadComplete(true);
                    }
                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {
                    if (Wormhole.check(-113454935)) {
                        Wormhole.hook("73113e07e20a2b760a4ec7dfc421bd52");
                    }
                    super.onIntermediateImageFailed(id, throwable);
                    progressWheel.setVisibility(View.GONE);
                }

                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    if (Wormhole.check(-135839086)) {
                        Wormhole.hook("f9fca6ec44408d7a97867084bae473df");
                    }
                    super.onIntermediateImageSet(id, imageInfo);
                }

                @Override
                public void onRelease(String id) {
                    if (Wormhole.check(-1811875388)) {
                        Wormhole.hook("11a41b5091078155546f9be104b6f2af");
                    }
                    super.onRelease(id);
                }

                @Override
                public void onSubmit(String id, Object callerContext) {
                    if (Wormhole.check(1162667705)) {
                        Wormhole.hook("0263dd5ad4228c1034437b849e3ceec4");
                    }
                    super.onSubmit(id, callerContext);
                }
            };

            AbstractDraweeController draweeController = null;
            Uri uri = Uri.parse(urlStr);
            // Asks Fresco to decode at about 800 by 800 pixels rather than at the file's full
            // resolution.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(800, 800)).build();
            // Both branches build identical controllers, so local files and network urls load with
            // the same settings; setOldController lets Fresco reuse the view's current controller.
            if (UriUtil.isLocalFileUri(uri)) {
                draweeController = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
                        .setControllerListener(baseControllerListener)
                        .setTapToRetryEnabled(false)
                        .setOldController(imageView.getController())
                        .build();
            } else {
                draweeController = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
                        .setControllerListener(baseControllerListener)
                        .setTapToRetryEnabled(false)
                        .setOldController(imageView.getController())
                        .build();
            }

            // Fits the image inside the view and shows publish_fail stretched to fill the view
            // when loading fails.
            GenericDraweeHierarchyBuilder builder =
                    new GenericDraweeHierarchyBuilder(getResources());
            GenericDraweeHierarchy hierarchy = builder
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setFailureImage(mContext.getResources().getDrawable(R.drawable.publish_fail), ScalingUtils.ScaleType.FIT_XY)
                    .setProgressBarImage(new ProgressBarDrawable() {

                        @Override
                        protected boolean onLevelChange(int level) {
                            if (Wormhole.check(-19965892)) {
                                Wormhole.hook("0868ad51b4ed7c4556ab4c618b2ddba0");
                            }
                            // Drawable levels run from 0 to 10000. Level 2500 gives a percent of
                            // 0.25, a rotation of 90 and the text "25%". The integer division
                            // truncates, so level 2599 still reads "25%".
                            double percent = (level / 10000.0);
                            double rotation = percent * 360;
                            progressWheel.setProgress((int) rotation);
                            progressWheel.setText(level / 100 + "%");
                            return true;
                        }
                    })
                    .build();

            // An OutOfMemoryError while attaching the controller or hierarchy is swallowed: the
            // page stays without an image and a garbage collection is requested.
            try {
                imageView.setController(draweeController);
                imageView.setHierarchy(hierarchy);
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
                AndroidUtil.gc();
            }
        }

        /**
         * 设置视频显示
         */
        private void bindVideoData(View view, MediaVo vo, final int position) {
            if (Wormhole.check(525024165)) {
                Wormhole.hook("3bb1460a8cb528d4f0bd506c80cb78e9");
            }
            // Plays the video directly when a readable local copy exists; otherwise it downloads
            // the video while showing a thumbnail and progress, or shows an offline message when
            // there is no network. getContent must hold a VideoVo for type 1 items.
            final VideoVo videoVo = (VideoVo) vo.getContent();
            final BigImagePlayerView videoPlayerView = (BigImagePlayerView) view.findViewById(R.id.video_player_view);
            final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R.id.progress_wheel);
            final ZZTextView errorTip = (ZZTextView) view.findViewById(R.id.error_tip);
            final SimpleDraweeView bgFirstPic = (SimpleDraweeView) view.findViewById(R.id.bg_first_pic);
            // Makes the thumbnail a square as wide as the display; on a 1080 pixel wide screen it
            // is 1080 by 1080.
            ViewGroup.LayoutParams params = bgFirstPic.getLayoutParams();
            params.width = DimensUtil.getDisplayWidth(mContext);
            params.height = DimensUtil.getDisplayWidth(mContext);
            bgFirstPic.setLayoutParams(params);
            // The local copy is used only when the path is non-empty, AppUtils.isLocalUrl accepts
            // it and the file exists on disk; failing any of these sends the page to the download
            // branch.
            if (StringUtils.isNotEmpty(videoVo.getVideoLocalPath()) && AppUtils.isLocalUrl(videoVo.getVideoLocalPath()) && new File(videoVo.getVideoLocalPath()).exists()) {
                progressWheel.setVisibility(GONE);
                videoPlayerView.setVisibility(VISIBLE);
                errorTip.setVisibility(GONE);
                bgFirstPic.setVisibility(GONE);
                playLocalVideo(progressWheel, videoPlayerView, videoVo.getVideoLocalPath(), position, videoVo, vo.isNeedMute());
            } else {
                // The download caches into FilePaths.getDownloadDir, and the listener swaps the
                // thumbnail, progress wheel, player and error text as the download moves on.
                WSDownloadConfig wsDownloadConfig = new WSDownloadConfig.Builder(getContext())
                        .setClient(OkHttpClientFactory.getOkHttpClient())
                        .setCacheDir(FilePaths.getDownloadDir())
                        .setListener(new WSDownloadListener() {

                            @Override
                            public void start() {
                                if (Wormhole.check(1022171128)) {
                                    Wormhole.hook("c5e2306cbac335ac37626bd7fa2e84d7");
                                }
                                // The thumbnail comes from the local picture path or from the
                                // remote picture url converted to an 800 size.
                                String thumbUrl = ImageUtils.convertImageUrlSpecifiedSize(videoVo.getPicUrl(), 800);
                                ImageUtils.setImageUrls(bgFirstPic, videoVo.getPicLocalPath(), thumbUrl);
                                bgFirstPic.setVisibility(VISIBLE);

                                progressWheel.setVisibility(View.VISIBLE);
                                videoPlayerView.setVisibility(GONE);
                                errorTip.setVisibility(GONE);
                                progressWheel.setProgress(0);
                                progressWheel.setText("0%");
                            }

                            @Override
                            public void complete(DownloadResult result) {
                                if (Wormhole.check(-467038447)) {
                                    Wormhole.hook("56084ac800762d0b99af362fa31dc2e8");
                                }
                                bgFirstPic.setVisibility(GONE);
                                // A result code of 0 counts as success and plays from
                                // result.absolutePath; any other code shows the deleted-video text
                                // and reports the result string through
                                // AndroidUtil.postCatchException.
                                if (result.code == 0) {
                                    progressWheel.setVisibility(GONE);
                                    videoPlayerView.setVisibility(VISIBLE);
                                    errorTip.setVisibility(GONE);
                                    playLocalVideo(progressWheel, videoPlayerView, result.absolutePath, position, videoVo, vo.isNeedMute());
                                } else {
                                    errorTip.setVisibility(VISIBLE);
                                    errorTip.setText(AppUtils.getString(R.string.video_delete_tip));
                                    progressWheel.setVisibility(GONE);
                                    videoPlayerView.setVisibility(GONE);
                                    AndroidUtil.postCatchException("LocalMediaPager", result.toString());
                                }
                            }

                            @Override
                            public void progress(String url, long currentLength, long totalLength, float progress) {
                                if (Wormhole.check(814743925)) {
                                    Wormhole.hook("6d6d8797f1034e35bc20403025f90717");
                                }
                                // progress is used as a fraction from 0 to 1. A value of 0.42
                                // gives a wheel of 151 degrees and the text "42%".
                                int degree = (int) (progress * 360);
                                progressWheel.setProgress(degree);
                                progressWheel.setText((int) (progress * 100) + "%");
                            }
                        }).build();
                // Without a network the download is never started, so start and complete do not
                // run and this branch sets the views itself.
                if (SystemUtil.isNetAvailable()) {
                    WSDownloadManager.getInstance().download(videoVo.getVideoUrl(), wsDownloadConfig);
                } else {
                    errorTip.setVisibility(VISIBLE);
                    errorTip.setText(AppUtils.getString(R.string.net_useless_tip));
                    progressWheel.setVisibility(GONE);
                    videoPlayerView.setVisibility(GONE);
                    bgFirstPic.setVisibility(GONE);
                    // Only the page opened first shows the Crouton, so neighbour pages built
                    // offline during swiping add no further messages.
                    if (mContext instanceof Activity && position == firstPosition) {
                        Crouton.showText((Activity) mContext, AppUtils.getString(R.string.net_useless_tip), Style.NET_FAIL);
                    }
                }
            }
        }

        /**
         * Start offset for the auto-played video, applied only when greater than 0.
         */
        long initVideoPosition;

        /**
         * Set through the outer setInitVideoPosition; it must be set before update builds the
         * first page, because it is read only during that single auto-start.
         */
        private void setInitVideoPosition(long initPosition) {
            if (Wormhole.check(-1866927336)) {
                Wormhole.hook("de209a6740c5209d7548b747d3a1be52");
            }
            this.initVideoPosition = initPosition;
        }

        /**
         * Set after the first auto-start, so later rebuilds of the first page do not restart
         * playback. update does not reset it; only setWipePage's new adapter starts again at
         * false.
         */
        boolean autoPlayed = false;

        /**
         * Shows the player with its record-time UI and preview image, and points it at the file.
         * Playback starts only on the first page and only once per adapter.
         */
        private void playLocalVideo(ProgressWheel progressWheel, BigImagePlayerView videoView, String localurl, int position, VideoVo videoVo, boolean needMute) {
            if (Wormhole.check(294147378)) {
                Wormhole.hook("b720bb1b893511a56761f894ee4990a3");
            }
            progressWheel.setVisibility(View.GONE);
            videoView.setVisibility(VISIBLE);
            videoView.setInitUi(videoVo.getRecordTime());
            videoView.setPreImage(videoVo.getPicLocalPath(), videoVo.getPicUrl());
            if (localurl.startsWith("file://")) {
                videoView.setLocalVideoUri(Uri.parse(localurl));
            } else {
                videoView.setLocalVideoUri(Uri.parse("file://" + localurl));
            }
            if (firstPosition == position && !autoPlayed) {
                autoPlayed = true;
                // The long offset is cast to int before it reaches the player.
                if (initVideoPosition > 0) {
                    videoView.setLastPosition((int) initVideoPosition);
                }
                videoView.start();
            }
        }

        /**
         * startUpdate and finishUpdate do nothing; every page is added and removed at once in
         * instantiateItem and destroyItem.
         */
        @Override
        public void startUpdate(View container) {
            if (Wormhole.check(1246708289)) {
                Wormhole.hook("d2e3e5bc9e4cdd894ff1c2b1db9e30c9");
            }
        }

        /**
         * instantiateItem returns the page view itself as its key, so the key and the view are the
         * same object.
         */
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            if (Wormhole.check(789905497)) {
                Wormhole.hook("ec741f1e3ba2a0368b5b08671fe4c34c");
            }
            return view.equals(obj);
        }

        /**
         * restoreState ignores saved state and saveState returns null, so the pager keeps no page
         * state across recreation and rebuilds pages from the data.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            if (Wormhole.check(955547920)) {
                Wormhole.hook("d444c7413de5246c3373e1087b552347");
            }
        }

        @Override
        public Parcelable saveState() {
            if (Wormhole.check(662983272)) {
                Wormhole.hook("b467d10d672a836b1493824857d6679f");
            }
            return null;
        }

        @Override
        public void finishUpdate(View container) {
            if (Wormhole.check(-190294919)) {
                Wormhole.hook("981e37181cf3faaa4514cfa7fef7c8ba");
            }
        }

        /**
         * Forwards to the listener given through setClickListener, which the constructor sets to
         * the outer view.
         */
        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1337501888)) {
                Wormhole.hook("1156c03db7b3b48a755dba684d677679");
            }
            if (mListener != null) {
                mListener.onClick(v);
            }
        }
    }

    /**
     * Read only when a page is bound, so image pages instantiated earlier keep the listener they
     * were built with.
     */
    public void setImageLongClickListener(IImageLongClickListener listener) {
        if (Wormhole.check(-1961468095)) {
            Wormhole.hook("84c9c00446399ff1f97719d17c8d3771");
        }
        mImageLongClickListener = listener;
    }

    /**
     * Replaces the selected list, refreshes the check icon for the current item and rewrites the
     * count, for example 3 selected of 9 as " (3/9)". selectedList must not be null because its
     * size is read.
     */
    public void setSelectedChange(List<MediaVo> selectedList) {
        if (Wormhole.check(801796070)) {
            Wormhole.hook("2f2271478744deb58f3764e038353872");
        }
        mSelectedList = selectedList;
        visibleCheckButt();
        mCompleteButt.setText(getResources().getString(R.string.complete) + " (" + mSelectedList.size() + "/" + mTotalSize + ")");
    }

    /**
     * The stored value is attached to the event posted when the look-detail button is tapped.
     */
    public void setFromWhere(String fromWhere) {
        if (Wormhole.check(-345643931)) {
            Wormhole.hook("b51133ebbf9ed65653c86f4e96db929c");
        }
        mFromWhere = fromWhere;
    }

    /**
     * Compares coverPosition with the pager's current item rather than with a parameter. On the
     * cover page it shows the already-first text in its own colour and disables the button; on
     * other pages it offers the choose-as-first action.
     */
    private void changeChooseText() {
        if (Wormhole.check(-1062150265)) {
            Wormhole.hook("438cd4fee4d40fe2be8a8def2fb829ce");
        }
        if (mHackyViewPager != null && mChooseToFirst != null) {
            if (coverPosition == mHackyViewPager.getCurrentItem()) {
                mChooseToFirst.setText(AppUtils.getString(R.string.has_been_first_page));
                mChooseToFirst.setTextColor(AppUtils.getColor(R.color.choose_first_page_color));
                mChooseToFirst.setEnabled(false);
            } else {
                mChooseToFirst.setText(AppUtils.getString(R.string.choose_to_first_page));
                mChooseToFirst.setTextColor(AppUtils.getColor(R.color.white));
                mChooseToFirst.setEnabled(true);
            }
        }
    }

    private void changeTitle(int position) {
        if (Wormhole.check(1064354325)) {
            Wormhole.hook("d9c476be3a48fd86de5e9fe34665f943");
        }
        if (mTitle != null) {
            // Shows a one-based index over the list size; position 2 in a list of 10 reads "3 /
            // 10".
            mTitle.setText((position + 1) + " / " + mMediaVoList.size());
        }
        // In SELECT_MODE the check icon must follow the page, so it is re-evaluated against
        // mCurrentVo on every page change.
        if (mMode.equals(SELECT_MODE)) {
            visibleCheckButt();
        }
    }

    /**
     * 设置顶栏Back按钮监听
     */
    public void setOnBackClickListener(OnClickListener listener) {
        if (Wormhole.check(-1044424768)) {
            Wormhole.hook("884a5d42691af96d17171bcd9890cb10");
        }
        // A null listener is ignored, and the previously set listener stays.
        if (listener != null) {
            mBackButt.setOnClickListener(listener);
        }
    }

    /**
     * 批量设置图片
     *
     * @param list 图片列表数据
     */
    public void setImages(List<MediaVo> list) {
        if (Wormhole.check(1985412024)) {
            Wormhole.hook("9636fad3f76e2085af3973ec9f224ba4");
        }
        Logger.d("asdf", "LocalImagePager setImages arg[1]");
        // Cover becomes the first non-null image item; for [video, video, image, image]
        // coverPosition becomes 2.
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                if (null != list.get(i) && list.get(i).getType() == 0) {
                    coverPosition = i;
                    break;
                }
            }
        }
        // The caller's list object is stored, not copied; getConvertMediaVos then rewrites image
        // urls in the MediaVo objects it holds.
        mMediaVoList = list;
        if (mPageAdapter != null) {
            mPageAdapter.update(getConvertMediaVos());
        }
    }

    /**
     * Returns the same list reference given to setImages, whose image items carry the rewritten
     * big urls.
     */
    public List<MediaVo> getImages() {
        if (Wormhole.check(-916925270)) {
            Wormhole.hook("453e9db383f38177dfd3028f065366a6");
        }
        return mMediaVoList;
    }

    /**
     * 将网络图片地址从缩略图转换为大图
     */
    private List<MediaVo> getConvertMediaVos() {
        if (Wormhole.check(1506343814)) {
            Wormhole.hook("84560c496978e489bcc4f9a0ce463316");
        }
        // Returns a new list holding the same MediaVo objects, with each image's content rewritten
        // in place. A null mMediaVoList gives null, which update treats as an empty list. Video
        // items pass through unchanged.
        List<MediaVo> mediaVos = null;
        if (mMediaVoList == null) {
            return mediaVos;
        }
        mediaVos = new ArrayList<MediaVo>();
        String url;
        for (MediaVo mediaVo : mMediaVoList) {
            switch (mediaVo.getType()) {
                case 0:
                    url = (String) mediaVo.getContent();
                    if (StringUtils.isNullOrEmpty(url)) {
                    }
                    if (AppUtils.isNetWorkUrl(url)) {//网络地址
                        // Every "/tiny/" in a network url becomes "/big/", so ".../tiny/a.jpg"
                        // turns into ".../big/a.jpg"; local paths keep their value.
                        url = url.replace("/tiny/", "/big/");
                    }
                    mediaVo.setContent(url);
                    break;
            }
            mediaVos.add(mediaVo);
        }
        return mediaVos;
    }

    /**
     * 设置图片列表及已选列表
     */
    public void setImages(List<MediaVo> list, List<MediaVo> selectedList, int totalSize) {
        if (Wormhole.check(-1464955387)) {
            Wormhole.hook("6eadfec4dcce8ec903d123752670a169");
        }
        Logger.d("asdf", "LocalImagePager setImages arg[3]:" + list);
        //设置默认第一张图片为封面
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                if (null != list.get(i) && list.get(i).getType() == 0) {
                    coverPosition = i;
                    break;
                }
            }
        }
        // Total and selected list are stored before update, because update's call to
        // onPageSelected may already read mSelectedList through changeTitle in SELECT_MODE.
        mTotalSize = totalSize;
        mSelectedList = selectedList;
        mMediaVoList = list;
        if (mPageAdapter != null) {
            mPageAdapter.update(getConvertMediaVos());
        }
        // The complete text is rewritten here because update does not touch it; selectedList must
        // not be null.
        mCompleteButt.setText(getResources().getString(R.string.complete) + " (" + mSelectedList.size() + "/" + totalSize + ")");
    }

    /**
     * 检查已选图片
     */
    private void visibleCheckButt() {
        if (Wormhole.check(-541590324)) {
            Wormhole.hook("b3c1f2b5b50a85b3dfd5b00a8250b612");
        }
        // Matching uses MediaVo.equals against mCurrentVo. With three selected items and no match,
        // the last loop step (i equal to 2) shows the empty icon; an empty list shows it at once.
        // mSelectedList must be set before this runs.
        if (mSelectedList.size() != 0) {
            for (int i = 0; i < mSelectedList.size(); i++) {
                if (mSelectedList.get(i).equals(mCurrentVo)) {
                    mCheckButt.setVisibility(View.VISIBLE);
                    mNomalButt.setVisibility(View.GONE);
                    break;
                } else {
                    if (i == mSelectedList.size() - 1) {
                        mCheckButt.setVisibility(View.GONE);
                        mNomalButt.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            mCheckButt.setVisibility(View.GONE);
            mNomalButt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置模式
     */
    public void setMode(String mode) {
        if (Wormhole.check(565612287)) {
            Wormhole.hook("7457d2d1d78bb02450390b8e596391dc");
        }
        // The toolbar is applied at once; mode-dependent values read at bind time, such as the
        // long-press flag, only reach pages built afterwards.
        mMode = mode;
        setView();
    }

    /**
     * 设置一开始显示的图片
     */
    public void setImagePosition(int position) {
        if (Wormhole.check(1596305970)) {
            Wormhole.hook("b4f83ecf9383871ce7addfba47aa5472");
        }
        // Moves to position when it is below the list size and refreshes title and cover text
        // directly. When the pager's item actually changes, onPageSelected also fires and repeats
        // that work along with the toolbar update.
        if (mHackyViewPager != null && mMediaVoList != null && mMediaVoList.size() > position) {
            mCurrentVo = mMediaVoList.get(position);
            mHackyViewPager.setCurrentItem(position);
            changeTitle(position);
            changeChooseText();
        }
    }

    /**
     * Forwards to the adapter, where the value waits for the first page's single auto-start.
     */
    public void setInitVideoPosition(long position) {
        if (Wormhole.check(-330411666)) {
            Wormhole.hook("c1e0f7af60cebed9999320850baaa1c7");
        }
        mPageAdapter.setInitVideoPosition(position);
    }

    /**
     * 设置第一张显示的图片
     */
    public void setFirstPosition(int firstPosition) {
        if (Wormhole.check(-1950144013)) {
            Wormhole.hook("e56421d9068c464354a5ee7e60a9439f");
        }
        // Must be called before setImages, because update reads firstPosition to choose the
        // starting page.
        mPageAdapter.setFirstPosition(firstPosition);
    }

    /**
     * Sets the visibility of every toolbar control for mMode. SELECT shows check and complete;
     * DELETE shows delete; EDIT shows edit and delete; DETAIL shows look detail; REVIEW shows
     * none; SAVE shows save; COVER_EDIT shows edit, delete and choose-as-first. REVIEW and SAVE
     * also turn on long-press save.
     */
    private void setView() {
        if (Wormhole.check(-1625270142)) {
            Wormhole.hook("ea8050ebe0337e093cf99709c50a30f0");
        }
        Logger.d("asdf", "mMode:" + mMode);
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
            mCheckLayout.setVisibility(View.GONE);
            mCompleteButt.setVisibility(View.GONE);
            mEditButt.setVisibility(View.GONE);
            mDeleteButt.setVisibility(View.GONE);
            mLookDetailButt.setVisibility(View.GONE);
            mSaveButt.setVisibility(View.GONE);
            isSupportLongPressSave = true;
            mChooseToFirst.setVisibility(View.GONE);
        } else if (mMode.equals(SAVE_MODE)) {
            mCheckLayout.setVisibility(View.GONE);
            mCompleteButt.setVisibility(View.GONE);
            mEditButt.setVisibility(View.GONE);
            mDeleteButt.setVisibility(View.GONE);
            mLookDetailButt.setVisibility(View.GONE);
            mSaveButt.setVisibility(View.VISIBLE);
            isSupportLongPressSave = true;
            mChooseToFirst.setVisibility(View.GONE);
        } else if (mMode.equals(LocalMediaPagerV2.COVER_EDIT_MODE)) {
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
     * Replaces any earlier marks with this one position; the next notifyDataSetChanged, such as
     * the one update makes, rebuilds that page once.
     */
    public void setRefreshPage(int position) {
        if (Wormhole.check(-501318034)) {
            Wormhole.hook("c5bb4e1aa8da57a2c774a2bea693adfc");
        }
        if (mRefreshPosition == null) {
            mRefreshPosition = new ArrayList<Integer>();
        } else {
            mRefreshPosition.clear();
        }
        mRefreshPosition.add(position);
    }

    /**
     * Replaces the marks with the given positions; null leaves no marks.
     */
    public void setRefreshPage(List<Integer> positions) {
        if (Wormhole.check(34475792)) {
            Wormhole.hook("e2aad36c7a8e53d10ebc826f67926f83");
        }
        if (mRefreshPosition == null) {
            mRefreshPosition = new ArrayList<Integer>();
        } else {
            mRefreshPosition.clear();
        }
        if (positions != null) {
            mRefreshPosition.addAll(positions);
        }
    }

    /**
     * Null until the first setRefreshPage call; getItemPosition and update both check for null.
     */
    private List<Integer> mRefreshPosition;

    /**
     * Drops all marks and installs a fresh adapter, so every page is destroyed and the pager stays
     * empty until setImages runs again. The new adapter starts with default firstPosition,
     * initVideoPosition, autoPlayed and click listener; the old adapter's destroyItem calls clear
     * its entries from mItemViewList.
     */
    public void setWipePage() {
        if (Wormhole.check(-206983570)) {
            Wormhole.hook("71d630ad2d0dec996f49619cf7e0f493");
        }
        if (mRefreshPosition != null) {
            mRefreshPosition.clear();
        }
        mPageAdapter = new MediaPagerAdapter();
        mHackyViewPager.setAdapter(mPageAdapter);
    }

    /**
     * Dispatches by view id. Image taps come here from the adapter, and the toolbar buttons are
     * wired in the constructor.
     */
    @Override
    public void onClick(View v) {
        if (Wormhole.check(1675724486)) {
            Wormhole.hook("4ce73f0bbd50d6c94e72464be642235d");
        }
        switch (v.getId()) {
            case R.id.image_pager_item_photoview: {
                Logger.d("asdf", "点击预览大图B");
                // Image taps post ClickPreviewImageEvent only in DETAIL_MODE, REVIEW_MODE and
                // SAVE_MODE; in the other modes a tap does nothing here.
                if (mMode.equals(DETAIL_MODE) || mMode.equals(REVIEW_MODE) || mMode.equals(SAVE_MODE)) {
                    ClickPreviewImageEvent clickPreviewImageEvent = new ClickPreviewImageEvent();
                    EventProxy.post(clickPreviewImageEvent);
                }
            }
            break;
            // Toggles selection based on which icon is visible: a visible check sends false and a
            // visible empty circle sends true. Only a hosting Context that implements
            // IImageRefresh is told, not mRefreshListener.
            case R.id.image_pager_check_layout:
                if (mCheckButt.getVisibility() == View.VISIBLE) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onImageSelected(mCurrentVo, false);
                    }
                } else if (mNomalButt.getVisibility() == View.VISIBLE) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onImageSelected(mCurrentVo, true);
                    }
                }
                break;
            case R.id.image_pager_delete:
                deletePic();
                break;
            case R.id.image_pager_edit:
                // The bounds check keeps onEdit from reporting an index past the list; both the
                // Context and mRefreshListener receive it.
                if (mHackyViewPager != null && mMediaVoList != null && mHackyViewPager.getCurrentItem() < mMediaVoList.size()) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onEdit(mCurrentVo, mHackyViewPager.getCurrentItem());
                    }
                    if(mRefreshListener != null){
                        mRefreshListener.onEdit(mCurrentVo, mHackyViewPager.getCurrentItem());
                    }
                }
                break;
            case R.id.image_pager_complete:
                //未选择任何图片时，默认选中当前图片
                if (mSelectedList.size() == 0) {
                    if (mContext instanceof IImageRefresh) {
                        ((IImageRefresh) mContext).onImageSelected(mCurrentVo, true);
                    }
                }
                // onComplete always follows, after the current item has been selected when nothing
                // else was.
                if (mContext instanceof IImageRefresh) {
                    ((IImageRefresh) mContext).onComplete();
                }
                break;
            case R.id.image_pager_look_detail:
                Logger.d("asdf", "点击查看详情");
                EnterInfoDetailEvent event = new EnterInfoDetailEvent();
                event.setFromWhere(mFromWhere);
                EventProxy.post(event);
                break;
            // Saving is reported as onImageSelected(current, true) to mRefreshListener, which is
            // left to do the actual save.
            case R.id.image_pager_save:
                Logger.d("asdf", "点击保存");
                if (mRefreshListener != null && mCurrentVo != null) {
                    mRefreshListener.onImageSelected(mCurrentVo, true);
                }
                break;
            case R.id.choose_text:
                PublishLegoTrace.trace("pagePhotoAlbumChoose", "photoAlbumChooseEditBrowserCoverClick");
                // Tapping on the page that is already the cover does nothing. Otherwise the cover
                // moves to the current page, the button text is refreshed and the new cover is
                // reported through onImageSelected.
                if (coverPosition != mHackyViewPager.getCurrentItem()) {
                    coverPosition = mHackyViewPager.getCurrentItem();
                    changeChooseText();
                    if (mRefreshListener != null) {
                        mRefreshListener.onImageSelected(mCurrentVo, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 删除当前图片
     */
    private void deletePic() {
        if (Wormhole.check(-116507538)) {
            Wormhole.hook("761b956586bae279e23d76802d3afdbf");
        }
        // Asks for confirmation in a two-button dialog. The pager itself is left unchanged;
        // receivers get the list without the current item and are expected to pass it back through
        // setImages. mContext must be a BaseActivity for the dialog's fragment manager cast.
        DialogCommand.getInstance().setDialogType(
                "titleContentLeftAndRightTwoBtnType").setParam(
                new DialogParam<String>().setTitle(AppUtils.getString(R.string.image_pager_want_delete))
                        .setBtnText(new String[]{AppUtils.getString(R.string.cancel), AppUtils.getString(R.string.delete_picture)})
        ).setDialogWindowStyle(new DialogWindowStyle().setPosition(0)).setCallback(new DialogCallBack() {
            @Override
            public void callback(DialogCallBackEntity dialogCallBackEntity) {
                if (Wormhole.check(1591280170)) {
                    Wormhole.hook("16c2c374bea16691fea8982399ad02cf");
                }
                switch (dialogCallBackEntity.getPosition()) {
                    case 1002://右侧删除按钮
                        if (mHackyViewPager != null && mMediaVoList != null && mHackyViewPager.getCurrentItem() < mMediaVoList.size()) {
                            // Re-read inside the callback because the user may have swiped between
                            // opening the dialog and tapping delete.
                            int currentItem = mHackyViewPager.getCurrentItem();
                            if (currentItem < 0 || currentItem >= mMediaVoList.size()) {
                                return;
                            }
                            // Builds the remaining items in order; with five items and current
                            // item 2 it holds items 0, 1, 3 and 4, reported together with position
                            // 2.
                            List<MediaVo> tempImgs = new ArrayList<MediaVo>();
                            for (int i = 0; i < mMediaVoList.size(); i++) {
                                if (i != currentItem) {
                                    tempImgs.add(mMediaVoList.get(i));
                                }
                            }
                            if (getContext() instanceof IImageRefresh) {
                                ((IImageRefresh) getContext()).onImageDelete(tempImgs, currentItem);
                            }
                            if (mRefreshListener != null) {
                                mRefreshListener.onImageDelete(tempImgs, currentItem);
                            }
                        }
                        break;
                    default:
                        break;
                }

            }
        }).show(((BaseActivity) mContext).getSupportFragmentManager());
    }

    /**
     * Returns the live map that the adapter fills and empties, so callers see pages being added
     * and removed.
     */
    public HashMap<Integer, VideoCacheView> getItemViewList() {
        if (Wormhole.check(2093170747)) {
            Wormhole.hook("91fbcb9d161565d3746ddbef8ac7cb66");
        }
        return mItemViewList;
    }
}
