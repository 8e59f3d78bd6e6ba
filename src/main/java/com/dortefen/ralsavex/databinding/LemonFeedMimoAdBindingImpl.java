/*
 * Binds a Mimo native ad (a MimoAdVo) to a feed card made of an icon, a picture and a title.
 * Setting the ad through setVariable or setMiAdVo sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x4. When executeBindings runs, it takes and clears the dirty bits under
 * the instance lock. If either bit was set, it reads the ad's icon URL and description and pushes
 * them to the views. Each public entry point first gives a Robust PatchProxy patch the chance to
 * handle the call and return early.
 */
package com.dortefen.ralsavex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.dortefen.ralsavex.R;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.searchresult.adapter.viewholder.SearchMimoAdCardViewHolder;

import app.home.BindingAdaptersKt;

public class LemonFeedMimoAdBindingImpl extends LemonFeedMimoAdBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.enh and R.id.eng are found by id and placed at slots 4 and 5 of the bindings array;
        // slots 0 to 3 hold the views the constructor casts directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enh, 4);
        sViewsWithIds.put(R.id.eng, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public LemonFeedMimoAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed because the highest index used, 5 (R.id.eng), plus one gives 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LemonFeedMimoAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and the three views bound in executeBindings have their tags cleared once
        // mapBindings has found them.
        this.mboundView0.setTag(null);
        this.sdvAdIcon.setTag(null);
        this.sdvAdPic.setTag(null);
        this.tvAdTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no ad has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests the mask 0x5, which covers
                // both this bit and the miAdVo bit 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 that exists before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        final Object[] __throwawayArg2 = new Object[2];
        __throwawayArg2[0] = variableId;
        __throwawayArg2[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(__throwawayArg2, this, changeQuickRedirect, false, 10355, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 28 selects the ad and 20 the feed item; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (28 == variableId) {
            setMiAdVo((MimoAdVo) variable);
        }
        else if (20 == variableId) {
            setItemVo((LemonFeedItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item: it sets no dirty bit and requests no rebind, so it does not refresh
     * the views by itself.
     */
    public void setItemVo(@Nullable LemonFeedItemVo ItemVo) {
        this.mItemVo = ItemVo;
    }
    public void setMiAdVo(@Nullable MimoAdVo MiAdVo) {
        if (PatchProxy.proxy(new Object[]{MiAdVo}, this, changeQuickRedirect, false, 10356, new Class[]{MimoAdVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMiAdVo = MiAdVo;
        synchronized(this) {
            // Bit 0x1 marks the ad as changed; listeners are then told about property 28, and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setMiAdVo arriving during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MimoAdVo miAdVo = mMiAdVo;
        String nativeAdAdIconUrl = null;
        String nativeAdDesc = null;
        NativeAdData nativeAd = null;
        boolean nativeAdNullAdIconUrlNativeAdIconUrlIsEmpty = false;
        int adIconVISIBILITYGONEVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null ad, or an ad without native data, leaves desc and iconUrl null rather than
            // throwing.
            if (miAdVo != null) {
                // read miAdVo.nativeAd
                nativeAd = miAdVo.getNativeAd();
            }


            // read miAdVo.nativeAd.desc
            if (nativeAd != null) {
                nativeAdDesc = nativeAd.getDesc();
            }
            // read miAdVo.nativeAd.iconUrl
            if (nativeAd != null) {
                nativeAdAdIconUrl = nativeAd.getIconUrl();
            }


            // read TextUtils.isEmpty(miAdVo.nativeAd.desc)
            nativeAdNullAdIconUrlNativeAdIconUrlIsEmpty = TextUtils.isEmpty(nativeAdDesc);
            if((dirtyFlags & 0x5L) != 0) {
                if(nativeAdNullAdIconUrlNativeAdIconUrlIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(miAdVo.nativeAd.desc) ? 4 : 0
            adIconVISIBILITYGONEVISIBLE = ((nativeAdNullAdIconUrlNativeAdIconUrlIsEmpty) ? (4) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four updates run together whenever bit 0x1 or 0x4 was set; with no ad, the icon
            // loader gets a null URL and bindMimoAdImage gets a null MimoAdVo.
            SearchMimoAdCardViewHolder.loadImageUrlHasHolder(this.sdvAdIcon, nativeAdAdIconUrl);
            BindingAdaptersKt.bindMimoAdImage(this.sdvAdPic, miAdVo);
            TextViewBindingAdapter.setText(this.tvAdTitle, nativeAdDesc);
            this.tvAdTitle.setVisibility(adIconVISIBILITYGONEVISIBLE);
        }
    }
}
