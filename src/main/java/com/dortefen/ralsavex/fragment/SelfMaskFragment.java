/*
 * Shows a paged list of blocked users and lets each one be unblocked by tapping it.
 * getDataFromServer requests pages from the RequestGetBlockList service with a size argument of
 * 200 and appends them to the adapter's users list. The scroll listener calls it again near the
 * end of the list while mIsLoadingData is false. A tap posts a KeywordSearch event carrying the
 * user's uid, and eventCallBackMainThread removes that uid from the list when the result arrives.
 * A ZZPlaceholderLayout attached over the list shows the empty and error states and calls onRetry
 * to reload; initView must run before any load, since the load paths use mAdapter without a null
 * check.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelfMaskActivity;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.request.retrofit.RequestGetBlockList;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.setting.MaskUserVo;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.event.myself.KeywordSearch;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.ui.adapter.MaskUserAdapter;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.toast.Toaster;
import app.toast.ToastStyle;
import network.callback.NetworkHolder;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 屏蔽名单
 */

public class SelfMaskFragment extends BaseFragment implements IEventCallBack, PlaceHolderCallback {

    /**
     * Opens this fragment inside the generic JumpingEntrancePublicActivity with no head bar; a
     * context that is not an Activity, including null, starts nothing.
     */
    public static void jump(Context context) {

        if (null != context && context instanceof Activity) {
            new JumpingEntrancePublicActivity.Builder()
                    .setTarget(context, SelfMaskFragment.class)
                    .setUseHeadBar(false)
                    .start();
        }


    }

    /**
     * 列表
     */
    private ZZListView mListView;

    /**
     * 适配器
     */
    private MaskUserAdapter mAdapter;

    /**
     * 底部Layout
     */
    private FooterLoadMoreProxy mLoadMoreProxy;

    private ZZPlaceholderLayout mDefaultPlaceHolderLayout;
    private PlaceHolderConfig mDefaultPlaceHolderVo;

    /**
     * Starts SelfMaskActivity directly instead of the generic host used by jump.
     */
    public static final void jumpToSelfMaskFragment(Activity activity) {
        Intent intent = new Intent(activity, SelfMaskActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 初始化控件，事件
     */
    private void initView(View view) {
        // The back view finishes the host activity; the isAdded check keeps getActivity from
        // returning null when a click arrives after the fragment is detached.
        view.findViewById(R.id.cca).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded()) {
                    getActivity().finish();
                }
            }
        });

        // A tapped row requests an unblock with a KeywordSearch event: type 2, the row's uid as
        // keyword, and this fragment's cancellable and request queue. This fragment is the
        // callback, so the result comes back through eventCallBackMainThread.
        mAdapter = new MaskUserAdapter(new IListItemListener() {
            @Override
            public void onItemClick(View view, int viewType, int position, Object item) {
                if (item instanceof MaskUserVo) {
                    MaskUserVo mask = (MaskUserVo) item;
                    KeywordSearch event = new KeywordSearch();
                    event.setCancellable(getCancellable());
                    event.type = 2;
                    event.keyword = mask.getUid();
                    event.setCallBack(SelfMaskFragment.this);
                    event.setRequestQueue(getRequestQueue());
                    EventProxy.postModuleEvent(event);
                    LegoUtils2.sendPageTrace("PAGEBLOCKUSER", "UNBLOCKUSERPV");
                }
            }
        });

        mListView = view.findViewById(R.id.dz7);

        mListView.setAdapter(mAdapter);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Skips the first onScroll call, which AbsListView makes when the listener is set or
            // the list is laid out rather than when the user scrolls.
            boolean isFirstScroll = true;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (!isFirstScroll && !isLoadingData()) {
                    // Loads the next page once the last visible row reaches the second-to-last
                    // item: with 200 items, 14 visible and the first at 185, 185 + 14 = 199 >= 199
                    // triggers a load.
                    boolean canLoadNext = firstVisibleItem + visibleItemCount >= totalItemCount - 1;
                    if (canLoadNext) {
                        getDataFromServer();
                        setFooterLoading(true);
                    }
                    return;
                }
                isFirstScroll = false;
            }
        });

        // Footer proxy whose state 0 and state 1 views are switched by setFooterLoading and
        // setFooterNoData.
        mLoadMoreProxy = new FooterLoadMoreProxy(mListView, true);

        mDefaultPlaceHolderLayout = new ZZPlaceholderLayout(getContext());
        // Placeholder config for the empty state, with text from R.string.bd0; onFail may later
        // put a server message into its ERROR state.
        mDefaultPlaceHolderVo = PlaceHolderConfig.Companion.createWithEmptyText();
        mDefaultPlaceHolderVo.setMessage(IPlaceHolderLayout.State.EMPTY, AppHelper.appContext.getResources().getString(R.string.bd0));
        mDefaultPlaceHolderLayout.setPlaceholderModel(mDefaultPlaceHolderVo);
        mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(UtilExport.APP.getColorById(R.color.ahp));
        // Passes this as the PlaceHolderCallback so a retry on the error placeholder reaches
        // onRetry.
        PlaceHolderAttacher.attachToView(mListView, mDefaultPlaceHolderLayout, this);
    }

    private void showFailPrompt() {
        if (mDefaultPlaceHolderLayout != null) {
            mDefaultPlaceHolderLayout.showError();
        }
    }

    /**
     * Does nothing; unblock results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (mAdapter == null) {
            return;
        }
        if (event instanceof KeywordSearch) {
            KeywordSearch input = (KeywordSearch) event;
            // Result codes 0 and 1 both count as a successful unblock, -1 as a failure, and any
            // other code is ignored without a toast.
            if (input.resultCode == 0 || input.resultCode == 1) {
                List<MaskUserVo> users = mAdapter.users;
                if (users == null) {
                    return;
                }
                // Removing through the iterator avoids ConcurrentModificationException and drops
                // every entry with a matching uid, not just the first.
                Iterator<MaskUserVo> itemIt = users.iterator();
                while (itemIt.hasNext()) {
                    MaskUserVo user = itemIt.next();
                    if (user != null && TextSpanUtils.equalsText(user.getUid(), input.keyword)) {
                        itemIt.remove();
                    }
                }

                mAdapter.notifyDataSetChanged();
                Toaster.makeWithStyle("取消屏蔽成功", ToastStyle.SUCCESS).show();

                // Switches to the empty placeholder when the last blocked user has been removed.
                if (mAdapter.getCount() == 0) {
                    showNoMask();
                }
            } else if (input.resultCode == -1) {
                Toaster.makeWithStyle("取消屏蔽失败", ToastStyle.FAIL).show();
            }
        }
    }

    /**
     * 显示无屏蔽用户
     */
    public void showNoMask() {
        if (mDefaultPlaceHolderLayout != null) {
            mDefaultPlaceHolderLayout.showEmpty();
        }
    }

    /**
     * 获取网络数据
     */
    public void getDataFromServer() {

        // The paging cursor is the uid of the entry ListUtils.getSecond returns for the current
        // list, and "0" when it returns null.
        MaskUserVo lastMask = ListUtils.getSecond(mAdapter.users);
        String lastMaskId = lastMask == null ? "0" : lastMask.getUid();

        // Marks a load as running (setAutoLoadData(false) sets mIsLoadingData to true), so the
        // scroll listener cannot start another request until a callback clears it.
        setAutoLoadData(false);
        setFooterLoading(true);

        NetworkHolder.client.createService(RequestGetBlockList.class).get(lastMaskId, 200)
                .enqueue(new ZZCallback<MaskUserVo[]>(this) {
                    @Override
                    public void onSuccess(@Nullable MaskUserVo[] maskUserVos) {
                        setOnBusyDelay(false);
                        setFooterLoading(false);

                        // Only a non-empty page is appended and turns paging back on.
                        if (maskUserVos != null && maskUserVos.length > 0) {
                            // 追加到适配器已有的列表
                            List<MaskUserVo> newUsers = new ArrayList<>(Arrays.asList(maskUserVos));
                            // The array is copied into an ArrayList because the fixed-size list
                            // from Arrays.asList would throw UnsupportedOperationException on the
                            // later addAll here or the iterator removal in
                            // eventCallBackMainThread.
                            if (mAdapter.users == null) {
                                mAdapter.users = newUsers;
                            } else {
                                mAdapter.users.addAll(newUsers);
                            }
                            mAdapter.notifyDataSetChanged();
                            setAutoLoadData(true);
                            mDefaultPlaceHolderLayout.showSuccess();
                        } else {
                            // An empty page leaves mIsLoadingData true, so scrolling never loads
                            // again. The footer shows no more data, and the placeholder shows
                            // empty only if nothing was loaded at all.
                            if (mAdapter.getCount() == 0) {
                                setAutoLoadData(false);
                                setFooterNoData();
                                showNoMask();
                            } else {
                                setAutoLoadData(false);
                                setFooterNoData();
                                mDefaultPlaceHolderLayout.showSuccess();
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        setOnBusyDelay(false);
                        setFooterLoading(false);

                        // With no rows, paging stays blocked and the error placeholder is shown,
                        // so reloading goes through onRetry. With rows already shown, loading is
                        // turned back on and the next scroll near the end tries again.
                        if(mAdapter.getCount() == 0) {
                            setAutoLoadData(false);
                            showFailPrompt();
                        } else {
                            setAutoLoadData(true);
                        }
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg) {
                        setOnBusyDelay(false);
                        setFooterLoading(false);

                        if(mAdapter.getCount() == 0) {
                            setAutoLoadData(false);
                            // A non-empty server message becomes the ERROR-state text of the
                            // placeholder config before the error is shown; an empty one keeps the
                            // current text.
                            if(!UtilRegistry.getStringUtil().isEmpty(msg) && mDefaultPlaceHolderVo != null) {
                                mDefaultPlaceHolderVo.setMessage(IPlaceHolderLayout.State.ERROR, msg);
                            }
                            showFailPrompt();
                        } else {
                            setAutoLoadData(true);
                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The NBSFragmentSession begin and end calls bracket each lifecycle method for performance
        // instrumentation and do not change its behavior.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.a4e, container, false);
        initView(view);

        // Turns the busy indicator on before the first load; each request callback turns it off
        // again.
        setOnBusyDelay(true);
        getDataFromServer();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * True while a request is running or after paging has stopped; the scroll listener loads
     * nothing while it is set.
     */
    public final boolean isLoadingData() {
        return mIsLoadingData;
    }

    /**
     * The flag is inverted: allowing auto-load clears mIsLoadingData, and disallowing it sets it.
     */
    public final void setAutoLoadData(boolean autoLoadData) {
        mIsLoadingData = !autoLoadData;
    }

    /**
     * Shows or hides the state 0 footer view and always hides state 1, so the loading and no-data
     * views never show together.
     */
    public final void setFooterLoading(boolean footerLoading) {
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, footerLoading);
            mLoadMoreProxy.setStateShown(1, false);
        }
    }

    /**
     * Shows only the state 1 footer view, which marks the end of the list.
     */
    public final void setFooterNoData() {
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, false);
            mLoadMoreProxy.setStateShown(1, true);
        }
    }

    /**
     * Set only through setAutoLoadData.
     */
    public boolean mIsLoadingData = false;

    /**
     * Retrying from the placeholder turns the busy indicator on and repeats the load with the same
     * cursor rule.
     */
    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        //重试
        setOnBusyDelay(true);
        getDataFromServer();
    }
}
