/*
 * Routed page that lists a group's notices. The router annotations mark lanrotixId and isManager
 * as route parameters. onCreate copies them into the arguments of a new LanrotixNoticeListFragment
 * under the same keys and adds it straight into the activity's content root, with no layout of its
 * own.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixNoticeListFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * 描述：圈公告列表页面
 */
@Route(action = "jump", pageType = "noticeList", tradeLine = "group")
@RouteParam
public class LanrotixNoticeListActivity extends TempBaseActivity {


    @RouteParam(name = "lanrotixId")
    private String lanrotixId;

    @RouteParam(name = "isManager")
    private int isManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(359335486)) {
            WormholeHelper.report("d09e10a947c2eaaca953f25f242bef92");
        }
        super.onCreate(savedInstanceState);
        LanrotixNoticeListFragment fragment = new LanrotixNoticeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lanrotixId", lanrotixId);
        // isManager travels as an int, matching the field's type, so the fragment must read it
        // with getInt.
        bundle.putInt("isManager", isManager);
        fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }
}
