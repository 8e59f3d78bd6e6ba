/*
 * Builds the list shown on a red-pack selection screen and tracks which red pack the user picks.
 * getAvailableReds fetches one category per call into availableRedPack or unavailableRedPack: the
 * usable category when isUse is "1", otherwise the unusable one. Once megerDataSource has wired
 * those two into liveDataMerger, each response is flattened into header and voucher rows.
 * clickRedPack then edits the selection inside the shared redListVo and emits it through
 * clickRedPackAction, while loadingAction and closeAction carry one-off UI signals wrapped in
 * ValueBox. Every method with logic first calls PatchProxy.proxy and returns early when it reports
 * isSupported.
 */
package com.ralsavex.orderconfirm.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.orderconfirm.request.IOrderConfirmService;
import com.ralsavex.orderconfirm.vo.RedPackItemVo;

import app.task.network.LocationCache;
import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.delay.value.ValueBox;
import network.callback.NetworkHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class RedPackViewModel extends ViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Raw server responses, written by getAvailableReds according to isUse; they reach the UI list
     * only through the observers added in megerDataSource.
     */
    public MutableLiveData<VoucherListVo> availableRedPack = new MutableLiveData<>();
    public MutableLiveData<VoucherListVo> unavailableRedPack = new MutableLiveData<>();

    /**
     * Flattened rows: type "0" headers, "1" usable vouchers, "2" unusable vouchers. It has no
     * value until a source emits, and as a MediatorLiveData it only observes its sources while it
     * has an active observer itself.
     */
    public MediatorLiveData<List<RedPackItemVo>> liveDataMerger = new MediatorLiveData<>();
    /**
     * True when the merged list is null or has no rows, recomputed on each merger emission; a
     * response with an empty voucher list adds no header, so two empty responses leave this true.
     */
    public LiveData<Boolean> empty = Transformations.map(liveDataMerger, new Function1<List<RedPackItemVo>, Boolean>() {
        @Override
        public Boolean invoke(List<RedPackItemVo> redPackItemVos) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{redPackItemVos}, this, changeQuickRedirect, false, 79556,
                    new Class[]{List.class}, Boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            return redPackItemVos == null || redPackItemVos.size() == 0;
        }
    });

    public MutableLiveData<ValueBox<Boolean>> loadingAction = new MutableLiveData<>();
    private final MutableLiveData<ValueBox<Boolean>> closeAction = new MutableLiveData<>();
    private final MutableLiveData<ValueBox<DefaultRedListVo>> clickRedPackAction = new MutableLiveData<>();

    /**
     * Selection holder passed to getAvailableReds; clickRedPack mutates it in place and emits that
     * same instance.
     */
    private DefaultRedListVo redListVo;

    public RedPackViewModel() {
    }

    public final MutableLiveData<ValueBox<Boolean>> loadingAction() {
        return loadingAction;
    }

    public MutableLiveData<ValueBox<Boolean>> closeAction() {
        return closeAction;
    }

    public final MutableLiveData<ValueBox<DefaultRedListVo>> clickRedPackAction() {
        return clickRedPackAction;
    }

    /**
     * Calling this a second time throws IllegalArgumentException, because MediatorLiveData rejects
     * re-adding a source with a different observer.
     */
    public void megerDataSource() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        liveDataMerger.addSource(availableRedPack, new Observer<VoucherListVo>() {
            @Override
            public void onChanged(VoucherListVo redPackVo) {
                if (PatchProxy.proxy(new Object[]{redPackVo}, this, changeQuickRedirect, false, 79558, new Class[]{VoucherListVo.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                // Ids already recorded in redListVo make the matching voucher rows start out
                // selected.
                ArrayList<RedPackItemVo> value = new ArrayList<>();
                List<String> selectedIds = null;
                if (redListVo != null) {
                    selectedIds = redListVo.getSelectedIds();
                }
                if (redPackVo != null && !UtilExport.ARRAY.isEmpty(redPackVo.getRedList())) {
                    value.add(new RedPackItemVo("0", "可使用红包", null, false));

                    for (VoucherVo each : redPackVo.getRedList()) {
                        if (selectedIds != null && selectedIds.contains(each.getRedEnvelopeId())) {
                            value.add(new RedPackItemVo("1", "", each, true));
                        } else {
                            value.add(new RedPackItemVo("1", "", each, false));
                        }
                    }
                }

                // Existing rows go after the new ones, so usable rows stay on top even when the
                // unusable response arrived first: a merger holding [header, X] plus usable [A]
                // becomes [header, A, header, X].
                if (liveDataMerger.getValue() != null) {
                    value.addAll(liveDataMerger.getValue());
                }
                liveDataMerger.setValue(value);
            }
        });

        liveDataMerger.addSource(unavailableRedPack, new Observer<VoucherListVo>() {
            @Override
            public void onChanged(VoucherListVo redPackVo) {
                if (PatchProxy.proxy(new Object[]{redPackVo}, this, changeQuickRedirect, false, 79560, new Class[]{VoucherListVo.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                // Unusable rows are appended after whatever is already present, and every one of
                // them starts unselected.
                ArrayList<RedPackItemVo> value = new ArrayList<>();
                if (liveDataMerger.getValue() != null) {
                    value.addAll(liveDataMerger.getValue());
                }

                if (redPackVo != null && !UtilExport.ARRAY.isEmpty(redPackVo.getRedList())) {
                    value.add(new RedPackItemVo("0", "不可使用红包", null, false));

                    for (VoucherVo each : redPackVo.getRedList()) {
                        value.add(new RedPackItemVo("2", "", each, false));
                    }
                }
                liveDataMerger.setValue(value);
            }
        });
    }

    public void closePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79552, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        closeAction.setValue(new ValueBox<>(true));
    }

    /**
     * isUse decides which LiveData receives the response; redListVo is dereferenced here for
     * getAllTypeList, so it must be non-null for this call even though clickRedPack accepts a null
     * holder.
     */
    public void getAvailableReds(LifecycleOwner lifecycleOwner, String isUse, String productId, String cateId, String specValue,
                                 String parentSpecValue, String pageSource,
                                 String sellerPrice, DefaultRedListVo redListVo, String defaultSelectedId, String spUserId) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, isUse, productId, cateId, specValue, parentSpecValue, pageSource,
                sellerPrice, redListVo, defaultSelectedId, spUserId}, this, changeQuickRedirect, false, 79554,
                new Class[]{LifecycleOwner.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, DefaultRedListVo.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.redListVo = redListVo;
        // Loading is switched on before the request and switched off at the start of each of the
        // three callbacks.
        loadingAction.setValue(new ValueBox<>(true));
        // Without a cached location, both coordinates are sent as "0.0".
        LocationVo locationVo = LocationCache.getLocation();
        IOrderConfirmService service = NetworkHolder.client.createService(IOrderConfirmService.class);
        service.getAvailableReds(isUse, productId, cateId, specValue, parentSpecValue, pageSource,
                sellerPrice, redListVo.getAllTypeList(spUserId),
                String.valueOf(locationVo == null ? 0.0 : locationVo.getLatitude()),
                String.valueOf(locationVo == null ? 0.0 : locationVo.getLongitude()), defaultSelectedId).enqueue(new ZZCallback<VoucherListVo>(lifecycleOwner) {
            @Override
            public void onSuccess(@Nullable VoucherListVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 79562, new Class[]{VoucherListVo.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                loadingAction.setValue(new ValueBox<>(false));
                // Only the exact string "1" routes to the usable list; null, "0" or any other
                // value fills the unusable list.
                if ("1".equals(isUse)) {
                    availableRedPack.setValue(data);
                } else {
                    unavailableRedPack.setValue(data);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 79564, new Class[]{Throwable.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                loadingAction.setValue(new ValueBox<>(false));
                Toaster.makeWithStyle("网络错误", ToastStyle.defaultStyle).isShowing();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (PatchProxy.proxy(new Object[]{errCode, errMsg}, this, changeQuickRedirect, false, 79563, new Class[]{Integer.TYPE,
                        String.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadingAction.setValue(new ValueBox<>(false));
                // A blank server message is replaced by a default text, so the message passed to
                // the toast is never empty.
                if (UtilExport.STRING.isEmpty(errMsg)) {
                    errMsg = "服务端错误";
                }
                if (!UtilExport.STRING.isEmpty(errMsg)) {
                    Toaster.makeWithStyle(errMsg, ToastStyle.defaultStyle).isShowing();
                }
            }
        });
    }


    /**
     * Toggles the tapped row, then deselects every row not equal to it, so only the tapped voucher
     * can count toward the total.
     */
    public void clickRedPack(RedPackItemVo packItemVo) {
        if (PatchProxy.proxy(new Object[]{packItemVo}, this, changeQuickRedirect, false, 79555,
                new Class[]{RedPackItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        packItemVo.setSelected(!packItemVo.isSelected());
        LegoUtils2.sendTraceWithParam("PAGEVOUCHERLIST", "voucherListItemClick", "isSelected",
                packItemVo.isSelected() ? "1" : "0");
        // Without a holder or a loaded list nothing is recomputed; the toggle still sticks on the
        // row, and the unchanged holder, possibly null, is emitted.
        if (redListVo == null || liveDataMerger.getValue() == null) {
            clickRedPackAction.setValue(new ValueBox<>(redListVo));
            return;
        }
        // Both selection stores in the holder are emptied before the surviving selection is
        // re-added, so the holder reflects only the current list state.
        redListVo.clearSelectedCache();
        redListVo.clearSelectedVoucher();

        List<RedPackItemVo> currentList = liveDataMerger.getValue();
        for (RedPackItemVo each : currentList) {
            if (!each.equals(packItemVo)) {
                each.setSelected(false);
            }
        }
        int redPackTotal = 0;
        // Header rows have no voucher and are skipped. Worked example: money 5 with count "2" adds
        // 10; a count that fails to parse falls back to the 1 passed to parseIntOr.
        for (RedPackItemVo each : currentList) {
            if (each.isSelected() && each.getVoucher() != null) {
                redListVo.addVoucher(each.getVoucher());
                int price = each.getVoucher().getMoney();
                int count = StringNumberUtils.parseIntOr(each.getVoucher().getCount(), 1);
                redPackTotal += (price * count);
            }
        }
        // The summed money times count is multiplied by 100 in int arithmetic and stored as a
        // string, so a total of 10 becomes "1000".
        redListVo.setTotalDiscountMoneyCent(String.valueOf(100 * redPackTotal));

        clickRedPackAction.setValue(new ValueBox<>(redListVo));
    }

}
