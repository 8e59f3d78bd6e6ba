/*
 * Provides the same "cateParam" parameter step of a publish chain as a plain WebView page. Here JS
 * messages arrive through callJS as a method name plus a JSON string, instead of as typed bridge
 * methods. "setCloseCallBack" stores the callback name that the close button later invokes with a
 * "close" result. "savePublishParam" saves the selected params onto the chain, then opens the
 * draft flow, forwards to the sell-way page, or returns the values to the calling activity. Any
 * other method goes to WebviewFragment. The router-injected fields hold the chain id, tracking
 * params, forward-jump flag and usePgPost, and the fragment listens on PanguEventCenter from
 * onCreate until onDestroy.
 */
package com.ralsavex.publish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.webview.WebviewAPI;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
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

import org.json.JSONObject;

/**
 * 发布链路补充商品属性
 */
@RouteTarget(name = "changeMobilePhone", type = "fragment")
@RouteParam
public class PublishParamWebViewFragment extends WebviewFragment implements PanguEventCenter.PublishStateListener {
    /**
     * Robust patch hook; when PatchProxy.proxy reports isSupported, the method returns at once and
     * its body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @RouteParam(name = "publishChainId")
    private String publishChainId;
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo legoParamVo;
    /**
     * Defaults to true when the route omits forwardJump. It controls both the close button's
     * visibility and whether a confirmed save jumps onward or finishes with a result.
     */
    @RouteParam(name = "forwardJump")
    private boolean jsForwardJump = true;
    @RouteParam(name = "usePgPost")
    private String usePgPost;
    private String draftCallback;

    /**
     * Keys read from the page's JSON messages. paramInfoKey and paramNameKey also name the result
     * extras, so the name list arrives under paramFormatNameKey but leaves under paramNameKey.
     */
    private final String paramInfoKey = "selectedParamInfo";
    private final String paramNameKey = "selectedParamName";
    private final String paramFormatNameKey = "paramPgFormatName";
    private final String publishChainIdKey = "publishChainId";
    private final String purposeKey = "purpose";
    private final String draftCallbackKey = "draftCallback";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 48324, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Shown and hidden are both reported under "cateParam" with the same chain id, so the
        // manager can pair them.
        PublishChainManager.getInstance().onPageShow(publishChainId, "cateParam");
        // Paired with removeListener in onDestroy so the event center stops holding this fragment
        // once it is destroyed.
        PanguEventCenter.getInstance().addListener(this);
        PublishTracker.track("cateParamPageShow", legoParamVo, "MPage", "1");
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48325, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        PanguEventCenter.getInstance().removeListener(this);
    }

    @Override
    public void onPublishPageStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PublishChainManager.getInstance().onPageHide(publishChainId, "cateParam");
    }

    @Override
    public void callJS(String method, String callbackId, String param) {
        if (PatchProxy.proxy(new Object[]{method, callbackId, param}, this, changeQuickRedirect, false, 48327, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both handled methods parse param as a JSON object. Neither uses callbackId, so the page
        // gets no reply from these paths.
        if ("savePublishParam".equals(method)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // A missing key yields null instead of throwing, so the emptiness check below
                // covers both absent and empty values.
                String paramStr = jsonObject.has(paramInfoKey) ? jsonObject.getString(paramInfoKey) : null;
                String paramName = jsonObject.has(paramFormatNameKey) ? jsonObject.getString(paramFormatNameKey) : null;

                // An empty selection, or no chain id, ends the call before anything is stored or
                // navigated.
                if (TextUtils.isEmpty(paramStr) || TextUtils.isEmpty(publishChainId)) {
                    return;
                }
                // Without a purpose key the message is parsed and dropped; with one, any value
                // other than "draft" counts as a confirm.
                if (jsonObject.has(purposeKey)) {
                    String purpose = jsonObject.getString(purposeKey);
                    GoodInfoWrapper2 chain = PublishChainManager.getInstance().getChain(publishChainId);
                    if (chain != null) {
                        // paramName holds names separated by '|', as in "Red|64GB", and the
                        // pattern is the regex form of a literal pipe. The navigation below runs
                        // even when no chain is found.
                        chain.setParamInfo(paramStr, AppUtils.getSplitUtils().split(paramName, "\\|"));
                    }

                    if ("draft".equals(purpose)) {
                        PublishNavigator.navigate(getActivity(), publishChainId, new PublishNavigator.DraftOptions().setPageName("cateParam")
                                                                                                                    .setLegoParam(legoParamVo));
                    } else {
                        // Forward flow: opens the sell-way page with the same chain id and a new
                        // PgLegoParamVo copied from the current one.
                        if (jsForwardJump) {
                            RouterBuilder.getInstance().setTradeLine("core").setPageType("publishSellWay").setAction("jump")
                                         .putString("publishChainId", publishChainId)
                                         .putParcelable("legoParamInfo", new PgLegoParamVo(legoParamVo))
                                         .putString("usePgPost", usePgPost).start(this);
                        } else {
                            Activity activity = getActivity();
                            // Result flow: reuses the launching Intent, or a fresh one, as the
                            // result data, then sets RESULT_OK before finishing so the caller
                            // receives it.
                            Intent intent = activity.getIntent();
                            if (intent == null) {
                                intent = new Intent();
                            }
                            intent.putExtra(paramInfoKey, paramStr);
                            intent.putExtra(paramNameKey, paramName);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    }
                }

            } catch (Exception e) {
                // Malformed JSON, or any failure while saving or navigating, is caught here and
                // only printed; the page gets no error.
                e.printStackTrace();
            }
        } else if ("setCloseCallBack".equals(method)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // An absent key leaves any earlier callback name in place.
                if (jsonObject.has(draftCallbackKey)) {
                    draftCallback = jsonObject.getString(draftCallbackKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Every other method keeps the base WebviewFragment handling.
            super.callJS(method, callbackId, param);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 48328, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        View closeView = view.findViewById(R.id.tl);
        // Visible only on the forward flow; when the page returns a result to its caller, the
        // button is hidden.
        closeView.setVisibility(jsForwardJump ? View.VISIBLE : View.GONE);
        closeView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 48331, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // With mAPI null the page is not told about the close, but the exit tap is still
                // tracked below. A null draftCallback is passed through unchanged.
                if (mAPI != null) {
                    mAPI.callbackJS(draftCallback, "0", WebviewAPI.getJSParamMap("0", "close"));
                }
                PublishTracker.track("publishExitBtnClick", legoParamVo, "step", "cateParam", "MPage", "1");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (mAPI != null) {
            // Stops the WebView API from hiding its own close button; skipped when mAPI is null.
            mAPI.needHiddenClose = false;
        }
    }

    @Override
    public void back() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.back();
        // Tracked after the base back handling has run.
        PublishTracker.track("publishBackBtnClick", legoParamVo, "step", "cateParam", "MPage", "1");
    }

    @Override
    public void finishIfChainInvalid() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48330, new Class[0], Void.TYPE).isSupported) {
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
     * Called by the hosting activity as it finishes: the chain manager records that the user left
     * the "cateParam" step (same page name as onPageShow).
     */
    public void exitCateParamPage() {
        // Uses the same chain id and "cateParam" name as onPageShow and onPageHide, so the exit is
        // recorded against the same step.
        PublishChainManager.getInstance().onPageExit(publishChainId, "cateParam");
    }
}
