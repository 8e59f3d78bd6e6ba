/*
 * Lists categories in one of two modes chosen by the routed isSubType flag. In top-level mode it
 * shows the entries of the routed totalTypes value, and tapping one routes to this same page in
 * sub-type mode for that entry. In sub-type mode it shows the child categories that CateDaoUtil
 * returns for cateId, under a header row for the whole parent. Tapping the header or a child opens
 * the search result page for that category. The router opens the page through jump(), which starts
 * CommonActivity. A local broadcast on MBROADCASTACTIONNAME finishes the activity of each instance
 * still registered.
 */
package com.dortefen.ralsavex.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.adapter.TotalClassificationAdapter;
import com.dortefen.ralsavex.adapter.TotalClassificationNoImageAdapter;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.vo.TotalClassificationVo;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteAuth;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.RouteJumpHandler;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.List;

/**
 * 传入父分类的id用于查询子分类的数据。
 */
@Route(action = "jump", pageType = "totalClassification", tradeLine = "core")
@RouteAuth(auth = 1L)
@RouteParam
public class TotalClassificationFragment extends CommonBaseFragment implements View.OnClickListener,RouteJumpHandler {

    /**
     * Local broadcast action that closes this page; a sender posting it through
     * LocalBroadcastManager reaches every instance whose receiver is still registered.
     */
    public static final String MBROADCASTACTIONNAME = "com.dortefen.ralsavex.total";
    /**
     * Holds the top-level entries; it starts as a non-null default so the field itself can be
     * dereferenced in top-level mode even when the route gives no totalTypes.
     */
    @RouteParam(name = "totalTypes")
    private TotalClassificationVo inData = new TotalClassificationVo(null);
    /**
     * Read both in initData and in the item click handler to pick the mode; the top-level click
     * handler sends true for the next page.
     */
    @RouteParam(name = "isSubType")
    private boolean inIsSubtype = false;
    /**
     * Used only in sub-type mode, as the key for the child query and as the search target of the
     * header row.
     */
    @RouteParam(name = "cateId")
    private String inCateId;
    /**
     * Shown in the header after the fixed prefix; goSearchActivity only logs it and routes the id
     * alone.
     */
    @RouteParam(name = "cateName")
    private String inCateName;
    private ZZListView mListView;
    /**
     * Set to null after unregistering, so whichever of onDestroy or finishTotalClassification runs
     * second skips the unregister.
     */
    private LocalBroadcastManager mLocalBroadcastManager;
    private FinishReceiver mReceiver;

    /**
     * Inflates without attaching to container and stores the root in mView; initData depends on
     * mListView, which assertView sets here.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (Wormhole.check(-553131738)) {
            Wormhole.hook("59799979a9eb7fdc96459ca6fbaa3698", inflater, container);
        }
        mView = inflater.inflate(R.layout.fragment_total_classification, container, false);
        assertView();
    }

    private void assertView() {
        if (Wormhole.check(2124970177)) {
            Wormhole.hook("34e64d0c4d1e23a98b68f57af552fb79");
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        mListView = (ZZListView) findViewById(R.id.total_classification_lv);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (Wormhole.check(1256931593)) {
            Wormhole.hook("aeea6cdcd38b405c642c0d60707dcea6", savedInstanceState);
        }

        // In sub-type mode, the header's position in the list shifts every child row down by one.
        if (inIsSubtype) {
            ((ZZTextView) findViewById(R.id.tv_title)).setText("分类筛选");
            // Loads the children of the parent id from the cache.
            List<CateInfo> list = CateDaoUtil.getInstance().query(inCateId);
            // The header is inflated with the list as parent but not attached, then added before
            // the adapter is set.
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.fragment_total_classification_header, mListView, false);
            mListView.addHeaderView(headerView);
            mListView.setAdapter(new TotalClassificationNoImageAdapter(mContext, list));
            ((ZZTextView) headerView.findViewById(R.id.total_classification_total_tv)).setText("全部" + inCateName);
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(377970357)) {
                        Wormhole.hook("f0627a51fe52c77ddebef6a5c2ebd969", v);
                    }
                    goSearchActivity(inCateName, inCateId);
                }
            });
        } else {
            // No header is added in this mode, so a click position indexes inData.vos directly.
            mListView.setAdapter(new TotalClassificationAdapter(mContext, inData.vos));
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Wormhole.check(57870635)) {
                    Wormhole.hook("d8f2f782b7d5ccffe1060901674d2d72", parent, view, position, id);
                }
                if (inIsSubtype) {
                    // Reads through parent.getAdapter() rather than the list, so a position that
                    // counts the header still maps to the right row. Positions without a CateInfo,
                    // such as the header, are skipped by the null check.
                    CateInfo itemCate = (CateInfo) parent.getAdapter().getItem(position);
                    if(itemCate!=null){
                        goSearchActivity(itemCate.getCateName(),itemCate.getCateId());
                    }
                } else {
                    // A null item ends the click without navigating.
                    WantBuyTypeVo item = ListUtils.getItem(inData.vos, position);
                    if(item==null) {
                        return;
                    }
                        // Uses the same tradeLine, pageType and action as this class's @Route, so
                        // jump() opens a new page in sub-type mode; the cate id is converted to a
                        // string with String.valueOf.
                        RouterBuilder
                                .build()
                                .setTradeLine("core")
                                .setPageType("totalClassification")
                                .setAction("jump")
                                .putBoolean("isSubType",true)
                                .putString("cateId",String.valueOf(item.getCateId()))
                                .putString("cateName",item.getCateName())
                                .navigate(TotalClassificationFragment.this.getActivity());
                }
            }
        });
        // Registration comes last and is undone either in onDestroy or in
        // finishTotalClassification.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MBROADCASTACTIONNAME);
        mReceiver = new FinishReceiver();
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    /**
     * Opens the search result page for cateId with searchType 1 and source key "3"; both values
     * are fixed for every call.
     */
    void goSearchActivity(String cateName, String cateId) {
        if (Wormhole.check(-1655554958)) {
            Wormhole.hook("b759665d00479a8b32392d639734d54e", cateName, cateId);
        }
        XLog.i("跳转到分类页面:" + cateId + "_" + cateName);

        RouterBuilder
                .build()
                .setTradeLine("core")
                .setPageType("searchResult")
                .setAction("jump")
                .putInt("searchType",1)
                .putString("cateId",cateId)
                .putString("ZZ_SOURCE_KEY", "3")
                .navigate(TotalClassificationFragment.this.getActivity());
    }

    /**
     * Handles only the back button, which calls keyBack; other ids fall through to the default
     * branch.
     */
    @Override
    public void onClick(View v) {
        if (Wormhole.check(1069517842)) {
            Wormhole.hook("3dbe60e3e314de294bb7c3ae8bfffa23", v);
        }
        switch (v.getId()) {
            case R.id.iv_back:
                this.keyBack();
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters only if finishTotalClassification has not already done it, which the null check
     * detects.
     */
    @Override
    public void onDestroy() {
        if (Wormhole.check(-1926931502)) {
            Wormhole.hook("68598122436c5319a204ef0b0cd977f7");
        }
        super.onDestroy();
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
            mLocalBroadcastManager = null;
        }
    }

    /**
     * Unregisters before finishing, so a later broadcast no longer reaches this instance;
     * getActivity can return null when the fragment is detached, hence the guard.
     */
    void finishTotalClassification() {
        if (Wormhole.check(227241955)) {
            Wormhole.hook("42afbd19030d36d3754bf1ebc686835b");
        }
        XLog.i("广播关闭，并结束TotalClassification");
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
            mLocalBroadcastManager = null;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Router entry point: adds this class's canonical name under fragment_class_name, then starts
     * CommonActivity with all routed params, such as isSubType and cateId, as extras.
     */
    @Override
    public void jump(Context context, RouteBus bus) {
        if (Wormhole.check(367036332)) {
            Wormhole.hook("2249562d1e7f9f2f906971e677073cd8", context, bus);
        }
        bus.putString("fragment_class_name", getClass().getCanonicalName());
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtras(bus.getParams());
        context.startActivity(intent);
    }

    /**
     * Inner class so it can call the enclosing fragment's finishTotalClassification; the intent's
     * contents are ignored.
     */
    private class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Wormhole.check(-2069317827)) {
                Wormhole.hook("62989c20a4fcc29be414e691be948683", context, intent);
            }
            finishTotalClassification();
        }
    }
}
