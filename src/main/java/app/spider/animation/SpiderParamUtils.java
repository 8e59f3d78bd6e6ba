/*
 * Converts the publish form's parameter items into selected-value records, writes such records
 * back onto the items, and checks that required fields are filled. getSelectedParams joins each
 * item's selected value ids and names with "|" and keeps id-less values as custom text.
 * mergeSelectedParams reverses this by matching paramId and splitting valueId on "|".
 * checkRequiredParams tests brand, then model, then a special param, then the param list, using
 * the private helpers to find the first unfilled item and compare counts. Every method first
 * offers its call to Robust's PatchProxy, and changeQuickRedirect is the only static state they
 * share.
 */
package app.spider.animation;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.vo.npl.AbsCategoryVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishSugCategoryResp;
import com.ralsavex.publish.vo.SelectedBasicParamVo;

import app.publish.spider.holder.SpiderPublishInfo;
import app.publish.filter.option.FilterOption;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SpiderParamUtils {
    /**
     * Passed to every PatchProxy.proxy call; when the returned result is marked supported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns null for a null or empty list, not an empty list. An item gets a record only if at
     * least one of its values is selected. Example: A (id 1), B (id 2) and C (no id, text "x"),
     * all selected, give valueId "1|2", valueName "A|B" and diyParams ["x"].
     */
    public static List<SelectedBasicParamVo> getSelectedParams(@Nullable List<SpiderPublishParamVo.ParamItem> list) {
        String join;
        String multipleString;
        // The same patch check opens each method, with the call's arguments and declared types.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 82869, new Class[]{List.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (UtilExport.ARRAY.isEmpty(list)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (SpiderPublishParamVo.ParamItem paramItem : list) {
            List<SpiderPublishParamVo.ValueItem> list2 = paramItem.valueList;
            if (!UtilExport.ARRAY.isEmpty(list2)) {
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList<String> arrayList4 = new ArrayList<>();
                // Set for id-less values too, so an item whose only selection is custom text still
                // gets a record, with empty valueId and valueName strings.
                boolean z = false;
                for (SpiderPublishParamVo.ValueItem valueItem : list2) {
                    // Null entries and unselected values are skipped.
                    if (valueItem != null && valueItem.isSelected()) {
                        if (!TextUtils.isEmpty(valueItem.valueId)) {
                            arrayList2.add(valueItem.valueId);
                            arrayList3.add(valueItem.valueText);
                        } else {
                            // values without an id were typed in by the user
                            arrayList4.add(valueItem.valueText);
                        }
                        z = true;
                    }
                }
                if (z) {
                    SelectedBasicParamVo selectedBasicParamVo = new SelectedBasicParamVo();
                    selectedBasicParamVo.setParamId(paramItem.paramId);
                    // The id list and the name list grow in the same branch, so their positions
                    // line up; mergeSelectedParams later splits this id string on "|".
                    join = android.text.TextUtils.join("|", arrayList2);
                    selectedBasicParamVo.setValueId(join);
                    multipleString = android.text.TextUtils.join("|", arrayList3);
                    selectedBasicParamVo.setValueName(multipleString);
                    selectedBasicParamVo.setDiyParams(arrayList4);
                    arrayList.add(selectedBasicParamVo);
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns 1 when everything required is filled in, otherwise a negative code
     * telling which part is missing; shows a toast when {@code z} is set.
     */
    public static int checkRequiredParams(SpiderPublishSugCategoryResp spiderPublishSugCategoryResp, List<SelectedBasicParamVo> list, SpiderPublishInfo spiderPublishInfo, boolean z) {
        // Negative codes by check: -1 brand, -2 model, -3 special param, -4 or -5 for an unfilled
        // list item with a toast, -6 or -7 for the same case without one.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{spiderPublishSugCategoryResp, list, spiderPublishInfo, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 82873, new Class[]{SpiderPublishSugCategoryResp.class, List.class, SpiderPublishInfo.class, Boolean.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A null response leaves nothing to check, so the result is 1.
        if (spiderPublishSugCategoryResp == null) {
            return 1;
        }
        AbsCategoryVo brandInfo = spiderPublishSugCategoryResp.getBrandInfo();
        // The brand counts as missing only when both the brand id and its name are null.
        if (brandInfo != null && brandInfo.isNecessary() && spiderPublishInfo.getBrandId() == null && spiderPublishInfo.getBrandName() == null) {
            // The toast is shown only when z is set; the code is returned either way.
            if (z) {
                Toaster.makeWithStyle("宝贝品牌还没有填写哦", ToastStyle.DEFAULT).isShowing();
            }
            return -1;
        }
        AbsCategoryVo modelInfo = spiderPublishSugCategoryResp.getModelInfo();
        // The model counts as missing only when its name equals "" exactly and its id is null; a
        // null name does not meet this test.
        if (modelInfo != null && modelInfo.isNecessary() && Objects.equals(spiderPublishInfo.getPgModelName(), "") && spiderPublishInfo.getPgModelId() == null) {
            if (z) {
                Toaster.makeWithStyle("宝贝型号还没有填写哦", ToastStyle.DEFAULT).isShowing();
            }
            return -2;
        }
        // Reaching this point means brand and model passed, so with no param info there is nothing
        // more to check.
        if (spiderPublishSugCategoryResp.getParamInfo() == null) {
            return 1;
        }
        SpiderPublishParamVo.SpecialParam specialParam = spiderPublishSugCategoryResp.getParamInfo().specialParam;
        // When a special param exists it alone decides the result and the param list is not
        // examined: a non-empty selection list gives 1, an empty one gives -3 if the param is
        // necessary.
        if (specialParam != null) {
            if (specialParam.isNecessary()) {
                boolean hasSpecialParam = !UtilExport.ARRAY.isEmpty(list);
                if (!hasSpecialParam && z) {
                    Toaster.makeWithStyle(StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("宝贝"), specialParam.name, "还没有填写哦"), ToastStyle.DEFAULT).isShowing();
                }
                if (hasSpecialParam) {
                    return 1;
                }
                return -3;
            }
            return 1;
        }
        // The first necessary item without a selection, the number of selected values before it,
        // and the count of category, brand, series and model blocks feed the comparison below.
        SpiderPublishParamVo.ParamItem itemFirstNeedFill = getItemFirstNeedFill(spiderPublishSugCategoryResp.getParamInfo().paramList);
        int needParamCount = getNeedParamCount(itemFirstNeedFill, spiderPublishSugCategoryResp.getParamInfo().paramList);
        int baseParamCount = getBaseParamCount(spiderPublishSugCategoryResp);
        // Null means every necessary item has a selected value.
        if (itemFirstNeedFill == null) {
            return 1;
        }
        if (z) {
            // getRowNum is parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException. Example: rowNum "8" with three base blocks leaves 5; a count
            // of 2 gives -4, a count of 5 gives -5.
            if (needParamCount < Integer.parseInt(spiderPublishSugCategoryResp.getRowNum()) - baseParamCount) {
                Toaster.makeWithStyle(StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("宝贝"), itemFirstNeedFill.paramName, "还没有填写哦"), ToastStyle.DEFAULT).isShowing();
                return -4;
            }
            Toaster.makeWithStyle(StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("宝贝更多参数-"), itemFirstNeedFill.paramName, "还没有填写哦"), ToastStyle.DEFAULT).setDuration(500L);
            return -5;
        }
        // Same comparison without a toast: -6 below the remaining rows, -7 otherwise.
        if (needParamCount < Integer.parseInt(spiderPublishSugCategoryResp.getRowNum()) - baseParamCount) {
            return -6;
        }
        return -7;
    }

    /**
     * A null option counts as not from search.
     */
    public static boolean isNotFromSearch(FilterOption filterOption) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{filterOption}, null, changeQuickRedirect, true, 82861, new Class[]{FilterOption.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return filterOption == null || !filterOption.isFromSearch();
    }

    /**
     * Changes list in place. Items with an empty paramId are removed through the iterator, which
     * avoids ConcurrentModificationException. Each kept item has its values selected by the
     * matching record, its custom texts added in front, and, for the first i kept items, its
     * selected values moved to the very front.
     */
    public static void mergeSelectedParams(@NonNull List<SpiderPublishParamVo.ParamItem> list, @Nullable List<SelectedBasicParamVo> list2, int i) {
        Object[] objArr = {list, list2, new Integer(i)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 82875, new Class[]{List.class, List.class, cls}, Void.TYPE).isSupported) {
            return;
        }
        Iterator<SpiderPublishParamVo.ParamItem> it = list.iterator();
        // Counts kept items only, so removed items do not use up the first i places.
        int i2 = 0;
        while (it.hasNext()) {
            SpiderPublishParamVo.ParamItem next = it.next();
            if (TextUtils.isEmpty(next.paramId)) {
                it.remove();
            } else {
                SelectedBasicParamVo findSelectedBasicParamVoByParamId = findSelectedBasicParamVoByParamId(next.paramId, list2);
                if (next.valueList == null) {
                    // A null value list is replaced so custom values can be inserted.
                    next.valueList = new ArrayList();
                }
                ArrayList arrayList = new ArrayList();
                // With no matching record, split stays null and every value of the item is
                // deselected.
                List<String> split = findSelectedBasicParamVoByParamId == null ? null : UtilExport.ARRAY.split(findSelectedBasicParamVoByParamId.getValueId(), "\\|");
                for (SpiderPublishParamVo.ValueItem valueItem : next.valueList) {
                    if (split != null && split.contains(valueItem.valueId)) {
                        valueItem.setSelected(true);
                        arrayList.add(valueItem);
                    } else {
                        valueItem.setSelected(false);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                List<String> diyParams = findSelectedBasicParamVoByParamId == null ? null : findSelectedBasicParamVoByParamId.getDiyParams();
                int size = UtilExport.ARRAY.getSize(diyParams);
                for (int i3 = 0; i3 < size; i3++) {
                    String str = diyParams.get(i3);
                    // Empty custom strings are dropped.
                    if (!TextUtils.isEmpty(str)) {
                        SpiderPublishParamVo.ValueItem valueItem2 = new SpiderPublishParamVo.ValueItem();
                        valueItem2.setSelected(true);
                        // A null id marks the value as custom text, which is how getSelectedParams
                        // tells such values apart.
                        valueItem2.valueId = null;
                        valueItem2.valueText = str;
                        arrayList2.add(valueItem2);
                    }
                }
                next.valueList.addAll(0, arrayList2);
                // only the first i params get their selected values moved to the front
                if (i2 < i) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        SpiderPublishParamVo.ValueItem valueItem3 = (SpiderPublishParamVo.ValueItem) it2.next();
                        if (next.valueList.contains(valueItem3)) {
                            next.valueList.remove(valueItem3);
                        }
                    }
                    next.valueList.addAll(0, arrayList);
                }
                i2++;
            }
        }
    }

    /**
     * Returns the first necessary item whose value list is null, empty or has no selected value.
     * Returns null for a null or empty list, or when every necessary item has a selection; items
     * that are not necessary are skipped.
     */
    private static SpiderPublishParamVo.ParamItem getItemFirstNeedFill(List<SpiderPublishParamVo.ParamItem> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 82871, new Class[]{List.class}, SpiderPublishParamVo.ParamItem.class);
        if (proxy.isSupported) {
            return (SpiderPublishParamVo.ParamItem) proxy.result;
        }
        if (list != null && !list.isEmpty()) {
            for (SpiderPublishParamVo.ParamItem paramItem : list) {
                if (paramItem.isNecessary()) {
                    List<SpiderPublishParamVo.ValueItem> list2 = paramItem.valueList;
                    if (list2 != null && !list2.isEmpty()) {
                        boolean z = false;
                        for (SpiderPublishParamVo.ValueItem valueItem : paramItem.valueList) {
                            if (valueItem.isSelected()) {
                                z = true;
                            }
                        }
                        if (!z) {
                            return paramItem;
                        }
                    } else {
                        return paramItem;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Counts selected values, not items, across necessary items in list order, stopping at the
     * first necessary item with no selection. Example: necessary P1 with 2 selected, P2 with none
     * and P3 with 1 give 2.
     */
    private static int getNeedParamCount(SpiderPublishParamVo.ParamItem itemFirstNeedFill, List<SpiderPublishParamVo.ParamItem> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemFirstNeedFill, list}, null, changeQuickRedirect, true, 82872, new Class[]{SpiderPublishParamVo.ParamItem.class, List.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (list != null && !list.isEmpty()) {
            int i = 0;
            for (SpiderPublishParamVo.ParamItem paramItem : list) {
                if (paramItem.isNecessary()) {
                    List<SpiderPublishParamVo.ValueItem> list2 = paramItem.valueList;
                    if (list2 != null && !list2.isEmpty()) {
                        boolean z = false;
                        for (SpiderPublishParamVo.ValueItem valueItem : paramItem.valueList) {
                            if (valueItem.isSelected()) {
                                i++;
                                z = true;
                            }
                        }
                        if (!z) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            return i;
        }
        return 0;
    }

    /**
     * Yields 0 to 4, one for each of category, brand, series and model info that is non-null.
     */
    private static int getBaseParamCount(SpiderPublishSugCategoryResp spiderPublishSugCategoryResp) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{spiderPublishSugCategoryResp}, null, changeQuickRedirect, true, 82874, new Class[]{SpiderPublishSugCategoryResp.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        int i = spiderPublishSugCategoryResp.getCategoryInfo() != null ? 1 : 0;
        if (spiderPublishSugCategoryResp.getBrandInfo() != null) {
            i++;
        }
        if (spiderPublishSugCategoryResp.getSeriesInfo() != null) {
            i++;
        }
        if (spiderPublishSugCategoryResp.getModelInfo() != null) {
            return i + 1;
        }
        return i;
    }

    /**
     * Returns the first record whose paramId equals str, or null for a null list, an empty str or
     * no match; a record with a null paramId never matches.
     */
    private static SelectedBasicParamVo findSelectedBasicParamVoByParamId(String str, List<SelectedBasicParamVo> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, list}, null, changeQuickRedirect, true, 82876, new Class[]{String.class, List.class}, SelectedBasicParamVo.class);
        if (proxy.isSupported) {
            return (SelectedBasicParamVo) proxy.result;
        }
        if (list != null && !TextUtils.isEmpty(str)) {
            for (SelectedBasicParamVo selectedBasicParamVo : list) {
                if (str.equals(selectedBasicParamVo.getParamId())) {
                    return selectedBasicParamVo;
                }
            }
        }
        return null;
    }
}
