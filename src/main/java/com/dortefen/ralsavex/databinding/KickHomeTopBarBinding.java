/*
 * Declares the abstract top bar binding of the home page. It keeps a frame layout, three image
 * views and an AdapterViewFlipper as final fields, assigned in the constructor. Implementations
 * must provide setPageIndex for a KickHomePageIndexVo, which may be null.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.kickhome.vo.KickHomePageIndexVo;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class KickHomeTopBarBinding extends ViewDataBinding {
    /**
     * Has no initializer, so it starts null; the patch proxy reads it to decide whether a
     * replacement body applies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZFrameLayout frameLayout;
    @NonNull
    public final ZZSimpleDraweeView firstImage;
    @NonNull
    public final ZZSimpleDraweeView secondImage;
    @NonNull
    public final ZZSimpleDraweeView thirdImage;

    /**
     * Filled from slot 4, the only view that the implementation finds by id rather than by tag.
     */
    @NonNull
    public final AdapterViewFlipper viewFlipper;

    public KickHomeTopBarBinding(Object obj, View view, int i, ZZFrameLayout frameLayout, ZZSimpleDraweeView firstImage, ZZSimpleDraweeView secondImage, ZZSimpleDraweeView thirdImage, AdapterViewFlipper adapterViewFlipper) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.viewFlipper = adapterViewFlipper;
    }

    /**
     * Callers may pass null, as the annotation allows.
     */
    public abstract void setPageIndex(@Nullable KickHomePageIndexVo kickHomePageIndexVo);
}
