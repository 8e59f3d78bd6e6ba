/*
 * Holds one parameter definition tied to a parameter template: its ids, names and group, input
 * check pattern and hints, selection limits, display and keyboard codes, length limit, status and
 * list order. It is passed between Android components as a Parcelable. Each nullable Boolean and
 * Integer field gets a leading marker byte in the Parcel so that null survives the trip, while
 * primitive int fields are written bare. The Parcel constructor and writeToParcel must keep
 * exactly the same field order, or every later value is misread.
 */
package com.dortefen.ralsavex.dao.category;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryParamsInfo implements Parcelable {

    /** 纯文字(默认)*/
    public static final int TYPE_DEFAULT = 0;
    /** 列表*/
    public static final int TYPE_LIST = 1;
    /** 手动输入*/
    public static final int TYPE_WRITE = 2;
    /** 开关*/
    public static final int TYPE_SWITCH = 3;
    /** 搜索字母列表*/
    public static final int TYPE_SEARCH_LETTER_LIST = 4;
    /** 搜索列表*/
    public static final int TYPE_SEARCH_LIST = 5;
    /** 二维码*/
    public static final int TYPE_QR_CODE = 6;
    /**
     *  id
     */
    private Long id;
    /**
     *  参数id
     */
    private String paramId;
    /**
     *  参数名
     */
    private String paramName;
    /**
     *  参数分组的id
     */
    private String paramGroupId;
    /**
     *  输入校验正则
     */
    private String inputCheckRegex;
    /**
     *  输入框的提示信息
     */
    private String paramHint;
    /**
     *  校验不过时的提示信息
     */
    private String falseTip;
    /**
     *  是否加密
     */
    private String encryption;
    /**
     *  过滤类型
     */
    private String filterType;
    /**
     *  参数分组名
     */
    private String paramGroupName;
    /**
     *  是否必填
     */
    private Boolean necessary;
    /**
     *  单选或多选
     */
    private Integer multiSelect;
    /**
     *  是否可搜索
     */
    private Integer isSearchable;
    /**
     *  最大选择数量
     */
    private Integer maxSelectNum;
    /**
     *  属性
     */
    private Integer paramProperty;
    /**
     *  数据类型
     */
    private int showType;
    /**
     *  键盘类型
     */
    private int keyPanel;
    /**
     *  最大长度
     */
    private int maxNum;
    /**
     *  状态
     */
    private int status;
    /**
     *  列表展示顺序
     */
    private int order;
    /**
     *  参数模板id
     */
    private String paramTemplateId;

    /**
     * Sets every field directly. The boxed arguments may be null and are then parcelled with a 0
     * marker byte.
     */
    public CategoryParamsInfo(Long id, String paramId, String paramName, String paramGroupId, String inputCheckRegex, String paramHint, String falseTip, String encryption, String filterType, String paramGroupName, Boolean necessary, Integer multiSelect, Integer isSearchable, Integer maxSelectNum, Integer paramProperty, int showType, int keyPanel, int maxNum, int status, int order, String paramTemplateId) {
        this.id = id;
        this.paramId = paramId;
        this.paramName = paramName;
        this.paramGroupId = paramGroupId;
        this.inputCheckRegex = inputCheckRegex;
        this.paramHint = paramHint;
        this.falseTip = falseTip;
        this.encryption = encryption;
        this.filterType = filterType;
        this.paramGroupName = paramGroupName;
        this.necessary = necessary;
        this.multiSelect = multiSelect;
        this.isSearchable = isSearchable;
        this.maxSelectNum = maxSelectNum;
        this.paramProperty = paramProperty;
        this.showType = showType;
        this.keyPanel = keyPanel;
        this.maxNum = maxNum;
        this.status = status;
        this.order = order;
        this.paramTemplateId = paramTemplateId;
    }

    public CategoryParamsInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: the id marker and value, nine strings, the
     * necessary byte, four marker-and-int pairs for the nullable Integers, five ints and finally
     * the template id. One field out of place shifts every later read.
     */
    protected CategoryParamsInfo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        paramId = in.readString();
        paramName = in.readString();
        paramGroupId = in.readString();
        inputCheckRegex = in.readString();
        paramHint = in.readString();
        falseTip = in.readString();
        encryption = in.readString();
        filterType = in.readString();
        paramGroupName = in.readString();
        // One byte carries three states. 0 becomes null, 1 becomes true, and any other value, such
        // as the 2 written for false, becomes false.
        byte tmpNecessary = in.readByte();
        necessary = tmpNecessary == 0 ? null : tmpNecessary == 1;
        // For each nullable Integer, a 0 marker means null and no int follows; otherwise the int
        // comes next. For example, maxSelectNum 3 arrives as byte 1 and then 3.
        if (in.readByte() == 0) {
            multiSelect = null;
        } else {
            multiSelect = in.readInt();
        }
        if (in.readByte() == 0) {
            isSearchable = null;
        } else {
            isSearchable = in.readInt();
        }
        if (in.readByte() == 0) {
            maxSelectNum = null;
        } else {
            maxSelectNum = in.readInt();
        }
        if (in.readByte() == 0) {
            paramProperty = null;
        } else {
            paramProperty = in.readInt();
        }
        // These ints have no marker because primitives cannot be null. A field that was never set
        // travels as 0.
        showType = in.readInt();
        keyPanel = in.readInt();
        maxNum = in.readInt();
        status = in.readInt();
        order = in.readInt();
        paramTemplateId = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild objects. It delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CategoryParamsInfo> CREATOR = new Creator<CategoryParamsInfo>() {
        @Override
        public CategoryParamsInfo createFromParcel(Parcel in) {
            return new CategoryParamsInfo(in);
        }

        @Override
        public CategoryParamsInfo[] newArray(int size) {
            return new CategoryParamsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A presence byte goes first because id can be null. Unboxing null in writeLong would
        // throw NullPointerException.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        parcel.writeString(paramId);
        parcel.writeString(paramName);
        parcel.writeString(paramGroupId);
        parcel.writeString(inputCheckRegex);
        parcel.writeString(paramHint);
        parcel.writeString(falseTip);
        parcel.writeString(encryption);
        parcel.writeString(filterType);
        parcel.writeString(paramGroupName);
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false, so false stays distinct
        // from null when it is read back.
        parcel.writeByte((byte) (necessary == null ? 0 : necessary ? 1 : 2));
        // Each nullable Integer uses the same scheme: a lone 0 byte for null, or byte 1 followed
        // by the value. For example, multiSelect 1 is written as 1 and then 1.
        if (multiSelect == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(multiSelect);
        }
        if (isSearchable == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isSearchable);
        }
        if (maxSelectNum == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(maxSelectNum);
        }
        if (paramProperty == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(paramProperty);
        }
        // Written without markers, in the same order the Parcel constructor reads them.
        parcel.writeInt(showType);
        parcel.writeInt(keyPanel);
        parcel.writeInt(maxNum);
        parcel.writeInt(status);
        parcel.writeInt(order);
        // Written last, matching the final read in the Parcel constructor.
        parcel.writeString(paramTemplateId);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamGroupId() {
        return paramGroupId;
    }

    public void setParamGroupId(String paramGroupId) {
        this.paramGroupId = paramGroupId;
    }

    public String getInputCheckRegex() {
        return inputCheckRegex;
    }

    public void setInputCheckRegex(String inputCheckRegex) {
        this.inputCheckRegex = inputCheckRegex;
    }

    public String getParamHint() {
        return paramHint;
    }

    public void setParamHint(String paramHint) {
        this.paramHint = paramHint;
    }

    public String getFalseTip() {
        return falseTip;
    }

    public void setFalseTip(String falseTip) {
        this.falseTip = falseTip;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getParamGroupName() {
        return paramGroupName;
    }

    public void setParamGroupName(String paramGroupName) {
        this.paramGroupName = paramGroupName;
    }

    /**
     * Returns null when necessary was never set or arrived as null in a Parcel. Unboxing it
     * directly to boolean would then throw NullPointerException.
     */
    public Boolean getNecessary() {
        return necessary;
    }

    public void setNecessary(Boolean necessary) {
        this.necessary = necessary;
    }

    /**
     * Like the other Integer getters here, it returns null when the value is absent, so callers
     * must check before unboxing.
     */
    public Integer getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(Integer multiSelect) {
        this.multiSelect = multiSelect;
    }

    public Integer getIsSearchable() {
        return isSearchable;
    }

    public void setIsSearchable(Integer isSearchable) {
        this.isSearchable = isSearchable;
    }

    public Integer getMaxSelectNum() {
        return maxSelectNum;
    }

    public void setMaxSelectNum(Integer maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public Integer getParamProperty() {
        return paramProperty;
    }

    public void setParamProperty(Integer paramProperty) {
        this.paramProperty = paramProperty;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getKeyPanel() {
        return keyPanel;
    }

    public void setKeyPanel(int keyPanel) {
        this.keyPanel = keyPanel;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getParamTemplateId() {
        return paramTemplateId;
    }

    public void setParamTemplateId(String paramTemplateId) {
        this.paramTemplateId = paramTemplateId;
    }
}
