/*
 * Bill summary with earned, spent and charity totals kept as strings, plus an array of bill
 * records. addBillList appends a page of records to the array and reports whether anything was
 * added. getBillListSize treats a missing array as size 0.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class MyBillVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String earnMoney;
    public String spendMoney;
    public String charityMoney;
    public BillRecord[] billList;


    /**
     * When the current list is null, the given array reference is stored as the list itself,
     * without copying. Otherwise a new array is built with the old records first and the new
     * records after. For example, 3 existing and 2 new records give a 5-element array.
     */
    public boolean addBillList(BillRecord[] newRecords) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{newRecords}, this, changeQuickRedirect, false, 32773, new Class[]{BillRecord[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // An array that ListUtils reports as empty is ignored, leaving billList unchanged, and the
        // method returns false.
        if (ListUtils.isArrayEmpty(newRecords)) {
            return false;
        }
        if (null == billList) {
            billList = newRecords;
        } else {
            // The capacity is sized exactly to the combined length, so the list never grows while
            // the records are added.
            ArrayList<BillRecord> newList = new ArrayList<>(getBillListSize() + newRecords.length);
            newList.addAll(Arrays.asList(billList));
            newList.addAll(Arrays.asList(newRecords));
            billList = newList.toArray(new BillRecord[newList.size()]);
        }
        return true;
    }

    public String getEarnMoney() {
        return earnMoney;
    }

    public String getSpendMoney() {
        return spendMoney;
    }

    public String getCharityMoney() {
        return charityMoney;
    }

    public BillRecord[] getBillList() {
        return billList;
    }

    public int getBillListSize() {
        // Null-safe length, so a list that was never loaded reads as 0.
        return null == billList ? 0 : billList.length;
    }

    /* 具体的账单 */
    public static class BillRecord {

        public static ChangeQuickRedirect changeQuickRedirect;

        public String action;
        public String info;
        public long time;
        public String money;
        public String refund;
        public String bankInfo;
        public String tradeInfo;

        public String getAction() {
            return action;
        }

        public String getBankInfo() {
            return bankInfo;
        }

        public String getInfo() {
            return info;
        }

        public String getMoney() {
            return money;
        }

        public String getRefund() {
            return refund;
        }

        public long getTime() {
            return time;
        }

        public String getTradeInfo() {
            return tradeInfo;
        }
    }
}
