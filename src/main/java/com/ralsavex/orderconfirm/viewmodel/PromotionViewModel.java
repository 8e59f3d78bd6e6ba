/*
 * Holds the state of a promotion picker: a SaleInfoVo placed into serviceInfoLiveData() is mapped
 * to its sale list in serviceItems, which the page shows. Taps flip an item's selected flag in
 * place and announce it through updateAction; confirm and close only post a new ValueBox(true) to
 * their own MutableLiveData for the page to act on.
 */
package com.ralsavex.orderconfirm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;

import app.delay.value.ValueBox;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class PromotionViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final MutableLiveData<SaleInfoVo> promotionLiveData = new MutableLiveData<>();

    private final MutableLiveData<ValueBox<Boolean>> closeAction = new MutableLiveData<>();

    private final MutableLiveData<ValueBox<Boolean>> updateAction = new MutableLiveData<>();
    private final MutableLiveData<ValueBox<Boolean>> confirmAction = new MutableLiveData<>();
    /**
     * Re-mapped each time promotionLiveData is set; getSaleList() is called on the value as given,
     * so the source must hold a non-null SaleInfoVo.
     */
    public final LiveData<List<SaleInfoItemVo>> serviceItems = Transformations.map(promotionLiveData, new Function1<SaleInfoVo, List<SaleInfoItemVo>>() {
        @Override
        public List<SaleInfoItemVo> invoke(SaleInfoVo input) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false, 79550, new Class[]{SaleInfoVo.class}, List.class);
            if (proxyResult.isSupported) {
                return (List<SaleInfoItemVo>) proxyResult.result;
            }
            return input.getSaleList();
        }
    });

    /**
     * Null taps are ignored. The item is changed where it sits in the list and the list is not
     * re-emitted, so observers learn of the change only through updateAction.
     */
    public void clickPromotion(SaleInfoItemVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 79548, new Class[]{SaleInfoItemVo.class}, Void.TYPE).isSupported || item == null) {
            return;
        }
        item.setSelected(!item.isSelected());
        updateAction.setValue(new ValueBox<>(true));
    }

    public MutableLiveData<ValueBox<Boolean>> closeAction() {
        return closeAction;
    }

    public void closePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79547, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 关闭弹窗
        closeAction.setValue(new ValueBox<>(true));
    }

    public void confirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79549, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only signals; it reads no selection itself.
        confirmAction.setValue(new ValueBox<>(true));
    }

    public MutableLiveData<ValueBox<Boolean>> confirmAction() {
        return confirmAction;
    }

    public LiveData<List<SaleInfoItemVo>> getServiceItems() {
        return serviceItems;
    }

    /**
     * Writable entry point: setting a value here drives serviceItems.
     */
    public MutableLiveData<SaleInfoVo> serviceInfoLiveData() {
        return promotionLiveData;
    }

    public MutableLiveData<ValueBox<Boolean>> updateAction() {
        return updateAction;
    }
}
