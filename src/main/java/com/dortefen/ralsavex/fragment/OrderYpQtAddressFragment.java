/*
 * Shows the name, phone and address from an order's YpQt address under a fixed title, and copies
 * all three to the clipboard on a long press of the whole view. newInstance or refreshFragment
 * store the OrderDetailVo in vo. onCreateView inflates the layout, and initView binds the views,
 * installs the long-press listener and calls refresh. getBuyerName, getTelNumber and getAddress
 * build the strings used both on screen and on the clipboard, and each returns empty text when vo
 * or its address is missing. Each method first calls PatchProxy.proxy and returns its result
 * instead of running its own body when that result is supported.
 */
package com.dortefen.ralsavex.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.util.text.StringUtils2;
import app.base.core.util.AppHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;

/**
 * 收货地址相关
 */
@NBSInstrumented
public class OrderYpQtAddressFragment extends BaseFragment {
    /**
     * Label prefixed to the name in getBuyerName. PHONE_TIP is added to the phone only in the
     * clipboard text, and ADDRESS_TIP starts the string built by getAddress.
     */
    private static final String NAME_TIP = "收货人：";
    private static final String PHONE_TIP = "联系电话：";
    private static final String ADDRESS_TIP = "收货地址：";
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView mNameView;
    private TextView mTelNumberView;
    private TextView mAdress;
    private TextView mModifyAddress;
    private TextView mAddressTitle;//收货地址提示
    /**
     * Order whose address is shown. It is assigned directly rather than through fragment
     * arguments, so it is null in a fragment built through the default constructor, and refresh
     * then shows nothing.
     */
    public OrderDetailVo vo;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment OrderYpQtAddressFragment.
     */
    public static OrderYpQtAddressFragment newInstance(OrderDetailVo orderDetailVo) {
        // When the proxy result is supported, it is returned in place of a new fragment.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderDetailVo}, null, changeQuickRedirect, true, 14279, new Class[]{OrderDetailVo.class}, OrderYpQtAddressFragment.class);
        if (result.isSupported) {
            return (OrderYpQtAddressFragment) result.result;
        }
        OrderYpQtAddressFragment fragment = new OrderYpQtAddressFragment();
        fragment.vo = orderDetailVo;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14280, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14283, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The view is not attached to the container here because the fragment framework attaches
        // the returned view.
        View rootView = inflater.inflate(R.layout.a1u, container, false);
        View rtView = initView(rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rtView;
    }

    private View initView(View converView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{converView}, this, changeQuickRedirect, false, 14284, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        mNameView = (TextView) converView.findViewById(R.id.ty);
        mTelNumberView = (TextView) converView.findViewById(R.id.u0);
        mAdress = (TextView) converView.findViewById(R.id.tw);
        mModifyAddress = (TextView) converView.findViewById(R.id.cif);
        mAddressTitle = (TextView) converView.findViewById(R.id.f3);

        // The listener is set on the root view, so long-pressing the inflated layout copies the
        // address.
        converView.setOnLongClickListener(new View.OnLongClickListener() {
            // The anonymous listener has its own patch field, separate from the fragment's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onLongClick(View v) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14295, new Class[]{View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                NBSActionInstrumentation.onLongClickEventEnter(v);
                // Arguments are passed in the order phone, name, address to match
                // copyTextToClipboard's parameters. The getters are read at press time, so the
                // copy reflects the latest vo.
                copyTextToClipboard(getTelNumber(), getBuyerName(), getAddress());
                NBSActionInstrumentation.onLongClickEventExit();
                // Returning true marks the long press as consumed.
                return true;
            }
        });

        refresh();
        return converView;
    }

    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14289, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only vo and mNameView are checked. A null mNameView means initView has not bound the
        // views yet, so a refreshFragment call made before view creation only stores vo.
        if (vo == null || mNameView == null) {
            return;
        }

        // The title is always overwritten with this fixed text, whatever the layout holds.
        mAddressTitle.setText("验机地址");

        mNameView.setText(getBuyerName());
        // Any exception from reading or setting the phone is caught and printed, so the address
        // line below is still filled.
        try {
            mTelNumberView.setText(getTelNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAdress.setText(getAddress());
        // The modify-address view is always hidden here.
        mModifyAddress.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Wraps super.onStart in begin and end calls so the instrumentation times the start phase.
        // onResume is bracketed the same way.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    /**
     * Swaps in the new order and redraws if the views exist. Otherwise the data appears once
     * initView calls refresh.
     */
    public void refreshFragment(OrderDetailVo orderDetailVo) {
        if (PatchProxy.proxy(new Object[]{orderDetailVo}, this, changeQuickRedirect, false, 14290, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.vo = orderDetailVo;
        refresh();
    }

    /**
     * 复制指定文字信息到剪切片
     */
    private void copyTextToClipboard(String phoneNumber, String name, String address) {
        if (PatchProxy.proxy(new Object[]{phoneNumber, name, address}, this, changeQuickRedirect, false, 14285, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Looks up the clipboard through the application context. When no clipboard service is
        // returned, nothing is copied and no toast appears.
        ClipboardManager cmb = (ClipboardManager) AppHelper.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            // name and address already carry their labels from getBuyerName()/getAddress()
            StringBuilder sb = new StringBuilder();
            // Produces three lines: the labelled name, PHONE_TIP plus the number, and the labelled
            // address. For example, name N and mobile M give 收货人：N, then 联系电话：M, then the line
            // starting 收货地址：. When vo is null, the text is just a newline, 联系电话：, and another
            // newline.
            sb.append(name).append("\n");
            sb.append(PHONE_TIP).append(phoneNumber);
            sb.append("\n").append(address);

            ClipData clip = ClipData.newPlainText(null, sb);
            cmb.setPrimaryClip(clip);

            Toaster.makeWithStyle("地址信息已复制", ToastStyle.DEFAULT).isShowing();
        }
    }

    private String getBuyerName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14286, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns an empty string when vo or its address is missing, so display and clipboard get
        // blanks instead of a NullPointerException. The other two getters follow the same rule.
        if (vo == null || vo.getYpQtAddress() == null) {
            return "";
        }
        return StringUtils2.startWith(NAME_TIP).append(vo.getYpQtAddress().getName()).toString();
    }

    private String getTelNumber() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14287, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (vo == null || vo.getYpQtAddress() == null) {
            return "";
        }
        // Returned without a label. PHONE_TIP is added only in the clipboard text, so the phone
        // view shows the bare number.
        return vo.getYpQtAddress().getMobile();
    }

    private String getAddress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14288, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (vo == null || vo.getYpQtAddress() == null) {
            return "";
        }
        // Starts from ADDRESS_TIP and the province, with a null province replaced by an empty
        // string. Then city, a space and detail are appended, so province P, city C and detail D
        // end as PC D after the label.
        return StringUtils2.joinToBuilder(ADDRESS_TIP, vo.getYpQtAddress().getProvince() == null ? "" : vo.getYpQtAddress().getProvince())
                .append(vo.getYpQtAddress().getCity()).append(" ").append(vo.getYpQtAddress().getDetail())
                .toString();
    }

}
