/*
 * Fills the ad card's views from the game-ad and native-ad variables, driven by a bit mask of
 * pending changes. Each of those two setters stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the mask under the lock and updates
 * only the view groups whose bits are set. Bit 0x2 marks the game ad, 0x4 the native ad and 0x8 a
 * full refresh, so the masks 0xa and 0xc select the game block and the ad block; the constructor
 * ends with invalidateAll, so the first pass refreshes both blocks.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;

import app.home.BindingAdaptersKt;

public class ItemSearchResultMimoAdCardBindingImpl extends ItemSearchResultMimoAdCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression are found by id and placed at slots 8,
        // 9 and 10 of the 11-slot bindings array.
        sViewsWithIds.put(R.id.a0l, 8);
        sViewsWithIds.put(R.id.enh, 9);
        sViewsWithIds.put(R.id.eng, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView4;
    private long mDirtyFlags = -1;

    public ItemSearchResultMimoAdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 views, and the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemSearchResultMimoAdCardBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Slots 8, 10 and 9 come from sViewsWithIds and feed clMimoAdTop, tvAdMark and tvAdName;
        // the other slots are views tagged by the layout's binding expressions, with slot 0 as the
        // root.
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
        // Drops the tag that mapBindings matched on, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sdvAdIcon.setTag(null);
        this.sdvAdPic.setTag(null);
        this.sdvGame.setTag(null);
        this.tvAdTitle.setTag(null);
        this.tvGameDesc.setTag(null);
        this.tvGameTitle.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9582, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Overwrites the mask instead of ORing into it; 0x8 alone satisfies both block tests
            // in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, including the initial -1 that stands until
            // invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 9583, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Ids other than 39, 12 and 28 store nothing and return false; a value of the wrong type
        // for a matched id throws ClassCastException at the cast.
        if (39 == variableId) {
            setResultVo((com.dortefen.ralsavex.vo.search.SearchResultVo) variable);
        } else if (12 == variableId) {
            setGameVo((com.ralsavex.ad.mimoad.vo.MimoGameAdVo) variable);
        } else if (28 == variableId) {
            setMiAdVo((com.ralsavex.ad.mimoad.vo.MimoAdVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameVo(@Nullable MimoGameAdVo gameVo) {
        if (PatchProxy.proxy(new Object[]{gameVo}, this, changeQuickRedirect, false, 9584, new Class[]{MimoGameAdVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mGameVo = gameVo;
        synchronized (this) {
            // Example: with the mask at 0 after a pass, this leaves 0x2, which matches 0xa but not
            // 0xc, so only the game views are rebound.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 12, that setVariable routes to setGameVo.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setMiAdVo(@Nullable MimoAdVo miAdVo) {
        if (PatchProxy.proxy(new Object[]{miAdVo}, this, changeQuickRedirect, false, 9585, new Class[]{MimoAdVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMiAdVo = miAdVo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setResultVo(@Nullable SearchResultVo resultVo) {
        // Sets no dirty bit and requests no rebind, so changing only the result updates no view.
        this.mResultVo = resultVo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no field change ever
        // marks the card dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9586, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the mask in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own pass, instead of the change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent
        // pair.
        com.ralsavex.ad.mimoad.vo.MimoGameAdVo gameVo = mGameVo;
        com.ralsavex.ad.mimoad.vo.MimoAdVo miAdVo = mMiAdVo;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null game ad still reaches all four calls, and each receives null in place of the
            // picture, subtitle and title.
            com.ralsavex.searchresult.adapter.viewholder.SearchMimoAdCardViewHolder.searchMimoGameClick(this.mboundView4, gameVo);
            com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter.loadImageUrl(this.sdvGame, (gameVo != null ? gameVo.getPic() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameDesc, (gameVo != null ? gameVo.getSubTitle() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameTitle, (gameVo != null ? gameVo.getTitle() : null));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each step of the chain falls back to null, so a missing ad or native ad yields a
            // null description and a null icon URL.
            NativeAdData nav = (miAdVo != null) ? miAdVo.getNativeAd() : null;
            String num = (nav != null) ? nav.getDesc() : null;
            String navString = (nav != null) ? nav.getIconUrl() : null;
            // Example: a description of null or "" gives true and the title becomes INVISIBLE; any
            // non-empty text gives false and VISIBLE.
            boolean textIsEmpty = (num == null) ? true : android.text.TextUtils.isEmpty(num);
            if ((dirtyFlags & 0xcL) != 0) {
                if (textIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The title keeps its space but is hidden when the ad has no description
            int titleVisibility = textIsEmpty ? View.INVISIBLE : View.VISIBLE;

            com.ralsavex.searchresult.adapter.viewholder.SearchMimoAdCardViewHolder.loadImageUrlHasHolder(this.sdvAdIcon, navString);
            BindingAdaptersKt.bindMimoAdImage(this.sdvAdPic, miAdVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTitle, num);
            this.tvAdTitle.setVisibility(titleVisibility);
        }
    }
}
