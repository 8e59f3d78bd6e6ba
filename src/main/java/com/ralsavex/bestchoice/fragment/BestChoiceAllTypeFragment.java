/*
 * Hosts a pull-to-refresh list of card, banner and pager child pages plus a load-more footer, all
 * fed by a BestChoiceViewModel scoped to the activity. Once the view exists, the fragment observes
 * the home data and refresh-completion LiveData: new home data redraws the whole adapter, and a
 * completion stops the spinner and may show a toast. A pull gesture asks the view model for fresh
 * data. Global events registered for the fragment's whole lifetime can scroll the list to the top.
 * Resume and visible-hint flags are tracked so the fragment can report whether it is really on
 * screen.
 */
package com.ralsavex.bestchoice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.bestchoice.component.BestChoiceBannerFragment;
import com.ralsavex.bestchoice.component.BestChoiceCardFragment;
import com.ralsavex.bestchoice.component.BestChoiceViewPagerFragment;
import com.ralsavex.bestchoice.view.PullToRefreshHomeRecyclerView;
import com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel;
import com.ralsavex.bestchoice.vo.BestChoiceHomeVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event2.EventProxy;
import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.footer.LoadMoreFooter;
import app.state.model.StateCodeHolder;
import child.page.ChildPage;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@RouteParam
public class BestChoiceAllTypeFragment extends ParentFragment implements Observer<BestChoiceHomeVo> {

    private PullToRefreshHomeRecyclerView mPullToRefreshView;
    @RouteParam(name = "rootCateId")
    private int rootCateId;

    private BestChoiceViewModel mBestChoiceViewModel;

    /**
     * Stores the id as a string under the key "rootCateId" in the argument bundle.
     */
    public static BestChoiceAllTypeFragment newInstance(String rootCateId) {
        BestChoiceAllTypeFragment fragment = new BestChoiceAllTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rootCateId", rootCateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The NBSFragmentSession begin/end calls bracket each lifecycle callback for instrumentation,
     * so every path, including early returns, must reach the matching end call.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without an activity the activity-scoped ViewModel cannot be obtained, so setup is
        // skipped and the bare view is returned after closing the instrumentation session.
        if (getActivity() == null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this);
            return view;
        }
        ZLog.traceFormat("MarketLog，rootCateId = %s", rootCateId);
        // Using the activity as the ViewModel owner means every fragment in the same activity
        // shares one BestChoiceViewModel and its data.
        mBestChoiceViewModel = new ViewModelProvider(getActivity()).get(BestChoiceViewModel.class);
        dispatchActions();
        initView();
        // initView dereferences mPullToRefreshView, and findRecyclerView is the only method here
        // that assigns it, so that lookup must already have run.
        initializeChildren();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Observers are bound to the view lifecycle, so LiveData drops them when the view is
     * destroyed, and a recreated view does not stack duplicate observers.
     */
    private void dispatchActions() {
        mBestChoiceViewModel.mBestChoiceHomeVoAction.observe(getViewLifecycleOwner(), this);
        mBestChoiceViewModel.mRefreshLoadCompletedAction.observe(getViewLifecycleOwner(), this::onLoadCompleted);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Makes the pull header background and one of its child views transparent, and recolours the
     * header text.
     */
    private void initView() {
        mPullToRefreshView.getHeaderLayout().setBackgroundColor(Color.TRANSPARENT);
        mPullToRefreshView.getHeaderLayout().findViewById(R.id.aom).setBackgroundColor(Color.TRANSPARENT);
        ((TextView) mPullToRefreshView.getHeaderLayout().findViewById(R.id.d2b)).setTextColor(UtilExport.APP.getColorById(R.color.ff));
        mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<HomeRecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<HomeRecyclerView> refreshView) {
                mBestChoiceViewModel.bestChoiceHomeRequest(getViewLifecycleOwner(), false);
            }
        });
    }

    /**
     * Always ends the refresh animation, whether the load succeeded or failed. A toast appears
     * only when the message is non-empty.
     */
    private void onLoadCompleted(final String message) {
        onRefreshComplete();
        if (!UtilExport.STRING.isEmpty(message)) {
            Toaster.makeWithStyle(message, ToastStyle.NORMAL).show();
        }
    }

    private void onRefreshComplete() {
        // Both checks keep this harmless when a completion arrives before the view was found or
        // when no pull was in progress.
        if (mPullToRefreshView != null && mPullToRefreshView.isRefreshing()) {
            mPullToRefreshView.onRefreshComplete();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.x4;
    }

    @Override
    public RecyclerView findRecyclerView(View view) {
        // Keeps the pull-to-refresh wrapper for header styling and refresh control, but hands back
        // its inner list as the RecyclerView.
        mPullToRefreshView = view.findViewById(R.id.d4y);
        return mPullToRefreshView.getRefreshableView();
    }

    @NonNull
    @Override
    public List<Class> generateChildrenClass() {
        ArrayList<Class> classes = new ArrayList<>();
        classes.add(LoadMoreFooter.class);
        classes.add(BestChoiceCardFragment.class);
        classes.add(BestChoiceBannerFragment.class);
        classes.add(BestChoiceViewPagerFragment.class);
        return classes;
    }

    @Override
    public void onNecessaryChildInitFail(@NonNull ChildPage childPage) {

    }

    public boolean mResumed = false;
    public boolean mIsVisibleToUser = false;

    /**
     * True only when both flags are set. For example, a resumed fragment whose tab is hidden
     * reports false.
     */
    public boolean isVisibility() {
        return mResumed && mIsVisibleToUser;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view exists, so
        // event handlers must tolerate a missing view.
        EventProxy.register2(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    public void onEventMainThread(StateCodeHolder codeHolder) {
        // code 1 asks the list to scroll back to the top
        if (codeHolder.code == 1) {
            // Events can arrive before the view is created or after it is torn down, when the list
            // is not available.
            if (mPullToRefreshView == null || mPullToRefreshView.getRefreshableView() == null) {
                return;
            }
            mPullToRefreshView.getRefreshableView().scrollToTop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        mResumed = true;
        NBSFragmentSession.fragmentResumeEnd(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onChanged(BestChoiceHomeVo bestChoiceHomeVo) {
        // Ignores the delivered value and redraws the whole adapter, which is inherited from the
        // parent fragment.
        mAdapter.notifyDataSetChanged();
    }
}
