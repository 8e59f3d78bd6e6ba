/*
 * Drives a footprint list grouped by dayTime: groupList holds one DayTimeSelection per group, and
 * infoMap maps each group's dayTime string to its item list. The selection handlers flip flags on
 * these shared objects in place, then return whether every group is selected, as computed by
 * isAllGroupSelected. Deletes work on a list of items, and getDeleteGoodsList picks out the
 * selected ones. Logged-in users get a server request whose reply arrives in
 * eventCallBackMainThread. Logged-out users get a local delete started on an io thread and an
 * immediate success. The jump handlers find a child by group and child position and navigate from
 * the activity.
 */
package app.myself.presenter;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.myself.contract.MyFootPrintsItemContract;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageItemVo;

import app.abtest.DeleteFootPrintsTask;
import app.abtest.FootPrintManager;
import app.event.request.TitleVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.profile.data.DayTimeSelection;
import app.router.RouteHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;
import rx.Observable;

public class MyFootPrintsPresenter   implements MyFootPrintsItemContract.Presenter,IEventCallBack {
    /**
     * Redirect holder passed to every proxy check in this class. A check that reports isSupported
     * makes the method return its result instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public MyFootPrintsItemContract.View view;
    /**
     * Supplies the request queue for server deletes and the context for navigation.
     */
    public TempBaseActivity activity;

    public MyFootPrintsPresenter(TempBaseActivity activity, MyFootPrintsItemContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Returns true only when the list is non-empty and every entry is non-null and group-selected.
     * For example, [selected, selected] gives true, while [selected, null] and an empty list give
     * false.
     */
    public final boolean isAllGroupSelected(List<DayTimeSelection> groupList) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{groupList}, this, changeQuickRedirect, false, 20600, new Class[]{List.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        } else if (ListUtils.isEmpty(groupList)) {
            return false;
        } else {
            for (int i = 0; i < groupList.size(); i++) {
                DayTimeSelection item = ListUtils.getItem(groupList, i);
                if (item == null || !item.isGroupSelected()) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Only TitleVo replies are handled: sendDelFtPrToSever posts these with this presenter as
        // the callback. Other events are ignored.
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 20609, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            if (event instanceof TitleVo) {
                // Codes -2 and -1 report failure and 0 and 1 report success. Any other code leaves
                // the view without a result.
                switch (((TitleVo) event).resultCode) {
                    case -2:
                    case -1:
                        this.view.delMyFootPrintsFail();
                        return;
                    case 0:
                    case 1:
                        this.view.delMyFootPrintsSuccess();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public List<MyFootPrintsPageItemVo> getDeleteGoodsList(List<MyFootPrintsPageItemVo> itemData) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemData}, this, changeQuickRedirect, false, 20601, new Class[]{List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else if (ListUtils.isEmpty(itemData)) {
            return itemData;
        } else {
            ArrayList<MyFootPrintsPageItemVo> resultData = new ArrayList<>();
            for (int i = 0; i < itemData.size(); i++) {
                if (itemData.get(i) != null && itemData.get(i).isChildSelected()) {
                    resultData.add(itemData.get(i));
                }
            }
            return resultData;
        }
    }

    @Override
    public void handleBatchDeleteGoods(List<MyFootPrintsPageItemVo> itemList) {
        if (!PatchProxy.proxy(new Object[]{itemList}, this, changeQuickRedirect, false, 20606, new Class[]{List.class}, Void.TYPE).isSupported) {
            if (!ListUtils.isEmpty(itemList)) {
                // Login state picks the path: a server delete answered later through
                // eventCallBackMainThread, or a local delete that reports success at once.
                if (LoginInfo.getInstance().isLoggedIn()) {
                    sendDelFtPrToSever(itemList);
                } else {
                    handleDelGoodsWithNoLog(itemList);
                }
                // Login state is read again for the trace and recorded as "1" or "0".
                if (LoginInfo.getInstance().isLoggedIn()) {
                    LegoUtils2.trace("pageMyFootPrints", "myFootPrintsInfoDelete", "isLogined", "1");
                } else {
                    LegoUtils2.trace("pageMyFootPrints", "myFootPrintsInfoDelete", "isLogined", "0");
                }
            }
        }
    }

    /**
     * Collects the info ids of the non-null items, keeping duplicates, and hands them to a
     * DeleteFootPrintsTask run on the io scheduler.
     */
    public final void handleDelGoodsWithNoLog(List<MyFootPrintsPageItemVo> itemData) {
        if (!PatchProxy.proxy(new Object[]{itemData}, this, changeQuickRedirect, false, 20607, new Class[]{List.class}, Void.TYPE).isSupported) {
            List<String> footPrintIdList = new ArrayList<>();
            for (int i = 0; i < itemData.size(); i++) {
                MyFootPrintsPageItemVo item = itemData.get(i);
                if (item != null) {
                    footPrintIdList.add(item.getInfoId());
                }
            }
            FootPrintManager footPrintManager = FootPrintManager.getInstance();
            // FootPrintManager's own proxy check is done here. When it reports supported, no
            // delete task starts, but the view is still told of success.
            if (!PatchProxy.proxy(new Object[]{footPrintIdList}, footPrintManager, FootPrintManager.changeQuickRedirect, false, 29140, new Class[]{List.class}, Void.TYPE).isSupported) {
                // subscribe() with no observer starts the task and does not wait for it. Success
                // below is therefore reported before the delete ends, and the delete's result is
                // not checked.
                Observable.create(new DeleteFootPrintsTask(footPrintManager,footPrintIdList)).subscribeOn(Schedulers.io()).subscribe();
            }
            this.view.delMyFootPrintsSuccess();
        }
    }

    /**
     * Sends the server delete. The joined ids go in the title field of a TitleVo event, which is
     * posted with the activity's request queue.
     */
    public final void sendDelFtPrToSever(List<MyFootPrintsPageItemVo> itemData) {
        if (!PatchProxy.proxy(new Object[]{itemData}, this, changeQuickRedirect, false, 20608, new Class[]{List.class}, Void.TYPE).isSupported) {
            // Info ids joined with '|'
            String delIds = "";
            // For ids a, b and c the loop yields "a|b|c", and a single item yields just its id. A
            // null entry before the last one is skipped.
            for (int i = 0; i < itemData.size(); i++) {
                MyFootPrintsPageItemVo item = itemData.get(i);
                if (item != null && i < itemData.size() - 1) {
                    delIds = delIds + item.getInfoId() + "|";
                } else if (i == itemData.size() - 1) {
                    delIds = delIds + item.getInfoId();
                }
            }
            TitleVo footPrintsReq = new TitleVo();
            footPrintsReq.title = delIds;
            footPrintsReq.setRequestQueue(this.activity.getRequestQueue());
            // With this presenter as the callback, the reply returns as a TitleVo to
            // eventCallBackMainThread.
            footPrintsReq.setCallBack(this);
            EventProxy.postModuleEvent(footPrintsReq);
        }
    }

    /**
     * Left empty: delete replies are handled only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public boolean handleGoodsChildSelect(Integer groupPosition, Integer childPosition, List<DayTimeSelection> groupList, Map<String, List<MyFootPrintsPageItemVo>> infoMap) {
        String dayTime;
        Object[] objArr = new Object[4];
        objArr[0] = groupPosition;
        objArr[1] = childPosition;
        objArr[2] = groupList;
        objArr[3] = infoMap;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 20598, new Class[]{Integer.class, Integer.class, List.class, Map.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        DayTimeSelection groupItem = ListUtils.getItem(groupList, groupPosition.intValue());
        if (groupItem == null || TextSpanUtils.isNullOrEmptyString(dayTime = groupItem.getDayTime())) {
            return false;
        }
        // Flips the child at childPosition in that group's list in infoMap.
        infoMap.get(dayTime).get(childPosition.intValue()).setChildSelected(!infoMap.get(dayTime).get(childPosition.intValue()).isChildSelected());
        List<MyFootPrintsPageItemVo> dayItem = infoMap.get(dayTime);
        // This second proxy check may supply the group flag in place of the loop below. The
        // all-groups result is still computed afterwards.
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{dayItem}, this, changeQuickRedirect, false, 20599, new Class[]{List.class}, Boolean.TYPE);
        if (proxyResult2.isSupported) {
            groupItem.setGroupSelected(((Boolean) proxyResult2.result).booleanValue());
            return isAllGroupSelected(groupList);
        } else if (ListUtils.isEmpty(dayItem)) {
            groupItem.setGroupSelected(false);
            return isAllGroupSelected(groupList);
        } else {
            // The group is selected only when every child in it is selected
            for (int j = 0; j < dayItem.size(); j++) {
                // A null child counts as unselected. For example, children [on, off] clear the
                // group flag, while [on, on] set it.
                MyFootPrintsPageItemVo item = ListUtils.getItem(dayItem, j);
                if (item == null || !item.isChildSelected()) {
                    groupItem.setGroupSelected(false);
                    return isAllGroupSelected(groupList);
                }
            }
            groupItem.setGroupSelected(true);
            return isAllGroupSelected(groupList);
        }
    }

    @Override
    public boolean handleGoodsGroupSelect(Integer groupPosition, List<DayTimeSelection> groupList, Map<String, List<MyFootPrintsPageItemVo>> infoMap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{groupPosition, groupList, infoMap}, this, changeQuickRedirect, false, 20597, new Class[]{Integer.class, List.class, Map.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        DayTimeSelection groupItem = ListUtils.getItem(groupList, groupPosition.intValue());
        if (groupItem == null) {
            return false;
        }
        // The new value is the inverse of the current group flag, so a partly selected group (flag
        // false) becomes fully selected.
        boolean isGroupSelected = !groupItem.isGroupSelected();
        groupItem.setGroupSelected(isGroupSelected);
        String dayTime = groupItem.getDayTime();
        if (TextSpanUtils.isNullOrEmptyString(dayTime)) {
            return false;
        }
        for (int i = 0; i < infoMap.get(dayTime).size(); i++) {
            infoMap.get(dayTime).get(i).setChildSelected(isGroupSelected);
        }
        return isAllGroupSelected(groupList);
    }

    @Override
    public void handleJumpToFindSimilar(int currentGroupPosition, int currentChildPosition, List<DayTimeSelection> groupList, Map<String, List<MyFootPrintsPageItemVo>> infoMap, String jumpUrlPattern) {
        Object[] objArr = {new Integer(currentGroupPosition), new Integer(currentChildPosition), groupList, infoMap, jumpUrlPattern};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 20605, new Class[]{Integer.TYPE, Integer.TYPE, List.class, Map.class, String.class}, Void.TYPE).isSupported) {
            DayTimeSelection groupItem = ListUtils.getItem(groupList, currentGroupPosition);
            String dayTime = groupItem != null ? groupItem.getDayTime() : null;
            if (!TextSpanUtils.isNullOrEmptyString(dayTime)) {
                String footPrintUrl = UrlUtil.appendParam(jumpUrlPattern, "infoId=" + ListUtils.getItem(infoMap.get(dayTime), currentChildPosition).getInfoId());
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putParam("url", footPrintUrl).navigate(this.activity);
                if (LoginInfo.getInstance().isLoggedIn()) {
                    LegoUtils2.trace("pageMyFootPrints", "myFootPrintsFindSimilarUrl", "isLogined", "1");
                } else {
                    LegoUtils2.trace("pageMyFootPrints", "myFootPrintsFindSimilarUrl", "isLogined", "0");
                }
            }
        }
    }

    @Override
    public void handleJumpToGoodsDetail(int currentGroupPosition, int currentChildPosition, List<DayTimeSelection> groupList, Map<String, List<MyFootPrintsPageItemVo>> infoMap) {
        String dayTime;
        Object[] objArr = {new Integer(currentGroupPosition), new Integer(currentChildPosition), groupList, infoMap};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 20604, new Class[]{Integer.TYPE, Integer.TYPE, List.class, Map.class}, Void.TYPE).isSupported) {
            DayTimeSelection groupItem = ListUtils.getItem(groupList, currentGroupPosition);
            if (groupItem == null) {
                dayTime = null;
            } else {
                dayTime = groupItem.getDayTime();
            }
            if (!TextSpanUtils.isNullOrEmptyString(dayTime)) {
                MyFootPrintsPageItemVo dayItem = ListUtils.getItem(infoMap.get(dayTime), currentChildPosition);
                if (dayItem != null) {
                    String infoId = dayItem.getInfoId();
                    String metric = dayItem.getMetric();
                    if (!TextUtils.isEmpty(dayItem.getJumpUrl())) {
                        RouteHelper.parseRouteBusFromString(dayItem.getJumpUrl()).navigate(this.activity);
                    } else {
                        // A null metric is sent here as an empty string, but the trace below
                        // passes it through unchanged.
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump").putParam("infoId", infoId).putParam("FROM", "37").putParam("metric", metric == null ? "" : metric).navigate(this.activity);
                    }
                    if (LoginInfo.getInstance().isLoggedIn()) {
                        LegoUtils2.traceWithTwoParams("pageMyFootPrints", "myFootPrintsInfoClick", "isLogined", "1", "metric", metric);
                    } else {
                        LegoUtils2.traceWithTwoParams("pageMyFootPrints", "myFootPrintsInfoClick", "isLogined", "0", "metric", metric);
                    }
                }
            }
        }
    }

    @Override
    public void removeAllSelect(List<MyFootPrintsPageItemVo> infoList, List<DayTimeSelection> groupList) {
        if (!PatchProxy.proxy(new Object[]{infoList, groupList}, this, changeQuickRedirect, false, 20602, new Class[]{List.class, List.class}, Void.TYPE).isSupported && !ListUtils.isEmpty(infoList) && !ListUtils.isEmpty(groupList)) {
            for (int i = 0; i < infoList.size(); i++) {
                MyFootPrintsPageItemVo item = infoList.get(i);
                if (item != null) {
                    item.setChildSelected(false);
                }
            }
            for (int i2 = 0; i2 < groupList.size(); i2++) {
                DayTimeSelection item2 = groupList.get(i2);
                if (item2 != null) {
                    item2.setGroupSelected(false);
                }
            }
        }
    }

    @Override
    public void setAllSelect(List<MyFootPrintsPageItemVo> infoList, List<DayTimeSelection> groupList) {
        if (!PatchProxy.proxy(new Object[]{infoList, groupList}, this, changeQuickRedirect, false, 20603, new Class[]{List.class, List.class}, Void.TYPE).isSupported && !ListUtils.isEmpty(infoList) && !ListUtils.isEmpty(groupList)) {
            for (int i = 0; i < infoList.size(); i++) {
                MyFootPrintsPageItemVo item = infoList.get(i);
                if (item != null) {
                    item.setChildSelected(true);
                }
            }
            for (int i2 = 0; i2 < groupList.size(); i2++) {
                DayTimeSelection item2 = groupList.get(i2);
                if (item2 != null) {
                    item2.setGroupSelected(true);
                }
            }
        }
    }
}
