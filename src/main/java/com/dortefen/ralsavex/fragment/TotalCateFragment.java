/*
 * Shows a list of categories taken from CateInfoCache. By default it shows the children of the
 * root id "0" with logos. When cateType is "1", it shows the children of cateId by name, under an
 * "all" header row. The list is read on an io thread and drawn on the main thread, with the busy
 * state on for the whole load. A top-level click reopens this route in subtype mode, while a
 * subtype click follows the category's jumpUrl or opens search results. A local broadcast with
 * MBROADCASTACTIONNAME closes the host activity. As a router target, jump starts CommonActivity
 * and names this fragment in the extras.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dnka.DNKACommonBaseFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import gson.bundle.BundleKey;
import app.address.ui.TotalCateItemClickListener;
import app.ui.adapter.CateLogoAdapter;
import app.ui.adapter.CateNameAdapter;
import app.util.LegoUtils2;
import app.util.DebugLog;
import app.util.TextSpanUtils;
import app.router.RouteHelper;
import app.abtest.CateInfoCache;

import java.util.List;

import rx.Subscriber;

import rx.Observable;
import rx.Observer;

/**
 * 全部分类Fragment
 */
@Route(action = "jump", pageType = "totalClassification", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class TotalCateFragment extends DNKACommonBaseFragment implements View.OnClickListener, IRouteJumper {

    /**
     * 广播的action
     */
    public static final String MBROADCASTACTIONNAME = "com.dortefen.ralsavex.total";
    /**
     * Static patch redirect passed to the PatchProxy.proxy calls in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 分类的ID
     */
    @RouteParam(name = "cateId")
    @BundleKey
    public String inCateId;
    /**
     * 分类的名字
     */
    @RouteParam(name = "cateName")
    @BundleKey
    public String inCateName;
    /**
     * 跳转类型，为1时展示子分类
     */
    @RouteParam(name = "cateType")
    @BundleKey
    private String cateType;
    /**
     * widget
     */
    private ZZListView mListView;
    /**
     * True when the page lists the children of inCateId; it is set only in initView, where "1"
     * gives true and null or any other value gives false.
     */
    private boolean inIsSubtype = false;
    /**
     * Non-null only while mReceiver is registered; both unregister paths set it to null so the
     * receiver is unregistered once.
     */
    private LocalBroadcastManager mLocalBroadcastManager;

    private InnerBroadcastReceiver mReceiver;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 15199, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        mView = inflater.inflate(R.layout.a5q, container,false);
        // Calling equals on the literal keeps a null cateType from throwing.
        inIsSubtype = "1".equals(cateType);
        assertView();
        mReceiver = new InnerBroadcastReceiver();
        // The receiver is registered through the inflater's context and unregistered in
        // finishTotalClassification or onDestroy, whichever runs first.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(inflater.getContext());
        mLocalBroadcastManager.registerReceiver(mReceiver, new IntentFilter(MBROADCASTACTIONNAME));
    }


    private void assertView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15200, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        findViewById(R.id.bm5).setOnClickListener(this);
        mListView = (ZZListView) findViewById(R.id.ej4);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15201, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // Busy is switched on before the background load and switched off in the observer's
        // onCompleted, which the finally block below always reaches.
        this.setOnBusy(true);
        // Cache reads run on the io scheduler and onNext/onCompleted are delivered on the Android
        // main thread, so the list view is only touched on the UI thread.
        Observable.create(new rx.Observable.OnSubscribe(){

            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 15214, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The raw subscriber is used as an Observer so this block can push a single list
                // and then complete.
                final Observer paramSubscriber = (Subscriber) o;
                if (!PatchProxy.proxy(new Object[]{paramSubscriber}, this, changeQuickRedirect, false, 15213, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    try {
                        // A missing name is filled from the cache: in subtype mode from inCateId's
                        // own record, otherwise from the root record "0". If the lookup returns
                        // null, the name stays empty.
                        if (TextUtils.isEmpty(inCateName)) {
                            String temp = "0";
                            final CateInfo cateInfo =  CateInfoCache.getInstance().findById(inIsSubtype ? inCateId : temp);
                            if (cateInfo != null) {
                                inCateName = cateInfo.getCateName();
                            }
                        }
                        // Example: cateType "1" with cateId "12" lists the children of "12";
                        // without cateType, the children of the root "0" are listed.
                        final List<CateInfo> cateInfoList = CateInfoCache.getInstance().listChildren(inIsSubtype ? inCateId : "0");
                        paramSubscriber.onNext(cateInfoList);
                    } finally {
                        // Completing in finally means the busy state is still cleared when a cache
                        // call throws.
                        paramSubscriber.onCompleted();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);

            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15209, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
            }

            @Override
            public void onError(final Throwable e) {

            }

            @Override
            public void onNext(final Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 15211, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                List<CateInfo> cateInfoList = (List<CateInfo>) o;
                if (PatchProxy.proxy(new Object[]{cateInfoList}, this, changeQuickRedirect, false, 15210, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Subtype mode retitles the page, adds the header row and lists names; otherwise
                // the categories are shown through CateLogoAdapter.
                if (inIsSubtype) {
                    ((ZZTextView) findViewById(R.id.fjz)).setText("分类筛选");
                    View headView = LayoutInflater.from(mContext).inflate(R.layout.a5r, mListView, false);
                    mListView.addHeaderView(headView);
                    // The header text set next is 全部 ("All") followed by the name, e.g. "Phones"
                    // gives 全部Phones; an empty name leaves only 全部.
                    mListView.setAdapter(new CateNameAdapter(mContext, cateInfoList));
                    ((ZZTextView)headView.findViewById(R.id.ej8)).setText(
                            !TextUtils.isEmpty(inCateName) ? new StringBuilder("全部").append(inCateName).toString() : "全部");
                    headView.setOnClickListener(new TotalCateItemClickListener(TotalCateFragment.this));
                }
                //分类列表
                else {
                    mListView.setAdapter(new CateLogoAdapter(mContext, cateInfoList));
                }
                // The show trace carries id, name and isSubtype "1" in subtype mode, and only
                // isSubtype "0" otherwise.
                if (inIsSubtype) {
                    LegoUtils2.sendTraceWith3Params("pageTotalCate", "pageTotalCateShow", "cateId", inCateId, "cateName", inCateName, "isSubtype", "1");
                } else {
                    LegoUtils2.sendTraceWithParam("pageTotalCate", "pageTotalCateShow", "isSubtype", "0");
                }
            }
        });
        // The item listener is attached right away on the calling thread, while the data is still
        // loading.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, position, id}, this, changeQuickRedirect, false, 15215, new Class[]{AdapterView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onItemClickEnter(view, position);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                // A null item leaves id and name as empty strings, so the click trace is still
                // sent.
                CateInfo cateInfo = (CateInfo) parent.getAdapter().getItem(position);
                String cateId = "";
                String cateName = "";
                if (cateInfo != null) {
                    cateId = cateInfo.getCateId();
                    cateName = cateInfo.getCateName();
                }
                LegoUtils2.sendTraceWith3Params("pageTotalCate", "pageTotalCateItemClick", "cateId", cateId, "cateName", cateName, "isSubtype", inIsSubtype ? "1" : "0");
                if (inIsSubtype) {
                    if (cateInfo != null) {
                        // The clicked category is looked up again in the cache to read its jumpUrl
                        // extra. A non-blank URL is routed directly and the method returns early,
                        // calling the exit hook first so enter and exit stay paired.
                        CateInfo actionCateInfo = CateInfoCache.getInstance().findById(cateInfo.getCateId());
                        if (actionCateInfo != null) {
                            String actionUrl = actionCateInfo.getExtByKey("jumpUrl", String.class);
                            if (!TextSpanUtils.isBlank(actionUrl)) {
                                RouteHelper.parseRouteBus(Uri.parse(actionUrl)).jump3(getActivity());
                                NBSActionInstrumentation.onItemClickExit();
                                return;
                            }
                        }
                        // Without a usable jumpUrl, the category opens in search results.
                        goSearchActivity(cateInfo.getCateName(), cateInfo.getCateId());
                    }
                } else {
                    if (cateInfo != null) {
                        // A top-level click reopens this same route with cateType "1", so the new
                        // page lists that category's children; e.g. clicking id "5" opens the
                        // subtype list of "5".
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("totalClassification").setAction("jump")
                                .putString("cateType", "1").putString("cateId", cateInfo.getCateId()).putString("cateName", cateInfo.getCateName())
                                .jump3(getActivity());
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * Closes the host activity when the broadcast arrives. Unregistering first and nulling the
     * manager keeps onDestroy from unregistering again.
     */
    private void finishTotalClassification() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15205, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DebugLog.log("广播关闭，并结束TotalClassification");
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
            mLocalBroadcastManager = null;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15203, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int i = v.getId();
        // Only the bm5 view uses this listener; a click on it calls the inherited keyBack.
        if (i == R.id.bm5) {
            keyBack();

        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * filterName is only logged; the route carries the category id, searchType 1 and from "12".
     */
    public final void goSearchActivity(String filterName, String cateId) {
        if (PatchProxy.proxy(new Object[]{filterName, cateId}, this, changeQuickRedirect, false, 15202, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        DebugLog.log("跳转到分类页面:" + cateId + "_" + filterName);
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("searchResult")
                .setAction("jump").putInt("searchType", 1)
                .putString("cateId", cateId)
                .putString("from", "12")
                .jump3(getActivity());
    }


    @Override
    public Intent jump(Context context, RouteBus stack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, stack}, this, changeQuickRedirect, false, 15206, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // The fragment's canonical class name travels in the extras handed to CommonActivity. The
        // activity is started here, and a new empty Intent is returned.
        stack.putString("fragment_class_name", getClass().getCanonicalName());
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtras(stack.extras);
        context.startActivity(intent);
        return new Intent();

    }

    /**
     * An inner, non-static receiver, so it can call finishTotalClassification on its fragment; any
     * intent that matches the filter closes the page, and its extras are not read.
     */
    public class InnerBroadcastReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 15216, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            finishTotalClassification();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15204, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Skipped when the broadcast has already unregistered the receiver.
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
            mLocalBroadcastManager = null;
        }
    }
}
