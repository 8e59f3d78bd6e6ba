/*
 * A full-screen preview pager for picked or uploaded media: plain images, videos and "original"
 * pictures, shown one page each, with a mode-driven toolbar. The constructor inflates the layout
 * and connects a HackyViewPager to the inner MediaPagerAdapter. setImages rewrites image URLs,
 * hands the list to the adapter, and the adapter calls back into onPageSelected so the title,
 * check icons, cover text and buttons match the start page. Button and image taps come back to
 * this view's onClick, which reports them to the context when it implements IImageRefresh, to
 * refreshListener, or to previewImageClickListener. Video pages download through
 * VideoPlayerManager before playing; players are released on swipe and on detach. setMode and
 * setFirstPosition have to be called before setImages, because the adapter update reads both.
 */
package com.ralsavex.base.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.wos.download.WSDownloadListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.R;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ProgressTextView;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.view.BigImageView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.image.zoomable.subscale.OnPhotoTapListener;
import com.ralsavex.uilib.image.zoomable.subscale.OnViewTapListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.common.base.pager.BusyListener;
import app.common.base.pager.DeleteConfirmCallback;
import app.common.base.pager.EventTracker;
import app.common.base.pager.ImageLoaderListener;
import app.common.base.pager.MediaClickListener;
import app.common.base.pager.MediaLongClickListener;
import app.common.base.pager.PlayClickListener;
import app.common.base.pager.RetryClickListener;
import app.common.base.pager.ThumbListener;
import app.common.base.player.PlayerInitializer;
import app.common.base.player.VideoPlayerManager;
import app.common.ui.dialog.builder.DialogBuilder;
import app.common.ui.dialog.model.DialogConfig;
import app.common.ui.dialog.model.DialogContentInfo;
import app.common.ui.holder.ItemViewHolder;
import app.common.ui.toast.ToastBuilder;
import app.common.ui.toast.ToastStyle;
import app.common.util.api.AppUtils;
import app.common.video.config.provider.VideoConfigProvider;
import app.sdk.debug.log.core.printer.LogUtil;
import app.download.client.DownloadResult;
import app.sdk.download.task.VideoDownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

/**
 * 本地选择器的图片预览pager
 *
 */
@NBSInstrumented
public class OriginalImagePager extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

	/**
	 * Patch hook shared by this class's static and instance methods; each PatchProxy.proxy call
	 * passes it together with the call's arguments and parameter types.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	//完成按钮中显示的图片总数
	public int selectedTotal = 0;
	/**
	 * 从本地选择器中获取的所有图片
	 */
	public List<MediaVo> images;
	/**
	 * 当前选中的所有图片
	 */
	public List<MediaVo> selectedImages;
	/**
	 * 当前模式
	 */
	public String mode;
	/**
	 * 当前的图片对象
	 */
	public MediaVo currentMedia = null;
	/**
	 * Stored so onClick can check whether the hosting context implements IImageRefresh, and can
	 * cast it to FragmentActivity to show the delete dialog.
	 */
	public Context context;
	public LayoutInflater inflater;
	public HackyViewPager viewPager;
	public ZZRelativeLayout menuBarLayout;
	public ZZImageView backButton;
	/**
	 * Replaced by setWipePage, so any code holding this field must read it again after a wipe.
	 */
	public MediaPagerAdapter pagerAdapter;

	/**
	 * Called only when an image page is tapped while the mode is DETAIL_MODE, REVIEW_MODE or
	 * SAVE_MODE.
	 */
	public OnPreviewImageClickListener previewImageClickListener;
	/**
	 * Receives edit, save and cover-choice events, separately from the context's own IImageRefresh
	 * callbacks.
	 */
	public IImageRefresh refreshListener;
	/**
	 * Gets every scroll, state and selection event that the ViewPager reports to this view; it is
	 * forwarded after this view's own handling has started.
	 */
	public ViewPager.OnPageChangeListener pageChangeListener;
	public IImageLongClickListener imageLongClickListener;
	/**
	 * Entries are keyed by page position. When an entry is absent, onPageScrolled and
	 * bindVideoItem skip that page.
	 */
	public HashMap<Integer, ItemViewHolder> itemViewList = new HashMap<Integer, ItemViewHolder>();

	public ZZLinearLayout checkLayout;
	public ZZImageView itemCheckIcon;
	public ZZImageView itemNormalIcon;
	public ZZImageView deleteButton;
	public ZZTextView titleView;
	public ZZTextView chooseFirstPageView;
	public View menuBarView;
	public ZZTextView editView;
	public ZZTextView lookDetailView;
	public ZZTextView completeView;
	public ZZTextView saveView;
	/**
	 * Positions whose pages must be rebuilt on the next notifyDataSetChanged; getItemPosition
	 * removes each one as it is used, and update clears the rest afterwards.
	 */
	public List<Integer> refreshPositions;
	/**
	 * 封面在图片集合中的位置
	 */
	public int firstPagePosition;

	/**
	 * Passes a null attribute set on to the two-argument constructor, where all the views are
	 * found and wired.
	 */
	public OriginalImagePager(Context context) {
		this(context, null);
	}

	public OriginalImagePager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// Inflates straight into this FrameLayout, so every findViewById below searches the
		// inflated layout.
		this.inflater.inflate(R.layout.local_image_pager_version_two, this);
		viewPager = (HackyViewPager) this.findViewById(R.id.image_pager_viewpager);
		// Registers this view as the ViewPager's listener, so onPageSelected can keep currentMedia
		// and the toolbar in step before the outside listener is told.
		viewPager.setOnPageChangeListener(this);
		pagerAdapter = new MediaPagerAdapter();
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		// Taps on image pages go through the adapter's clickListener into this view's onClick,
		// where they are told apart by view id.
		pagerAdapter.clickListener = this;
		menuBarLayout = (ZZRelativeLayout) this.findViewById(R.id.image_pager_headlayout);
		backButton = (ZZImageView) this.findViewById(R.id.back_btn);

		checkLayout = (ZZLinearLayout) this.findViewById(R.id.image_pager_check_layout);
		itemCheckIcon = (ZZImageView) this.findViewById(R.id.image_pager_item_check);
		itemNormalIcon = (ZZImageView) this.findViewById(R.id.image_pager_item_normal);
		deleteButton = (ZZImageView) this.findViewById(R.id.image_pager_delete);
		titleView = (ZZTextView) this.findViewById(R.id.image_pager_title);
		chooseFirstPageView = (ZZTextView) this.findViewById(R.id.choose_text);
		menuBarView = this.findViewById(R.id.layout_menu_bar);
		editView = (ZZTextView) this.findViewById(R.id.image_pager_edit);
		lookDetailView = (ZZTextView) this.findViewById(R.id.image_pager_look_detail);
		completeView = (ZZTextView) this.findViewById(R.id.image_pager_complete);
		saveView = (ZZTextView) this.findViewById(R.id.image_pager_save);
		// Assigns menuBarLayout a second time, now to the layout_menu_bar view that menuBarView
		// also holds, so onPageSelected's visibility changes act on that bar.
		menuBarLayout = (ZZRelativeLayout) this.findViewById(R.id.layout_menu_bar);
		checkLayout.setOnClickListener(this);
		editView.setOnClickListener(this);
		completeView.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		lookDetailView.setOnClickListener(this);
		saveView.setOnClickListener(this);
		chooseFirstPageView.setOnClickListener(this);
	}

	/**
	 * Calls only the superclass, so a pager built this way has no inflated layout and none of its
	 * view fields set.
	 */
	public OriginalImagePager(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 返回一个表示 str 是否表示本地地址的 boolean 值.
	 * 空的字符串不会被认为是一个本地地址.
	 *
	 * @param str 可能代表本地文件地址,web地址,或者其他 URI 的字符串.
	 * @return 该字符串是否表示一个本地文件地址.
	 */
	public static boolean isLocalFilePath(String str) {
		// When PatchProxy reports isSupported, the patched result is returned and the body below
		// does not run; the other methods that begin with this call follow the same pattern.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 36462, new Class[]{String.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// A non-empty string that is not a URL counts as local, so a plain path such as
		// /storage/x.jpg gives true, while null, empty and web addresses give false.
		return !AppUtils.strings().isNullOrEmpty(str, false) && !AppUtils.urls().isUrl(str);
	}

	/**
	 * 返回一个 uri 字符串的 Uri,否则返回的内容将是一个空的 Uri.
	 * 不像 Uri.parse(),这个方法将会吞进 null 异常
	 *
	 * @param uriString Uri 字符串.
	 * @return uriString 的 Uri 表示.
	 */
	public static Uri parseUri(String uriString) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{uriString}, null, changeQuickRedirect, true, 36461, new Class[]{String.class}, Uri.class);
		if (result.isSupported) {
			return (Uri) result.result;
		}
		// Null becomes Uri.EMPTY rather than reaching Uri.parse, so callers can pass optional
		// paths without checking them first.
		return uriString == null ? Uri.EMPTY : Uri.parse(uriString);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		if (PatchProxy.proxy(new Object[]{new Integer(arg0)}, this, changeQuickRedirect, false, 36457, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		// Scroll-state changes are only forwarded; this view keeps no state of its own for them.
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrollStateChanged(arg0);
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		if (PatchProxy.proxy(new Object[]{new Integer(arg0), new Float(arg1), new Integer(arg2)}, this, changeQuickRedirect, false, 36454, new Class[]{int.class, float.class, int.class}, void.class).isSupported) {
			return;
		}
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrolled(arg0, arg1, arg2);
		}

		// arg1 is the swipe offset from page arg0 toward arg0 + 1. At offsets from 0.5 up to but
		// not including 0.8 the next page's holder is chosen, and between 0.2 and 0.5 (both
		// excluded) the current page's holder is chosen. For example, 0.6 picks arg0 + 1 and 0.3
		// picks arg0; outside these bands nothing is released.
		ItemViewHolder itemViewHolder = null;
		if (arg1 >= 0.5 && arg1 < 0.8) {
			itemViewHolder = itemViewList.get(arg0 + 1);
			itemViewList.get(arg0);
		}
		if (arg1 > 0.2 && arg1 < 0.5) {
			itemViewList.get(arg0 + 1);
			itemViewHolder = itemViewList.get(arg0);
		}
		// Only video pages register holders in itemViewList, so for image pages this is null and
		// nothing happens.
		if (itemViewHolder != null) {
			View itemView = itemViewHolder.itemView;
			ZZVideoPlayer zzVideoPlayer = (ZZVideoPlayer) itemView.findViewById(R.id.video_player_view);
			if (zzVideoPlayer != null) {
				// A player that is playing or paused is stopped and released during the swipe, so
				// no audio carries over into the neighbouring page.
				if (zzVideoPlayer.isPlaying() || zzVideoPlayer.isPaused()) {
					zzVideoPlayer.pause();
					zzVideoPlayer.getCurrentPosition();
					zzVideoPlayer.release();
				}
			}
		}
	}

	@Override
	public void onPageSelected(int index) {
		if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 36455, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		// With no images set there is no media to show at index, and the toolbar is left
		// unchanged.
		if (AppUtils.collections().isEmpty(images)) {
			return;
		}
		// currentMedia is updated first, because the indicator, check icons and later button
		// clicks all read it.
		currentMedia = images.get(index);
		updatePageIndicator(index);
		refreshChooseFirstPageText();
		EventTracker.track("pageImageBrowse", "topBigPhotoSlide");
		if (pageChangeListener != null) {
			pageChangeListener.onPageSelected(index);
		}

		// 0: 图片, 1: 视频, 2: 原图
		switch (currentMedia.getType()) {
			// Picture pages show the menu bar and then let updateModeViews apply the mode; in
			// REVIEW_MODE and SAVE_MODE that call hides the bar again.
			case 0:
				menuBarLayout.setVisibility(VISIBLE);
				updateModeViews();
				break;
			case 1:
				// Video pages hide the menu bar and the edit button whatever the mode.
				menuBarLayout.setVisibility(GONE);
				editView.setVisibility(GONE);
				break;
			// An original picture of 358,400 or less was already turned into type 0 by
			// instantiateItem, so only large originals reach this case.
			case 2:
				menuBarLayout.setVisibility(VISIBLE);
				updateModeViews();
				break;
			default:
				break;
		}
	}

	/**
	 * 更新当前页码指示器、页码以及选择状态
	 *
	 * @param pos 当前页码
	 */
	public final void updatePageIndicator(int pos) {
		if (PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 36458, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		if (titleView != null) {
			// Positions are 0-based, so pos 2 in a list of 5 reads "3 / 5"; images must be
			// non-null here.
			String format = (pos + 1) + " / " + images.size();
			titleView.setText(format);
		}
		// mode must already be set, since equals is called on it; only SELECT_MODE shows the check
		// icons that need refreshing.
		if (mode.equals("SELECT_MODE")) {
			updateCheckViews();
		}

	}

	/**
	 * 更新第一页文字
	 */
	public final void refreshChooseFirstPageText() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36456, new Class[0], void.class).isSupported) {
			return;
		}
		if (viewPager != null && chooseFirstPageView != null) {
			// When the current page is the cover, the button is greyed out and disabled; otherwise
			// it reads as a white, enabled "choose as cover" action.
			if (firstPagePosition == viewPager.getCurrentItem()) {
				chooseFirstPageView.setText(AppUtils.appUtil().getStringById(R.string.has_been_first_page));
				chooseFirstPageView.setTextColor(AppUtils.appUtil().getColorById(R.color.choose_first_page_color));
				chooseFirstPageView.setEnabled(false);
			} else {
				chooseFirstPageView.setText(AppUtils.appUtil().getStringById(R.string.choose_to_first_page));
				chooseFirstPageView.setTextColor(AppUtils.appUtil().getColorById(R.color.white));
				chooseFirstPageView.setEnabled(true);
			}
		}
	}

	/**
	 * Drops every page: the refresh list is cleared and a fresh adapter is set, empty until the
	 * images are set again.
	 */
	public void setWipePage() {
		// Pending refresh positions belong to the old adapter's pages, so they are dropped before
		// the adapter is replaced.
		if (refreshPositions != null) {
			refreshPositions.clear();
		}
		// The fresh adapter starts with autoPlayPending true, startPosition 0 and
		// videoResumePosition 0, so earlier values from setFirstPosition or setInitVideoPosition
		// are not kept.
		pagerAdapter = new MediaPagerAdapter();
		pagerAdapter.clickListener = this;
		viewPager.setAdapter(pagerAdapter);
	}

	/**
	 * 设置要显示的大图信息
	 *
	 * @param images                 要显示的大图信息
	 * @param selectedImages         要展示的当前选中的列表
	 * @param selectedAlreadyTotal   完成按钮中显示的图片总数
	 */
	public void setImages(List<MediaVo> images, List<MediaVo> selectedImages, int selectedAlreadyTotal) {
		// On the adapter update below, onPageSelected runs for the start position, so mode has to
		// be set and images must not be empty for the toolbar to refresh.
		if (PatchProxy.proxy(new Object[]{images, selectedImages, new Integer(selectedAlreadyTotal)}, this, changeQuickRedirect, false, 36445, new Class[]{List.class, List.class, int.class}, void.class).isSupported) {
			return;
		}
		LogUtil.debug("asdf -> LocalImagePager setImages arg[3]:" + images);
		// The cover is the first entry of type 0 or 2; for types [1, 1, 0] firstPagePosition
		// becomes 2. If no entry matches, the previous value stays. Null entries are skipped here,
		// but getConvertMediaVos would fail on them.
		if (images != null) {
			for (int i = 0; i < images.size(); i++) {
				if (images.get(i) != null && (images.get(i).getType() == 0 || images.get(i).getType() == 2)) {
					firstPagePosition = i;
					break;
				}
			}
		}
		// Fields are set before the adapter update, because instantiateItem and onPageSelected
		// read images and selectedImages while it runs.
		selectedTotal = selectedAlreadyTotal;
		this.selectedImages = selectedImages;
		this.images = images;
		if (pagerAdapter != null) {
			MediaPagerAdapter.setAdapterMedia(pagerAdapter, getConvertMediaVos());
		}
		StringBuilder sb = new StringBuilder();
		// Builds the complete button's label; with 2 selected and a total of 9 it reads as the
		// complete string followed by " (2/9)". selectedImages must be non-null.
		sb.append(getResources().getString(R.string.complete)).append(" (").append(this.selectedImages.size()).append("/").append(selectedTotal).append(")");
		completeView.setText(sb.toString());
	}


	/**
	 * 设置要显示的大图信息
	 *
	 * @param images 要显示的大图信息
	 */
	public void setImages(List<MediaVo> images) {
		// This variant leaves selectedImages, selectedTotal and the complete button text as they
		// were.
		if (PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 36446, new Class[]{List.class}, void.class).isSupported) {
			return;
		}
		LogUtil.debug("asdf -> LocalImagePager setImages arg[1]");
		if (images != null) {
			for (int i = 0; i < images.size(); i++) {
				if (images.get(i) != null && (images.get(i).getType() == 0 || images.get(i).getType() == 2)) {
					firstPagePosition = i;
					break;
				}
			}
		}
		// Assigned before the adapter update, because the adapter's pages and onPageSelected read
		// this field directly.
		this.images = images;
		if (pagerAdapter != null) {
			MediaPagerAdapter.setAdapterMedia(pagerAdapter, getConvertMediaVos());
		}
	}

	/**
	 * 返回更换了图片地址的mediaList
	 */
	private List<MediaVo> getConvertMediaVos() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36453, new Class[0], List.class);
		if (result.isSupported) {
			return (List<MediaVo>) result.result;
		}
		// A null list gives null, which the adapter turns into an empty page list.
		if (images == null) {
			return null;
		}
		ArrayList<MediaVo> mediaVos = new ArrayList<MediaVo>();
		for (MediaVo mediaVo : images) {
			// Only plain images (type 0) are rewritten; their content is assumed to be a String
			// and the cast fails otherwise.
			if (mediaVo.getType() == 0) {
				String tinyPic = (String) mediaVo.getContent();
				AppUtils.strings().isNullOrEmpty(tinyPic, false);
				// For web URLs the "/tiny/" path segment is swapped for "/big/", so the pager
				// loads the larger rendition; local paths are left as they are.
				if (AppUtils.urls().isUrl(tinyPic)) {
					tinyPic = tinyPic.replace("/tiny/", "/big/");
				}
				// The rewrite is written back into the same MediaVo objects, so images and the
				// adapter's list share the changed content.
				mediaVo.setContent(tinyPic);
			}
			mediaVos.add(mediaVo);
		}
		return mediaVos;
	}

	/**
	 * Set the initial position which is to show when the OriginalImagePager
	 * is first shown up.
	 *
	 * @param idx start from 0
	 */
	public void setFirstPosition(int idx) {
		if (PatchProxy.proxy(new Object[]{new Integer(idx)}, this, changeQuickRedirect, false, 36439, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		// Only records the start page in the adapter. update then selects it, and instantiateItem
		// autoplays a video there, so it must be called before setImages; it does not move the
		// ViewPager.
		pagerAdapter.startPosition = idx;
	}

	public void setFromWhere(String fromWhere) {

	}

	/**
	 * 设置模式并更新对应的视图
	 */
	public void setMode(String mode) {
		if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 36447, new Class[]{String.class}, void.class).isSupported) {
			return;
		}
		// updateModeViews runs at once; it changes nothing for a mode string it does not
		// recognise.
		this.mode = mode;
		updateModeViews();
	}

	/**
	 * 设置返回按钮的监听器
	 */
	public void setOnBackClickListener(View.OnClickListener listener) {
		if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 36443, new Class[]{View.OnClickListener.class}, void.class).isSupported) {
			return;
		}
		// A null listener keeps the back button's current listener instead of clearing it.
		if (listener != null) {
			backButton.setOnClickListener(listener);
		}
	}

	/**
	 * 监听OriginalImagePager和ViewPager的滚动事件
	 *
	 * @param onPageChangeListener 监听者
	 * @see ViewPager.OnPageChangeListener
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
		this.pageChangeListener = onPageChangeListener;
	}

	/**
	 * 监听OriginalImagePager中图片被点击的事件
	 *
	 * @param arg 一个点击事件的监听器
	 * @see OnPreviewImageClickListener
	 */
	public void setOnPreviewImageClickListener(OnPreviewImageClickListener arg) {
		this.previewImageClickListener = arg;
	}

	/**
	 * 监听OriginalImagePager中图片变化的事件
	 *
	 * @param arg 一个发生变化的监听器
	 * @see IImageRefresh
	 */
	public void setRefreshListener(IImageRefresh arg) {
		this.refreshListener = arg;
	}

	/**
	 * 监听OriginalImagePager中图片长按的事件
	 *
	 * @param arg 一个长按事件的监听器
	 * @see IImageLongClickListener
	 */
	public void setImageLongClickListener(IImageLongClickListener arg) {
		this.imageLongClickListener = arg;
	}

	/**
	 * 返回所有的图片列表
	 */
	public List<MediaVo> getImages() {
		return images;
	}

	public HashMap<Integer, ItemViewHolder> getItemViewList() {
		return itemViewList;
	}

	/**
	 * 刷新指定页面
	 *
	 * @param position 指定页面
	 */
	public void setRefreshPage(int position) {
		if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36450, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		// Replaces any earlier pending positions, so only this one page is rebuilt on the next
		// data change.
		if (refreshPositions == null) {
			refreshPositions = new ArrayList<>();
		} else {
			refreshPositions.clear();
		}
		refreshPositions.add(position);
	}

	/**
	 * 添加一组需要刷新的页面
	 */
	public void setRefreshPage(List<Integer> refreshPages) {
		if (PatchProxy.proxy(new Object[]{refreshPages}, this, changeQuickRedirect, false, 36451, new Class[]{List.class}, void.class).isSupported) {
			return;
		}
		// Replaces rather than adds to earlier pending positions; a null list leaves nothing
		// pending.
		if (refreshPositions == null) {
			refreshPositions = new ArrayList<>();
		} else {
			refreshPositions.clear();
		}
		if (refreshPages != null) {
			refreshPositions.addAll(refreshPages);
		}
	}

	public void setSelectedChange(List<MediaVo> selectedList) {
		if (PatchProxy.proxy(new Object[]{selectedList}, this, changeQuickRedirect, false, 36449, new Class[]{List.class}, void.class).isSupported) {
			return;
		}
		// Redraws the check icons for currentMedia and the complete counter from the new list;
		// selectedList must be non-null.
		this.selectedImages = selectedList;
		updateCheckViews();
		StringBuilder sb = new StringBuilder();
		sb.append(getResources().getString(R.string.complete)).append(" (").append(this.selectedImages.size()).append("/").append(selectedTotal).append(")");
		completeView.setText(sb.toString());
	}

	/**
	 * 按钮的点击事件处理
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36441, new Class[]{View.class}, void.class).isSupported) {
			return;
		}
		// Each onClickEventEnter here is paired with an onClickEventExit on every way out of this
		// method, including the early return for the cover button.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		int id = v.getId();
		if (id == R.id.image_pager_check_layout) {
			// The two icons are shown one at a time, so whichever is visible tells whether this
			// tap should deselect or select currentMedia.
			if (itemCheckIcon.getVisibility() == VISIBLE) {
				if (this.context instanceof IImageRefresh) {
					((IImageRefresh) this.context).onImageSelected(currentMedia, false);
				}
			} else if (itemNormalIcon.getVisibility() == VISIBLE) {
				if (this.context instanceof IImageRefresh) {
					((IImageRefresh) this.context).onImageSelected(currentMedia, true);
				}
			}

		} else if (id == R.id.image_pager_complete) {
			// Pressing complete with nothing selected selects the current media first, so the
			// completion always carries at least one item.
			if (selectedImages.size() == 0) {
				if (this.context instanceof IImageRefresh) {
					((IImageRefresh) this.context).onImageSelected(currentMedia, true);
				}
			}
			if (this.context instanceof IImageRefresh) {
				((IImageRefresh) this.context).onComplete();
			}
		} else if (id == R.id.image_pager_edit) {
			// 编辑按钮
			if (viewPager != null && images != null && viewPager.getCurrentItem() < images.size()) {
				// Edit events go both to the context (when it implements IImageRefresh) and to
				// refreshListener, with the current page index.
				if (this.context instanceof IImageRefresh) {
					((IImageRefresh) this.context).onEdit(currentMedia, viewPager.getCurrentItem());
				}
				if (this.refreshListener != null) {
					refreshListener.onEdit(currentMedia, viewPager.getCurrentItem());
				}
			}
		} else if (id == R.id.image_pager_delete) {
			// 删除按钮
			if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36442, new Class[0], void.class).isSupported) {
				// The delete dialog is built inline, skipped when the patch check above is
				// supported; the answer is handled by DeleteConfirmCallback, which is given this
				// pager.
				DialogBuilder dialogBuilder = DialogBuilder.create();
				dialogBuilder.type = "titleContentLeftAndRightTwoBtnType";
				DialogContentInfo dialogContentInfo = new DialogContentInfo<>();
				dialogContentInfo.title = AppUtils.appUtil().getStringById(R.string.image_pager_want_delete);
				dialogContentInfo.buttons = new String[]{AppUtils.appUtil().getStringById(R.string.cancel), AppUtils.appUtil().getStringById(R.string.delete_picture)};
				dialogBuilder.contentInfo = dialogContentInfo;
				DialogConfig dialogConfig = new DialogConfig();
				dialogConfig.style = 0;
				dialogBuilder.config = dialogConfig;
				dialogBuilder.callback = new DeleteConfirmCallback(this);
				// Assumes the hosting context is a FragmentActivity; the cast fails for any other
				// context.
				dialogBuilder.show(((FragmentActivity) context).getSupportFragmentManager());
			}
		} else if (id == R.id.image_pager_look_detail) {
			//查看详情按钮
			LogUtil.debug("asdf -> 点击查看详情");
		} else if (id == R.id.image_pager_item_photoview || id == R.id.bigImage) {
			//预览大图按钮
			LogUtil.debug("asdf -> 点击预览大图B");
			// Image taps only reach the preview listener in read-only modes; in select, edit or
			// delete modes they do nothing here.
			if ((mode.equals("DETAIL_MODE") || mode.equals("REVIEW_MODE") || mode.equals("SAVE_MODE")) && previewImageClickListener != null) {
				previewImageClickListener.onPreviewImageClick();
			}
		} else if (id == R.id.image_pager_save) {
			LogUtil.debug("asdf -> 点击保存");
			// Saving is reported as selecting the current media with true; the listener decides
			// what saving means.
			if (refreshListener != null && currentMedia != null) {
				refreshListener.onImageSelected(currentMedia, true);
			}
		} else if (id == R.id.choose_text) {
			EventTracker.track("pagePhotoAlbumChoose", "photoAlbumChooseEditBrowserCoverClick");
			// Choosing the page that is already the cover does nothing, and the instrumentation
			// exit must still run before returning.
			if (firstPagePosition == viewPager.getCurrentItem()) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			} else {
				// The new cover is the current page; the button text is redrawn before
				// refreshListener is told, so it is already disabled if the listener reacts.
				firstPagePosition = viewPager.getCurrentItem();
				refreshChooseFirstPageText();
				if (refreshListener != null) {
					refreshListener.onImageSelected(currentMedia, true);
				}
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * 根据当前模式控制各个view的显示隐藏
	 */
	public final void updateModeViews() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36448, new Class[0], void.class).isSupported) {
			return;
		}
		LogUtil.debug("asdf -> mMode:" + mode);
		// Each known mode sets the visibility of all seven toolbar controls, so switching modes
		// never leaves a control from the previous mode showing.
		if (mode.equals("SELECT_MODE")) {
			checkLayout.setVisibility(View.VISIBLE);
			completeView.setVisibility(View.VISIBLE);
			editView.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			lookDetailView.setVisibility(View.GONE);
			saveView.setVisibility(View.GONE);
			chooseFirstPageView.setVisibility(View.GONE);
		} else if (mode.equals("DELETE_MODE")) {
			checkLayout.setVisibility(View.GONE);
			completeView.setVisibility(View.GONE);
			editView.setVisibility(View.GONE);
			deleteButton.setVisibility(View.VISIBLE);
			lookDetailView.setVisibility(View.GONE);
			saveView.setVisibility(View.GONE);
			chooseFirstPageView.setVisibility(View.GONE);
		} else if (mode.equals("EDIT_MODE")) {
			checkLayout.setVisibility(View.GONE);
			completeView.setVisibility(View.GONE);
			editView.setVisibility(View.VISIBLE);
			deleteButton.setVisibility(View.VISIBLE);
			lookDetailView.setVisibility(View.GONE);
			saveView.setVisibility(View.GONE);
			chooseFirstPageView.setVisibility(View.GONE);
		} else if (mode.equals("DETAIL_MODE")) {
			checkLayout.setVisibility(View.GONE);
			completeView.setVisibility(View.GONE);
			editView.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			lookDetailView.setVisibility(View.VISIBLE);
			saveView.setVisibility(View.GONE);
			chooseFirstPageView.setVisibility(View.GONE);
		} else if (mode.equals("REVIEW_MODE")) {
			// Only REVIEW_MODE and SAVE_MODE touch menuBarView; the other modes leave it as it
			// was.
			menuBarView.setVisibility(View.GONE);
			checkLayout.setVisibility(View.GONE);
			completeView.setVisibility(View.GONE);
			editView.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			lookDetailView.setVisibility(View.GONE);
			saveView.setVisibility(View.GONE);
			chooseFirstPageView.setVisibility(View.GONE);
		} else if (mode.equals("SAVE_MODE")) {
			menuBarView.setVisibility(View.GONE);
			checkLayout.setVisibility(View.GONE);
			completeView.setVisibility(View.GONE);
			editView.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			lookDetailView.setVisibility(View.GONE);
			saveView.setVisibility(View.VISIBLE);
			chooseFirstPageView.setVisibility(View.GONE);
		} else if (mode.equals("COVER_EDIT_MODE")) {
			checkLayout.setVisibility(View.GONE);
			completeView.setVisibility(View.GONE);
			editView.setVisibility(View.VISIBLE);
			deleteButton.setVisibility(View.VISIBLE);
			lookDetailView.setVisibility(View.GONE);
			saveView.setVisibility(View.GONE);
			// COVER_EDIT_MODE is the only mode that shows the choose-cover button, whose text
			// refreshChooseFirstPageText keeps up to date.
			chooseFirstPageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 根据选中的列表，改变选择状态.
	 */
	public final void updateCheckViews() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36459, new Class[0], void.class).isSupported) {
			return;
		}
		// An empty selection always shows the unchecked icon.
		if (selectedImages.size() == 0) {
			itemCheckIcon.setVisibility(GONE);
			itemNormalIcon.setVisibility(View.VISIBLE);
		} else {
			// The loop shows the checked icon at the first entry equal to currentMedia; on
			// reaching the last entry without a match it shows the unchecked icon. With entries
			// [A, B] and currentMedia B, the first pass changes nothing and the second shows the
			// checked icon.
			for (int i = 0; i < selectedImages.size(); i++) {
				if (selectedImages.get(i).equals(currentMedia)) {
					itemCheckIcon.setVisibility(View.VISIBLE);
					itemNormalIcon.setVisibility(GONE);
					break;
				} else if (i == selectedImages.size() - 1) {
					itemCheckIcon.setVisibility(GONE);
					itemNormalIcon.setVisibility(View.VISIBLE);
				}

			}
		}

	}

	/**
	 * 设置当前页面图片的位置
	 */
	public void setImagePosition(int currentItemIndex) {
		if (PatchProxy.proxy(new Object[]{new Integer(currentItemIndex)}, this, changeQuickRedirect, false, 36444, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		// Out-of-range indexes are ignored without moving the pager; currentMedia is set before
		// setCurrentItem so the check icons see the new media.
		if (viewPager != null && images != null && images.size() > currentItemIndex) {
			currentMedia = images.get(currentItemIndex);
			viewPager.setCurrentItem(currentItemIndex);
			updatePageIndicator(currentItemIndex);
			refreshChooseFirstPageText();
		}
	}

	/**
	 * 设置视频开始播放的位置
	 *
	 * @param initVideoPosition 视频的位置
	 */
	public void setInitVideoPosition(long initVideoPosition) {
		if (PatchProxy.proxy(new Object[]{new Long(initVideoPosition)}, this, changeQuickRedirect, false, 36440, new Class[]{long.class}, void.class).isSupported) {
			return;
		}
		// The assignment is guarded by the adapter's own patch hook; videoResumePosition is used
		// only when a video starts with autoplay.
		if (!PatchProxy.proxy(new Object[]{pagerAdapter, new Long(initVideoPosition)}, null, MediaPagerAdapter.changeQuickRedirect, true, 36478, new Class[]{MediaPagerAdapter.class, long.class}, void.class).isSupported) {
			pagerAdapter.videoResumePosition = initVideoPosition;
		}
	}

	/**
	 * 离开窗口时释放视频资源
	 *
	 * @see View#onDetachedFromWindow()
	 */
	@Override
	public void onDetachedFromWindow() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36460, new Class[0], void.class).isSupported) {
			return;
		}
		super.onDetachedFromWindow();
		// Releases the shared player manager when the pager leaves the window, whatever page is
		// showing.
		VideoPlayerManager.release();
	}

	/**
	 * 用来监听pager里面item视图的点击
	 */
	public interface OnPreviewImageClickListener {
		/**
		 * 当pager中的图片被点击的时候调用
		 */
		void onPreviewImageClick();
	}

	/**
	 * 用来监听图片发生的变化
	 */
	public interface IImageRefresh {
		/**
		 * 当删除的时候调用
		 */
		void onImageDelete(List<MediaVo> imageList, int index);

		/**
		 * 当被选中的时候调用
		 */
		void onImageSelected(MediaVo imageVo, boolean isChecked);

		/**
		 * 当点击完成时
		 */
		void onComplete();

		void onEdit(MediaVo imageVo, int position);
	}

	@NBSInstrumented
	public class MediaPagerAdapter extends PagerAdapter implements View.OnClickListener {

		/**
		 * Patch hook for the adapter, also used from the outer class for calls made on its behalf.
		 */
		public static ChangeQuickRedirect changeQuickRedirect;
		public List<MediaVo> mediaList;
		/**
		 * 自动开始播放视频的位置
		 */
		public int startPosition;
		/**
		 * Set to the outer pager, so photo and view taps and MediaClickListener clicks reach the
		 * pager's onClick.
		 */
		public View.OnClickListener clickListener;
		/**
		 * 第一次自动播放的标记
		 */
		public boolean autoPlayPending = true;
		/**
		 * 视频的位置  默认为0
		 */
		public long videoResumePosition;

		/**
		 * A static entry point so the outer class can push a new list through the private update
		 * method.
		 */
		public static void setAdapterMedia(MediaPagerAdapter adapter, List mediaList) {
			if (PatchProxy.proxy(new Object[]{adapter, mediaList}, null, changeQuickRedirect, true, 36479, new Class[]{MediaPagerAdapter.class, List.class}, void.class).isSupported) {
				return;
			}
			adapter.update(mediaList);
		}

		private void update(final List<MediaVo> mediaList) {
			if (PatchProxy.proxy(new Object[]{mediaList}, this, changeQuickRedirect, false, 36476, new Class[]{List.class}, void.class).isSupported) {
				return;
			}
			// The adapter copies the elements into its own list, so later changes to the caller's
			// list are not reflected without another update.
			if (this.mediaList == null) {
				this.mediaList = new ArrayList<>();
			} else {
				this.mediaList.clear();
			}
			if (mediaList != null) {
				this.mediaList.addAll(mediaList);
			}
			// During notifyDataSetChanged the ViewPager asks getItemPosition about each live page,
			// which is when the pending refreshPositions take effect.
			notifyDataSetChanged();

			// Whatever is still pending after this data change is dropped, so a refresh request
			// only applies to the next update.
			if (refreshPositions != null) {
				refreshPositions.clear();
			}
			// Calls the outer onPageSelected for the start page, so currentMedia, the title and
			// the toolbar are set without waiting for a swipe.
			onPageSelected(startPosition);
		}

		/**
		 * 销毁View
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 36464, new Class[]{ViewGroup.class, int.class, Object.class}, void.class).isSupported) {
				return;
			}
			// Removing the holder stops onPageScrolled and bindVideoItem from acting on a
			// destroyed video page.
			itemViewList.remove(position);
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public int getCount() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36465, new Class[0], int.class);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			// With no list set the pager shows no pages.
			return mediaList != null ? mediaList.size() : 0;
		}

		@Override
		public int getItemPosition(Object object) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 36475, new Class[]{Object.class}, int.class);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			// The tag is the position written in instantiateItem, so every page object must have
			// gone through it.
			int tagPosition = (Integer) ((View) object).getTag();
			// 需要刷新的页面返回 POSITION_NONE 以便重新创建
			if (tagPosition >= 0) {
				// A position listed for refresh is removed and reported as POSITION_NONE, which
				// makes the ViewPager destroy that page and build it again; each listed position
				// is used once.
				if (refreshPositions != null && refreshPositions.contains(tagPosition)) {
					refreshPositions.remove(Integer.valueOf(tagPosition));
					return POSITION_NONE;
				}
			}
			return super.getItemPosition(object);
		}

		/**
		 * 生成View
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 36466, new Class[]{ViewGroup.class, int.class}, Object.class);
			if (result.isSupported) {
				return result.result;
			}
			View itemView = null;
			// The media comes from the outer images list, whose MediaVo objects are the ones the
			// adapter's list holds.
			MediaVo mediaVo = images.get(position);
			switch (mediaVo.getType()) {
				case 0:
					itemView = inflater.inflate(R.layout.image_pager_item, container, false);
					bindImageView(itemView, mediaVo, position);
					break;
				case 1:
					// Video pages register a holder so that swipes can release their player and
					// bindVideoItem can find their views.
					itemView = inflater.inflate(R.layout.video_pager_item, container, false);
					// 绑定视频预览
					if (!PatchProxy.proxy(new Object[]{itemView, mediaVo, new Integer(position)}, this, changeQuickRedirect, false, 36467, new Class[]{View.class, MediaVo.class, int.class}, void.class).isSupported) {
						ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
						itemViewHolder.media = mediaVo;
						itemViewList.put(position, itemViewHolder);
						VideoVo videoVo = (VideoVo) mediaVo.getContent();
						ZZVideoPlayer playerView = (ZZVideoPlayer) itemView.findViewById(R.id.video_player_view);
						ProgressWheel wheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
						ZZTextView errorTip = (ZZTextView) itemView.findViewById(R.id.error_tip);
						//预览图
						SimpleDraweeView bgPicView = (SimpleDraweeView) itemView.findViewById(R.id.bg_first_pic);
						ImageView playIcon = (ImageView) itemView.findViewById(R.id.play_icon);
						ViewGroup.LayoutParams params = bgPicView.getLayoutParams();
						params.width = ViewGroup.LayoutParams.MATCH_PARENT;
						params.height = ViewGroup.LayoutParams.MATCH_PARENT;
						bgPicView.setLayoutParams(params);
						// FIT_CENTER keeps the whole cover picture visible while it fills the
						// page.
						GenericDraweeHierarchy hierarchy = bgPicView.getHierarchy();
						hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
						// A local file that exists plays straight away, with no cover, wheel or
						// play icon.
						if (!AppUtils.strings().isNullOrEmpty(videoVo.getVideoLocalPath(), false) && isLocalFilePath(videoVo.getVideoLocalPath()) && new File(videoVo.getVideoLocalPath()).exists()) {
							wheel.setVisibility(GONE);
							playerView.setVisibility(VISIBLE);
							errorTip.setVisibility(GONE);
							bgPicView.setVisibility(GONE);
							playIcon.setVisibility(GONE);
							// Only the first creation of the start page autoplays; autoPlayPending
							// is cleared so later recreations wait for the user.
							if (position == startPosition && autoPlayPending) {
								setupVideoPlayer(wheel, playerView, videoVo.getVideoLocalPath(), position, videoVo, true, itemView);
								autoPlayPending = false;
							} else {
								setupVideoPlayer(wheel, playerView, videoVo.getVideoLocalPath(), position, videoVo, false, itemView);
							}
						} else {
							// Without a local file the cover is shown at a resized width of 800,
							// together with a play icon whose listener starts the download.
							String picUrl = UIImageUtils.resizeImageUrl(videoVo.getPicUrl(), 800);
							UIImageUtils.setImageUri(bgPicView, videoVo.getPicLocalPath(), picUrl);
							bgPicView.setVisibility(VISIBLE);
							wheel.setVisibility(GONE);
							playerView.setVisibility(GONE);
							errorTip.setVisibility(GONE);
							playIcon.setVisibility(View.VISIBLE);
							playIcon.setOnClickListener(new PlayClickListener(this, playIcon, wheel, position, itemView));
							// On the first creation of the start page the download starts at once,
							// with the wheel at 0% in place of the play icon.
							if (position == startPosition && autoPlayPending) {
								playIcon.setVisibility(GONE);
								wheel.setVisibility(VISIBLE);
								wheel.setProgress(0);
								wheel.setText("0%");
								bindVideoItem(position, true, itemView);
								autoPlayPending = false;
							}
						}
					}
					break;
				case 2:
					OriginalPicVo originalPic = (OriginalPicVo) mediaVo.getContent();
					// Originals larger than 350 * 1024 (358,400) get the large-image viewer;
					// smaller ones are shown as plain images.
					if (originalPic.getOriginalFileLength() > 350 * 1024) {
						itemView = inflater.inflate(R.layout.original_image_pager_item, container, false);
						// 给原图预览界面绑定原图并加载
						if (!PatchProxy.proxy(new Object[]{itemView, mediaVo, new Integer(position)}, this, changeQuickRedirect, false, 36472, new Class[]{View.class, MediaVo.class, int.class}, void.class).isSupported) {
							OriginalPicVo originalPicture = (OriginalPicVo) mediaVo.getContent();
							ProgressWheel wheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
							wheel.setProgress(0);
							wheel.setText("0%");
							final ZZProgressBar originalLoadingProgress = (ZZProgressBar) itemView.findViewById(R.id.original_loading_progress);
							final BigImageView originalImageView = (BigImageView) itemView.findViewById(R.id.bigImage);
							originalImageView.setFailureImageInitScaleType(ImageView.ScaleType.FIT_XY);
							originalImageView.setFailureImage(getContext().getResources().getDrawable(R.drawable.publish_fail));
							final ProgressTextView originalProgressTextView = (ProgressTextView) itemView.findViewById(R.id.progressTextView);
							originalProgressTextView.setText("查看原图");
							// Clicks go through MediaClickListener and long presses through
							// MediaLongClickListener; the busy, loader and thumb callbacks drive
							// the progress bar, text and wheel.
							originalImageView.setOnClickListener(new MediaClickListener(this, originalImageView));
							originalImageView.setOnLongClickListener(new MediaLongClickListener(this, position));
							originalImageView.setBusyCallback(new BusyListener(this, originalLoadingProgress));
							originalImageView.setImageLoaderCallback(new ImageLoaderListener(this, originalImageView, originalProgressTextView, wheel));
							originalImageView.setThumbCallback(new ThumbListener(this, wheel));
							// Loading is set up only when at least one of the local, online or
							// thumbnail paths is non-empty; otherwise the viewer stays empty.
							if (!AppUtils.strings().isNullOrEmpty(originalPicture.getLocalPath(), false) || !AppUtils.strings().isNullOrEmpty(originalPicture.getOnlinePath(), false) || !AppUtils.strings().isNullOrEmpty(originalPicture.getThumbnailPath(), false)) {
								String originalPath;
								// The local path is used when it is available; otherwise the
								// online path is used, even if it is empty.
								if (originalPicture.isLocalPathAvailable()) {
									originalPath = originalPicture.getLocalPath();
								} else {
									originalPath = originalPicture.getOnlinePath();
								}
								if (originalPath != null && isLocalFilePath(originalPath) && !originalPath.startsWith("file://")) {
									originalPath = "file://" + originalPath;
								}
								Uri imageUri = parseUri(originalPath);
								Uri thumbUri = parseUri(originalPicture.getThumbnailPath());
								// Local files load in full at once, with no progress text or
								// wheel.
								if (UriUtil.isLocalFileUri(imageUri)) {
									originalProgressTextView.setVisibility(View.GONE);
									wheel.setVisibility(View.GONE);
									originalImageView.loadImage(imageUri);
								} else if (UIImageUtils.getDiskCachePathByString(originalPath) == null) {
									//原图缓存中没有
									wheel.setVisibility(View.VISIBLE);
									// When the original is not in the disk cache, only the
									// thumbnail loads; the progress text and wheel stay visible
									// until the user asks for the original.
									originalProgressTextView.setVisibility(View.VISIBLE);
									originalImageView.loadThumb(thumbUri);
								} else {
									originalProgressTextView.setVisibility(View.GONE);
									wheel.setVisibility(View.GONE);
									originalImageView.loadImage(imageUri);
								}
								// Tapping the progress text loads imageUri through
								// RetryClickListener, both for the first request and after a
								// failure.
								originalProgressTextView.setOnClickListener(new RetryClickListener(this, originalImageView, imageUri));
							}
						}
					} else {
						//图片尺寸小，就按照普通图片来显示
						itemView = inflater.inflate(R.layout.image_pager_item, container, false);
						mediaVo.setType(0);
						// The content falls back from the local path to the online path to the
						// thumbnail path, and bindImageView gets a String as it expects.
						if (originalPic.isLocalPathAvailable()) {
							mediaVo.setContent(originalPic.getLocalPath());
						} else {
							if (!AppUtils.strings().isNullOrEmpty(originalPic.getOnlinePath(), false)) {
								mediaVo.setContent(originalPic.getOnlinePath());
							} else {
								mediaVo.setContent(originalPic.getThumbnailPath());
							}
						}
						bindImageView(itemView, mediaVo, position);
					}
					break;
				default:
					break;
			}
			if (itemView != null) {
				// The tag is what getItemPosition reads to decide whether this page should be
				// rebuilt.
				itemView.setTag(position);
			}
			((ViewPager) container).addView(itemView, 0);
			return itemView;
		}

		/**
		 * 给普通图预览界面绑定显示小图并加载
		 */
		public final void bindImageView(View itemView, MediaVo mediaVo, int position) {
			if (PatchProxy.proxy(new Object[]{itemView, mediaVo, new Integer(position)}, this, changeQuickRedirect, false, 36471, new Class[]{View.class, MediaVo.class, int.class}, void.class).isSupported) {
				return;
			}
			// Content must be a String path or URL; an empty value leaves the page without an
			// image request.
			String imageUri = (String) mediaVo.getContent();
			if (AppUtils.strings().isNullOrEmpty(imageUri, false)) {
				return;
			}
			if (isLocalFilePath(imageUri)) {
				imageUri = "file://" + imageUri;
			}
			LogUtil.debugFormat("testIten %s", imageUri);
			final ProgressWheel wheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
			wheel.setProgress(0);
			wheel.setText("0%");
			final ExcellentDraweeView imageView = (ExcellentDraweeView) itemView.findViewById(R.id.image_pager_item_photoview);
			// Both photo taps and taps outside the photo report the image view itself to
			// clickListener, whose id leads the pager's onClick to the preview branch.
			imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onPhotoTap(View view, float x, float y) {
					if (PatchProxy.proxy(new Object[]{view, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 36504, new Class[]{View.class, float.class, float.class}, void.class).isSupported) {
						return;
					}
					if (clickListener != null) {
						clickListener.onClick(imageView);
					}
				}
			});
			imageView.setOnViewTapListener(new OnViewTapListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onViewTap(View view, float x, float y) {
					if (PatchProxy.proxy(new Object[]{view, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 36505, new Class[]{View.class, float.class, float.class}, void.class).isSupported) {
						return;
					}
					if (clickListener != null) {
						clickListener.onClick(imageView);
					}
				}
			});
			// Long presses pass the page position to imageLongClickListener and always return
			// true, so a long press never also counts as a click.
			imageView.setOnLongClickListener(new View.OnLongClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public boolean onLongClick(View v) {
					PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36506, new Class[]{View.class}, boolean.class);
					if (result.isSupported) {
						return (Boolean) result.result;
					}
					NBSActionInstrumentation.onLongClickEventEnter(v);
					if (imageLongClickListener != null) {
						imageLongClickListener.onImageLongClick(position);
					}
					NBSActionInstrumentation.onLongClickEventExit();
					return true;
				}
			});
			// Successful image loads turn on the zoom matrix and pass the image size to the view;
			// failures hide the wheel and turn the matrix off.
			BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
					if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 36507, new Class[]{String.class, ImageInfo.class, Animatable.class}, void.class).isSupported) {
						return;
					}
					super.onFinalImageSet(id, info, animatable);
					wheel.setVisibility(GONE);
					imageView.setEnableDraweeMatrix(true);
					if (info != null) {
						imageView.update(info.getWidth(), info.getHeight());
					}
				}

				@Override
				public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
					if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 36508, new Class[]{String.class, ImageInfo.class}, void.class).isSupported) {
						return;
					}
					super.onIntermediateImageSet(id, imageInfo);
					imageView.setEnableDraweeMatrix(true);
					if (imageInfo != null) {
						imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
					}
				}

				@Override
				public void onIntermediateImageFailed(String id, Throwable throwable) {
					if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 36509, new Class[]{String.class, Throwable.class}, void.class).isSupported) {
						return;
					}
					super.onIntermediateImageFailed(id, throwable);
					wheel.setVisibility(GONE);
					imageView.setEnableDraweeMatrix(false);
				}

				@Override
				public void onFailure(String id, Throwable throwable) {
					if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 36512, new Class[]{String.class, Throwable.class}, void.class).isSupported) {
						return;
					}
					super.onFailure(id, throwable);
					wheel.setVisibility(GONE);
					imageView.setEnableDraweeMatrix(false);
				}

				@Override
				public void onRelease(String id) {
					if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 36510, new Class[]{String.class}, void.class).isSupported) {
						return;
					}
					super.onRelease(id);
				}

				@Override
				public void onSubmit(String id, Object callerContext) {
					if (PatchProxy.proxy(new Object[]{id, callerContext}, this, changeQuickRedirect, false, 36511, new Class[]{String.class, Object.class}, void.class).isSupported) {
						return;
					}
					super.onSubmit(id, callerContext);
				}

			};
			// parseUri avoids a null exception here, although empty content already returned
			// earlier.
			Uri uri = parseUri(imageUri);
			// We do resize (scale down) the bitmap in memory to reduce the memory consumption.
			ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(800, 800)).build();
			AbstractDraweeController controller;
			// Both branches build the same controller, reusing the view's old controller and
			// turning tap-to-retry off.
			if (UriUtil.isLocalFileUri(uri)) {
				controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setControllerListener(controllerListener).setTapToRetryEnabled(false).setOldController(imageView.getController()).build();
			} else {
				controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setControllerListener(controllerListener).setTapToRetryEnabled(false).setOldController(imageView.getController()).build();
			}
			// The hierarchy's progress drawable only feeds its level into the wheel; the failure
			// image is drawn with FIT_XY.
			GenericDraweeHierarchy build = new GenericDraweeHierarchyBuilder(getResources()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).setFailureImage(context.getResources().getDrawable(R.drawable.publish_fail), ScalingUtils.ScaleType.FIT_XY).setProgressBarImage(new ProgressBarDrawable() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public boolean onLevelChange(int level) {
					PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 36515, new Class[]{int.class}, boolean.class);
					if (result.isSupported) {
						return (Boolean) result.result;
					}
					// Drawable levels run from 0 to 10000. Level 5000 gives v = 0.5, so the wheel
					// gets 180 of its 360 and the text reads "50%".
					final double v = level / 10000d;
					final int currentValue = (int) (360 * v);
					wheel.setProgress(currentValue);
					wheel.setText((level / 100) + "%");
					return true;
				}
			}).build();
			// An OutOfMemoryError while attaching the controller or hierarchy is caught and
			// printed, so one image cannot crash the pager.
			try {
				imageView.setController(controller);
				imageView.setHierarchy(build);
			} catch (OutOfMemoryError error) {
				error.printStackTrace();
			}

		}

		/**
		 * 下载并播放指定位置的视频
		 */
		public final void bindVideoItem(int position, boolean autoPlay, View itemView) {
			if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(autoPlay ? (byte) 1 : (byte) 0), itemView}, this, changeQuickRedirect, false, 36468, new Class[]{int.class, boolean.class, View.class}, void.class).isSupported) {
				return;
			}
			// The page must still be registered from instantiateItem; a destroyed or non-video
			// page is skipped.
			ItemViewHolder itemViewHolder = itemViewList.get(position);
			if (itemViewHolder == null) {
				return;
			}
			View itemView1 = itemViewHolder.itemView;
			MediaVo mediaVo = itemViewHolder.media;
			if (itemView1 == null || mediaVo == null) {
				return;
			}
			final VideoVo videoVo = (VideoVo) mediaVo.getContent();
			ZZVideoPlayer ZZVideoPlayer = (ZZVideoPlayer) itemView1.findViewById(R.id.video_player_view);
			ProgressWheel wheel = (ProgressWheel) itemView1.findViewById(R.id.progress_wheel);
			ZZTextView errorTip = (ZZTextView) itemView1.findViewById(R.id.error_tip);
			SimpleDraweeView bgPicView = (SimpleDraweeView) itemView1.findViewById(R.id.bg_first_pic);
			ImageView playIcon = (ImageView) itemView1.findViewById(R.id.play_icon);
			// Each call builds a new download task with the current video config;
			// PlayerInitializer runs before the download can start.
			VideoDownloadTask.Builder taskBuilder = new VideoDownloadTask.Builder(getContext());
			taskBuilder.config = VideoConfigProvider.getConfig();
			PlayerInitializer.initialize();
			// The listener closes over this page's views, so its callbacks update the page they
			// were created for.
			taskBuilder.listener = new WSDownloadListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void start() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36500, new Class[0], void.class).isSupported) {
						return;
					}
					String themePicUrl = UIImageUtils.resizeImageUrl(videoVo.getPicUrl(), 800);
					UIImageUtils.setImageUri(bgPicView, videoVo.getPicLocalPath(), themePicUrl);
					bgPicView.setVisibility(VISIBLE);
					wheel.setVisibility(VISIBLE);
					ZZVideoPlayer.setVisibility(GONE);
					errorTip.setVisibility(GONE);
					playIcon.setVisibility(View.GONE);
					wheel.setProgress(0);
					wheel.setText("0%");
				}

				@Override
				public void progress(String url, long total, long current, float percent) {
					if (PatchProxy.proxy(new Object[]{url, new Long(total), new Long(current), new Float(percent)}, this, changeQuickRedirect, false, 36501, new Class[]{String.class, long.class, long.class, float.class}, void.class).isSupported) {
						return;
					}
					// percent is a fraction of one: 0.25 gives the wheel 90 of 360 and the text
					// "25%".
					wheel.setProgress((int) (360 * percent));
					wheel.setText(((int) (percent * 100)) + "%");
				}

				@Override
				public void complete(@NonNull DownloadResult result) {
					if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 36502, new Class[]{DownloadResult.class}, void.class).isSupported) {
						return;
					}
					bgPicView.setVisibility(GONE);
					// Code 0 means the file is ready at absolutePath and is played through
					// setupVideoPlayer with the autoplay flag given here.
					if (result.code == 0) {
						wheel.setVisibility(View.GONE);
						ZZVideoPlayer.setVisibility(View.VISIBLE);
						errorTip.setVisibility(View.GONE);
						String mTheVideoLocalPath = result.absolutePath;
						if (!PatchProxy.proxy(new Object[]{MediaPagerAdapter.this, wheel, ZZVideoPlayer, mTheVideoLocalPath, new Integer(position), videoVo, new Byte(autoPlay ? (byte) 1 : (byte) 0), itemView}, null, MediaPagerAdapter.changeQuickRedirect, true, 36481, new Class[]{MediaPagerAdapter.class, ProgressWheel.class, ZZVideoPlayer.class, String.class, int.class, VideoVo.class, boolean.class, View.class}, void.class).isSupported) {
							setupVideoPlayer(wheel, ZZVideoPlayer, mTheVideoLocalPath, position, videoVo, autoPlay, itemView);
						}
					} else if (result.code == Integer.MIN_VALUE) {
						// Integer.MIN_VALUE returns the page to its cover and play icon with no
						// error text.
						bgPicView.setVisibility(VISIBLE);
						wheel.setVisibility(View.GONE);
						ZZVideoPlayer.setVisibility(View.GONE);
						errorTip.setVisibility(View.GONE);
						playIcon.setVisibility(VISIBLE);
					} else {
						// Every other code shows the deleted-video tip and reports the result text
						// to the error reporter.
						errorTip.setVisibility(VISIBLE);
						errorTip.setText(AppUtils.appUtil().getStringById(R.string.video_delete_tip));
						wheel.setVisibility(View.GONE);
						ZZVideoPlayer.setVisibility(View.GONE);
						AppUtils.errorReporter().postCatchException("OriginalImagePager", result.toString());
					}
				}
			};
			VideoDownloadTask task = taskBuilder.build();
			// Without network nothing is downloaded; the page shows the no-network tip instead.
			if (AppUtils.network().isNetworkAvailable()) {
				VideoPlayerManager.startDownload(videoVo.getVideoUrl(), task);
			} else {
				errorTip.setVisibility(VISIBLE);
				errorTip.setText(AppUtils.appUtil().getStringById(R.string.net_useless_tip));
				wheel.setVisibility(GONE);
				ZZVideoPlayer.setVisibility(GONE);
				bgPicView.setVisibility(GONE);
				// The toast is shown only for the start page and only when the context is an
				// Activity.
				if (context instanceof Activity && position == startPosition) {
					ToastBuilder.show((Activity) context, AppUtils.appUtil().getStringById(R.string.net_useless_tip), ToastStyle.style);
				}
			}

		}

		public final void setupVideoPlayer(ProgressWheel wheel, ZZVideoPlayer playerView, String filePath, int position, VideoVo video, boolean autoPlay, View itemView) {
			if (PatchProxy.proxy(new Object[]{wheel, playerView, filePath, new Integer(position), video, new Byte(autoPlay ? (byte) 1 : (byte) 0), itemView}, this, changeQuickRedirect, false, 36469, new Class[]{ProgressWheel.class, ZZVideoPlayer.class, String.class, int.class, VideoVo.class, boolean.class, View.class}, void.class).isSupported) {
				return;
			}
			// The wheel is hidden and the player shown before the controller is set, so the player
			// appears even if the ratio step is skipped.
			wheel.setVisibility(GONE);
			playerView.setVisibility(VISIBLE);
			final BigImageController bigImageController = new BigImageController(getContext());
			// Leaving small-screen playback clicks the back button, closing the preview through
			// whatever listener setOnBackClickListener installed.
			bigImageController.setSmallScreenRunnable(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36503, new Class[0], void.class).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					if (backButton != null) {
						backButton.performClick();
					}
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
			bigImageController.setInitUi(video.getRecordTime());
			bigImageController.setPreImage(video.getPicLocalPath(), video.getPicUrl());
			playerView.setController(bigImageController);
			// The player reads the downloaded or local file path directly, with no request
			// headers.
			playerView.url = filePath;
			playerView.headers = null;
			// 设置视频的原始宽高比
			videoRatio:
			{
				// The labeled block sets the video's aspect ratio; each break leaves the player's
				// ratio unchanged.
				if (PatchProxy.proxy(new Object[]{playerView, filePath, itemView}, this, changeQuickRedirect, false, 36470, new Class[]{ZZVideoPlayer.class, String.class, View.class}, void.class).isSupported) {
					break videoRatio;
				}
				int finalWidth;
				int finalHeight;
				MediaMetadataRetriever retr = new MediaMetadataRetriever();
				try {
					retr.setDataSource(filePath);
					String heightStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
					String widthStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
					// A missing width or height gives up on the ratio.
					if (AppUtils.strings().containsEmpty(heightStr, widthStr)) {
						break videoRatio;
					}
					//用于拍摄后旋转显示的视频
					int degInt = AppUtils.numbers().parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
					// For 90 or 270 degree rotation, width and height are swapped: a 1920 by 1080
					// file recorded at 90 becomes 1080 wide by 1920 high, a ratio of 0.5625.
					if (degInt == 90 || degInt == 270) {
						finalHeight = Integer.parseInt(widthStr);
						finalWidth = Integer.parseInt(heightStr);
					} else {
						finalHeight = Integer.parseInt(heightStr);
						finalWidth = Integer.parseInt(widthStr);
					}
					// A zero side gives up instead of dividing by zero.
					if (finalHeight == 0 || finalWidth == 0) {
						break videoRatio;
					}
				} catch (Throwable e) {
					e.printStackTrace();
					break videoRatio;
				} finally {
					// The retriever is released in every case, including after a break or an
					// exception, and a failing release is only printed.
					try {
						retr.release();
					} catch (Exception releaseError) {
						releaseError.printStackTrace();
					}
				}
				float ratio = finalWidth * 1f / finalHeight;
				playerView.setVideoWhRatio(ratio);
			}
			// Only autoplay starts playback, and only then is a positive videoResumePosition
			// passed to the controller as the last position.
			if (autoPlay) {
				playerView.start();
				if (videoResumePosition > 0) {
					bigImageController.setLastPosition((int) videoResumePosition);
				}
			}
		}

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36474, new Class[]{View.class}, void.class).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			// The adapter adds no handling of its own; clicks go on to the outer pager.
			if (clickListener != null) {
				clickListener.onClick(v);
			}
			NBSActionInstrumentation.onClickEventExit();
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{arg0, arg1}, this, changeQuickRedirect, false, 36473, new Class[]{View.class, Object.class}, boolean.class);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
			// Page objects are the item views themselves, so a view matches only its own object.
			return arg0.equals(arg1);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			// No adapter state is saved, so a restored pager rebuilds its pages from a fresh
			// setImages call.
			return null;
		}

		@Override
		public void finishUpdate(View container) {
		}

	}

}
