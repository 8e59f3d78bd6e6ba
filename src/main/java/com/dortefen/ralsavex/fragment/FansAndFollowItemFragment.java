/*
 * Shows one user's fans list or follow list, as picked by a boolean argument, in a paged
 * RecyclerView that loads more rows as the user scrolls. getInstance packs the user id, the list
 * kind and an entry type into the arguments. onCreate reads the user id, either from the "uid"
 * route parameter or from those arguments, and then builds a NormeVexPresenter with a page size of
 * 20. The presenter calls back through the view methods (showUsers, handlePageLoadingResult,
 * showNoFansOrFollowTip and so on), which update a FansAndFollowAdapter and the load-more footer.
 * Each method first calls PatchProxy.proxy and, when the result isSupported, returns that result
 * instead of running its own body.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.FansAndFollowAdapter;
import com.dortefen.ralsavex.presentation.interfacetrack.UserFansAndFollowInterface;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.recyclerview.VerticalListItemDecoration;
import com.dortefen.ralsavex.vo.FansAndFollowUserInfoVo;
import com.dortefen.ralsavex.vo.GetHomeDarenUKNotIncludeMeVo;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.message.PagedResult;
import app.message.PagedUserListData;
import app.message.RankItemData;
import app.message.TimedFlagData;
import app.event2.EventProxy;
import com.dortefen.ralsavex.log.DebugLog;
import app.util.AppHelper;
import app.router.RouteHelper;
import normevex.NormeVexPresenter;

import java.util.ArrayList;

/**
 * The presenter is created in onCreate and the adapter in initRecyclerView, so view callbacks that
 * touch the adapter assume both have already run.
 */
@RouteParam
public class FansAndFollowItemFragment extends AutoRefreshBaseFragmentV2<FansAndFollowUserInfoVo> implements UserFansAndFollowInterface.IUserFansAndFollowViews {
    /**
     * Argument keys written by getInstance and read back by onCreate, isFans and getEntryType.
     */
    public static String KEY_FOR_USER_ID = "key_for_user_id";
    public static String KEY_FOR_IS_FANS = "key_for_fans_or_follow";
    public static String KEY_FOR_ENTRY_TYPE = "keyForEntryType";
    /**
     * Passed to every PatchProxy.proxy call in this class; each call's isSupported result decides
     * whether the method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private UserFansAndFollowInterface.IUserFansAndFollowPresenter presenter;
    private FansAndFollowAdapter adapter;
    /**
     * Set once the fans list has been made visible through setUserVisibleHint.
     */
    private boolean fansVisible;
    /**
     * Counts how many times the fans list has been made visible, so the "new fans" marker survives
     * the first showing and is cleared from the second one on.
     */
    private int fansCounter;
    private boolean haveFansFlag;
    /**
     * Both listeners are optional; the transmit methods skip notification while they are null.
     */
    private FansCounterListener fansCounterListener;
    private FollowCounterListener followCounterListener;
    /**
     * Filled from the "uid" route parameter when the fragment is opened through the router;
     * otherwise onCreate copies it from KEY_FOR_USER_ID.
     */
    @RouteParam(name = "uid")
    private String toUid;
    /**
     * True while the request in flight is for the first page (set in updateData, cleared in
     * loadMoreData); showUsers uses it so the new-fans marker is only shown on a first-page load.
     */
    private boolean fistRequest;

    private View mFootView;

    /**
     * Receives the fans count text passed on by transmitFansCount.
     */
    public interface FansCounterListener {
        void notifyFansCounter(String counter);
    }

    /**
     * Receives the follow count text passed on by transmitFollowCount.
     */
    public interface FollowCounterListener {
        void notifyFollowsCounter(String counter);
    }

    public static FansAndFollowItemFragment getInstance(Bundle bundle, boolean isFans, int entryType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bundle, new Byte(isFans ? (byte) 1 : (byte) 0), new Integer(entryType)}, null, changeQuickRedirect, true, 13352, new Class[]{Bundle.class, boolean.class, int.class}, FansAndFollowItemFragment.class);
        if (proxyResult.isSupported) {
            return (FansAndFollowItemFragment) proxyResult.result;
        }

        FansAndFollowItemFragment instance = new FansAndFollowItemFragment();

        // Works on a new Bundle built from the caller's, so the keys added below are not written
        // into the caller's bundle; a null bundle yields arguments holding only the list kind and
        // entry type.
        Bundle bundleCopy = bundle == null ? new Bundle() : new Bundle(bundle);
        if (bundle != null) {
            bundleCopy.putString(KEY_FOR_USER_ID, bundle.getString(KEY_FOR_USER_ID));
        }
        bundleCopy.putBoolean(KEY_FOR_IS_FANS, isFans);
        bundleCopy.putInt(KEY_FOR_ENTRY_TYPE, entryType);
        instance.setArguments(bundleCopy);
        return instance;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13353, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // With no route bus in the arguments there is no router-filled uid, so the id comes from
        // the arguments; this has to run before the presenter is built, because isSelf() and the
        // presenter both read toUid.
        if (RouteHelper.getRouteBusFromBundle(this.getArguments()) == null) {
            toUid = getArguments() == null ? null : getArguments().getString(KEY_FOR_USER_ID);
        }
        // 20 is the page size, and the same number is used as the full-page threshold in
        // handlePageLoadingResult and handleListLoadMoreUI.
        presenter = new NormeVexPresenter(getActivity(),
                isSelf(),
                getFragmentManager(),
                this,
                20,
                toUid,
                isFans());
        // Registers for posted events such as TimedFlagData; the matching unregister2 call is in
        // onDestroy.
        EventProxy.register2(this);
    }

    /**
     * 判断当前用户是否是登录用户
     *
     * @return boolean
     */
    private boolean isSelf() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13356, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // With no arguments this returns false even if the router has set toUid.
        if (getArguments() == null) {
            return false;
        }
        return toUid != null && toUid.equals(LoginInfo.getInstance().getUid());
    }

    /**
     * 返回本页面的入口Type
     */
    private int getEntryType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13358, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // Defaults to 0 when there are no arguments; Bundle.getInt also gives 0 when the key is
        // absent.
        int entryType = 0;
        if (getArguments() != null) {
            entryType = getArguments().getInt(KEY_FOR_ENTRY_TYPE);
        }
        return entryType;
    }

    /**
     * 判断当前页面是粉丝列表还是关注列表
     *
     * @return boolean
     */
    private boolean isFans() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13357, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // Missing arguments count as the follow list.
        if (getArguments() == null) {
            return false;
        }
        return getArguments().getBoolean(KEY_FOR_IS_FANS);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The presenter is created in onCreate, so it can be null if onCreate returned early
        // through PatchProxy.
        if (presenter != null) {
            presenter.onDestroy();
        }
        EventProxy.unregister2(this);
    }

    /**
     * Sets the inherited refreshWhenResume flag; updateData clears it again once it has asked for
     * the first page.
     */
    public void onEventMainThread(TimedFlagData event) {
        refreshWhenResume = true;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13360, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(visible);
        // On the first time it is visible fansCounter is 0, so the flag stays and the counter
        // becomes 1; on the second time (counter 1) the adapter's new-fans flag is cleared and the
        // list redrawn.
        if (visible && isFans()) {
            fansVisible = true;
            if (fansCounter > 0 && adapter != null) {
                adapter.setFansNewFlag(false);
                adapter.notifyDataSetChanged();
            }
            fansCounter++;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.a3a;
    }

    @Override
    public void onViewCreated (View view, @Nullable Bundle savedInstanceState){
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 13362, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void updateData () {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the coming result as a first page before asking for it, so showUsers can decide
        // whether to show the new-fans marker.
        fistRequest = true;
        if (presenter != null) {
            presenter.getFirstPage();
            // The flag is only cleared when a request was actually sent; with no presenter it
            // stays set.
            refreshWhenResume = false;
        }
    }

    @Override
    public void initRecyclerView () {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initRecyclerView();
        if(mRecyclerView == null) {
            return;
        }
        // Turns off swipe on the list.
        mRecyclerView.setSwipeEnabled(false);
        if (getActivity() != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        adapter = new FansAndFollowAdapter();
        // Relies on onCreate having already built the presenter, since the adapter holds this
        // reference from now on.
        adapter.setPresenter(presenter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(getItemDecoration());
    }

    @Override
    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13355, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Needs mRecyclerView to exist, so this must run after the recycler view has been set up.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
    }

    @Override
    public boolean isEnableListViewLoadMore(){
        return true;
    }

    private View getFootView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13377, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Passes mDataPtrView as the parent only for layout parameters; with attachToRoot false
        // the view is not added to it, and it is kept in mFootView.
        mFootView= LayoutInflater.from(getActivity()).inflate(R.layout.aqs,mDataPtrView,false);
        return mFootView;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13378, new Class[0], RecyclerView.ItemDecoration.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ItemDecoration) proxyResult.result;
        }

        // Builds a new divider decoration on each call, using the colour resource aht and a height
        // of 0.5; initRecyclerView adds it once.
        return new VerticalListItemDecoration(
                AppHelper.getColor2(R.color.aht), 0.5f);
    }

    @Override
    public void handleLoadMoreUI(PagedUserListData result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13374, new Class[]{PagedUserListData.class}, Void.TYPE).isSupported) {
            return;
        }
        handlePageLoadingResult(result);
    }

    @Override
    public void handlePageLoadingResult(PagedResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13375, new Class[]{PagedResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the presenter always sends PagedUserListData; any other PagedResult
        // subtype would throw ClassCastException here.
        PagedUserListData pagedResult = (PagedUserListData) result;
        if (pagedResult.refreshing) {
            // In a refresh, totalCount 0 only records the refresh time, totalCount 1 also turns
            // auto load-more on or off by page size, and any other value marks the load as failed;
            // onRefreshComplete runs in every case.
            if (result.totalCount == 0) {
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
            } else if (result.totalCount == 1) {
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                // fewer items than a full page (20) means there is nothing more to load
                if (ListUtils.getSize(pagedResult.items) < 20) {
                    enableAutoLoadMoreData(false);
                } else {
                    enableAutoLoadMoreData(true);
                }
            } else {
                setIsLoadFailed(true);
            }
            onRefreshComplete();
        } else {
            // For a load-more result, auto loading is first turned back on and is then turned off
            // only under the conditions below; for example a page of 13 items with totalCount 1
            // turns it off, and a page of 20 leaves it on.
            enableAutoLoadMoreData(true);
            if (shouldHandleLoadMoreData()) {
                if (result.totalCount == 0) {
                    enableAutoLoadMoreData(false);
                } else if (result.totalCount == 1) {
                    if (ListUtils.getSize(pagedResult.items) < 20) {
                        enableAutoLoadMoreData(false);
                    } else {
                        enableAutoLoadMoreData(true);
                    }
                }
            }
        }
        // Runs after the auto-load flags are updated, so the footer state matches the decision
        // made above.
        handleListLoadMoreUI(result);
    }

    @Override
    public void handleListLoadMoreUI(PagedResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13376, new Class[]{PagedResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isEnableListViewLoadMore() && mLoadMoreProxy != null) {
            PagedUserListData pagedResult = (PagedUserListData) result;
            // State 0 is always hidden first; state 1 is then shown or hidden. In a refresh whose
            // totalCount is not 1, and in a load-more of a full page with totalCount 1, state 1
            // keeps its earlier value.
            mLoadMoreProxy.setStateShown(0, false);
            if (pagedResult.refreshing) {
                if (result.totalCount == 1) {
                    if (ListUtils.getSize(pagedResult.items) < 20) {
                        mLoadMoreProxy.setStateShown(1, true);
                    } else {
                        mLoadMoreProxy.setStateShown(1, false);
                    }
                }
            } else if (shouldHandleLoadMoreData()) {
                if (result.totalCount == 0) {
                    mLoadMoreProxy.setStateShown(1, true);
                } else if (result.totalCount == 1 && ListUtils.getSize(pagedResult.items) < 20) {
                    mLoadMoreProxy.setStateShown(1, true);
                }
            }
        }
    }

    @Override
    public void showUsers(ArrayList<FansAndFollowUserInfoVo> infoVos) {
        if (PatchProxy.proxy(new Object[]{infoVos}, this, changeQuickRedirect, false, 13363, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        onRefreshComplete();
        showDataPrompt();

        // Assumes initRecyclerView has run, as adapter is dereferenced without a null check.
        adapter.setUserInfoVos(infoVos);

        // Example: with entry type 1 the marker is shown on the first-page result but not on rows
        // added by a later loadMoreData call, because fistRequest is false by then.
        if ((getEntryType() == 1 || haveFansFlag) && fistRequest) {
            adapter.setFansNewFlag(true);
        } else {
            adapter.setFansNewFlag(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOrHiddenFootView(boolean isHidden,String balance) {

    }

    private void showDataPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13365, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Before the view exists there is no prompt to hide, so the call is skipped.
        if (!mIsViewCreated) {
            return;
        }
        showEmptyPrompt(false);
    }

    @Override
    public void transmitFansCount(String fansCount) {
        if (PatchProxy.proxy(new Object[]{fansCount}, this, changeQuickRedirect, false, 13370, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reads the field once into a local, so the null check and the call use the same listener.
        FansCounterListener fansCounterListener = this.fansCounterListener;
        if (null != fansCounterListener) {
            fansCounterListener.notifyFansCounter(fansCount);
        }
    }

    @Override
    public void transmitFollowCount(String followsCount) {
        if (PatchProxy.proxy(new Object[]{followsCount}, this, changeQuickRedirect, false, 13369, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        FollowCounterListener followCounterListener = this.followCounterListener;
        if (null != followCounterListener) {
            followCounterListener.notifyFollowsCounter(followsCount);
        }
    }

    @Override
    public void loadMoreData(int start, int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(start), new Integer(count)}, this, changeQuickRedirect, false, 13380, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        fistRequest = false;
        if (presenter != null) {
            presenter.getMoreData();
        }
    }

    @Override
    public void onPromptClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13367, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a failed load passes the tap to the base class; the empty-list prompt set up by
        // showNoFansOrFollowTip (with the failed flag false) ignores taps.
        if (isIsLoadFailed()) {
            super.onPromptClick(v);
        }
    }

    @Override
    public void showFirstPageLoadFailTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the failure before showing the prompt, so that a tap on it reaches
        // super.onPromptClick through onPromptClick.
        onRefreshComplete();
        setIsLoadFailed(true);
        tryToShowEmptyPrompt(null);
    }

    @Override
    public void showNoFansOrFollowTip(int entranceType) {
        if (PatchProxy.proxy(new Object[]{new Integer(entranceType)}, this, changeQuickRedirect, false, 13366, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        onRefreshComplete();
        // Types 0 and 3 show the shared empty prompt; types 1 and 2 clear either the
        // recommendation data or the user rows and show footer state 1; type 2 then continues into
        // default, which does nothing more.
        switch (entranceType) {
            case 0:
            case 3:
                setIsLoadFailed(false);
                tryToShowEmptyPrompt(null);
                break;
            case 1:
                adapter.setTalentRecommendationVo(null);
                adapter.notifyDataSetChanged();
                mLoadMoreProxy.setStateShown(1, true);
                break;
            case 2:
                adapter.setUserInfoVos(null);
                adapter.notifyDataSetChanged();
                mLoadMoreProxy.setStateShown(1, true);
            default:
                break;
        }
    }

    @Override
    public void showTalentRecommendation(GetHomeDarenUKNotIncludeMeVo getHomeDarenUKVo) {
        if (PatchProxy.proxy(new Object[]{getHomeDarenUKVo}, this, changeQuickRedirect, false, 13364, new Class[]{GetHomeDarenUKNotIncludeMeVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Recommendations are only applied to the follow list; on the fans list this call changes
        // nothing, and the refresh state is not completed here either.
        if (!isFans()) {
            onRefreshComplete();
            showDataPrompt();
            adapter.setTalentRecommendationVo(getHomeDarenUKVo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void changeItem(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13371, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mRecyclerView && null != mRecyclerView.getAdapter() && null != adapter) {
            // Adds the adapter's recommendation count to turn a user index into an adapter
            // position; with 2 recommendation rows, user position 3 refreshes adapter item 5.
            mRecyclerView.getAdapter().notifyItemChanged(adapter.getTalentRecommendationCount() + position);
            DebugLog.debug("ffj", "itemPosition: " + position + "-------adapter.getTalentRecommendationCount(): " + adapter.getTalentRecommendationCount());
        }
    }

    @Override
    public void changeHeadState(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13372, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mRecyclerView && null != mRecyclerView.getAdapter() && null != adapter) {
            // Always redraws adapter item 0; the position argument is only written to the debug
            // log.
            mRecyclerView.getAdapter().notifyItemChanged(0);
            DebugLog.debug("ffj", "HeadPosition: " + position + "-------adapter.getTalentRecommendationCount(): " + adapter.getTalentRecommendationCount());
        }
    }

    @Override
    public void showNewFansNumber(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 13373, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the count out as a RankItemData event labelled with this list's user id, so
        // subscribers to that event can tell which user it belongs to.
        RankItemData rankItemData = new RankItemData();
        rankItemData.rank = count;
        rankItemData.label = toUid;
        EventProxy.postEvent(rankItemData);
    }

    public void setFansCounterListener(FansCounterListener fansCounterListener) {
        this.fansCounterListener = fansCounterListener;
    }

    public void setFollowCounterListener(FollowCounterListener followCounterListener) {
        this.followCounterListener = followCounterListener;
    }

    /**
     * Read only by showUsers, so it must be set before the first page arrives to affect the
     * new-fans marker.
     */
    public void setHaveFansFlag(boolean haveFansFlag) {
        this.haveFansFlag = haveFansFlag;
    }

    @Override
    public String getEmptyPromptText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13379, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // The follow list uses string bcy and the fans list string bcz, following the same
        // isFans() check that decides the list kind.
        if (!isFans()) {
            return AppHelper.getString4(R.string.bcy);
        } else {
            return AppHelper.getString4(R.string.bcz);
        }
    }
}
