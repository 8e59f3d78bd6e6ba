/*
 * Backs an address-picker page with LiveData: getAllAddress loads every saved address through
 * IOrderConfirmService, marks the one matching the currently chosen address and publishes the
 * list, and empty follows that list. User actions (select, edit, add, close) do no work of their
 * own; each posts a new ValueBox into its own MutableLiveData for the page to observe and handle.
 * loadingAction brackets the request, set true before it and false in each of the three callbacks.
 * Methods that change state first offer the call to PatchProxy and return early when it reports
 * the call as supported.
 */
package com.ralsavex.orderconfirm.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.orderconfirm.request.IOrderConfirmService;

import app.toast.Toaster;
import app.toast.ToastStyle;
import app.delay.value.ValueBox;
import network.callback.NetworkHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class ChooseAddressViewModel extends ViewModel {
    /**
     * Static patch redirect read by the PatchProxy guards of this class's methods and of the empty
     * mapper.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final MutableLiveData<List<AddressVo>> items = new MutableLiveData<>();

    private final MutableLiveData<ValueBox<AddressVo>> selectAction = new MutableLiveData<>();

    private final MutableLiveData<ValueBox<AddressVo>> editAction = new MutableLiveData<>();

    private final MutableLiveData<ValueBox<Boolean>> closeAction = new MutableLiveData<>();

    private final MutableLiveData<ValueBox<Boolean>> addAction = new MutableLiveData<>();

    private final MutableLiveData<ValueBox<Boolean>> loadingAction = new MutableLiveData<>();

    /**
     * Transformations.map re-runs this each time items is set, holding UtilExport.ARRAY.isEmpty of
     * the latest list; it has no value until items gets its first one.
     */
    private LiveData<Boolean> empty = Transformations.map(items, new Function1<List<AddressVo>, Boolean>() {
        @Override
        public Boolean invoke(List<AddressVo> input) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false, 79500, new Class[]{List.class}, Boolean.class);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            return UtilExport.ARRAY.isEmpty(input);
        }
    });

    public MutableLiveData<ValueBox<Boolean>> addAction() {
        return addAction;
    }

    public void addAddress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79499, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        addAction.setValue(new ValueBox<>(true));
    }

    public MutableLiveData<ValueBox<Boolean>> closeAction() {
        return closeAction;
    }

    /**
     * The flag is passed through unchanged for the observer to read; a null argument is boxed as
     * null.
     */
    public void closePage(Boolean showEditToast) {
        if (PatchProxy.proxy(new Object[]{showEditToast}, this, changeQuickRedirect, false, 79497, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        closeAction.setValue(new ValueBox<>(showEditToast));
    }

    public MutableLiveData<ValueBox<AddressVo>> editAction() {
        return editAction;
    }

    public void editItem(AddressVo address) {
        if (PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 79496, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        editAction.setValue(new ValueBox<>(address));
    }

    /**
     * address is the currently chosen one and only decides which loaded item gets marked. The
     * request is asynchronous, so items changes after this method returns.
     */
    public void getAllAddress(LifecycleOwner owner, final AddressVo address) {
        if (PatchProxy.proxy(new Object[]{owner, address}, this, changeQuickRedirect, false, 79498, new Class[]{LifecycleOwner.class, AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 显示加载提示
        loadingAction.setValue(new ValueBox<>(true));
        ZZCallback<List<AddressVo>> callback = new ZZCallback<List<AddressVo>>(owner) {
            @Override
            public void onFail(int code, @Nullable String msg) {
                if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 79503, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every callback path clears loading first, so the indicator is dismissed on
                // failure, error and success alike.
                loadingAction.setValue(new ValueBox<>(false));
                // Falls back to a fixed server-error text when the response carries no message.
                Toaster.makeWithStyle(UtilExport.STRING.isEmpty(msg) ? "服务端错误" : msg, ToastStyle.DEFAULT).show();
            }

            @Override
            public void onSuccess(@Nullable List<AddressVo> data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 79502, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadingAction.setValue(new ValueBox<>(false));
                // Items are only set to true, never cleared, so flags the server already sent
                // stay. Example: chosen id 7, loaded ids 3, 7, 9 gives only the second marked; a
                // null address or null id marks nothing.
                if (data != null) {
                    for (AddressVo addressVo : data) {
                        if (address != null && null != address.getId() && address.getId().equals(addressVo.getId())) {
                            addressVo.setSelected(true);
                        }
                    }
                }
                // Published even when data is null, so observers of items and empty still see the
                // load finish.
                ChooseAddressViewModel.this.items.setValue(data);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 79504, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadingAction.setValue(new ValueBox<>(false));
                Toaster.makeWithStyle("网络错误", ToastStyle.DEFAULT).show();
            }
        };
        // enqueue sends the request; the callback above receives the outcome.
        NetworkHolder.client.createService(IOrderConfirmService.class).getAllAddress().enqueue(callback);
    }

    public LiveData<Boolean> getEmpty() {
        return empty;
    }

    public MutableLiveData<List<AddressVo>> getItems() {
        return items;
    }

    public MutableLiveData<ValueBox<Boolean>> loadingAction() {
        return loadingAction;
    }

    public MutableLiveData<ValueBox<AddressVo>> selectAction() {
        return selectAction;
    }

    public void selectItem(AddressVo address) {
        // Ignored until a list has been loaded, since there is nothing to toggle.
        if (PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 79495, new Class[]{AddressVo.class}, Void.TYPE).isSupported || this.items.getValue() == null) {
            return;
        }
        // Items are changed in place but gathered into a new list, so items receives a different
        // list object.
        List<AddressVo> newList = new ArrayList<>();

        for (AddressVo item : items.getValue()) {
            // Toggle rule: the tapped item becomes selected only if it was not already, and every
            // other item is cleared. Example: A selected, tap B gives A false, B true; tap A while
            // it is selected and all are false, so at most one stays selected.
            item.setSelected(item.getId().equals(address.getId()) && !item.isSelected());
            newList.add(item);
        }
        items.setValue(newList);
        // Emitted after items is updated, carrying the tapped address whether the toggle turned it
        // on or off.
        selectAction.setValue(new ValueBox<>(address));

    }
}
