/*
 * Shows a user's red packets in one of three layouts, chosen from route parameters when the view
 * is built. With a product string the page is a picker, where two pager tabs list usable and
 * unusable red packets and the usable list may replace the shared instructions URL. Without one,
 * an empty voucher type shows a single combined list in a frame through the child fragment
 * manager, while any other voucher type shows a history pager of red packets and add-price
 * coupons. initView decides the mode and title, initViewPage then fills the pager or the frame,
 * and initTab1 binds the tab strip to the pager only in the two pager modes. The instructions
 * button opens the current VOUCHER_INTRO_URL as a web page through the router.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import com.dortefen.ralsavex.activity.VoucherActivity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.view.VoucherTabLayout;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

@NBSInstrumented
@RouteParam
public class VoucherFragmentV2 extends BaseFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static and mutable: the picker's listener overwrites it with any non-blank URL its list
     * reports, and the new value then holds for every instance in the process until replaced
     * again; the instructions button reads it at click time.
     */
    public static String VOUCHER_INTRO_URL = "https://m.shop.example/platform/apppages/others/rpexplain.html";
    private TextView titleRedList;
    private VoucherTabLayout layout;
    /**
     * True exactly when productStr is non-empty; it is set in initView before initViewPage and
     * initTab1 read it.
     */
    private boolean isChoseVoucher = false;
    /**
     * A non-empty value switches the page to picker mode.
     */
    @RouteParam(name = "product_str")
    private String productStr;
    /**
     * Consulted only when productStr is empty: an empty value picks the single combined list, and
     * any other value picks the history pager.
     */
    @RouteParam(name = "voucher_type")
    private String voucherType;
    @RouteParam(name = "freightForRedCal")
    private String freightForRedCal;
    private ViewPager mViewPager;
    private TabLayout redTab;

    private FrameLayout flRedListPage;
    public static final String SHOW_USED_AND_OUT_DATE = "6";//显示已使用和已过期

    @Override
    public void onStart() {
        // Each lifecycle override first offers the call to a Robust patch, then wraps the super
        // call in NBS begin and end markers.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15269, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15270, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15271,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 15272, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.a61, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15273, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Both buttons route to onClick; the remaining lookups are the views that the mode setup
        // below shows, hides or relabels.
        view.findViewById(R.id.bbh).setOnClickListener(this);
        view.findViewById(R.id.fxw).setOnClickListener(this);
        titleRedList = view.findViewById(R.id.egm);
        redTab = view.findViewById(R.id.d9s);
        layout = view.findViewById(R.id.fxr);
        flRedListPage = view.findViewById(R.id.ap5);

        // For example, productStr "" with voucherType "x" leaves isChoseVoucher false and the
        // title "我的红包", which initViewPage then replaces with "历史红包".
        if (!TextUtils.isEmpty(productStr)) {
            isChoseVoucher = true;
            titleRedList.setText("选择使用红包");
        } else {
            isChoseVoucher = false;
            titleRedList.setText("我的红包");
        }
        // Order matters here, because initTab1 needs the adapter set by initViewPage.
        initViewPage(view);
        initTab1(view);
    }

    private void initViewPage(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15275, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The pager is looked up in every mode but gets an adapter only in the two pager modes.
        mViewPager = (ViewPager) view.findViewById(R.id.ard);
        if (isChoseVoucher) {
            // Picker mode: position 0 is the selectable list built with type 1 and position 1 the
            // list built with type 2, labelled "可用红包" and "不可用红包" by initTab1; both receive this
            // fragment's arguments.
            mViewPager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Fragment getItem(int position) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this,
                            changeQuickRedirect, false, 15277, new Class[]{int.class}, Fragment.class);
                    if (result.isSupported) {
                        return (Fragment) result.result;
                    }
                    com.ralsavex.base.page.BaseFragment fragment = null;
                    if (position == 0) {
                        fragment = SelectedVoucherItemFragment.getInstance(getArguments(),
                                1);
                        ((SelectedVoucherItemFragment) fragment).setOnDataChangeListener(new VoucherItemFragment.OnDataChangedListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onTabNumChanged(String num) {
                            }

                            @Override
                            public void onUrlLinkChanged(String url) {
                                if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 15278,
                                        new Class[]{String.class}, void.class).isSupported) {
                                    return;
                                }
                                if (TextSpanUtils.notBlank(url)) {
                                    VOUCHER_INTRO_URL = url;
                                }
                            }
                        });
                    } else if (position == 1) {
                        fragment = VoucherItemFragment.getInstance(getArguments(),
                                2);
                    }
                    // getCount is 2, so the adapter asks only for positions 0 and 1 and the null
                    // fallback is not returned.
                    return fragment;
                }

                @Override
                public int getCount() {
                    return 2;
                }
            });
        } else {
            // Empty voucher type: both tab views and the pager are hidden, and the frame is shown
            // holding a combined list built with type 10.
            if (UtilRegistry.getStringUtil().isEmpty(voucherType)) {
                redTab.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                flRedListPage.setVisibility(View.VISIBLE);
                VoucherItemAndAddMoneyFragment addMoneyFragment = VoucherItemAndAddMoneyFragment.getInstance(getArguments(),
                        10);
                // commitAllowingStateLoss lets the replace go through even after state has been
                // saved, at the cost of the transaction being lost on restore.
                getChildFragmentManager().beginTransaction().replace(R.id.ap5,addMoneyFragment).commitAllowingStateLoss();

            } else {
                // History mode overrides the title set in initView; tab 0 lists red packets built
                // with type 6 and tab 1 the add-price coupon list, matching the labels initTab1
                // sets.
                titleRedList.setText("历史红包");
                mViewPager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public Fragment getItem(int position) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this,
                                changeQuickRedirect, false, 15279, new Class[]{int.class}, Fragment.class);
                        if (result.isSupported) {
                            return (Fragment) result.result;
                        }
                        com.ralsavex.base.page.BaseFragment fragment = null;
                        if (position == 0) {
                            fragment = VoucherItemFragment.getInstance(getArguments(),
                                    6);
                        } else if (position == 1) {
                            fragment = AddMoneyUsedItemFragment.getInstance(getArguments());
                        }
                        return fragment;
                    }

                    @Override
                    public int getCount() {
                        return 2;
                    }
                });

            }

        }

    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15276, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Enter and exit markers pair, and no early return sits between them.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The bbh button finishes the host; the fxw button opens the router's core web page with
        // the current VOUCHER_INTRO_URL and records a page trace, and both are skipped when the
        // fragment is detached.
        switch (v.getId()) {
            case R.id.bbh:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.fxw:
                if (getActivity() != null) {
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("web")
                            .setAction("jump")
                            .putString("url", VOUCHER_INTRO_URL)
                            .navigate(getActivity());
                    LegoUtils2.sendPageTrace("PAGEVOUCHERLIST", "voucherInstructionsClick");
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void initTab1(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15274, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Binds the tab strip to the pager only in the two modes that set an adapter, so
        // getAdapter() is non-null here; in the combined-list mode the strip stays hidden and
        // unbound.
        if (isChoseVoucher) {
            layout.setViewPager(mViewPager);
            if (mViewPager.getAdapter().getCount() == 2) {
                layout.setText(0, "可用红包");
                layout.setText(1, "不可用红包");
            }
        } else if (!UtilRegistry.getStringUtil().isEmpty(voucherType)) {
            layout.setViewPager(mViewPager);
            if (mViewPager.getAdapter().getCount() == 2) {
                layout.setText(0, "红包");
                layout.setText(1, "加价券");
            }

        }
    }

    /**
     * Opens the red packet list (VoucherActivity, which hands its extras to this fragment) for an
     * item being ordered: the item, address, pay type and sale, the page it is opened from and the
     * red packet picked so far (null for none).
     */
    public static void launch(Activity activity, String infoId, String addressId, String payType, String saleId,
                              String jumpFrom, String selectedVoucherId) {
        // Returns without starting anything when activity is null; each other argument is stored
        // under its own key without checks.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, VoucherActivity.class);
        intent.putExtra("info_id", infoId);
        intent.putExtra("address_id", addressId);
        intent.putExtra("pay_type", payType);
        intent.putExtra("sale_id", saleId);
        intent.putExtra("jump_from", jumpFrom);
        intent.putExtra("select_voucher_id", selectedVoucherId);
        activity.startActivity(intent);
    }
}
