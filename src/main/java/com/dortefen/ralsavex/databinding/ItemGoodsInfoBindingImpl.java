/*
 * Concrete data binding for the goods-info layout: it maps the layout's views into the fields
 * declared by ItemGoodsInfoBinding and, on each rebind, copies values from the ConfirmOrderInfoVo
 * in mGoodVo into them. Its only state is the mDirtyFlags bit mask, guarded by synchronized(this):
 * setGoodVo sets 0x1, invalidateAll sets 0x4, and executeBindings takes and clears the mask before
 * updating views. A change therefore flows from setGoodVo through requestRebind to executeBindings
 * on the framework's schedule, while setViewModel only stores its value. Each patchable method
 * first consults PatchProxy and returns early when the proxy reports isSupported.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.ralsavex.orderconfirm.adapter.RedPackAdapter;
import com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter;
import com.ralsavex.orderconfirm.component.seller.adapter.ServiceInfoAdapter;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import java.util.List;

public class ItemGoodsInfoBindingImpl extends ItemGoodsInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with R.id.afe is found by id and goes into slot 10 of the bindings array;
        // mapBindings fills slots 0 to 9 from the binding tags in the layout.
        sViewsWithIds.put(R.id.afe, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-slot view array, indices 0 to 10,
        // which the private constructor hands to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (ZZLabelsNormalLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (SimpleDraweeView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the tags mapBindings used to find these views. The divider was found by id, so it
        // has no tag to clear.
        this.layoutLabels.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvService.setTag(null);
        this.sdvGoods.setTag(null);
        this.sdvInspectionService.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceSyc.setTag(null);
        this.tvStrGoodsLabel.setTag(null);
        // setRootTag stores this binding on the root so a later bind of the same view can find it;
        // invalidateAll then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9155, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests
                // against mask 0x5, and 0x4 & 0x5 = 0x4 is nonzero, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 9156, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 13 is the id setGoodVo passes to notifyPropertyChanged. Any id other than 13 or 46 is
        // ignored and reported as false.
        if (13 == variableId) {
            setGoodVo((ConfirmOrderInfoVo) variable);
        }
        else if (46 == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodVo(@Nullable ConfirmOrderInfoVo GoodVo) {
        if (PatchProxy.proxy(new Object[]{GoodVo}, this, changeQuickRedirect, false, 9157, new Class[]{ConfirmOrderInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the value, marks bit 0x1 so the next executeBindings refreshes the goods views,
        // notifies listeners of property 13 and schedules the rebind.
        this.mGoodVo = GoodVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override

    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        // Only stores the field: no dirty bit is set and no rebind is requested, so a new view
        // model on its own refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor got a local field count
        // of 0, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String goodVoC2cLabel = null;
        // The goods value is read once into this local, and every view update below uses it.
        ConfirmOrderInfoVo goodVo = mGoodVo;
        ChrisOrderServiceVo goodVoTpService = null;
        List<String> goodVoLabelPositionInfoIdLabels = null;
        int viewVisibility = 0;
        String goodVoInfoTitle = null;
        List goodVoTpServiceServices = null;
        boolean goodVoC2cLabelEmpty = false;
        LabelModelVo goodVoLabelPosition = null;
        String goodVoInfoPic = null;

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9158, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so a bit that a setter
            // sets after this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null goodVo every derived value stays null. isEmpty(null) is true, so the
                // label view is hidden and the adapters receive null lists and values.
                if (goodVo != null) {
                    // read goodVo.c2cLabel
                    goodVoC2cLabel = goodVo.getC2cLabel();
                    // read goodVo.tpService
                    goodVoTpService = goodVo.getTpService();
                    // read goodVo.infoTitle
                    goodVoInfoTitle = goodVo.getInfoTitle();
                    // read goodVo.labelPosition
                    goodVoLabelPosition = goodVo.getLabelPosition();
                    // read goodVo.infoPic
                    goodVoInfoPic = goodVo.getInfoPic();
                }


                // read TextUtils.isEmpty(goodVo.c2cLabel)
                goodVoC2cLabelEmpty = android.text.TextUtils.isEmpty(goodVoC2cLabel);
            // Records in the local copy of the flags which way the emptiness test went: 0x10 for
            // empty, 0x8 for non-empty.
            if((dirtyFlags & 0x5L) != 0) {
                if(goodVoC2cLabelEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null tpService or labelPosition leaves its list null rather than failing.
                if (goodVoTpService != null) {
                    // read goodVo.tpService.services
                    goodVoTpServiceServices = goodVoTpService.getServices();
                }

                if (goodVoLabelPosition != null) {
                    // read goodVo.labelPosition.infoIdLabels
                    goodVoLabelPositionInfoIdLabels = goodVoLabelPosition.getInfoIdLabels();
                }


                // read goodVoC2cLabelEmpty ? View.GONE : View.VISIBLE
                viewVisibility = ((goodVoC2cLabelEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Both calls receive the nested lists, which are null whenever goodVo, tpService
                // or labelPosition is null.
                RedPackAdapter.loadLabels(this.layoutLabels, goodVoLabelPositionInfoIdLabels, 3);
                ServiceInfoAdapter.setItems(this.rvService, goodVoTpServiceServices);
            GoodsInfoAdapter.loadImageUrl(this.sdvGoods, goodVoInfoPic);
            // These adapters take the whole goodVo rather than one field and work out their
            // content from it; the two price views differ only by the boolean passed to
            // bingPrice2.
            GoodsInfoAdapter.loadGoodServiceHeadPic(this.sdvInspectionService, goodVo);
            TextViewBindingAdapter.setText(this.tvGoodName, goodVoInfoTitle);
            GoodsInfoAdapter.bingOriginPrice(this.tvOriginalPrice, goodVo);
            GoodsInfoAdapter.bingPrice2(this.tvPrice, false, goodVo);
            GoodsInfoAdapter.bingPrice2(this.tvPriceSyc, true, goodVo);
            // The text is set even when the view is about to be hidden, so it is already in place
            // if the label later becomes visible.
            TextViewBindingAdapter.setText(this.tvStrGoodsLabel, goodVoC2cLabel);
            this.tvStrGoodsLabel.setVisibility(viewVisibility);
        }
    }
}
