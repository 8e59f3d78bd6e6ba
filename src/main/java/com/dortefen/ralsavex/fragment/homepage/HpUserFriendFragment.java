/*
 * Home-page module that shows friend recommendations (verifiers) for the target user. onCreate
 * sets the module type and registers for events. onCreateView builds the adapter and starts
 * loadData, which posts a FriendVerifiersEvent. The reply arrives in eventCallBackMainThread,
 * which fills the adapter, sets the load status and calls onInitFinish. getItemAdapter then
 * returns the loading, failed or data adapter based on that status. A retry tap or a
 * FriendVerifySuccessEvent for the same user runs loadData again, and onDestroy unregisters.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.adapter.HpUserFriendAdapter;
import com.dortefen.ralsavex.event.FriendVerifiersEvent;
import com.dortefen.ralsavex.event.friend.FriendVerifySuccessEvent;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadFailAdapter;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadingAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.FriendVerifiersInfo;
import com.dortefen.ralsavex.vo.FriendVerifiersVo;
import app.router.RouteHelper;

import java.util.List;

public class HpUserFriendFragment extends HomePageChildFragment implements HpUserFriendAdapter.CallBack, IEventCallBack {

    /**
     * Each load asks for page 1 with one verifier.
     */
    private static final int PAGE_SIZE = 1;

    private HpUserFriendAdapter mAdapter;

    private FriendVerifiersVo mUserFriendVo;

    private void loadData() {
        if (Wormhole.check(-191705679)) {
            Wormhole.hook("ef489b1cbb64abd9f1c8eb86a846646a");
        }
        // Returns early when no HomePageVo was passed or a request is still in flight, so retry
        // taps and verify events cannot post a second request.
        if (mHomePageVo == null || getLoadStatus() == LOAD_STATUS_LOADING) {
            return;
        }
        // The status is set before onInitFinish, so getItemAdapter returns the loading placeholder
        // at that point.
        setLoadStatus(LOAD_STATUS_LOADING);
        onInitFinish(1);

        FriendVerifiersEvent event = new FriendVerifiersEvent();
        event.setRequestQueue(getRequestQueue());
        // The reply comes back to this fragment through eventCallBackMainThread.
        event.setCallBack(this);
        event.setPageNum(1);
        event.setPageSize(PAGE_SIZE);
        event.setToUserId(mTargetUid);
        EventProxy.postEventToModule(event);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1328771660)) {
            Wormhole.hook("2d5ecb2d4cff4f9cf5eeff0666317b4d");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1206968949)) {
            Wormhole.hook("88bcfcfa2a70e2ccd8aa1aecc311ef1e");
        }
        if (event instanceof FriendVerifiersEvent) {
            FriendVerifiersEvent friendVerifiersEvent = (FriendVerifiersEvent) event;
            // Result code 1 counts as success; any other code sets FAILED, which shows the retry
            // adapter.
            if (friendVerifiersEvent.getResultCode() == 1) {
                // A successful reply may still carry a null result; that hides the banner and
                // passes null to setData. Example: an empty verifier list on another user's page
                // shows the banner only if showVerifyButton() is true.
                mUserFriendVo = friendVerifiersEvent.getResult();
                // 没有好友推荐时，本人或可验证时显示引导横幅
                if (mUserFriendVo != null
                        && ListUtils.isEmpty(mUserFriendVo.getVerifiers())
                        && (isUserHimself() || mUserFriendVo.showVerifyButton())) {
                    mAdapter.setShowGuideBanner(true);
                } else {
                    mAdapter.setShowGuideBanner(false);
                }
                mAdapter.setData(mUserFriendVo);
                setLoadStatus(LOAD_STATUS_SUCCESSFUL);
            } else {
                setLoadStatus(LOAD_STATUS_FAILED);
            }
            // Called after either outcome once the status has changed, mirroring the call made
            // when loading starts.
            onInitFinish(1);
        }
    }

    /**
     * {@link ChildAdapter} matching the current load status.
     */
    @Override
    public ChildAdapter getItemAdapter() {
        if (Wormhole.check(983199034)) {
            Wormhole.hook("1d66d9c8c7c1feb4dd6898a8c072d240");
        }
        ChildAdapter adapter = null;
        // A status outside the three codes returns null. The data adapter is also null in the
        // SUCCESSFUL state until onCreateView has run.
        switch (getLoadStatus()) {
            case LOAD_STATUS_LOADING:
                if (mLoadingAdapter == null) {
                    mLoadingAdapter = new HomePageLoadingAdapter("好友推荐语");
                }
                adapter = mLoadingAdapter;
                break;
            case LOAD_STATUS_FAILED:
                if (mLoadFailAdapter == null) {
                    // Retry goes through loadData, whose guard ignores taps while a reload is
                    // pending.
                    mLoadFailAdapter = new HomePageLoadFailAdapter("好友推荐语", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(-1071294550)) {
                                Wormhole.hook("4c5273ef4766550e2399e5abfbe37e76");
                            }
                            loadData();
                        }
                    });
                }
                adapter = mLoadFailAdapter;
                break;
            case LOAD_STATUS_SUCCESSFUL:
                adapter = mAdapter;
                break;
        }
        return adapter;
    }

    @Override
    public void onAvatarClick(int position) {
        if (Wormhole.check(-521354343)) {
            Wormhole.hook("8b1c67ef0032cd5b8465d1bd27280daf");
        }
        List<FriendVerifiersInfo> infoList = null;
        if (mUserFriendVo != null) {
            infoList = mUserFriendVo.getVerifiers();
        }

        // Navigates only while attached to an activity and when position indexes a loaded
        // verifier; with one verifier, position 1 is ignored.
        if (getActivity() != null && infoList != null
                && infoList.size() > position) {
            HomePageFragment.jump(getActivity(), String.valueOf(infoList.get(position).getUserId()));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(126284828)) {
            Wormhole.hook("c9f733300fe4c8b173dce87f5c42a5f8");
        }
        super.onCreate(savedInstanceState);

        // Set here so that onCreateView, which runs later, can pass it to the adapter through
        // getModuleType.
        setModuleType(HomePageSequence.MODULE_TYPE_HP_USER_FRIEND);
        // Registration lets onEventMainThread receive FriendVerifySuccessEvent; onDestroy undoes
        // it.
        EventProxy.register(this);
    }

    /**
     * Callback indicating the view has been created and should be customized.
     */
    @Override
    public void onCreateView() {
        if (Wormhole.check(-1796682526)) {
            Wormhole.hook("3ea574dd19d627a972a4f396bb60792f");
        }
        super.onCreateView();
        // The adapter must exist before loadData, because the reply handler writes to mAdapter.
        // Each onCreateView replaces it, dropping the earlier data until the new reply arrives.
        mAdapter = new HpUserFriendAdapter(this);
        mAdapter.setModuleType(getModuleType());
        mAdapter.setCallBack(this);

        loadData();
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(1020673137)) {
            Wormhole.hook("c47e58ab0bfa1e1c59e645293bc46ab5");
        }
        super.onDestroy();
        EventProxy.unregister(this);
    }

    /**
     * 重新加载数据
     */
    public void onEventMainThread(FriendVerifySuccessEvent event) {
        if (Wormhole.check(-2057234380)) {
            Wormhole.hook("90e12253c365dfb6a821985ad767d1f2");
        }
        // Reloads only when the verified user is the one this page shows. Clearing mUserFriendVo
        // makes avatar taps do nothing until new data arrives; if a load is already running,
        // loadData ignores the call.
        if (event != null && StringUtils.isEqual(mTargetUid, event.getUserId())) {
            mUserFriendVo = null;
            loadData();
        }
    }

    @Override
    public void onInviteClick() {
        if (Wormhole.check(-515369637)) {
            Wormhole.hook("206effd7daad9fdeb993fd5231f0b7ae");
        }
        InviteFriendFragment.launch(getActivity());
    }

    @Override
    public void onShowVerifiersClick() {
        if (Wormhole.check(-1002476588)) {
            Wormhole.hook("839bc5dd4acb1930f458cdb5acff4846");
        }
        // Opens the recommendation list page for the target user.
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("friendRecommend").setAction("jump").putString("uid", mTargetUid).navigate(getActivity());
    }

    @Override
    public void onVerifyClick() {
        if (Wormhole.check(389465815)) {
            Wormhole.hook("43f8eb098e46037fcf19cbbe2f28a548");
        }
        // Opens the page for writing a recommendation for the target user, with an extra "from"
        // value of "2".
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("inputFriendRecommend").setAction("jump").putString("uid", mTargetUid).putString("from", "2").navigate(getActivity());
    }
}
