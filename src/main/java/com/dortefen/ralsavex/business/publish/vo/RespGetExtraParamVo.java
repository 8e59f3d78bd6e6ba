/*
 * Response value object for extra parameters. ParamsInfo.transform converts one wire-format entry
 * into the dao ParamsInfo: "1"-valued strings become boolean flags, and numeric strings are parsed
 * through the shared parse utility. The values list is carried over as the same ValuesInfo
 * objects, which subclass the dao ValuesInfo.
 */
package com.dortefen.ralsavex.business.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

@Keep
public class RespGetExtraParamVo {

    public List<ParamsInfo> params;

    /**
     * Subclasses the dao type so transform can put these objects straight into the dao list after
     * copying valueId and valueText into the base setters.
     */
    @Keep
    public static class ValuesInfo extends com.dortefen.ralsavex.dao.ValuesInfo {
        public String valueId;
        public String valueText;
    }

    @Keep
    public static class ParamsInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String paramName;
        public String necessary;
        public String maxSelectNum;
        public String paramId;
        public String singleLine;
        public String paramProperty;
        public String showType;
        public List<ValuesInfo> values;

        public com.dortefen.ralsavex.dao.ParamsInfo transform() {
            com.dortefen.ralsavex.dao.ParamsInfo info = null;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3965, new Class[0], com.dortefen.ralsavex.dao.ParamsInfo.class);
            if (result.isSupported) {
                info = (com.dortefen.ralsavex.dao.ParamsInfo) result.result;
            } else {
                info = new com.dortefen.ralsavex.dao.ParamsInfo();
                // Only "1" counts as true for necessary and singleLine; null or any other string
                // gives false.
                info.setNecessary("1".equals(necessary));
                info.setSingleLine("1".equals(singleLine));
                info.setInputType(showType);
                info.setParamId(paramId);
                info.setParamName(paramName);
                // parseInt is called with 1 as the second argument for maxSelectNum and 0 for
                // paramProperty.
                info.setMaxSelectNum(UtilRegistry.getParseUtil().parseInt(maxSelectNum, 1));
                info.setParamProperty(UtilRegistry.getParseUtil().parseInt(paramProperty, 0));
                ArrayList<com.dortefen.ralsavex.dao.ValuesInfo> values = null;
                // A null list stays null on the result, while an empty list yields an empty
                // ArrayList. Null entries are skipped, and each kept entry is modified in place
                // rather than copied.
                if (this.values != null) {
                    values = new ArrayList<>();
                    for(RespGetExtraParamVo.ValuesInfo valuesInfo : this.values) {
                        if(valuesInfo != null) {
                            valuesInfo.setVId(valuesInfo.valueId);
                            valuesInfo.setVName(valuesInfo.valueText);
                            values.add(valuesInfo);
                        }
                    }
                }
                info.setValues(values);
            }
            return info;
        }
    }
}
