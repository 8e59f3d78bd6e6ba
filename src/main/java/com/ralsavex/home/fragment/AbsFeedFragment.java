/*
 * Base behaviour for home feed fragments that serve three page kinds (main, nearby and category),
 * with each tracking, page-name and page-id method branching on isMainPage, isNearbyPage and
 * isRecommendPage in that order. loadFeedData guards against repeat loads and hands off to
 * loadFirstPage or loadNextPage, which are empty hooks for subclasses. Event handlers patch items
 * in the shared mData list and refresh feedAdapter. Login-gated actions first store a pending
 * event in AppState.pendingLoginEvent and then open the login screen with request code 6.
 */
package com.ralsavex.home.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.dortefen.ralsavex.event.LoginStateEvent;
import com.dortefen.ralsavex.event.LoginEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteEvent;
import com.dortefen.ralsavex.event.login.action.PreferenceLoginEvent;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.PreferenceSettingView;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.listener.FeedActionListener;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;

import java.lang.ref.WeakReference;

/**
 * Deprecated feed base class. The category and nearby branches cast this to CategoryFragment or
 * NearbyFragment, so those page checks must only be true for those subclasses.
 */
@Deprecated
public abstract class AbsFeedFragment extends HomeFeedFragment implements View.OnAttachStateChangeListener, FeedActionListener, PlaceHolderRetryListener {

    private WeakReference<PreferenceSettingView> preferenceViewRef;
    /**
     * 上次加载数据时间
     */
    protected long lastLoadTime;
    /**
     * 按钮是否可以点击，连续点击只触发第一次
     */
    private boolean clickEnabled = true;
    /**
     * 连续点击时间间隔
     */
    private final long clickCooldownMs = 1000;

    /**
     * Read by isPagingLoad; true sends loadFeedData to loadNextPage, false sends it to
     * loadFirstPage.
     */
    protected boolean pagingEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Drops the click while the cooldown is running. It then logs the same close-click events as
     * trackCloseClick and opens the report dialog when the feed has no dislike reasons, or the
     * dislike dialog otherwise.
     */
    @Override
    public void onFeedChildClick(int position,AbsFeed feed) {
        if (!clickEnabled) {
            return;
        }
        startClickCooldown();
        if (isMainPage()) {
            HomeTrackUtils.trace("homeTab","recommendCloseClick");
        } else if (isNearbyPage()) {
            HomeTrackUtils.trace("homeTab","nearbyCloseClick");
        } else if (isRecommendPage()) {
            HomeTrackUtils.trace("homeTab","categoryCloseClick");
        }
        if (ListUtils.isEmpty(feed.getDislikeList())) {
            showGoodsReportDialog(feed);
        }else {
            showDislikeDialog(feed);
        }
    }

    @Override
    public void trackSimilarityShow() {
        if (isMainPage()) {
            HomeTrackUtils.trace("homeTab","recommendSimilarityShowPV");
        } else if (isNearbyPage()) {
            HomeTrackUtils.trace("homeTab", "nearbySimilarityShowPV");
        } else if (isRecommendPage()) {
            HomeTrackUtils.trace("homeTab", "categorySimilarityShowPV");
        }
    }

    /**
     * The tick interval equals the total duration, so onTick does nothing useful and only onFinish
     * matters. With 1000 ms, a click at 0 ms is handled, a click at 500 ms is dropped, and clicks
     * after roughly 1000 ms pass again.
     */
    private void startClickCooldown() {
        clickEnabled = false;
        new CountDownTimer(clickCooldownMs, clickCooldownMs) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                clickEnabled = true;
            }
        }.start();
    }


    @Override
    public void trackCloseClick() {
        if (isMainPage()) {
            HomeTrackUtils.trace("homeTab","recommendCloseClick");
        } else if (isNearbyPage()) {
            HomeTrackUtils.trace("homeTab","nearbyCloseClick");
        } else if (isRecommendPage()) {
            HomeTrackUtils.trace("homeTab","categoryCloseClick");
        }
    }

    @Override
    public void trackSimilarityClick() {
        if (isMainPage()) {
            HomeTrackUtils.trace("homeTab","recommendSimilarityClick");
        } else if (isNearbyPage()) {
            HomeTrackUtils.trace("homeTab","nearbySimilarityClick");
        } else if (isRecommendPage()) {
            HomeTrackUtils.trace("homeTab","categorySimilarityClick");
        }
    }

    /**
     * Codes are tested in the same page order as the tracking methods; a fragment that matches
     * none of them gets "-11".
     */
    @Override
    public String getPageTypeCode() {
        if (isMainPage()) {
            return "1";
        } else if (isNearbyPage()) {
            return "4";
        } else if (isRecommendPage()) {
            return "47";
        } else {
            return "-11";
        }
    }

    /**
     * Logs an info-click event with the feed's metric, with null sent as an empty string, plus the
     * message and favourite counts, the info id and sourceTab. Category pages also add the
     * category id.
     */
    @Override
    public void onFeedBound(AbsFeed feed) {
        if (isMainPage()) {
            HomeTrackUtils.trace("homeTab","recommendInfoClick",
                    "metric",feed.getMetric()==null ? "" : feed.getMetric(),
                    "commentCount",String.valueOf(feed.getMessageNum()),
                    "infoId",String.valueOf(feed.getInfoId()),
                    "favouriteCount",String.valueOf(feed.getFavoriteNum()),
                    "abtest",sourceTab);
        } else if (isNearbyPage()) {
            HomeTrackUtils.trace("homeTab","nearbyInfoClick",
                    "metric",feed.getMetric()==null ? "" : feed.getMetric(),
                    "commentCount",String.valueOf(feed.getMessageNum()),
                    "infoId",String.valueOf(feed.getInfoId()),
                    "favouriteCount",String.valueOf(feed.getFavoriteNum()),
                    "abtest",sourceTab);
        } else if (isRecommendPage()) {
            String cateId = ((CategoryFragment) this).getCateId();
            HomeTrackUtils.trace("homeTab","categoryInfoClick",
                    "metric",feed.getMetric()==null ? "" : feed.getMetric(),
                    "commentCount",String.valueOf(feed.getMessageNum()),
                    "favouriteCount",String.valueOf(feed.getFavoriteNum()),
                    "infoId",String.valueOf(feed.getInfoId()),
                    "abtest",sourceTab,
                    "cateId",cateId);
        }
    }

    /**
     * Runs only for a result of 1. It opens the preference dialog and then removes the login entry
     * card from the list.
     */
    public void onEventMainThread(PreferenceLoginEvent event) {
        if (event.getResult() == 1) {
            showPreferenceSetting();
            hideLoginEntrance();
        }
    }

    /**
     * Any change to a logged-in state reloads the feed through onRetry with a null view.
     */
    public void onEvent(LoginStateEvent event) {
        if (event.isLogged()) {
            retryLoad();
        }
    }

    /**
     * The pending event is stored even when the user is already logged in. In that case no login
     * screen opens, but the stored event is still replaced. The host activity must be a
     * TempBaseActivity for the request-code cast.
     */
    @Override
    public void gotoLoginForFeed() {
        AppState.pendingLoginEvent = new LoginEvent();
        if (!LoginManager.getInstance().haveLogged() && getActivity() != null) {
            LoginActivity.JumpToLoginActivity(getActivity(), 6);
            ((TempBaseActivity)getActivity()).setLoginRequestCode(6);
        }
    }

    void retryLoad() {
        onRetry(null);
    }

    /**
     * 登录后初次设置信息流样式
     */
    @Override
    public void onLoginStateChanged() {
        // Stores a PreferenceLoginEvent so that the preference flow can continue after login.
        // Users who are already logged in see the preference dialog at once.
        AppState.pendingLoginEvent = new PreferenceLoginEvent();
        if (!LoginManager.getInstance().haveLogged()) {
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 6);
                ((TempBaseActivity)getActivity()).setLoginRequestCode(6);
            }
        } else {
            showPreferenceSetting();
        }
    }

    private void showPreferenceSetting() {
        // Only a weak reference is kept, so this fragment does not keep the dialog object alive.
        // The call needs an attached activity because getActivity() is dereferenced.
        PreferenceSettingView preferenceView = new PreferenceSettingView();
        preferenceViewRef = new WeakReference<>(preferenceView);
        preferenceView.show(getActivity().getSupportFragmentManager());
    }

    private void hideLoginEntrance() {
        // Removes only the first item of type 4. The break also stops the loop before the shifted
        // indices after remove could skip an item.
        for (int i = 0;i < mData.size();i++) {
            if (mData.get(i).getType() == 4) {
                mData.remove(i);
                feedAdapter.notifyDataSetChanged();
                Log.d(TAG,"hideLoginEntrance: notifyDataSetChanged");
                break;
            }
        }
    }

    @Override
    public String getPageName() {
        if (isMainPage()) {
            return "homepage";
        } else if (isNearbyPage()) {
            return "nearinfolist";
        } else if (isRecommendPage()) {
            return "catelist";
        }
        // Unknown page kinds fall back to the parent's page name. getPageId and getPageTab below
        // follow the same pattern, except that getPageTab returns "" instead.
        return super.getPageName();

    }

    @Override
    public String getPageId() {
        if (isMainPage()) {
            // The main page deliberately reports no id; nearby pages use the second-level category
            // id.
            return null;
        } else if (isNearbyPage()) {
            return ((NearbyFragment)this).getCateId2();
        } else if (isRecommendPage()) {
            return ((CategoryFragment)this).getCateId();
        }
        return super.getPageId();
    }

    @Override
    public String getPageTab() {
        String sourceTab = "";
        if (isMainPage()) {
            sourceTab = "recommend";
        } else if (isNearbyPage()) {
            sourceTab = "near";
        } else if (isRecommendPage()) {
            sourceTab = "category";
        }
        return sourceTab;
    }

    public void onEvent(GoodsCountEvent event) {
        Logger.d("ding","商品详情页留言事件监听");
        if(StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) return;
        // Passes -1 for the favourite count and favourite flag, so updateFeedCounts leaves them as
        // they are.
        updateFeedCounts(String.valueOf(event.getInfoId()), event.getCount(), -1, -1 );
    }
    public void onEvent(GoodsFavoriteEvent event) {
        Logger.d("ding","商品详情页收藏事件监听");
        if(StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) return;
        // The favourite flag becomes 1 or 0, and the message count is left unchanged with -1.
        updateFeedCounts( String.valueOf(event.getInfoId()),  -1, event.getCount(),  event.isFavorite() ? 1 : 0);
    }

    /**
     * Finds the first feed whose info id equals infoId and skips items with a null or empty id.
     * Any argument equal to -1 means "leave unchanged". For example, ("42", 5, -1, -1) sets only
     * the message count of item 42 to 5. If no item matches, nothing changes and the adapter is
     * not refreshed.
     */
    public void updateFeedCounts(String infoId, int messageNum, int favoriteNum, int isFavorite) {
        AbsFeed targetFeed = null;
        for (int i=0; i<mData.size(); i++) {
            if (!StringUtils.isNullOrEmpty(mData.get(i).getInfoId()) && mData.get(i).getInfoId().equals(infoId)) {
                targetFeed = mData.get(i);
                break;
            }
        }
        if (targetFeed == null) return;
        if (messageNum != -1) targetFeed.setMessageNum(messageNum);
        if (favoriteNum != -1) targetFeed.setFavoriteNum(favoriteNum);
        if (isFavorite != -1) targetFeed.setIsFavorite(isFavorite);
        feedAdapter.notifyDataSetChanged();
    }

    public void onLoadFailed() {
        setLoadingFlag(false);
        // The failure text is set before the host check, so the adapter shows it even when the
        // fragment is detached.
        setAdapterText("\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        if (getHostActivity() == null) {
            return;
        }
        // The empty placeholder replaces the list only when the first page failed and nothing is
        // shown. Later failed pages keep the items already loaded.
        if (mPageNum == 1 && mData.isEmpty()) {
            showEmptyPlaceHolder();
        }
    }

    /**
     * 加载数据
     */
    @Override
    public void loadFeedData() {
        // An ongoing load or a missing host activity aborts the call, so repeated scroll triggers
        // do not start parallel requests.
        if (loading) return;
        if (getHostActivity() == null) {
            return;
        }
        setLoadingState(true);
        if (mPageNum == 1) {
            // A first-page load records the load time and clears the last hot word and the last
            // clicked info id, so each refresh starts from a clean state.
            lastLoadTime = System.currentTimeMillis();
            lastHotWordPara = "";
            lastClickedInfoId = "";
        }
        if (isPagingLoad()) {
            loadNextPage();
        } else {
            loadFirstPage();
        }
    }

    /**
     * 是否分页加载，子类如果不需要可以修改
     */
    public boolean isPagingLoad() {
        return pagingEnabled;
    }

    /**
     * Empty hook; a subclass supplies the request for the non-paged path.
     */
    public void loadFirstPage() {

    }

    /**
     * Empty hook; a subclass supplies the paged request.
     */
    public void loadNextPage() {

    }
}
