/*
 * Extends the drawee view so that it paints its own default placeholder under Fresco's content and
 * can match its aspect ratio to the loaded image. inflateHierarchy reads the useDefaultPlaceHolder
 * flag and the standard placeholderImage attribute. It then moves the placeholder out of the
 * hierarchy into placeHolderDrawable and keeps that drawable sized to the view through a layout
 * listener, and onDraw paints it while the hierarchy has no image. setImageAsImageRatio loads a
 * URL with controllerListener, which resets the aspect ratio from each intermediate and final
 * image.
 */
package com.ralsavex.check.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.check.base.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 带默认占位图的ZZSimpleDraweeView，可使用控制器按图片真实宽高比设置控件宽高比
 */
public class CheckSimpleDraweeView extends ZZSimpleDraweeView {

    static {
        checkInit();
    }

    /**
     * 自动使用默认加载背景（除非 useDefaultPlaceHolder 设为 false）
     */
    private boolean useDefaultPlaceHolder = true;

    /**
     * 默认加载背景
     */
    private Drawable placeHolderDrawable;


    public CheckSimpleDraweeView(Context context) {
        super(context);
    }

    public CheckSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateHierarchy(Context context, AttributeSet attrs) {
        // The base hierarchy is built first, so setupHierarchy adjusts an existing hierarchy
        // rather than replacing it.
        super.inflateHierarchy(context, attrs);

        // 读取自定义属性
        TypedArray checkAttr = context.obtainStyledAttributes(
                attrs,
                R.styleable.CheckSimpleDraweeView
        );

        // 读取占位图属性
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.GenericDraweeHierarchy
        );

        setupHierarchy(checkAttr, a);
        // Both typed arrays are recycled only after setupHierarchy has finished reading them.
        checkAttr.recycle();
        a.recycle();
    }

    /**
     * 初始化Hierarchy
     */
    private void setupHierarchy(TypedArray checkAttr, TypedArray a) {
        useDefaultPlaceHolder = checkAttr.getBoolean(
                R.styleable.CheckSimpleDraweeView_useDefaultPlaceHolder,
                true
        );

        if (useDefaultPlaceHolder) {
            // 只需要读取占位图，其他属性还是使用自身设置
            placeHolderDrawable = a.getDrawable(
                    R.styleable.GenericDraweeHierarchy_placeholderImage
            );

            GenericDraweeHierarchy placeHolder = getHierarchy();
            // A placeholderImage attribute set in XML takes precedence; without one, the module's
            // default image is loaded.
            if (placeHolderDrawable == null) {
                // From Lollipop the overload that takes a theme is used, here with a null theme;
                // older versions only have the one-argument form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    placeHolderDrawable = getResources().getDrawable(R.drawable.check_base_image_default, null);
                } else {
                    placeHolderDrawable = getResources().getDrawable(R.drawable.check_base_image_default);
                }
            }
            // 自定义绘制Drawable
            placeHolder.setPlaceholderImage(null);

            placeHolder.setFadeDuration(200);
        }

        // The listener is registered whether or not the flag is set. With the flag off,
        // placeHolderDrawable stays null and the listener does nothing. Bounds are relative to the
        // view, so l=10, r=110, t=0, b=50 gives 100 by 50.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (placeHolderDrawable != null) {
                    placeHolderDrawable.setBounds(0, 0, r - l, b - t);
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getHierarchy() != null) {
            // Painted before super.onDraw so that a loaded image covers it. Once an image is
            // present, hasImage turns true and this extra draw stops.
            if (!getHierarchy().hasImage() && placeHolderDrawable != null) {
                placeHolderDrawable.draw(canvas);
            }
        }

        super.onDraw(canvas);
    }

    ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
            // The height check avoids a division by zero. An 800 by 600 image sets a ratio of
            // 1.333; an intermediate image sets the ratio early and the final image sets it again.
            if (imageInfo != null && imageInfo.getHeight() > 0) {
                setAspectRatio((imageInfo.getWidth() * 1.0f) / imageInfo.getHeight());
            }
        }

        @Override
        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            if (imageInfo != null && imageInfo.getHeight() > 0) {
                setAspectRatio((imageInfo.getWidth() * 1.0f) / imageInfo.getHeight());
            }
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            // A failure is only logged, so the aspect ratio keeps its previous value and the
            // placeholder stays visible.
            Logger.d("%s -> onFailure %s", "setImageAsImageRatio", throwable.getMessage());
        }
    };

    /**
     * 根据真实宽高比重新设定SDV宽高比
     *
     * @param url 图片链接
     */
    public void setImageAsImageRatio(String url) {
        // Passing the old controller lets Fresco reuse it instead of building a fresh one for each
        // URL.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .setUri(url)
                .build();
        setController(controller);
    }
}
