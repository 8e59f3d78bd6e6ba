/*
 * Full-screen pager that shows a list of videos and images one per page, with a "current / total"
 * counter in a top bar and an info panel showing where the current item came from and when it was
 * created. setMedia stores the list, rewrites type-0 image addresses and hands the result to the
 * inner adapter, which builds a video holder or a zoomable Fresco image for each page. Page
 * changes arrive in onPageSelected, which refreshes the counter and panel and then forwards the
 * event to an optional outside listener. setFirstPosition and setRefreshPage take effect only when
 * called before setMedia, because the adapter's update reads and clears them.
 */
package com.dortefen.ralsavex.fragment.info.eagle.media;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleInfoMediaViewModel;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.platform.base.preview.PhotoTapListener;
import app.platform.base.preview.ViewTapListener;
import app.main.ui.fragment.info.eagle.media.LongClickListener;
import app.platform.base.preview.ImageLoadListener;
import app.platform.base.preview.ProgressWheelDrawable;
import eagle.detail.video.EagleVideoHolder;
import app.main.ui.fragment.info.eagle.media.panel.InfoPanel;
import app.platform.util.core.AppUtils;
import app.main.core.util.TraceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     多类型（图片，视频）媒体大图浏览的ViewPager，带页码指示器和信息透出面板
 * </p>
 */

public class EagleInfoMediaPager extends FrameLayout implements
		ViewPager.OnPageChangeListener, View.OnClickListener {
	public Context context;
	public EagleInfoMediaViewModel viewModel;
	//===============================View					Start==================================
	public HackyViewPager viewPager;

	public ZZRelativeLayout topBar;
	public ZZImageView closeButton;
	public ZZTextView pageIndicator;

	public ViewPager.OnPageChangeListener pageChangeListener;

	public  LayoutInflater inflater;

	public MediaPagerAdapter adapter;
	//===============================数据					Start==================================
	public List<MediaVo> mediaList;
	public List<String> mediaDescriptions;
	public List<Integer> refreshPositions;

	public int longPressMode = -1;
	public PageDismissLister dismissListener;
	public IImageLongClickListener longClickListener;

	public InfoPanel infoPanel;

	public EagleInfoMediaPager(Context context) {
		this(context, null);
	}

	/**
	 * Only calls the superclass: the layout is not inflated, so the view, panel and adapter fields
	 * stay null for a pager built this way.
	 */
	public EagleInfoMediaPager(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public EagleInfoMediaPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		//获取ViewModel
		if (context instanceof FragmentActivity) {
			viewModel = new ViewModelProvider((FragmentActivity) context).get(EagleInfoMediaViewModel.class);
		}

		inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.eagle_info_layout_media_pager, this);

		infoPanel = new InfoPanel();
		infoPanel.rootView = findViewById(R.id.eagle_info_panel_layout);
		infoPanel.localView = findViewById(R.id.eagle_info_panel_local);
		infoPanel.timeView = findViewById(R.id.eagle_info_panel_time_layout);
		infoPanel.timeText = (ZZTextView) findViewById(R.id.eagle_info_panel_time);

		viewPager = findViewById(R.id.hackyViewPager);
		viewPager.setOnPageChangeListener(this);
		adapter = new MediaPagerAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		adapter.clickListener = this;

		topBar = findViewById(R.id.top_bar_zzrl);
		// Pushes the top bar below the status bar by setting its top margin to the status bar
		// height.
		if (topBar.getLayoutParams() instanceof MarginLayoutParams) {
			MarginLayoutParams infoPanelParam = (MarginLayoutParams) topBar.getLayoutParams();
			infoPanelParam.topMargin = UtilExport.STATUS_BAR.getStatusBarHeight();
			topBar.setLayoutParams(infoPanelParam);
		}
		topBar.setOnClickListener(this);
		closeButton = (ZZImageView) findViewById(R.id.top_bar_back_zziv);

		pageIndicator = (ZZTextView) findViewById(R.id.top_bar_indicator_ztv);

		ZZTextView shareImage = findViewById(R.id.top_bar_share_ztv);
	}

	public void setSupportLongPress(boolean isSupport) {
		// Maps to 1 or 0; the initial -1 means never set, and initImageItem treats it like 1, so
		// long press is on by default.
		longPressMode = isSupport ? 1 : 0;
	}

	public void setMedia(final List<MediaVo> images) {
		this.mediaList = images;
		if (viewPager != null) {
			// Uses the item count as the offscreen limit, so the pager keeps pages of the whole
			// list alive instead of recreating them while swiping.
			viewPager.setOffscreenPageLimit(UtilExport.ARRAY.getSize(images));
		}

		if (adapter != null) {
			MediaPagerAdapter.updateMedia(adapter, getConvertMediaVos());
		}
	}

	public void setMediaDescription(List<String> mediaDescription){
		this.mediaDescriptions = mediaDescription;
	}

	public void setOnDismissListener(PageDismissLister listener) {
		dismissListener = listener;
	}

	public void setImageLongClickListener(IImageLongClickListener longClickLis){
		longClickListener = longClickLis;
	}

	public void setOnBackClickListener(View.OnClickListener listener) {
		// A null listener is ignored and leaves any earlier listener on the close button.
		if (listener != null) {
			closeButton.setOnClickListener(listener);
		}
	}

	public void setFirstPosition( int position){
		adapter.setInitialPosition(position);
	}

	public void setInitVideoPosition(long videoInfo){
		adapter.setInitVideoId(videoInfo);
	}

	/**
	 * 刷新指定 position
	 */
	public void setRefreshPage(int position){
		// Replaces any earlier request, so only this one position is refreshed on the next data
		// change.
		if(refreshPositions == null){
			refreshPositions = new ArrayList<>();
		}else {
			refreshPositions.clear();
		}
		refreshPositions.add(position);
	}

	/**
	 * 刷新指定的 position
	 */
	public void setRefreshPage(List<Integer> positions){
		if (refreshPositions == null) {
			refreshPositions = new ArrayList<>();
		} else {
			refreshPositions.clear();
		}

		if (positions != null) {
			refreshPositions.addAll(positions);
		}
	}

	/**
	 * 指定 位置
	 */
	public void setImagePosition(int position) {
		if (viewPager != null) {
			// Positions at or beyond the list size are ignored, as is any call before setMedia.
			if ((mediaList != null) && (mediaList.size() > position)) {
				viewPager.setCurrentItem(position);
				updatePageIndicator(position);
			}
		}
	}
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageChangeListener = listener;
	}

	public List<MediaVo> getImages(){
		return mediaList;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void onClick(View clickView) {
		// Reacts only to the image view's id; clicks from the top bar and other views routed here
		// by the adapter do nothing.
		if (clickView.getId() == R.id.imageView01) {
			if (dismissListener != null) {
				dismissListener.onDismiss();
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Also guards updatePageIndicator, which reads mediaList.size().
		if (UtilExport.ARRAY.isEmpty(mediaList)) {
			return;
		}

		updatePageIndicator(position);
		TraceUtil.trace("pageImageBrowse", "topBigPhotoSlide");
		if (pageChangeListener != null) {
			pageChangeListener.onPageSelected(position);
		}

		//信息透出面板..
		MediaVo vo = UtilExport.ARRAY.getItem(mediaList, position);
		if(vo!=null){
			Object content = vo.getContent();
			// Types 1 and 3 carry VideoVo and PicInfoVo contents; any other type leaves the panel
			// showing the previous item's data.
			switch (vo.getType()){
				case 1://视频
					infoPanel.update(((VideoVo) content).getFromLocal(),((VideoVo) content).getCreateTime());
					break;
				case 3://图片
					infoPanel.update(((PicInfoVo)content).fromLocal,((PicInfoVo)content).createTimeStr);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 更新当前Page指示器
	 * @param currentIndex	当前的index
	 */
	public final void updatePageIndicator(int currentIndex) {
		if (pageIndicator != null) {
			// Shows a 1-based index, so index 2 in a list of 10 reads "3 / 10".
			pageIndicator.setText((currentIndex + 1) + " / " + mediaList.size());
		}
	}

	private List<MediaVo> getConvertMediaVos() {
		if (mediaList == null) {
			return null;
		}

		List<MediaVo> convertMedias = new ArrayList<>();
		// The same MediaVo objects are reused and changed in place, so mediaList itself ends up
		// holding the rewritten addresses.
		for (MediaVo vo : mediaList) {
			if (vo.getType() == 0) {
				String media = (String) vo.getContent();
				if (TextUtils.isEmpty(media)) {
				}
				// Swaps the size segment in remote addresses, e.g. ".../tiny/a.jpg" becomes
				// ".../big/a.jpg"; local paths are left as they are.
				if (AppUtils.url().isUrl(media)) {
					media = media.replace("/tiny/", "/big/");
				}
				vo.setContent(media);
			}
			convertMedias.add(vo);
		}
		return convertMedias;
	}

	public static boolean isLocalPath(String media) {
		return !TextUtils.isEmpty(media) && !AppUtils.url().isUrl(media);
	}

	/**
	 * 关闭
	 */
	public interface PageDismissLister {

		void onDismiss();
	}

	/**
	 * Page count comes from items, while instantiateItem reads the pager's mediaList; after
	 * setMedia both hold the same MediaVo objects.
	 */
	public class MediaPagerAdapter extends PagerAdapter implements View.OnClickListener {
		public List<MediaVo> items;
		public View.OnClickListener clickListener;

		/**
		 * Set for the first video page instantiated, whatever its position, so only that page can
		 * be flagged as the opening video, and only when it sits at initialPosition.
		 */
		public boolean firstVideoPending = true;
		public int  initialPosition;

		/**
		 * 初始化  更新数据 .....
		 */
		public static void updateMedia(MediaPagerAdapter adapter,List<MediaVo> content){
			adapter.update(content);
		}

		private void update(List<MediaVo> content) {
			if (items == null) {
				items = new ArrayList<>();
			} else {
				items.clear();
			}

			if (content != null) {
				// A null list leaves the adapter empty, with a count of zero.
				items.addAll(content);
			}
			// ViewPager calls getItemPosition on live pages during this call, which is when the
			// queued refresh positions are used up.
			notifyDataSetChanged();

			if(refreshPositions!=null){
				// Positions not matched by a live page are dropped, so a refresh request applies
				// only to this one update.
				refreshPositions.clear();
			}

			// Calls the outer pager's onPageSelected so the counter and info panel show the
			// initial item; the pager itself is not moved to that position.
			onPageSelected(initialPosition);
		}

		public void setInitVideoId(long videoId){

		}

		public void setInitialPosition(int initialPosition){
			this.initialPosition = initialPosition;
		}

		@Override
		public int getCount() {
			return items != null ? items.size() : 0;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			// The key returned by instantiateItem is the page view itself, so removing it tears
			// the page down.
			ViewPager viewPager = (ViewPager) container;
			viewPager.removeView((View) object);
		}

		@Override
		public void finishUpdate(@NonNull View container) {

		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		@Override
		public Parcelable saveState() {
			// Returning null and ignoring restoreState means no adapter state is kept across a
			// save and restore.
			return null;
		}

		@Override
		public void startUpdate(@NonNull View container) {

		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			return view.equals(object);
		}

		@Override
		public int getItemPosition(final Object object) {
			// Every page view is tagged with its position in instantiateItem, so the cast always
			// finds an Integer.
			final int currentIndex = (int) ((View) object).getTag();
			if (currentIndex >= 0 && refreshPositions != null && refreshPositions.contains(currentIndex)) {
				refreshPositions.remove(Integer.valueOf(currentIndex));
				// Each matching position is removed as it is used, so a page is rebuilt once per
				// request; all other pages report the superclass result and are kept.
				return PagerAdapter.POSITION_NONE;
			}
			return super.getItemPosition(object);
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			final MediaVo item = mediaList.get(position);
			String description = AppUtils.list().getItem(mediaDescriptions, position);
			View convertView = null;
			// Type 1 builds a video page, type 3 an image page, and every other type, including
			// the type-0 string entries, gets an empty placeholder view.
			switch (item.getType()) {
				case 1:{
					convertView = inflater.inflate(R.layout.eagle_info_layout_media_video_item, container, false);
					VideoVo video = (VideoVo) item.getContent();
					boolean firstPageVideo = firstVideoPending && (position == initialPosition);
					firstVideoPending = false;
					new EagleVideoHolder(viewModel,convertView,video,firstPageVideo);
					break;
				}
				case 3:{
					convertView = inflater.inflate(R.layout.eagle_info_layout_media_image_item, container, false);
					PicInfoVo picInfo = (PicInfoVo) item.getContent();
					// Wraps the picture address in a type-0 MediaVo because initImageItem reads
					// the content as a String.
					initImageItem(convertView, new MediaVo(0, picInfo.pic), description, position);
					break;
				}
				default:
					convertView = new View(container.getContext());
					break;
			}

			if (convertView != null) {
				convertView.setTag(position);
			}
			// The page view itself is returned as the key that isViewFromObject and destroyItem
			// compare against.
			container.addView(convertView, 0);
			return convertView;
		}

		@Override
		public void onClick(View view) {
			if (clickListener != null) {
				clickListener.onClick(view);
			}
		}

		private void initImageItem(final View convertView,MediaVo imageVo, String description, final int position){
			final String media = (String) imageVo.getContent();

			String tmpMedia = media;
			if (isLocalPath(tmpMedia)) {
				tmpMedia = "file://" + tmpMedia;
			}

			ZZTextView imageDescriptionTextView = convertView.findViewById(R.id.imageDescription);
			// The description view starts empty and hidden for each new page; the description text
			// goes to the load listener below.
			imageDescriptionTextView.setText("");
			imageDescriptionTextView.setVisibility(View.GONE);

			final ExcellentDraweeView imageView = convertView.findViewById(R.id.imageView01);
			imageView.setOnPhotoTapListener(new PhotoTapListener(this,imageView));
			imageView.setOnViewTapListener(new ViewTapListener(this,imageView));

			final ProgressWheel progressBar = convertView.findViewById(R.id.progress_bar);
			if (isLocalPath(tmpMedia)) {
				progressBar.setVisibility(GONE);
			} else {
				progressBar.setVisibility(VISIBLE);
				progressBar.setProgress(0);
				progressBar.setText("0%");
			}

			if(longPressMode == -1 || longPressMode == 1){//默认支持长按
				imageView.setOnLongClickListener(new LongClickListener(this,position));
			}

			ImageLoadListener listener = new ImageLoadListener(this,progressBar, imageView,description, imageDescriptionTextView);
			Uri uri = Uri.parse(tmpMedia);
			ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
					.setResizeOptions(new ResizeOptions(800, 800)).build();
			PipelineDraweeControllerBuilder builder = UriUtil.isLocalFileUri(uri)?
					Fresco.newDraweeControllerBuilder().setImageRequest(request):
					Fresco.newDraweeControllerBuilder().setImageRequest(request);
			// Tap-to-retry is off, and the view's previous controller is passed in so Fresco can
			// reuse it rather than build from scratch.
			AbstractDraweeController controller = builder.setControllerListener(listener).setTapToRetryEnabled(false).setOldController(imageView.getController()).build();
			GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
					.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
					.setFailureImage(context.getResources().getDrawable(R.drawable.detail_pic_no_pic), ScalingUtils.ScaleType.FIT_XY)
					.setProgressBarImage(new ProgressWheelDrawable(this,progressBar))
					.build();

			// An OutOfMemoryError while attaching the controller or hierarchy is caught and
			// followed by a request for garbage collection, so the pager keeps running and the
			// page may show no image.
			try {
				imageView.setController(controller);
				imageView.setHierarchy(hierarchy);
			} catch (OutOfMemoryError oomError) {
				oomError.printStackTrace();
				System.gc();
				System.runFinalization();
				System.gc();
			}
		}
	}
}
