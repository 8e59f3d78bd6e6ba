/*
 * Holds the vouchers picked for an order and the list of voucher type categories, and turns them
 * into the string and list forms that requests need. redList is the working selection: addVoucher
 * appends without duplicates, clearSelectedVoucher empties it, and the tip getters read its first
 * element. selectedIds and allTypes are lazily built caches of voucher ids and category codes.
 * selectedIds is reset only by clearSelectedCache, so call it after changing redList and before
 * reading ids again. The object is Parcelable and writes and reads its five fields in one fixed
 * order, and many methods first let PatchProxy supply the result and skip the body.
 */
package com.dortefen.ralsavex.vo.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.VoucherVo;

import java.util.ArrayList;
import java.util.List;

public class DefaultRedListVo implements Parcelable {
    /**
     * Passed to every PatchProxy.proxy call in this class; a guarded method runs its own body only
     * when the returned result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Total discount kept as a string; this class neither parses nor computes it.
     */
    private String totalDiscountMoneyCent;
    private List<VoucherVo> redList;
    /**
     * Voucher type categories; the code of each non-null entry feeds both getAllTypeList variants.
     */
    private List<VoucherTypeVo> allRedMetaBigType;
    //缓存redenvelopeid
    private List<String> selectedIds;
    //缓存所有券类型
    private List<String> allTypes;

    public List<VoucherTypeVo> getAllRedMetaBigType() {
        return allRedMetaBigType;
    }

    public String getTotalDiscountMoneyCent() {
        return totalDiscountMoneyCent;
    }

    public void setTotalDiscountMoneyCent(String totalDiscountMoneyCent) {
        this.totalDiscountMoneyCent = totalDiscountMoneyCent;
    }

    /**
     * Empties the selection in place but leaves selectedIds untouched, so getSelectedIds and
     * getRedEnvelopeIds keep returning the old ids until clearSelectedCache is called. A null
     * redList stays null.
     */
    public void clearSelectedVoucher() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33446, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (redList != null) {
            redList.clear();
        }
    }

    /**
     * Creates redList on first use and appends the voucher only if contains finds no equal
     * element, so duplicate detection rests on VoucherVo's equals. A null argument can be added
     * once like any other element.
     */
    public void addVoucher(VoucherVo voucherVo) {
        if (PatchProxy.proxy(new Object[]{voucherVo}, this, changeQuickRedirect, false, 33445, new Class[]{VoucherVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (redList == null) {
            redList = new ArrayList<>();
        }
        if (!redList.contains(voucherVo)) {
            redList.add(voucherVo);
        }
    }

    /**
     * Uses only the first selected voucher's tip; returns the empty string when ListUtils.size
     * reports no elements or the first element is null.
     */
    public String getAuditedTip() {
        String auditedTip = "";
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33444, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (ListUtils.size(redList) > 0) {
            VoucherVo vo = redList.get(0);
            if (vo != null) {
                auditedTip = vo.getAuditedTip();
            }
        }
        return auditedTip;
    }


    /**
     * Builds allTypes once from the category codes, skipping null entries but keeping whatever
     * code each one returns, then formats it with List.toString: codes 1, 3 and 5 give "[1, 3,
     * 5]", and an empty list gives "". allTypes is never reset in this class, so later changes to
     * allRedMetaBigType do not show up here.
     */
    public String getAllTypeList() {
        String allTypeList = "";
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33442, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (allTypes == null) {
            allTypes = new ArrayList<>();
            if (allRedMetaBigType != null) {
                for (VoucherTypeVo item :
                        allRedMetaBigType) {
                    if (item == null) {
                        continue;
                    }
                    String code = item.getCode();
                    allTypes.add(code);
                }
            }
        }

        if (allTypes.size() > 0) {
            allTypeList = allTypes.toString();
        }
        return allTypeList;
    }

    /**
     * Same output format as getAllTypeList() but rebuilt on every call and never cached. When
     * orderStatus is "1" or "2", categories with code "2" are dropped: codes 1, 2, 3 with status
     * "1" give "[1, 3]", and with status "3" or null they give "[1, 2, 3]".
     */
    public String getAllTypeList(String orderStatus) {
        String allTypeList = "";
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderStatus}, this, changeQuickRedirect, false, 33443, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        List<String> list = new ArrayList<>();
        if (allRedMetaBigType != null) {
            for (VoucherTypeVo item :
                    allRedMetaBigType) {
                if (item == null) {
                    continue;
                }
                String code = item.getCode();
                //orderStatus为"1"或"2"时，跳过code为"2"的券类型
                if (("1".equals(orderStatus) || "2".equals(orderStatus)) && "2".equals(code)) {
                    continue;
                }
                list.add(code);
            }
        }

        if (list.size() > 0) {
            allTypeList = list.toString();
        }
        return allTypeList;
    }

    /**
     * Formats the cached id list as "[id1, id2]", or "" when it is empty; the assignment only
     * stores again what getSelectedIds already cached.
     */
    public String getRedEnvelopeIds() {
        String redEnvelopeIds = "";
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33447, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        selectedIds = getSelectedIds();
        if (selectedIds.size() > 0) {
            redEnvelopeIds = selectedIds.toString();
        }
        return redEnvelopeIds;
    }

    /**
     * On first call fills selectedIds with the redEnvelopeId of each non-null voucher, in redList
     * order, and unlike getBestRedList it keeps null ids. It returns the cached field itself, so a
     * caller's edits change later results. The list is rebuilt only after clearSelectedCache.
     */
    @NonNull
    public List<String> getSelectedIds() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33448, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<String>) proxyResult.result;
        }
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();

            if (redList != null) {
                for (VoucherVo item :
                        redList) {
                    if (item == null) {
                        continue;
                    }
                    selectedIds.add(item.getRedEnvelopeId());
                }
            }

        }
        return selectedIds;
    }

    /**
     * Like getAuditedTip, this reads only the first selected voucher and falls back to "".
     */
    public String getTipMsg() {
        String tipMsg = "";
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33449, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (ListUtils.size(redList) > 0) {
            VoucherVo vo = redList.get(0);
            if (vo != null) {
                tipMsg = vo.getTipMsg();
            }
        }
        return tipMsg;
    }

    /**
     * Returns a new list of the non-null ids of the non-null vouchers in redList, empty when there
     * are none; it neither reads nor fills the selectedIds cache.
     */
    public List<String> getBestRedList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33450, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<String>) proxyResult.result;
        }
        List<String> list = new ArrayList<>();
        if (redList != null && ListUtils.size(redList) > 0) {
            for (VoucherVo vo : redList) {
                if (vo != null && vo.getRedEnvelopeId() != null) {
                    list.add(vo.getRedEnvelopeId());
                }
            }
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and changing one side
     * without the other misaligns every later field. Lists written as null by writeTypedList or
     * writeStringList come back as null.
     */
    public DefaultRedListVo(Parcel in) {
        this.totalDiscountMoneyCent = in.readString();
        this.redList = in.createTypedArrayList(VoucherVo.CREATOR);
        this.allRedMetaBigType = in.createTypedArrayList(VoucherTypeVo.CREATOR);
        this.selectedIds = in.createStringArrayList();
        this.allTypes = in.createStringArrayList();
    }

    /**
     * The cached selectedIds and allTypes are written as well, so a restored copy keeps those
     * cached values even if they no longer match redList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33441, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.totalDiscountMoneyCent);
        dest.writeTypedList(this.redList);
        dest.writeTypedList(this.allRedMetaBigType);
        dest.writeStringList(this.selectedIds);
        dest.writeStringList(this.allTypes);
    }

    /**
     * Drops the id cache so the next getSelectedIds call rebuilds it from the current redList.
     */
    public void clearSelectedCache() {
        this.selectedIds = null;
    }

    /**
     * Parcel factory that Parcelable requires: createFromParcel delegates to the Parcel
     * constructor and newArray allocates an array of null slots, each guarded by the creator's own
     * PatchProxy field.
     */
    public static final Creator<DefaultRedListVo> CREATOR = new Creator<DefaultRedListVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public DefaultRedListVo createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33451, new Class[]{Parcel.class}, DefaultRedListVo.class);
            if (proxyResult.isSupported) {
                return (DefaultRedListVo) proxyResult.result;
            }
            return new DefaultRedListVo(in);
        }

        @Override
        public DefaultRedListVo[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 33452, new Class[]{int.class}, Object[].class);
            if (proxy.isSupported) {
                return (DefaultRedListVo[]) proxy.result;
            }
            return new DefaultRedListVo[size];
        }
    };
}
