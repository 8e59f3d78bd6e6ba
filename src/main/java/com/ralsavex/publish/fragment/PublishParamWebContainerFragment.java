/*
 * Hosts the web page where a seller fills in item parameters as the "cateParam" step of a publish
 * chain identified by publishChainId, and carries the page's choice back into that chain. The
 * router-injected fields (chain id, lego tracking params, forward-jump flag, usePgPost) are read
 * both by the fragment and by its nested bridge ability, which reaches them through
 * getHostFragment. The page first registers a callback name through
 * registerPGPublishParamDraftFetchCallback, and the close button later invokes that callback with
 * a "close" result. deliverSelectedParamInfoToPGPublish stores the selected params on the chain,
 * then opens the draft flow, forwards to the sell-way page, or returns the values to the calling
 * activity as a result. The fragment registers with PanguEventCenter in onCreate and unregisters
 * in onDestroy.
 */
package com.ralsavex.publish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BackAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParam;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.pangu.utils.PublishNavigator;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.router.api.annotation.RouteTarget;
import com.ralsavex.util.api.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * 发布链路补充商品属性
 */
@RouteTarget(name = "changeMobilePhone", type = "fragment")
@RouteParam
public class PublishParamWebContainerFragment extends WebContainerFragment implements PanguEventCenter.PublishStateListener {

    /**
     * Robust patch hook: when a patch is loaded for a method, PatchProxy.proxy reports isSupported
     * and the method returns at once, or returns the patched result, so the body below is skipped;
     * the click listener declares its own hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @RouteParam(name = "publishChainId")
    private String publishChainId;
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo legoParamVo;
    /**
     * Defaults to true when the route omits forwardJump. It decides both whether the close button
     * shows and whether a confirmed selection jumps onward or finishes with a result.
     */
    @RouteParam(name = "forwardJump")
    private boolean jsForwardJump = true;
    @RouteParam(name = "usePgPost")
    private String usePgPost;
    /**
     * Name of the JS function the page registered; it stays null until
     * registerPGPublishParamDraftFetchCallback runs, and is passed as-is to callbackJs when the
     * close button is tapped.
     */
    private String draftCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 48314, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Reports the step as shown under the page name "cateParam"; onPublishPageStop reports the
        // matching hide with the same chain id and name.
        PublishChainManager.getInstance().onPageShow(publishChainId, "cateParam");
        // Paired with removeListener in onDestroy so the event center does not keep holding this
        // fragment after it is destroyed.
        PanguEventCenter.getInstance().addListener(this);
        PublishTracker.track("cateParamPageShow", legoParamVo, "MPage", "1");
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48315, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        PanguEventCenter.getInstance().removeListener(this);
    }

    @Override
    public void onPublishPageStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48316, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PublishChainManager.getInstance().onPageHide(publishChainId, "cateParam");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 48317, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        View closeView = view.findViewById(R.id.awq);
        // Shown only on the forward flow (jsForwardJump true); when the page returns a result to
        // its caller instead, this button is hidden.
        closeView.setVisibility(jsForwardJump ? View.VISIBLE : View.GONE);
        closeView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 48320, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Tells the web page, through its registered callback, that the user chose close
                // with code "0"; the fragment does not finish itself here, so what follows is up
                // to the page.
                getWebContainerLayout().callbackJs(draftCallback, new JSMethodParam("0", "close", null));
                PublishTracker.track("publishExitBtnClick", legoParamVo, "step", "cateParam", "MPage", "1");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Tells the container not to hide its own close button.
        getWebContainerLayout().setNeedHiddenCloseBtn(false);
    }

    @Override
    public void finishIfChainInvalid() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Closes the page when the chain id no longer maps to a chain, or when the chain reports
        // itself invalid.
        GoodInfoWrapper2 chain = PublishChainManager.getInstance().getChain(publishChainId);
        if (chain == null || chain.isInvalid()) {
            PublishUtils.finishPage(getActivity());
        }
    }

    /**
     * Bridge ability called from the page's JS. Each method reaches the fragment through
     * getHostFragment and acts only when that host is a PublishParamWebContainerFragment, because
     * it reads and writes that fragment's private fields.
     */
    @Ability
    public static class PublishWebContainerInnerAbility extends BridgeAbility implements BackAbility {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onBackMayBeIntercept() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48321, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
            Fragment hostFragment = getHostFragment();
            if (hostFragment instanceof PublishParamWebContainerFragment) {
                PublishParamWebContainerFragment fragment = (PublishParamWebContainerFragment) hostFragment;
                PublishTracker.track("publishBackBtnClick", fragment.legoParamVo, "step", "cateParam", "MPage", "1");
            }
            // Returns false after tracking, so this ability records the back press but does not
            // consume it.
            return false;
        }

        @AbilityMethod(paramClass = DraftCallbackParam.class)
        public void registerPGPublishParamDraftFetchCallback(BridgeRequest<DraftCallbackParam> request) {
            if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 48322, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
                return;
            }
            Fragment hostFragment = getHostFragment();
            // Replies "-1" when hosted by any other fragment or by none, leaving draftCallback
            // unset.
            if (!(hostFragment instanceof PublishParamWebContainerFragment)) {
                request.complete("-1");
                return;
            }
            PublishParamWebContainerFragment fragment = (PublishParamWebContainerFragment) hostFragment;
            // Overwrites any earlier registration; the latest name is the one the close button
            // calls.
            fragment.draftCallback = request.getParam().draftCallback;
            request.complete();
        }

        @AbilityMethod(paramClass = DeliverParamInfo.class)
        public void deliverSelectedParamInfoToPGPublish(BridgeRequest<DeliverParamInfo> request) {
            if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 48323, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
                return;
            }
            Fragment hostFragment = getHostFragment();
            if (!(hostFragment instanceof PublishParamWebContainerFragment)) {
                request.complete("-1");
                return;
            }
            // Acknowledges with "0" before any validation, so the returns below for an empty chain
            // id or a missing purpose end silently after the page has already seen success.
            request.complete("0");
            PublishParamWebContainerFragment fragment = (PublishParamWebContainerFragment) hostFragment;
            if (AppUtils.getStringUtils().isEmpty(fragment.publishChainId)) {
                return;
            }
            DeliverParamInfo param = request.getParam();
            // Without a purpose nothing is saved or navigated; any non-null value other than
            // "draft" counts as a confirm.
            if (param.purpose == null) {
                return;
            }
            GoodInfoWrapper2 chain = PublishChainManager.getInstance().getChain(fragment.publishChainId);
            if (chain != null) {
                // Stores the raw selected-param string together with the display names.
                // paramPgFormatName holds the names separated by '|', as in "Red|64GB", and the
                // pattern is the regex form of a literal pipe. The navigation below still runs
                // when no chain is found.
                chain.setParamInfo(param.selectedParamInfo, AppUtils.getSplitUtils().split(param.paramPgFormatName, "\\|"));
            }
            FragmentActivity host = getHostActivity();
            // A "draft" purpose hands off to the draft flow for this chain, tagged with the step
            // name and the tracking params.
            if ("draft".equals(param.purpose)) {
                PublishNavigator.navigate(host, fragment.publishChainId, new PublishNavigator.DraftOptions().setPageName("cateParam")
                                                                                                            .setLegoParam(fragment.legoParamVo));
            } else {
                // Forward flow: opens the sell-way page with the same chain id and passes a new
                // PgLegoParamVo built from the current one, not the same instance.
                if (fragment.jsForwardJump) {
                    RouterBuilder.getInstance()
                                 .setTradeLine("core")
                                 .setPageType("publishSellWay")
                                 .setAction("jump")
                                 .putString("publishChainId", fragment.publishChainId)
                                 .putParcelable("legoParamInfo", new PgLegoParamVo(fragment.legoParamVo))
                                 .putString("usePgPost", fragment.usePgPost)
                                 .start(getHostFragment());
                } else {
                    // Result flow: reuses the launching Intent, or a fresh one when there is none,
                    // and carries the selection back under the extras selectedParamInfo and
                    // selectedParamName.
                    Intent intent = host.getIntent();
                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.putExtra("selectedParamInfo", param.selectedParamInfo);
                    intent.putExtra("selectedParamName", param.paramPgFormatName);

                    // RESULT_OK is set before finish so the result is delivered to the activity
                    // that started this one for a result.
                    host.setResult(Activity.RESULT_OK, intent);
                    host.finish();
                }
            }
        }

        /**
         * Arguments of deliverSelectedParamInfoToPGPublish, filled from the JS call. purpose
         * chooses between draft and confirm, and paramPgFormatName is the '|'-separated name list.
         */
        public static class DeliverParamInfo extends com.ralsavex.module.webview.container.buz.bridge.InvokeParam {
            public String purpose;
            @BridgeFieldAnnotation
            public String selectedParamInfo;
            public String paramPgFormatName;

            private DeliverParamInfo() {}
        }

        /**
         * Argument of registerPGPublishParamDraftFetchCallback; draftCallback is the JS function
         * name the close button later invokes.
         */
        public static class DraftCallbackParam extends com.ralsavex.module.webview.container.buz.bridge.InvokeParam {
            String draftCallback;

            private DraftCallbackParam() {}
        }
    }
}
