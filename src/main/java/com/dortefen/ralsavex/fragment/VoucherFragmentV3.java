/*
 * Hosts a two-page pager of voucher lists under a custom tab layout with a close button.
 * onCreateView inflates the layout and calls initView, which wires the close button, then builds
 * the pager and binds the tabs to it. Each child page reports its count through
 * OnDataChangedListener, which writes it onto the badge of the matching tab. Every method first
 * asks the patch redirect whether it handles the call and, if it does, returns early with the
 * patched result. Lifecycle callbacks wrap the superclass call in begin and end instrumentation
 * calls.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.view.VoucherTabLayoutV2;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.tracking.zpm.ZpmTracker;
@RouteParam
@NBSInstrumented
public class VoucherFragmentV3 extends BaseFragment implements View.OnClickListener {
    /**
     * Patch redirect handed to every PatchProxy.proxy call made by this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @RouteParam(name = "voucher_type")
    private String voucherType;
    @RouteParam(name = "product_str")
    private String productStr;
    @RouteParam(name = "freightForRedCal")
    private String freightForRedCal;
    private VoucherTabLayoutV2 mTabLayout;
    private ViewPager mViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15282, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15280, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the void methods, a supported patch here also supplies the view that is returned
        // in place of the inflated one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15283, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.a62, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15284, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The close button is handled in onClick, which recognises it by this same id.
        view.findViewById(R.id.b85).setOnClickListener(this);
        mTabLayout = view.findViewById(R.id.fxr);
        // Order matters: mTabLayout must be set before pages are created, since their listeners
        // write to it, and initTab needs the mViewPager that initViewPage assigns.
        initViewPage(view);
        initTab();
    }

    private void initViewPage(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15286, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mViewPager = view.findViewById(R.id.ard);
        // The child fragment manager makes the pages belong to this fragment, so they live and are
        // restored with it rather than with the activity.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @NonNull
            @Override
            public Fragment getItem(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 15288, new Class[]{int.class}, Fragment.class);
                if (result.isSupported) {
                    return (Fragment) result.result;
                }
                switch (position) {
                    case 0:
                        // Both pages receive this fragment's own arguments bundle, so they see the
                        // same route parameters this fragment was opened with.
                        VoucherUsableFragment voucherUsableFragment = VoucherUsableFragment.getInstance(getArguments());
                        voucherUsableFragment.setOnDataChangeListener(new OnDataChangedListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onTabNumChanged(String count) {
                                if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 15289, new Class[]{String.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Index 0 matches this page's position, so the count from the
                                // usable list lands on the first tab.
                                mTabLayout.setConner(0, count);
                            }
                        });
                        return voucherUsableFragment;
                    case 1:
                        VoucherNotUsableFragment voucherUnUsableFragment = VoucherNotUsableFragment.getInstance(getArguments());
                        voucherUnUsableFragment.setOnDataChangeListener(new OnDataChangedListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onTabNumChanged(String count) {
                                if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 15290, new Class[]{String.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Index 1 matches this page's position, so the count from the
                                // unusable list lands on the second tab.
                                mTabLayout.setConner(1, count);
                            }
                        });
                        return voucherUnUsableFragment;
                }
                return null;
            }

            @Override
            public int getCount() {
                // Fixed at two pages, matching positions 0 and 1 in getItem and the two titles set
                // in initTab.
                return 2;
            }
        });
    }

    private void initTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTabLayout.setViewPager(mViewPager);
        // Titles are set by tab index only when the adapter has exactly two pages: the first for
        // usable vouchers, the second for unusable ones.
        if (mViewPager.getAdapter().getCount() == 2) {
            mTabLayout.setText(0, "可用红包");
            mTabLayout.setText(1, "不可用红包");
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15287, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit instrumentation calls bracket all click handling; the exit call runs
        // whether or not the close button was the view clicked.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.b85) {
            Activity activity = getActivity();
            // getActivity returns null once the fragment is detached; in that case neither the
            // finish nor the close tracking event happens.
            if (activity != null) {
                activity.finish();
                ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗", "0", 0, "关闭");
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Callback from a page to this host; the count arrives as a string and is passed straight to
     * the badge of that page's tab index.
     */
    public interface OnDataChangedListener {
        void onTabNumChanged(String count);
    }
}
