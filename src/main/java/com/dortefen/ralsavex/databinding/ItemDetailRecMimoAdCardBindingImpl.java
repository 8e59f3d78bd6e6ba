/*
 * Implements the game-and-native-ad card binding using a bit mask of pending changes. Bit `0x2`
 * marks a new game ad, `0x4` a new native ad and `0x8` a full refresh. The setters OR in their
 * bit, notify property listeners and request a rebind. `executeBindings` then takes and clears the
 * mask under the object lock and refreshes only the view groups whose bits are set. The
 * constructor maps the views, clears their tags and calls `invalidateAll`, so the first pass
 * always binds both groups.
 */
package com.dortefen.ralsavex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;

public class ItemDetailRecMimoAdCardBindingImpl extends ItemDetailRecMimoAdCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to array slots 8 to 10 so
        // `mapBindings` can still find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a0l, 8);
        sViewsWithIds.put(R.id.enh, 9);
        sViewsWithIds.put(R.id.eng, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ItemDetailRecMimoAdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, indices 0 to 10: slots 0 to 7 come from the layout's binding tags
        // and slots 8 to 10 from `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDetailRecMimoAdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: for example slot 8 is `clMimoAdTop`, slot 3 is
        // `sdvAdIcon` and slot 1 is `sdvAdPic`. Each cast must agree with the view type at that
        // slot in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapped, the binding tags are no longer needed, so each bound view's tag is reset to
        // null.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sdvAdIcon.setTag(null);
        this.sdvAdPic.setTag(null);
        this.sdvGame.setTag(null);
        this.tvAdTitle.setTag(null);
        this.tvGameDesc.setTag(null);
        this.tvGameTitle.setTag(null);
        // Stores this binding on the root so later `bind` calls on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first `executeBindings` fills both the game and the
        // native ad views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces rather than ORs the mask. Bit `0x8` alone matches both masks, `0xa` and
                // `0xc`, used in `executeBindings`.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means a rebind is still owed; `executeBindings` resets the
            // mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9038, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Ids 12 and 28 are the same ones the game and native ad setters pass to
        // `notifyPropertyChanged`. An id outside 20, 12 and 28 returns false and leaves the
        // variables untouched.
        if (20 == variableId) {
            setItemVo((SeeAgainItemVo) variable);
        }
        else if (12 == variableId) {
            setGameVo((MimoGameAdVo) variable);
        }
        else if (28 == variableId) {
            setMiAdVo((MimoAdVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVo(@Nullable SeeAgainItemVo ItemVo) {
        // Assigns the field without touching the dirty mask or requesting a rebind.
        this.mItemVo = ItemVo;
    }
    @Override
    public void setGameVo(@Nullable MimoGameAdVo GameVo) {
        if (PatchProxy.proxy(new Object[]{GameVo}, this, changeQuickRedirect, false, 9039, new Class[]{MimoGameAdVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mGameVo = GameVo;
        synchronized(this) {
            // OR keeps any bit already pending; if the native ad bit was set, both groups refresh
            // in the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id that `setVariable` maps to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMiAdVo(@Nullable MimoAdVo miAdVo) {
        if (PatchProxy.proxy(new Object[]{miAdVo}, this, changeQuickRedirect, false, 9040, new Class[]{MimoAdVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMiAdVo = miAdVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9041, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameVoTitle = null;
        java.lang.String gameVoPic = null;
        com.ralsavex.ad.mimoad.vo.MimoGameAdVo gameVo = mGameVo;
        com.ralsavex.ad.mimoad.vo.MimoAdVo miAdVo = mMiAdVo;
        java.lang.String gameVoSubTitle = null;
        boolean miAdVoNativeAdDescEmpty = false;
        com.miui.zeus.mimo.sdk.NativeAdData miAdVoNativeAd = null;
        java.lang.String miAdVoNativeAdDesc = null;
        java.lang.String miAdVoNativeAdIconUrl = null;

        // Mask `0xa` is the game bit plus the full-refresh bit. For example, if only `setGameVo`
        // ran, the flags are `0x2`, which matches `0xa` but not `0xc`, so only the game views are
        // touched.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null game ad leaves title, subtitle and picture null, and they are still
                // pushed to the views below.
                if (gameVo != null) {
                    // read gameVo.title
                    gameVoTitle = gameVo.getTitle();
                    // read gameVo.subTitle
                    gameVoSubTitle = gameVo.getSubTitle();
                    // read gameVo.pic
                    gameVoPic = gameVo.getPic();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // The native ad is read only when the ad itself is present; otherwise it stays
                // null.
                if (miAdVo != null) {
                    // read miAdVo.nativeAd
                    miAdVoNativeAd = miAdVo.getNativeAd();
                }


                // Without a native ad, the description and icon URL stay null.
                if (miAdVoNativeAd != null) {
                    // read miAdVo.nativeAd.desc
                    miAdVoNativeAdDesc = miAdVoNativeAd.getDesc();
                    // read miAdVo.nativeAd.iconUrl
                    miAdVoNativeAdIconUrl = miAdVoNativeAd.getIconUrl();
                }


                // read TextUtils.isEmpty(miAdVo.nativeAd.desc)
                miAdVoNativeAdDescEmpty = TextUtils.isEmpty(miAdVoNativeAdDesc);
            // `TextUtils.isEmpty` is true for both null and "", so a missing ad, a missing native
            // ad or a blank description all count as empty. Bit `0x20` records the empty case and
            // `0x10` the non-empty one.
            if((dirtyFlags & 0xcL) != 0) {
                if(miAdVoNativeAdDescEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The game container and game ad are handed to the click adapter even when the game ad
            // is null.
            com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter.MimoAdCardViewHolder.detailMimoGameClick(this.mboundView4, gameVo);
            com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter.loadImageUrl(this.sdvGame, gameVoPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameDesc, gameVoSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameTitle, gameVoTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon URL may be null when no native ad is present; it is passed through as is.
            com.ralsavex.searchresult.adapter.viewholder.SearchMimoAdCardViewHolder.loadImageUrlHasHolder(this.sdvAdIcon, miAdVoNativeAdIconUrl);
            // The picture adapter receives the whole ad object rather than a URL taken from it.
            app.home.BindingAdaptersKt.bindMimoAdImage(this.sdvAdPic, miAdVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTitle, miAdVoNativeAdDesc);
            // `INVISIBLE` keeps the title's space in the layout. A description of "" gives empty
            // true and `INVISIBLE`, while "Sale" gives `VISIBLE`.
            this.tvAdTitle.setVisibility(((miAdVoNativeAdDescEmpty) ? android.view.View.INVISIBLE : android.view.View.VISIBLE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
