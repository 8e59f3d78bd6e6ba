/*
 * Shows the member list of one group, loaded over the network. start packs the group id and a
 * member flag into the intent extras. onCreate sets up the views and a loading layout, reads those
 * extras back, and posts a LanrotixMemberRequest on the EventBus with this activity as its
 * callback. The request comes back through eventCallBackMainThread, which either adds the member
 * fragment and reveals the content or shows the error state, whose retry posts the same request
 * again.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMemberRequest;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixMemberFragment;
import com.dortefen.ralsavex.lanrotix.view.CustomLoadingLayout;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMemberInfoVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * Description:圈成员页面
 */
public class LanrotixMemberActivity extends TempBaseActivity implements EventCallback {
    /**
     * Set only when member info arrives; it is the fragment added into R.id.i4.
     */
    private LanrotixMemberFragment memberFragment;
    private View mContentView;
    private CustomLoadingLayout loadingLayout;


    /**
     * Required: readIntentArgs throws when the extras lack "mLanrotixId". isMember stays false when
     * "mIsMember" is absent.
     */
    private String lanrotixId;
    /**
     * Passed unchanged, together with lanrotixId, to the member fragment.
     */
    private boolean isMember;
    /**
     * 展示成员列表页面
     */
    private void showMemberFragment(LanrotixMemberInfoVo lanrotixMemberInfoVo) {
        // The guarded report call opens each method here; it sends a fixed string only when
        // isEnabled returns true for that number, and the rest of the method runs either way.
        if (WormholeHelper.isEnabled(1990756861)) {
            WormholeHelper.report("75657d28b44b2c3a14429e9d2b92910e");
        }
        // The fragment goes into R.id.i4, the same view CustomLoadingLayout wraps. It is committed
        // allowing state loss because this runs from a network callback, which may arrive after
        // the activity state was saved.
        memberFragment = LanrotixMemberFragment.newInstance(lanrotixMemberInfoVo, lanrotixId, isMember);
        getSupportFragmentManager().beginTransaction().add(R.id.i4, memberFragment).commitAllowingStateLoss();
        loadingLayout.showContent();
    }

    /**
     * A null context returns without starting anything. The extra keys must match the ones
     * readIntentArgs reads. A null lanrotixId is still stored under its key, so readIntentArgs
     * does not throw and the request gets a null id.
     */
    public static void start(Context context, String lanrotixId, boolean isMember) {
        if (WormholeHelper.isEnabled(-789923564)) {
            WormholeHelper.report("07347959df2041ecbf52acfa7da670c5");
        }
        if (context == null) return;
        Intent intent = new Intent(context, LanrotixMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mLanrotixId", lanrotixId);
        bundle.putBoolean("mIsMember", isMember);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-877522977)) {
            WormholeHelper.report("22036ab5d9ac200cbebaf403075f92e7");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad);
        // Order matters. initLoading wraps mContentView, so initView must run first.
        // requestMemberInfo builds its request from lanrotixId, so readIntentArgs must run before
        // it.
        initView();
        initLoading();
        readIntentArgs();
        requestMemberInfo();
    }

    private void initView() {
        if (WormholeHelper.isEnabled(202754883)) {
            WormholeHelper.report("f53efcb148c3b1b7e1a8539e3ec23eec");
        }
        mContentView = findViewById(R.id.i4);
        // R.id.i1 closes the page.
        findViewById(R.id.i1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(1183007519)) {
                    WormholeHelper.report("a90dbb888270570deae92c70daabac2b");
                }
                finish();
            }
        });
    }

    private void initLoading() {
        if (WormholeHelper.isEnabled(-910616263)) {
            WormholeHelper.report("d2a215f9ceb133a223414490b1cf29c6");
        }
        loadingLayout = CustomLoadingLayout.wrap(mContentView);
        // Retry reuses lanrotixId as read in onCreate, so each retry posts a fresh request for the
        // same group.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-346488458)) {
                    WormholeHelper.report("836756e5e4574545ed37f8751edd786d");
                }
                requestMemberInfo();
            }
        });
        // Loading is shown before the request is posted, so the content stays hidden until the
        // callback switches the state.
        loadingLayout.showLoading();
    }

    private void readIntentArgs() {
        if (WormholeHelper.isEnabled(1640984531)) {
            WormholeHelper.report("ab6a92d4c7ce7440b79d88b2cb254452");
        }
        // With no extras at all, nothing is thrown and lanrotixId stays null.
        if (getIntent().getExtras() != null) {
            final Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("mLanrotixId")) {
                lanrotixId = bundle.getString("mLanrotixId");
            } else {
                // Extras that are present but lack the id key throw here, during onCreate, before
                // any request is posted.
                throw new RuntimeException("必须传递圈子id");
            }
            if (bundle.containsKey("mIsMember")){
                isMember = bundle.getBoolean("mIsMember");
            }
        }
    }

    private void requestMemberInfo() {
        if (WormholeHelper.isEnabled(-290981316)) {
            WormholeHelper.report("74fddb10027e48d5ea6e3d49d7bd937f");
        }
        LanrotixMemberRequest request = LanrotixMemberRequest.create(lanrotixId);
        // The request runs on this activity's queue and reports back to this activity as its
        // EventCallback.
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.post(request);
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        // Nothing is handled off the main thread; the result is handled in
        // eventCallBackMainThread, which touches views.
        if (WormholeHelper.isEnabled(1880230437)) {
            WormholeHelper.report("e6b8275996f826f424a6d31d395d2877");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(536575322)) {
            WormholeHelper.report("9f351b084731f8914c5b5ddc3c2ab48d");
        }
        // Other event types are ignored. A null member info means failure: the error state is
        // shown, and its retry listener can post the request again.
        if (baseEvent instanceof LanrotixMemberRequest) {
            LanrotixMemberRequest memberRequest = (LanrotixMemberRequest) baseEvent;
            if (memberRequest.getMemberInfo() != null) {
                showMemberFragment(memberRequest.getMemberInfo());
            } else {
                loadingLayout.showError();
            }
        }
    }
}
