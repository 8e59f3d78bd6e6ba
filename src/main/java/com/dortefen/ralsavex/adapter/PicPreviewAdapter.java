/*
 * Shows a list of pictures as full-screen ViewPager pages, loading each one through Fresco with an
 * optional local thumbnail shown first and a ProgressWheel that tracks download progress.
 * instantiateItem builds a page, tags it with its position and adds it to the container;
 * destroyItem removes it again. getCount reads a cached size that only the constructor and
 * notifyDataSetChanged refresh, so any change to the list must be followed by a notify call.
 * notifyDataSetChanged(int) briefly records one position so that getItemPosition makes the pager
 * rebuild only that page.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.TextSpanUtils;

import java.util.List;

/**
 * Pager Item 数据
 */
public class PicPreviewAdapter extends PagerAdapter {
	/**
	 * Passed to every PatchProxy.proxy call; when the proxy reports a call as supported, the
	 * method returns the proxy's result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	private List<ImageViewVo> mImages;
	/**
	 * Cached page count, 0 for a null list; ViewPager expects the count to change only together
	 * with a notifyDataSetChanged call.
	 */
	private int size;
	/**
	 * Position whose page should be rebuilt during the current notify; -1 outside
	 * notifyDataSetChanged(int), and no tagged page has that position.
	 */
	private int notifyChangedPosition = -1;
	
	public PicPreviewAdapter(List<ImageViewVo> images) {
		mImages = images;
		size = images == null ? 0 : images.size();
	}

	/**
	 * 获取Fresco加载监听器，加载结束后隐藏进度条
	 */
	private BaseControllerListener<ImageInfo> getControllerListener(ProgressWheel progressWheel) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{progressWheel}, this, changeQuickRedirect, false, 2522, new Class[]{ProgressWheel.class}, BaseControllerListener.class);
		if (result.isSupported) {
			return (BaseControllerListener<ImageInfo>) result.result;
		}
		// The listener captures the given wheel and only hides it; unlike the listener built in
		// instantiateItem, it never touches the drawee's zoom matrix.
		return new BaseControllerListener<ImageInfo>() {
			@Override
			public void onFailure(String id, Throwable throwable) {
				if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 2531, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
					return;
				}
				progressWheel.setVisibility(View.GONE);
			}

			@Override
			public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
				if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 2532, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
					return;
				}
				if (!PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 2530, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
					progressWheel.setVisibility(View.GONE);
				}
			}
		};
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 2518, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// The page object is the inflated item view itself, so it can be removed from the
		// container directly.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return size;
	}

	@Override
	public int getItemPosition(Object object) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 2521, new Class[]{Object.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Pages carry their position as an Integer tag (set in instantiateItem); only the page
		// matching notifyChangedPosition is reported as gone, so the pager destroys and
		// re-instantiates it.
		if (object instanceof View && ((View) object).getTag() instanceof Integer) {
			int position = (int) ((View) object).getTag();
			if (notifyChangedPosition == position) {
				return POSITION_NONE;
			}
		}
		// Every other page falls through to the PagerAdapter default, which keeps it in place.
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 2520, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		// Inflated with attachToRoot false because the view is added to the container explicitly
		// at the end of this method.
		View itemView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.aa5, container, false);
		itemView.setTag(position);
		// A null entry returns the tagged view without loading an image or adding it to the
		// container.
		ImageViewVo pic = mImages.get(position);

		if (pic == null)
			return itemView;

		final ProgressWheel progressWheel = (ProgressWheel) itemView.findViewById(R.id.d1o);
		// Resets the wheel so a reused layout starts at 0% before any progress level arrives.
		progressWheel.setProgress(0);
		progressWheel.setText("0%");

		final ExcellentDraweeView draweeView = (ExcellentDraweeView) itemView.findViewById(R.id.b_a);

		String imageurl = pic.getSchemaActualPath();
		// Only network pictures go through the URL helper with a target of 800; local paths are
		// used as they are.
		if (pic.isNetworkPic()) {
			imageurl = UIImageUtils.getImageUrl(imageurl, 800);
		}

		// ResizeOptions asks Fresco to decode at about 800x800 rather than full size; local
		// thumbnail previews let a local source show an embedded thumbnail first.
		ImageRequest imageRequest = ImageRequestBuilder
				.newBuilderWithSource(Uri.parse(imageurl))
				.setLocalThumbnailPreviewsEnabled(true)
				.setResizeOptions(new ResizeOptions(800, 800))// 设置图片分辨率
				.build();

		// The old controller is passed in so Fresco can reuse it when the drawee already has one.
		PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
				.setImageRequest(imageRequest).setControllerListener(new BaseControllerListener<ImageInfo>() {
					@Override
					public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
						if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 2528, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
							return;
						}
						if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 2523, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
							return;
						}

						progressWheel.setVisibility(View.GONE);
						// Zoom is enabled only after an image is available, and the drawee is told
						// the real pixel size so its matrix can fit that image.
						draweeView.setEnableDraweeMatrix(true);
						if (imageInfo != null) {
							draweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
						}
					}

					@Override
					public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
						if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 2527, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
							return;
						}
						if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 2524, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
							return;
						}
						super.onIntermediateImageSet(id, imageInfo);
						// The low-resolution thumbnail also enables zoom and resizes the matrix,
						// so the page can be zoomed before the full image arrives.
						draweeView.setEnableDraweeMatrix(true);
						if (imageInfo != null) {
							draweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
						}
					}

					@Override
					public void onIntermediateImageFailed(String id, Throwable throwable) {
						if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 2525, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
							return;
						}
						super.onIntermediateImageFailed(id, throwable);
						// A failed thumbnail hides the wheel and turns zoom off, even though the
						// full image may still be loading.
						progressWheel.setVisibility(View.GONE);
						draweeView.setEnableDraweeMatrix(false);
					}

					@Override
					public void onFailure(String id, Throwable throwable) {
						if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 2526, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
							return;
						}
						progressWheel.setVisibility(View.GONE);
						draweeView.setEnableDraweeMatrix(false);
					}
				})
				.setTapToRetryEnabled(false)
				.setOldController(draweeView.getController());

		if(!TextSpanUtils.isNullOrEmptyString(pic.getRealThumbnailPath())) {
			controller.setLowResImageRequest(ImageRequest.fromUri(Uri.parse("file://" + pic.getRealThumbnailPath())));
		}

		AbstractDraweeController dc = controller.build();

		// FIT_CENTER keeps the whole image visible; the failure drawable is stretched with FIT_XY
		// to fill the page.
		GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(AppHelper.appContext.getResources())
				.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
				.setFailureImage(AppHelper.appContext.getResources().getDrawable(R.drawable.c03), ScalingUtils.ScaleType.FIT_XY)
				.setProgressBarImage(new ProgressBarDrawable() {
					@Override
					public boolean onLevelChange(int level) {
						PatchProxyResult levelResult = PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 2529, new Class[]{Integer.TYPE}, Boolean.TYPE);
						if (levelResult.isSupported) {
							return (Boolean) levelResult.result;
						}
						// Drawable levels run from 0 to 10000, so level 2550 gives (int) 91.8 = 91
						// degrees of the wheel and the text 25%; returning true reports the level
						// change as handled.
						progressWheel.setProgress((int) (level / 10000.0 * 360));
						progressWheel.setText(level / 100 + "%");
						return true;
					}
				})
				.build();

		// Setting the controller and hierarchy starts the load; an OutOfMemoryError here is logged
		// and followed by a GC request, and the page is still added.
		try {
			draweeView.setController(dc);
			draweeView.setHierarchy(hierarchy);// 加载进度条
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			AppUtil2.runGc();
		}
		container.addView(itemView);
		return itemView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view, object}, this, changeQuickRedirect, false, 2519, new Class[]{View.class, Object.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// A page's key object is its view, so identity-style equality is all the pager needs.
		return view.equals(object);
	}

	/**
	 * 刷新指定position的item的数据
	 */
	public void notifyDataSetChanged(int position) {
		if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2516, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Order matters: the position must be set before the full notify so that getItemPosition
		// sees it during that call, and it is reset afterwards so later notifies rebuild nothing
		// extra.
		notifyChangedPosition = position;
		notifyDataSetChanged();
		notifyChangedPosition = -1;
	}

	@Override
	public void notifyDataSetChanged() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2517, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Refreshes the cached size before the pager queries getCount, so added or removed
		// pictures are picked up.
		size = mImages == null ? 0 : mImages.size();
		super.notifyDataSetChanged();
	}
}
