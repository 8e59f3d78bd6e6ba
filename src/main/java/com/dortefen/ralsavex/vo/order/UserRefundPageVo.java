/*
 * Models a refund request page: a list of refund options (totalData), each tied to a refund
 * service and a goods status, plus a default option, an alert and optional over-time info. A
 * lazily built, cached map of service id to service text yields the service ids, the texts and
 * whether more than one service exists. Per-service maps of status id to status text yield the
 * status choices, and getRefundInfoVosById filters options for one service. Insertion-ordered maps
 * keep totalData's order, so the id and text arrays from one map line up by index.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.util.TextSpanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class UserRefundPageVo {
    private UserPunishVo alertWinInfo;
    private OrderRefundInfoVo defaultData;
    /**
     * Public, so it can be set directly; null means there is no over-time section, as hasOverTimes
     * reports.
     */
    public OverTimeInfo overTime;
    /**
     * Cache filled on the first call to getRefundServiceMap and never rebuilt, so changes to
     * totalData after that call are not reflected.
     */
    private HashMap<String, String> refundServiceMap;
    private ArrayList<OrderRefundInfoVo> totalData;

    public class OverTimeInfo {
        public String content;
        public String title;
    }

    /**
     * Builds a fresh insertion-ordered map of status id to status text for options whose refund
     * service id equals str, skipping null options and those with a null or empty status id or
     * service id. A repeated status id keeps its first position but takes the last text. For
     * options (s1,a,"A"), (s2,b,"B"), (s1,c,"C") and str s1, the map is {a:A, c:C}. A null
     * totalData or a null str yields an empty map.
     */
    private HashMap<String, String> getRefundGoodsStatusMap(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 33761, new Class[]{String.class}, HashMap.class);
        if (result.isSupported) {
            return (HashMap) result.result;
        }
        HashMap<String, String> hashMap = new LinkedHashMap<>();
        ArrayList<OrderRefundInfoVo> arrayList = this.totalData;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                OrderRefundInfoVo orderRefundInfoVo = (OrderRefundInfoVo) it.next();
                if ((orderRefundInfoVo != null && !TextSpanUtils.isNullOrEmptyString(orderRefundInfoVo.getStatusId()) && !TextSpanUtils.isNullOrEmptyString(orderRefundInfoVo.getRefundServiceId())) && orderRefundInfoVo.getRefundServiceId().equals(str)) {
                    hashMap.put(orderRefundInfoVo.getStatusId(), orderRefundInfoVo.getStatusText());
                }
            }
        }
        return hashMap;
    }

    /**
     * Copies the collection into an array in iteration order, which for the LinkedHashMaps used
     * here is insertion order. The collection must not be null.
     */
    private String[] transferListToArray(Collection<String> collection) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection}, this, changeQuickRedirect, false, 33764, new Class[]{Collection.class}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        String[] strArr = new String[collection.size()];
        Iterator<String> it = collection.iterator();
        int i = 0;
        while (it.hasNext()) {
            strArr[i] = it.next();
            i++;
        }
        return strArr;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds service id to service text from totalData on the first call and returns the same
     * cached map afterwards. Null options are skipped, but null or empty ids are kept, so a null
     * id becomes one key. Repeated ids collapse into one entry that holds the last text seen. A
     * null totalData caches an empty map.
     */
    private HashMap<String, String> getRefundServiceMap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33760, new Class[0], HashMap.class);
        if (result.isSupported) {
            return (HashMap) result.result;
        }
        if (this.refundServiceMap == null) {
            this.refundServiceMap = new LinkedHashMap<>();
            ArrayList<OrderRefundInfoVo> arrayList = this.totalData;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    OrderRefundInfoVo orderRefundInfoVo = (OrderRefundInfoVo) it.next();
                    if (orderRefundInfoVo != null) {
                        this.refundServiceMap.put(orderRefundInfoVo.getRefundServiceId(), orderRefundInfoVo.getRefundServiceText());
                    }
                }
            }
        }
        return this.refundServiceMap;
    }

    /**
     * True when at least two distinct service ids exist; for example, options for services s1, s1
     * and s2 give two keys and true.
     */
    public boolean canSelectMoreService() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33767, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return getRefundServiceMap().size() > 1;
    }

    public UserPunishVo getAlertWinInfo() {
        return this.alertWinInfo;
    }

    public OrderRefundInfoVo getDefaultData() {
        return this.defaultData;
    }

    /**
     * Status ids for one service. Both this method and getGoodsStatusTextsByServiceId read the
     * keys and values of equally built maps, so index i of one array matches index i of the other.
     */
    public String[] getGoodsStatusIdsByServiceId(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 33765, new Class[]{String.class}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        return transferListToArray(getRefundGoodsStatusMap(str).keySet());
    }

    public String[] getGoodsStatusTextsByServiceId(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 33766, new Class[]{String.class}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        return transferListToArray(getRefundGoodsStatusMap(str).values());
    }

    /**
     * Returns "" when there is no over-time info, but a present info with null content still
     * returns null; getOverTimesTitle behaves the same way.
     */
    public String getOverTimesContent() {
        OverTimeInfo overTimeInfo = this.overTime;
        return overTimeInfo == null ? "" : overTimeInfo.content;
    }

    public String getOverTimesTitle() {
        OverTimeInfo overTimeInfo = this.overTime;
        return overTimeInfo == null ? "" : overTimeInfo.title;
    }

    /**
     * Never returns null: it returns a new list, empty when totalData is null or nothing matches.
     * Options with a null service id are skipped, and a null str matches nothing.
     */
    @NonNull
    public ArrayList<OrderRefundInfoVo> getRefundInfoVosById(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 33768, new Class[]{String.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        ArrayList<OrderRefundInfoVo> arrayList = new ArrayList<>();
        ArrayList<OrderRefundInfoVo> arrayList2 = this.totalData;
        if (arrayList2 != null) {
            Iterator<OrderRefundInfoVo> it = arrayList2.iterator();
            while (it.hasNext()) {
                OrderRefundInfoVo next = it.next();
                if (next != null && next.getRefundServiceId() != null && next.getRefundServiceId().equals(str)) {
                    arrayList.add(next);
                }
            }
        }
        return arrayList;
    }

    /**
     * Ids from the cached service map, index-aligned with getRefundServiceTexts.
     */
    public String[] getRefundServiceIds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33762, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        return transferListToArray(getRefundServiceMap().keySet());
    }

    public String[] getRefundServiceTexts() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33763, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        return transferListToArray(getRefundServiceMap().values());
    }

    public boolean hasOverTimes() {
        return this.overTime != null;
    }

    public void setDefaultData(OrderRefundInfoVo orderRefundInfoVo) {
        this.defaultData = orderRefundInfoVo;
    }
}
