/*
 * Fresco drawee view that makes sure Fresco is initialized whenever one is constructed, and that
 * reports each finished image load to monitors. setImageURI builds a controller with a listener.
 * When the final image is set, that listener posts a runnable to the view, which hands the view,
 * the controller id, the URI string and the ImageInfo to each callback registered in
 * SimpleDraweeMonitor. The runnable is kept in a field, so detaching the drawee can remove it from
 * the queue before it runs. Most other overrides only add a Robust patch hook before delegating to
 * the base view.
 */
package com.ralsavex.uilib.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.buglyutil.impl.UtilExport;
import com.ralsavex.module.coreutils.Utils;

import app.util.text.StringUtils2;
import ui.popup.StyleableAttrs;
import app.imagepipeline.PipelineConfigProvider;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class ZZSimpleDraweeView extends SimpleDraweeView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Caller-supplied tag kept only for getTraceTag; nothing in this class reads it.
     */
    private String mTraceTag;
    /**
     * The most recently posted report runnable; each new report replaces this reference, so
     * removal on detach targets only the latest one.
     */
    private Runnable mCalculateReportRunnable;

    public ZZSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        // Runs after the base constructor on every construction path and returns at once when
        // Fresco is already set up.
        checkInit();
    }

    private void parseRound() {
    }

    public ZZSimpleDraweeView(Context context) {
        super(context);
        checkInit();
    }

    public ZZSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkInit();
    }

    public ZZSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkInit();
    }

    private void checkDefaultConfig(Context context, AttributeSet attrs) {
        // Returns early on a patch, or when either argument is null, because styled attributes
        // cannot be read without both.
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 91322, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported || context == null || attrs == null) {
            return;
        }
        int fadeDuration = 0;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ui.popup.StyleableAttrs.GenericDraweeHierarchy);
        try {
            // Scans only the attributes actually present in XML, so fadeDuration stays 0 when the
            // attribute is absent.
            for (int i = 0, n = typedArray.getIndexCount(); i < n; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == StyleableAttrs.GenericDraweeHierarchy_fadeDuration) {
                    fadeDuration = typedArray.getInt(attr, 0);
                }
            }
        } finally {
            // Recycled in finally, so the TypedArray returns to the pool even if reading throws.
            typedArray.recycle();
        }
        // Zero means the attribute was absent or set to 0, and in both cases the fade is turned
        // off: no attribute gives setFadeDuration(0), while fadeDuration 300 leaves the hierarchy
        // as built.
        if (getHierarchy() != null && fadeDuration == 0) {
            getHierarchy().setFadeDuration(0);
        }
    }

    /**
     * Patch hook only, then the normal draw; the layout, visibility and attach overrides below
     * follow the same pattern.
     */
    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 91323, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Primitive arguments are boxed for the patch proxy, with the boolean passed as a Byte of
        // 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 91327, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 91324, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91325, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityAggregated(isVisible);
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
    }

    /**
     * Static and idempotent, because Fresco.hasBeenInitialized prevents a second initialize. Setup
     * uses the application from the core utils holder and the shared pipeline config.
     */
    public static void checkInit() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 91328, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (Fresco.hasBeenInitialized()) {
            return;
        }
        try {
            Fresco.initialize(Utils.Holder.util.getApplication(), PipelineConfigProvider.getPipelineConfig());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public void setImageDrawableId(int drawableId) {
        if (PatchProxy.proxy(new Object[]{new Integer(drawableId)}, this, changeQuickRedirect, false, 91329, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setImageURI(Uri.parse(StringUtils2.newBuilderWithString("res://").append(getContext().getPackageName()).append("/").append(drawableId).toString()));
    }

    @Override
    public void setImageURI(final Uri uri, Object obj) {
        if (PatchProxy.proxy(new Object[]{uri, obj}, this, changeQuickRedirect, false, 91330, new Class[]{Uri.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any exception while building or setting the controller falls back to the base
        // setImageURI, which loads the image without the reporting listener.
        try {
            // Passing the current controller as the old one lets Fresco reuse it, and obj becomes
            // the caller context.
            setController(getControllerBuilder().setControllerListener(new ControllerListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRelease(String str) {
                }

                @Override
                public void onSubmit(String str, Object obj) {
                }

                @Override
                public void onFinalImageSet(String id, Object imageInfoObject, Animatable animatable) {
                    if (PatchProxy.proxy(new Object[]{id, imageInfoObject, animatable}, this, changeQuickRedirect, false, 91339, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Expects the pipeline to deliver an ImageInfo; any other type would throw
                    // ClassCastException here.
                    ImageInfo iv = (ImageInfo) imageInfoObject;
                    // A second patch hook, covering the typed form of this callback.
                    if (PatchProxy.proxy(new Object[]{id, iv, animatable}, this, changeQuickRedirect, false, 91337, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ImageInfo imageInfo = iv;
                    String uriString;
                    // Reports the URI captured when the controller was built; a null URI is
                    // reported as a null string.
                    if (uri == null) {
                        uriString = null;
                    } else {
                        uriString = uri.toString();
                    }
                    imageInfoReport(id, uriString, imageInfo);
                }

                @Override
                public void onIntermediateImageSet(String str, Object imageInfo) {
                    if (PatchProxy.proxy(new Object[]{str, imageInfo}, this, changeQuickRedirect, false, 91338, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ImageInfo imageInfo2 = (ImageInfo) imageInfo;
                }

                @Override
                public void onFailure(String str, Throwable th) {
                }

                @Override
                public void onIntermediateImageFailed(String str, Throwable th) {
                }
            }).setCallerContext(obj).setUri(uri).setOldController(getController()).build());
        } catch (Exception e) {
            super.setImageURI(uri, obj);
            e.printStackTrace();
        }
    }

    /**
     * Reporting is deferred to the view's message queue instead of running inside the Fresco
     * callback.
     */
    private void imageInfoReport(final String id, final String imagePath, final ImageInfo imageInfo) {
        if (PatchProxy.proxy(new Object[]{id, imagePath, imageInfo}, this, changeQuickRedirect, false, 91332, new Class[]{String.class, String.class, ImageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mCalculateReportRunnable = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91340, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Iterate over a copy of the registered callbacks
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, SimpleDraweeMonitor.changeQuickRedirect, true, 91310, new Class[0], LinkedHashSet.class);
                // A patch may supply the set; otherwise the registered callbacks are copied in
                // their current order, so adding or removing callbacks during delivery does not
                // disturb the iteration.
                LinkedHashSet<SimpleDraweeMonitor.FetchResultCallback> callbacks = result.isSupported
                        ? (LinkedHashSet<SimpleDraweeMonitor.FetchResultCallback>) result.result
                        : new LinkedHashSet<>(SimpleDraweeMonitor.fetchResultCallbacks);
                Iterator<SimpleDraweeMonitor.FetchResultCallback> it = callbacks.iterator();
                while (it.hasNext()) {
                    SimpleDraweeMonitor.FetchResultCallback calculate = it.next();
                    // Each callback is isolated: a Throwable from one is reported, the rest still
                    // run, and sufRunMethod below is always reached.
                    try {
                        calculate.onFetchResult(ZZSimpleDraweeView.this, id, imagePath, imageInfo);
                    } catch (Throwable th) {
                        UtilExport.ANDROID.postCatchException("imageInfoReport err", th);
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };
        post(this.mCalculateReportRunnable);
    }

    private void removeCalculateReportRunnable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91331, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Runnable runnable = this.mCalculateReportRunnable;
        if (runnable != null) {
            // Drops the runnable only if it has not run yet; a runnable that has already executed
            // is unaffected.
            removeCallbacks(runnable);
        }
    }

    public void setTraceTag(String traceTag) {
        this.mTraceTag = traceTag;
    }

    public String getTraceTag() {
        return this.mTraceTag;
    }

    public void notifyRoundParamsChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        parseRound();
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91335, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        // Removal follows the base detach, so no report for this view runs after it detaches.
        removeCalculateReportRunnable();
    }

    @Override
    public void setController(@Nullable DraweeController controller) {
        if (PatchProxy.proxy(new Object[]{controller}, this, changeQuickRedirect, false, 91333, new Class[]{DraweeController.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setController(controller);
        parseRound();
    }
}
