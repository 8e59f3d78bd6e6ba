/*
 * Holds a service-info object supplied by the caller and exposes its item list plus a close signal
 * for a service introduction page. The caller writes a ServiceInfoVo into serviceInfoLiveData().
 * serviceItems is derived from it by Transformations.map, so it only recomputes while something
 * observes it, and closePage emits a ValueBox holding true through closeAction.
 */
package com.ralsavex.orderconfirm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo;

import app.delay.value.ValueBox;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class ServiceIntroViewModel extends ViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final MutableLiveData<ServiceInfoVo> serviceInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<ValueBox<Boolean>> closeAction = new MutableLiveData<>();
    /**
     * Recomputed for each value written to serviceInfoLiveData; it returns that object's content
     * list as is.
     */
    public final LiveData<List<ServiceItemVo>> serviceItems =
            Transformations.map(serviceInfoLiveData, new Function1<ServiceInfoVo, List<ServiceItemVo>>() {
                @Override
                public List<ServiceItemVo> invoke(ServiceInfoVo serviceInfoVo) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceInfoVo}, this, changeQuickRedirect, false, 79567,
                            new Class[]{ServiceInfoVo.class}, List.class);
                    if (result.isSupported) {
                        return (List<ServiceItemVo>) result.result;
                    }
                    return serviceInfoVo.getContent();
                }
            });


    public LiveData<List<ServiceItemVo>> getServiceItems() {
        return serviceItems;
    }

    public MutableLiveData<ServiceInfoVo> serviceInfoLiveData() {
        return serviceInfoLiveData;
    }

    public MutableLiveData<ValueBox<Boolean>> closeAction() {
        return closeAction;
    }

    /**
     * A new ValueBox is created on every call, so repeated taps produce separate close events.
     */
    public void closePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79566, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        closeAction.setValue(new ValueBox<>(true));
    }

}
