/*
 * Holds one parameter rule tied to a parameter template and carries it across Parcel boundaries.
 * Writing and reading follow the same order: an id presence byte, the id when present, then the
 * template id, rule type, relation and rule text. CREATOR connects the Parcel constructor to
 * Parcel's reading API.
 */
package com.dortefen.ralsavex.pangucategory;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryParamRuleInfo implements Parcelable {

    public Long id;
    public String paramTemplateId;
    public int ruleType;
    public String relation;
    public String paramRules;

    @Override
    public String toString() {
        return "CategoryParamRuleInfo{" +
                "id=" + id +
                ", paramTemplateId='" + paramTemplateId + '\'' +
                ", ruleType=" + ruleType +
                ", relation='" + relation + '\'' +
                ", paramRules='" + paramRules + '\'' +
                '}';
    }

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
     * Consumes fields in the order writeToParcel produces them; any mismatch shifts every later
     * read.
     */
    public CategoryParamRuleInfo(Parcel in) {
        // A 0 byte means id was null and no long follows, and any other value means a long
        // follows. For example, id 3 is written as byte 1 and then long 3.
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

    public int describeContents() {
        return 0;
    }

    /**
     * ruleType is a primitive int, so it always crosses as a value; the String fields may be null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        dest.writeString(paramTemplateId);
        dest.writeInt(ruleType);
        dest.writeString(relation);
        dest.writeString(paramRules);
    }
}
