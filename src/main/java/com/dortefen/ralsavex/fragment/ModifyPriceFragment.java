/*
 * Shows two editable price fields, filled from the values given to newInstance, and a confirm
 * button; the class is marked deprecated. newInstance stores each value both in a field and, as a
 * string, in the argument Bundle. onCreate reads the Bundle back only when both fields are null,
 * as in a fragment rebuilt by the system, so after that the fields hold String values. initView,
 * called from onCreateView, then writes the two fields into the EditTexts. Each method first
 * offers its call to PatchProxy and returns early when a patch handles it, and the lifecycle
 * overrides wrap their super calls in NBS session markers.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * Description: Deprecated 修改价格的fragmengt
 * 
 */
@Deprecated
@NBSInstrumented
public class ModifyPriceFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Robust redirect slot that PatchProxy checks at the top of every method here; when no patch
     * claims a call, the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the first newInstance argument, or its Bundle string after recreation, and is shown in
     * priceEditText.
     */
    private Object originalPrice;
    /**
     * Holds the second newInstance argument (named originalPrice there), or its Bundle string
     * after recreation, and is shown in originalPriceEditText.
     */
    private Object newPrice;

    /**
     * 价格输入
     */
    private EditText priceEditText;
    /**
     * 原价输入
     */
    private EditText originalPriceEditText;
    /**
     * 确认按钮
     */
    private View confirmButton;

    /**
     * 创建ModifyPriceFragment
     */
    public static ModifyPriceFragment newInstance(Object price, Object originalPrice) {
        // When a patch claims this call, its result is returned and the body below is skipped; the
        // same guard opens every method in this class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price, originalPrice}, null, changeQuickRedirect, true, 6815, new Class[]{Object.class, Object.class}, ModifyPriceFragment.class);
        if (result.isSupported) {
            return (ModifyPriceFragment) result.result;
        }
        ModifyPriceFragment mfragmeng = new ModifyPriceFragment();
        // The first argument goes to originalPrice and the second to newPrice, so
        // newInstance(12.5, 20) shows 12.5 in priceEditText and 20 in originalPriceEditText.
        mfragmeng.originalPrice = price;
        mfragmeng.newPrice = originalPrice;
        Bundle args = new Bundle();
        // Only the toString form is kept in the Bundle, so after a restore the fields hold Strings
        // such as "12.5" rather than the objects passed in; a null argument is stored as a null
        // string.
        args.putString("originalPrice", price == null ? null : price.toString());
        args.putString("newPrice", originalPrice == null ? null : originalPrice.toString());
        mfragmeng.setArguments(args);
        return mfragmeng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6816, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The NBS begin and end calls bracket the inflation and the initView work for this
        // fragment's session trace.
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ModifyPriceFragment", container);
        
        // initView calls toString on both price fields, so newInstance or onCreate must have set
        // them before this runs.
        View view = initView(inflater.inflate(R.layout.vs, container, false));
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ModifyPriceFragment");
        return view;
    }

    private View initView(View inflate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflate}, this, changeQuickRedirect, false, 6817, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        priceEditText = (EditText) inflate.findViewById(R.id.bps);
        originalPriceEditText = (EditText) inflate.findViewById(R.id.bpk);
        // 得到焦点
        priceEditText.requestFocus();
        // 设置数据
        priceEditText.setText(originalPrice.toString());

        originalPriceEditText.setText(newPrice.toString());
        
        // The cursor is placed one character before the end of each text; for "12.5" the length is
        // 4, so it lands at index 3, before the final 5.
        priceEditText.setSelection(originalPrice.toString().length() - 1);

        originalPriceEditText.setSelection(newPrice.toString().length() - 1);

        // 确认按钮
        confirmButton = inflate.findViewById(R.id.cyy);
        // Clicks on the confirm button go to onClick in this fragment, which dispatches on the
        // view id.
        confirmButton.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6818, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The NBS enter and exit calls bracket the whole dispatch, and AutoTrackClick records the
        // click before it is handled.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.cyy:// 确认
                onConfirm();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onConfirm() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6823, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Fields already set by newInstance take priority. Only a fragment rebuilt without them,
        // where both are null, takes the Bundle strings.
        if (args != null && originalPrice == null && newPrice == null) {
            originalPrice = args.getString("originalPrice");
            newPrice = args.getString("newPrice");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The pause, resume and start overrides each report to NBSFragmentSession around their
        // super call, keyed by this fragment's class name.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6820, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ModifyPriceFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ModifyPriceFragment");
    }
    
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ModifyPriceFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ModifyPriceFragment");
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // PatchProxy takes an Object array, so the boolean is passed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6821, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
