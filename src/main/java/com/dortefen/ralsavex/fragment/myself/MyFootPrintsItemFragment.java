/*
 * Shows one category tab of the footprint page as an expandable list. Each group is a day time and
 * its children are the items from that day, with an optional banner or three-picture product
 * header above them. The owner calls setData with the items, header data, tab name, button text,
 * find-similar URL and exposure tracer. setData should run before the view is created, because
 * initView, initHeaderView and the adapter constructor read those fields. handleDataByGroup turns
 * the flat list into mGroupInfo and mChildDatas, setDataToAdapter hands both to the adapter, and
 * taps come back through itemClickListener to the presenter. Selected flags on items feed
 * mDelVoList, which the delete dialog passes to the presenter before delMyFootPrintsSuccess prunes
 * the list and posts a FootprintPage event.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MyFootPrintsPageItemAdapter;
import com.dortefen.ralsavex.components.ZZExpandableListView;
import com.dortefen.ralsavex.fragment.myself.contract.MyFootPrintsItemContract;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.myself.GetMyFootPrintsVo;
import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zpm.explosuregoods.ExposureTracer;

import app.profile.data.DayTimeSelection;
import app.event.myself.FootprintPage;
import app.event.myself.FlagState;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.MapUtils;
import app.util.TextSpanUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.DialogConfig;
import app.dialog.config.ArgsBuilder;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.router.RouteHelper;
import app.exposure.layout.BaseExposureTracker;
import app.event2.EventProxy;
import app.myself.presenter.MyFootPrintsPresenter;
import app.tracking.zpm.ZpmTracker;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description  我的页面 => 我的足迹 => 子页面
 */
@NBSInstrumented
public class MyFootPrintsItemFragment extends BaseFragment implements MyFootPrintsItemContract.View, View.OnClickListener {

    /**
     * Created in onCreate; every select, select-all, jump and batch-delete request made by this
     * fragment goes through it.
     */
    private MyFootPrintsItemContract.Presenter mPresenter;
    private ZZExpandableListView mExpandableListView; //可折叠列表
    /**
     * Day-time groups in the order their day first appears in mFootInfoVos; each entry also
     * carries a group-selected flag.
     */
    private List<DayTimeSelection> mGroupInfo = new ArrayList<>(); //组数据
    /**
     * Items keyed by their day-time string, each list in mFootInfoVos order; rebuilt and cleared
     * together with mGroupInfo so both hold the same days.
     */
    private Map<String, List<MyFootPrintsPageItemVo>> mChildDatas = new HashMap<>(); // 子数据
    /**
     * Flat source list from setData; delMyFootPrintsSuccess removes from this same list object, so
     * the list passed to setData is changed in place.
     */
    private List<MyFootPrintsPageItemVo> mFootInfoVos; //我的足迹的主体数据
    private GetMyFootPrintsVo.FootTitleRecommendVo mFootTitleRecommend; // 足迹的顶部推荐数据
    private MyFootPrintsPageItemAdapter mAdapter;
    private String mCateName; // 当前切面的名称
    private String mButtonName; // 按钮文案
    private String mFindSimilarUrl; // 找相似url
    /**
     * Supplied by setData and bound to the list in initView; its calculator is released in
     * onDestroyView.
     */
    private ExposureTracer mExposureTracer; // zpm管理实例
    private ZZLinearLayout allDelLayout;
    private ZZRelativeLayout batchGoodsBtnLayout;
    private ZZTextView batchGoodsTv;
    private CommonStyleButton deleteBtn;
    /**
     * Set only by FlagState events; it decides whether tapping a child selects it or opens its
     * detail.
     */
    private boolean mIsEditStatus;
    /**
     * Last metric value already sent by exportMetric, so hiding the tab and then stopping with the
     * same value reports it only once.
     */
    private String mLastPositionMetric = "";
    /**
     * Becomes true the first time the tab is shown; exportMetric sends nothing before that.
     */
    private boolean hasUserVisible = false;
    /**
     * Items chosen for deletion, rebuilt from each item's child-selected flag by updateDelVoList
     * and passed to the presenter on confirm.
     */
    private List<MyFootPrintsPageItemVo> mDelVoList = new ArrayList<>();
    /**
     * Mirrors the select-all button; handleDataByGroup copies it into every group it creates.
     */
    private boolean isAllSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast to TempBaseActivity, so hosting this fragment in any other activity
        // throws ClassCastException here.
        mPresenter = new MyFootPrintsPresenter((TempBaseActivity) getActivity(), this);
        // Subscribes onEventMainThread(FlagState); the matching unregister is in onDestroy, not
        // onDestroyView.
        EventProxy.register2(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.a1_, container, false);
        // initView binds the tracer and initFootPrintsPageItemData builds the adapter from fields
        // set by setData; the header is added after the adapter is already attached.
        initView(root);
        initFootPrintsPageItemData();
        initFooterView(inflater);
        initHeaderView(inflater);
        return root;
    }

    /**
     * 拼装子页面所需要的数据，填充展示
     * @param footInfoVos 我的足迹 => 我的足迹 => 主体数据
     * @param recommend 足迹的顶部推荐数据
     * @param cateName 当前切面的名称
     * @param buttonName 按钮文案
     * @param findSimilarUrl 找相似url
     * @param exposureTracer zpm管理实例
     */
    public void setData(List<MyFootPrintsPageItemVo> footInfoVos, GetMyFootPrintsVo.FootTitleRecommendVo recommend,
                        String cateName, String buttonName, String findSimilarUrl, @NonNull ExposureTracer exposureTracer) {
        mFootInfoVos = footInfoVos;
        mFootTitleRecommend = recommend;
        mCateName = cateName;
        mButtonName = buttonName;
        mFindSimilarUrl = findSimilarUrl;
        mExposureTracer = exposureTracer;
        // If the view does not exist yet, setDataToAdapter returns early and
        // initFootPrintsPageItemData pushes these groups once the adapter is built.
        handleDataByGroup();
    }

    private void handleDataByGroup() {
        // A null or empty list returns before clearing, so earlier groups remain;
        // delMyFootPrintsSuccess clears them itself when the list empties.
        if (ListUtils.isEmpty(mFootInfoVos)) return;
        mChildDatas.clear();
        mGroupInfo.clear();
        // Example: items dated A, A, B, A give mGroupInfo [A, B], with A mapped to three items and
        // B to one.
        for (MyFootPrintsPageItemVo footInfoVo : mFootInfoVos) {
            List<MyFootPrintsPageItemVo> dayItemList = mChildDatas.get(footInfoVo.getDayTime());
            if (dayItemList == null) { // 说明还没有分组
                List<MyFootPrintsPageItemVo> itemVoList = new ArrayList<>();
                itemVoList.add(footInfoVo);
                mChildDatas.put(footInfoVo.getDayTime(), itemVoList);
                // 将time也记录到组信息中
                DayTimeSelection timeSelection = new DayTimeSelection();
                timeSelection.setDayTime(footInfoVo.getDayTime());
                // New groups start selected while select-all is on; this is how the regroup after
                // the select-all button marks every group header.
                if (isAllSelected) {
                    timeSelection.setGroupSelected(true);
                }else {
                    timeSelection.setGroupSelected(false);
                }
                mGroupInfo.add(timeSelection);
            } else {
                dayItemList.add(footInfoVo);
            }
        }
        setDataToAdapter();
    }

    /**
     * 初始化页面视图
     * @param view 填充的视图
     */
    private void initView(View view) {
        mExpandableListView = (ZZExpandableListView) view.findViewById(R.id.ai2);
        allDelLayout = (ZZLinearLayout) view.findViewById(R.id.g3);
        allDelLayout.setOnClickListener(this);
        batchGoodsBtnLayout = (ZZRelativeLayout) view.findViewById(R.id.l8);
        batchGoodsBtnLayout.setOnClickListener(this);
        batchGoodsTv = (ZZTextView) view.findViewById(R.id.l9);
        batchGoodsTv.setOnClickListener(this);
        deleteBtn = (CommonStyleButton) view.findViewById(R.id.aa_);
        // Starts disabled; it is enabled only once at least one item is in mDelVoList or
        // select-all is pressed.
        deleteBtn.setEnabled(false);
        deleteBtn.setOnClickListener(this);
        // Needs mExposureTracer, which only setData assigns, so nothing is bound when setData has
        // not run yet.
        initZpm();
        initExposureTracer();
    }


    /**
     * zpm 埋点配置
     */
    private void initZpm() {
        ZPMManager zpmManager = ZPMManager.instance;
        // Tags the delete button as section 102 at sort index 0 with default click params.
        zpmManager.bindSectionBox(deleteBtn,"102");
        zpmManager.bindSortBox2(deleteBtn,0,null);
        ClickCommonParams.ClickCommonParamsBuilder bulider = new ClickCommonParams.ClickCommonParamsBuilder();
        zpmManager.bindClickCommonParams(deleteBtn,bulider.build());

    }

    /**
     * 初始化曝光追踪器
     */
    private void initExposureTracer() {
        if (mExposureTracer != null ) {
            // 设置当前section参数
            HashMap params = new HashMap<>();
            params.put("firsttab", mCateName);
            mExposureTracer.putSectionParams(params);
            // 绑定列表
            mExposureTracer.bindListContainer(mExpandableListView, "Y8531");
        }
    }

    /**
     * 初始化头部视图
     * @param inflater 渲染实例
     */
    private void initHeaderView(LayoutInflater inflater) {
        // No recommendation means no header; the banner is checked first, so at most one header is
        // added.
        if (mFootTitleRecommend == null) return;
        if (mFootTitleRecommend.isBannerRecommend() && mFootTitleRecommend.getRecommendBanner() != null) {
            final GetMyFootPrintsVo.RecommendBannerVo banner = mFootTitleRecommend.getRecommendBanner();
            View bannerView = inflater.inflate(R.layout.ho, null, false);
            ZZSimpleDraweeView iv = bannerView.findViewById(R.id.doa);
            UIImageUtils.loadImageNoAutoPlay(iv, UIImageUtils.getImageUrl(banner.getBannerPic(), 0));
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click can arrive after the fragment has detached, when getContext() is
                    // null; navigation and tracing are then skipped.
                    if (getContext() == null) {
                        return;
                    }
                    RouteHelper.parseRouteBusFromString(banner.getJumpUrl()).navigate(getContext());
                    // 按当前切面区分打点
                    if (!UtilExport.STRING.isEmpty(mCateName) && mCateName.equals(UtilExport.APP.getStringById(R.string.ami))){
                        LegoUtils2.sendTraceWith3Params("pageMyFootPrints", "myFootPrintsBannerClick", "type", mFootTitleRecommend.getRecommendType(), "cateId", mFootTitleRecommend.getCateId(), "cateName", mCateName);
                    } else {
                        LegoUtils2.sendTraceWith3Params("pageMyFootPrints", "myFootPrintsCateTabBannerClick", "type", mFootTitleRecommend.getRecommendType(), "cateId", mFootTitleRecommend.getCateId(), "cateName", mCateName);
                    }
                }
            });
            initBannerZpm(bannerView, banner, mFootTitleRecommend.getCateId());
            mExpandableListView.addHeaderView(bannerView);
        } else if (mFootTitleRecommend.isGoodsRecommend() && mFootTitleRecommend.getRecommendProduct() != null) {
            final GetMyFootPrintsVo.RecommendProduct rproduct = mFootTitleRecommend.getRecommendProduct();
            View product = inflater.inflate(R.layout.hr, null, false);
            ZZSimpleDraweeView iv_1 = product.findViewById(R.id.dob);
            ZZSimpleDraweeView iv_2 = product.findViewById(R.id.dod);
            ZZSimpleDraweeView iv_3 = product.findViewById(R.id.doc);
            ZZTextView tv = product.findViewById(R.id.exr);
            tv.setText(rproduct.getRecommendDesc());
            String pic_1 = UtilExport.ARRAY.getItem(rproduct.getProductPics(), 0);
            String pic_2 = UtilExport.ARRAY.getItem(rproduct.getProductPics(), 1);
            String pic_3 = UtilExport.ARRAY.getItem(rproduct.getProductPics(), 2);
            // Each of the first three pictures is shown only when non-empty; an empty slot's view
            // is set GONE.
            if (!UtilExport.STRING.isEmpty(pic_1)) {
                iv_1.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(iv_1, UIImageUtils.getImageUrl(pic_1, 0));
            } else {
                iv_1.setVisibility(View.GONE);
            }
            if (!UtilExport.STRING.isEmpty(pic_2)) {
                iv_2.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(iv_2, UIImageUtils.getImageUrl(pic_2, 0));
            } else {
                iv_2.setVisibility(View.GONE);
            }
            if (!UtilExport.STRING.isEmpty(pic_3)) {
                iv_3.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(iv_3, UIImageUtils.getImageUrl(pic_3, 0));
            } else {
                iv_3.setVisibility(View.GONE);
            }
            product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() == null) {
                        return;
                    }
                    RouteHelper.parseRouteBusFromString(rproduct.getJumpUrl()).navigate(getContext());
                    // 按当前切面区分打点
                    if (!UtilExport.STRING.isEmpty(mCateName) && mCateName.equals(UtilExport.APP.getStringById(R.string.ami))){
                        // The product card reports the same event names as the banner, split by
                        // the same tab-name check.
                        LegoUtils2.sendTraceWith3Params("pageMyFootPrints", "myFootPrintsBannerClick", "type", mFootTitleRecommend.getRecommendType(), "cateId", mFootTitleRecommend.getCateId(), "cateName", mCateName);
                    } else {
                        LegoUtils2.sendTraceWith3Params("pageMyFootPrints", "myFootPrintsCateTabBannerClick", "type", mFootTitleRecommend.getRecommendType(), "cateId", mFootTitleRecommend.getCateId(), "cateName", mCateName);
                    }
                }
            });
            initHeaderViewZpm(product, rproduct, mFootTitleRecommend.getCateId());
            mExpandableListView.addHeaderView(product);
        }
    }


    /**
     * 头部广告图的zpm上报配置
     * @param headerView 广告视图
     * @param rproduct 推荐数据源
     * @param recommondCateId 获取当前推荐的切面
     */
    private void initHeaderViewZpm(View headerView, GetMyFootPrintsVo.RecommendProduct rproduct, String recommondCateId) {
        /**
         * @Description 一级模块曝光
         */
        HashMap<String,String> params = new HashMap<>();
        params.put("cateName", mCateName);
        // Section 104 exposure is sent when the header is built, not when it scrolls into view.
        ZpmTracker.INSTANCE.trackExposure(mActivity,new AreaExposureCommonParams().setSectionId("104").setExtraCustomParams(params));
        // cateId is put after the exposure call; the same map then serves as the click params'
        // extra fields.
        params.put("cateId",recommondCateId);
        ZPMManager zpmManager = ZPMManager.instance;
        zpmManager.bindSectionBox(headerView, "104");
        ClickCommonParams.ClickCommonParamsBuilder bulider = new ClickCommonParams.ClickCommonParamsBuilder();
        bulider.jumpUrl = rproduct.getJumpUrl();
        bulider.sortName = "微信闲置群内好物推荐";
        bulider.extraCustomParams = params;

        // Sort index 0 because the product card is the only item bound to section 104.
        zpmManager.bindSortBoxWithParams(headerView, 0, "微信闲置群内好物推荐", bulider.build());

    }

    /**
     * 广告图的zpm上报配置
     * @param bannerView 广告视图
     * @param banner 推荐数据源
     * @param recommondCateId 获取当前推荐的切面
     */
    private void initBannerZpm(View bannerView, GetMyFootPrintsVo.RecommendBannerVo banner, String recommondCateId) {
        /**
         * @Description 一级模块曝光
         */
        HashMap<String,String> map = new HashMap<>();
        map.put("cateName", mCateName);
        // Same pattern as the product card but under section 103, sent when the banner is built.
        ZpmTracker.INSTANCE.trackExposure(mActivity,new AreaExposureCommonParams().setSectionId("103").setExtraCustomParams(map));

        map.put("cateId",recommondCateId);
        ZPMManager zpmManager = ZPMManager.instance;
        zpmManager.bindSectionBox(bannerView, "103");
        // 顺序从0开始,第一个为0
        zpmManager.bindSortBox2(bannerView, 0, "微信闲置群内好物推荐");
        // 设置bannerView的点击参数
        ClickCommonParams.ClickCommonParamsBuilder bulider = new ClickCommonParams.ClickCommonParamsBuilder();
        bulider.jumpUrl = banner.getJumpUrl();
        bulider.extraCustomParams = map;
        bulider.sortName = "微信闲置群内好物推荐";
        zpmManager.bindClickCommonParams(bannerView, bulider.build());
    }

    // 初始化我的足迹的切面子页面数据
    private void initFootPrintsPageItemData() {
        // mCateName and mExposureTracer are read now, so a later setData does not change the
        // adapter's tab name or tracer.
        mAdapter = new MyFootPrintsPageItemAdapter((TempBaseActivity) getActivity(), mCateName, mExposureTracer);
        mAdapter.itemClickListener = itemClickListener;
        mExpandableListView.setAdapter(mAdapter);
        setDataToAdapter();
    }

    /**
     * Routes adapter taps to the presenter; ignored while there are no groups or children.
     */
    private MyFootPrintsPageItemAdapter.IClickItemListener itemClickListener = new MyFootPrintsPageItemAdapter.IClickItemListener() {

        @Override
        public void onItemClick(View view, int clickWhatType, int groupPosition, int childPosition) {
            // 说明有问题，直接返回
            if (ListUtils.isEmpty(mGroupInfo) || MapUtils.isMapEmpty(mChildDatas)
                    ) {
                return ;
            }
            // Type 1 toggles a whole group only in edit mode; 2 toggles one child in any mode; 3
            // toggles a child in edit mode, else opens its detail; 4 opens find-similar with
            // mFindSimilarUrl.
            switch (clickWhatType) {
                case 1:
                    // 如果是在编辑状态，那么只需要将快速增加选择状态
                    if (mIsEditStatus) {
                        // The presenter flips the flags inside mGroupInfo and mChildDatas and
                        // returns whether all items are now selected, which drives the select-all
                        // button.
                        isAllSelected = mPresenter.handleGoodsGroupSelect(groupPosition,mGroupInfo,mChildDatas);
                        handleBottomDeleteCount();
                        // Redraws the list with the changed flags; this also resets the adapter's
                        // last-position tracking.
                        setDataToAdapter();
                    }
                    break;
                case 2:
                    isAllSelected = mPresenter.handleGoodsChildSelect(groupPosition,childPosition,mGroupInfo,mChildDatas);
                    handleBottomDeleteCount();
                    setDataToAdapter();
                    break;
                case 3:
                    if (mIsEditStatus) {
                        isAllSelected = mPresenter.handleGoodsChildSelect(groupPosition,childPosition,mGroupInfo,mChildDatas);

                        handleBottomDeleteCount();
                        setDataToAdapter();
                    }else{
                        mPresenter.handleJumpToGoodsDetail(groupPosition,childPosition,mGroupInfo,mChildDatas);
                    }
                    break;
                case 4:
                    mPresenter.handleJumpToFindSimilar(groupPosition,childPosition,mGroupInfo,mChildDatas,mFindSimilarUrl);
                    break;
                default:break;
            }
        }
    };

    private void handleBottomDeleteCount(){
        mPresenter.getDeleteGoodsList(mFootInfoVos);
        // mDelVoList is rebuilt from the item flags before it is counted for the button label.
        updateDelVoList();
        if (ListUtils.isEmpty(mDelVoList)) {
            deleteBtn.setEnabled(false);
            deleteBtn.setText(AppHelper.getString4(R.string.a0b));
        } else {
            // Example: three selected items give the label 删除(3).
            deleteBtn.setText("删除" + "(" + mDelVoList.size() + ")");
            deleteBtn.setEnabled(true);
        }
        if (isAllSelected){
            batchGoodsBtnLayout.setSelected(true);
        }else{
            batchGoodsBtnLayout.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.l8:
            case R.id.l9:
                if (mAdapter == null) break;
                // Clears only when both the flag and the button say all is selected; otherwise the
                // tap selects everything.
                if (isAllSelected && batchGoodsBtnLayout.isSelected()) {
                    batchGoodsBtnLayout.setSelected(false);
                    isAllSelected = false;
                    mPresenter.removeAllSelect(mFootInfoVos,mGroupInfo);
                    mDelVoList.clear();
                    deleteBtn.setText(AppHelper.getString4(R.string.a0b));
                    deleteBtn.setEnabled(false);
                }else{
                    // Flags are set first so updateDelVoList then collects every item.
                    mPresenter.setAllSelect(mFootInfoVos,mGroupInfo);
                    updateDelVoList();
                    isAllSelected = true;
                    batchGoodsBtnLayout.setSelected(true);
                    deleteBtn.setEnabled(true);
                    deleteBtn.setText("删除" + "(" + mDelVoList.size() + ")");
                }

                // Regrouping rebuilds every DayTimeSelection from isAllSelected and refreshes the
                // adapter, so the group headers follow the toggle.
                handleDataByGroup();

                break;

            case R.id.aa_:
                // Needs an activity for the dialog's fragment manager and an adapter, meaning the
                // view was created.
                if (getActivity() == null || mAdapter == null) return;
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder params = new ArgsBuilder();
                params.title = "确定要删除所选足迹么？";
                params.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.an2)};
                launcher.params = params;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        // Only result code 1002 starts the deletion; any other result leaves the
                        // selection as it is.
                        if (result.code == 1002){
                            // Passes the live mDelVoList; delMyFootPrintsSuccess later removes
                            // these same items from mFootInfoVos.
                            mPresenter.handleBatchDeleteGoods(mDelVoList);
                        }
                    }
                };
                launcher.show(getActivity().getSupportFragmentManager());
                break;
            default: break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 开启展开全部
        for (int groupPos = 0, count = mAdapter.getGroupCount(); groupPos < count; groupPos++) {
            mExpandableListView.expandGroup(groupPos);
        }

        // 设置组的点击事件
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                AutoTrackClick.INSTANCE.autoTrackExpandableListViewOnGroupClick(parent,v,groupPosition,id);
                // Returning true consumes group clicks, so a group cannot be collapsed; the click
                // only reaches auto tracking.
                return true;
            }
        });
    }

    /**
     * 设置数据到adapter，并且notifyDataSetChanged
     */
    private void setDataToAdapter() {
        if (mAdapter == null) return;
        // The adapter gets the same list and map objects, so in-place changes by the presenter
        // show after the next notify.
        mAdapter.dayList = mGroupInfo;
        mAdapter.dayItemMap = mChildDatas;
        mAdapter.buttonText = mButtonName;
        // Resets the adapter's last child, group and metric after each data change.
        mAdapter.lastChildPosition = -1;
        mAdapter.lastGroupPosition = -1;
        mAdapter.lastMetric = "";
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 足迹章节被切换显示的时候的回调
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 页面切换过才上报 = metric
        if (isVisibleToUser) {
            hasUserVisible = true;
        }
        if (!isVisibleToUser) {
            exportMetric();
        }
        // bannersection
        if (isVisibleToUser) {
            if (this.mFootTitleRecommend != null) {
                if (!UtilExport.STRING.isEmpty(mCateName) && mCateName.equals(UtilExport.APP.getStringById(R.string.ami))){
                    LegoUtils2.sendTraceWith3Params("pageMyFootPrints", "myFootPrintsBannerShow", "type", this.mFootTitleRecommend.getRecommendType(), "cateId", this.mFootTitleRecommend.getCateId(), "cateName", mCateName);
                } else {
                    LegoUtils2.sendTraceWith3Params("pageMyFootPrints", "myFootPrintsCateTabBannerShow", "type", this.mFootTitleRecommend.getRecommendType(), "cateId", this.mFootTitleRecommend.getCateId(), "cateName", mCateName);
                }

                // 上报一级模块曝光
                HashMap<String,String> params = new HashMap<>();
                params.put("cateName", mCateName);
                // Section 106 exposure is sent on every show, but only for tabs that have
                // recommendation data.
                ZpmTracker.INSTANCE.trackExposure(mActivity,new AreaExposureCommonParams().setSectionId("106").setExtraCustomParams(params));
            }
            if (mExposureTracer != null) {
                // The running calculation is stopped before tracking again for the now visible
                // tab.
                mExposureTracer.stopCalculator();
                mExposureTracer.trackExposure();
            }
        }
    }

    /**
     * Fragment上报metric
     */
    private void exportMetric() {
        // Returns until the adapter exists and the tab has been visible at least once.
        if (mAdapter == null || !hasUserVisible) return;
        String lastMetric = mAdapter.lastMetric;
        String lastInfoId = mAdapter.lastInfoId;
        String lastSortId = mAdapter.reportCount + "";
        if (!TextSpanUtils.isNullOrEmptyString(lastMetric)) {
            // Sends only when the metric changed since the last send; hide followed by onStop with
            // the same value yields one trace.
            if (!lastMetric.equals(mLastPositionMetric)) {
                LegoUtils2.sendTraceWithPairs(
                        "METRIC",
                        "Y8531",
                        "metric",
                        lastMetric,
                        "cateName",
                        mCateName,
                        "infoId",
                        lastInfoId,
                        "metric",
                        lastMetric,
                        "sortId",
                        lastSortId,
                        "pageId",
                        "Y8531");
                mLastPositionMetric = lastMetric;
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Also flushes on stop, deduplicated against the value sent on hide.
        exportMetric();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so events keep arriving between onDestroyView and
        // onDestroy.
        EventProxy.unregister2(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the calculator with the view and nulls it; the tracer field itself stays set
        // for getExposureTracer.
        if (mExposureTracer != null) {
            // 释放曝光追踪
            BaseExposureTracker tracker = mExposureTracer.exposureCalculator;
            if (tracker != null) {
                tracker.release();
            }
            mExposureTracer.exposureCalculator = null;
        }
    }

    /**
     * Only the visible tab reacts, so hidden tabs keep their old edit mode until an event reaches
     * them while shown.
     */
    public void onEventMainThread(FlagState flagState){
        if (flagState==null
            ||mAdapter==null
            ||!isFragmentVisible()
                || allDelLayout == null
                ) {
            return;
        }
        mIsEditStatus = flagState.enabled;
        mAdapter.editMode = mIsEditStatus;
        mAdapter.notifyDataSetChanged();
        // Any edit toggle clears select-all; leaving edit mode also unflags every selected item so
        // nothing stays marked for deletion.
        isAllSelected = false;
        if (mIsEditStatus){
            allDelLayout.setVisibility(View.VISIBLE);
        }else {
            allDelLayout.setVisibility(View.GONE);
            if (!ListUtils.isEmpty(mDelVoList)){
                mPresenter.removeAllSelect(mFootInfoVos,mGroupInfo);
                mDelVoList.clear();
                batchGoodsBtnLayout.setSelected(false);
                deleteBtn.setEnabled(false);
                deleteBtn.setText(AppHelper.getString4(R.string.a0b));
            }
        }
    }

    /**
     *  将选中的数据添加到删除集合中
     */
    private void updateDelVoList() {
        if (ListUtils.isEmpty(mFootInfoVos)) {
            return;
        }
        // Rebuilt from scratch on each call, in mFootInfoVos order.
        mDelVoList.clear();
        for (int i = 0; i < mFootInfoVos.size(); i++) {
            MyFootPrintsPageItemVo vo = mFootInfoVos.get(i);
            if (vo != null && vo.isChildSelected()) {
                mDelVoList.add(vo);
            }
        }
    }

    @Override
    public void delMyFootPrintsSuccess() {
        // removeAll matches by equals, so the deleted items leave the flat list before regrouping.
        mFootInfoVos.removeAll(mDelVoList);
        FootprintPage page = new FootprintPage();
        page.items = mDelVoList;
        // The event carries the deleted items and this tab's name; finished is set only for the
        // tab named by string ami, hasMore only when the tab becomes empty.
        page.cursor = mCateName;
        if (AppHelper.getString4(R.string.ami).equals(mCateName)){
            page.finished = true;
        }
        // handleDataByGroup ignores an empty list, so this branch clears groups and children
        // itself before refreshing.
        if (ListUtils.isEmpty(mFootInfoVos)) {
            page.hasMore = true;
            EventProxy.postEvent(page);
            mDelVoList.clear();
            mGroupInfo.clear();
            mChildDatas.clear();
            setDataToAdapter();
            deleteBtn.setEnabled(false);
            deleteBtn.setText(AppHelper.getString4(R.string.a0b));
            return;
        }
        handleDataByGroup();
        EventProxy.postEvent(page);
        mDelVoList.clear();
        deleteBtn.setEnabled(false);
        deleteBtn.setText(AppHelper.getString4(R.string.a0b));
    }

    @Override
    public void delMyFootPrintsFail() {
        // Only a failure toast is shown; the selection and list are left unchanged.
        Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.FAIL).isShowing();
    }

    //上拉加载更多
    private void initFooterView(LayoutInflater inflater) {
        new FooterLoadMoreProxy(mExpandableListView, true).setStateShown(1, true);
    }


    public String getCateName(){
        return this.mCateName;
    }

    /**
     * Returns the tracer given to setData; after onDestroyView its calculator is null.
     */
    public ExposureTracer getExposureTracer(){
        return this.mExposureTracer;
    }
}
