/*
 * Holds one validation rule for a category: the category id, the raw rule text, a relation string
 * and a rule type that is meant to be RULE_UNKNOWN, RULE_SEQUENCE or RULE_DISORDER.
 * getParamRulesList parses the rule text lazily as a JSON array of string maps and keeps the
 * result in one list, which setParamRules empties and setRuleList appends to. When PatchProxy
 * reports a call as supported through changeQuickRedirect, the method returns that result and
 * skips its own body. A Parcel carries the four scalar fields but not the parsed list, so the
 * receiving copy rebuilds the list from paramRules on first use.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 验证规则类
 *
 */
public class ParamsRule implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String cateId;

    /**
     * JSON text expected to be an array of flat string objects, for example [{"k":"v"},{"k":"w"}],
     * which parses into a list of two maps.
     */
    private String paramRules;

    private String relation;

    /**
     * The constructor and setRuleType accept any int, so a value outside 0 to 2 is stored
     * unchanged.
     */
    private int ruleType;

    /**
     * The same final list instance is returned, refilled and cleared in place, so a caller that
     * keeps a reference to it sees later changes made by setParamRules or setRuleList.
     */
    private final List<Map<String, String>> rules = new ArrayList<>();

    /**
     * 未知规则
     */
    public static final int RULE_UNKNOWN = 0;
    /**
     * 顺序规则
     */
    public static final int RULE_SEQUENCE = 1;
    /**
     * 无序规则
     */
    public static final int RULE_DISORDER = 2;

    /**
     * Stores the values without parsing; rules stays empty until getParamRulesList or setRuleList
     * fills it.
     */
    public ParamsRule(String cateId, String paramRules, int ruleType, String relation) {

        this.cateId = cateId;
        this.paramRules = paramRules;
        this.ruleType = ruleType;
        this.relation = relation;
    }

    public String getCateId() {
        return cateId;
    }

    public String getParamRules() {
        return paramRules;
    }

    public List<Map<String, String>> getParamRulesList() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5075, new Class[0], List.class);
        if (result.isSupported) {

            return (List<Map<String, String>>) result.result;
        }

        // A non-empty list acts as a cache; setParamRules clears it so the new text is parsed on
        // the next call. Null, empty or "[]" input returns the empty list
        // without parsing.
        if (rules.size() > 0 || TextUtils.isEmpty(paramRules) || "[]".equals(paramRules)) {
            return rules;
        }

        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds
            // List<Map<String, String>>. Malformed JSON throws into the catch below and leaves
            // rules empty, so every later call parses the text again.
            List<Map<String, String>> mResults = gson.fromJson(paramRules, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            // A JSON null or an empty result adds nothing, so the next call parses again as well.
            if (mResults != null && mResults.size() > 0) {
                rules.addAll(mResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rules;
    }

    public String getRelation() {
        return relation;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setParamRules(String paramRules) {
        this.paramRules = paramRules;
        rules.clear();
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setRuleList(List<Map<String, String>> ruleList) {

        if (PatchProxy.proxy(new Object[]{ruleList}, this, changeQuickRedirect, false, 5076, new Class[]{List.class}, void.class).isSupported) {

            return;
        }

        // Appends rather than replaces: entries already present stay, and once the list is
        // non-empty getParamRulesList returns it without reading paramRules. A null or empty
        // argument changes nothing.
        if (ruleList != null && ruleList.size() > 0) {
            rules.addAll(ruleList);
        }
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 5077, new Class[]{Parcel.class, int.class}, void.class).isSupported) {

            return;
        }

        // The order must match ParamsRule(Parcel): cateId, paramRules, relation, ruleType. A field
        // written out of step would be read into the wrong slot.
        dest.writeString(cateId);
        dest.writeString(paramRules);
        dest.writeString(relation);
        dest.writeInt(ruleType);
    }

    public ParamsRule() {
    }

    public static final Parcelable.Creator<ParamsRule> CREATOR = new Parcelable.Creator<ParamsRule>() {
        @Override
        public ParamsRule createFromParcel(Parcel source) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 5078, new Class[]{Parcel.class}, ParamsRule.class);
            if (result.isSupported) {

                return (ParamsRule) result.result;
            }

            return new ParamsRule(source);
        }

        @Override
        public ParamsRule[] newArray(int size) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 5079, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {

                return (ParamsRule[]) result.result;
            }

            // The returned array holds only nulls; the caller fills it.
            return new ParamsRule[size];
        }
    };

    public ParamsRule(Parcel in) {
        cateId = in.readString();
        paramRules = in.readString();
        relation = in.readString();
        ruleType = in.readInt();
    }
}
