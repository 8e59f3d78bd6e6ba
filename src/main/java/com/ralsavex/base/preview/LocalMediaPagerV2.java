/*
 * A full-screen pager that shows a list of MediaVo items as swipeable image or video pages, under
 * a header and above a bottom menu whose buttons depend on a string mode. Callers create the view,
 * set the mode and then pass data through setMedia. setMedia stores the list, gives the inner
 * adapter a copy whose image URLs point to large images, and has the adapter reselect its first
 * page so the title, check icon and menu follow the new data. The adapter builds pages on demand,
 * records video pages by position, and rebuilds the pages listed in refreshPositions at the next
 * data change. Select, complete, edit and dismiss actions go out through IMediaRefresh and
 * PageDismissLister, and a delete click opens a confirmation dialog.
 */
package com.ralsavex.base.preview;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.lego.logger.Logger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.R;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.common.text.builder.StringBuilderHelper;
import app.platform.ui.dialog.model.DialogContentInfo;
import app.platform.ui.dialog.model.DialogConfig;
import app.platform.ui.dialog.builder.DialogBuilder;
import app.platform.util.core.AppUtils;
import app.platform.base.preview.DeleteDialogCallback;
import app.platform.base.preview.PhotoTapListener;
import app.platform.base.preview.ViewTapListener;
import app.platform.base.preview.PhotoLongClickListener;
import app.platform.base.preview.ImageLoadListener;
import app.platform.base.preview.ProgressWheelDrawable;
import app.platform.base.preview.TraceHelper;
import app.platform.base.preview.VideoPlayManager;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 图片浏览控件的V2版本
 * 媒体资源幻灯放映机
 * UI根据不同展示模式改变，UI模式包括：本地相册选取图片的模式（多选，可选主图），图片删除模式，图片修改模式，浏览模式。
 * 初始化完成后调用setMedia传入数据
 */
@NBSInstrumented
public class LocalMediaPagerV2 extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Passed to every PatchProxy call below; when PatchProxy reports a call as supported, the
     * method returns at once, with the proxy's result where it has one, and its own body does not
     * run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Printed after the selected-list size in the complete button text; the three-argument
     * setMedia sets it from is_cover_image.
     */
    public int selectedCount = 0;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Optional per-page texts, looked up by page position through AppUtils.list().getItem when an
     * image page is built and then handed to ImageLoadListener.
     */
    public List<String> mediaDescriptions;
    public HackyViewPager viewPager;
    public MediaPagerAdapterV2 adapter;
    public ZZImageView backButton;
    public ZZImageView checkedIcon;
    public ZZImageView normalIcon;
    public ZZImageView deleteButton;
    public ZZTextView titleView;
    public ZZTextView chooseTextView;
    public ZZRelativeLayout headerLayout;
    public View menuBar;
    public ZZLinearLayout checkLayout;
    public ZZTextView editButton;
    public ZZTextView completeButton;
    public ZZRelativeLayout menuBarLayout;
    /**
     * Item of the page on screen, set by onPageSelected and setImagePosition; it is null until one
     * of them runs and is passed to each IMediaRefresh callback.
     */
    public MediaVo currentMedia = null;
    /**
     * 首图所在位置
     */
    public int firstPagePosition;
    /**
     * 当前被选中的图片的集合
     */
    public List<MediaVo> selectedMediaList;
    /**
     * 传递过来的所有媒体
     */
    public List<MediaVo> mediaList;
    /**
     * @see #setRefreshPage(List)
     */
    public List<Integer> refreshPositions;
    /**
     * When true, the pager has no rule placing it below the header; setTransparentHeader applies
     * the change to the layout.
     */
    public boolean transparentHeader;
    public PageDismissLister dismissListener;
    /**
     * 当前页的模式，支持{@link #setMode(String)}方法设置，{@link #onPageSelected(int)}方法中修改界面样式
     */
    public String mode;
    /**
     * Receives edit, select and complete actions; each call site here checks it for null, so none
     * of them reports anything until setRefreshListener is called.
     */
    public IMediaRefresh refreshListener;
    /**
     * 是否支持长按图片，{@link #setSupportLongPress(boolean)}设置该参数
     */
    public int longPressMode = -1;
    /**
     * Receives a copy of each page-change event from this pager's listener methods; null means
     * there is none.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Holds the video pages by page position. initVideoItemViews fills it, destroyItem removes the
     * entry of the page it destroys, and onPageScrolled reads position and position + 1 from it to
     * pause playback while the user swipes.
     */
    public HashMap<Integer, VideoCacheView> videoCacheViews = new HashMap<>();
    public IImageLongClickListener imageLongClickListener;

    public LocalMediaPagerV2(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this frame, connects the ViewPager to a fresh adapter and to this
     * view's page listener, then looks up the header and menu views and routes their clicks to
     * onClick; the adapter sends page clicks back here through clickListener.
     */
    public LocalMediaPagerV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.local_image_pager_version_two, this);
        viewPager = findViewById(R.id.image_pager_viewpager);
        viewPager.setOnPageChangeListener(this);

        adapter = new MediaPagerAdapterV2();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        adapter.clickListener = this;

        //已透明头部
        if (transparentHeader) {
            if (viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                // Clearing the BELOW rule lets the pages start at the top of the parent instead of
                // under the header.
                params.addRule(RelativeLayout.BELOW, 0);
            }
        }

        headerLayout = findViewById(R.id.image_pager_headlayout);
        headerLayout.setOnClickListener(this);
        backButton = findViewById(R.id.back_btn);
        checkLayout = findViewById(R.id.image_pager_check_layout);
        checkedIcon = findViewById(R.id.image_pager_item_check);
        normalIcon = findViewById(R.id.image_pager_item_normal);
        deleteButton = findViewById(R.id.image_pager_delete);
        titleView = findViewById(R.id.image_pager_title);
        chooseTextView = findViewById(R.id.choose_text);

        menuBar = findViewById(R.id.layout_menu_bar);
        editButton = findViewById(R.id.image_pager_edit);
        completeButton = findViewById(R.id.image_pager_complete);
        // menuBar and menuBarLayout are looked up with the same id, so both fields hold one view:
        // the review modes hide it through menuBar, and onPageSelected shows or hides it through
        // menuBarLayout.
        menuBarLayout = findViewById(R.id.layout_menu_bar);

        checkLayout.setOnClickListener(this);
        // Edit clicks pass through throttleFirst, so only the first click in each one-second
        // window reaches onEdit and repeat taps within that second are dropped.
        RxView.clicks(editButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 36187, new Class[]{Void.class}, Void.TYPE).isSupported)
                    return;
                NBSRunnableInstrumentation.preRunMethod(this);
                // The index check means onEdit is reported only for a page that exists in
                // mediaList, e.g. not when the current item is 5 but mediaList holds 3 items.
                if (viewPager != null && mediaList != null && viewPager.getCurrentItem() < mediaList.size()) {
                    if (refreshListener != null)
                        refreshListener.onEdit(currentMedia, viewPager.getCurrentItem());
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        completeButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        chooseTextView.setOnClickListener(this);
    }

    /**
     * Unlike the two-argument constructor, this one inflates nothing and registers no listeners,
     * so the view and adapter fields stay null.
     */
    public LocalMediaPagerV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static boolean isLocalPath(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 36185, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A path counts as local when it is non-empty and AppUtils does not recognise it as a URL;
        // a null or empty path is not local.
        return !TextUtils.isEmpty(path) && !AppUtils.url().isUrl(path);
    }

    /**
     * 图片类型的网络地址由缩略图换为大图
     */
    private List<MediaVo> getConvertMediaVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36177, new Class[0], List.class);
        if (result.isSupported) {
            return (List<MediaVo>) result.result;
        }
        // With no list set, null is returned, and adapter.update then leaves its list empty.
        if (mediaList == null) {
            return null;
        }
        // Builds a new list that holds the same MediaVo objects; for an image item (type 0) whose
        // content is a URL, the path segment /tiny/ becomes /big/, so a URL ending in /tiny/a.jpg
        // ends in /big/a.jpg. Because setContent is called on the shared objects, the caller's
        // list sees the rewritten paths too.
        List<MediaVo> mediaVos = new ArrayList<>();
        for (MediaVo mediaVo : mediaList) {
            //图片
            if (mediaVo.getType() == 0) {
                String path = (String) mediaVo.getContent();
                TextUtils.isEmpty(path);
                if (AppUtils.url().isUrl(path)) {
                    path = path.replace("/tiny/", "/big/");
                }
                // Non-URL paths are written back unchanged, and non-image items are added with
                // their content untouched.
                mediaVo.setContent(path);
            }

            mediaVos.add(mediaVo);
        }
        return mediaVos;
    }

    /**
     * 更新设置首图的ui
     */
    public final void updateChooseFirstPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36180, new Class[0], Void.TYPE).isSupported)
            return;
        // When the shown page is already the chosen first image, the label says so and is disabled
        // so it cannot be chosen again; on any other page it offers the choice in white.
        if (viewPager == null || chooseTextView == null) return;
        if (firstPagePosition == viewPager.getCurrentItem()) {
            chooseTextView.setText(AppUtils.res().getStringById(R.string.has_been_first_page));
            chooseTextView.setTextColor(AppUtils.res().getColorById(R.color.choose_first_page_color));
            chooseTextView.setEnabled(false);
        } else {
            chooseTextView.setText(AppUtils.res().getStringById(R.string.choose_to_first_page));
            chooseTextView.setTextColor(AppUtils.res().getColorById(R.color.white));
            chooseTextView.setEnabled(true);
        }
    }

    /**
     * 更新头部标题 1/9
     *
     * @param position
     */
    public final void updateTitle(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36182, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // position is zero-based and position + 1 is summed as a number before the text is joined:
        // position 0 of 9 items shows "1 / 9". mediaList must be non-null here.
        if (titleView != null) titleView.setText(position + 1 + " / " + mediaList.size());
        //选择模式更新选中状态
        if (mode.equals("SELECT_MODE")) {
            updateCheckIcon();
        }
    }

    /**
     * 设置选中集合
     *
     * @param mediaList      当前所有列表数据
     * @param selectedImages 选中的图片列表
     * @param is_cover_image
     */
    public void setMedia(List<MediaVo> mediaList, List<MediaVo> selectedImages, int is_cover_image) {
        if (PatchProxy.proxy(new Object[]{mediaList, selectedImages, new Integer(is_cover_image)}, this, changeQuickRedirect, false, 36168, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // firstPagePosition becomes the index of the first non-null image item, e.g. types [1, 0,
        // 0] give 1; if the list holds no image, the previous value stays.
        if (mediaList != null) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null && mediaList.get(i).getType() == 0) {
                    firstPagePosition = i;
                    break;
                }
            }
        }
        selectedCount = is_cover_image;
        // The selection and the list are stored before adapter.update, because update calls
        // onPageSelected, which reads mediaList and, in SELECT_MODE, compares currentMedia against
        // selectedMediaList.
        this.selectedMediaList = selectedImages;
        this.mediaList = mediaList;
        if (adapter != null) {
            adapter.update(getConvertMediaVos());
        }
        // The button text is the complete string and " (", then whatever
        // StringBuilderHelper.appendListSize writes for the selected list with "/" as separator,
        // then selectedCount and ")".
        StringBuilder builder = new StringBuilder();
        builder.append(getResources().getString(R.string.complete));
        builder.append(" (");
        StringBuilderHelper.appendListSize(selectedMediaList, builder, "/");
        completeButton.setText(builder.append(selectedCount).append(")").toString());
    }

    public void setTransparentHeader(boolean flag) {
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36171, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        this.transparentHeader = flag;
        // This only acts when the pager sits in a RelativeLayout: true clears the BELOW rule so
        // the pages start at the top of the parent, false places them below
        // image_pager_headlayout, and requestLayout makes the changed rule take effect.
        if (viewPager != null && viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            if (flag) {
                params.addRule(RelativeLayout.BELOW, 0);
            } else {
                params.addRule(RelativeLayout.BELOW, R.id.image_pager_headlayout);
            }
            viewPager.requestLayout();
        }
    }

    /**
     * 按当前模式切换各按钮的显示
     */
    public final void updateModeViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36172, new Class[0], Void.TYPE).isSupported)
            return;
        // Each known mode sets the visibility of every menu control it names; an unknown mode
        // matches no branch and leaves the views as they were. mode must be non-null, because the
        // first comparisons call equals on it.
        if (mode.equals("SELECT_MODE")) {
            checkLayout.setVisibility(View.VISIBLE);
            completeButton.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            chooseTextView.setVisibility(View.GONE);
        } else if (mode.equals("DELETE_MODE")) {
            checkLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            chooseTextView.setVisibility(View.GONE);
        } else if (mode.equals("EDIT_MODE")) {
            checkLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            chooseTextView.setVisibility(View.GONE);
        } else if (mode.equals("REVIEW_MODE")) {
            // The review modes also hide menuBar and no branch shows it again; for image pages
            // onPageSelected makes the same view visible just before this method runs, and a
            // review branch then hides it.
            menuBar.setVisibility(View.GONE);
            checkLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            chooseTextView.setVisibility(View.GONE);
        } else if (mode.equals("COVER_EDIT_MODE")) {
            checkLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            chooseTextView.setVisibility(View.VISIBLE);
        } else if ("REVIEW_ONLY_MEDIA_MODE".equals(mode)) {
            // Besides the menu controls, this mode also hides the back button and the title, so
            // only the media stays on screen.
            menuBar.setVisibility(View.GONE);
            checkLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            chooseTextView.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * 更换checkbox的UI
     */
    public final void updateCheckIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36183, new Class[0], Void.TYPE).isSupported)
            return;
        // An empty selection shows the unchecked icon. Otherwise the loop shows the checked icon
        // at the first item equal to currentMedia, and reaching the last item with no match shows
        // the unchecked one. Example: for a selection [A, B], a currentMedia of B is checked at i
        // = 1, while C gets the unchecked icon at i = 1. selectedMediaList must be non-null.
        if (selectedMediaList.size() == 0) {
            checkedIcon.setVisibility(View.GONE);
            normalIcon.setVisibility(View.VISIBLE);
            return;
        }
        for (int i = 0; i < selectedMediaList.size(); i++) {
            if (selectedMediaList.get(i).equals(currentMedia)) {
                checkedIcon.setVisibility(View.VISIBLE);
                normalIcon.setVisibility(View.GONE);
                return;
            } else {
                if (i == selectedMediaList.size() - 1) {
                    checkedIcon.setVisibility(View.GONE);
                    normalIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public List<MediaVo> getImages() {
        // Returns the list given to setMedia itself, not a copy; after setMedia, its image URLs
        // carry the /big/ rewrite.
        return mediaList;
    }

    public HashMap<Integer, VideoCacheView> getItemViewList() {
        // Returns the live map that the adapter fills and prunes, not a snapshot.
        return videoCacheViews;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36164, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Dispatches on the view id; this method handles header and menu clicks as well as page
        // clicks forwarded through the adapter's clickListener.
        int viewId = v.getId();
        if (viewId == R.id.image_pager_check_layout) {
            //当前未选中时点击为选中，否则为取消选中
            boolean selected = !(checkedIcon.getVisibility() == VISIBLE || normalIcon.getVisibility() != VISIBLE);
            if (refreshListener != null)
                refreshListener.onMediaSelected(currentMedia, selected);

        } else if (viewId == R.id.image_pager_complete) {
            if (refreshListener != null) {
                //未选择任何图片的情况下,点击完成会选中当前图片
                if (selectedMediaList.size() == 0) {
                    refreshListener.onMediaSelected(currentMedia, true);
                }
                refreshListener.onComplete();
            }
        } else if (viewId == R.id.image_pager_delete) {
            // A second PatchProxy check guards the dialog; when it is not supported, a two-button
            // dialog asks for confirmation and DeleteDialogCallback receives this pager. context
            // must be a BaseActivity, because the cast provides the fragment manager.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36165, new Class[0], Void.TYPE).isSupported) {
                DialogBuilder dialogBuilder = DialogBuilder.create();
                //弹框样式
                dialogBuilder.type = "titleContentLeftAndRightTwoBtnType";
                DialogContentInfo<String> contentInfo = new DialogContentInfo<>();
                contentInfo.title = AppUtils.res().getStringById(R.string.image_pager_want_delete);
                contentInfo.buttonTexts = new String[]{AppUtils.res().getStringById(R.string.cancel), AppUtils.res().getStringById(R.string.delete_picture)};
                dialogBuilder.content = contentInfo;
                DialogConfig config = new DialogConfig();
                config.style = 0;
                dialogBuilder.config = config;
                dialogBuilder.callback = new DeleteDialogCallback(this);
                dialogBuilder.show(((BaseActivity) context).getSupportFragmentManager());
            }

        } else if (viewId == R.id.image_pager_item_photoview) {
            // A tap on the photo closes the pager only in the two review modes; in any other mode
            // the tap does nothing here.
            if (mode.equals("REVIEW_MODE") || "REVIEW_ONLY_MEDIA_MODE".equals(mode)) {
                if (dismissListener != null)
                    dismissListener.onDismiss();
            }
        } else if (viewId == R.id.choose_text) {
            // Choosing the page that is already first does nothing; the click-exit hook still runs
            // before this early return, so it is paired with the enter hook.
            if (firstPagePosition == viewPager.getCurrentItem()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The current page becomes the first image, the label switches to its disabled state,
            // and the current item is reported as selected.
            firstPagePosition = viewPager.getCurrentItem();
            updateChooseFirstPage();
            if (refreshListener != null)
                refreshListener.onMediaSelected(currentMedia, true);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36184, new Class[0], Void.TYPE).isSupported)
            return;
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 36181, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Only forwards the state; this pager keeps nothing about scroll state.
        if (pageChangeListener != null)
            pageChangeListener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 36178, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Forwards the event first, then pauses video while a swipe is in its middle range.
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        VideoCacheView otherItemView = null;
        VideoCacheView pausedItemView = null;
        // positionOffset is how far the swipe has gone from page position toward position + 1.
        // From 0.5 up to 0.8 the video at position + 1 is paused, and between 0.2 and 0.5 the one
        // at position is. Outside both windows, or when the map has no video at that index,
        // nothing is paused. Example: an offset of 0.3 while moving from page 2 to 3 pauses page
        // 2's video.
        if (positionOffset >= 0.5 && positionOffset < 0.8) {
            pausedItemView = videoCacheViews.get(position + 1);
            otherItemView = videoCacheViews.get(position);
        }

        if (positionOffset > 0.2 && positionOffset < 0.5) {
            otherItemView = videoCacheViews.get(position + 1);
            pausedItemView = videoCacheViews.get(position);
        }
        //滑动过程中暂停视频并记录播放位置
        if (pausedItemView != null) {
            // For a SimpleExoPlayer, pausing clears playWhenReady and saves the player's current
            // position on the VideoCacheView; the position is saved even when playback was already
            // paused, and any other player type is skipped.
            PlayerView playerView = (PlayerView) pausedItemView.getView().findViewById(R.id.video_player_view);
            if (playerView != null && playerView.getPlayer() instanceof SimpleExoPlayer) {
                SimpleExoPlayer exoPlayer = (SimpleExoPlayer) playerView.getPlayer();
                if (exoPlayer != null) {
                    if (exoPlayer.getPlayWhenReady()) {
                        exoPlayer.setPlayWhenReady(false);
                    }
                    pausedItemView.setPosition(exoPlayer.getCurrentPosition());
                }
            }
        }

    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36179, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // An empty or missing list ends the call here, so no page state changes.
        if (AppUtils.list().isEmpty(mediaList)) return;

        // position must lie inside mediaList; currentMedia is set first because updateTitle and
        // updateCheckIcon compare against it.
        currentMedia = mediaList.get(position);
        updateTitle(position);
        TraceHelper.trace("pageImageBrowse", "topBigPhotoSlide");
        updateChooseFirstPage();
        if (pageChangeListener != null) pageChangeListener.onPageSelected(position);

        // Image pages show the menu bar and then apply the mode's buttons, video pages hide the
        // menu bar and the edit button without calling updateModeViews, and other types change
        // nothing.
        switch (currentMedia.getType()) {
            case 0://图片，需要显示底部出现menu
                menuBarLayout.setVisibility(VISIBLE);
                updateModeViews();
                break;
            case 1://视频
                menuBarLayout.setVisibility(GONE);
                editButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void setFirstPosition(int firstPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(firstPosition)}, this, changeQuickRedirect, false, 36162, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // adapter.update reselects this page after each data change, and initVideoItemViews allows
        // autoplay only here; setWipePage replaces the adapter, so the value returns to 0 there.
        adapter.firstPosition = firstPosition;
    }

    public void setImageLongClickListener(IImageLongClickListener imageLongClickListener) {
        this.imageLongClickListener = imageLongClickListener;
    }

    /**
     * 滑动到第几页
     */
    public void setImagePosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36167, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Ignored while there is no list or position is not below its size.
        if (viewPager == null) return;
        if (mediaList == null || mediaList.size() <= position) {
            return;
        }

        currentMedia = mediaList.get(position);
        // ViewPager calls onPageSelected only when the item changes, so the title and the
        // first-page label are also refreshed here for the case where the page is already current.
        viewPager.setCurrentItem(position);
        updateTitle(position);
        updateChooseFirstPage();
    }

    public void setInitVideoPosition(long initVideoPosition) {
        if (PatchProxy.proxy(new Object[]{new Long(initVideoPosition)}, this, changeQuickRedirect, false, 36163, new Class[]{Long.TYPE}, Void.TYPE).isSupported)
            return;
        // Passes the value straight to the current adapter, so a later setWipePage does not keep
        // it.
        adapter.setInitVideoPosition(initVideoPosition);
    }

    /**
     * Drops every page: the refresh list is cleared and a fresh adapter is set, empty until the
     * media are set again.
     */
    public void setWipePage() {
        if (refreshPositions != null) {
            refreshPositions.clear();
        }
        // The new adapter starts with firstPosition 0 and firstVideoPending true, so
        // setFirstPosition must be called again and a first video page may autoplay again.
        adapter = new MediaPagerAdapterV2();
        adapter.clickListener = this;
        viewPager.setAdapter(adapter);
    }

    /**
     * 设置媒体集合资源
     */
    public void setMedia(List<MediaVo> mediaVos) {
        if (PatchProxy.proxy(new Object[]{mediaVos}, this, changeQuickRedirect, false, 36169, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        Logger.debug("asdf", "LocalImagePager setImages " + "arg[1]");
        // Uses the same search for the first image as the three-argument setMedia;
        // selectedMediaList and selectedCount keep their earlier values.
        if (mediaVos != null) {
            for (int i = 0; i < mediaVos.size(); i++) {
                if (mediaVos.get(i) != null && mediaVos.get(i).getType() == 0) {
                    firstPagePosition = i;
                    break;
                }
            }
        }
        // The list is stored before adapter.update, because update calls onPageSelected, which
        // reads it.
        this.mediaList = mediaVos;
        if (adapter != null) {
            adapter.update(getConvertMediaVos());
        }
    }

    public void setMediaDescription(List<String> mediaDescriptions) {
        this.mediaDescriptions = mediaDescriptions;
    }

    public void setFromWhere(String fromWhere) {
    }

    /**
     * 页面模式改变，修改UI
     */
    public void setMode(String mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 36170, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        // The new mode applies to the menu at once; pages already built keep the long-press
        // setting they got when they were built.
        this.mode = mode;
        updateModeViews();

    }

    /**
     * 返回按钮监听
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 36166, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported)
            return;
        // A null listener is ignored, so any earlier back listener stays attached.
        if (listener != null) {
            this.backButton.setOnClickListener(listener);
        }
    }

    /**
     * 退出页面的监听
     */
    public void setOnDismissListener(PageDismissLister listener) {
        dismissListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * 设置媒体刷新及操作回调
     */
    public void setRefreshListener(IMediaRefresh listener) {
        this.refreshListener = listener;
    }

    /**
     * 设置需要刷新的页面位置
     *
     * @see #setRefreshPage(List)
     */
    public void setRefreshPage(int pagePosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(pagePosition)}, this, changeQuickRedirect, false, 36174, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Replaces any pending positions with this one. At the next notifyDataSetChanged,
        // getItemPosition returns POSITION_NONE once for that page, so it is rebuilt;
        // adapter.update clears the list right after its own notify, so positions set before
        // setMedia apply only to that update.
        if (refreshPositions == null) {
            refreshPositions = new ArrayList<>();
        } else {
            refreshPositions.clear();
        }
        refreshPositions.add(pagePosition);
    }

    /**
     * 更新选中列表及完成按钮文字
     *
     * @param selectedCoverVo 当前选中的媒体列表
     */
    public void setSelectedChange(List<MediaVo> selectedCoverVo) {
        if (PatchProxy.proxy(new Object[]{selectedCoverVo}, this, changeQuickRedirect, false, 36173, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        this.selectedMediaList = selectedCoverVo;
        updateCheckIcon();
        StringBuilder builder = new StringBuilder();
        builder.append(getResources().getString(R.string.complete));
        builder.append(" (");
        StringBuilderHelper.appendListSize(selectedMediaList, builder, "/");
        completeButton.setText(builder.append(selectedCount).append(")").toString());

    }

    public void setSupportLongPress(boolean supportLongPress) {
        // -1 (never set) allows long press only in REVIEW_MODE and REVIEW_ONLY_MEDIA_MODE, 1
        // allows it in every mode, and 0 leaves it only for REVIEW_ONLY_MEDIA_MODE. It is read
        // when an image page is built, so it has to be set before setMedia to affect those pages.
        this.longPressMode = supportLongPress ? 1 : 0;
    }

    public interface PageDismissLister {
        void onDismiss();
    }

    /**
     * 设置需要刷新的页面位置，多个需要刷新时可以使用这个
     */
    public void setRefreshPage(List<Integer> refreshPositions) {
        //添加前先重置
        if (PatchProxy.proxy(new Object[]{refreshPositions}, this, changeQuickRedirect, false, 36175, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        // A null argument only clears the pending positions; a non-null list is copied, so later
        // changes to it do not reach this pager.
        if (this.refreshPositions == null) {
            this.refreshPositions = new ArrayList<>();
        } else {
            this.refreshPositions.clear();
        }
        if (refreshPositions != null)
            this.refreshPositions.addAll(refreshPositions);
    }

    /**
     * 媒体刷新及点击事件回调
     */
    public interface IMediaRefresh {
        /**
         * Called with the current item and the ViewPager index after an edit click that passed the
         * one-second throttle.
         */
        void onEdit(MediaVo media, int index);

        /**
         * 设置,取消选择
         */
        void onMediaSelected(MediaVo media, boolean selected);

        /**
         * 选择完毕点击完成
         */
        void onComplete();

        /**
         * 删除
         */
        void onMediaDelete(List<MediaVo> medias, int currentMediaPosition);
    }

    @NBSInstrumented
    public class MediaPagerAdapterV2 extends PagerAdapter implements View.OnClickListener {
        /**
         * The adapter's own copy of the converted list; getCount uses it while instantiateItem
         * reads the pager's mediaList, so setMedia sets both together.
         */
        public List<MediaVo> mediaList;
        public int firstPosition;
        public boolean firstVideoPending = true;//首个视频是否还未自动播放过
        /**
         * Set to the pager, so clicks reaching this adapter's onClick end in the pager's onClick.
         */
        public View.OnClickListener clickListener;

        public void setInitVideoPosition(long initVideoPosition) {
            if (PatchProxy.proxy(new Object[]{new Long(initVideoPosition)}, this, changeQuickRedirect, false, 36199, new Class[]{Long.TYPE}, Void.TYPE).isSupported)
                return;
        }

        private void update(List<MediaVo> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 36198, new Class[]{List.class}, Void.TYPE).isSupported)
                return;
            // The same list object is reused with its contents replaced; a null argument leaves it
            // empty.
            if (this.mediaList == null) {
                this.mediaList = new ArrayList<>();
            } else {
                this.mediaList.clear();
            }
            if (list != null) {
                this.mediaList.addAll(list);
            }
            // notifyDataSetChanged asks getItemPosition about each built page while
            // refreshPositions is still filled, so the marked pages are rebuilt; whatever
            // positions remain are dropped afterward.
            notifyDataSetChanged();

            if (refreshPositions != null)
                refreshPositions.clear();

            // Runs the pager's onPageSelected for firstPosition, so currentMedia, the title and
            // the menus follow the new data; the ViewPager's current item is not moved by this
            // call.
            onPageSelected(firstPosition);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 36190, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported)
                return;
            // The map entry is removed only while it still belongs to the destroyed view, so an
            // entry for a newer page at the same position stays.
            VideoCacheView cached = videoCacheViews.get(position);
            if (cached != null && cached.getView() == object) {
                videoCacheViews.remove(position);
            }
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36191, new Class[0], Integer.TYPE);
            if (result.isSupported)
                return (Integer) result.result;
            // Counts the adapter's copy, so a missing list gives 0 pages.
            return this.mediaList != null ? this.mediaList.size() : 0;
        }

        /**
         * 需要刷新的位置返回POSITION_NONE
         */
        @Override
        public int getItemPosition(Object object) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 36197, new Class[]{Object.class}, Integer.TYPE);
            if (result.isSupported)
                return (Integer) result.result;
            View view = (View) object;
            // The tag is the position that instantiateItem stored on the page.
            int position = (int) view.getTag();
            if (position >= 0 && refreshPositions != null && refreshPositions.contains(position)) {
                //当前要刷新的Item在refreshPositions中，则返回POSITION_NONE刷新这个Item
                refreshPositions.remove((Integer) position);//刷新后需要把这个位置移除掉
                // POSITION_NONE makes ViewPager destroy this page and build it again; the other
                // pages return the superclass value and are kept.
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 36192, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (result.isSupported)
                return result.result;
            // Items come from the pager's mediaList rather than the adapter's copy; both hold the
            // same MediaVo objects.
            MediaVo mediaVo = LocalMediaPagerV2.this.mediaList.get(position);
            String description = AppUtils.list().getItem(mediaDescriptions, position);
            View view = null;
            // Only types 0 and 1 have a page layout: 0 for an image and 1 for a video.
            switch (mediaVo.getType()) {
                case 0://图片
                    view = inflater.inflate(R.layout.image_pager_item, container, false);
                    initImageItemViews(view, mediaVo, description, position);
                    break;
                case 1://视频
                    view = inflater.inflate(R.layout.video_play_while_download_pager_item, container, false);
                    initVideoItemViews(view, mediaVo, position);
                    break;
            }

            if (view != null) {
                // Stores the position for getItemPosition to read.
                view.setTag(position);
            }
            // The page is inserted at child index 0, and the view itself is returned as the page
            // object that isViewFromObject matches.
            container.addView(view, 0);
            return view;
        }

        private void initImageItemViews(View itemView, final MediaVo mediaVo, final String mediaDescription, final int position) {
            if (PatchProxy.proxy(new Object[]{itemView, mediaVo, mediaDescription, new Integer(position)}, this, changeQuickRedirect, false, 36194, new Class[]{View.class, MediaVo.class, String.class, Integer.TYPE}, Void.TYPE).isSupported)
                return;

            String path = (String) mediaVo.getContent();
            //本地路径补上file://前缀
            if (isLocalPath(path)) {
                path = "file://" + path;
            }

            final ZZTextView descriptionTextView = itemView.findViewById(R.id.image_pager_item_description);
            // The description starts empty and hidden; ImageLoadListener receives both the text
            // and this view.
            descriptionTextView.setText("");
            descriptionTextView.setVisibility(View.GONE);

            final ExcellentDraweeView photoView = itemView.findViewById(R.id.image_pager_item_photoview);
            // The tap listeners get this adapter and the photo view.
            photoView.setOnPhotoTapListener(new PhotoTapListener(this, photoView));
            photoView.setOnViewTapListener(new ViewTapListener(this, photoView));

            final ProgressWheel progressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);

            // The wheel starts at 0% for paths not judged local and is hidden otherwise;
            // ProgressWheelDrawable in the hierarchy below is tied to the same wheel.
            if (isLocalPath(path)) {
                progressWheel.setVisibility(View.GONE);
            } else {
                progressWheel.setVisibility(View.VISIBLE);
                progressWheel.setProgress(0);
                progressWheel.setText("0%");
            }

            //浏览模式或设置了支持长按时，支持长按图片
            if ((longPressMode == -1 && "REVIEW_MODE".equals(mode)) || longPressMode == 1 || "REVIEW_ONLY_MEDIA_MODE".equals(mode)) {
                photoView.setOnLongClickListener(new PhotoLongClickListener(this, position));
            }

            ImageLoadListener controllerListener = new ImageLoadListener(this, progressWheel, photoView, mediaDescription, descriptionTextView);
            Uri imageUri = Uri.parse(path);
            // ResizeOptions of 800 by 800 ask Fresco to decode large images at a reduced size.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUri)
                    .setResizeOptions(new ResizeOptions(800, 800))
                    .build();
            AbstractDraweeController controller;
            // Both branches build the same controller; passing the old controller lets Fresco
            // reuse the view's current one.
            if (UriUtil.isLocalFileUri(imageUri)) {
                controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setControllerListener(controllerListener)
                        .setTapToRetryEnabled(false)
                        .setOldController(photoView.getController())
                        .build();
            } else {
                controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setControllerListener(controllerListener)
                        .setTapToRetryEnabled(false)
                        .setOldController(photoView.getController())
                        .build();
            }

            // The image is fitted and centered; on failure, publish_fail is stretched to fill the
            // view.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setFailureImage(context.getResources().getDrawable(R.drawable.publish_fail), ScalingUtils.ScaleType.FIT_XY)
                    .setProgressBarImage(new ProgressWheelDrawable(this, progressWheel))
                    .build();

            // If attaching runs out of memory, the error is printed and garbage collection is
            // requested; the page may then lack the new controller or hierarchy.
            try {
                photoView.setController(controller);
                photoView.setHierarchy(hierarchy);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                System.runFinalization();
                System.gc();
            }
        }

        private void initVideoItemViews(View itemView, MediaVo mediaVo, int position) {
            if (PatchProxy.proxy(new Object[]{itemView, mediaVo, new Integer(position)}, this, changeQuickRedirect, false, 36193, new Class[]{View.class, MediaVo.class, Integer.TYPE}, Void.TYPE).isSupported)
                return;
            // The page is registered by position so that onPageScrolled can pause it and
            // destroyItem can drop it.
            VideoCacheView videoCacheView = new VideoCacheView(itemView);
            videoCacheView.setMediaVo(mediaVo);
            videoCacheViews.put(position, videoCacheView);
            VideoVo videoVo = (VideoVo) mediaVo.getContent();
            //只有首次展示且为首个位置的视频自动播放
            boolean isVideoReady = firstVideoPending && position == firstPosition;
            firstVideoPending = false;

            // VideoPlayManager receives the page, the video data, the autoplay flag and the back
            // button; no reference to it is kept here.
            new VideoPlayManager(itemView, videoVo, isVideoReady, backButton);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view, object}, this, changeQuickRedirect, false, 36195, new Class[]{View.class, Object.class}, Boolean.TYPE);
            if (result.isSupported)
                return (Boolean) result.result;
            // Each page object is the page view itself, so a plain equality check is enough.
            return view.equals(object);
        }

        @Override
        public Parcelable saveState() {
            // No state is saved, so restoreState has nothing to read.
            return null;
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        }

        @Override
        public void startUpdate(View view) {
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36196, new Class[]{View.class}, Void.TYPE).isSupported)
                return;
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Forwards page clicks to the pager's onClick, where the photo view id decides whether
            // the pager is dismissed.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
