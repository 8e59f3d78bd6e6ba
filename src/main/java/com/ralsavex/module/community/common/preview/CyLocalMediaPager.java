/*
 * Shows a swipeable full-screen preview of media items. Each type 0 item gets a zoomable image
 * page loaded with Fresco, and any other type gets an empty page; the pages sit under a header
 * with a back button and an "n / total" title, above a list of a post's products. setMedia or
 * setMediaList keeps the caller's list, getConvertMediaVos rewrites URL image paths from /tiny/ to
 * /big/, and pushMedia copies the result into the adapter, rebuilds all pages and calls
 * onPageSelected(firstPosition) to refresh the title. Photo-page clicks forwarded by the adapter,
 * and clicks on the back button id, reach onClick, which calls the dismiss listener; pager events
 * are forwarded to pageChangeListener. Most methods first call PatchProxy.proxy and skip their own
 * body when its result reports isSupported.
 */
package com.ralsavex.module.community.common.preview;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.R;
import com.ralsavex.module.community.business.detail.vo.CyPostDetailVo;
import com.ralsavex.module.community.business.detail.vo.CyProductInfoListModuleVo;
import com.ralsavex.module.community.business.detail.vo.CyProductInfoVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.vo.MediaVo;

import app.platform.base.preview.ImageLoadListener;
import app.platform.base.preview.PhotoLongClickListener;
import app.platform.base.preview.PhotoTapListener;
import app.platform.base.preview.ViewTapListener;
import app.platform.base.preview.ProgressWheelDrawable;
import app.common.base.player.VideoPlayerManager;
import app.platform.base.preview.TraceHelper;
import app.platform.util.core.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Extends FrameLayout so the inflated layout becomes its child, and serves as its own pager's
 * page-change listener and as the click target the adapter forwards to.
 */
@NBSInstrumented
public class CyLocalMediaPager extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Static redirect passed to this class's PatchProxy.proxy calls; the proxy's result decides
     * whether a method body runs or the proxy's result is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callback run from onClick for the photo-view and back-button ids; set through
     * setOnDismissListener.
     */
    public interface PageDismissLister {
        void onDismiss();
    }

    public Context context;
    public LayoutInflater inflater;

    public HackyViewPager viewPager;
    public MediaPagerAdapter adapter;

    /**
     * When true, the pager has no BELOW rule and starts at the top of the layout, under the
     * header; changed through setTransparentHeader.
     */
    public boolean transparentHeader;
    public ZZRelativeLayout headerLayout;
    public ZZImageView backButton;
    public ZZTextView titleView;

    public ZZRecyclerView goodsRecyclerView;
    public CyImagePreviewGoodsAdapter goodsAdapter;

    public IImageLongClickListener imageLongClickListener;
    /**
     * The caller's list as last passed to setMedia or setMediaList, kept by reference.
     * instantiateItem reads items from it by position, while getCount uses the adapter's own copy,
     * so the two must hold the same items.
     */
    public List<MediaVo> mediaList;
    /**
     * Per-position text read with AppUtils.list().getItem in instantiateItem, so it only affects
     * pages built after it is set.
     */
    public List<String> mediaDescriptions;

    public ViewPager.OnPageChangeListener pageChangeListener;
    public PageDismissLister dismissListener;
    /**
     * A value of -1 (the default) or 1 attaches a long-click listener to each photo page; any
     * other value leaves photo pages without one.
     */
    public int longClickMode = -1;
    public String fromWhere;
    /**
     * Shown only while goodsAdapter has items after setCyPostDetailVo, and hidden otherwise.
     */
    public View goodsCoverView;

    public CyLocalMediaPager(Context context) {
        this(context, null);
    }

    public CyLocalMediaPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and wires the pager before the header and product list
     * are looked up. The adapter starts with no list, so getCount is 0 and no page exists until
     * setMedia or setMediaList runs.
     */
    public CyLocalMediaPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        inflater.inflate(R.layout.cy_local_image_pager_version_two, this);
        viewPager = findViewById(R.id.image_pager_viewpager);
        // The pager reports to this view, which shows the title and then forwards each event to
        // pageChangeListener.
        viewPager.setOnPageChangeListener(this);
        adapter = new MediaPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Clicks the adapter forwards land in onClick below.
        adapter.clickListener = this;

        // Same rule as the transparent case of setTransparentHeader: anchoring BELOW to id 0
        // removes the rule so the pager can start under the header.
        if (transparentHeader && viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) viewPager.getLayoutParams()).addRule(RelativeLayout.BELOW, 0);
        }

        headerLayout = findViewById(R.id.image_pager_headlayout);
        // Header clicks reach onClick but match neither checked id, so they are only passed to the
        // tracking hooks and do not dismiss.
        headerLayout.setOnClickListener(this);
        backButton = findViewById(R.id.back_btn);
        titleView = findViewById(R.id.image_pager_title);
        goodsRecyclerView = findViewById(R.id.rv_goods);
        goodsAdapter = new CyImagePreviewGoodsAdapter(context, fromWhere);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        goodsRecyclerView.setAdapter(goodsAdapter);
        // Snaps the product list so that, after a fling, it settles on one item instead of
        // stopping between items.
        new LinearSnapHelper().attachToRecyclerView(goodsRecyclerView);

        goodsCoverView = findViewById(R.id.view_rv_cover);
    }


    @Override
    public void onClick(View v) {
        // Both recognised ids end in the same dismissListener call; any other id only goes through
        // the tracking hooks.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50352, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the handler; the early return above skips both.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int vId = v.getId();
        if (vId == R.id.image_pager_item_photoview) {
            // photo view
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        } else if (vId == R.id.back_btn) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The shared video player is released only after the superclass has finished detaching.
        super.onDetachedFromWindow();
        VideoPlayerManager.release();
    }

    /**
     * Inner adapter, so it can read the outer mediaList, mediaDescriptions, inflater and
     * longClickMode. Each page is a single View that serves both as the key object and as the
     * child added to the container, which is why destroyItem and isViewFromObject use it directly.
     */
    @NBSInstrumented
    public class MediaPagerAdapter extends PagerAdapter implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Page reported to onPageSelected after each update; set by setFirstPosition and 0 by
         * default.
         */
        public int firstPosition;
        public View.OnClickListener clickListener;
        /**
         * The adapter's own list, cleared and refilled by update; getCount reads only this list.
         */
        public List<MediaVo> mediaList;

        public void destroyItem(ViewGroup container, int position, Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 50367, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            container.removeView((View) object);
        }

        public int getCount() {
            PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50368, new Class[0], Integer.TYPE);
            if (_proxyResult.isSupported) {
                return ((Integer) _proxyResult.result).intValue();
            }
            // Before the first update this list is null, so the pager shows no pages.
            return mediaList != null ? mediaList.size() : 0;
        }

        /**
         * Every already-built page is reported as gone, so after notifyDataSetChanged all pages
         * are built again and show the new content.
         */
        public int getItemPosition(Object object) {
            PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 50373, new Class[]{Object.class}, Integer.TYPE);
            if (_proxyResult.isSupported) {
                return ((Integer) _proxyResult.result).intValue();
            }
            return POSITION_NONE;
        }

        /**
         * Builds the page for a position. Type 0 items get an inflated image page, and any other
         * type gets a blank View, so each position still has a page. The view is tagged with its
         * position and inserted at index 0 of the container.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 50369, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (_proxyResult.isSupported) {
                return _proxyResult.result;
            }
            // Reads the outer list, not the adapter copy; after pushMedia both hold the same
            // objects in the same order, so the positions agree.
            MediaVo vo = CyLocalMediaPager.this.mediaList.get(position);
            String description = AppUtils.list().getItem(mediaDescriptions, position);

            View imageItem = null;
            if (vo.getType() == 0) {
                imageItem = inflater.inflate(R.layout.cy_image_pager_item, container, false);
                // A second proxy check guards the image setup; when it reports isSupported, the
                // inflated page is added without its own load.
                if (!PatchProxy.proxy(new Object[]{imageItem, vo, description, new Integer(position)}, this, changeQuickRedirect, false, 50370, new Class[]{View.class, MediaVo.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    final String imagePath;
                    // Type 0 content is cast to String, so an image item must carry a String path
                    // or URL.
                    imagePath = (String) vo.getContent();

                    final String uri;
                    if (isLocalPath(imagePath)) {
                        uri = "file://" + imagePath;
                    } else {
                        uri = imagePath;
                    }
                    final ZZTextView descriptionView = imageItem.findViewById(R.id.image_pager_item_description);
                    // The description starts cleared and hidden; ImageLoadListener receives both
                    // the text and its view.
                    descriptionView.setText("");
                    descriptionView.setVisibility(GONE);
                    final ExcellentDraweeView photoView = imageItem.findViewById(R.id.image_pager_item_photoview);
                    photoView.setOnPhotoTapListener(new PhotoTapListener(this, photoView));
                    photoView.setOnViewTapListener(new ViewTapListener(this, photoView));
                    final ProgressWheel wheel = imageItem.findViewById(R.id.progress_wheel);
                    // The wheel starts visible at 0% for sources that isLocalPath rejects and is
                    // hidden for local ones.
                    if (isLocalPath(uri)) {
                        wheel.setVisibility(GONE);
                    } else {
                        wheel.setVisibility(VISIBLE);
                        wheel.setProgress(0);
                        wheel.setText("0%");
                    }

                    if (longClickMode == -1 || longClickMode == 1) {
                        photoView.setOnLongClickListener(new PhotoLongClickListener(this, position));
                    }

                    ImageLoadListener controllerListener = new ImageLoadListener(this, wheel, photoView, description, descriptionView);

                    Uri imageUri = Uri.parse(uri);
                    // ResizeOptions(800, 800) asks Fresco to decode the image downscaled toward
                    // 800 by 800, which bounds the bitmap size for large photos.
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imageUri)
                            .setResizeOptions(new ResizeOptions(800, 800))
                            .build();
                    AbstractDraweeController controller;
                    if (UriUtil.isLocalFileUri(imageUri)) {
                        // Tap-to-retry is off, and setOldController lets Fresco reuse the view's
                        // existing controller.
                        controller =
                                Fresco.newDraweeControllerBuilder()
                                        .setImageRequest(request)
                                        .setControllerListener(controllerListener)
                                        .setTapToRetryEnabled(false)
                                        .setOldController(photoView.getController())
                                        .build();
                    } else {
                        controller =
                                Fresco.newDraweeControllerBuilder()
                                        .setImageRequest(request)
                                        .setControllerListener(controllerListener)
                                        .setTapToRetryEnabled(false)
                                        .setOldController(photoView.getController())
                                        .build();
                    }
                    // The image is fit-centered, a failed load shows publish_fail stretched with
                    // FIT_XY, and ProgressWheelDrawable ties Fresco's progress to the wheel.
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .setFailureImage(context.getResources().getDrawable(R.drawable.publish_fail), ScalingUtils.ScaleType.FIT_XY)
                            .setProgressBarImage(new ProgressWheelDrawable(this, wheel)).build();

                    // If attaching the controller or hierarchy runs out of memory, the error is
                    // printed and garbage collection is requested twice around finalization; the
                    // page is still added and returned.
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
            if (imageItem == null) {
                imageItem = new View(container.getContext());
            }
            imageItem.setTag(position);
            container.addView(imageItem, 0);
            return imageItem;
        }

        public boolean isViewFromObject(View view, Object o) {
            PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[]{view, o}, this, changeQuickRedirect, false, 50371, new Class[]{View.class, Object.class}, Boolean.TYPE);
            if (_proxyResult.isSupported) {
                return ((Boolean) _proxyResult.result).booleanValue();
            }
            // A page matches its key only when they are the same view object, as instantiateItem
            // returns the view itself.
            return view.equals(o);
        }

        /**
         * Nothing about the pages is kept across a state save, and restoreState ignores what it
         * receives.
         */
        public Parcelable saveState() {
            return null;
        }

        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        public void startUpdate(View arg0) {
        }

        public void finishUpdate(View arg0) {
        }

        /**
         * Forwards to clickListener, which the outer constructor sets to the pager view, so these
         * clicks end in the outer onClick.
         */
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 50372, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * Static entry used by setMedia and setMediaList; it passes its own proxy check before
         * calling update.
         */
        public static void pushMedia(MediaPagerAdapter adapter, List<MediaVo> list) {
            if (PatchProxy.proxy(new Object[]{adapter, list}, null, changeQuickRedirect, true, 50376, new Class[]{MediaPagerAdapter.class, List.class}, Void.TYPE).isSupported) {
                return;
            }
            adapter.update(list);
        }

        /**
         * Reuses the adapter's list between calls and treats a null input as empty.
         * notifyDataSetChanged rebuilds the pages because getItemPosition reports POSITION_NONE.
         * The outer onPageSelected(firstPosition) then refreshes the title and listener, but does
         * not move the pager; setImagePosition does that.
         */
        private void update(List<MediaVo> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 50374, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            if (this.mediaList == null) {
                this.mediaList = new ArrayList<>();
            } else {
                this.mediaList.clear();
            }
            if (list != null) {
                this.mediaList.addAll(list);
            }
            notifyDataSetChanged();
            CyLocalMediaPager.this.onPageSelected(firstPosition);
        }
    }

    public static boolean isLocalPath(String imagePath) {
        PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[]{imagePath}, null, changeQuickRedirect, true, 50366, new Class[]{String.class}, Boolean.TYPE);
        if (_proxyResult.isSupported) {
            return ((Boolean) _proxyResult.result).booleanValue();
        }
        PatchProxyResult _innerProxyResult = PatchProxy.proxy(new Object[]{imagePath}, null, changeQuickRedirect, true, 50365, new Class[]{String.class}, Boolean.TYPE);
        if (_innerProxyResult.isSupported) {
            return ((Boolean) _innerProxyResult.result).booleanValue();
        }
        return !(TextUtils.isEmpty(imagePath) || AppUtils.url().isUrl(imagePath));
    }

    /**
     * Returns a new list holding the same MediaVo objects. For a type 0 item whose content isUrl
     * accepts, each "/tiny/" becomes "/big/", so .../tiny/x.jpg turns into .../big/x.jpg. The new
     * path is written back into the object, so the caller's items change too. A null mediaList
     * gives null, which update treats as empty.
     */
    private List<MediaVo> getConvertMediaVos() {
        PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50359, new Class[0], List.class);
        if (_proxyResult.isSupported) {
            return (List) _proxyResult.result;
        }
        if (mediaList == null) {
            return null;
        }
        ArrayList<MediaVo> _medias;
        _medias = new ArrayList<>();
        for (MediaVo media : mediaList) {
            if (media.getType() == 0) {
                String path = (String) media.getContent();
                TextUtils.isEmpty(path);
                if (AppUtils.url().isUrl(path)) {
                    path = path.replace("/tiny/", "/big/");
                }
                media.setContent(path);
            }
            _medias.add(media);
        }
        return _medias;
    }

    /**
     * Keeps _medias by reference and pushes its converted form to the adapter, which rebuilds the
     * pages and reports firstPosition.
     */
    public void setMediaList(List<MediaVo> _medias, List<MediaVo> descriptionList, int position) {
        if (PatchProxy.proxy(new Object[]{_medias, descriptionList, new Integer(position)}, this, changeQuickRedirect, false, 50356, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (_medias != null) {
            for (int index = 0; index < _medias.size(); index++) {
                MediaVo vo = _medias.get(index);
                if (vo != null && vo.getType() == 0) {
                    break;
                }
            }

        }
        mediaList = _medias;
        if (adapter != null) {
            MediaPagerAdapter.pushMedia(adapter, getConvertMediaVos());
        }
    }

    public void setInitVideoPosition(long time) {
        if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 50351, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{adapter, new Long(time)}, null, MediaPagerAdapter.changeQuickRedirect, true, 50375, new Class[]{MediaPagerAdapter.class, Long.TYPE}, Void.TYPE).isSupported) {
            Objects.requireNonNull(adapter);
        }
    }

    /**
     * Read when each page is built, so set it before setMedia for the descriptions to reach the
     * first pages.
     */
    public void setMediaDescription(List<String> descriptions) {
        this.mediaDescriptions = descriptions;
    }

    /**
     * Takes effect only at the next update, so call it before setMedia or setMediaList; it decides
     * which page the title first shows, not which page the pager displays.
     */
    public void setFirstPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 50350, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        adapter.firstPosition = position;
    }

    /**
     * Moves the pager and the title together. With 3 items, position 2 shows the last page and "3
     * / 3", while position 3 is ignored.
     */
    public void setImagePosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 50355, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (viewPager != null && mediaList != null && (mediaList.size() > position)) {
            viewPager.setCurrentItem(position);
            updatePageIndicator(position);
        }
    }

    public void setOnDismissListener(PageDismissLister _dismissListener) {
        this.dismissListener = _dismissListener;
    }

    /**
     * Only forwarded; this view keeps no scroll state of its own.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 50362, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (PatchProxy.proxy(new Object[]{new Integer(arg0), new Float(arg1), new Integer(arg2)}, this, changeQuickRedirect, false, 50360, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(arg0, arg1, arg2);
        }
    }

    /**
     * Also called directly from update with firstPosition, so the title, trace and listener run
     * even without a swipe. An empty list returns early, which keeps updatePageIndicator from
     * running on it.
     */
    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 50361, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.list().isEmpty(mediaList)) {
            return;
        }
        updatePageIndicator(position);
        // Records a slide event on each selection, including the call made from update.
        TraceHelper.trace("pageImageBrowse", "topBigPhotoSlide");
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * Positions are zero-based, so index 0 of 5 items shows "1 / 5". It reads mediaList.size()
     * directly, so a list must be set; onPageSelected and setImagePosition check for one before
     * calling.
     */
    public final void updatePageIndicator(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 50363, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (titleView != null) {
            titleView.setText((position + 1) + " / " + mediaList.size());
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * True clears the BELOW rule so the pager starts at the top, under the header; false puts it
     * below image_pager_headlayout. requestLayout applies the change, and nothing changes unless
     * the pager's params are RelativeLayout params.
     */
    public void setTransparentHeader(boolean isTransparent) {
        if (PatchProxy.proxy(new Object[]{new Byte(isTransparent ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 50358, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.transparentHeader = isTransparent;
        if (viewPager != null && viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            if (isTransparent) {
                params.addRule(RelativeLayout.BELOW, 0);
            } else {
                params.addRule(RelativeLayout.BELOW, R.id.image_pager_headlayout);
            }
            viewPager.requestLayout();
        }
    }

    /**
     * Same flow as setMediaList: stores the caller's list, then pushes the converted copy so the
     * pages rebuild and the title shows firstPosition.
     */
    public void setMedia(List<MediaVo> _medias) {
        if (PatchProxy.proxy(new Object[]{_medias}, this, changeQuickRedirect, false, 50357, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (_medias != null) {
            for (int index = 0; index < _medias.size(); index++) {
                MediaVo vo = _medias.get(index);
                if (vo != null && vo.getType() == 0) {
                    break;
                }
            }

        }
        mediaList = _medias;
        if (adapter != null) {
            MediaPagerAdapter.pushMedia(adapter, getConvertMediaVos());
        }
    }


    public void setImageLongClickListener(IImageLongClickListener listener) {
        this.imageLongClickListener = listener;
    }

    /**
     * Replaces the back button's click handler; a null listener is ignored and the current handler
     * stays.
     */
    public void setOnBackClickListener(View.OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 50353, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (l != null) {
            backButton.setOnClickListener(l);
        }
    }


    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    /**
     * Clears the products first, so a previous post's goods are not left showing. It takes the
     * products of the first content item whose append module has a non-empty list and ignores
     * later items: for items with none, 2 and 3 products, the 2 are shown. A null post or empty
     * content hides the cover and returns.
     */
    public void setCyPostDetailVo(CyPostDetailVo postDetailVo) {
        if (PatchProxy.proxy(new Object[]{postDetailVo}, this, changeQuickRedirect, false, 50354, new Class[]{CyPostDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        goodsAdapter.setData(new ArrayList<CyProductInfoVo>());
        if (postDetailVo == null || AppUtils.list().isEmpty(postDetailVo.getPostContent())) {
            goodsCoverView.setVisibility(View.GONE);
            return;
        }
        List<CyHomeRecommendItemVo> postContent = postDetailVo.getPostContent();
        for (int i = 0; i < postContent.size(); i++) {
            CyProductInfoListModuleVo appendProductModule = postContent.get(i).getAppendProductModule();
            if (appendProductModule != null && !AppUtils.list().isEmpty(appendProductModule.getProductInfoList())) {
                List<CyProductInfoVo> productInfoList = appendProductModule.getProductInfoList();
                goodsAdapter.setData(productInfoList);
                break;
            }
        }
        // If no item had products, goodsAdapter is left empty and the cover is hidden.
        if (goodsAdapter.getItemCount() > 0) {
            goodsCoverView.setVisibility(View.VISIBLE);
        } else {
            goodsCoverView.setVisibility(View.GONE);
        }
    }
}
