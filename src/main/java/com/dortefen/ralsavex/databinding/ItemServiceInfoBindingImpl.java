/*
 * Binds one service row of the order confirmation list. The row is a ConstraintLayout root holding
 * four SimpleDraweeView images and four TextViews, filled from a ChrisOrderServiceItemVo and wired
 * to an OrderConfirmViewModel for clicks. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits and refreshes only the
 * views they cover. Clicks on the root and on the question icon come back through two
 * OnClickListener objects into _internalCallbackOnClick with ids 1 and 2, which read the current
 * fields at click time.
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
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceSwitcherVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter;
import com.ralsavex.orderconfirm.component.seller.adapter.ServiceInfoAdapter;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

public class ItemServiceInfoBindingImpl extends ItemServiceInfoBinding implements OnClickListener.Listener {
    /**
     * Shared by every instance and passed to each PatchProxy.proxy call. When it holds a patch
     * that reports the call as supported, the patch's result replaces the method body that
     * follows.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no extra views are looked up by id; every bound view comes from its binding
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listener for the root view; it reports source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Click listener for the question icon; it reports source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback12;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 9 is the number of views mapBindings collects: the root at index 0 and the eight bound views
     * at indices 1 to 8, which the private constructor casts in that order.
     */
    public ItemServiceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemServiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[4]
            , (SimpleDraweeView) bindings[2]
            , (SimpleDraweeView) bindings[6]
            , (SimpleDraweeView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.sdvServiceActivityLabel.setTag(null);
        this.sdvServiceQuestion.setTag(null);
        this.sdvServiceSelectIcon.setTag(null);
        this.sdvServiceSellerPromise.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvServiceDesc.setTag(null);
        this.tvServiceTitle.setTag(null);
        // Links the root view to this binding object so the data binding framework can find the
        // binding from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than OR-ing it in. 0x8 alone passes both the 0x8 and the 0xa tests in
        // executeBindings, so any pending 0x2 or 0x4 bits need not be kept.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit meanings: 0x2 is serviceVo changed, 0x4 is viewModel changed and 0x8 is full
                // invalidation. The field starts at -1L, with every bit set, until the constructor
                // reaches this line.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 view model bit that no view update
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is boxed so the proxy can receive it in an Object array next to the variable.
        Object[] args = new Object[2];
        args[0] = new Integer(variableId);
        args[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 9643, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Dispatches by variable id; 42 and 46 are the same ids the typed setters pass to
        // notifyPropertyChanged. An unknown id returns false. A variable of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (29 == variableId) {
            setNeedShow((String) variable);
        }
        else if (42 == variableId) {
            setServiceVo((ChrisOrderServiceItemVo) variable);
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
    public void setNeedShow(@Nullable String NeedShow) {
        this.mNeedShow = NeedShow;
    }
    @Override
    public void setServiceVo(@Nullable ChrisOrderServiceItemVo ServiceVo) {
        if (PatchProxy.proxy(new Object[]{ServiceVo}, this, changeQuickRedirect, false, 9644, new Class[]{ChrisOrderServiceItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mServiceVo = ServiceVo;
        synchronized(this) {
            // For example, 0x2 & 0xa is nonzero, so the next pass refreshes every service view.
            // 0x2 & 0x8 is zero, so the click listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first. requestRebind then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 9645, new Class[]{OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view update in executeBindings tests 0x4 on its own. The click paths read
            // mViewModel at the moment a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9646, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A bit set while this
        // pass runs is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChrisOrderSingleServiceVo serviceVoService = null;
        String valueQuestionImg = null;
        String serviceVoServiceDescription = null;
        // Read once into a local so a setter on another thread cannot swap the object partway
        // through the pass.
        ChrisOrderServiceItemVo serviceVo = mServiceVo;
        boolean isActivityTxtEmpty = false;
        String serviceVoServiceSalePicture = null;
        ChrisOrderServiceSwitcherVo serviceVoServiceSwitcher = null;
        boolean isServiceDescEmpty = false;
        int serviceDescViewVISIBLEViewGONE = 0;
        String serviceVoServiceTitle = null;
        int serviceSalePicGoneInt = 0;

        // 0xa covers a serviceVo change (0x2) or a full invalidation (0x8). A null serviceVo, or a
        // null service inside it, leaves every string below null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (serviceVo != null) {
                    // read serviceVo.service
                    serviceVoService = serviceVo.getService();
                }

                if (serviceVoService != null) {
                    // read serviceVo.service.description
                    serviceVoServiceDescription = serviceVoService.getDescription();
                    // read serviceVo.service.detailImgUrl
                    valueQuestionImg = serviceVoService.getDetailImgUrl();
                    // read serviceVo.service.title
                    serviceVoServiceTitle = serviceVoService.getTitle();
                    // read serviceVo.service.switcher
                    serviceVoServiceSwitcher = serviceVoService.getSwitcher();
                    // read serviceVo.service.salePicture
                    serviceVoServiceSalePicture = serviceVoService.getSalePicture();
                }

            // read TextUtils.isEmpty(serviceVo.service.salePicture)
            isActivityTxtEmpty = TextUtils.isEmpty(serviceVoServiceSalePicture);
            if((dirtyFlags & 0xaL) != 0) {
                // Example: a salePicture of null or "" makes isActivityTxtEmpty true, so the
                // activity label is set to GONE. Any non-empty URL keeps it VISIBLE.
                if(isActivityTxtEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read TextUtils.isEmpty(serviceVo.service.description)
            isServiceDescEmpty = TextUtils.isEmpty(serviceVoServiceDescription);
            if((dirtyFlags & 0xaL) != 0) {
                // Same rule for the description: a null or empty description hides tvServiceDesc,
                // and any text shows it.
                if(isServiceDescEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isActivityTxtEmpty ? View.GONE : View.VISIBLE
                serviceSalePicGoneInt = ((isActivityTxtEmpty) ? (View.GONE) : (View.VISIBLE));
                // read isServiceDescEmpty ? View.GONE : View.VISIBLE
                serviceDescViewVISIBLEViewGONE = ((isServiceDescEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation because they never change. A plain
        // serviceVo update skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
            this.sdvServiceQuestion.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Visibility is set before the image URL is passed on. A cleared serviceVo sends nulls
            // to every adapter call below.
            this.sdvServiceActivityLabel.setVisibility(serviceSalePicGoneInt);
            ServiceInfoAdapter.loadImageUrlFixedHeight(this.sdvServiceActivityLabel, serviceVoServiceSalePicture);
            GoodsInfoAdapter.loadImageUrl(this.sdvServiceQuestion, valueQuestionImg);
            ServiceInfoAdapter.checkState(this.sdvServiceSelectIcon, serviceVoServiceSwitcher);
            // These adapters receive the whole service object rather than single fields, and each
            // one reads what it needs for the promise icon and the two prices.
            ServiceInfoAdapter.checkServicePromiseVisible(this.sdvServiceSellerPromise, serviceVoService);
            ServiceInfoAdapter.bindServiceOriPrice(this.tvOriginalPrice, serviceVoService);
            ServiceInfoAdapter.bindServicePrice(this.tvPrice, serviceVoService);
            TextViewBindingAdapter.setText(this.tvServiceDesc, serviceVoServiceDescription);
            // The text and its visibility come from the same description, so an empty description
            // is written and then hidden.
            this.tvServiceDesc.setVisibility(serviceDescViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvServiceTitle, serviceVoServiceTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        Object[] args = new Object[2];
        args[0] = new Integer(sourceId);
        args[1] = callbackArg_0;
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 9647, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Source id 1 comes from mCallback11 on the root and id 2 from mCallback12 on the question
        // icon; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean isViewModelNull = false;
                ChrisOrderSingleServiceVo callCallbackClickService = null;
                // The fields are copied to locals so a concurrent setter cannot null them between
                // the check and the call.
                ChrisOrderServiceItemVo serviceVo = mServiceVo;
                OrderConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                isViewModelNull = (viewModel) != (null);

                // The click is dropped unless both a view model and a service item are present.
                // Otherwise the item's service, which may itself be null, goes to clickService.
                if ((isViewModelNull) && (serviceVo != null)) {

                    callCallbackClickService = serviceVo.getService();

                    viewModel.clickService(callCallbackClickService);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OrderConfirmViewModel viewModel = mViewModel;
                ChrisOrderSingleServiceVo serviceVoService = null;
                // serviceVo != null
                boolean serviceVoJavaLangObjectNull = false;
                boolean isViewModelNull = false;
                ChrisOrderServiceItemVo serviceVo = mServiceVo;

                // viewModel != null
                isViewModelNull = (viewModel) != (null);

                // Same guard as case 1. The service passed to clickServiceQuestion can still be
                // null when getService returns null.
                if ((isViewModelNull) && (serviceVo != null)) {

                    serviceVoJavaLangObjectNull = (serviceVo) != (null);

                    if ((serviceVoJavaLangObjectNull)) {

                        serviceVoService = serviceVo.getService();
                    }

                    viewModel.clickServiceQuestion(serviceVoService);
                }
                break;
            }
        }
    }
}
