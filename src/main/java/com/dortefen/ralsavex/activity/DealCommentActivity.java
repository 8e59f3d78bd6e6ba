/*
 * Shows the deal comment screen and picks between a normal comment fragment and a book comment
 * fragment based on what the server says. onCreate reads the seller, item and order ids, either
 * from route parameters or from plain intent extras, attaches a Lottie placeholder and calls
 * requestPageType, which shows loading and asks the server for the page type. A non-empty redirect
 * URL closes this activity and jumps there. A book type chains into requestBookConfig, whose
 * response is handed to the book fragment. Any other answer, or a failed page-type request, shows
 * the normal fragment. The placeholder's retry restarts from requestPageType, and back presses go
 * to whichever fragment the activity holds.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.DealCommentBookFragment;
import com.dortefen.ralsavex.fragment.DealCommentFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.myself.ResponseGetEveluationInfoVo;
import com.dortefen.ralsavex.vo.myself.ResponseGetEveluationPageTypeVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import ui.placeholder.PlaceHolderAttacher;
import app.util.core.UtilExport;
import address.suggest.GetEveluationPageTypeRequest;
import address.suggest.GetEveluationInfoRequest;
import app.util.TextSpanUtils;

/**
 * The router opens this page for pageType "addEvaluate" with action "jump". The
 * RouteParam-annotated fields below are named after route parameters, and onCreate reads intent
 * extras into them only when the intent carries no route bus.
 */
@Route(pageType = "addEvaluate", action = "jump",tradeLine = "core")
@RouteParam
@NBSInstrumented
public class DealCommentActivity extends TempBaseActivity {

    /**
     * Patch hook read by every PatchProxy.proxy call in this class. When the proxy result reports
     * isSupported, the method returns that result (or simply returns) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 评价fragment
    private DealCommentFragment mFragment;
    // 评价可以写书
    private DealCommentBookFragment mFragmentBook;
    /**
     * Each id may stay null. In that case the matching request parameter is left out instead of
     * being sent empty.
     */
    @RouteParam(name = "infoId")
    private String mInfoId;
    @RouteParam(name = "orderId")
    private String mOrderId;
    @RouteParam(name = "toUid")
    private String mToUid;
    /**
     * Sent as "selleruid" in requestPageType, although the route parameter is named "infoUid".
     */
    @RouteParam(name = "infoUid")
    private String mUid;

    /**
     * Created in onCreate. Both requests return early while it is null, and every network callback
     * drives its loading, error and success states.
     */
    private LottiePlaceHolderLayout mPlaceHolder;

    /**
     * Returns true only when v is a ZZEditText and the touch lies outside its window bounds. The
     * comparisons are strict, so an edge counts as outside. Example: left 100 and width 200 gives
     * x=150 false and x=300 true, because 300 is not less than 300.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 398, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        } else if (v == null || !(v instanceof ZZEditText)) {
            return false;
        } else {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            if (event.getX() > ((float) left) && event.getX() < ((float) (v.getWidth() + left)) && event.getY() > ((float) top) && event.getY() < ((float) (v.getHeight() + top))) {
                return false;
            }
            return true;
        }
    }

    /**
     * Second request, reached only from a book-type page-type answer. It does not call showLoading
     * itself, so the loading state set by requestPageType stays on screen until this request
     * finishes.
     */
    private void requestBookConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!hasCancelCallback() && this.mPlaceHolder != null) {
            GetEveluationInfoRequest request = HttpRequestBuilder.create().createEntity(GetEveluationInfoRequest.class);
            String orderId = this.mOrderId;
            // Setting the order id also goes through the request class's own patch hook. Without a
            // patch, "orderid" is added only when both the entity and mOrderId are non-null.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderId}, request, GetEveluationInfoRequest.changeQuickRedirect, false, 27336, new Class[]{String.class}, GetEveluationInfoRequest.class);
            if (proxyResult.isSupported) {
                request = (GetEveluationInfoRequest) proxyResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null && orderId != null) {
                    entity.addParam("orderid", orderId);
                }
            }
            // Every callback checks hasCancelCallback before touching the placeholder, so a
            // response that arrives after cancellation changes no views.
            request.send(getCancellable(), new IReqWithEntityCaller() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(ReqError reqError, RequestTask requestTask) {
                    // A network-level error shows the placeholder error with whatever error text
                    // the shared vo currently holds.
                    if (!PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 411, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported && !DealCommentActivity.this.hasCancelCallback()) {
                        DealCommentActivity.this.mPlaceHolder.showError();
                    }
                }

                @Override
                public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 410, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (DealCommentActivity.this.hasCancelCallback()) {
                        return;
                    }
                    // The server message overwrites the error text on the shared placeholder vo.
                    // Any later showError on this screen, including from requestPageType,
                    // therefore shows this message instead of the default text.
                    DealCommentActivity.this.mPlaceHolder.getLottiePlaceHolderVo().setErrorText(httpResponse.respMsg);
                    DealCommentActivity.this.mPlaceHolder.showError();
                }

                @Override
                public void onSuccess(Object response, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 412, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The untyped result is cast and passed to a second, typed patch point before
                    // the cancel check runs.
                    ResponseGetEveluationInfoVo responseGetEveluationInfoVo = (ResponseGetEveluationInfoVo) response;
                    if (PatchProxy.proxy(new Object[]{responseGetEveluationInfoVo, requestTask}, this, changeQuickRedirect, false, 409, new Class[]{ResponseGetEveluationInfoVo.class, RequestTask.class}, Void.TYPE).isSupported || DealCommentActivity.this.hasCancelCallback()) {
                        return;
                    }
                    // The placeholder is switched to success before the book fragment replaces the
                    // content.
                    DealCommentActivity.this.mPlaceHolder.showSuccess();
                    DealCommentActivity.this.showBookPage(responseGetEveluationInfoVo);
                }
            });
        }
    }

    /**
     * Entry point from onCreate and from the placeholder's retry. It shows loading, then sends
     * selleruid, infoid and orderid. Each one passes through its own patch hook and is added only
     * when both the entity and the value are non-null.
     */
    private void requestPageType() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 393, new Class[0], Void.TYPE).isSupported && !hasCancelCallback()) {
            if (this.mPlaceHolder == null) {
                return;
            }
            this.mPlaceHolder.showLoading();
            GetEveluationPageTypeRequest request = HttpRequestBuilder.create().createEntity(GetEveluationPageTypeRequest.class);
            String uid = this.mUid;
            PatchProxyResult sellerUidResult = PatchProxy.proxy(new Object[]{uid}, request, GetEveluationPageTypeRequest.changeQuickRedirect, false, 27338, new Class[]{String.class}, GetEveluationPageTypeRequest.class);
            if (sellerUidResult.isSupported) {
                request = (GetEveluationPageTypeRequest) sellerUidResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null && uid != null) {
                    entity.addParam("selleruid", uid);
                }
            }
            String infoId = this.mInfoId;
            PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, GetEveluationPageTypeRequest.changeQuickRedirect, false, 27339, new Class[]{String.class}, GetEveluationPageTypeRequest.class);
            if (infoIdResult.isSupported) {
                request = (GetEveluationPageTypeRequest) infoIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null && infoId != null) {
                    entity.addParam("infoid", infoId);
                }
            }
            String orderId = this.mOrderId;
            PatchProxyResult orderIdResult = PatchProxy.proxy(new Object[]{orderId}, request, GetEveluationPageTypeRequest.changeQuickRedirect, false, 27340, new Class[]{String.class}, GetEveluationPageTypeRequest.class);
            if (orderIdResult.isSupported) {
                request = (GetEveluationPageTypeRequest) orderIdResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null && orderId != null) {
                    entity.addParam("orderid", orderId);
                }
            }
            // The outcome decides the page: redirect, book request, normal page, or the error
            // state when a network error occurs.
            request.send(getCancellable(), new IReqWithEntityCaller() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(ReqError reqError, RequestTask requestTask) {
                    if (!PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 407, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported && !DealCommentActivity.this.hasCancelCallback()) {
                        // Only a network error ends in the error state here. The retry callback
                        // set in onCreate then calls requestPageType again.
                        DealCommentActivity.this.mPlaceHolder.showError();
                    }
                }

                @Override
                public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 406, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (DealCommentActivity.this.hasCancelCallback()) {
                        return;
                    }
                    // A server-reported failure does not block commenting: it falls back to the
                    // normal comment page.
                    DealCommentActivity.this.mPlaceHolder.showSuccess();
                    DealCommentActivity.this.showNormalPage();
                }

                @Override
                public void onSuccess(Object response, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 408, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ResponseGetEveluationPageTypeVo responseGetEveluationPageTypeVo = (ResponseGetEveluationPageTypeVo) response;
                    if (PatchProxy.proxy(new Object[]{responseGetEveluationPageTypeVo, requestTask}, this, changeQuickRedirect, false, 405, new Class[]{ResponseGetEveluationPageTypeVo.class, RequestTask.class}, Void.TYPE).isSupported || DealCommentActivity.this.hasCancelCallback()) {
                        return;
                    }
                    // A non-empty redirectedUrl takes priority over the book flag. The activity
                    // finishes first, then jumps to the parsed route with both animation fields
                    // set to 0.
                    if (!UtilExport.getStringUtil().isEmpty(responseGetEveluationPageTypeVo.redirectedUrl)) {
                        DealCommentActivity.this.finish();
                        RouteBus parseRouteBusFromString = RouteHelper.parseRouteBusFromString(responseGetEveluationPageTypeVo.redirectedUrl);
                        parseRouteBusFromString.enterAnimation = 0;
                        parseRouteBusFromString.exitAnimation = 0;
                        parseRouteBusFromString.jump3(DealCommentActivity.this);
                    } else if (responseGetEveluationPageTypeVo.isBookType()) {
                        DealCommentActivity.this.requestBookConfig();
                    } else {
                        DealCommentActivity.this.mPlaceHolder.showSuccess();
                        DealCommentActivity.this.showNormalPage();
                    }
                }
            });
        }
    }

    /**
     * Reuses a fragment already registered under the tag "DealCommentFragmentBook", for example
     * after recreation, and in that case changes nothing, including mFragment. Otherwise it builds
     * one from the intent and replaces its arguments with the intent extras. The response is
     * stored under "key_deal_comment_book_input_params" only when those arguments and the response
     * are both non-null.
     */
    private void showBookPage(ResponseGetEveluationInfoVo responseGetEveluationInfoVo) {
        if (!PatchProxy.proxy(new Object[]{responseGetEveluationInfoVo}, this, changeQuickRedirect, false, 396, new Class[]{ResponseGetEveluationInfoVo.class}, Void.TYPE).isSupported) {
            this.mFragmentBook = (DealCommentBookFragment) getSupportFragmentManager().findFragmentByTag("DealCommentFragmentBook");
            if (this.mFragmentBook == null) {
                this.mFragmentBook = DealCommentBookFragment.newInstance(getIntent());
                if (getIntent() != null) {
                    this.mFragmentBook.setArguments(getIntent().getExtras());
                }
                if (this.mFragmentBook.getArguments() != null && responseGetEveluationInfoVo != null) {
                    this.mFragmentBook.getArguments().putParcelable("key_deal_comment_book_input_params", responseGetEveluationInfoVo);
                }
                // commitAllowingStateLoss lets the replace go through even when the response
                // arrives after the activity state has been saved.
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, this.mFragmentBook, "DealCommentFragmentBook").commitAllowingStateLoss();
                // Clearing mFragment makes onBackPressed route to the book fragment.
                this.mFragment = null;
            }
        }
    }

    /**
     * Same reuse-by-tag rule as showBookPage, with the tag "DealCommentFragment". A new fragment
     * receives the intent extras as arguments and no server data. mFragmentBook is cleared so back
     * presses reach this fragment.
     */
    private void showNormalPage() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 395, new Class[0], Void.TYPE).isSupported) {
            this.mFragment = (DealCommentFragment) getSupportFragmentManager().findFragmentByTag("DealCommentFragment");
            if (this.mFragment == null) {
                this.mFragment = DealCommentFragment.newInstance(getIntent());
                if (getIntent() != null) {
                    this.mFragment.setArguments(getIntent().getExtras());
                }
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, this.mFragment, "DealCommentFragment").commitAllowingStateLoss();
                this.mFragmentBook = null;
            }
        }
    }

    /**
     * Reports the gesture to the instrumentation, then dispatches normally. Touches are not
     * checked with isShouldHideInput here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 397, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * With an empty back stack, back goes to the held fragment's checkChanged instead of closing.
     * Only when no fragment is held does the default behaviour run.
     */
    @Override
    public void onBackPressed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 399, new Class[0], Void.TYPE).isSupported) {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                if (this.mFragment != null) {
                    this.mFragment.checkChanged();
                } else if (this.mFragmentBook != null) {
                    this.mFragmentBook.checkChanged();
                } else {
                    super.onBackPressed();
                }
            } else {
                // With back stack entries, the default pop runs. If it throws, the exception is
                // printed and the activity finishes.
                try {
                    super.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        }
    }

    /**
     * Order matters: the ids must be set before requestPageType reads them, and the placeholder
     * must exist before requestPageType, which returns early without it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 392, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityCreateBeginIns(this);
            super.onCreate(bundle);
            Intent intent = getIntent();
            // Extras are read only for intents that did not come through the router. They
            // overwrite the route fields, and absent extras leave them null.
            if (intent != null && RouteHelper.getRouteBusFromIntent(intent) == null) {
                this.mUid = intent.getStringExtra("key_fro_uid");
                this.mToUid = intent.getStringExtra("key_fro_touid");
                this.mOrderId = intent.getStringExtra("key_fro_orderuid");
                this.mInfoId = intent.getStringExtra("key_fro_infouid");
                // The item id may arrive as a long. If the string extra is null or empty, the long
                // extra is read with default 0, so a missing id becomes the string "0" rather than
                // null.
                if (TextSpanUtils.isNullOrEmptyString(this.mInfoId)) {
                    this.mInfoId = String.valueOf(intent.getLongExtra("key_fro_infouid", 0));
                }
            }
            setContentView(R.layout.ag);
            this.mPlaceHolder = new LottiePlaceHolderLayout(this);
            LottiePlaceHolderVo lottiePlaceHolderVo = new LottiePlaceHolderVo();
            // Default error text on the shared vo. A failed book request can replace it later.
            lottiePlaceHolderVo.setErrorText(getString(R.string.anv));
            this.mPlaceHolder.setLottiePlaceHolderVo(lottiePlaceHolderVo);
            PlaceHolderAttacher.attachToActivity(this, this.mPlaceHolder, new PlaceHolderCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRetry(IPlaceHolderLayout.State state) {
                    if (!PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 404, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                        // Retrying from any placeholder state restarts the whole flow, including
                        // the page-type decision.
                        DealCommentActivity.this.requestPageType();
                    }
                }
            });
            requestPageType();
            NBSAppInstrumentation.activityCreateEndIns();
        }
    }

    /**
     * Records the key code with the instrumentation before the default key handling.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(i), keyEvent}, this, changeQuickRedirect, false, 389, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * The lifecycle overrides wrap each super call between instrumentation begin and end calls.
     */
    @Override
    public void onRestart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 391, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityRestartBeginIns(this);
            super.onRestart();
            NBSAppInstrumentation.activityRestartEndIns();
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 390, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityResumeBeginIns(this);
            super.onResume();
            NBSAppInstrumentation.activityResumeEndIns();
        }
    }

    @Override
    public void onStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 388, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityStartBeginIns(this);
            super.onStart();
            NBSAppInstrumentation.activityStartEndIns();
        }
    }

    /**
     * Stop is reported before super.onStop, and there is no end call.
     */
    @Override
    public void onStop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 387, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityStop(this);
            super.onStop();
        }
    }
}
