/*
 * Shows a list of MediaVo items full screen, one per page, as zoomable images or as videos that
 * are played from a local file or downloaded first, under a header and a bottom menu whose buttons
 * depend on a mode string. Callers set the mode and then the media; setMedia rewrites image URLs,
 * refills MediaPagerAdapter, and the adapter reruns onPageSelected so the title, current item and
 * menus match the page shown. The pager is also the adapter's click listener, so photo taps and
 * button clicks meet in onClick and are reported to an IMediaRefresh listener. Video pages are
 * kept by position in videoViews, so a swipe can pause and release a player and startVideoAt can
 * find a page to download into.
 */
package com.ralsavex.base.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.logger.Logger;
import com.dortefen.wos.download.WSDownloadListener;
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
import com.ralsavex.uilib.image.zoomable.subscale.OnPhotoTapListener;
import com.ralsavex.uilib.image.zoomable.subscale.OnViewTapListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import common.app.base.media.DownloadInitializer;
import common.app.base.media.PicInfoViewHolder;
import common.app.base.media.VideoDownloadManager;
import common.app.base.preview.DeleteMediaDialogCallback;
import common.app.base.preview.TraceUtils;
import common.app.base.preview.VideoPlayClickListener;
import common.app.storage.cache.video.CacheDirProvider;
import common.app.ui.dialog.builder.DialogBuilder;
import common.app.ui.dialog.model.DialogConfig;
import common.app.ui.dialog.model.DialogContentInfo;
import common.app.ui.toast.ToastBuilder;
import common.app.ui.toast.ToastStyle;
import common.app.util.access.AppUtils;
import common.download.core.task.DownloadRequest;
import app.download.client.DownloadResult;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Hosts the ViewPager and listens to it: page events drive the title, check icon, cover button and
 * video pausing, while clicks from the header, buttons and the adapter's photo views all land in
 * onClick.
 */
@NBSInstrumented
public class LocalMediaPager extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Mode names are compared with equals in updateMenuForMode, updatePageTitle, onClick and the
     * long-press check, so mode must hold one of these five strings and must be set before
     * setMedia, because filling the adapter reruns onPageSelected, which reads mode.
     */
    public static final String DELETE_MODE = "DELETE_MODE";

    public static final String SELECT_MODE = "SELECT_MODE";

    /**
     * In this mode the bottom bar is hidden, a photo tap calls the dismiss listener, and long
     * press is on unless setSupportLongPress says otherwise.
     */
    public static final String REVIEW_MODE = "REVIEW_MODE";

    public static final String EDIT_MODE = "EDIT_MODE";

    /**
     * Like EDIT_MODE, but also shows the button that makes the current page the cover.
     */
    public static final String COVER_EDIT_MODE = "COVER_EDIT_MODE";

    public Context context;
    public LayoutInflater inflater;
    public HackyViewPager viewPager;
    public MediaPagerAdapter adapter;
    public ZZRelativeLayout headerLayout;
    public View menuBar;
    public ZZImageView backButton;
    public ZZTextView editButton;
    public ZZImageView deleteButton;
    public ZZTextView completeButton;
    public ZZTextView chooseFirstButton;
    public ZZLinearLayout checkLayout;
    public ZZImageView checkedIcon;
    public ZZImageView normalIcon;
    public ZZTextView titleView;
    /**
     * Adapter positions whose pages are rebuilt on the next data change; getItemPosition removes
     * each one as it reports it, and update clears whatever is left.
     */
    public List<Integer> refreshPages;
    /**
     * True when the pager runs under the header instead of below it; see setTransparentHeader.
     */
    public boolean transparentHeader;

    /**
     * Index of the cover page: first the first type 0 item found by setMedia, later whatever page
     * the cover button picks; updateFirstButton compares it with the current page.
     */
    public int firstMediaIndex;

    public ZZRelativeLayout bottomMenuLayout;

    /**
     * The list pages are built from by position; setMedia keeps the caller's list itself, and
     * getConvertMediaVos edits its items in place.
     */
    public List<MediaVo> images;
    /**
     * Items the caller reports as chosen, compared by equals with currentMedia; its size is shown
     * in the complete button label.
     */
    public List<MediaVo> selectedMedia;
    /**
     * The bound shown after the slash in the complete button label, as in (2/9).
     */
    public int mediaCount = 0;

    public IMediaRefresh refreshListener;

    /**
     * Receives each page event forwarded from this class's own ViewPager callbacks.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    public String mode;

    //当前的图片Bean
    public MediaVo currentMedia = null;

    // -1 未设置（仅审核模式支持长按），1 支持长按，0 不支持长按
    public int longPressMode = -1;

    /**
     * Told the position of a long-pressed image, when long press was wired for that page as it was
     * built.
     */
    public IImageLongClickListener longClickListener;

    /**
     * Called only when a photo is tapped in REVIEW_MODE.
     */
    public PageDismissLister dismissListener;

    /**
     * Video page holders keyed by adapter position, filled in bindVideoItem; onPageScrolled and
     * startVideoAt look pages up here, and getItemViewList hands out this same map.
     */
    public HashMap<Integer, VideoCacheView> videoViews = new HashMap<>();

    /**
     * Caption per position, fetched in instantiateItem and shown only once the final image is set.
     */
    public List<String> mediaDescriptions;

    public LocalMediaPager(Context context) {
        this(context, null);
    }

    public LocalMediaPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this frame, finds every view and wires the pager; the one-argument
     * constructor delegates here.
     */
    public LocalMediaPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.local_image_pager_version_two, this);//依附在LocalImagePager上
        viewPager = findViewById(R.id.image_pager_viewpager);
        // Registered here so page events reach this class; outside listeners are chained through
        // pageChangeListener instead of being set on the pager.
        viewPager.setOnPageChangeListener(this);
        adapter = new MediaPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Photo taps inside pages are forwarded to this view's onClick, where the view id decides
        // the action.
        adapter.itemClickListener = this;

        if (transparentHeader && viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, 0);
        }

        headerLayout = findViewById(R.id.image_pager_headlayout);
        headerLayout.setOnClickListener(this);
        backButton = findViewById(R.id.back_btn);
        checkLayout = findViewById(R.id.image_pager_check_layout);
        checkedIcon = findViewById(R.id.image_pager_item_check);
        normalIcon = findViewById(R.id.image_pager_item_normal);
        deleteButton = findViewById(R.id.image_pager_delete);
        titleView = findViewById(R.id.image_pager_title);
        chooseFirstButton = findViewById(R.id.choose_text);
        menuBar = findViewById(R.id.layout_menu_bar);
        editButton = findViewById(R.id.image_pager_edit);
        completeButton = findViewById(R.id.image_pager_complete);
        // Same id as menuBar, so both fields hold the one bottom bar view; hiding menuBar in
        // REVIEW_MODE also hides bottomMenuLayout.
        bottomMenuLayout = findViewById(R.id.layout_menu_bar);

        checkLayout.setOnClickListener(this);
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // burst of taps calls onEdit once.
        RxView.clicks(editButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The bounds check keeps onEdit from firing while the current page is past
                        // the end of images.
                        if (viewPager != null && images != null &&
                                viewPager.getCurrentItem() < images.size()) {

                            if (refreshListener != null) {
                                refreshListener.onEdit(currentMedia, viewPager.getCurrentItem());
                            }
                        }
                    }
                });
        // 上面为了防止连续点击的处理。做了防抖
        completeButton.setOnClickListener(this);
        // 上面为了处理点击事件.
        deleteButton.setOnClickListener(this);
        // 删除按钮的事件处理。
        chooseFirstButton.setOnClickListener(this);
        // 设为封面的事件。
    }

    public void setFromWhere(String from) {

    }

    public void setOnDismissListener(PageDismissLister listener) {
        this.dismissListener = listener;
    }

    /**
     * 设置模式
     *
     * @param mode 模式
     */
    public void setMode(String mode) {
        // Refreshes the buttons at once, so a mode change shows without waiting for a page change.
        this.mode = mode;
        updateMenuForMode();
    }

    /**
     * 是否是透明的header
     *
     * @param hasHeader ture 透明
     */
    public void setTransparentHeader(boolean hasHeader) {
        this.transparentHeader = hasHeader;
        if (viewPager != null && viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            if (hasHeader) {
                // Removing the BELOW rule lets the pager fill the space under the header, which
                // then lies over the media.
                layoutParams.addRule(RelativeLayout.BELOW, 0);
            } else {
                // Anchors the pager below the header so no media is covered by it.
                layoutParams.addRule(RelativeLayout.BELOW, R.id.image_pager_headlayout);
            }
            // Changing a layout rule alone doesn't relayout the pager, so a layout pass is asked
            // for.
            viewPager.requestLayout();
        }
    }

    /**
     * 设置图片的文字描述
     *
     * @param descriptions 文字描述
     */
    public void setMediaDescription(List<String> descriptions) {
        this.mediaDescriptions = descriptions;
    }

    /**
     * 根据模式更新菜单的显示
     */
    public final void updateMenuForMode() {
        // Each branch sets the state of the check layout and four buttons; a mode string matching
        // none of them changes nothing.
        Logger.debug("asdf", "mMode:" + mode);
        if (mode.equals(SELECT_MODE)) {
            checkLayout.setVisibility(View.VISIBLE);
            completeButton.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            chooseFirstButton.setVisibility(View.GONE);
        } else if (mode.equals(DELETE_MODE)) {
            checkLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            chooseFirstButton.setVisibility(View.GONE);
        } else if (mode.equals(EDIT_MODE)) {
            checkLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            chooseFirstButton.setVisibility(View.GONE);
        } else if (mode.equals(REVIEW_MODE)) {
            // Also hides the bottom bar; onPageSelected makes the bar visible for image pages and
            // then calls this method, so in this mode the bar ends hidden again.
            menuBar.setVisibility(GONE);
            checkLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            chooseFirstButton.setVisibility(View.GONE);
        } else if (mode.equals(COVER_EDIT_MODE)) {
            checkLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.GONE);
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            chooseFirstButton.setVisibility(View.VISIBLE);
        }
    }

    public void setMedia(List<MediaVo> media) {
        // Records the first type 0 item as the cover index; if there is none, firstMediaIndex
        // keeps its earlier value. For types [1, 0, 0] the index becomes 1.
        Logger.debug("asdf", "LocalImagePager setImages arg[1]");
        if (media != null) {
            for (int i = 0; i < media.size(); i++) {
                if (media.get(i) != null && media.get(i).getType() == 0) {
                    firstMediaIndex = i;
                    break;
                }
            }
        }
        // The caller's list is kept by reference while the adapter gets a list of the same
        // converted items, so the two stay in step only when changed through setMedia.
        images = media;
        if (adapter != null) {
            adapter.update(getConvertMediaVos());
        }
    }

    /**
     * Both setRefreshPage forms replace the list rather than add to it, so only the last call's
     * pages are rebuilt on the next update.
     */
    public void setRefreshPage(List<Integer> pages) {
        if (refreshPages == null) {
            refreshPages = new ArrayList<Integer>();
        } else {
            refreshPages.clear();
        }
        if (pages != null) {
            refreshPages.addAll(pages);
        }
    }

    public void setRefreshPage(int page) {
        if (refreshPages == null) {
            refreshPages = new ArrayList<Integer>();
        } else {
            refreshPages.clear();
        }
        refreshPages.add(page);
    }

    public final void updateFirstButton() {
        if (viewPager != null && chooseFirstButton != null) {
            // When the current page already is the cover, the button shows the already-first text,
            // greyed and disabled; otherwise it offers to make this page the cover.
            if (firstMediaIndex == viewPager.getCurrentItem()) {
                chooseFirstButton.setText(AppUtils.app().getStringById(R.string.has_been_first_page));
                chooseFirstButton.setTextColor(AppUtils.app().getColorById(R.color.choose_first_page_color));
                chooseFirstButton.setEnabled(false);
            } else {
                chooseFirstButton.setText(AppUtils.app().getStringById(R.string.choose_to_first_page));
                chooseFirstButton.setTextColor(AppUtils.app().getColorById(R.color.white));
                chooseFirstButton.setEnabled(true);
            }
        }
    }

    public void setSelectedChange(List<MediaVo> selectedMedia) {
        this.selectedMedia = selectedMedia;
        updateCheckState();
        // selectedMedia must be non-null here and in updateCheckState; with 3 chosen of 9 the
        // label is the complete string followed by (3/9).
        completeButton.setText(getResources().getString(R.string.complete) + " (" + this.selectedMedia.size() + "/" + this.mediaCount + ")");
    }

    /**
     * Same cover-index scan and adapter refill as the one-list setMedia, plus the selection and
     * the bound used by the complete button.
     */
    public void setMedia(List<MediaVo> media, List<MediaVo> selectedMedia, int mediaCount) {
        if (media != null) {
            for (int i = 0; i < media.size(); i++) {
                if (media.get(i) != null && media.get(i).getType() == 0) {
                    firstMediaIndex = i;
                    break;
                }
            }
        }
        this.mediaCount = mediaCount;
        this.selectedMedia = selectedMedia;
        images = media;
        if (adapter != null) {
            adapter.update(getConvertMediaVos());
        }
        // Written after the refill; an empty selection gives a label ending in (0/N).
        completeButton.setText(getResources().getString(R.string.complete) + " (" + this.selectedMedia.size() + "/" + this.mediaCount + ")");
    }

    /**
     * Drops every page: the refresh list is cleared and a fresh adapter is set, empty until the
     * media are set again.
     */
    public void setWipePage() {
        if (refreshPages != null) {
            refreshPages.clear();
        }
        adapter = new MediaPagerAdapter();
        adapter.itemClickListener = this;
        // The new adapter starts with firstPosition 0, initVideoPosition 0 and autoPlayPending
        // true, so callers set those again through setFirstPosition and setInitVideoPosition if
        // needed.
        viewPager.setAdapter(adapter);
    }

    /**
     * 设置是否支持长按
     *
     * @param supported 是否支持
     */
    public void setSupportLongPress(boolean supported) {
        // Once called, the -1 default is gone and REVIEW_MODE no longer turns long press on by
        // itself.
        longPressMode = supported ? 1 : 0;
    }

    /**
     * 更新选中状态
     */
    public final void updateCheckState() {
        // An empty selection shows the unchecked icon directly, since the loop below would not
        // run.
        if (selectedMedia.size() == 0) {
            checkedIcon.setVisibility(View.GONE);
            normalIcon.setVisibility(View.VISIBLE);
        } else {
            // The unchecked icon is set only when the last item is reached without a match. With
            // selection [A, B] and current B the check icon shows at i = 1; with current C the
            // step at i = 1 shows the unchecked icon.
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i).equals(currentMedia)) {
                    checkedIcon.setVisibility(View.VISIBLE);
                    normalIcon.setVisibility(View.GONE);
                    break;
                } else if (i == selectedMedia.size() - 1) {
                    checkedIcon.setVisibility(View.GONE);
                    normalIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(i, v, i1);
        }
        //用户移动当前页和next page之间，当前页视频暂停
        VideoCacheView currentView = null;
        // v is how far page i has moved toward page i+1; from 0.5 up to 0.8 page i+1 is chosen,
        // above 0.2 and below 0.5 page i. At v = 0.3 the video on page i is stopped, at v = 0.6
        // the one on page i+1, and outside both bands none is.
        if (v >= 0.5 && v < 0.8) {
            currentView = videoViews.get(i + 1);
            VideoCacheView preView = videoViews.get(i);
        }
        if (v > 0.2 && v < 0.5) {
            VideoCacheView nextView = videoViews.get(i + 1);
            currentView = videoViews.get(i);
        }
        //终于拿到currentView
        if (currentView != null) {
            ZZVideoPlayer currentVideoPlayer = currentView.getView().findViewById(R.id.video_player_view);
            // Only a player that is playing or paused is stopped; its position is stored on the
            // holder before the player is released.
            if (currentVideoPlayer != null && (currentVideoPlayer.isPlaying() || currentVideoPlayer.isPaused())) {
                currentVideoPlayer.pause();
                currentView.setPosition(currentVideoPlayer.getCurrentPosition());
                currentVideoPlayer.release();
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Guards the get below; update also calls this with -1 for an empty list, which returns
        // here.
        if (AppUtils.list().isEmpty(images)) {
            return;
        }
        currentMedia = images.get(i);
        // Title, check icon and cover button follow the new page before the outside listener hears
        // of it.
        updatePageTitle(i);
        //埋点，这里不关心是视图还是真实界面展示
        TraceUtils.trace("pageImageBrowse", "topBigPhotoSlide");
        updateFirstButton();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(i);
        }
        //对于视频Item，隐藏BottomMenu
        switch (currentMedia.getType()) {
            case 0:
            case 3:
                bottomMenuLayout.setVisibility(View.VISIBLE);
                updateMenuForMode();
                break;
            case 1:
                bottomMenuLayout.setVisibility(View.GONE);
                editButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(i);
        }
    }

    public final void updatePageTitle(int position) {
        if (titleView != null) {
            // Positions are shown from 1, so position 2 of 10 items reads 3 / 10.
            titleView.setText((position + 1) + " / " + images.size());
        }
        // Requires mode to be set; the check icon is only tracked in SELECT_MODE.
        if (mode.equals(SELECT_MODE)) {
            updateCheckState();
        }
    }

    @Override
    public void onClick(View view) {
        boolean hasChecked;
        int id = view.getId();
        if (id == R.id.image_pager_check_layout) {
            // True only when the check icon is hidden and the unchecked icon visible, so tapping
            // an unchecked page asks to select it and any other state asks to unselect.
            hasChecked = !(checkedIcon.getVisibility() == View.VISIBLE || normalIcon.getVisibility() != View.VISIBLE);
            if (refreshListener != null) {
                refreshListener.onMediaSelected(currentMedia, hasChecked);
            }
        } else if (id == R.id.image_pager_complete) {
            if (refreshListener != null) {
                if (selectedMedia.size() == 0) {
                    //当在预览大图点击确定的时候，无论当前这张是选中还是没选中都算作选中。
                    refreshListener.onMediaSelected(currentMedia, true);
                }
                // Called after any forced selection, so the current item is already chosen when
                // the listener completes.
                refreshListener.onComplete();
            }
        } else if (id == R.id.image_pager_delete) {
            // Nothing is removed here; the choice is handled by the dialog's callback.
            showAlertDialog();
        } else if (id == R.id.image_pager_item_photoview) {
            //针对审核模式下,点击事件属于finish 当前activity。
            if (mode.equals(REVIEW_MODE) && dismissListener != null) {
                dismissListener.onDismiss();
            }
        } else if (id == R.id.choose_text) {
            // Picking the page that already is the cover does nothing; otherwise the new index
            // updates the button before the listener is told.
            if (firstMediaIndex != viewPager.getCurrentItem()) {
                firstMediaIndex = viewPager.getCurrentItem();
                updateFirstButton();
                // 手动的调用了设置为封面，需要调用一次选中，属于强制选中的行为。
                if (refreshListener != null) {
                    refreshListener.onMediaSelected(currentMedia, true);
                }
            }
        }
    }

    /**
     * 获取转换成大图的MediaVos
     *
     * @return 集合
     */
    private List<MediaVo> getConvertMediaVos() {
        // Null means no media, which update treats as an empty page list.
        if (images == null) {
            return null;
        }
        List<MediaVo> convertedVos = new ArrayList<>();
        // Items are edited in place, so the returned list holds the same objects as images.
        for (MediaVo vo : images) {
            switch (vo.getType()) {
                case 0://大图
                    String filePath = (String) vo.getContent();
                    if (AppUtils.url().isUrl(filePath)) {
                        // A URL's /tiny/ segment is switched to /big/ so pages load the large
                        // image; local paths are written back unchanged.
                        filePath = filePath.replace("/tiny/", "/big/");
                    }
                    vo.setContent(filePath);
                    break;
                case 1:
                    break;
            }
            // Every item is kept in its order, so positions in the returned list match images.
            convertedVos.add(vo);
        }
        return convertedVos;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hands the release to VideoDownloadManager.releaseAll when the pager leaves the window.
        VideoDownloadManager.releaseAll();
    }

    public void setOnBackClickListener(OnClickListener clickListener) {
        // A null listener is ignored, leaving any earlier back listener in place.
        if (clickListener != null) {
            backButton.setOnClickListener(clickListener);
        }
    }

    private void showAlertDialog() {
        // Two-button dialog with a title; the first text is cancel, the second delete, and
        // DeleteMediaDialogCallback gets this pager to act on the choice.
        DialogBuilder builder = DialogBuilder.create();
        builder.showType = "titleContentLeftAndRightTwoBtnType";
        DialogContentInfo contentInfo = new DialogContentInfo<>();
        contentInfo.title = AppUtils.app().getStringById(R.string.image_pager_want_delete);
        contentInfo.buttonTexts = new String[]{
                AppUtils.app().getStringById(R.string.cancel),
                AppUtils.app().getStringById(R.string.delete_picture)};
        builder.content = contentInfo;
        DialogConfig config = new DialogConfig();
        config.contentGravity = 0;
        builder.config = config;
        builder.clickListener = new DeleteMediaDialogCallback(this);
        // The cast requires the pager's context to be a BaseActivity; any other context throws
        // ClassCastException.
        builder.show(((BaseActivity) context).getSupportFragmentManager());
    }

    public static boolean isLocalPath(String path) {
        return !TextUtils.isEmpty(path) && !AppUtils.url().isUrl(path);
    }

    public void setRefreshListener(IMediaRefresh refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        this.pageChangeListener = l;
    }

    public void setInitVideoPosition(long initVideoPosition) {
        // Writes into the current adapter, so setWipePage drops it; the value is read only when a
        // video starts with autoplay.
        adapter.initVideoPosition = initVideoPosition;
    }

    public HashMap<Integer, VideoCacheView> getItemViewList() {
        // Returns the live map, not a copy.
        return videoViews;
    }

    public void setImageLongClickListener(IImageLongClickListener listener) {
        this.longClickListener = listener;
    }

    public List<MediaVo> getImages() {
        return images;
    }

    public void setImagePosition(int index) {
        if (viewPager != null) {
            // Indexes at or past the end are ignored. Title and cover button are updated here
            // directly, since selecting the page already shown fires no page-selected event.
            if (images != null && images.size() > index) {
                currentMedia = images.get(index);
                viewPager.setCurrentItem(index);
                updatePageTitle(index);
                updateFirstButton();
            }
        }
    }

    /**
     * 设置首次展示的位置
     *
     * @param first 位置
     */
    public void setFirstPosition(int first) {
        // Read when pages are built to pick the video that autoplays and by update to pick the
        // page to reselect, so set it before setMedia.
        adapter.firstPosition = first;
    }

    /**
     * Implemented by the host to close the pager; see the photo tap case in onClick.
     */
    public interface PageDismissLister {
        void onDismiss();
    }

    /**
     * This class itself calls onComplete, onMediaSelected and onEdit.
     */
    public interface IMediaRefresh {

        /**
         * 完成
         */
        void onComplete();

        /**
         * 选择
         *
         * @param selectVo 当前操作的对象，在单发布多选择下，需要处理
         * @param selected 当前选中与否
         */
        void onMediaSelected(MediaVo selectVo, boolean selected);

        /**
         * 删除
         *
         * @param media      多选模式下使用这个
         * @param currentPos 当前位置
         */
        void onMediaDelete(List<MediaVo> media, int currentPos);

        /**
         * 编辑
         *
         * @param currentMedia    当前绑定的 mediaVo。
         * @param currentPosition 当前选中的位置
         */
        void onEdit(MediaVo currentMedia, int currentPosition);
    }

    @NBSInstrumented
    public class MediaPagerAdapter extends PagerAdapter implements OnClickListener {

        /**
         * Copy of the converted items used for the page count; instantiateItem reads the outer
         * images list, which holds the same items in the same order.
         */
        public List<MediaVo> mediaList;
        /**
         * Page whose video may autoplay and that update reselects; autoplay at this position
         * happens at most once per adapter.
         */
        public int firstPosition;
        public OnClickListener itemClickListener;
        /**
         * Start position handed to the controller for an autoplayed video when above 0.
         */
        public long initVideoPosition;
        public boolean autoPlayPending = true;//第一个视频是否在适配器中自动播放尚未处理

        /**
         * Copies the new items into mediaList rather than keeping the argument, so later edits to
         * the caller's list don't change the count.
         */
        private void update(List<MediaVo> newData) {
            if (mediaList == null) {
                mediaList = new ArrayList<>();
            } else {
                mediaList.clear();
            }
            if (newData != null) {
                mediaList.addAll(newData);
            }
            // notifyDataSetChanged asks getItemPosition about each page before refreshPages is
            // cleared below, so pages listed there are rebuilt.
            notifyDataSetChanged();
            if (refreshPages != null) {
                refreshPages.clear();
            }
            // No page-change callback fires for a page that is already showing, so this call sets
            // currentMedia, the title and the menus for firstPosition, or the last page when the
            // list is now shorter.
            onPageSelected(Math.min(firstPosition, mediaList.size() - 1));
        }

        @Override
        public int getCount() {
            // Zero pages until the first update.
            return mediaList != null ? mediaList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its root view, as returned by instantiateItem.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Type picks the layout: 0 an image page, 1 a video page, 3 an image page built from a
            // PicInfoVo plus its info lines.
            final MediaVo media = images.get(position);
            final String description = AppUtils.list().getItem(mediaDescriptions, position);
            View view = null;
            switch (media.getType()) {
                case 0:
                    view = inflater.inflate(R.layout.image_pager_item, container, false);
                    bindImageItem(view, media, description, position);
                    break;
                case 1:
                    view = inflater.inflate(R.layout.video_pager_item, container, false);
                    bindVideoItem(view, media, position);
                    break;
                case 3:
                    view = inflater.inflate(R.layout.image_pager_item, container, false);
                    PicInfoVo picInfo = (PicInfoVo) media.getContent();
                    // The pic is wrapped as a type 0 MediaVo so bindImageItem reads it as a path
                    // string.
                    bindImageItem(view, new MediaVo(0, picInfo.pic), description, position);
                    bindPicInfo(view, picInfo, position);
                    break;
            }
            if (view != null) {
                // The tag is read back in getItemPosition to match against refreshPages.
                view.setTag(position);
            }
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // A listed page is reported as gone once and removed from the list, so the pager
            // rebuilds it; all others keep the default POSITION_UNCHANGED.
            int position = (int) ((View) object).getTag();
            if (position >= 0 && refreshPages != null && refreshPages.contains(position)) {
                refreshPages.remove(Integer.valueOf(position));
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View view) {
        }

        @Override
        public void finishUpdate(View view) {
        }

        @Override
        public void onClick(View view) {
            // Forwards to the pager's onClick, which acts on the view id.
            if (itemClickListener != null) {
                itemClickListener.onClick(view);
            }

        }

        /**
         * 绑定图片信息
         *
         * @param view     媒体view
         * @param picInfo  图片信息
         * @param position 位置
         */
        private void bindPicInfo(View view, PicInfoVo picInfo, int position) {
            // Shows the PicInfoVo's fromLocal flag and createTimeStr through a holder attached to
            // the page view.
            PicInfoViewHolder holder = new PicInfoViewHolder();
            holder.attach(view);
            holder.update(picInfo.fromLocal, picInfo.createTimeStr);
        }

        /**
         * 绑定视频Item
         *
         * @param view     媒体view
         * @param media    media
         * @param position 位置
         */
        private void bindVideoItem(View view, final MediaVo media, final int position) {
            // The holder is stored by position before the views are set up, so startVideoAt and
            // onPageScrolled can find this page later.
            VideoCacheView videoItemView = new VideoCacheView(view);
            videoItemView.setMediaVo(media);
            videoViews.put(position, videoItemView);
            final VideoVo videoVo = (VideoVo) media.getContent();
            final ZZVideoPlayer mPlayer = view.findViewById(R.id.video_player_view);
            final ProgressWheel progressWheel = view.findViewById(R.id.progress_wheel);
            final TextView errorTipView = view.findViewById(R.id.error_tip);
            final SimpleDraweeView coverPic = view.findViewById(R.id.bg_first_pic);
            final ImageView playIcon = view.findViewById(R.id.play_icon);
            int containerHeight;
            int containerWidth;
            // Cover and player height follow the video's aspect ratio at full display width: a
            // video 1920 wide and 1080 high on a 1080 pixel display gives 1080 * 1080 / 1920 =
            // 607. A missing width or height gives a square.
            if (videoVo.getWidth() == 0 || videoVo.getHeight() == 0) {
                containerWidth = AppUtils.device().getDisplayWidth();
                containerHeight = containerWidth;
            } else {
                containerWidth = AppUtils.device().getDisplayWidth();
                containerHeight = (int) (containerWidth * 1.0f * videoVo.getHeight() / videoVo.getWidth());
            }

            ViewGroup.LayoutParams params = coverPic.getLayoutParams();
            params.width = containerWidth;
            params.height = containerHeight;
            coverPic.setLayoutParams(params);
            mPlayer.setContainerHeight(containerHeight);
            // A local file that exists is played directly, with no cover or play icon.
            if (!TextUtils.isEmpty(videoVo.getVideoLocalPath()) && isLocalPath(videoVo.getVideoLocalPath()) && new File(videoVo.getVideoLocalPath()).exists()) {
                //视频刚选择
                progressWheel.setVisibility(View.GONE);
                mPlayer.setVisibility(View.VISIBLE);
                errorTipView.setVisibility(View.GONE);
                coverPic.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                // Only the first binding at firstPosition autoplays; the flag is cleared so the
                // page doesn't autoplay again when rebuilt.
                if (position == firstPosition && autoPlayPending) {
                    bindVideoPlayer(progressWheel, mPlayer, videoVo.getVideoLocalPath(), position, videoVo, true);
                    autoPlayPending = false;
                } else {
                    bindVideoPlayer(progressWheel, mPlayer, videoVo.getVideoLocalPath(), position, videoVo, false);
                }
            } else {
                // Otherwise the cover shows a resized picture URL, with the local picture path
                // passed too, and the play icon starts the download through
                // VideoPlayClickListener.
                String defaultTinyUrl = UIImageUtils.getResizedUrl(videoVo.getPicUrl(), 800);
                UIImageUtils.displayImage(coverPic, videoVo.getPicLocalPath(), defaultTinyUrl);
                coverPic.setVisibility(View.VISIBLE);
                progressWheel.setVisibility(View.GONE);
                mPlayer.setVisibility(View.GONE);
                errorTipView.setVisibility(View.GONE);
                playIcon.setVisibility(View.VISIBLE);
                playIcon.setOnClickListener(new VideoPlayClickListener(this, playIcon, progressWheel, position));
                // At firstPosition the download starts at once, with the progress wheel at 0% in
                // place of the play icon.
                if (position == firstPosition && autoPlayPending) {
                    playIcon.setVisibility(View.GONE);
                    progressWheel.setVisibility(View.VISIBLE);
                    progressWheel.setProgress(0);
                    progressWheel.setText("0%");
                    startVideoAt(position, true);
                    autoPlayPending = false;
                }
            }
        }

        /**
         * 开始播放视频
         *
         * @param position     位置 集合的索引位置
         * @param autoPlayNext 是否直接播放
         */
        public final void startVideoAt(final int position, final boolean autoPlayNext) {
            // Returns quietly when no holder, view or media is known for the position.
            VideoCacheView videoView = videoViews.get(position);
            if (videoView == null) {
                return;
            }
            View view = videoView.getView();
            final MediaVo media = videoView.getMediaVo();
            if (view == null || media == null) {
                return;
            }
            final VideoVo videoVo = (VideoVo) media.getContent();
            final ZZVideoPlayer mPlayer = view.findViewById(R.id.video_player_view);
            final ProgressWheel progressWheel = view.findViewById(R.id.progress_wheel);
            final TextView errorTipView = view.findViewById(R.id.error_tip);
            final SimpleDraweeView coverPic = view.findViewById(R.id.bg_first_pic);
            final ImageView playIcon = view.findViewById(R.id.play_icon);
            DownloadRequest.Builder builder = new DownloadRequest.Builder(getContext());
            builder.fileDir = ((CacheDirProvider) null).getVideoCacheDir();
            DownloadInitializer.init();
            // The listener walks the page through its states: start shows cover and wheel,
            // progress fills the wheel, complete shows the player or a message.
            builder.listener = new WSDownloadListener() {
                @Override
                public void start() {
                    String defaultTinyUrl = UIImageUtils.getResizedUrl(videoVo.getPicUrl(), 800);
                    UIImageUtils.displayImage(coverPic, videoVo.getPicLocalPath(), defaultTinyUrl);
                    coverPic.setVisibility(View.VISIBLE);
                    progressWheel.setVisibility(View.VISIBLE);
                    mPlayer.setVisibility(View.GONE);
                    errorTipView.setVisibility(View.GONE);
                    playIcon.setVisibility(View.GONE);
                    progressWheel.setProgress(0);
                    progressWheel.setText("0%");
                }

                @Override
                public void complete(@NonNull DownloadResult result) {
                    coverPic.setVisibility(View.GONE);
                    int code = result.code;
                    // Code 0 plays the downloaded file at result.absolutePath, autoplaying when
                    // asked.
                    if (code == 0) {
                        progressWheel.setVisibility(View.GONE);
                        mPlayer.setVisibility(View.VISIBLE);
                        errorTipView.setVisibility(View.GONE);
                        bindVideoPlayer(progressWheel, mPlayer, result.absolutePath, position, videoVo, autoPlayNext);
                    } else if (code == Integer.MIN_VALUE) {
                        coverPic.setVisibility(View.VISIBLE);
                        progressWheel.setVisibility(View.GONE);
                        mPlayer.setVisibility(View.GONE);
                        errorTipView.setVisibility(View.GONE);
                        playIcon.setVisibility(View.VISIBLE);
                    } else {
                        errorTipView.setVisibility(View.VISIBLE);
                        errorTipView.setText(AppUtils.app().getStringById(R.string.video_delete_tip));
                        progressWheel.setVisibility(View.GONE);
                        mPlayer.setVisibility(View.GONE);
                        AppUtils.crash().postCatchException("LocalMediaPager", result.toString());
                    }
                }

                @Override
                public void progress(String url, long current, long total, float percent) {
                    // percent runs from 0 to 1; 0.25 gives a 90 degree arc and the text 25%.
                    progressWheel.setProgress((int) (360.0f * percent));
                    progressWheel.setText((int) (percent * 100.0f) + "%");
                }
            };
            DownloadRequest request = builder.build();
            // Without network the error tip replaces the wheel, player and cover, and no download
            // is started.
            if (AppUtils.device().isNetworkAvailable()) {
                //视频资源网络化
                ((VideoDownloadManager) null).download(videoVo.getVideoUrl(), request);
            } else {
                errorTipView.setVisibility(View.VISIBLE);
                errorTipView.setText(AppUtils.app().getStringById(R.string.net_useless_tip));
                progressWheel.setVisibility(View.GONE);
                mPlayer.setVisibility(View.GONE);
                coverPic.setVisibility(View.GONE);
                if (context instanceof Activity && position == firstPosition) {
                    ((ToastBuilder) null).show((Activity) context, AppUtils.app().getStringById(R.string.net_useless_tip),
                            ((ToastStyle) null).defaultStyle);
                }
            }
        }

        /**
         * 将传入的视频url播放
         *
         * @param videoUrl 视频 url
         * @param position 位置
         * @param autoPlay 是否自动播放
         */
        public final void bindVideoPlayer(final ProgressWheel progressWheel,
                                          final ZZVideoPlayer mPlayer,
                                          String videoUrl,
                                          int position,
                                          final VideoVo videoVo,
                                          final boolean autoPlay) {
            // Shows the player and hides the wheel whatever state the page was in.
            progressWheel.setVisibility(View.GONE);
            mPlayer.setVisibility(View.VISIBLE);
            BigImageController bigImageController = new BigImageController(getContext());
            // Leaving the small-screen view acts as a tap on the back button.
            bigImageController.setSmallScreenRunnable(new Runnable() {
                @Override
                public void run() {
                    if (backButton != null) {
                        backButton.performClick();
                    }
                }
            });
            bigImageController.setInitUi(videoVo.getRecordTime());
            bigImageController.setPreImage(videoVo.getPicLocalPath(), videoVo.getPicUrl());
            /*
             * 将视频控制层和视频UI绑定
             */
            mPlayer.setController(bigImageController);

            // The source is set straight on the player and headers are cleared before any start.
            mPlayer.url = videoUrl;
            mPlayer.headers = null;
            // Same aspect-ratio height as bindVideoItem, full display width when a dimension is 0.
            int preImageHeight = AppUtils.device().getDisplayWidth();
            if (videoVo.getWidth() != 0 && videoVo.getHeight() != 0) {
                preImageHeight = (int) (1.0f * AppUtils.device().getDisplayWidth() * videoVo.getHeight() / videoVo.getWidth());
            }
            bigImageController.setPreImageHeight(preImageHeight);
            // The saved start position is applied after start and only for autoplay; it is cast to
            // int, so values past Integer.MAX_VALUE wrap.
            if (autoPlay) {
                mPlayer.start();
                if (initVideoPosition > 0) {
                    bigImageController.setLastPosition((int) initVideoPosition);
                }
            }
        }

        /**
         * 绑定Image Item
         *
         * @param view        目标View
         * @param media       媒体Vo
         * @param description 描述
         * @param position    位置
         */
        public final void bindImageItem(View view, MediaVo media, String description, final int position) {
            String imgPath = (String) media.getContent();
            if (isLocalPath(imgPath)) {
                imgPath = "file://" + imgPath;
            }
            final ZZTextView descriptionView = view.findViewById(R.id.image_pager_item_description);
            // The caption stays hidden and empty until a final image arrives, and stays so if
            // loading fails.
            descriptionView.setText("");
            descriptionView.setVisibility(View.GONE);
            final ExcellentDraweeView photoView = view.findViewById(R.id.image_pager_item_photoview);
            // Photo and view taps both pass photoView itself, so onClick sees the photoview id
            // whichever area was tapped.
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(photoView);
                    }
                }
            });
            photoView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(photoView);
                    }
                }
            });
            final ProgressWheel wheel = view.findViewById(R.id.progress_wheel);
            if (LocalMediaPager.this.isLocalPath(imgPath)) {
                wheel.setVisibility(View.GONE);
            } else {
                wheel.setVisibility(View.VISIBLE);
                wheel.setProgress(0);
                wheel.setText("0%");
            }
            // Long press is wired when it was never set and the mode is REVIEW_MODE, or when it
            // was turned on explicitly.
            if ((longPressMode == -1 && REVIEW_MODE.equals(mode)) || longPressMode == 1) {
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        NBSActionInstrumentation.onLongClickEventEnter(view);
                        if (longClickListener != null) {
                            // Reports the position captured when the page was built.
                            longClickListener.onImageLongClick(position);
                        }
                        NBSActionInstrumentation.onLongClickEventExit();
                        // Returning true consumes the press, so no click follows it.
                        return true;
                    }
                });
            }
            BaseControllerListener listener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    wheel.setVisibility(View.GONE);
                    // Zoom handling is turned on once an image is set and given the image's real
                    // size; any failure turns it off.
                    photoView.setEnableDraweeMatrix(true);

                    if (imageInfo != null) {
                        photoView.update(((ImageInfo) imageInfo).getWidth(), ((ImageInfo) imageInfo).getHeight());
                        // The caption appears only with a final image that has info.
                        if (description != null) {
                            descriptionView.setText(description);
                            descriptionView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    photoView.setEnableDraweeMatrix(true);
                    if (imageInfo != null) {
                        photoView.update(((ImageInfo) imageInfo).getWidth(), ((ImageInfo) imageInfo).getHeight());
                    }
                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {
                    super.onIntermediateImageFailed(id, throwable);
                    // A failed intermediate image hides the wheel and turns zoom off, as a final
                    // failure does.
                    wheel.setVisibility(View.GONE);
                    photoView.setEnableDraweeMatrix(false);
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);
                    wheel.setVisibility(View.GONE);
                    photoView.setEnableDraweeMatrix(false);
                }

                @Override
                public void onSubmit(String id, Object callerContext) {
                    super.onSubmit(id, callerContext);
                }

                @Override
                public void onRelease(String id) {
                    super.onRelease(id);
                }
            };

            Uri uri = Uri.parse(imgPath);
            AbstractDraweeController controller = null;
            // ResizeOptions asks the pipeline to decode near 800 by 800 pixels whatever the source
            // size.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(800, 800))
                    .build();
            // Both branches build the same controller; setOldController lets the view reuse its
            // previous controller.
            if (UriUtil.isLocalFileUri(uri)) {
                controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setControllerListener(listener)
                        .setTapToRetryEnabled(false)
                        .setOldController(photoView.getController())
                        .build();
            } else {
                controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setControllerListener(listener)
                        .setTapToRetryEnabled(false)
                        .setOldController(photoView.getController())
                        .build();
            }
            // Images fit inside the page keeping their aspect; a failure shows publish_fail
            // stretched to the view.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setFailureImage(context.getResources().getDrawable(R.drawable.publish_fail), ScalingUtils.ScaleType.FIT_XY)
                    //进度条
                    .setProgressBarImage(new ProgressBarDrawable() {
                        @Override
                        public boolean onLevelChange(int level) {
                            wheel.setProgress((int) (level / 10000.0 * 360));
                            wheel.setText(level / 100 + "%");
                            return true;
                        }
                    })
                    .build();
            // An OutOfMemoryError while attaching the controller or hierarchy is caught and
            // garbage collection requested, so the error doesn't propagate out of instantiateItem.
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

    }

}
