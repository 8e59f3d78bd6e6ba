/*
 * This concrete binding maps the card's view tree into slots and tracks changed variables in a bit
 * mask. It copies values from the game and ad objects into the views when the framework calls
 * executeBindings. setGameVo and setMiAdVo each set their own bit and request a rebind, while
 * invalidateAll sets a bit that refreshes both view groups. executeBindings snapshots and clears
 * the mask under the object lock, then refreshes only the groups whose bits are present. The item
 * variable is stored but sets no bit, so it never triggers a refresh.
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
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;
import com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter;
import com.ralsavex.searchresult.adapter.viewholder.SearchMimoAdCardViewHolder;

import app.home.BindingAdaptersKt;

public class ItemEagleDetailRecMimoAdCardBindingImpl extends ItemEagleDetailRecMimoAdCardBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a0l, 8);
        sViewsWithIds.put(R.id.enh, 9);
        sViewsWithIds.put(R.id.eng, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView4;

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills an 11-slot array, which the private constructor unpacks by
     * index.
     */
    public ItemEagleDetailRecMimoAdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemEagleDetailRecMimoAdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange, which ignores
        // every notification. clMimoAdTop, tvAdName and tvAdMark come from the id slots and have
        // no bound values.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (SimpleDraweeView) bindings[3]
                , (SimpleDraweeView) bindings[1]
                , (SimpleDraweeView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings read. setRootTag then records
        // this binding on root, so a later lookup of the same view finds it.
        mboundView0.setTag(null);
        mboundView4 = (ConstraintLayout) bindings[4];
        mboundView4.setTag(null);
        sdvAdIcon.setTag(null);
        sdvAdPic.setTag(null);
        sdvGame.setTag(null);
        tvAdTitle.setTag(null);
        tvGameDesc.setTag(null);
        tvGameTitle.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings fills both the game and ad
        // groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9069, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x8 is contained in both masks tested in executeBindings, 0xa and 0xc, so both
            // groups refresh. Plain assignment discards pending per-variable bits, which the full
            // refresh covers anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, from a setter or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 9070, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Each id routes to exactly one setter, and an unknown id returns false. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        if (20 == variableId) {
            setItemVo((SearchResultVo) variable);
        } else if (12 == variableId) {
            setGameVo((MimoGameAdVo) variable);
        } else if (28 == variableId) {
            setMiAdVo((MimoAdVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVo(@Nullable SearchResultVo ItemVo) {
        // Only the field changes here: no dirty bit, no property notification and no rebind
        // request, so this call refreshes no view.
        this.mItemVo = ItemVo;
    }

    @Override
    public void setGameVo(@Nullable MimoGameAdVo GameVo) {
        if (PatchProxy.proxy(new Object[]{GameVo}, this, changeQuickRedirect, false, 9071, new Class[]{MimoGameAdVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mGameVo = GameVo;
        synchronized (this) {
            // Bit 0x2 marks the game group. For example, on a clean binding the mask becomes 0x2,
            // and 0x2 & 0xa is non-zero while 0x2 & 0xc is 0, so only the game views are rebound.
            mDirtyFlags |= 0x2L;
        }
        // 12 is the same id that setVariable routes to setGameVo. Observers of that property hear
        // of the change before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setMiAdVo(@Nullable MimoAdVo MiAdVo) {
        if (PatchProxy.proxy(new Object[]{MiAdVo}, this, changeQuickRedirect, false, 9072, new Class[]{MimoAdVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMiAdVo = MiAdVo;
        synchronized (this) {
            // Bit 0x4 marks the ad group, which executeBindings tests through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field notification ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9073, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step means a setter running during this
            // pass sets a fresh bit and gets a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a group uses one consistent object even if a
        // setter replaces the field mid-pass.
        final MimoGameAdVo gameVo = mGameVo;
        int branchIndex = 0;
        String gameVoTitle = null;
        final MimoAdVo miAdVo = mMiAdVo;
        String gameVoPic = null;
        NativeAdData miAdVoNativeAd = null;
        String gameVoSubTitle = null;
        String miAdVoNativeAdDesc = null;
        String miAdVoNativeAdIconUrl = null;
        boolean tvAdTitleIsVisible = false;

        // A null gameVo leaves title, subtitle and picture null. Those nulls are still written to
        // the views below, clearing them.
        if ((dirtyFlags & 0xaL) != 0) {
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
            if (miAdVo != null) {
                // read miAdVo.nativeAd
                miAdVoNativeAd = miAdVo.getNativeAd();
            }


            // A null miAdVo and a null nativeAd both leave the description and icon URL null.
            if (miAdVoNativeAd != null) {
                // read miAdVo.nativeAd.desc
                miAdVoNativeAdDesc = miAdVoNativeAd.getDesc();
                // read miAdVo.nativeAd.iconUrl
                miAdVoNativeAdIconUrl = miAdVoNativeAd.getIconUrl();
            }


            // read !TextUtils.isEmpty(miAdVo.nativeAd.desc)
            tvAdTitleIsVisible = !TextUtils.isEmpty(miAdVoNativeAdDesc);
            if ((dirtyFlags & 0xcL) != 0) {
                if (tvAdTitleIsVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read !TextUtils.isEmpty(miAdVo.nativeAd.desc) ? View.VISIBLE : View.INVISIBLE
            branchIndex = tvAdTitleIsVisible ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The container mboundView4 and gameVo, which may be null, are handed to the adapter's
            // static helper on every game refresh, not just the first.
            EagleInfoDetailRecGoodsAdapter.MimoAdCardViewHolder.detailEagleMimoGameClick(mboundView4, gameVo);
            GoodsInfoAdapter.loadImageUrl(this.sdvGame, gameVoPic);
            TextViewBindingAdapter.setText(this.tvGameDesc, gameVoSubTitle);
            TextViewBindingAdapter.setText(this.tvGameTitle, gameVoTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // sdvAdPic receives the whole miAdVo rather than a URL, leaving the choice of image to
            // that helper.
            SearchMimoAdCardViewHolder.loadImageUrlHasHolder(this.sdvAdIcon, miAdVoNativeAdIconUrl);
            BindingAdaptersKt.bindMimoAdImage(this.sdvAdPic, miAdVo);
            TextViewBindingAdapter.setText(this.tvAdTitle, miAdVoNativeAdDesc);
            this.tvAdTitle.setVisibility(branchIndex);
        }
    }
}
