/*
 * Confirmation page for a custom subscription: the user picks brands on a separate route page, and
 * the chosen parameters go back to whoever started this activity. Entry values arrive through
 * route and bundle fields. initView builds the views and wires clicks; onClick either opens the
 * brand picker with REQUEST_BRAND or finishes with a result; onActivityResult stores the picked
 * brand and shows its names. getFinalParamsVo is the single place the result is assembled, and it
 * is used both on confirm and when state is saved. Most methods first offer the call to
 * changeQuickRedirect and return early when it reports the call handled.
 */
package com.dortefen.ralsavex.fragment.subscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dnka.DNKACommonBaseFragment;
import com.dortefen.ralsavex.vo.subscription.BrandListVo;
import com.dortefen.ralsavex.vo.subscription.CustomParamsVo;
import com.dortefen.ralsavex.vo.subscription.ParamMapVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import gson.bundle.BundleKey;
import app.apibridge.AbTestFlags;
import app.util.LegoUtils2;
import app.router.RouteHelper;

import java.util.List;

/**
 * 自定义订阅 确认页
 *
 */
@NBSInstrumented
@RouteParam
public class CustomSubscriptionParamFragment extends DNKACommonBaseFragment implements View.OnClickListener {

    /**
     * Request code for the brand picker; onActivityResult only reads data that comes back with
     * this code.
     */
    public static final int REQUEST_BRAND = 101;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 品牌列表信息
     */
    @BundleKey
    public BrandListVo brandListVo;

    /**
     * 用户选中的品牌列表
     */
    @BundleKey
    public BrandListVo selectedBrandListVo;

    /**
     * 用户选中的品牌
     */
    @BundleKey
    public ParamMapVo selectedBrandMapVo;

    /**
     * View references below are filled only in initView, so they are null before the view is
     * created.
     */
    private ZZLinearLayout layoutNeedfulParam;

    private ZZLinearLayout layoutBrand;

    private ZZTextView tvBrand;

    private Button okBtn;

    @RouteParam(name = "allSearchParamIds")
    @BundleKey
    private String searchParamIds;

    /**
     * Filled in initView from customParamsVo's list, or left null when no params were routed in.
     */
    @BundleKey
    private List<ParamMapVo> selectedParamList;

    /**
     * Incoming selection from the route; onSaveInstanceState overwrites it with the current
     * brand-only result, so anything reading it afterwards sees that result instead.
     */
    @RouteParam(name = "selectedSubscriptionParam")
    @BundleKey
    private CustomParamsVo customParamsVo;

    @RouteParam(name = "allSearchBrandId")
    @BundleKey
    private String searchBrandId;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 获取最终选中的params
     */
    public CustomParamsVo getFinalParamsVo() {
        // Builds a fresh CustomParamsVo on each call holding at most one entry, the selected
        // brand, and only when its vids are non-empty. For example, vids "12,34" gives one entry,
        // while no selection or empty vids gives an empty object rather than null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21618, new Class[0], CustomParamsVo.class);
        if (result.isSupported) {
            return (CustomParamsVo) result.result;
        }
        CustomParamsVo customParamsVo = new CustomParamsVo();
        //仅品牌
        if (selectedBrandMapVo != null && !TextUtils.isEmpty(selectedBrandMapVo.getVids())) {
            customParamsVo.addParamVo(selectedBrandMapVo);
        }
        return customParamsVo;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 21616, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // Always replaced with a fresh empty list here, so the null check in onClick passes once
        // the view exists.
        brandListVo = new BrandListVo();
        mView = inflater.inflate(R.layout.aiy, container, false);
        layoutNeedfulParam = mView.findViewById(R.id.byx);
        layoutBrand = mView.findViewById(R.id.oe);
        tvBrand = mView.findViewById(R.id.oj);
        okBtn = mView.findViewById(R.id.cpr);
        // Null-safe: with no routed params the list stays null.
        this.selectedParamList = customParamsVo == null ? null : customParamsVo.getParamMapVoList();
        // Both views route to this fragment's onClick, which tells them apart by view id.
        layoutBrand.setOnClickListener(this);
        okBtn.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21617, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // The brand row is hidden once the activity exists, which is after initView has already
        // wired its click listener.
        layoutBrand.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 21620, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions are required; another request code, a cancelled picker or a missing
        // intent leaves the current selection and label untouched.
        if (REQUEST_BRAND == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            selectedBrandMapVo = data.getParcelableExtra("selectedBrandMapVo");
            selectedBrandListVo = data.getParcelableExtra("selectedBrand");
            // Brand names arrive comma-separated and are shown with bullets, e.g. "A,B" becomes
            // "A•B".
            final String replaceBrands = selectedBrandMapVo.getVnames().replaceAll(",", "•");
            tvBrand.setText(replaceBrands);
        }
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21619, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the whole switch, so both buttons and any unmatched id
        // are recorded alike.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.oe:
                if (brandListVo != null) {
                    // Opens the selectBrand page with the full list and the current selection; the
                    // request code makes the result come back to onActivityResult on this
                    // fragment.
                    RouteBus routeBus = RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("selectBrand")
                            .setAction("jump")
                            .putParcelable("brandList", brandListVo)
                            .putParcelable("selectedBrand", selectedBrandListVo);
                    routeBus.requestCode = REQUEST_BRAND;
                    routeBus.jump2(this);
                }
                break;

            case R.id.cpr:
                LegoUtils2.sendTraceWithParam("cateSub", "subOtherSubmitButtonClick", "abtest", AbTestFlags.getHomeCateGoods());
                // The result is written into the activity's own launch intent under
                // selectedParams, and then the activity closes with RESULT_OK.
                Intent intent = getActivity().getIntent();
                intent.putExtra("selectedParams", getFinalParamsVo());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 21621, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Recomputed before the base call so that the field holds the current brand choice when
        // state is written.
        customParamsVo = getFinalParamsVo();
        super.onSaveInstanceState(outState);
    }
}
