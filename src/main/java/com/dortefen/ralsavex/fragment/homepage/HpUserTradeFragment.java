/*
 * Shows a user's trade summary and evaluations on the home page. loadData posts a
 * GetHpUserTradeEvent, and eventCallBackMainThread stores the result and sets the load status.
 * getItemAdapter then picks the loading, failure or trade adapter from that status. A
 * RefreshEvaluationDetailEvent marks the data stale, and onResume reloads it. The click handlers
 * navigate using the evaluation list in mUserTradeVo and the target user id.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.HpUserTradeAdapter;
import com.dortefen.ralsavex.event.GetHpUserTradeEvent;
import com.dortefen.ralsavex.event.order.RefreshEvaluationDetailEvent;
import com.dortefen.ralsavex.fragment.PersonalEvaluationFragment;
import com.dortefen.ralsavex.fragment.SingleEvaluationFragment;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadFailAdapter;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadingAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import app.data.model.EvaluateInfo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.homepage.HpUserTradeVo;

import java.util.List;

import app.router.RouteHelper;

public class HpUserTradeFragment extends HomePageChildFragment implements HpUserTradeAdapter.CallBack, IEventCallBack {
    private HpUserTradeAdapter mAdapter;

    /**
     * Latest successful result; cleared before a reload, and kept unchanged when a request fails.
     */
    private HpUserTradeVo mUserTradeVo;

    /**
     * Raised by RefreshEvaluationDetailEvent and consumed in onResume, so the reload happens when
     * the page is visible again.
     */
    private boolean mNeedUpdate = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setModuleType(4);
        // Pairs with the unregister in onDestroy, so onEventMainThread receives bus events only
        // while the fragment exists.
        EventProxy.register(this);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mAdapter = new HpUserTradeAdapter();
        mAdapter.setModuleType(getModuleType());
        mAdapter.setCallBack(this);
        // loadData runs only after the adapter it will feed exists.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister(this);
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    public void onEventMainThread(RefreshEvaluationDetailEvent event) {
        // Any evaluation refresh marks the data stale, whoever's page this is.
        mNeedUpdate = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNeedUpdate) {
            mNeedUpdate = false;
            mUserTradeVo = null;
            loadData();
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof GetHpUserTradeEvent) {
            GetHpUserTradeEvent getHpUserTradeEvent = (GetHpUserTradeEvent)event;
            // Only result code 1 updates the data. Any other code shows the failure adapter.
            if (getHpUserTradeEvent.getResultCode() == 1) {
                mUserTradeVo = getHpUserTradeEvent.getResult();
                // On the user's own page with no trade record, the adapter hides everything;
                // visitors still see the section.
                if (isUserHimself() && (mUserTradeVo == null || !mUserTradeVo.hasTradeNum())) {
                    // 自己主页，并且没有交易记录
                    mAdapter.hideAll(true);
                } else {
                    mAdapter.hideAll(false);
                }
                mAdapter.setData(mUserTradeVo);
                // The header is flagged so it rebinds to the new data.
                mAdapter.needUpdateHeaderView(true);
                setLoadStatus(3);
            } else {
                setLoadStatus(2);
            }
            // Runs on success and on failure, so the section always leaves the loading adapter.
            onInitFinish(1);
        }
    }

    private void loadData() {
        // Status 1 means a request is pending, which prevents duplicates. This fragment loads one
        // result with no paging.
        if (mHomePageVo == null || getLoadStatus() == 1) {
            return;
        }
        setLoadStatus(1);
        // Shows the loading adapter right away, before the response arrives.
        onInitFinish(1);
        GetHpUserTradeEvent event = new GetHpUserTradeEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(HpUserTradeFragment.this);
        event.setUserId(mTargetUid);
        EventProxy.postEventToModule(event);
    }

    @Override
    public ChildAdapter getItemAdapter() {
        ChildAdapter adapter = null;
        switch (getLoadStatus()) {
            case 1:
                if (mLoadingAdapter == null) {
                    mLoadingAdapter = new HomePageLoadingAdapter(AppUtils.getString(R.string
                            .whos_trade, getTA()));
                }
                adapter = mLoadingAdapter;
                break;
            case 2:
                if (mLoadFailAdapter == null) {
                    mLoadFailAdapter = new HomePageLoadFailAdapter(AppUtils.getString(R.string.whos_trade, getTA()),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Retry reuses loadData and its pending-request guard.
                                    loadData();
                                }
                            });
                }
                adapter = mLoadFailAdapter;
                break;
            case 3:
                adapter = mAdapter;
                break;
            default:
                adapter = null;
        }
        return adapter;
    }

    @Override
    public void onAllEveluateClick() {
        UserBaseVo userBaseVo = new UserBaseVo();
        userBaseVo.setUserId(Long.valueOf(mTargetUid));
        userBaseVo.setUserName(mHomePageVo.getName());
        userBaseVo.setUserIconUrl(mHomePageVo.getPortrait());
        if (getActivity() != null) {
            PersonalEvaluationFragment.jumpToMe(getActivity(), String.valueOf(userBaseVo.getUserId()));
        }
    }

    @Override
    public void onQuesIconClick() {
        MenuFactory.showEvaluationScoreDialog(getFragmentManager());
    }

    @Override
    public void onConsultTradePicClick() {
        // Navigates only when the jump URL is present and not blank after trimming.
        if (getActivity() != null && mUserTradeVo != null && !TextUtils.isEmpty(mUserTradeVo.getConsultTradeButtonJumpUrl())
                && mUserTradeVo.getConsultTradeButtonJumpUrl().trim().length() > 0) {
            RouteHelper.fromUri(Uri.parse(mUserTradeVo.getConsultTradeButtonJumpUrl())).navigate(getActivity());
        }
    }

    @Override
    public void onAvatarClick(int position) {
        List<EvaluateInfo> userTradeVos = null;
        if (mUserTradeVo != null) {
            userTradeVos = mUserTradeVo.getEveluateInfos();
        }
        if (getActivity() != null && userTradeVos != null && userTradeVos.size() > position) {
            HomePageFragment.jump(getActivity(), String.valueOf(userTradeVos.get(position).getFromId()));
        }
    }

    @Override
    public void onItemClick(int position) {
        List<EvaluateInfo> userTradeVos = null;
        if (mUserTradeVo != null) {
            userTradeVos = mUserTradeVo.getEveluateInfos();
        }
        if (getActivity() != null && userTradeVos != null && userTradeVos.size() > position) {
            SingleEvaluationFragment.jumpToMe(getActivity(), String.valueOf(userTradeVos.get(position).getOrderId
                    ()), mTargetUid);
        }
    }
}
