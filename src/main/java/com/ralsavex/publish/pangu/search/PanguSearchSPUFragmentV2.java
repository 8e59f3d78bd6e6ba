/*
 * Implements the keyword search page for finding an item: text typed into the search box is
 * debounced, filtered and sent as a search request, and the results are shown in a list with a
 * placeholder layout for the empty, error and retry states. Text changes flow through an RxBinding
 * stream into applyKeyword and search; the response then goes through handleResult to showResult
 * or showError, which update the adapter, the placeholder and the tracking events. mKeyword is
 * shared state: the text stream writes it, and both the retry button and the stale-response check
 * read it. Every method first asks PatchProxy whether a patch handles the call and, if so, skips
 * its own body. The fragment registers with SearchEventHub when its view is created and
 * unregisters when the view is destroyed.
 */
package com.ralsavex.publish.pangu.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.publish.R;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.adapter.PublishSearchResultAdapter;
import com.ralsavex.publish.pangu.request.SearchSpuRequest;
import com.ralsavex.publish.pangu.utils.SearchEventHub;
import com.ralsavex.publish.pangu.vo.searchresult.SearchResultVo;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import app.net.callback2.RequestTask;
import com.ralsavex.netcontroller.interfaces.RequestInfo;
import app.http.HttpResponse2;

/**
 * 关键字找宝贝 - 关键字搜索页面
 */
@RouteParam
@NBSInstrumented
public class PanguSearchSPUFragmentV2 extends BaseFragment implements View.OnClickListener, SearchEventHub.Callback {

    /**
     * Passed to each PatchProxy.proxy call in this class; when the proxy reports a call as
     * supported, that method returns the proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String tag = PanguSearchSPUFragmentV2.class.getSimpleName();

    //搜索框
    private ZZEditText mSearchInput;
    //x，清除搜索框输入的关键字
    private View mDeleteButton;
    //取消/确认，退出该页面
    private ZZButton mCancelButton;
    private RecyclerView mResultList;
    private PublishSearchResultAdapter mResultAdapter;
    //待搜索关键字
    private String mKeyword;
    /**
     * Built in code rather than inflated and attached to mResultList through PlaceHolderHelper;
     * showSuccess hides it, while showEmptyMessage and showErrorMessage cover the list with a
     * message.
     */
    private LottiePlaceHolderLayout mPlaceHolderLayout;

    /**
     * 后续页面链所需要数据--大分类
     */
    @RouteParam(name = "cateId")
    private String mCateId;

    /**
     * 后续页面链所需要数据--品牌
     */
    @RouteParam(name = "brandId")
    private String mBrandId;

    /**
     * 发布信息接口canshu
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;


    /**
     * 链路ID
     */
    @RouteParam(name = "publishChainId")
    private String mPublishChainId;

    /**
     * 数据来源
     */
    @RouteParam(name = "from")
    private String mFrom = "unknow";

    /**
     * 随搜索请求传递的usePgPost参数
     */
    @RouteParam(name = "usePgPost")
    private String usePgPost = "5";


    /**
     * Registers with SearchEventHub before inflating, and onDestroyView unregisters, so the
     * fragment only receives hub callbacks while it has a view.
     */
    @Override
    @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If a patch handles this call, its returned View is used and none of the view setup below
        // runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 50934, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.publish.pangu.search.PanguSearchSPUFragmentV2", container);
        SearchEventHub.getInstance().register(this);
        View view = inflater.inflate(R.layout.fragment_pangu_search_spu_v2, container, false);
        // Must run before the view is returned: onResume and onStop use mSearchInput directly and
        // would fail on a null field if initView had not assigned it.
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.publish.pangu.search.PanguSearchSPUFragmentV2");
        return view;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50935, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Pairs with the register call in onCreateView; without it the hub would keep a reference
        // to this fragment after its view is gone.
        SearchEventHub.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50936, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.publish.pangu.search.PanguSearchSPUFragmentV2");
        super.onResume();
        //弹出键盘
        AppUtils.keyboard().showKeyboard(mSearchInput);
        // Focus is requested after the keyboard call so the cursor lands in the search box each
        // time the page comes back to the foreground.
        mSearchInput.requestFocus();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.publish.pangu.search.PanguSearchSPUFragmentV2");
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50937, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        //隐藏键盘
        AppUtils.keyboard().hideKeyboard(mSearchInput);
        // Clearing focus together with hiding the keyboard keeps the box from reopening the
        // keyboard by itself while the page is stopped.
        mSearchInput.clearFocus();
    }

    /**
     * The back arrow and the cancel/confirm button do the same work: hide the keyboard, close the
     * host activity if there is one, and log pageCancelBtnClick with the source. The delete button
     * only clears the text; the text stream then sees an empty value and hides the delete button
     * and the result list.
     */
    @Override public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50938, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int i = v.getId();
        if (i == R.id.iv_back) {
            AppUtils.keyboard().hideKeyboard(mSearchInput);
            if (getActivity() != null) {
                getActivity().finish();
            }
            // The tracking call comes after finish(), so the event is still logged even when the
            // activity is already gone and finish() was skipped.
            trackEvent("publishSearchSpu", "pageCancelBtnClick", "source", mFrom);
        } else if (i == R.id.search_result_iv_input_delete) {
            //清空文本
            mSearchInput.setText("");
        } else if (i == R.id.search_btn_cancel_or_confirm) {
            AppUtils.keyboard().hideKeyboard(mSearchInput);
            if (getActivity() != null) {
                getActivity().finish();
            }
            trackEvent("publishSearchSpu", "pageCancelBtnClick", "source", mFrom);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Sets up the click listeners, the result list with its adapter and placeholder, the listeners
     * that hide the keyboard, and the debounced text stream that starts every automatic search.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 50939, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        mSearchInput = view.findViewById(R.id.search_et_input);
        mDeleteButton = view.findViewById(R.id.search_result_iv_input_delete);
        mDeleteButton.setOnClickListener(this);
        mCancelButton = view.findViewById(R.id.search_btn_cancel_or_confirm);
        mCancelButton.setOnClickListener(this);

        // Created with the activity as its context and given the gray page background, so the
        // empty and error states match the page.
        mPlaceHolderLayout = new LottiePlaceHolderLayout(getActivity());
        mPlaceHolderLayout.setBackgroundResource(R.color.colorViewBgGray);
        mResultList = view.findViewById(R.id.search_result);
        mResultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mResultAdapter = new PublishSearchResultAdapter();
        // The publish chain id and lego parameters from the route are handed to the adapter once,
        // when the view is set up; later searches only update the keyword-related parameters.
        mResultAdapter.setPublishParams(mPublishChainId, mLegoParamVo);
        mResultList.setAdapter(mResultAdapter);
        // A retry from the placeholder re-runs search() with the last keyword the stream applied,
        // not with the text currently in the box.
        PlaceHolderHelper.attach(mResultList, mPlaceHolderLayout, new PlaceHolderRetryListener() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (!PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 50952, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    search();
                }
            }
        });

        // Any change in scroll state, including the start of a drag, hides the keyboard and drops
        // focus so the keyboard does not cover the results.
        mResultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 50953, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    super.onScrollStateChanged(recyclerView, newState);
                    AppUtils.keyboard().hideKeyboard(mSearchInput);
                    mSearchInput.clearFocus();
                }
            }
        });
        // Returns false so the touch still reaches the RecyclerView; the listener only hides the
        // keyboard on ACTION_DOWN and never consumes the gesture.
        mResultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 50954, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult2.isSupported) {
                    return (boolean) proxyResult2.result;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //隐藏键盘
                    AppUtils.keyboard().hideKeyboard(mSearchInput);
                    mSearchInput.clearFocus();
                }
                return false;
            }
        });
        // RxBinding emits the current text when the stream is subscribed and again on every edit,
        // so the empty initial text hides the list at startup. The debounce waits 600 ms of quiet
        // before passing a value on: typing a, b, c in quick succession searches "abc" once, 600
        // ms after the last key.
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(mSearchInput)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence input) {
                        PatchProxyResult proxyResult4 = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false, 50958, new Class[]{Object.class}, Object.class);
                        if (proxyResult4.isSupported) {
                            return (Boolean) proxyResult4.result;
                        }
                        return checkInput(input);
                    }

                    // Returns true only for text that should be searched. Empty text hides the
                    // delete button, the placeholder and the list, then returns false. Non-empty
                    // text shows the delete button and passes, unless its length is exactly 31.
                    public Boolean checkInput(CharSequence input) {
                        PatchProxyResult proxyResult3 = PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false, 50957, new Class[]{CharSequence.class}, Boolean.class);
                        if (proxyResult3.isSupported) {
                            return (Boolean) proxyResult3.result;
                        }
                        boolean isEmpty = TextUtils.isEmpty(input);
                        if (isEmpty) {
                            //隐藏删除按钮
                            mDeleteButton.setVisibility(View.GONE);
                            //隐藏 placeHolder layout
                            mPlaceHolderLayout.showSuccess();
                            //隐藏 搜索结果
                            if (View.GONE != mResultList.getVisibility()) {
                                mResultList.setVisibility(View.GONE);
                            }
                        } else {
                            if (mDeleteButton.getVisibility() != View.VISIBLE) {
                                mDeleteButton.setVisibility(View.VISIBLE);
                            }
                            //输入到31个字时截回30个字并提示，本次不搜索
                            if (input.length() == 31) {
                                // setText makes the stream emit again, so the 30-character text
                                // comes back through the debounce and this filter and is searched
                                // about 600 ms later. Only a length of exactly 31 is cut here;
                                // text of any other length goes on unchanged.
                                mSearchInput.setText(input.subSequence(0, 30));
                                mSearchInput.setSelection(30);
                                ToastBuilder.make("写太多搜不到了啦", ToastStyle.WARNING).show();
                                return false;
                            }
                        }
                        // Empty input was already turned into false above, so this returns true
                        // for every non-empty value that reaches it.
                        return !isEmpty;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override public void call(CharSequence input) {
                        if (!PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false, 50956, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            applyKeyword(input);
                        }
                    }

                    // Stores the keyword before searching; handleResult compares each response's
                    // keyword against this field to decide whether it is still current.
                    public void applyKeyword(CharSequence keyword) {
                        if (!PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 50955, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                            mKeyword = keyword.toString();
                            search();
                        }
                    }
                });
    }

    /**
     * Sends one search request for mKeyword along with the brand, category and usePgPost values
     * from the route. A null or empty keyword shows a warning and sends nothing; the text stream
     * never supplies one, because its filter drops empty input.
     */
    private void search() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50940, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(mKeyword)) {
            ToastBuilder.make("请输入要搜索的宝贝", ToastStyle.WARNING).show();
            return;
        }

        // Captures the keyword this request was sent with, so the callback can compare it with
        // mKeyword once the response arrives.
        final String requestKeyword = mKeyword;
        // The request is tied to getCancellable(), and each outcome goes through one of three
        // callbacks: a response with an entity, a failure response from the server, or a request
        // error.
        RequestBuilder.newInstance()
                .request(SearchSpuRequest.class)
                .keyword(mKeyword)
                .brandId(mBrandId)
                .cateId(mCateId)
                .usePgPost(usePgPost)
                .send(getCancellable(), new IReqWithEntityCaller<SearchResultVo>() {
                    @Override public void onSuccess(@Nullable SearchResultVo entity, RequestTask reqInfo) {
                        if (!PatchProxy.proxy(new Object[]{entity, reqInfo}, this, changeQuickRedirect, false, 50962, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            handleResult(entity, reqInfo);
                        }
                    }

                    // If a search for "ab" answers after "abc" has already been applied,
                    // requestKeyword is "ab" and mKeyword is "abc", so the older result is dropped
                    // instead of overwriting the newer list.
                    public void handleResult(@Nullable SearchResultVo result, RequestTask reqInfo) {
                        if (!PatchProxy.proxy(new Object[]{result, reqInfo}, this, changeQuickRedirect, false, 50959, new Class[]{SearchResultVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            // Shows the result only if its keyword is still the latest one
                            // applied by the text stream.
                            if (!TextUtils.equals(requestKeyword, mKeyword)) {
                                return;
                            }
                            showResult(result, requestKeyword);
                        }
                    }

                    @Override public void onFail(HttpResponse2 errorEntity, RequestTask reqInfo) {
                        if (!PatchProxy.proxy(new Object[]{errorEntity, reqInfo}, this, changeQuickRedirect, false, 50960, new Class[]{HttpResponse2.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            // A server failure with no message text falls back to a generic
                            // service error, so the placeholder never shows an empty error.
                            String errMsg = errorEntity.respMsg;
                            errMsg = TextUtils.isEmpty(errMsg) ? "服务异常" : errMsg;
                            showError(errMsg);
                        }
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        if (!PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 50961, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            // Errors at the request level show a fixed network message; the
                            // ReqError details are not shown to the user.
                            showError("网络异常");
                        }
                    }

                });
    }

    /**
     * Shows the message in the placeholder, which then offers the retry that calls search() again,
     * and logs a result event that carries the same message.
     */
    private void showError(String errMsg) {
        if (!PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 50941, new Class[]{String.class}, Void.TYPE).isSupported) {
            mPlaceHolderLayout.showErrorMessage(errMsg);
            //埋点
            PublishTracker.track("publishSearchSpuResult", "resultShow", mLegoParamVo
                    , "resultType", "-1"
                    , "hasWantSellList", "0"
                    , "errMsg", errMsg
                    , "source", mFrom);
        }
    }

    /**
     * A null result, or one whose list is empty, shows the empty message and logs the result event
     * with the same fields showError uses, but with a fixed empty-result message. Otherwise the
     * placeholder is hidden and the list is filled and shown.
     */
    private void showResult(@Nullable SearchResultVo result, String keyword) {
        if (!PatchProxy.proxy(new Object[]{result, keyword}, this, changeQuickRedirect, false, 50942, new Class[]{SearchResultVo.class, String.class}, Void.TYPE).isSupported) {
            if ((result == null) || AppUtils.lists().isEmpty(result.getResultList())) {
                mPlaceHolderLayout.showEmptyMessage("很抱歉，没有找到相关的宝贝~");
                //埋点
                PublishTracker.track("publishSearchSpuResult", "resultShow", mLegoParamVo
                        , "resultType", "-1"
                        , "hasWantSellList", "0"
                        , "errMsg", "结果为空"
                        , "source", mFrom);
            } else {
                if (result.getResultList() != null) {
                    mPlaceHolderLayout.showSuccess();
                    // The search parameters are set before updateData, so the adapter has the
                    // keyword, source and usePgPost for this result when it binds the new items.
                    mResultAdapter.setSearchParams(keyword, mFrom, usePgPost);
                    mResultAdapter.updateData(result.getResultList());
                    // The list has to be made visible here because checkInput hides it whenever
                    // the box becomes empty, and nothing else shows it again.
                    mResultList.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Runs when the hub calls back through the SearchEventHub callback this fragment registered,
     * and opens the system settings page for this app from the host activity.
     */
    @Override
    public void openAppSettings() {
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50943, new Class[]{}, Void.TYPE).isSupported) {
            PublishUtils.openAppSettings(getActivity());
        }
    }

    /**
     * Adds the lego parameters from the route to each event; the callers here pass the extra
     * params as key/value pairs, such as "source" followed by mFrom.
     */
    private void trackEvent(String pageName, String action, String... params) {
        if (!PatchProxy.proxy(new Object[]{pageName, action, params}, this, changeQuickRedirect, false, 50944, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            PublishTracker.track(pageName, action, mLegoParamVo, params);
        }
    }

    /**
     * Tracing starts before super.onCreate and the create-end mark comes after it, so the traced
     * span covers the base class's own onCreate work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50951, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            NBSTraceEngine.startTracingInFragment(getClass().getName());
            super.onCreate(savedInstanceState);
            NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
        }
    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50950, new Class[0], Void.TYPE).isSupported) {
            // The pause is recorded together with the current visibility before the base class
            // pauses.
            NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
            super.onPause();
        }
    }

    @Override
    public void onStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50948, new Class[0], Void.TYPE).isSupported) {
            // The start and start-end marks surround super.onStart, so the session records the
            // base class's start work between them.
            NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.publish.pangu.search.PanguSearchSPUFragmentV2");
            super.onStart();
            NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.publish.pangu.search.PanguSearchSPUFragmentV2");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50949, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // The hint goes to the session before the base class handles it; the Byte built above
            // only carries the boolean into the PatchProxy call.
            NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
            super.setUserVisibleHint(isVisibleToUser);
        }
    }
}
