/*
 * Handles the edit mode of a footprint list grouped by day. The selection state lives in flags on
 * DayTimeSelection groups and MyFootPrintsPageItemVo items; the caller owns these and passes them
 * in. The group click, child click and select-all methods keep those flags consistent and report
 * whether every group is now selected. Deletion first collects the selected items with
 * getDeleteGoodsList; handleBatchDeleteGoods then removes them from the local cache when no user
 * is logged in, or posts a DelMyFootPrintsEvent when one is. The local path reports success to the
 * view at once, while the server path reports when the event comes back on the main thread.
 */
package com.dortefen.ralsavex.fragment.myself.presenter;

import com.dortefen.ralsavex.event.home.DelMyFootPrintsEvent;
import com.dortefen.ralsavex.fragment.myself.contract.MyFootPrintsItemContract;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UriUtil;
import com.dortefen.ralsavex.utils.cache.MyFootPrintsDaoUtil;
import app.profile.data.DayTimeSelection;
import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageItemVo;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyFootPrintsItemPresenter implements MyFootPrintsItemContract.Presenter, IEventCallBack {


    /**
     * Host activity: it supplies the request queue for server deletes and is the navigation
     * context for the jump methods.
     */
    private BaseActivity mActivity;
    /**
     * View told about delete success or failure, by the local path directly and by the server path
     * through eventCallBackMainThread.
     */
    private MyFootPrintsItemContract.View mView;


    public MyFootPrintsItemPresenter(BaseActivity mActivity, MyFootPrintsItemContract.View mView) {
        this.mActivity = mActivity;
        this.mView = mView;
    }


    /**
     * 本地足迹信息删除
     *
     * @param pageItemVoList 要删除的信息列表
     */
    private void handleLocalFootPrintsInfoDel(List<MyFootPrintsPageItemVo> pageItemVoList) {
        if (Wormhole.check(1231082111)) {
            Wormhole.hook("4ca325750cae1efb080ceb93dafd2e0f");
        }
        // Null entries are skipped, so the id list can be shorter than the input; an empty input
        // still calls deleteList with an empty list and then reports success.
        List<String> infoIdList = new ArrayList<>();
        for (int i = 0; i < pageItemVoList.size(); i++) {
            MyFootPrintsPageItemVo footPrintsPageItemVo = pageItemVoList.get(i);
            if (footPrintsPageItemVo == null) {
                continue;
            }
            infoIdList.add(footPrintsPageItemVo.getInfoId());
        }
        MyFootPrintsDaoUtil.getInstance().deleteList(infoIdList);
        // Success is reported right after the cache call without looking at any result, because
        // this path has no asynchronous step.
        mView.delMyFootPrintsSuccess();
    }


    /**
     * 服务端足迹信息删除
     *
     * @param pageItemVoList 要删除的信息列表
     */
    private void handleServerFootPrintsInfoDel(List<MyFootPrintsPageItemVo> pageItemVoList) {
        if (Wormhole.check(-2126476814)) {
            Wormhole.hook("4bc635a4ed881c11516ae14c15fa2b82");
        }
        // Builds a pipe-separated id string: every entry but the last gets a trailing '|' and the
        // last gets none, so ids a, b, c give "a|b|c". A null entry before the last is left out of
        // the string.
        String infoIds = "";
        for (int i = 0; i < pageItemVoList.size(); i++) {
            MyFootPrintsPageItemVo myFootPrintsPageItemVo = pageItemVoList.get(i);
            if (myFootPrintsPageItemVo != null && i < pageItemVoList.size() - 1) {
                infoIds += myFootPrintsPageItemVo.getInfoId() + "|";
            } else if (i == pageItemVoList.size() - 1) {
                infoIds += myFootPrintsPageItemVo.getInfoId();
            }
        }
        DelMyFootPrintsEvent event = new DelMyFootPrintsEvent();
        event.setInfosids(infoIds);
        // The request runs on the activity's request queue, and this presenter is the callback, so
        // the outcome arrives in eventCallBackMainThread.
        event.setRequestQueue(mActivity.getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }


    /**
     * 子项目是否全部选中
     *
     * @param pageItemVoList 子项目数据集合
     * @return boolean true：全选；false：未全选
     */
    private boolean isSelectAllChild(List<MyFootPrintsPageItemVo> pageItemVoList) {
        if (Wormhole.check(-1580040913)) {
            Wormhole.hook("16d9a7169ba7a10d00f9cb8d88159273");
        }
        // Returns false at the first unselected item and true only when all of them are selected,
        // which includes an empty list.
        for (int i = 0; i < pageItemVoList.size(); i++) {
            MyFootPrintsPageItemVo footPrintsPageItemVo = ListUtils.getItem(pageItemVoList, i);
            if (!footPrintsPageItemVo.isChildSelected()) {
                return false;
            }
        }
        return true;
    }


    /**
     * 组别是否全部选中
     *
     * @param pageGroupInfos 组别数据集合
     * @return boolean true：全选；false：未全选
     */
    private boolean isSelectAllGroup(List<DayTimeSelection> pageGroupInfos) {
        if (Wormhole.check(217249893)) {
            Wormhole.hook("bf24779a114c1be21dc14df396234b99");
        }
        // Same rule as isSelectAllChild but over the group flags: an empty group list counts as
        // all selected.
        for (int i = 0; i < pageGroupInfos.size(); i++) {
            DayTimeSelection pageGroupInfo = ListUtils.getItem(pageGroupInfos, i);
            if (!pageGroupInfo.isGroupSelected()) {
                return false;
            }
        }
        return true;
    }


    /**
     * 事件执行后回调
     *
     * @param event 事件
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-768796967)) {
            Wormhole.hook("44a8e853251b3cd80a8e806a9c2589f0");
        }

    }


    /**
     * 事件执行后回调（主线程）
     *
     * @param event 事件
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1200153986)) {
            Wormhole.hook("b0da0ba69c0b8250b8c01af399763b5f");
        }
        // Only delete results are handled here: codes -1 and -2 report failure, 0 and 1 report
        // success, and any other code leaves the view untouched.
        if (event instanceof DelMyFootPrintsEvent) {
            switch (((DelMyFootPrintsEvent) event).getResultCode()) {
                case -2:
                case -1:
                    mView.delMyFootPrintsFail();
                    break;
                case 0:
                case 1:
                    mView.delMyFootPrintsSuccess();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 获取要删除的足迹信息
     *
     * @param pageItemVoList 所有足迹信息
     * @return List<MyFootPrintsPageItemVo> 要删除的足迹信息
     */
    @Override
    public List<MyFootPrintsPageItemVo> getDeleteGoodsList(List<MyFootPrintsPageItemVo> pageItemVoList) {
        if (Wormhole.check(-1973157100)) {
            Wormhole.hook("9a074de23b21c59ae59f53b6d461f9d7");
        }
        // Keeps the input order and skips null entries; when nothing is selected the result is an
        // empty list rather than null.
        List<MyFootPrintsPageItemVo> deleteGoodsList = new ArrayList<>();
        for (int i = 0; i < pageItemVoList.size(); i++) {
            if (pageItemVoList.get(i) != null && pageItemVoList.get(i).isChildSelected()) {
                deleteGoodsList.add(pageItemVoList.get(i));
            }
        }
        return deleteGoodsList;
    }


    /**
     * 编辑模式时删除足迹信息
     *
     * @param deleteGoodsList 要删除的足迹信息列表
     */
    @Override
    public void handleBatchDeleteGoods(List<MyFootPrintsPageItemVo> deleteGoodsList) {
        if (Wormhole.check(1887587318)) {
            Wormhole.hook("115763f1f82e84848db66eff450e964a");
        }
        // With an empty list nothing is deleted and no trace is sent.
        if (!ListUtils.isEmpty(deleteGoodsList)) {
            // Login state picks the path: users who are logged in delete on the server, everyone
            // else deletes from the local cache.
            if (LoginInfo.getInstance().haveLogged()) {
                handleServerFootPrintsInfoDel(deleteGoodsList);
            } else {
                handleLocalFootPrintsInfoDel(deleteGoodsList);
            }
            // Login state is read again for the trace, which records "1" when logged in and "0"
            // otherwise.
            if (LoginInfo.getInstance().haveLogged()) {
                LegoUtils.trace("pageMyFootPrints", "myFootPrintsInfoDelete", "isLogined", "1");
            } else {
                LegoUtils.trace("pageMyFootPrints", "myFootPrintsInfoDelete", "isLogined", "0");
            }
        }
    }


    /**
     * 编辑模式时点击子项目
     *
     * @param groupPosition 组别索引
     * @param childPosition 子项目索引
     * @param groupInfos    组别列表
     * @param childInfos    子项目列表
     * @return boolean true：全选；false：未全选
     */
    @Override
    public boolean handleGoodsChildSelect(Integer groupPosition, Integer childPosition, List<DayTimeSelection> groupInfos, Map<String, List<MyFootPrintsPageItemVo>> childInfos) {
        if (Wormhole.check(676039593)) {
            Wormhole.hook("b1921dfdfaa6f11f12d9d700eadd6b7f");
        }
        // Flips the tapped child's flag, then recomputes its group flag from all children of that
        // day and the overall result from all groups. For example, in a day with two items where
        // one is selected, tapping the other marks the group selected, and the result is true only
        // if every other group is selected too. A null group or empty dayTime changes nothing and
        // returns false.
        boolean selectAll = false;
        DayTimeSelection pageGroupInfo = groupInfos.get(groupPosition);
        if (pageGroupInfo != null) {
            String dayTime = pageGroupInfo.getDayTime();
            if (!StringUtils.isNullOrEmpty(dayTime)) {
                // Children are found by the group's dayTime key, so childInfos must hold a list
                // under that key that reaches childPosition.
                boolean isSelected = childInfos.get(dayTime).get(childPosition).isChildSelected();
                childInfos.get(dayTime).get(childPosition).setChildSelected(!isSelected);
                pageGroupInfo.setGroupSelected(isSelectAllChild(childInfos.get(dayTime)));
                selectAll = isSelectAllGroup(groupInfos);
            }
        }
        return selectAll;
    }


    /**
     * 编辑模式时点击组别
     * 如果点击的是全选，则全部子项目做全选
     * 如果点击的是非全选，则全部子项目做全不选
     *
     * @param groupPosition 组别索引
     * @param groupInfos    组别列表
     * @param childInfos    子项目集合
     * @return boolean true：全选；false：未全选
     */
    @Override
    public boolean handleGoodsGroupSelect(Integer groupPosition, List<DayTimeSelection> groupInfos, Map<String, List<MyFootPrintsPageItemVo>> childInfos) {
        if (Wormhole.check(965901918)) {
            Wormhole.hook("2e8a393215d41800a4429a5733b49284");
        }
        boolean selectAll = false;
        DayTimeSelection pageGroupInfo = groupInfos.get(groupPosition);
        if (pageGroupInfo != null) {
            // The group flag is toggled before dayTime is checked, so an empty dayTime still flips
            // the group but leaves its children alone and returns false.
            boolean isSelected = !pageGroupInfo.isGroupSelected();
            pageGroupInfo.setGroupSelected(isSelected);
            String dayTime = pageGroupInfo.getDayTime();
            if (!StringUtils.isNullOrEmpty(dayTime)) {
                // Every child of the day takes the group's new value, so tapping a fully selected
                // group clears all of its items and tapping any other group selects them all.
                for (int i = 0; i < childInfos.get(dayTime).size(); i++) {
                    childInfos.get(dayTime).get(i).setChildSelected(isSelected);
                }
                selectAll = isSelectAllGroup(groupInfos);
            }
        }
        return selectAll;
    }


    /**
     * 跳转至找相似页面
     *
     * @param groupPosition 组别索引
     * @param childPosition 子项目索引
     * @param groupInfos    组别列表
     * @param childInfos    子项目列表
     * @param url           跳转至找相似页面的url
     */
    @Override
    public void handleJumpToFindSimilar(int groupPosition, int childPosition, List<DayTimeSelection> groupInfos, Map<String, List<MyFootPrintsPageItemVo>> childInfos, String url) {
        if (Wormhole.check(1534811161)) {
            Wormhole.hook("9f132c9ee1523c651aefe02ff53372fa");
        }
        // Finds the item through the group's dayTime key and appends its infoId to the given url
        // as a query parameter before routing to a web page.
        MyFootPrintsPageItemVo pageItemVo = ListUtils.getItem(childInfos.get(ListUtils.getItem(groupInfos, groupPosition).getDayTime()), childPosition);
        url = UriUtil.addUrlParams(url,"infoId=" + pageItemVo.getInfoId());
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url",url).navigate(mActivity);
        // The trace is sent after navigation starts and records only the login state.
        if (LoginInfo.getInstance().haveLogged()) {
            LegoUtils.trace("pageMyFootPrints", "myFootPrintsFindSimilarUrl", "isLogined", "1");
        } else {
            LegoUtils.trace("pageMyFootPrints", "myFootPrintsFindSimilarUrl", "isLogined", "0");
        }

    }


    /**
     * 跳转至信息详情页
     *
     * @param groupPosition 组别索引
     * @param childPosition 子项目索引
     * @param groupInfos    组别列表
     * @param childInfos    子项目列表
     */
    @Override
    public void handleJumpToGoodsDetail(int groupPosition, int childPosition, List<DayTimeSelection> groupInfos, Map<String, List<MyFootPrintsPageItemVo>> childInfos) {
        if (Wormhole.check(-951077497)) {
            Wormhole.hook("bbbc77f14f8bab37d66114081cad4cec");
        }
        // When the group's dayTime is empty nothing happens: there is no navigation and no trace.
        String dayTime = ListUtils.getItem(groupInfos, groupPosition).getDayTime();
        if (!StringUtils.isNullOrEmpty(dayTime)) {
            MyFootPrintsPageItemVo pageItemVo = ListUtils.getItem(childInfos.get(dayTime), childPosition);
            String infoId = pageItemVo.getInfoId();
            String metric = pageItemVo.getMetric();
            // A null metric is sent to the detail page as an empty string, while the trace below
            // receives the raw value.
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump").putString("infoId", infoId).putString("FROM", "37").putString("metric", metric == null ? "" : metric).navigate(mActivity);
            if (LoginInfo.getInstance().haveLogged()) {
                LegoUtils.trace("pageMyFootPrints", "myFootPrintsInfoClick", "isLogined", "1", "metric", metric);
            } else {
                LegoUtils.trace("pageMyFootPrints", "myFootPrintsInfoClick", "isLogined", "0", "metric", metric);
            }
        }

    }


    /**
     * 设置全部非选
     *
     * @param pageItemVoList 所有足迹信息
     * @param groupInfos     组别信息
     */
    @Override
    public void removeAllSelect(List<MyFootPrintsPageItemVo> pageItemVoList, List<DayTimeSelection> groupInfos) {
        if (Wormhole.check(-1901360893)) {
            Wormhole.hook("e964d96e8955d5c3cc6752ac9f50ce01");
        }
        // Clears the flat item list and the group list separately, skipping null entries in either
        // one.
        for (int i = 0; i < pageItemVoList.size(); i++) {
            MyFootPrintsPageItemVo footPrintsPageItemVo = pageItemVoList.get(i);
            if (footPrintsPageItemVo == null) {
                continue;
            }
            footPrintsPageItemVo.setChildSelected(false);
        }
        for (int i = 0; i < groupInfos.size(); i++) {
            DayTimeSelection pageGroupInfo = groupInfos.get(i);
            if (pageGroupInfo == null) {
                continue;
            }
            pageGroupInfo.setGroupSelected(false);
        }
    }


    /**
     * 设置全部选中
     *
     * @param pageItemVoList 所有足迹信息
     * @param groupInfos     组别信息
     */
    @Override
    public void setAllSelect(List<MyFootPrintsPageItemVo> pageItemVoList, List<DayTimeSelection> groupInfos) {
        if (Wormhole.check(841115443)) {
            Wormhole.hook("acdeb144b6ff2536db0c0f06a18b5cc5");
        }
        // Mirror of removeAllSelect: every non-null item and group becomes selected, so a
        // following isSelectAllGroup check on the same groups returns true.
        for (int i = 0; i < pageItemVoList.size(); i++) {
            MyFootPrintsPageItemVo footPrintsPageItemVo = pageItemVoList.get(i);
            if (footPrintsPageItemVo == null) {
                continue;
            }
            footPrintsPageItemVo.setChildSelected(true);
        }
        for (int i = 0; i < groupInfos.size(); i++) {
            DayTimeSelection pageGroupInfo = groupInfos.get(i);
            if (pageGroupInfo == null) {
                continue;
            }
            pageGroupInfo.setGroupSelected(true);
        }
    }
}
