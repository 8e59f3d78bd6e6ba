/*
 * Shows the user's saved addresses, plus an optional location row, in a swipeable list where the
 * user can pick one to hand back to the host activity or edit, add and delete addresses.
 * getAddressList posts a CheckableModel module event with this fragment as callback.
 * eventCallBackMainThread receives the result, and showList and setDataToAdapter split it into the
 * location entry, normal addresses and error addresses for the adapter and placeholder.
 * isEditState, derived from route parameters, decides whether a tap edits an address or returns
 * it. Choosing goes through the location service and then setResultAndFinish; deletion runs from a
 * dialog through an AddressHolderVo event into updateAddressData. mAddressArr, mAddressVo and
 * commParams are shared by these steps, and commParams feeds every tracking log.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.adapter.ChooseAddressAdapter;
import com.dortefen.ralsavex.business.location.DefaultLocationApiHelper;
import com.dortefen.ralsavex.business.location.DefaultLocationHelper;
import com.dortefen.ralsavex.business.location.api.ChangeDefaultLocationResultVo;
import com.dortefen.ralsavex.business.location.api.ILocationService;
import com.dortefen.ralsavex.event.H5AddressEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.adapter.exposure.ItemShowTracker;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.swipemenu.ISwipeMenuPresenter;
import com.ralsavex.uilib.swipemenu.OnMenuItemClickListener;
import com.ralsavex.uilib.swipemenu.RecyclerViewSwipeAdapterWrapper;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zpm.buz.ResultExecution;
import com.ralsavex.zpm.buz.ResultType;
import com.ralsavex.zpm.manager.PageInfoManager;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.adapter.ItemList;
import app.adapter.ListItem2;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.event.AddressHolderVo;
import app.event.CheckableModel;
import app.event.NameVo;
import app.event.ShippingInfoVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.eventbus.EventBus2;
import app.eventlog.EventTracker;
import app.resource.ResourceHelper;
import app.router.RouteHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.track2.LegoTracker;
import app.track2.PageCommonParams;
import app.track2.PageTrack;
import app.tracking.zpm.ZpmTracker;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
import app.util.text.StringUtils2;
import network.callback.NetworkHolder;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Fields marked with RouteParam are filled by RouteHelper.injectFromFragment in onCreate, so their
 * values are only valid from then on; before that they hold the defaults declared here.
 */
@NBSInstrumented
@RouteParam
@PageTrack(id = "B3455", level = 2)
public class ChooseAddressFragment extends BaseFragment implements View.OnClickListener, IEventCallBack, PlaceHolderCallback {
    /**
     * Static handle passed to every PatchProxy.proxy guard in this class; when a guard reports
     * isSupported the guarded body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read from the activity intent's FROM extra in onCreate and sent as the NameVo name by
     * backOrderConfirm when the fragment is destroyed.
     */
    private String from;
    /**
     * setResultAndFinish stores the chosen AddressVo as a Serializable under this key and as Gson
     * JSON under RESULT_ADDRESS_KEY_JSON.
     */
    public static final String RESULT_ADDRESS_KEY = "resultAddress";
    public static final String RESULT_ADDRESS_KEY_JSON = "resultAddressJson";
    /**
     * Result code given to Activity.setResult on a successful choice; it is 1, not
     * Activity.RESULT_OK (-1), so callers must compare against this constant.
     */
    public static final int RESULT_CODE_SUCCESS = 1;
    /**
     * Normal addresses in list order, without the location entry; showList replaces it on every
     * load and updateAddressData removes from it in place. Its indexes feed click tracking and its
     * size drives the add limit in enterEditAddress.
     */
    @NonNull
    private ArrayList<AddressVo> mAddressArr = new ArrayList<>();
    private View mView;
    private SwipeMenuRecyclerView mAddressList;
    private ChooseAddressAdapter mAdapter;
    private RecyclerViewSwipeAdapterWrapper mSwipeAdapter;
    /**
     * The address the user last chose or that became selected after a deletion; backOrderConfirm
     * sends it on destroy, so it stays null if nothing was chosen.
     */
    @Nullable
    private AddressVo mAddressVo;
    /**
     * Address to preselect, taken from the CURRENT_ADDRESS_VO extra or, failing that, built from
     * the addressId route parameter; showList matches it by id only.
     */
    @Nullable
    private AddressVo mInputAddressVo;
    private CommonStyleButton mAddNewAddress;
    /**
     * 定位地址
     */
    private AddressVo mLocationVo;
    @RouteParam(name = "title")
    private String mTitleStr;
    public static final String FROM = "from";
    public static final String CURRENT_ADDRESS_VO = "CURRENT_ADDRESS_VO";
    /**
     * Read by isEditState only when isChoose is null or empty; the value 1 means edit state.
     */
    @RouteParam(name = "enterStateType") @Deprecated
    private int mEnterStateType = 0;
    @RouteParam(name = "instanceId")
    private String instanceId;
    /**
     * 是否需要展示添加地址按钮
     */
    @RouteParam(name = "enableAddFunc")
    private int needAddFunc = 0;

    /**
     * Only the value 2 is checked, in onEventMainThread(ShippingInfoVo), where it makes the page
     * reload the list instead of finishing.
     */
    @RouteParam(name = "closeWhenAdded") @Deprecated
    private int closeWhenAdded = 0;

    /**
     * "1" selects the half-screen container and title, is passed to the adapter, and keeps the
     * transition animation when the editor opens; any other value uses the full-screen layout.
     */
    @RouteParam(name = "isHalfScreen")
    private String isHalfScreen = "0";

    private ZZPlaceholderLayout mLottiePlaceHolderLayout;

    /**
     * Sent as the CheckableModel name when the list is requested, and added to commParams for
     * tracking.
     */
    @RouteParam(name = "scene")
    @Nullable
    private String scene = null;

    /**
     * Fallback preselection id, used in onCreate only when no CURRENT_ADDRESS_VO extra gives an
     * address.
     */
    @RouteParam(name = "addressId")
    @Nullable
    private String addressId = null;

    /**
     * "1" means choose mode; any other non-empty value means edit state; null or empty defers to
     * mEnterStateType. A non-empty value is also forwarded unchanged to the edit page.
     */
    @RouteParam(name = "isChoose")
    @Nullable
    private String isChoose = null;

    @RouteParam(name = "lon")
    @Nullable
    private String lon = null;

    @RouteParam(name = "lat")
    @Nullable
    private String lat = null;

    /**
     * Forwarded to the edit page when non-empty; "1" also makes an incoming ShippingInfoVo reload
     * the list instead of returning the address.
     */
    @RouteParam(name = "stayListAfterEdit")
    @Nullable
    private String stayListAfterEdit = null;

    /**
     * Unless exactly "0", an empty first load opens the add page automatically, so the null
     * default counts as yes.
     */
    @RouteParam(name = "autoJumpAddPage")
    @Nullable
    private String autoJumpAddPage = null;
    /**
     * Created in onCreate; when it is null, both selection paths skip the network call and finish
     * at once.
     */
    private ILocationService mLocationService;

    /**
     * Tracking parameters merged into every click and exposure log: scene and addressType are set
     * in onCreateView and refpagetype on each onResume. Readers copy them with putAll, so the map
     * itself is never handed out for change.
     */
    private HashMap<String, String> commParams = new HashMap<>();

    /**
     * Set by onBackPressedDispatch before the page closes, and passed to backOrderConfirm from
     * onDestroy.
     */
    private boolean isPressBack = false;
    /**
     * True until the first list callback is handled; while true, an empty result may auto-open the
     * add page and enterEditAddress suppresses the activity transition.
     */
    private boolean isFirstRequest = true;
    /**
     * Gate for batching exposure logs: true when no flush is queued on the list, false between
     * queuing a flush and running it.
     */
    private boolean isPositionStop = true;

    private void backOrderConfirm(Boolean isPressBack) {
        // The PatchProxy.proxy guard that opens most methods here returns early, skipping the
        // body, when it reports isSupported; methods with a return value then return
        // proxyResult.result instead.
        if (PatchProxy.proxy(new Object[]{isPressBack},this, changeQuickRedirect, false, 12759, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs from onDestroy however the page closes, so listeners always get a NameVo, whose
        // data is null when no address was chosen, followed by the page-close event on EventBus2
        // and EventTracker.
        NameVo nameVo = new NameVo();
        nameVo.name = from;
        nameVo.setData(mAddressVo);
        EventProxy.postEvent(nameVo);
        EventBus2.getInstance().post("setting", "addressEditPageClose");
        EventTracker.INSTANCE.trackEvent("setting", "addressEditPageClose", new HashMap<>());
    }

    // 点击item推出界面
    private void handleAddressClick(@NonNull AddressVo addressVo, boolean isDefaultChecked) {
        if (PatchProxy.proxy(new Object[]{addressVo, isDefaultChecked},this, changeQuickRedirect, false, 12755, new Class[]{AddressVo.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Yields -1 when the address has no id or is not in mAddressArr, and that -1 is still
        // passed to tracking.
        int adressIndex = getAddressIndexInList(addressVo);

        // In edit state a tap always opens the editor. In choose mode the caller passes
        // !isErrorAddress() as isDefaultChecked, so tapping an error address in choose mode does
        // nothing.
        if (isEditState()) {
            // 编辑状态点击 进入编辑地址
            traceAddressListClick(adressIndex, "编辑地址");

            enterEditAddress("EDIT_MODE", addressVo);
        } else {
            if (isDefaultChecked) {
                traceAddressListClick(adressIndex, "使用地址");

                // Marks the address selected and records it in mAddressVo before the asynchronous
                // update, so backOrderConfirm sees the choice even if finishing follows later.
                addressVo.setSelected(true);
                mAddressVo = addressVo;
                callLocationApisAndFinish(addressVo);
            }
        }
    }

    // 改变默认设备地址并退出界面
    private void changeDefaultLocationAndFinish(@NonNull AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo},this, changeQuickRedirect, false, 12769, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // 调后台接口
        if (mLocationService == null) {
            // Without a location service the address is returned straight away, with no network
            // call and no busy state.
            setResultAndFinish(addressVo);
            return;
        }
        // The busy state set here is cleared in each of the three callbacks below, before any
        // result or toast.
        setOnBusy(true);
        String lat = addressVo.getLat();
        String lon = addressVo.getLon();
        String cityCode = addressVo.getDetail();

        final String locationType = "GPS";
        long startTime = SystemClock.elapsedRealtime();
        // Sends the fixed type "GPS", the address latitude and longitude, and getDetail() as the
        // city-code argument; the last three arguments are null.
        mLocationService.changeDefaultLocation(locationType, lat, lon, cityCode, null, null, null).enqueue(new ZZCallback<ChangeDefaultLocationResultVo>(this) {

            @Override
            public void onSuccess(ChangeDefaultLocationResultVo data) {
                if(PatchProxy.proxy(new Object[]{data},this, changeQuickRedirect, false, 12795, new Class[]{ChangeDefaultLocationResultVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                // Only success finishes the page with the address; onError and onFail leave the
                // list open with a toast so the user can try again.
                setResultAndFinish(addressVo);
                HashMap<String, String> params = new HashMap<>();
                params.put("locationType", locationType);
                // Time cost is the elapsed-realtime gap since the request was sent; with startTime
                // 1000 and a callback at 1350 the logged value is "350".
                params.put("timecost", "" + (SystemClock.elapsedRealtime() - startTime));
                ZpmTracker.INSTANCE.trackResult("B3455", ResultExecution.CHANGE_DEFAULT_LOCATION, ResultType.SUCCESS, "110", 0,null, params);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if(PatchProxy.proxy(new Object[]{e},this, changeQuickRedirect, false, 12797, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.DEFAULT).isShowing();
                HashMap<String, String> params = new HashMap<>();
                params.put("locationType", locationType);
                params.put("timecost", "" + (SystemClock.elapsedRealtime() - startTime));
                params.put("errorcode", "-1");
                // errormsg is the throwable's toString(), while the onFail path below logs
                // "code,msg" instead, both under errorcode "-1".
                params.put("errormsg", e + "");
                ZpmTracker.INSTANCE.trackResult("B3455", ResultExecution.CHANGE_DEFAULT_LOCATION, ResultType.FAIL, "110", 0,null, params);
            }

            @Override
            public void onFail(int code, String msg) {
                if(PatchProxy.proxy(new Object[]{code,msg},this, changeQuickRedirect, false, 12796, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                // Shows the server message when there is one, otherwise the fixed "更新失败" text.
                Toaster.makeWithStyle(TextEmptyChecker.isNullOrEmptyString(msg) ? "更新失败" : msg, ToastStyle.DEFAULT).isShowing();
                HashMap<String, String> params = new HashMap<>();
                params.put("locationType", locationType);
                params.put("timecost", "" + (SystemClock.elapsedRealtime() - startTime));
                params.put("errorcode", "-1");
                params.put("errormsg", code + "," + msg);
                ZpmTracker.INSTANCE.trackResult("B3455", ResultExecution.CHANGE_DEFAULT_LOCATION, ResultType.FAIL, "110", 0,null, params);
            }
        });

    }

    // 隐式调用api更新定位信息
    private void callLocationApisAndFinish(@NonNull AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo},this, changeQuickRedirect, false, 12770, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same short cut as changeDefaultLocationAndFinish: no service means the address is
        // returned at once.
        if (mLocationService == null) {
            setResultAndFinish(addressVo);
            return;
        }
        setOnBusy(true);

        //更新交易链地址
        DefaultLocationApiHelper.updateTradeAddress(mLocationService, addressVo.getId(), 5000, (success, errorMsg) -> {
            setOnBusy(false);
            // The page finishes with the chosen address whether or not the update succeeded, so a
            // failed update never keeps the user on the list.
            if (success) {
                setResultAndFinish(addressVo);
            } else {
                setResultAndFinish(addressVo);
            }
            // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    // 获取选中item在列表中的index
    private int getAddressIndexInList(AddressVo addressVo) {
        // The returned index is into mAddressArr, which excludes the location entry, so it can
        // differ from the adapter position of the same row.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 12768, new Class[]{AddressVo.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        if (addressVo == null || addressVo.getId() == null) {
            return -1;
        }
        for (int i = 0; i < mAddressArr.size(); i++) {
            AddressVo vo = mAddressArr.get(i);
            // Matches by id equality only; entries with a null id are skipped, and the first match
            // wins if ids repeat.
            if (vo != null && vo.getId() != null && vo.getId().equals(addressVo.getId())) {
                return i;
            }
        }

        return -1;
    }

    // 退出地址列表并设置信息
    private void setResultAndFinish(@NonNull AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo},this, changeQuickRedirect, false, 12771, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // If the fragment is already detached, nothing is set or finished; callers have already
        // cleared their busy state by then.
        Activity act = getActivity();
        if (act == null) {
            return;
        }
        // Reuses the activity's launching intent as the result intent, so the result carries the
        // original extras as well as the two address extras.
        Intent it = act.getIntent();
        if (it == null) it = new Intent();
        it.putExtra(RESULT_ADDRESS_KEY, addressVo);

        String addressJson = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(addressVo);
        it.putExtra(RESULT_ADDRESS_KEY_JSON, addressJson);
        act.setResult(RESULT_CODE_SUCCESS, it);
        act.finish();
    }

    // 删除地址dialog
    private void handleDeleteAddress(AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo},this, changeQuickRedirect, false, 12756, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only opens a confirmation dialog; the actual deletion starts in its callback and
        // completes through eventCallBackMainThread or onEventMainThread(AddressHolderVo).
        LegoUtils2.sendPageTrace("PAGE_MYADDRESS", "addressDeleteBtnClick");
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder builder = new ArgsBuilder();
        builder.title = AppHelper.getString4(R.string.tf);
        builder.items = new String[]{
                AppHelper.getString4(R.string.a13),
                AppHelper.getString4(R.string.tc)
        };
        launcher.params = builder;

        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;

        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if(PatchProxy.proxy(new Object[]{result},this, changeQuickRedirect, false, 12793, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only dialog result code 1002 proceeds to deletion; any other code, such as
                // dismissing the dialog, does nothing.
                if (result.code == 1002) {
                    LegoUtils2.sendPageTrace("PAGE_MYADDRESS", "addressDeleteDialogSureBtnClick");
                    // The deletion request goes out as a module event with this fragment as
                    // callback; its reply comes back as an AddressHolderVo whose data is null on
                    // failure.
                    AddressHolderVo holderVo = new AddressHolderVo();//删除
                    holderVo.setRequestQueue(getRequestQueue());
                    holderVo.address = addressVo;
                    holderVo.setCallBack(ChooseAddressFragment.this);
                    EventProxy.postModuleEvent(holderVo);
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    /**
     *  进入添加页面
     */
    private void enterEditAddress(String actionMode, AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{actionMode, addressVo},this, changeQuickRedirect, false, 12761, new Class[]{String.class, AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Also guards the transition call at the end, which needs a live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (actionMode.equals("ADD_NEW_MODE")){ // 新增地址时，判断是否超过上限，如超过，则不跳转
            int addressCount  = mAddressArr.size();
            // Example: with 20 saved addresses and a configured maximum of 20, 20 >= 20 so a toast
            // shows the limit and the editor does not open. Only normal addresses count; the
            // location entry is not in mAddressArr.
            int maxCount = ZZConfigManager.getInstance().getMaxPublishCount();
            if (addressCount >= maxCount){
                Toaster.makeWithStyle(ResourceHelper.get().getStringById(R.string.ig, maxCount), ToastStyle.DEFAULT).isShowing();
                return;
            }
        }

        // An address with both a house number and a jump URL is opened through the router instead
        // of the native editor; add mode passes null and never takes this path.
        if(addressVo != null && addressVo.getHouseNumber() != null && addressVo.getJumpUrl() != null) {
            RouteHelper.parseRouteBusFromString(addressVo.getJumpUrl()).navigate(getActivity());
            return;
        }


        Intent itAdd = new Intent(getActivity(), EditAddressActivity.class);
        Bundle data = new Bundle();
        data.putString("ACTION_MODE", actionMode);
        data.putSerializable("ADDRESS_VO", addressVo);
        // Explicit route values are forwarded as they are; otherwise the defaults follow the
        // current state: edit state sends stayListAfterEdit "1" and isChoose "0", choose mode
        // sends "0" and "1".
        data.putString("stayListAfterEdit", (stayListAfterEdit != null && !stayListAfterEdit.isEmpty()) ? stayListAfterEdit : (isEditState() ? "1" : "0"));
        data.putString("isChoose", (isChoose != null && !isChoose.isEmpty()) ? isChoose : (isEditState() ? "0" : "1"));
        // SCENE_TYPE "1" tells the editor it was opened from an empty address list.
        if ("ADD_NEW_MODE".equals(actionMode) && mAddressArr.size() <= 0) {
            data.putString("SCENE_TYPE", "1"); //地址空列表状态
        }
        itAdd.putExtras(data);
        startActivity(itAdd);

        // The transition is suppressed only while isFirstRequest is still true, which covers the
        // automatic jump to the add page from an empty first load; half-screen pages keep their
        // animation.
        if (!isFirstRequest || "1".equals(isHalfScreen)) {   // 半屏不需要取消动画
            return;
        }
        getActivity().overridePendingTransition(0, 0);
    }

    private void getAddressList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requests the address list as a module event; the reply arrives in
        // eventCallBackMainThread as a CheckableModel whose data is the address list and whose
        // checked flag separates empty from error.
        CheckableModel checkableModel = new CheckableModel();
        checkableModel.name = scene;
        checkableModel.setRequestQueue(getRequestQueue());
        checkableModel.setCallBack(this);
        EventProxy.postModuleEvent(checkableModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect, false, 12743, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // Must run before the intent is read below, because the addressId fallback relies on the
        // injected route field.
        RouteHelper.injectFromFragment(this);

        Intent intent = null;
        if (getActivity() != null) {
            intent = getActivity().getIntent();
        }
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // An explicit CURRENT_ADDRESS_VO extra takes priority; the id-only AddressVo built
                // from addressId is used only when that extra is absent or null. Neither is read
                // when the intent has no extras bundle.
                if (intent.hasExtra(CURRENT_ADDRESS_VO)) {
                    mInputAddressVo = (AddressVo) bundle.getSerializable(CURRENT_ADDRESS_VO);
                }
                if (mInputAddressVo == null && addressId != null && !addressId.isEmpty()) {
                    mInputAddressVo = new AddressVo();
                    mInputAddressVo.setId(addressId);
                }
                if (intent.hasExtra(FROM)) {
                    from = intent.getStringExtra(FROM);
                }
            }
        }

        // Registers for the event handlers in this class; onDestroy unregisters before posting its
        // own closing event.
        EventProxy.register2(this);

        mLocationService = NetworkHolder.client.createService(ILocationService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12744, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mView = inflater.inflate(R.layout.xs, container, false);
        // The placeholder layout takes over loading, empty, error and success display for the list
        // once PlaceHolderAttacher binds it below, with this fragment as retry callback.
        mLottiePlaceHolderLayout = new ZZPlaceholderLayout(container.getContext());
        PlaceHolderConfig placeholderConfig = mLottiePlaceHolderLayout.getPlaceholderModel();
        placeholderConfig.setMessage(IPlaceHolderLayout.State.EMPTY, UtilExport.APP.getStringById(R.string.a_t));
        mLottiePlaceHolderLayout.setPlaceholderModel(placeholderConfig);
        ZZTextView title = (ZZTextView) mView.findViewById(R.id.dh);
        ZZTextView titleHalfScreen = (ZZTextView) mView.findViewById(R.id.di);

        // A route-provided title replaces the text of both the full-screen and half-screen titles;
        // otherwise the layout's own text stays.
        if (!TextEmptyChecker.isNullOrEmptyString(mTitleStr)) {
            title.setText(mTitleStr);
            titleHalfScreen.setText(mTitleStr);
        }
        mAddressList = (SwipeMenuRecyclerView) mView.findViewById(R.id.f1);
        mView.findViewById(R.id.jo).setOnClickListener(this);
        mView.findViewById(R.id.jp).setOnClickListener(this);
        mAddNewAddress = (CommonStyleButton) mView.findViewById(R.id.pu);
        mAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this, changeQuickRedirect, false, 12785, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The tracked sortName is the button's current text, with "新增地址" when the text is
                // null; the click is logged in section 103 together with commParams.
                String addAddress = mAddNewAddress.getText() != null ? mAddNewAddress.getText().toString() : "新增地址";
                HashMap<String, String> extraParams = commParams;
                Map<String, String> parseParams = StringUtils2.newLinkedMapOne("sectionId", "103");
                StringUtils2.putIntAndString(0, parseParams, "sortId", "sortName", addAddress);
                if (extraParams != null) {
                    parseParams.putAll(extraParams);
                }
                LegoTracker.INSTANCE.log("zpmclick", "B3455", parseParams);
                enterEditAddress("ADD_NEW_MODE", null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View containerBody = mView.findViewById(R.id.by2);
        View containerBodyHalfScreen = mView.findViewById(R.id.by3);

        if ("1".equals(isHalfScreen)) {
            containerBodyHalfScreen.setVisibility(View.VISIBLE);
            containerBody.setVisibility(View.GONE);
        } else {
            containerBodyHalfScreen.setVisibility(View.GONE);
            containerBody.setVisibility(View.VISIBLE);
        }
        // The placeholder is attached and the adapter installed before the list is requested, so
        // the reply always finds mAdapter and the placeholder ready.
        PlaceHolderAttacher.attachToView(mAddressList, mLottiePlaceHolderLayout, this);
        setListView();

        mAddressList.setVisibility(View.GONE);
        // 获取地址信息
        getAddressList();

        // Loading is shown after the request is posted; a reply can only arrive later on the main
        // thread, so it cannot be hidden by this call.
        showLoading();
        commParams.put("scene", this.scene);
        // addressType "1" marks edit state and "0" choose mode, both in commParams and in the
        // page-wide ZPM parameters registered for the host activity.
        commParams.put("addressType", isEditState() ? "1" : "0");
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put("addressType", isEditState() ? "1" : "0");
        PageCommonParams.Builder paramsBuilder = new PageCommonParams.Builder();
        paramsBuilder.extra = extraParams;
        ZPMManager.instance.putPageCommonParams(requireActivity(), paramsBuilder.build());
        // Exposure logs are batched: each shown item is mapped to its exposure position by the
        // adapter, and negative positions are dropped. The first position queued while
        // isPositionStop is true posts one flush to the list's message queue, and later positions
        // only join the queue. The flush sorts and joins them and logs a single section-101
        // exposure, so items 2, 0 and 1 reported in the same pass become one log with sortId
        // "0&1&2". Repeated positions are not removed.
        new ItemShowTracker(integer -> {
            if (mAdapter != null) {
                int position = mAdapter.getExposurePosition(integer);
                if (position >= 0) {
                    pendingItems.add(position);
                    if (isPositionStop) {
                        isPositionStop = false;
                        mAddressList.post(() -> {
                            if (pendingItems.isEmpty()) {
                                return;
                            }
                            String indexes = joinIndexes(pendingItems);
                            pendingItems.clear();
                            HashMap<String, String> extra = new HashMap<>();
                            extra.put("sortId", indexes);
                            extra.putAll(commParams);
                            ZpmTracker.INSTANCE.trackExposure(this, new AreaExposureCommonParams()
                                    .setSectionId("101")
                                    .setExtraCustomParams(extra));
                            // Reopened only after the queue has been emptied and logged, so the
                            // next shown item schedules a new flush.
                            isPositionStop = true;
                        });
                    }
                }
            }
            return null;
        }).attachToRecyclerView(mAddressList);
        View view =  mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }
    /**
     * Positions waiting for the next batched exposure flush; filled by the ItemShowTracker
     * callback and cleared by the posted flush, both on the main thread.
     */
    private List<Integer> pendingItems = new ArrayList<>();

    private String joinIndexes(List<Integer> indexes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{indexes}, this, changeQuickRedirect, false, 12750, new Class[]{List.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Sorts the caller's list in place and joins with "&"; [3, 1, 2] becomes "1&2&3" and an
        // empty list gives "".
        Collections.sort(indexes);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < indexes.size(); i++) {
            sb.append(indexes.get(i));
            if (i < indexes.size() - 1) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    private void setListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12749, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAddressList.setLayoutManager(layoutManager);
        mAddressList.setSwipeEnabled(true);
        // The adapter starts empty; setDataToAdapter fills it after each load. The flags passed
        // are whether to show the add function, whether the page is in edit state, and whether it
        // is half screen.
        mAdapter = new ChooseAddressAdapter(new ArrayList<AddressVo>(), isNeedAddFunc(), isEditState(), "1".equals(isHalfScreen));
        mAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (PatchProxy.proxy(new Object[]{adapterView, view, i, new Long(l)}, this, changeQuickRedirect, false, 12786, new Class[]{AdapterView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onItemClickEnter(view,i);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(adapterView, view, i, l);
                if (null == mAdapter) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }

                AddressVo vo = mAdapter.getItem(i);
                if (null != vo) {
                    // Only two view types react to taps: -2, the location row, and 0, a normal
                    // address; any other type, including error rows, is ignored here.
                    int itemType = mAdapter.getItemViewType(i);
                    switch (itemType) {
                        case -2:{
                            // 定位地址
                            if ("1".equals(vo.getType())){
                                mAddressVo = vo;
                                changeDefaultLocationAndFinish(vo);
                                HashMap<String, String> extraParams = commParams;
                                Map<String, String> parseParams = StringUtils2.newLinkedMapOne("sectionId", "110");
                                StringUtils2.putIntAndString(0, parseParams, "sortId", "sortName", "点击定位");
                                HashMap<String, String> extraParams1 = extraParams;
                                if (extraParams1!= null) {
                                    parseParams.putAll(extraParams1);
                                }
                                LegoTracker.INSTANCE.log("zpmclick", "B3455", parseParams);

                            }
                        }
                        break;
                        case 0:{
                           // 常用地址
                            handleAddressClick(vo, !vo.isErrorAddress());
                        }
                        break;
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        // 地址列表按钮点击回调
        mAdapter.setOnAddressClickListener(new ChooseAddressAdapter.OnAddressClickListener() {
            @Override
            public void onAddressEditClick(@NonNull AddressVo selectedAddress) {
                if (PatchProxy.proxy(new Object[]{selectedAddress},this, changeQuickRedirect, false, 12788, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                int adressIndex = getAddressIndexInList(selectedAddress);
                traceAddressListClick(adressIndex, "编辑");
                // 编辑地址
                enterEditAddress("EDIT_MODE", selectedAddress);
            }

            @Override
            public void onRelocateButtonClick(@NonNull AddressVo selectedAddress, int enable) {
                if (PatchProxy.proxy(new Object[]{selectedAddress,enable},this, changeQuickRedirect, false, 12787, new Class[]{AddressVo.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 重新定位
                setOnBusy(true, true);
                HashMap<String, String> map = new HashMap<>(commParams);
                map.put("enable", "" + enable);
                // enable 0 is logged as "开启定位" and any other value as "重新定位", always in section
                // 110 with sortId 1.
                String sortName = (enable == 0) ? "开启定位" : "重新定位";
                Map<String, String> parseParams = StringUtils2.newLinkedMapOne("sectionId", "110");
                parseParams.put("sortId", String.valueOf(1));
                parseParams.put("sortName", sortName);
                parseParams.putAll(map);
                LegoTracker.INSTANCE.log("zpmclick", "B3455", parseParams);
                // 请求定位
                DefaultLocationHelper.INSTANCE.requestLocation(getActivity(), new DefaultLocationHelper.ILocationResult() {
                    @Override
                    public void onSuccess(@NonNull LocationVo locationVo) {
                        if (PatchProxy.proxy(new Object[]{locationVo},this, changeQuickRedirect, false, 12789, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Activity activity = getActivity();
                        // The location result can arrive after the page has closed, so the list is
                        // only refetched while the activity is still alive.
                        if (null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
                            getAddressList();// 重新定位后，会更新定位信息，重新获取列表。
                            setOnBusy(true, true);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, @NonNull String errorMsg) {
                        if (PatchProxy.proxy(new Object[]{new Integer(errorCode),errorMsg},this, changeQuickRedirect, false, 12790, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        // 定位失败
                        Toaster.makeWithStyle("定位失败", ToastStyle.DEFAULT).isShowing();
                    }
                });
            }
        });

        ISwipeMenuPresenter mMenuPresenter = new ISwipeMenuPresenter() {
            @Override
            public void onCreateSwipeMenu(ItemList swipeLeftItem, int viewType, int swipPosition) {
                if (PatchProxy.proxy(new Object[]{swipeLeftItem, new Integer(viewType), new Integer(swipPosition)},this, changeQuickRedirect, false, 12791, new Class[]{ItemList.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Swipe menus exist only in edit state and only at swipe position 0, where a
                // single delete item is added; in choose mode rows have no swipe menu.
                if (getActivity() == null) {
                    return;
                }
                if (!isEditState()) {
                    return;
                }
                if (swipPosition != 0) {
                    return;
                }
                ListItem2 listItem2 = new ListItem2(getActivity());
                listItem2.icon = UtilExport.APP.getDrawable(R.color.aas);
                listItem2.textSize = getResources().getDimensionPixelOffset(R.dimen.a5p);
                listItem2.setText(R.string.a0b);
                listItem2.iconHeight = 14;
                listItem2.iconWidth = UtilExport.APP.getColorById(R.color.white);
                swipeLeftItem.addItem(listItem2);
            }
        };

        mSwipeAdapter = new RecyclerViewSwipeAdapterWrapper(mAdapter, mMenuPresenter);
        mSwipeAdapter.setMenuItemListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, ItemList menuBar, int viewType) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, menuBar, viewType},this, changeQuickRedirect, false, 12792, new Class[]{int.class, ItemList.class, int.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
                // The menu position is resolved through the adapter, then tracked as "删除" with its
                // mAddressArr index before the confirmation dialog opens; false is returned in
                // every case.
                AddressVo address = mAdapter.getItem(position);
                if (null == address) {
                    return false;
                }
                int adressIndex = getAddressIndexInList(address);
                traceAddressListClick(adressIndex, "删除");
                handleDeleteAddress(address);
                return false;
            }

            @Override
            public void onMenuItemHide(int position) {

            }

            @Override
            public void onMenuItemShow(int position) {

            }
        });

        // The list gets the swipe wrapper, which delegates rows to mAdapter and adds the menus
        // from the presenter above.
        mAddressList.setAdapter(mSwipeAdapter);
    }

    /**
     * 展示地址列表
     */
    private void showList(ArrayList<AddressVo> data) {
        if (PatchProxy.proxy(new Object[]{data},this, changeQuickRedirect, false, 12751, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }

        // 地址分类处理
        mLocationVo = null;
        // A fresh list replaces the old one, so earlier selections and removals are dropped on
        // each load. Null entries are skipped; if several entries are location entries, the last
        // one wins.
        mAddressArr = new ArrayList<>();
        for (AddressVo vo : data) {
            if (vo != null) {
                if (vo.isLocationType()) {
                    mLocationVo = vo;
                } else {
                    mAddressArr.add(vo);
                }
            }
        }

        // 选中默认地址
        if (mInputAddressVo != null) {
            // Only the first normal address whose id equals the preselected id is marked selected;
            // the location entry is never preselected.
            for (int i = 0; i < mAddressArr.size(); i++) {
                AddressVo addressVo = mAddressArr.get(i);
                if (mInputAddressVo.getId() != null && addressVo != null && mInputAddressVo.getId().equals(addressVo.getId())) {
                    addressVo.setSelected(true);
                    break;
                }
            }
        }

        // Logs a section-110 exposure each time a load contains a location entry.
        if (mLocationVo != null) {
            ZpmTracker.INSTANCE.trackExposure(this, StringUtils2.newAreaParamsSection("110").setExtraCustomParams(commParams));
        }
        setDataToAdapter();
    }

    private void setDataToAdapter() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 12753, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Normal addresses are passed to the adapter split into valid and error groups, with the
        // location entry beside them.
        ArrayList<AddressVo>[] spa = separateAddresses(mAddressArr);
        ArrayList<AddressVo> defaultAddressList = spa[0];
        ArrayList<AddressVo> unknownAddressList = spa[1]; //分类，归一展示
        mAdapter.setAddresses(mLocationVo, defaultAddressList, unknownAddressList);
        // The empty state shows only when there are neither normal addresses nor a location entry;
        // a location entry alone counts as content.
        if (ListUtils.isEmpty(mAddressArr) && mLocationVo == null) {
            mLottiePlaceHolderLayout.showEmpty();
        } else {
            mLottiePlaceHolderLayout.showSuccess();
        }
    }

    private ArrayList<AddressVo>[] separateAddresses(ArrayList<AddressVo> addressArray) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{addressArray}, this, changeQuickRedirect, false, 12752, new Class[]{ArrayList.class}, ArrayList[].class);
        if (proxyResult.isSupported) {
            return (ArrayList[]) proxyResult.result;
        }
        // 分割地址为两个普通地址和失效地址
        ArrayList<AddressVo> defaultAddressList = new ArrayList<>();
        ArrayList<AddressVo> errorAddressList = new ArrayList<>();
        // Null or empty input gives two empty lists, never null.
        if (addressArray == null || addressArray.isEmpty()) {
            return new ArrayList[]{defaultAddressList, errorAddressList};
        }

        for (AddressVo address: addressArray) {
            // A null entry is not an error address, so it lands in the default list; the adapter
            // must therefore accept null items there.
            if (address != null && address.isErrorAddress()) {
                errorAddressList.add(address);
            } else { // NULL数据也默认加到默认列表
                defaultAddressList.add(address);
            }
        }

        return new ArrayList[]{defaultAddressList, errorAddressList};
    }


    private void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLottiePlaceHolderLayout.showLoading();
    }

    private boolean isEditState() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12748, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // An explicit isChoose wins: "1" gives choose mode and any other non-empty value edit
        // state. Example: isChoose null with mEnterStateType 1 gives edit state; isChoose "1" with
        // mEnterStateType 1 gives choose mode.
        if (isChoose != null && !isChoose.isEmpty()){
            return !"1".equals(this.isChoose);
        }
        return 1 == mEnterStateType;
    }

    private boolean isNeedAddFunc() {
        // True for the default 0, which makes the add button visible after each load and is passed
        // to the adapter as its add-function flag.
        return needAddFunc == 0 ;
    }

    /**
     *  埋点方法
     *  @param position 地址index
     *  @param act 操作方法
     */
    private void traceAddressListClick(int position, String act) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), act},this, changeQuickRedirect, false, 12762, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> extraParams = commParams;
        // Each row action is logged in section 101, with the mAddressArr index and action name as
        // sortId and sortName, plus commParams; an index of -1 is logged as is.
        Map<String, String> parseParams = StringUtils2.newLinkedMapOne("sectionId", "101");
        StringUtils2.putIntAndString(position, parseParams, "sortId", "sortName", act);
        HashMap<String, String> extraParams1 = extraParams;
        if (extraParams1!= null) {
            parseParams.putAll(extraParams1);
        }
        LegoTracker.INSTANCE.log("zpmclick", "B3455", parseParams);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The back buttons of the full-screen (jo) and half-screen (jp) title bars leave the page
        // the way the back key does.
        int id = v.getId();
        if ((id == R.id.jo || id == R.id.jp) && getActivity() != null) {
            getActivity().onBackPressed();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12758, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Recorded before delegating so onDestroy can tell backOrderConfirm that the page was left
        // with the back key.
        isPressBack = true;
        return super.onBackPressedDispatch();
    }

    // 删除地址刷新列表
    private void updateAddressData(AddressHolderVo holderVo) {
        if (PatchProxy.proxy(new Object[]{holderVo},this, changeQuickRedirect, false, 12767, new Class[]{AddressHolderVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Deletion replies can arrive after the page has closed, so the list is only changed while
        // the fragment is still attached to a live activity.
        if (holderVo == null || getActivity() == null || getActivity().isFinishing() || !isAdded()){
            return;
        }

        // The replied address is matched to the list by id; a reply without data changes nothing
        // and shows no toast.
        AddressVo data = (AddressVo) holderVo.getData();
        if (data == null) {
            return;
        }

        Toaster.makeWithStyle("删除地址成功", ToastStyle.SUCCESS).isShowing();

        // 地址移除
        for (int i = 0; i < mAddressArr.size(); i++) {
            AddressVo tmpVo = ListUtils.getItem(mAddressArr, i);
            if (tmpVo != null && tmpVo.getId() != null && tmpVo.getId().equals(data.getId())) {
                // 若删除的是选中状态，那么默认选中下一个
                if (data.isSelected()) {
                    if (i < mAddressArr.size() - 1) {
                        mAddressVo = mAddressArr.get(i + 1);
                        mAddressVo.setSelected(true);
                    } else if (i > 0) {
                        mAddressVo = mAddressArr.get(i - 1);
                        mAddressVo.setSelected(true);
                    } else {
                        mAddressVo = null;
                    }
                }
                // Removal happens after the neighbour is picked, so the i + 1 and i - 1 indexes
                // still refer to the list before removal.
                mAddressArr.remove(i);
                break;
            }
        }
        // Redraws from the changed mAddressArr and switches to the empty state if neither
        // addresses nor a location entry remain.
        setDataToAdapter();
    }

    /* --------------- 事件监听 	---------------- */

    // 界面更新
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event},this, changeQuickRedirect, false, 12757, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replies are dropped once the page is closing or detached, so no placeholder or adapter
        // update touches a dead view.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        // 获取地址回调
        if (event instanceof CheckableModel) {
            // Clears the busy state set by relocation or selection, because every list reply ends
            // those waits.
            setOnBusy(false);
            ArrayList<AddressVo> newVOList = (ArrayList<AddressVo>) event.getData();
            if (ListUtils.isEmpty(newVOList)) {
                Runnable emptyRunnable = new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 12794, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // For an empty reply, checked true shows the empty state and false shows
                        // the error state, from which onRetry reloads.
                        if (((CheckableModel) event).checked) {
                            mLottiePlaceHolderLayout.showEmpty();
                        } else {
                            mLottiePlaceHolderLayout.showError();
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                };
                // 首次请求且列表为空时，自动进入新增地址页
                if (isFirstRequest && !"0".equals(autoJumpAddPage)){
                    enterEditAddress("ADD_NEW_MODE", null);

                    mLottiePlaceHolderLayout.postDelayed(emptyRunnable, 500);
                } else {
                    emptyRunnable.run();
                }
            } else {
                showList(newVOList);
            }
            // The add button stays hidden until the first reply and is then shown or hidden on
            // every reply, empty or not.
            if (isNeedAddFunc()) {
                mAddNewAddress.setVisibility(View.VISIBLE);
            } else {
                mAddNewAddress.setVisibility(View.GONE);
            }
            // Cleared after the first reply so later empty results never auto-open the add page,
            // and later editor launches keep their transition.
            isFirstRequest = false;
        } else if (event instanceof AddressHolderVo) {
            // A deletion reply with null data counts as failure: it shows a toast and leaves the
            // list as it was.
            AddressVo addressVo = (AddressVo) event.getData();
            if (addressVo != null) {
                AddressHolderVo holderVo = (AddressHolderVo) event;
                updateAddressData(holderVo);
            } else {
                Toaster.makeWithStyle("删除地址失败", ToastStyle.FAIL).isShowing();
            }
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 12742, new Class[0], Void.TYPE).isSupported) return;
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 12745, new Class[0], Void.TYPE).isSupported) return;
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        PageInfoManager pageInfoManager = PageInfoManager.instance;
        // refpagetype is refreshed on every resume from the previous page id, with an empty string
        // when there is no previous page, so logs after returning from the editor carry the
        // current referrer.
        if (pageInfoManager.getPreviousPage() != null) {
            commParams.put("refpagetype", pageInfoManager.getPreviousPage().getPageId());
        } else {
            commParams.put("refpagetype", "");
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 12747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregistering first stops any more events from reaching this fragment while it posts its
        // closing NameVo.
        EventProxy.unregister2(this);
        backOrderConfirm(isPressBack);
        super.onDestroy();
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if(PatchProxy.proxy(new Object[]{state},this, changeQuickRedirect, false, 12772, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Used by the placeholder's retry action from the error state; it refetches the list and
        // shows loading again.
        getAddressList();
        showLoading();
    }

    public void onEvent(H5AddressEvent event) {
        if(PatchProxy.proxy(new Object[]{event},this, changeQuickRedirect, false, 12763, new Class[]{H5AddressEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (event == null || getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        // Only status "1" with a non-null address is acted on; it is reposted as a ShippingInfoVo,
        // the event type handled by onEventMainThread below.
        if ("1".equals(event.getStatus())) {
            AddressVo addressVo = event.getAddressVo();
            if (addressVo != null) {
                ShippingInfoVo vo = new ShippingInfoVo();
                vo.setData(addressVo);
                EventProxy.postEvent(vo);
            }
        }
    }

    public void onEventMainThread(ShippingInfoVo vo) {
        if(PatchProxy.proxy(new Object[]{vo},this, changeQuickRedirect, false, 12764, new Class[]{ShippingInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Address updates can arrive after the page has closed; they are ignored unless the
        // fragment is still attached to a live activity.
        if (vo == null || getActivity() == null || getActivity().isFinishing() || !isAdded()) return;
        AddressVo addressVo = (AddressVo) vo.getData();
        if (addressVo == null) {
            return;
        }

        // Edit state, closeWhenAdded 2 or stayListAfterEdit "1" all keep the page open and reload
        // the list; only choose mode without those flags returns the address.
        if (isEditState()) {
            handleEditStateUpdateAddress(addressVo, vo.name);
            return;
        }

        if (closeWhenAdded == 2 || "1".equals(stayListAfterEdit)) {
            handleEditStateUpdateAddress(addressVo, vo.name);
            return;
        }

        // An address without an id is ignored in choose mode, so the page stays open; one with an
        // id is recorded in mAddressVo and returned at once.
        if (!TextEmptyChecker.isNullOrEmptyString(addressVo.getId())) {
            mAddressVo = addressVo;
            setResultAndFinish(addressVo);
        }
    }

    private void handleEditStateUpdateAddress(AddressVo addressVo,String vo) {
        if(PatchProxy.proxy(new Object[]{addressVo,vo},this, changeQuickRedirect, false, 12765, new Class[]{AddressVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        //返回后重新拉取信息
        getAddressList();
    }

    public void onEventMainThread(AddressHolderVo holderVo) {
        if(PatchProxy.proxy(new Object[]{holderVo},this, changeQuickRedirect, false, 12766, new Class[]{AddressHolderVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Takes the same path as an AddressHolderVo delivered through the callback, so
        // updateAddressData's checks for a live page and non-null data apply to both.
        updateAddressData(holderVo);
    }

}
