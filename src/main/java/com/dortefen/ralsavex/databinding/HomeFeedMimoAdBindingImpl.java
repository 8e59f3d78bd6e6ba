/*
 * Fills the ad card from the ad value. It copies the native ad's icon URL and description into the
 * icon and title views, and hands the whole value to the picture binding. Setters and
 * invalidateAll record bits in mDirtyFlags and call requestRebind. executeBindings later takes
 * those bits and clears them under the object lock, and updates views only when bit 0 or bit 2 is
 * set. The feed item value is stored but never read while binding.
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

public class HomeFeedMimoAdBindingImpl extends HomeFeedMimoAdBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the ad value changed and 4 means rebind everything. The field starts at
     * -1 (all bits set) until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Views without binding expressions are found by id: R.id.enh goes to slot 4 and R.id.eng
        // goes to slot 5 of the array that mapBindings fills.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.enh, 4);
        sViewsWithIds.put(R.id.eng, 5);
    }

    public HomeFeedMimoAdBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view hierarchy into a six-slot array, and slot 0 holds the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HomeFeedMimoAdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots map to fields as follows: 3 icon, 1 picture, 5 mark, 4 name, 2 title. The casts
        // rely on the layout declaring those view types.
        super(dataBindingComponent, view, 0, (SimpleDraweeView) objArr[3], (SimpleDraweeView) objArr[1], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.sdvAdIcon.setTag(null);
        this.sdvAdPic.setTag(null);
        this.tvAdTitle.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then queues the
        // first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A supported PatchProxy result skips the whole pass and leaves the dirty bits set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8544, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Snapshot and clear under the lock: bits a setter adds after this point stay in
        // mDirtyFlags and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MimoAdVo miAdVo = this.mMiAdVo;
        String iconUrl = null;
        String desc = null;
        int titleVisibility = 0;
        // bit 0: miAdVo changed, bit 2: full rebind requested
        if ((dirtyFlags & 5) != 0) {
            // A null ad value or a null native ad leaves both the icon URL and the description
            // null.
            NativeAdData nativeAd = miAdVo != null ? miAdVo.getNativeAd() : null;
            if (nativeAd != null) {
                desc = nativeAd.getDesc();
                iconUrl = nativeAd.getIconUrl();
            }
            boolean descEmpty = TextUtils.isEmpty(desc);
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= descEmpty ? 16 : 8;
            }
            // An empty or null description gives INVISIBLE, so the title keeps its space in the
            // layout; any text gives VISIBLE.
            titleVisibility = descEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 5) != 0) {
            SearchMimoAdCardViewHolder.loadImageUrlHasHolder(this.sdvAdIcon, iconUrl);
            // The picture binding receives the whole ad value rather than the extracted fields, so
            // it also runs when that value is null.
            BindingAdaptersKt.bindMimoAdImage(this.sdvAdPic, miAdVo);
            TextViewBindingAdapter.setText(this.tvAdTitle, desc);
            this.tvAdTitle.setVisibility(titleVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8541, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Overwrites rather than ORs; 4 & 5 = 4 is nonzero, so this alone makes the next
                // pass redo every view.
                this.mDirtyFlags = 4;
            }
            requestRebind();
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
    public boolean setVariable(int i, @Nullable Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), obj}, this, changeQuickRedirect, false, 8542, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only ids 28 and 20 are accepted; any other id returns false and the value is ignored.
        if (28 == i) {
            setMiAdVo((MimoAdVo) obj);
        } else if (20 != i) {
            return false;
        } else {
            setItemVo((LemonFeedItemVo) obj);
        }
        return true;
    }

    @Override
    public void setItemVo(@Nullable LemonFeedItemVo lemonFeedItemVo) {
        // Only stores the value. It sets no dirty bit and makes no requestRebind call, and
        // executeBindings never reads it, so the views stay as they are.
        this.mItemVo = lemonFeedItemVo;
    }

    @Override
    public void setMiAdVo(@Nullable MimoAdVo mimoAdVo) {
        if (!PatchProxy.proxy(new Object[]{mimoAdVo}, this, changeQuickRedirect, false, 8543, new Class[]{MimoAdVo.class}, Void.TYPE).isSupported) {
            this.mMiAdVo = mimoAdVo;
            synchronized (this) {
                // Bit 0 passes the mask check in executeBindings: 1 & 5 = 1, so all four view
                // updates run on the next pass.
                this.mDirtyFlags |= 1;
            }
            // Property id 28 is the same id that setVariable routes here, and observers are
            // notified before the rebind is queued.
            notifyPropertyChanged(28);
            super.requestRebind();
        }
    }
}
