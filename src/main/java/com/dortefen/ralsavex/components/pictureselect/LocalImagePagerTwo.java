/*
 * Displays a full-screen, swipeable pager of local or network images beneath a header bar whose
 * buttons change with a string mode. setImages turns the path list into display URLs and hands
 * them to the inner ImagePagerAdapter, which builds one zoomable Fresco page per image and sends
 * taps and long presses back to the outer view. Page changes update the shared current path, the
 * "n / total" title, the select icons and the cover label. Button and image clicks all go through
 * one onClick, which reports to the hosting Context when it implements
 * LocalImagePager.IImageRefresh, to a separately set refresh listener, or through EventDispatcher.
 * setMode has to be called before any page change or image tap, because those paths compare
 * against mMode.
 */
package com.dortefen.ralsavex.components.pictureselect;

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
import android.widget.RelativeLayout;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.BigImageEvent;
import com.dortefen.ralsavex.event.ViewDetailEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.module.DialogBuilder;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.image.zoomable.subscale.OnPhotoTapListener;
import com.ralsavex.uilib.image.zoomable.subscale.OnViewTapListener;
import com.ralsavex.uilib.image.zoomable.zoomable.ZoomableController;
import com.ralsavex.uilib.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own page-change listener and as the click listener for every header button and,
 * through the adapter, for image taps, so one switch on the view id handles them all.
 */
public class LocalImagePagerTwo extends FrameLayout implements ViewPager.OnPageChangeListener,
		View.OnClickListener {
	private ZZImageView mBackButt;
	private HackyViewPager mHackyViewPager;
	private ZZTextView mTitle;
	private ZZImageView mNomalButt;
	private ZZImageView mCheckButt;
	private ZZImageView mDeleteButt;
	private ZZTextView mSaveButt;
	private ZZTextView mEditButt;
	private ZZTextView mLookDetailButt;
	private ZZRelativeLayout mHeadLayout;
	private View layoutMenuBar;
	private ZZLinearLayout mCheckLayout;
	private ZZTextView mCompleteButt;
	private LayoutInflater mInflater;
	/**
	 * Denominator of the counter on the complete button: with 2 selected and a total of 9 the
	 * button reads the label followed by "(2/9)".
	 */
	private int mTotalSize = 0;
	/**
	 * Path of the page on screen, read from mImageList rather than from the adapter's converted
	 * URLs. It is null until onPageSelected or setImagePosition runs, and it is the value handed
	 * to the select, edit and save callbacks.
	 */
	private String mCurrentPath = null;
	private List<String> mSelectedImageList;
	private List<String> mImageList;
	private ImagePagerAdapter mPageAdapter;
	private IImageLongClickListener mImageLongClickListener;
	/**
	 * Queue of pages to rebuild: getItemPosition reports each queued position as POSITION_NONE
	 * once and then removes it, so the pager recreates those pages on the next data-set change.
	 */
	private List<Integer> mRefreshPosition;
	private boolean isSupportLongPressSave = false;
	private boolean mIsLoadComplete = false;
	private String mFromWhere;
	private LocalImagePager.IImageRefresh mRefreshListener;
	private ZoomableController mZoomableController;
	private Context mContext;

	public static final String SELECT_MODE = "SELECT_MODE";
	public static final String DELETE_MODE = "DELETE_MODE";
	public static final String EDIT_MODE = "EDIT_MODE";
	public static final String COVER_EDIT_MODE = "COVER_EDIT_MODE";
	public static final String DETAIL_MODE = "DETAIL_MODE";
	// 图片选择预览 点击图片预览
	public static final String REVIEW_MODE = "REVIEW_MODE";
	// 图片选择预览用于保存图片
	public static final String SAVE_MODE = "SAVE_MODE";
	/**
	 * Compared with equals in setView, changeTitle and the image-tap branch of onClick, so it must
	 * be non-null before any of these run.
	 */
	private String mMode;
	private ZZTextView mChooseToFirst;

	/**
	 * Index of the page marked as cover. It starts at 0, so the first page counts as the cover
	 * until a click on mChooseToFirst moves it.
	 */
	private int firstPosition;

	/**
	 * Delegates to the two-argument constructor, which does all the inflation and wiring.
	 */
	public LocalImagePagerTwo(Context context) {
		this(context, null);
	}

	/**
	 * Inflates the layout into this FrameLayout, installs an empty adapter, looks up every header
	 * control and registers this view as their click listener.
	 */
	public LocalImagePagerTwo(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mInflater.inflate(R.layout.y7, this);
		mHackyViewPager = (HackyViewPager) findViewById(R.id.by4);
		mHackyViewPager.setOnPageChangeListener(this);
		mPageAdapter = new ImagePagerAdapter();
		mHackyViewPager.setAdapter(mPageAdapter);
		mHackyViewPager.setCurrentItem(0);
		// Image taps on adapter pages are forwarded here, so they arrive at onClick with the image
		// view's id.
		mPageAdapter.setClickListener(this);
		mHeadLayout = (ZZRelativeLayout) findViewById(R.id.by5);
		mBackButt = (ZZImageView) findViewById(R.id.h_);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
				mHeadLayout.getLayoutParams();
		// Pushes the header down by the status bar height so it is drawn below the system status
		// bar rather than under it.
		params.setMargins(0, DensityUtils.getStatusBarHeight(context), 0, 0);
		mHeadLayout.setLayoutParams(params);
		mCheckLayout = (ZZLinearLayout) findViewById(R.id.byc);
		mCheckButt = (ZZImageView) findViewById(R.id.byd);
		mChooseToFirst = (ZZTextView) findViewById(R.id.byf);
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
		mChooseToFirst.setOnClickListener(this);

		ActionLogUtils.trace("pagePhotoAlbumChoose", "photoAlbumChooseEditBrowserShowPV");
	}

	/**
	 * This constructor only calls super: it inflates no layout and looks up no views, so every
	 * view field stays null.
	 */
	public LocalImagePagerTwo(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Replaces the images, the selection and the total in one call. The selection list must be
	 * non-null, because its size is read for the counter.
	 */
	public void setImages(List<String> imageList, List<String> selectImageList,
						  int totalSize) {
		if (WormholeHelper.shouldTrace(1269973494)) {
			WormholeHelper.trace("87a224e3943e83e5aed1dc6a5169ffbf");
		}
		DebugLog.d("asdf", "LocalImagePager setImages arg[3]:" + imageList);
		mTotalSize = totalSize;
		mSelectedImageList = selectImageList;
		mImageList = imageList;
		if (mPageAdapter != null) {
			// getBigImageUrl returns null when mImageList is null, and update treats null as an
			// empty list.
			final List<String> images = getBigImageUrl();
			mPageAdapter.update(images);
		}
		mCompleteButt.setText(getResources().getString(R.string.h_) + " (" + mSelectedImageList.size()
				+ "/" + mTotalSize + ")");

	}

	/**
	 * Swaps only the images and leaves the selection, the total and the complete-button text as
	 * they were.
	 */
	public void setImages(List<String> imageList) {
		if (WormholeHelper.shouldTrace(790726824)) {
			WormholeHelper.trace("6a495502470622cbb7d562cd3bee0260");
		}
		DebugLog.d("asdf", "LocalImagePager setImages arg[1]");
		mImageList = imageList;
		if (mPageAdapter != null) {
			final List<String> images = getBigImageUrl();
			mPageAdapter.update(images);
		}
	}

	/**
	 * 将图片适配成大图地址
	 */
	private List<String> getBigImageUrl() {
		if (WormholeHelper.shouldTrace(-948376752)) {
			WormholeHelper.trace("37985f72b2f1dd2347953ca9fbe3167f");
		}
		// Builds a new list and leaves mImageList untouched. Null or empty entries are skipped, so
		// adapter positions match mImageList indices only when no entry is empty; onPageSelected
		// relies on that match.
		List<String> images = null;
		if (mImageList != null) {
			images = new ArrayList<String>();
			for (String image : mImageList) {
				if (!StringUtils.isNullOrEmpty(image)) {
					if (ResourceUtils.isNetworkUrl(image)) {
						// Network URLs get their size segment swapped, so a URL ending in
						// ".../tiny/a.jpg" becomes ".../big/a.jpg". Local paths pass through as
						// they are.
						image = image.replace("/tiny/", "/big/");
					}
					images.add(image);
				}
			}
		}
		return images;
	}

	/**
	 * Runs after the host changes the selection, so that the check icon for the current page and
	 * the counter stay in step with it.
	 */
	public void setSelectedChange(List<String> selectImageList) {
		if (WormholeHelper.shouldTrace(-706749286)) {
			WormholeHelper.trace("b307c72bd771b28ac993059044d10362");
		}
		mSelectedImageList = selectImageList;
		visibleCheckButt();
		mCompleteButt.setText(getResources().getString(R.string.h_) + " (" + mSelectedImageList.size()
				+ "/" + mTotalSize + ")");
	}

	public void setMode(String mode) {
		if (WormholeHelper.shouldTrace(-729362408)) {
			WormholeHelper.trace("ab03ef39ce03b298b8e7d3ca92570999");
		}
		mMode = mode;
		// Mode changes take effect at once, because setView reapplies the button visibilities.
		setView();
	}

	private void setView() {
		if (WormholeHelper.shouldTrace(1549294384)) {
			WormholeHelper.trace("13b72a442621b1ebdbe4101ce9c774a9");
		}
		DebugLog.d("asdf", "mMode:" + mMode);
		// Each branch sets the visibility of every action button for its mode. An unknown mode
		// string matches no branch and leaves the current visibilities in place.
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
			// Only REVIEW_MODE and SAVE_MODE touch layoutMenuBar and isSupportLongPressSave. The
			// other branches leave both as a previous mode set them.
			layoutMenuBar.setVisibility(View.GONE);
			mCheckLayout.setVisibility(View.GONE);
			mCompleteButt.setVisibility(View.GONE);
			mEditButt.setVisibility(View.GONE);
			mDeleteButt.setVisibility(View.GONE);
			mLookDetailButt.setVisibility(View.GONE);
			mSaveButt.setVisibility(View.GONE);
			mChooseToFirst.setVisibility(View.GONE);
			isSupportLongPressSave = true;
		} else if (mMode.equals(SAVE_MODE)) {
			layoutMenuBar.setVisibility(View.GONE);
			mCheckLayout.setVisibility(View.GONE);
			mCompleteButt.setVisibility(View.GONE);
			mEditButt.setVisibility(View.GONE);
			mDeleteButt.setVisibility(View.GONE);
			mLookDetailButt.setVisibility(View.GONE);
			mSaveButt.setVisibility(View.VISIBLE);
			mChooseToFirst.setVisibility(View.GONE);
			isSupportLongPressSave = true;
		} else if (mMode.equals(COVER_EDIT_MODE)) {
			mCheckLayout.setVisibility(View.GONE);
			mCompleteButt.setVisibility(View.GONE);
			mEditButt.setVisibility(View.VISIBLE);
			mDeleteButt.setVisibility(View.VISIBLE);
			mLookDetailButt.setVisibility(View.GONE);
			mSaveButt.setVisibility(View.GONE);
			// COVER_EDIT_MODE is the only mode that shows the set-as-cover control. Its text and
			// enabled state come from changeChooseText.
			mChooseToFirst.setVisibility(View.VISIBLE);
		}
	}

	public void setOnBackClickListener(OnClickListener listener) {
		if (WormholeHelper.shouldTrace(1983981472)) {
			WormholeHelper.trace("805d53f947a435f268aafb09acd52da9");
		}
		// A null listener is ignored, so a back listener set earlier stays attached.
		if (listener != null) {
			mBackButt.setOnClickListener(listener);
		}
	}

	public void setRefreshListener(LocalImagePager.IImageRefresh iImageRefresh) {
		if (WormholeHelper.shouldTrace(-1995057603)) {
			WormholeHelper.trace("d7319011fa6ac57b81b882f1db442651");
		}
		mRefreshListener = iImageRefresh;
	}

	// 默认会清空上一次设置的值
	public void setRefreshPage(List<Integer> images) {
		// Replaces the whole queue instead of adding to it: a null list leaves the queue empty,
		// and [1, 3] queues exactly pages 1 and 3.
		if (WormholeHelper.shouldTrace(1557771627)) {
			WormholeHelper.trace("a0a3637bd11651975cb8fd52af8874b7");
		}
		if (mRefreshPosition == null) {
			mRefreshPosition = new ArrayList<>();
		} else {
			mRefreshPosition.clear();
		}
		if (images != null) {
			mRefreshPosition.addAll(images);
		}
	}

	public void setRefreshPage(int position) {
		if (WormholeHelper.shouldTrace(-2113368302)) {
			WormholeHelper.trace("ee13911f6086de378bd676cad72b39ae");
		}
		// Replaces the queue with this single position.
		if (mRefreshPosition == null) {
			mRefreshPosition = new ArrayList<>();
		} else {
			mRefreshPosition.clear();
		}
		mRefreshPosition.add(position);
	}

	public void setWipePage() {
		if (WormholeHelper.shouldTrace(1309326359)) {
			WormholeHelper.trace("eb4e98fb00f528a0511ce4c48f8dcc13");
		}
		// Drops queued refreshes and installs a brand-new adapter. The new adapter starts with no
		// images and has no click listener set, so taps on its pages reach no listener until
		// setClickListener is called on it.
		if (mRefreshPosition != null) {
			mRefreshPosition.clear();
		}
		mPageAdapter = new ImagePagerAdapter();
		mHackyViewPager.setAdapter(mPageAdapter);
	}

	public void setImageLongClickListener(IImageLongClickListener listener) {
		if (WormholeHelper.shouldTrace(-676957908)) {
			WormholeHelper.trace("fb20e2347cfb66faa4c3c7de0869e1b4");
		}
		mImageLongClickListener = listener;
	}

	/**
	 * Each page is keyed by its own root view, which carries its position as a tag. Item clicks go
	 * to mListener, and the adapter reads mRefreshPosition and mInflater from the enclosing view.
	 */
	public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
		private View.OnClickListener mListener;
		private List<String> mImages;

		ImagePagerAdapter() {
		}

		private List<String> getImages() {
			if (WormholeHelper.shouldTrace(-1657055346)) {
				WormholeHelper.trace("52d8e9d7e14bd05470fe861ecda7897f");
			}
			return mImages;
		}

		private void update(final List<String> images) {
			if (WormholeHelper.shouldTrace(-57665558)) {
				WormholeHelper.trace("7cee9c0bf1178edaa8daca136c00c95e");
			}
			// Copies the incoming list into the adapter's own list, so later changes to the
			// caller's list do not alter the pages.
			if (mImages == null) {
				mImages = new ArrayList<String>();
			} else {
				mImages.clear();
			}

			if (images != null) {
				mImages.addAll(images);
			}

			// The pager asks getItemPosition about each live page during this notification, which
			// uses up the queued positions. Whatever is still queued afterwards is dropped.
			notifyDataSetChanged();
			if (mRefreshPosition != null) {
				mRefreshPosition.clear();
			}
		}

		@Override
		public int getCount() {
			// Null images count as zero pages.
			return mImages != null ? mImages.size() : 0;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			if (WormholeHelper.shouldTrace(1501906123)) {
				WormholeHelper.trace("5ba5d31c43df7571d1fa804ac0a06c82");
			}
			// instantiateItem returns the page view itself as the key, so identity with the view
			// is enough.
			return view.equals(object);
		}

		@Override
		public int getItemPosition(Object object) {
			if (WormholeHelper.shouldTrace(-976298963)) {
				WormholeHelper.trace("eeb100ab15a327fd9744699111d49bd6");
			}
			// The tag is the Integer set in instantiateItem, so every page this adapter built can
			// be cast back to its position.
			int position = (int) ((View) object).getTag();
			if (position >= 0 && mRefreshPosition != null && mRefreshPosition.contains(position)) {
				mRefreshPosition.remove(Integer.valueOf(position));
				// POSITION_NONE makes the pager destroy and recreate this page. The position is
				// removed first, so each queued entry forces exactly one rebuild.
				return POSITION_NONE;
			}
			// Pages that are not queued keep the PagerAdapter default, which leaves them in place.
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (WormholeHelper.shouldTrace(2020804333)) {
				WormholeHelper.trace("045b07add9c695640076149887d0dd59");
			}
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			if (WormholeHelper.shouldTrace(558180377)) {
				WormholeHelper.trace("1fafebc9396ef1c795c703025d7bf1db");
			}
			// The position tag is what getItemPosition later reads back.
			View view = mInflater.inflate(R.layout.u0, container, false);
			view.setTag(position);
			String url = mImages.get(position);
			if (ResourceUtils.isLocalPath(url)) {// 加载本地图片
				url = "file://" + url;
			}
			Log.d("testIten", url);
			final ExcellentDraweeView imageView = (ExcellentDraweeView) view.findViewById(R.id.bp1);
			imageView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (WormholeHelper.shouldTrace(-698285195)) {
						WormholeHelper.trace("e7610ccf66bcb70fe45d850f497ed53d");
					}
					// Reports the captured page position. Returning true consumes the long press
					// even when no listener is set.
					if (mImageLongClickListener != null) {
						mImageLongClickListener.onImageLongClick(position);
					}
					return true;
				}
			});
			imageView.setOnPhotoTapListener(new OnPhotoTapListener() {

				@Override
				public void onPhotoTap(View view, float x, float y) {
					if (WormholeHelper.shouldTrace(470942060)) {
						WormholeHelper.trace("03f30dd9eea2ef465339ab87e374e2be");
					}
					// A tap on the image and a tap on the surrounding view both forward the image
					// view, so onClick sees the same id either way.
					if (mListener != null) {
						mListener.onClick(imageView);
					}
				}
			});
			// 单击监听
			imageView.setOnViewTapListener(new OnViewTapListener() {

				@Override
				public void onViewTap(View view, float x, float y) {
					if (WormholeHelper.shouldTrace(866453599)) {
						WormholeHelper.trace("3d361111b37b7753bf949546cce9ea15");
					}
					if (mListener != null) {
						mListener.onClick(imageView);
					}
				}
			});
			final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R
					.id.bp2);
			// The progress wheel is hidden from the start, and the failure callbacks hide it
			// again.
			progressWheel.setVisibility(View.GONE);
			final BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>
					() {
				@Override
				public void onFinalImageSet(String id, ImageInfo imageInfo,
						Animatable anim) {
					if (WormholeHelper.shouldTrace(-1983938889)) {
						WormholeHelper.trace("bf3b2ed523aa26fc7abac9955a7fb72e");
					}
					super.onFinalImageSet(id, imageInfo, anim);
					// Zoom is enabled only once real pixels exist, and the view is told the image
					// size so it can fit the image.
					imageView.setEnableDraweeMatrix(true);
					if (imageInfo != null) {
						imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
					}
				}

				@Override
				public void onFailure(String id, Throwable throwable) {
					if (WormholeHelper.shouldTrace(728291538)) {
						WormholeHelper.trace("ca205fd91fb680a7692aea374ab70786");
					}
					super.onFailure(id, throwable);
					progressWheel.setVisibility(View.GONE);
					// On failure the zoom matrix is turned off, so the failure drawable is shown
					// without zooming.
					imageView.setEnableDraweeMatrix(false);
				}

				@Override
				public void onIntermediateImageFailed(String id, Throwable throwable) {
					if (WormholeHelper.shouldTrace(1732952990)) {
						WormholeHelper.trace("42859c11afa641a001306fba51009a02");
					}
					super.onIntermediateImageFailed(id, throwable);
					progressWheel.setVisibility(View.GONE);
					imageView.setEnableDraweeMatrix(false);
				}

				@Override
				public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
					if (WormholeHelper.shouldTrace(-1061042371)) {
						WormholeHelper.trace("5c46859ec99cba8472d2cda1058c1451");
					}
					super.onIntermediateImageSet(id, imageInfo);
					imageView.setEnableDraweeMatrix(true);

					if (imageInfo != null) {
						imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
					}
				}

				@Override
				public void onRelease(String id) {
					if (WormholeHelper.shouldTrace(-1132574936)) {
						WormholeHelper.trace("874217916137c13000824f01ff3d5318");
					}
					super.onRelease(id);
				}

				@Override
				public void onSubmit(String id, Object callerContext) {
					if (WormholeHelper.shouldTrace(2118538749)) {
						WormholeHelper.trace("44f96a72fe2fb7a37c773abc1dc6f450");
					}
					super.onSubmit(id, callerContext);
				}
			};
			Uri uri = Uri.parse(url);
			// Decoding is capped by the 800x800 resize option, whatever the source size.
			ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions
					(new ResizeOptions
					(800, 800)).build();
			// Local files load without a low-res preview and without tap-to-retry. Network images
			// first show a low-res variant made by ImageLoadUtils.convertImageUrl at
			// AppConfig.lowResImageSize and allow tap-to-retry. Either way the old controller is
			// handed in so Fresco can reuse it.
			final AbstractDraweeController controller = UriUtil.isLocalFileUri(uri) ?
					Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
							.setControllerListener(controllerListener).setTapToRetryEnabled
							(false).setOldController
							(imageView.getController())
							.build() :
					Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
							.setControllerListener(controllerListener).setTapToRetryEnabled
							(true).setLowResImageRequest
							(ImageRequest
									.fromUri(Uri.parse(ImageLoadUtils
											.convertImageUrl(url,
													AppConfig.lowResImageSize))))
							.setOldController(imageView
							.getController()).build();
			// The real image is fitted inside the page keeping its aspect ratio, while the failure
			// drawable is stretched to fill.
			GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
					.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
					.setFailureImage(mContext.getResources().getDrawable(R
									.drawable.aa7),
							ScalingUtils.ScaleType.FIT_XY).build();
			// An OutOfMemoryError while attaching the controller is caught and reported to
			// ErrorReporter.gc, and the page is still added, without its image.
			try {
				imageView.setController(controller);
				imageView.setHierarchy(hierarchy);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				ErrorReporter.gc();
			}
			((ViewPager) container).addView(view, 0);
			return view;
		}

		@Override
		public void finishUpdate(View container) {
			if (WormholeHelper.shouldTrace(-1054155452)) {
				WormholeHelper.trace("120bd27bc27fad043fd78eacc9effb8c");
			}
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			if (WormholeHelper.shouldTrace(-2064615419)) {
				WormholeHelper.trace("443b705b2f006ed861d2daa01cc87bd6");
			}
		}

		@Override
		public Parcelable saveState() {
			if (WormholeHelper.shouldTrace(-1569013701)) {
				WormholeHelper.trace("e745f14ee2f1646524ef9946d793b2d9");
			}
			// Returning null means the adapter keeps no state across save and restore, and
			// restoreState ignores what it is given.
			return null;
		}

		@Override
		public void startUpdate(View container) {
			if (WormholeHelper.shouldTrace(1744414167)) {
				WormholeHelper.trace("dca4e4df28498975201df0e1a7e59e1b");
			}
		}

		@Override
		public void onClick(View v) {
			if (WormholeHelper.shouldTrace(-235509778)) {
				WormholeHelper.trace("da2ab13819e6734e531991de1208bbcc");
			}
			// Forwards clicks to the listener, which is the outer view when set by the
			// constructor.
			if (mListener != null) {
				mListener.onClick(v);
			}
		}

		public void setClickListener(OnClickListener listener) {
			if (WormholeHelper.shouldTrace(-1236387811)) {
				WormholeHelper.trace("51b580ef8bfadf854dbea321c19fc478");
			}
			mListener = listener;
		}
	}

	@Override
	public void onClick(View v) {
		if (WormholeHelper.shouldTrace(290519369)) {
			WormholeHelper.trace("cbb71ecedd735f99f5ff43d00c16d21c");
		}
		// Each case matches the id of a header control, except bp1, which is the image view id
		// reached through the adapter's tap forwarding.
		switch (v.getId()) {
			case R.id.byf:
				ActionLogUtils.trace("pagePhotoAlbumChoose", "photoAlbumChooseEditBrowserCoverClick");
				// 设置当前的位置为封面
				if (firstPosition != mHackyViewPager.getCurrentItem()) {
					firstPosition = mHackyViewPager.getCurrentItem();
					changeChooseText();
					if (mRefreshListener != null) {
						mRefreshListener.onImageSelected(mCurrentPath, true);
					}
				}
				break;
			case R.id.byc:
				// Acts as a toggle: a visible check icon sends false (deselect) and a visible
				// empty icon sends true (select), both to the hosting Context.
				if (mCheckButt.getVisibility() == View.VISIBLE) {
					if (mContext instanceof LocalImagePager.IImageRefresh) {
						((LocalImagePager.IImageRefresh) mContext).onImageSelected(mCurrentPath,
								false);
					}
				} else if (mNomalButt.getVisibility() == View.VISIBLE) {
					if (mContext instanceof LocalImagePager.IImageRefresh) {
						((LocalImagePager.IImageRefresh) mContext).onImageSelected(mCurrentPath,
								true);
					}
				}
				break;
			case R.id.by8:
				ActionLogUtils.trace("pagePhotoAlbumChoose", "photoAlbumChooseEditBrowserDeletedPhotoClick");
				// 删除操作
				deletePic();
				break;
			case R.id.bya:
				// 编辑操作
				ActionLogUtils.trace("pagePhotoAlbumChoose", "photoAlbumChooseEditBrowserEditClick");
				// Runs the edit callbacks only when the current index is inside mImageList. Both
				// the Context and the refresh listener are told, with the same path and index.
				if (mHackyViewPager != null && mImageList != null
						&& mHackyViewPager.getCurrentItem() < mImageList.size()) {
					if (mContext instanceof LocalImagePager.IImageRefresh) {
						((LocalImagePager.IImageRefresh) mContext).onEdit(mCurrentPath,
								mHackyViewPager.getCurrentItem());
					}
					if (mRefreshListener != null) {
						mRefreshListener.onEdit(mCurrentPath,
								mHackyViewPager.getCurrentItem());
					}
				}
				break;
			case R.id.by7:
				// With nothing selected, the current image is selected first, so completing from
				// the preview always yields at least the page on screen.
				if (mSelectedImageList.size() == 0) {
					if (mContext instanceof LocalImagePager.IImageRefresh) {
						((LocalImagePager.IImageRefresh) mContext).onImageSelected(mCurrentPath,
								true);
					}
				}
				if (mContext instanceof LocalImagePager.IImageRefresh) {
					((LocalImagePager.IImageRefresh) mContext).onComplete();
				}
				break;
			case R.id.byb:
				DebugLog.d("asdf", "点击查看详情");
				// Sends the stored origin string with the event, so the receiver can tell which
				// screen opened the preview.
				ViewDetailEvent event = new ViewDetailEvent();
				event.setFromWhere(mFromWhere);
				EventDispatcher.post(event);
				break;
			case R.id.bp1:
				DebugLog.d("asdf", "点击预览大图B");
				// Image taps only open the large-image view in the detail, review and save modes.
				// In the other modes they do nothing.
				if (mMode.equals(DETAIL_MODE) || mMode.equals(REVIEW_MODE) || mMode.equals(SAVE_MODE)) {
					EventDispatcher.post(new BigImageEvent());
				}
				break;
			case R.id.by9:
				DebugLog.d("asdf", "点击保存");
				// Saving goes through onImageSelected on the refresh listener, and only once a
				// current path exists.
				if (mRefreshListener != null && mCurrentPath != null) {
					mRefreshListener.onImageSelected(mCurrentPath, true);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (WormholeHelper.shouldTrace(472153526)) {
			WormholeHelper.trace("2ba09b3b0b579e411189812ece2fc47e");
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (WormholeHelper.shouldTrace(2057622375)) {
			WormholeHelper.trace("5ec505061c3f73c1101333502a2ed6fa");
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (WormholeHelper.shouldTrace(-45020665)) {
			WormholeHelper.trace("25b0cb88a021098e92cd7acb3e6d5cdf");
		}
		// Uses the pager position directly as an index into mImageList. The cover label is
		// refreshed on every swipe because it depends on the current page.
		mCurrentPath = mImageList.get(position);
		changeTitle(position);
		changeChooseText();
		TraceUtils.trace("pageImageBrowse", "topBigPhotoSlide");
	}

	private void deletePic() {
		if (WormholeHelper.shouldTrace(-2049408285)) {
			WormholeHelper.trace("779102a872404827e01a382c7fc02029");
		}
		// Shows a two-button confirmation dialog. The cast means mContext must be a
		// TempBaseActivity, since its fragment manager hosts the dialog.
		DialogBuilder.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
				.setDialogContent(new DialogContentBuilder()
						.setTitle(ResourceUtils.getString(R.string.uf))
						.setButtons(new String[]{ResourceUtils.getString(R.string.ei), ResourceUtils.getString(R.string.ma)})).setDialogConfig(new
				DialogButtonConfig().setAnimationType(0)).setCallback
				(new DialogCallback() {
					@Override
					public void callback(DialogResult dialogResult) {
						if (WormholeHelper.shouldTrace(676886708)) {
							WormholeHelper.trace("3955f6f82ef4f9c53bc8d6b54bfaa104");
						}
						switch (dialogResult.getPosition()) {
							// Only the dialog result with position 1002 deletes the image; every
							// other result closes without a change.
							case 1002:
								// 删除指定位置并刷新
								if (mHackyViewPager != null && mImageList != null && mHackyViewPager
										.getCurrentItem
												() < mImageList.size()) {
									int currentPosition = mHackyViewPager.getCurrentItem();
									if (currentPosition >= 0 && currentPosition < mImageList.size()) {
										// Builds a copy without the current item; for example,
										// deleting index 1 from [a, b, c] gives [a, c].
										List<String> list = new ArrayList<String>();
										for (int i = 0; i < mImageList.size(); i++) {
											if (i != currentPosition) {
												list.add(mImageList.get(i));
											}
										}
										// The hosting Context receives the already-filtered list,
										// while the refresh listener below receives the full
										// mImageList plus the index.
										if (getContext() instanceof LocalImagePager
												.IImageRefresh) {
											((LocalImagePager.IImageRefresh)
													getContext())
													.onImageDelete(list, currentPosition);
										}
										if (mRefreshListener != null) {
											mRefreshListener.onImageDelete(mImageList, currentPosition);
										}
									}
								}
								break;
							default:
								break;
						}
					}
				}).show(((TempBaseActivity) mContext).getSupportFragmentManager());
	}

	public void setFromWhere(String fromWhere) {
		if (WormholeHelper.shouldTrace(486605045)) {
			WormholeHelper.trace("aa756bfdc1c6184b236812df79822090");
		}
		mFromWhere = fromWhere;
	}

	/**
	 * 当滑动到其他图片时改变标题
	 */
	private void changeTitle(int currentPosition) {
		if (WormholeHelper.shouldTrace(1299052358)) {
			WormholeHelper.trace("d938f48be847fd765b910d49fa9f7cb1");
		}
		if (mTitle != null) {
			// The int addition happens before string concatenation, so position 2 of 5 images
			// displays "3 / 5".
			mTitle.setText(currentPosition + 1 + " / " + mImageList.size());
		}
		// The select icons matter only in SELECT_MODE, so the other modes skip the lookup.
		if (mMode.equals(SELECT_MODE)) {
			visibleCheckButt();
		}
	}

	/**
	 * 改变选择中的是否显示
	 */
	private void visibleCheckButt() {
		if (WormholeHelper.shouldTrace(-19412191)) {
			WormholeHelper.trace("1d09db48e5fc012722dc33bf60adc696");
		}
		// Searches the selection for the current path. With selection [a, b] and current path c,
		// i=0 misses and i=1 is the last index, so the empty icon shows. A match at any index
		// shows the check icon and stops the loop. mCurrentPath has to be set before this runs
		// with a non-empty selection.
		if (mSelectedImageList.size() != 0) {
			for (int i = 0; i < mSelectedImageList.size(); i++) {
				if (mCurrentPath.equals(mSelectedImageList.get(i))) {
					mCheckButt.setVisibility(View.VISIBLE);
					mNomalButt.setVisibility(View.GONE);
					break;
				} else if (i == mSelectedImageList.size() - 1) {
					mCheckButt.setVisibility(View.GONE);
					mNomalButt.setVisibility(View.VISIBLE);
				}
			}
		} else {
			mCheckButt.setVisibility(View.GONE);
			mNomalButt.setVisibility(View.VISIBLE);
		}
	}

	public void setImagePosition(int position) {
		if (WormholeHelper.shouldTrace(847938974)) {
			WormholeHelper.trace("22f46e916ca7d679b7446ffb3f395294");
		}
		// A position not below the list size is ignored. The title and cover label are updated
		// directly, because moving to the page already on screen produces no onPageSelected
		// callback.
		if (mHackyViewPager != null && mImageList != null && mImageList.size() > position) {
			mCurrentPath = mImageList.get(position);
			DebugLog.d("ffj", "LocalImagePager.setImagePosition:" + mCurrentPath);
			mHackyViewPager.setCurrentItem(position);
			changeTitle(position);
			changeChooseText();
		}
	}

	/**
	 * 改变设置主图片文本颜色
	 */
	private void changeChooseText() {
		if (WormholeHelper.shouldTrace(-1436580772)) {
			WormholeHelper.trace("e4b0d7aa971b1fe4e0b6123e72de80c6");
		}
		if (mHackyViewPager != null && mChooseToFirst != null) {
			// The cover page shows a disabled label, and every other page shows an enabled one, so
			// the cover click fires only when it would change something.
			if (firstPosition == mHackyViewPager.getCurrentItem()) {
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

	public List<String> getImages() {
		if (WormholeHelper.shouldTrace(-2071520710)) {
			WormholeHelper.trace("5137b5d8d84227920369058c5abb99de");
		}
		// Returns the list last passed to setImages, not the converted copy the adapter displays.
		return mImageList;
	}
}
