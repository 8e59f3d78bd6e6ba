/*
 * Fresco drawee view that sizes itself to the loaded image's aspect ratio and draws its own
 * placeholder. During hierarchy inflation it reads placeholderImage from the
 * GenericDraweeHierarchy attributes, clears the hierarchy's placeholder, and keeps the drawable
 * itself. A layout listener keeps that drawable's bounds equal to the view size, and onDraw paints
 * it under everything else while the hierarchy has no image. setImageAsImageRatio loads a URL
 * through a controller whose shared listener sets the aspect ratio from each intermediate and
 * final image and logs failures.
 */
package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.module.publish.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class RatioSimpleDraweeView extends ZZSimpleDraweeView {
    public static ChangeQuickRedirect changeQuickRedirect;
    static {
        // Runs the base class's checkInit once when this class loads, before any instance is
        // constructed.
        ZZSimpleDraweeView.checkInit();
    }

    /**
     * Placeholder held outside the hierarchy; null when the XML sets no placeholderImage, in which
     * case neither the layout listener nor onDraw does anything with it.
     */
    private Drawable placeholderDrawable;

    public RatioSimpleDraweeView(Context context) {
        super(context);
    }

    public RatioSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 51177, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        super.inflateHierarchy(context, attrs);
        // The GenericDraweeHierarchy styleable is read again here only to recover
        // placeholderImage; both arrays are recycled right after use, as TypedArray requires.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioSimpleDraweeView);
        final TypedArray hierarchyAttrs = context.obtainStyledAttributes(attrs, R.styleable.GenericDraweeHierarchy);
        applyAttributes(array, hierarchyAttrs);
        array.recycle();
        hierarchyAttrs.recycle();
    }

    private void applyAttributes(TypedArray array, TypedArray hierarchyAttrs) {
        Object[] objArr = {array, hierarchyAttrs};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {TypedArray.class, TypedArray.class};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 51178, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Taken from the attributes rather than from the hierarchy, so this view owns the
        // drawable.
        placeholderDrawable = hierarchyAttrs.getDrawable(R.styleable.GenericDraweeHierarchy_placeholderImage);
        final GenericDraweeHierarchy hierarchy = getHierarchy();
        // Clearing the hierarchy's placeholder avoids drawing it twice, since onDraw paints the
        // saved drawable instead.
        hierarchy.setPlaceholderImage(null);
        // Images fade in over 200 ms.
        hierarchy.setFadeDuration(200);
        // A Drawable has empty bounds by default and would draw nothing, so its bounds are
        // refreshed on every layout.
        addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Object[] objArr2 = {v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)};
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr2 = {View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
                if (PatchProxy.proxy(objArr2, this, changeQuickRedirect2, false, 51181, clsArr2, Void.TYPE).isSupported) {
                    return;
                }
                if (placeholderDrawable != null) {
                    // Bounds are in local coordinates: left 10, right 310, top 0, bottom 200 gives
                    // bounds 0,0,300,200.
                    placeholderDrawable.setBounds(0, 0, right - left, bottom - top);
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 51179, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Drawn only while the hierarchy has no image, and before super.onDraw so the image and
        // overlays paint on top of it.
        if (getHierarchy() != null && !getHierarchy().hasImage() && placeholderDrawable != null) {
            placeholderDrawable.draw(canvas);
        }
        super.onDraw(canvas);
    }

    public void setImageAsImageRatio(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 51180, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passing the old controller lets Fresco reuse it; the shared listener then applies each
        // image's ratio to this view.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .setUri(url)
                .build();
        setController(controller);
    }

    /**
     * One listener instance serves every load started by setImageAsImageRatio.
     */
    ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
            Object[] objArr = {id, imageInfo, anim};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = {String.class, ImageInfo.class, Animatable.class};
            // Heights of zero are skipped, since they would give an infinite or NaN ratio.
            if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 51182, clsArr, Void.TYPE).isSupported && imageInfo != null && imageInfo.getHeight() > 0) {
                // Multiplying by 1.0f forces float division: 800 by 600 gives 1.333 rather than 1,
                // and the drawee view then sizes one dimension from the other.
                setAspectRatio(imageInfo.getWidth() * 1.0f / imageInfo.getHeight());
            }
        }

        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            Object[] objArr = {id, imageInfo};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = {String.class, ImageInfo.class};
            // Progressive or intermediate frames set the ratio early, so the view can reach its
            // final shape before the full image arrives.
            if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 51183, clsArr, Void.TYPE).isSupported && imageInfo != null && imageInfo.getHeight() > 0) {
                setAspectRatio(imageInfo.getWidth() * 1.0f / imageInfo.getHeight());
            }
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            Object[] objArr = {id, throwable};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = {String.class, Throwable.class};
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 51184, clsArr, Void.TYPE).isSupported) {
                return;
            }
            // Only the message is logged; the aspect ratio is left as it was, so the view keeps
            // its previous shape.
            AppLogger.d("%s -> onFailure %s", "setImageAsImageRatio", throwable.getMessage());
        }
    };
}
