/*
 * Shows a paged list of users for one id, which is taken from the hosting activity's extras, on
 * top of PullToRefreshBaseFragment2. requestFirstPage asks for offset 0, and requestPage asks from
 * the adapter's current item count; both request 20 rows and post a LanrotixBlackroomEvent with
 * this fragment as the callback. eventCallBackMainThread first updates the refresh, has-more and
 * load-more state through handleListResponse. It then replaces mDataList for a first page or
 * merges into it for later pages, and onDataChanged passes the list to the adapter and switches
 * between the empty and list containers. Tapping a row's release button asks for confirmation and
 * posts a free event; on success the matching row is removed locally. Tapping elsewhere on a row
 * opens that user's home page.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.lanrotix.event.LanrotixBlackroomEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixBlackroomFreeEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixBlackroomActivity;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixBlackroomAdapter;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixBlackroomListVo;
import com.dortefen.ralsavex.fragment.PullToRefreshBaseFragment2;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.log.DebugLog;
import com.ralsavex.base.bean.UserBaseVo;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogBuilder;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:黑名单列表
 *
 */
public class LanrotixBlackroomFragment extends PullToRefreshBaseFragment2<LanrotixBlackroomListVo> implements View.OnClickListener, EventCallback, IMpwItemListener {

    /**
     * Clicking this icon finishes the hosting activity.
     */
    private ZZImageView mBackBtn;
    // 数据列表
    private List<LanrotixBlackroomListVo> mDataList;
    // 泉id
    private String lanrotixId;
    // 列表Adapter
    private LanrotixBlackroomAdapter blackroomAdapter;

    /**
     * Shown when the list is null or empty, with listView hidden, and the reverse otherwise.
     * Clicking it calls refreshData to try loading again.
     */
    private ZZLinearLayout emptyView;
    private ZZLinearLayout listView;

    @Override
    protected void onPrepareRefresh() {
        if (WormholeHelper.hasPatch(-334025175)) {
            WormholeHelper.applyPatch("99c6cd67c9fbbca7cf1f21f69e10fa97");
        }
        super.onPrepareRefresh();
    }

    @Override
    protected void createPageHelper() {
        if (WormholeHelper.hasPatch(-1238818106)) {
            WormholeHelper.applyPatch("bda987ee12f93c60dd88e324bb0aefe2");
        }
        // Built on the base class's recyclerView. updateLoadMoreState uses it to clear the loading
        // flag and set the no-more-data flag.
        pageHelper = new PullToRefreshHelper(recyclerView, PullToRefreshHelper.DEFAULT_TYPE);
    }

    @Override
    public boolean enableLoadMore() {
        if (WormholeHelper.hasPatch(-625604969)) {
            WormholeHelper.applyPatch("cc820d290a33eba78be6532077098ed5");
        }
        // Because this always returns true, updateLoadMoreState goes ahead whenever pageHelper is
        // set.
        return true;
    }

    @Override
    protected int getEmptyIconRes() {
        if (WormholeHelper.hasPatch(-1906711618)) {
            WormholeHelper.applyPatch("4d606d66f0d460e89429d800666ce5f2");
        }
        return R.drawable.t0;
    }

    @Override
    protected String getEmptyText() {
        if (WormholeHelper.hasPatch(-846853064)) {
            WormholeHelper.applyPatch("b178cf0b88e2ac30ca6bdece8f1b190c");
        }
        return getString(R.string.iz);
    }

    /**
     *  拉起Fragment
     */
    public static void start(Context context, String lanrotixId) {
        if (WormholeHelper.hasPatch(-513674550)) {
            WormholeHelper.applyPatch("0eefe1171220b668c0432b23977d01ae");
        }
        // The "lanrotixId" key is the one onCreateView reads back from the activity's intent.
        Intent intent = new Intent(context, LanrotixBlackroomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lanrotixId", lanrotixId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 拉取列表请求处理
     */
    private void handleListResponse(LanrotixBlackroomEvent request) {
        if (WormholeHelper.hasPatch(364221995)) {
            WormholeHelper.applyPatch("67168c4fd9793d3cea14df5e23d7a70e");
        }
        // 区分下拉刷新以及加载更多
        if (Integer.valueOf(request.getOffset()) == 0) {
            // 第一页请求完成状态
            switch (request.getResultCode()) {
                case 0:
                    // 第一页空
                    setRefreshFailed(false);
                    lastRefreshTime = System.currentTimeMillis();
                    break;
                case 1:
                    // 第一页有内容
                    lastRefreshTime = System.currentTimeMillis();
                    // Pages hold 20 rows, so a shorter first page means nothing is left to load.
                    // Example: 20 rows sets has-more to true, and 19 rows sets it to false.
                    if (request.getResult().size() < 20) {
                        setHasMore(false);
                    } else {
                        setHasMore(true);
                    }

                    break;
                default:
                    // 第一页失败
                    setRefreshFailed(true);
                    break;
            }

            onRefreshComplete();

            updateEmptyState(mDataList);
        } else {
            // 加载更多状态
            setHasMore(true);

            if (isLoadingMore()) {
                switch (request.getResultCode()) {
                    case 0:
                        setHasMore(false);
                        break;
                    case 1:
                        if (request.getResult().size() < 20) {
                            setHasMore(false);
                            break;
                        }

                        setHasMore(true);
                        break;
                    default:
                        break;
                }
            }
        }

        // Runs for both first and later pages, after the has-more flag has been settled.
        updateLoadMoreState(request);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.hasPatch(1588829662)) {
            WormholeHelper.applyPatch("d7bc19d455f39264e5144fb6267427d3");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.hasPatch(-1170760455)) {
            WormholeHelper.applyPatch("5735e07ab31d5e72a58c2258a9a587bf");
        }
        // 取消busy状态
        setOnBusy(false);

        if (event instanceof LanrotixBlackroomEvent) {
            LanrotixBlackroomEvent request = (LanrotixBlackroomEvent) event;

            // 处理列表显示
            handleListResponse(request);

            // 处理数据
            if (Integer.valueOf(request.getOffset()) == 0) {
                switch (request.getResultCode()) {
                    case 0:
                        mDataList = new ArrayList<>();
                        onDataChanged();
                        break;
                    case 1:
                        mDataList = request.getResult();
                        onDataChanged();
                        break;
                    default:
                        break;
                }
            } else {
                switch (request.getResultCode()) {
                    case 1:
                        mDataList = (ListUtils2.merge(mDataList, request.getResult()));
                        onDataChanged();
                        break;
                    default:
                        break;
                }
            }

        } else if(event instanceof LanrotixBlackroomFreeEvent) {
            if (event.getErrCode() == 0) {
                ZZToast.makeText("提前释放成功", ToastStyle.SUCCESS).show();
                // At most one row is removed: the first whose uid equals the target uid echoed by
                // the event. If that was the last row, onDataChanged then shows the empty view.
                for (int i = 0; i < mDataList.size(); i++) {
                    if (mDataList.get(i).getUid().equals(((LanrotixBlackroomFreeEvent)event).getTargetUid())) {
                        mDataList.remove(i);
                        break;
                    }
                }
                onDataChanged();
            } else {
                // Falls back to a fixed failure text when the server gives no message.
                ZZToast.makeText(StringUtils.isNullOrEmpty(event.getErrMsg()) ? "提前释放失败" : event.getErrMsg(), ToastStyle.FAIL).show();
            }
        }
    }

    @Override
    protected void refreshData() {
        if (WormholeHelper.hasPatch(-158760241)) {
            WormholeHelper.applyPatch("07a4aedbd495f68b7c2a1be44aadf96e");
        }
        super.refreshData();
    }

    @Override
    protected void onDataChanged() {
        if (WormholeHelper.hasPatch(517143795)) {
            WormholeHelper.applyPatch("764f713866beec3c72e6e759b162a97d");
        }
        // The adapter is null if initAdapter ran without an activity. The empty state and the
        // refresh completion are still updated.
        if (blackroomAdapter != null) {
            blackroomAdapter.setData(mDataList);
        }

        onRefreshComplete();

        updateEmptyState(mDataList);
    }

    @Override
    protected void updateEmptyState(List<LanrotixBlackroomListVo> list) {
        if (WormholeHelper.hasPatch(38384807)) {
            WormholeHelper.applyPatch("a17fd915cb007740a34f84c91e2bd2f2");
        }

        // A null list and an empty list are treated the same way.
        if (list == null || list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void requestFirstPage() {
        if (WormholeHelper.hasPatch(-1149944653)) {
            WormholeHelper.applyPatch("dc618e901fb358b8f5b8d1b963b3eb57");
        }

        LanrotixBlackroomEvent request = new LanrotixBlackroomEvent();
        request.setLanrotixId(lanrotixId);
        // The page size of 20 matches the threshold that handleListResponse and
        // updateLoadMoreState use to decide whether more rows remain.
        request.setOffset(String.valueOf(0));
        request.setSize(String.valueOf(20));
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.post(request);
    }

    @Override
    protected void requestPage(int sortType, int currentPage) {
        if (WormholeHelper.hasPatch(2129986518)) {
            WormholeHelper.applyPatch("129f4833fe23a9655631e6abdafc2444");
        }

        LanrotixBlackroomEvent request = new LanrotixBlackroomEvent();
        request.setLanrotixId(lanrotixId);
        // The next page starts after the rows the adapter already holds. Example: with 40 rows
        // shown, the offset sent is "40".
        request.setOffset(String.valueOf(blackroomAdapter.getItemCount()));
        request.setSize(String.valueOf(20));
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.post(request);
    }

    protected void updateLoadMoreState(LanrotixBlackroomEvent request) {
        if (WormholeHelper.hasPatch(-299180548)) {
            WormholeHelper.applyPatch("7f6b1afaea33c3d61b88957a441ec660");
        }
        // The loading flag is cleared before the no-more-data flag is set. Example: a later page
        // returning 12 rows sets no-more-data, while one returning 20 rows leaves the flag as it
        // was. Error codes leave it unchanged in both branches.
        if (enableLoadMore() && pageHelper != null) {
            pageHelper.setLoading(false);
            if (Integer.valueOf(request.getOffset()) == 0) {
                switch (request.getResultCode()) {
                    case 0:
                        // no data.
                        pageHelper.setNoMoreData(true);
                        break;
                    case 1:
                        if (ListUtils2.getSize(request.getResult()) < 20) {
                            pageHelper.setNoMoreData(true);
                        } else {
                            pageHelper.setNoMoreData(false);
                        }
                        break;
                    default:
                        // error
                        break;
                }
            } else {
                if (isLoadingMore()) {
                    switch (request.getResultCode()) {
                        case 0:
                            // no data.
                            pageHelper.setNoMoreData(true);
                            break;
                        case 1:
                            if (ListUtils2.getSize(request.getResult()) < 20) {
                                pageHelper.setNoMoreData(true);
                            }
                            break;
                        default:
                            // error
                            break;
                    }
                }
            }

        }
    }

    @Override
    protected void initViews(View view) {
        if (WormholeHelper.hasPatch(1255712992)) {
            WormholeHelper.applyPatch("38758412eb601f4646f98330b973a047");
        }
        super.initViews(view);
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.hasPatch(-753100160)) {
            WormholeHelper.applyPatch("892606a2793f6e46bf0d01aec60ff69a");
        }
        // The back icon finishes the activity, and a tap on the empty view reloads through
        // refreshData.
        switch (v.getId()) {
            case R.id.h_:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ami:
                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.hasPatch(1029301896)) {
            WormholeHelper.applyPatch("10ced8982e7455e0534455602b73a985");
        }
        View view = inflater.inflate(R.layout.ky, container, false);
        mBackBtn = (ZZImageView) view.findViewById(R.id.h_);
        emptyView = (ZZLinearLayout) view.findViewById(R.id.ami);
        listView = (ZZLinearLayout) view.findViewById(R.id.amj);
        refreshView = (PullToRefreshRecyclerView) view.findViewById(R.id.im);

        mBackBtn.setOnClickListener(this);
        emptyView.setOnClickListener(this);

        // The key matches the one start() puts. If it is missing, lanrotixId stays null.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null && bundle.containsKey("lanrotixId")) {
            lanrotixId = bundle.getString("lanrotixId");
        }

        // 初始化下拉刷新的RecyclerView
        pullRefreshEnabled = true;
        initRefreshView();

        // lanrotixId is read before this first load, so requestFirstPage sends it.
        refreshData();

        return view;
    }

    // 点击回调
    @Override
    public void onItemClick(View v, int groupPosition, int position) {
        if (WormholeHelper.hasPatch(78459228)) {
            WormholeHelper.applyPatch("115ca3c35f68a652e996b55156a4d7ff");
        }
        // The position is used directly as an index into mDataList, which onDataChanged passes to
        // the adapter.
        DebugLog.d("asdf", "点击：" + v + " position:" + position);
        LanrotixBlackroomListVo userVo = mDataList.get(position);
        switch (v.getId()) {
            case R.id.sf:
                // 提前释放
                DebugLog.d("asdf", "点击提前释放按钮");
                confirmRelease(userVo.getUid());
                break;
            default:
                DebugLog.d("asdf", "点击其他区域进入个人主页");
                // 进入个人主页
                openUserProfile(userVo);
                break;
        }
    }

    // 初始化Adapter
    @Override
    protected void initAdapter() {
        if (WormholeHelper.hasPatch(-1759143504)) {
            WormholeHelper.applyPatch("0f562325b31f0a02b7d056b2093dc2ef");
        }
        super.initAdapter();
        if (getActivity() != null) {
            // The adapter is created with whatever mDataList holds at this point; later data
            // reaches it through setData in onDataChanged. Without an activity, no adapter is
            // created.
            blackroomAdapter = new LanrotixBlackroomAdapter(mDataList);
            blackroomAdapter.setItemListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(blackroomAdapter);
        }
    }

    // 打开用户主页
    private void openUserProfile(LanrotixBlackroomListVo userVo) {
        if (WormholeHelper.hasPatch(-67885608)) {
            WormholeHelper.applyPatch("3000ec5f25e9012664ca98ebfc1eb4d9");
        }
        // A row with an empty uid opens nothing. Otherwise the uid is parsed as a long for the
        // home page, along with the nickname and portrait.
        if (!StringUtils.isNullOrEmpty(userVo.getUid())) {
            UserBaseVo userBaseVo = new UserBaseVo();
            userBaseVo.setUserId(Long.parseLong(userVo.getUid()));
            userBaseVo.setUserName(userVo.getNickname());
            userBaseVo.setUserIconUrl(userVo.getPortrait());
            HomePageActivityRestructure.startHomePage(getActivity(), userBaseVo);
        }
    }


    // 释放用户
    private void releaseUser(final String uid) {
        if (WormholeHelper.hasPatch(408855735)) {
            WormholeHelper.applyPatch("b8c1b091593429bba1ab4b2bb2c0d7df");
        }
        // Cleared in eventCallBackMainThread when the free event returns.
        setOnBusy(true);

        LanrotixBlackroomFreeEvent request = new LanrotixBlackroomFreeEvent();

        request.setLanrotixId(lanrotixId);
        // On success the response handler looks this uid up through getTargetUid to find the row
        // to remove.
        request.setTargetUid(uid);
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.post(request);
    }

    /**
     * Function: 二次确认释放用户
     */
    private void confirmRelease(final String uid) {
        if (WormholeHelper.hasPatch(-308267881)) {
            WormholeHelper.applyPatch("02e3f89990f0eb857b258b7853cfc2c4");
        }
        // 显示释放确认弹窗
        DialogBuilder.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogContentBuilder().setTitle(ResourceUtils.getString(R.string.ahj)).setContent("确定提前释放吗？").setButtonTexts(new String[]{"继续关着", "释放"})
                ).setConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (WormholeHelper.hasPatch(-698234029)) {
                    WormholeHelper.applyPatch("f08ba956f76a1beddb0e155611c0c954");
                }
                // Only a result position of 1002 sends the release request. Any other position
                // closes the dialog and keeps the user in the list.
                switch (result.getPosition()) {
                    case 1002:
                        // 从黑屋释放
                        releaseUser(uid);
                        break;
                    default:
                        break;
                }
            }
        }).show(getFragmentManager());
    }
}
