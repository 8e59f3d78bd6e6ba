/*
 * Binds a layout that has several root views. The constructors take a View array, mapBindings
 * fills five slots across all the roots, and the first root is handed to ViewDataBinding as the
 * root view. Slots 0 to 3 hold the three images and the frame layout, taken from views tagged in
 * the layout, and slot 4 holds the flipper, found by R.id.en7. In the rebind cycle, invalidateAll
 * sets the flags to 2 and requests a rebind, and executeBindings clears them. setVariable accepts
 * only variable id 11.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.kickhome.vo.KickHomePageIndexVo;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class KickHomeTopBarBindingImpl extends KickHomeTopBarBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    static {
        // Only slot 4 is found by id; slots 0 to 3 come from view tags, which is why the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.en7, 4);
    }

    public KickHomeTopBarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // 5 slots: the images in 0 to 2, the frame layout in 3 and the flipper in 4.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 5, null, sViewsWithIds));
    }

    private KickHomeTopBarBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // viewArr[0] becomes the root view. objArr[3] fills the frame layout parameter, objArr[0]
        // to objArr[2] fill the first, second and third images, and objArr[4] fills the flipper.
        super(dataBindingComponent, viewArr[0], 0, (ZZFrameLayout) objArr[3], (ZZSimpleDraweeView) objArr[0], (ZZSimpleDraweeView) objArr[1], (ZZSimpleDraweeView) objArr[2], (AdapterViewFlipper) objArr[4]);
        this.mDirtyFlags = -1;
        // The binding tags on these four views were needed only for mapping, so they are cleared
        // here.
        this.frameLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        // Tags every root in the array with this binding, so the binding can be found from any of
        // them.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass binds nothing to views and only resets the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // A patch that supports this method replaces it, so no flag is set and no rebind is
        // requested.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5223, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // 2 is nonzero, so hasPendingBindings returns true until the next pass.
                this.mDirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        Object[] objArr = {new Integer(i), obj};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 5224, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Any id other than 11 returns false, which tells the caller that this layout does not
        // declare that variable.
        if (11 != i) {
            return false;
        }
        // A non-null obj of another type throws ClassCastException here; null passes the cast and
        // true is still returned.
        KickHomePageIndexVo kickHomePageIndexVo = (KickHomePageIndexVo) obj;
        return true;
    }

    @Override
    public void setPageIndex(@Nullable KickHomePageIndexVo kickHomePageIndexVo) {
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
