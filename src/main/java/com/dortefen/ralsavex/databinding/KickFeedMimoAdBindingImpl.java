/*
 * Binds a MimoAdVo to the ad card. setMimoAd stores the ad, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies the native ad's description and icon URL into the views.
 * dirtyFlags combines that bit with 0x4 from invalidateAll, and a pass touches the views only when
 * either bit is set. The feed item is stored through setVariable or setFeedItem with no dirty bit
 * or rebind. setVariable, setMimoAd, invalidateAll and executeBindings first consult PatchProxy
 * and skip their bodies when it reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo;
import com.ralsavex.searchresult.adapter.viewholder.SearchMimoAdCardViewHolder;

import app.home.BindingAdaptersKt;

/**
 * KickFeedMimoAdBinding Implement
 *
 * @see com.dortefen.ralsavex.databinding.KickFeedMimoAdBinding
 */
public class KickFeedMimoAdBindingImpl extends KickFeedMimoAdBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** View Temple IDs**/
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Only slots 4 and 5 are found by view id. Slots 1 to 3, the views that get bound, are
        // found by their binding tags, which the constructor clears.
        viewIdMap.put(R.id.dny, 4);
        viewIdMap.put(R.id.dnx, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public KickFeedMimoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View _root) {
        // Six slots: the root at slot 0 plus slots 1 to 5.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, null, viewIdMap));
    }
    private KickFeedMimoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the three bound views once mapping has read them.
        this.blurView.setTag(null);
        this.iconView.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 5200, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean  variableSet = true;
        // Id 31 goes through setMimoAd, so a rebind is scheduled. Id 24 is assigned directly and
        // schedules nothing. A value of the wrong type throws ClassCastException in either case.
        switch(variableId) {
            case 31 :
                setMimoAd((com.ralsavex.ad.mimoad.vo.MimoAdVo) variable);
                break;
            case 24 :
                this.feedItem = (com.ralsavex.kickhome.vo.feed.KickFeedItemVo) variable;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMimoAd(@Nullable MimoAdVo MimoAdVo) {
        if (PatchProxy.proxy(new Object[]{MimoAdVo}, this, changeQuickRedirect, false, 5201, new Class[]{MimoAdVo.class}, void.class).isSupported) {
            return;
        }
        this.mimoAdVo = MimoAdVo;
        synchronized(this) {
            // The OR keeps bits already pending. For example, 0x4 from invalidateAll plus 0x1
            // gives 0x5.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 31, the same id that setVariable routes to this
        // method.
        notifyPropertyChanged(31);
        // Schedules executeBindings instead of binding inline, so several calls before the pass
        // lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setFeedItem(@Nullable KickFeedItemVo FeedItem) {
        // Sets no dirty bit and requests no rebind. This field is not read in executeBindings.
        this.feedItem = FeedItem;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5199, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Replaces all bits with 0x4, which the 0x5 mask in executeBindings accepts, so a full
            // pass follows.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5202, new Class[0], void.class).isSupported) {
            return;
        }
        // Copies the flags to a local and clears the field under the lock. Bits that setMimoAd
        // sets after this stay in the field for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.miui.zeus.mimo.sdk.NativeAdData nativeAd = null;
        com.ralsavex.ad.mimoad.vo.MimoAdVo mimoAdVo = this.mimoAdVo;
        boolean adDescIsEmpty = false;
        java.lang.String adDesc = null;
        int adDescVisibleValue = 0;
        java.lang.String adIcon = null;

        // The 0x5 mask passes when 0x1 (from setMimoAd) or 0x4 (from invalidateAll) is set. For
        // example, 0x4 & 0x5 = 0x4, which is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null ad, or an ad with a null nativeAd, leaves adDesc and adIcon null. The
                // views are then bound with nulls and the description is hidden.
                if (mimoAdVo != null) {
                    // read mimoAd.nativeAd
                    nativeAd = mimoAdVo.getNativeAd();
                }


                if (nativeAd != null) {
                    // read mimoAd.nativeAd.desc
                    adDesc = nativeAd.getDesc();
                    // read mimoAd.nativeAd.iconUrl
                    adIcon = nativeAd.getIconUrl();
                }


            // read TextUtils.isEmpty(adDesc)
            adDescIsEmpty = android.text.TextUtils.isEmpty(adDesc);
            if((dirtyFlags & 0x5L) != 0) {
                if(adDescIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // TextUtils.isEmpty(adDesc) ? View.INVISIBLE : View.VISIBLE
            if(adDescIsEmpty) {
                    // A null or empty description makes the view INVISIBLE, which keeps its space
                    // in the layout. Otherwise the default of 0, which is View.VISIBLE, is used.
                    adDescVisibleValue = android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // blurView receives only the icon URL, while iconView is given the whole ad object.
            SearchMimoAdCardViewHolder.loadImageUrlHasHolder(this.blurView, adIcon);
            BindingAdaptersKt.bindMimoAdImage(this.iconView, mimoAdVo);
            TextViewBindingAdapter.setText(this.descText, adDesc);
            // The text and the visibility are set together from the same adDesc, so they always
            // match.
            this.descText.setVisibility(adDescVisibleValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
