/*
 * Feeds a ViewPager with one zoomable preview page per ImageViewVo and can switch any page to a
 * filtered, "beautified" bitmap. instantiateItem inflates a page, tags it with its position and
 * passes it to bindImageData. For plain items, bindImageData loads the image through Fresco with a
 * progress wheel; for beautified items, beautifyPhoto runs a GPUImage saturation, levels and
 * contrast chain off the main thread. Filtered bitmaps go into one map keyed by the item's actual
 * path, which beautifyPhoto, getBeautifiedBitmap and recycleAllBeautifiedBitmap share.
 * changeItemBeautifyState toggles an item's flag and marks its position, so getItemPosition
 * rebuilds only that page on the next notifyDataSetChanged.
 */
package com.dortefen.ralsavex.media.studiov3.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.image.zoomable.subscale.OnPhotoTapListener;
import com.ralsavex.uilib.image.zoomable.subscale.OnViewTapListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.AppHelper;
import app.util.ImageUtils;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Each method that begins with a PatchProxy.proxy call returns early, with the proxy's result,
 * whenever that result reports isSupported; otherwise the normal body runs.
 */
@NBSInstrumented
public class XxMediaPreviewAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Shared by all instances and passed, with a per-method integer, to every PatchProxy.proxy
     * call in this class and its anonymous listeners.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by setData, which stores the caller's list itself rather than a copy, so beautify flags
     * toggled here are visible to the caller; while null, getCount reports zero.
     */
    private List<ImageViewVo> mImageViewVos;
    private Context mContext;
    /**
     * Filtered bitmaps keyed by ImageViewVo.getActualPath(), filled by beautifyPhoto, read by
     * getBeautifiedBitmap and emptied by recycleAllBeautifiedBitmap; two items with the same
     * actual path share one entry.
     */
    private Map<String,Bitmap> mBeautifyBitmapMap;
    /**
     * Receives taps from the photo view and from onClick; while null, those taps are dropped.
     */
    private View.OnClickListener mListener;
    /**
     * Position whose page must be recreated on the next notifyDataSetChanged; -1 means none is
     * pending, and getItemPosition consumes the value once.
     */
    private int mRefreshPosition = -1;


    /**
     * Only stores the context, later used for resources and for GPUImage; data arrives separately
     * through setData.
     */
    public XxMediaPreviewAdapter(Context context) {
        this.mContext = context;
        mBeautifyBitmapMap = new HashMap<>();
    }


    /**
     * Decides between the filtered view and the drawee, wires taps to the external listener, and
     * starts a Fresco load into the drawee with a progress wheel for remote images. The Fresco
     * request is built even for beautified items, whose drawee is hidden on success.
     */
    private void bindImageData(final View view, final ImageViewVo imageViewVo, int position) {
        if (PatchProxy.proxy(new Object[]{view, imageViewVo, new Integer(position)}, this, changeQuickRedirect, false, 24076, new Class[]{View.class, ImageViewVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The index-0 schema path drives both the Fresco request and the decision whether a
        // progress wheel is needed.
        String path = imageViewVo.getSchemaActualPath(0);
        final ExcellentDraweeView photoView = (ExcellentDraweeView) view.findViewById(R.id.b_a);
        final ImageView beautifyView = (ImageView) view.findViewById(R.id.lh);
        boolean isBeautified = imageViewVo.isBeautified();

        // Non-beautified items make the drawee visible and hide the filtered ImageView; for
        // beautified items, beautifyPhoto sets visibility only when it actually has a bitmap to
        // show.
        if(isBeautified) {
            beautifyPhoto(photoView, beautifyView, imageViewVo, position);
        }else {
            photoView.setVisibility(View.VISIBLE);
            beautifyView.setVisibility(View.GONE);
        }

        // Photo taps and view taps both report photoView, not the view passed to the callback, so
        // the external listener always sees the same source view.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (PatchProxy.proxy(new Object[]{view, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 24088, new Class[]{View.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (mListener != null) {
                    mListener.onClick(photoView);
                }
            }
        });
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (PatchProxy.proxy(new Object[]{view, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 24089, new Class[]{View.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (mListener != null) {
                    mListener.onClick(photoView);
                }
            }
        });

        final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R.id.d1o);
        // Remote, non-beautified images get a wheel reset to 0%; local files and beautified items
        // load without one.
        boolean b = AppHelper.isLocalFile(path) || isBeautified;
        if (!b){
            progressWheel.setVisibility(View.VISIBLE);
            progressWheel.setProgress(0);
            progressWheel.setText("0%");
        }else{
            progressWheel.setVisibility(View.GONE);
        }

        // Keeps the wheel and zoom matrix in step with the Fresco load: final and intermediate
        // images enable the matrix and pass the decoded size to photoView.update, and only the
        // final image hides the wheel.
        BaseControllerListener controllerListener = new BaseControllerListener() {

            @Override
            public void onSubmit(String id, Object callerContext) {
                if (PatchProxy.proxy(new Object[]{id, callerContext}, this, changeQuickRedirect, false, 24094, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSubmit(id, callerContext);
            }

            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 24097, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The untyped argument is cast to ImageInfo, and the proxy is consulted a second
                // time with the typed value before the real work runs.
                ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                if (PatchProxy.proxy(new Object[]{id, imageInfo1, animatable}, this, changeQuickRedirect, false, 24090, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFinalImageSet(id, imageInfo1, animatable);
                progressWheel.setVisibility(View.GONE);
                photoView.setEnableDraweeMatrix(true);
                if (null != imageInfo1) {
                    photoView.update(imageInfo1.getWidth(), imageInfo1.getHeight());
                }
            }

            @Override
            public void onIntermediateImageSet(String id, Object imageInfo) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 24096, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                if (PatchProxy.proxy(new Object[]{id, imageInfo1}, this, changeQuickRedirect, false, 24091, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onIntermediateImageSet(id, imageInfo1);
                photoView.setEnableDraweeMatrix(true);
                if (null != imageInfo1) {
                    photoView.update(imageInfo1.getWidth(), imageInfo1.getHeight());
                }
            }

            // An intermediate failure already hides the wheel and disables the matrix; a later
            // final image would enable the matrix again through onFinalImageSet.
            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 24092, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onIntermediateImageFailed(id, throwable);
                progressWheel.setVisibility(View.GONE);
                photoView.setEnableDraweeMatrix(false);

            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 24095, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(id, throwable);
                progressWheel.setVisibility(View.GONE);
                photoView.setEnableDraweeMatrix(false);
            }

            @Override
            public void onRelease(String id) {
                if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 24093, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onRelease(id);
            }

        };


        if (TextUtils.isEmpty(path)) {
            path = getTemplatePlaceIfPictureEmpty();
        }
        Uri uri = Uri.parse(path);

        // Fresco downsamples the decode toward 800 by 800, which bounds bitmap memory for large
        // photos.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(800, 800)).build();
        AbstractDraweeController controller;
        // Both branches pass photoView's current controller as the old one, so Fresco can reuse it
        // instead of building a fresh controller each bind.
        if (UriUtil.isLocalFileUri(uri)){
            controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setControllerListener(controllerListener)
                    .setTapToRetryEnabled(false).setOldController(photoView.getController()).build();
        }else{
            controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setControllerListener(controllerListener)
                    .setTapToRetryEnabled(false).setOldController(photoView.getController()).build();
        }

        // Draws nothing itself; it only relays Fresco's progress level to the wheel.
        ProgressBarDrawable progressBarDrawable = new ProgressBarDrawable() {

            @Override
            public void draw(Canvas canvas) {

            }

            @Override
            public boolean onLevelChange(int level) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 24098, new Class[]{Integer.TYPE}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Drawable levels run from 0 to 10000, so level 5000 gives 180 degrees and "50%",
                // and level 2550 gives (int) 91.8 = 91 degrees and "25%".
                progressWheel.setProgress((int) (360 * (((double) level) / 10000)));
                progressWheel.setText((level / 100) + "%");
                return true;
            }
        };

        // Fits the photo with FIT_CENTER, stretches the failure drawable with FIT_XY, plugs in the
        // progress relay above and disables fading.
        GenericDraweeHierarchy mGenericDraweeHierachy = new GenericDraweeHierarchyBuilder(
                mContext.getResources()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImage(mContext.getResources().getDrawable(R.drawable.c03), ScalingUtils.ScaleType.FIT_XY)
                .setProgressBarImage(progressBarDrawable)
                .setFadeDuration(0)
                .build();

        // An OutOfMemoryError while installing controller or hierarchy is caught; the stack is
        // printed and garbage collection is requested twice, with finalization run in between.
        try {
            photoView.setController(controller);
            photoView.setHierarchy(mGenericDraweeHierachy);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            System.runFinalization();
            System.gc();
        }
    }

    private String getTemplatePlaceIfPictureEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24077, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "res://" + UtilRegistry.getAppUtil().getApplicationContext().getPackageName() + "/" + R.drawable.bh3;
    }


    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24074, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mImageViewVos != null ? mImageViewVos.size() : 0;
    }

    @Override
    public void startUpdate(View arg0) {
    }

    /**
     * Inflates a page without attaching it, binds it, tags it with its position for
     * getItemPosition, then adds it to the container. The page view itself is the key object that
     * isViewFromObject compares. The position is read straight from the list, so the list must be
     * set and cover it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 24075, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        ImageViewVo imageViewVo = mImageViewVos.get(position);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View imageLayout = inflater.inflate(R.layout.asm, container, false);

        bindImageData(imageLayout, imageViewVo, position);

        if (imageLayout != null) {
            imageLayout.setTag(position);
            container.addView(imageLayout);
        }
        return imageLayout;
    }

    /**
     * Removes the page view that instantiateItem returned; the container is cast to ViewPager, so
     * this adapter expects to be hosted by one.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 24073, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View arg0) {
    }

    /**
     * No pager state is saved, and restoreState ignores whatever it receives, so pages always come
     * from the current list.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg0, arg1}, this, changeQuickRedirect, false, 24079, new Class[]{View.class, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return arg0.equals(arg1);
    }

    /**
     * Wraps the forward to the external listener in NBS enter/exit hooks and an auto-tracking
     * call; the hooks and tracking run even when no listener is set.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24080, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (mListener != null) {
            mListener.onClick(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setClickListener(final View.OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Swaps in the new list and refreshes the pager; pages that are not the pending refresh
     * position get the default getItemPosition answer.
     */
    public void setData(List<ImageViewVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24081, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mImageViewVos = list;
        notifyDataSetChanged();
    }

    /**
     * reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 is OpenGL ES 2.0 and
     * any later version also passes.
     */
    private boolean supportsOpenGLES2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24082, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ActivityManager activityManager = (ActivityManager) AppHelper.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        return configurationInfo.reqGlEsVersion >= 0x20000;
    }

    /**
     * Flips the item's beautify flag, then marks its position and notifies. getItemPosition
     * answers POSITION_NONE for that page, so the pager destroys and re-instantiates it, and
     * bindImageData reads the new flag. If no item is found, the flag stays as it is but the
     * refresh is still requested.
     */
    public void changeItemBeautifyState(int position) {

        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24083, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ImageViewVo imageViewVo = ListUtils.getItem(mImageViewVos, position);

        if(imageViewVo != null) {
            if (imageViewVo.isBeautified()) {
                imageViewVo.setBeautified(false);
            } else {
                imageViewVo.setBeautified(true);
            }
        }

        setRefreshPosition(position);

        notifyDataSetChanged();
    }

    /**
     * Tries three sources in order: a live cached bitmap, then a saved beautified file, then
     * filtering the original. The first two update views at once; the third does so later on the
     * main thread. It returns without touching visibility when a view is missing, when OpenGL ES
     * 2.0 is unavailable, or when the saved file fails to decode; the last two cases show a toast.
     */
    private void beautifyPhoto(final ExcellentDraweeView photoView, final ImageView beautifyView, final ImageViewVo imageViewVo, final int position){
        if (PatchProxy.proxy(new Object[]{photoView, beautifyView, imageViewVo, new Integer(position)}, this, changeQuickRedirect, false, 24078, new Class[]{ExcellentDraweeView.class, ImageView.class, ImageViewVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(photoView == null || beautifyView == null){
            return;
        }

        if (!supportsOpenGLES2()) {
            Toaster.make("您的手机不支持此功能", ToastStyle.DEFAULT).show();
            return;
        }
        // A recycled cache entry counts as missing, so the method falls through to re-decoding or
        // re-filtering.
        Bitmap beautifiedBitmap = mBeautifyBitmapMap.get(imageViewVo.getActualPath());
        if (beautifiedBitmap != null && !beautifiedBitmap.isRecycled()){
            beautifyView.setImageBitmap(beautifiedBitmap);
            photoView.setVisibility(View.GONE);
            beautifyView.setVisibility(View.VISIBLE);
            return;
        }
        // A saved beautified file is decoded as is, with no filter applied, and cached under the
        // original's actual path.
        String beautifiedPath = imageViewVo.getBeautifiedPath();
        if(!TextUtils.isEmpty(beautifiedPath)){
            Bitmap previewBitmap = ImageUtils.decodeBitmap(beautifiedPath);
            if(previewBitmap == null){
                Toaster.make("美化失败", ToastStyle.DEFAULT).show();
                return;
            }
            mBeautifyBitmapMap.put(imageViewVo.getActualPath(), previewBitmap);
            beautifyView.setImageBitmap(previewBitmap);
            photoView.setVisibility(View.GONE);
            beautifyView.setVisibility(View.VISIBLE);
            return;
        }
        Bitmap previewBitmap;
        // Non-URL schema paths are decoded from the actual path; URLs are decoded from the
        // disk-cache file that UIImageUtils looks up for the schema path.
        String schemaPath = imageViewVo.getSchemaActualPath(0);
        if( !AppHelper.isUrl2(schemaPath)) {
            previewBitmap = ImageUtils.decodeBitmap(imageViewVo.getActualPath());
        }else{
            previewBitmap = ImageUtils.decodeBitmap(UIImageUtils.getDiskCachePathByString(imageViewVo.getSchemaActualPath(0)));
        }


        // Saturation, levels and contrast run in that order as one filter group; each strength
        // comes from DisplayUtils.interpolate over fixed inputs.
        GPUImage gpuImage = new GPUImage(mContext);
        GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter(1.0f);
        GPUImageLevelsFilter levelsFilter = new GPUImageLevelsFilter();
        GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter();


        saturationFilter.setSaturation(DisplayUtils.interpolate(70,0f,2f));
        levelsFilter.setMin(0f, DisplayUtils.interpolate(120,0f, 1f), 1f);
        contrastFilter.setContrast(DisplayUtils.interpolate(60, 0f, 2f));
        List<GPUImageFilter> filters = new LinkedList<>();
        filters.add(saturationFilter);
        filters.add(levelsFilter);
        filters.add(contrastFilter);
        GPUImageFilterGroup group = new GPUImageFilterGroup(filters);
        gpuImage.setFilter(group);

        // Filter in the background, then show the result and cache it on the main thread
        Observable.just(previewBitmap).map(new Func1<Bitmap, Bitmap>() {
            @Override
            public Bitmap call(Bitmap bitmap) {

                PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 24103, new Class[]{Bitmap.class}, Bitmap.class);
                if (result.isSupported) {
                    return (Bitmap) result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Runs on an io scheduler thread because of subscribeOn; GPUImage applies the
                // filter group to the decoded bitmap and returns the filtered result.
                Bitmap filteredBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return filteredBitmap;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 24099, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // A usable result is shown and cached under the original actual path, so a later
                // rebind of the same item takes the cache branch above; a null or recycled result
                // leaves views and cache unchanged.
                if(bitmap != null && !bitmap.isRecycled()){
                    beautifyView.setImageBitmap(bitmap);

                    mBeautifyBitmapMap.put(imageViewVo.getActualPath(), bitmap);


                    photoView.setVisibility(View.GONE);
                    beautifyView.setVisibility(View.VISIBLE);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 24101, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // On error any cache entry for this path is dropped and the exception is reported;
                // the views stay as they were.
                mBeautifyBitmapMap.remove(imageViewVo.getActualPath());
                AppUtil2.reportCatchException("MediaPreviewAdapter-rxjava", throwable);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });

    }

    /**
     * Returns the cached instance itself, not a copy, or null when nothing has been produced for
     * that path yet or after recycleAllBeautifiedBitmap.
     */
    public Bitmap getBeautifiedBitmap(String originalPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{originalPath}, this, changeQuickRedirect, false, 24085, new Class[]{String.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        return mBeautifyBitmapMap.get(originalPath);
    }

    /**
     * False both for items that are not beautified and when no item is found at the position.
     */
    public boolean hasBeautified(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24084, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ImageViewVo item = ListUtils.getItem(mImageViewVos, position);
        if (item != null) {
            return item.isBeautified();
        }
        return false;
    }

    /**
     * Tags hold the positions set in instantiateItem. Only the page whose tag equals the pending
     * position gets POSITION_NONE, and the pending value is then cleared so other checks return
     * the default. After changeItemBeautifyState(2), page 2 is rebuilt while pages 1 and 3 are
     * kept.
     */
    @Override
    public int getItemPosition(Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 24086, new Class[]{Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int tag = (int) ((View) object).getTag();
        if (tag >= 0 && mRefreshPosition >= 0 && tag == mRefreshPosition) {
            mRefreshPosition = -1;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    /**
     * Takes effect only on the next notifyDataSetChanged, and only for a page whose tag matches
     * the value.
     */
    public void setRefreshPosition(int refreshPosition) {
        mRefreshPosition = refreshPosition;
    }

    /**
     * Recycles every live cached bitmap and empties the map. Later beautifyPhoto calls re-decode
     * or re-filter, and getBeautifiedBitmap returns null until they finish.
     */
    public void recycleAllBeautifiedBitmap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24087, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for(Bitmap bitmap : mBeautifyBitmapMap.values()){
            if(bitmap != null && !bitmap.isRecycled()){
                bitmap.recycle();
            }
        }
        mBeautifyBitmapMap.clear();
    }
}
