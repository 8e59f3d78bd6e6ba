/*
 * Binds one red-pack list row. A RedPackItemVo and its voucher fill the row's date, title, money,
 * description, expiring label, label list and selection state, and a tap on the top layout is
 * passed to the RedPackViewModel. Setters store a variable, set its bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only what they cover. Each method first asks PatchProxy, and when the proxy reports the call as
 * supported, the method returns the proxy's result and skips its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.ralsavex.orderconfirm.viewmodel.RedPackViewModel;
import com.ralsavex.orderconfirm.vo.RedPackItemVo;

public class ItemRedPackBindingImpl extends ItemRedPackBinding implements OnClickListener.Listener{

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have IDs but no bound expressions. The values 9 to 11 are their slots in the
     * array that mapBindings fills, so they reach the superclass but get no tag reset or binding
     * below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ckk, 9);
        sViewsWithIds.put(R.id.ckl, 10);
        sViewsWithIds.put(R.id.fp3, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemRedPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: nine bound views in slots 0 to 8, plus the three ID-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRedPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.common.ZZTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[9]
            , (com.dortefen.ralsavex.components.RotateTextView) bindings[10]
            , (com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsavex.uilib.common.ZZView) bindings[2]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[11]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[6]
            , (com.ralsavex.uilib.common.AutoResizeTextView) bindings[1]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
            );
        // Resets the tag of each bound view to null once the views have been collected into the
        // bindings array.
        this.invalidDate.setTag(null);
        this.ivRedPackSelector.setTag(null);
        this.redpackageLabel.setTag(null);
        this.topLayout.setTag(null);
        this.topMiddleImaginaryLine.setTag(null);
        this.voucherLabelExpiring.setTag(null);
        this.voucherMoney.setTag(null);
        this.voucherTitle.setTag(null);
        this.voucherUseDescribe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Uses assignment rather than OR because 0x4 alone is enough. executeBindings
                // treats it as covering both the item views (mask 0x5) and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] arg = new Object[2];
        arg[0] = variableId;
        arg[1] = variable;
        PatchProxyResult proxyResult2 = PatchProxy.proxy(arg, this, changeQuickRedirect, false, 9543, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult2.isSupported) {
            return (boolean) proxyResult2.result;
        }
        boolean variableSet = true;
        // The id picks the typed setter. A matched id with a value of the wrong type fails the
        // cast with ClassCastException. An unknown id returns false and changes no state.
        if (38 == variableId) {
            setRedPackItem((com.ralsavex.orderconfirm.vo.RedPackItemVo) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.ralsavex.orderconfirm.viewmodel.RedPackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRedPackItem(@Nullable com.ralsavex.orderconfirm.vo.RedPackItemVo RedPackItem) {
        if (PatchProxy.proxy(new Object[]{RedPackItem}, this, changeQuickRedirect, false, 9544, new Class[]{RedPackItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the item, then marks bit 0x1 so the next executeBindings rereads every view that
        // depends on the item.
        this.mRedPackItem = RedPackItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.RedPackViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 9545, new Class[]{RedPackViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x2 is never tested on its own in executeBindings, so a new view model refreshes no
        // view. It takes effect because the click handler reads mViewModel at tap time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9546, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the pending bits in one locked step. A setter called while binding
            // runs then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = null;
        java.lang.String voucherLabelExpiringValue = null;
        java.lang.String formatDate = null;
        java.lang.String redDiscountInfo = null;
        boolean RelativeValue = false;
        boolean isLabelExpiring = false;
        java.lang.String redEnvelopeName = null;
        java.util.List<java.lang.String> labels = null;
        com.dortefen.ralsavex.vo.VoucherVo RedPackItemVoVoucher = null;
        com.ralsavex.orderconfirm.vo.RedPackItemVo redPackItem = mRedPackItem;

        // 0x5 means the item bit or the full-rebind bit. After only setRedPackItem, dirtyFlags is
        // 0x1 and 0x1 & 0x5 = 0x1, so the views rebind. After only setViewModel it is 0x2 and 0x2
        // & 0x5 = 0, so nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves type, selection and voucher at null, false and null. A null
                // voucher in turn leaves every voucher string and the label list null.
                if (redPackItem != null) {
                    // read redPackItem.type
                    type = redPackItem.getType();
                    // read redPackItem.selected
                    RelativeValue = redPackItem.isSelected();
                    // read redPackItem.voucher
                    RedPackItemVoVoucher = redPackItem.getVoucher();
                }
                if (RedPackItemVoVoucher != null) {
                    // read redPackItem.voucher.labels
                    labels = RedPackItemVoVoucher.getLabels();
                    // read redPackItem.voucher.labelExpiring
                    voucherLabelExpiringValue = RedPackItemVoVoucher.getLabelExpiring();
                    // read redPackItem.voucher.formatDate
                    formatDate = RedPackItemVoVoucher.getFormatDate();
                    // read redPackItem.voucher.redEnvelopeName
                    redEnvelopeName = RedPackItemVoVoucher.getRedEnvelopeName();
                    // read redPackItem.voucher.redDiscountInfo
                    redDiscountInfo = RedPackItemVoVoucher.getRedDiscountInfo();
                }


                // read TextUtils.isEmpty(redPackItem.voucher.labelExpiring)
                isLabelExpiring = TextUtils.isEmpty(voucherLabelExpiringValue);
            if((dirtyFlags & 0x5L) != 0) {
                if(isLabelExpiring) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidDate, formatDate);
            // The same type value feeds every gray, red, background and dash-line helper below, so
            // all parts of the row are styled from one value.
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.checkGrayTextState(this.invalidDate, type);
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.checkGrayTextState(this.ivRedPackSelector, type);
            com.ralsavex.orderconfirm.component.payinfo.adapter.PayPointsAdapter.selectState(this.ivRedPackSelector, RelativeValue);
            // Passes the possibly null label list straight through.
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.loadLabels(this.redpackageLabel, labels, 3);
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.checkRedBackState(this.topLayout, type);
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.checkDashLineState(this.topMiddleImaginaryLine, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherLabelExpiring, voucherLabelExpiringValue);
            // isLabelExpiring is true for null or empty text. The expiring label is then GONE and
            // takes no space, and it shows only when the voucher supplies non-empty text. A null
            // item or voucher therefore hides it.
            this.voucherLabelExpiring.setVisibility(isLabelExpiring ? android.view.View.GONE : android.view.View.VISIBLE);
            // Receives the whole voucher object, which may be null, rather than a single field.
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.bindMoney(this.voucherMoney, RedPackItemVoVoucher);
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.checkRedTextState(this.voucherMoney, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherTitle, redEnvelopeName);
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.checkRedTextState(this.voucherTitle, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherUseDescribe, redDiscountInfo);
            com.ralsavex.orderconfirm.adapter.RedPackAdapter.checkGrayTextState(this.voucherUseDescribe, type);
        }
        // The listener is attached only on a full rebind, the first one coming from the
        // constructor, because mCallback31 never changes. Item-only updates skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.topLayout.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] arg = new Object[2];
        arg[0] = sourceId;
        arg[1] = callbackArg_0;
        PatchProxyResult proxyResult2 = PatchProxy.proxy(arg, this, changeQuickRedirect, false, 9547, new Class[]{int.class, View.class}, Void.TYPE);
        if (proxyResult2.isSupported) {
            return;
        }
        // mViewModel
        com.ralsavex.orderconfirm.viewmodel.RedPackViewModel mViewModel = this.mViewModel;
        // mRedPackItem
        com.ralsavex.orderconfirm.vo.RedPackItemVo mRedPackItem = this.mRedPackItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model and item are read when the tap happens, not at bind time, so the latest
        // values set are used. With no view model the tap does nothing, while a null item is still
        // passed on.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            mViewModel.clickRedPack(mRedPackItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redPackItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
