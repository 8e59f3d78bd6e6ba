/*
 * Holds one parameter rule record, with an optional numeric id, a parameter template id, a rule
 * type and two text fields, and passes it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.dortefen.ralsavex.dao.category;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryParamRuleInfo implements Parcelable {

    /**
     *  id
     */
    private Long id;
    /**
     *  参数模版id
     */
    private String paramTemplateId;
    /**
     *  联动规则关系
     */
    private int ruleType;
    /**
     *  关联的规则
     */
    private String relation;
    /**
     *  选择条件
     */
    private String paramRules;

    public CategoryParamRuleInfo(Long id, String paramTemplateId, int ruleType, String relation, String paramRules) {
        this.id = id;
        this.paramTemplateId = paramTemplateId;
        this.ruleType = ruleType;
        this.relation = relation;
        this.paramRules = paramRules;
    }

    public CategoryParamRuleInfo() {
    }

    /**
     * Reads a presence byte for id, then the template id, rule type, relation and rules, matching
     * writeToParcel step by step.
     */
    protected CategoryParamRuleInfo(Parcel in) {
        // A 0 byte means the id was null and no long follows; any other byte means a long follows.
        // For example, id 42 arrives as byte 1 and then 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        paramTemplateId = in.readString();
        ruleType = in.readInt();
        relation = in.readString();
        paramRules = in.readString();
    }

    public static final Creator<CategoryParamRuleInfo> CREATOR = new Creator<CategoryParamRuleInfo>() {
        @Override
        public CategoryParamRuleInfo createFromParcel(Parcel in) {
            return new CategoryParamRuleInfo(in);
        }

        @Override
        public CategoryParamRuleInfo[] newArray(int size) {
            return new CategoryParamRuleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A presence byte goes first because a Long can be null. Unboxing a null id in writeLong
        // would throw NullPointerException.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        parcel.writeString(paramTemplateId);
        parcel.writeInt(ruleType);
        parcel.writeString(relation);
        parcel.writeString(paramRules);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getParamTemplateId() {
        return paramTemplateId;
    }

    public void setParamTemplateId(String paramTemplateId) {
        this.paramTemplateId = paramTemplateId;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getParamRules() {
        return paramRules;
    }

    public void setParamRules(String paramRules) {
        this.paramRules = paramRules;
    }
}
