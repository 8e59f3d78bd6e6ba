/*
 * Shows an order's buyer name, phone number and shipping address, and lets the user act on them.
 * newInstance or refreshFragment sets the shared vo field, and refresh copies it into the four
 * views that initView looks up. A long press on the root view copies the details to the clipboard,
 * or, for a seller, opens a bottom dialog to copy or dial. The modify button opens
 * ChooseAddressActivity tagged with this fragment's toString(). The chosen address comes back as a
 * NameVo event, which is received only while registered between onCreate and onDestroy, and is
 * then sent as an update request whose result is posted as an OrderEvent.
 */
package com.dortefen.ralsavex.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.util.text.StringUtils2;
import app.event.NameVo;
import app.order.model.OrderEvent;
import app.event2.EventProxy;
import app.order.transfer2.UpdateOrderAddressRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.DialUtils;
import app.main.core.util.TextEmptyChecker;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

@NBSInstrumented
public class OrderBuyerInfoFragment extends BaseFragment {

    /**
     * Every method first calls PatchProxy.proxy with its own numeric id. When a loaded patch
     * handles that id, isSupported is true and the patch's result is returned in place of the
     * method body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Order detail that every view and handler reads. It is set by newInstance and
     * refreshFragment, may be null, and each reader checks for null before using it.
     */
    public OrderDetailVo vo;

    private TextView mNameView;
    private TextView mTelNumberView;
    private TextView mAdress;
    private TextView mModifyAddress;

    /**
     * Prefixes put before the shown name and address and before each clipboard line. The shown
     * phone number gets no prefix; only the clipboard text uses PHONE_TIP.
     */
    private static final String NAME_TIP = "收货人：";
    private static final String PHONE_TIP = "联系电话：";
    private static final String ADDRESS_TIP = "收货地址：";

    /**
     * Assigns vo straight to the field and puts nothing into the fragment arguments.
     */
    public static OrderBuyerInfoFragment newInstance(OrderDetailVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 14034, new Class[]{OrderDetailVo.class}, OrderBuyerInfoFragment.class);
        if (result.isSupported) {
            return (OrderBuyerInfoFragment) result.result;
        }
        OrderBuyerInfoFragment fragment = new OrderBuyerInfoFragment();
        fragment.vo = vo;
        return fragment;
    }

    /**
     * Registering here pairs with the unregister in onDestroy, so onEventMainThread gets NameVo
     * events only during that span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14035, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        EventProxy.register2(this);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14036, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * The session hooks bracket inflation and view binding so that this work is measured as one
     * step.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14038, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.a1u, container, false);
        view = initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14039, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // These lookups must happen before refresh, because refresh does nothing while mNameView
        // is null.
        mNameView = view.findViewById(R.id.ty);
        mTelNumberView = view.findViewById(R.id.u0);
        mAdress = view.findViewById(R.id.tw);
        mModifyAddress = view.findViewById(R.id.cif);
        // Long press on the whole card, not on a single field.
        view.setOnLongClickListener(new View.OnLongClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onLongClick(View v) {

                PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14050, new Class[]{View.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                NBSActionInstrumentation.onLongClickEventEnter(v);
                // Acts only on a usable number: a blank number, or one containing "*" such as a
                // masked "138****1234", does nothing.
                if (vo != null && TextEmptyChecker.notBlank(vo.getBuyerTelNumber()) && !vo.getBuyerTelNumber().contains("*")) {
                    // A seller is offered a choice of copying or dialling; anyone else gets the
                    // details copied at once.
                    if (vo.isSeller()) {
                        showSelectedDialog(vo.getBuyerTelNumber(), vo.getBuyerName(), vo.getBuyerLocation());
                    } else {
                        copyTextToClipboard(vo.getBuyerTelNumber(), vo.getBuyerName(), vo.getBuyerLocation());
                    }
                }
                NBSActionInstrumentation.onLongClickEventExit();
                // Returns true even when nothing was done, so the long press is always consumed.
                return true;
            }
        });
        mModifyAddress.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {

                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14051, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Only the current address id is copied into the new AddressVo passed as
                // CURRENT_ADDRESS_VO. With no current address, the id is left unset.
                if (vo != null) {
                    OrderDetailVo.Address oldAddress = vo.getmAddress();
                    AddressVo addressVo = new AddressVo();
                    if (oldAddress != null) {
                        addressVo.setId(oldAddress.getId());
                    }
                    Intent intent = new Intent(getActivity(), ChooseAddressActivity.class);
                    Bundle data = new Bundle();
                    data.putSerializable("CURRENT_ADDRESS_VO", addressVo);
                    // The fragment's toString() travels as "from", and onEventMainThread compares
                    // it with NameVo.name to accept only replies addressed to this instance.
                    data.putString("from", OrderBuyerInfoFragment.this.toString());
                    intent.putExtras(data);

                    startActivity(intent);

                    // Page trace is sent after startActivity returns, whether or not an address is
                    // later picked.
                    LegoUtils2.sendPageTrace("PAGEORDER", "modifyOrderAddress");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Fills the views as soon as they are bound, covering a vo set before the view existed.
        refresh();
        return view;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14033, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14032, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14046, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Before onCreateView, mNameView is null, so refreshFragment only stores vo and the text
        // appears later through initView.
        if (vo != null && mNameView != null) {
            mNameView.setText(getBuyerName());
            // An exception while setting the phone text is printed, and the address and button
            // state are still updated.
            try {
                mTelNumberView.setText(getTelNumber());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdress.setText(getAddress());
            // The modify button is shown only when the order has an address and that address
            // reports canUpdateAddress(). In every other case it is removed from the layout with
            // GONE.
            if (vo.getmAddress() != null && vo.getmAddress().canUpdateAddress()) {
                mModifyAddress.setVisibility(View.VISIBLE);
            } else {
                mModifyAddress.setVisibility(View.GONE);
            }
        }
    }


    private String getBuyerName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14043, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (vo == null) {
            return "";
        }
        // Example: a buyer name of "abc" shows as NAME_TIP followed by "abc".
        return StringUtils2.newBuilderWithString(NAME_TIP).append(vo.getBuyerName()).toString();
    }

    private String getTelNumber() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14044, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (vo == null) {
            return "";
        }
        // Returned as is, so a masked number with "*" is shown masked.
        return vo.getBuyerTelNumber();
    }

    private String getAddress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14045, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (vo == null) {
            return "";
        }
        return StringUtils2.newBuilderWithString(ADDRESS_TIP).append(vo.getBuyerLocation()).toString();
    }

    private void copyTextToClipboard(String telNumber, String name, String address) {
        if (PatchProxy.proxy(new Object[]{telNumber, name, address}, this, changeQuickRedirect, false, 14042, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the application context, so this works without the fragment's own context. If the
        // service is null, nothing is copied and no toast appears.
        ClipboardManager clipboardManager = (ClipboardManager) AppHelper.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // The two helper calls receive the name and phone with their prefixes and a newline
            // between them, then a newline, the address prefix and the address.
            StringBuilder builder = StringUtils2.newBuilderFiveJoined(NAME_TIP, name, "\n", PHONE_TIP, telNumber);
            StringUtils2.appendThreeStrings(builder, "\n", ADDRESS_TIP, address);
            ClipData clipData = ClipData.newPlainText(null, builder);
            clipboardManager.setPrimaryClip(clipData);
            Toaster.makeWithStyle("收货信息已复制", ToastStyle.SUCCESS).show();
        }
    }


    // Receives the address picked in ChooseAddressActivity and submits it for this order
    public void onEventMainThread(NameVo nameVo) {
        if (PatchProxy.proxy(new Object[]{nameVo}, this, changeQuickRedirect, false, 14040, new Class[]{NameVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignores events from other screens or instances whose name is not this fragment's
        // toString(), as well as any event that arrives while vo is null.
        if (nameVo == null || vo == null || !toString().equals(nameVo.name)) {
            return;
        }
        AddressVo addressVo = (AddressVo) nameVo.getData();
        OrderDetailVo.Address oldAddress = vo.getmAddress();
        // A selection without an id is dropped without any message.
        if (addressVo == null || addressVo.getId() == null) {
            return;
        }
        // Picking the address already on the order shows a warning and sends no request. Example:
        // old id 7 and new id 7 stop here.
        if (oldAddress != null && oldAddress.getId() != null && oldAddress.getId().equals(addressVo.getId())) {
            Toaster.makeWithStyle("选择的地址相同", ToastStyle.WARNING).show();
            return;
        }
        // The busy state is turned on before sending, and each of the three callbacks turns it
        // off.
        setOnBusy(true);


        // Sends the order id and the new address id. The request is tied to getCancellable().
        HttpRequestBuilder.create().createEntity(UpdateOrderAddressRequest.class)
                .setOrderId(vo.getOrderId())
                .setAddressId(addressVo.getId())
                .send(getCancellable(), new IReqWithEntityCaller() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 14054, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        Toaster.makeWithStyle("网络错误", ToastStyle.ERROR).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 14053, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        Toaster.makeWithStyle(response.respMsg, ToastStyle.WARNING).show();
                    }

                    @Override
                    public void onSuccess(Object entity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 14055, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The response entity is cast to the new order detail. This local vo
                        // shadows the field, so the fragment's own vo is not changed here.
                        OrderDetailVo vo = (OrderDetailVo) entity;
                        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 14052, new Class[]{OrderDetailVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        // A null entity counts as failure even though the request itself
                        // succeeded.
                        if (vo == null) {
                            Toaster.makeWithStyle("修改失败", ToastStyle.WARNING).show();
                        } else {
                            Toaster.makeWithStyle("修改成功", ToastStyle.SUCCESS).show();
                            LegoUtils2.sendPageTrace("PAGEORDER", "modifyOrderAddressSuccess");
                            // The updated detail is broadcast as an OrderEvent, not written into
                            // this fragment.
                            EventProxy.postEvent(new OrderEvent(vo));
                        }
                    }
                });
    }

    private void showSelectedDialog(String telNumber, String name, String address) {
        if (PatchProxy.proxy(new Object[]{telNumber, name, address}, this, changeQuickRedirect, false, 14041, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns early when the fragment is not attached, since getFragmentManager() is used to
        // show the dialog.
        if (!isAdded()) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "SingleSelectBottomDialog";
        DialogConfig config = new DialogConfig();
        // Dialog type 1 with the chosen token; canceledOnTouch lets a touch outside close it.
        config.type = 1;
        config.canceledOnTouch = true;
        launcher.config = config;
        ArgsBuilder argsBuilder = new ArgsBuilder<>();
        // Item order matters: the callback maps code 0 to copy and code 1 to dial, so the copy
        // label must stay first.
        argsBuilder.items = new String[]{AppHelper.getString4(R.string.un), AppHelper.getString4(R.string.a19)};
        launcher.params = argsBuilder;
        launcher.callback = new DialogCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {

                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14056, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // Any code other than 0 or 1 does nothing.
                switch (result.code) {
                    case 0:
                        copyTextToClipboard(telNumber, name, address);
                        break;
                    case 1:
                        // Dials the same number that passed the blank and "*" checks in the
                        // long-press handler.
                        DialUtils.dialPhone(getActivity(), telNumber);
                        break;
                    default:
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());

    }


    /**
     * Replaces the detail and redraws at once when views exist; otherwise the new vo is only
     * stored.
     */
    public void refreshFragment(OrderDetailVo vo) {

        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14047, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.vo = vo;
        this.refresh();
    }
}
