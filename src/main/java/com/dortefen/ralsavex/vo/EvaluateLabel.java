/*
 * Holds one evaluation label and lets it cross Android component boundaries via Parcel, be stored
 * via Serializable and be duplicated via clone. writeToParcel and the Parcel constructor must
 * handle the same six fields in the same order, and CREATOR is what the platform calls to rebuild
 * instances. Several methods first ask PatchProxy whether a patch handles the call and return that
 * result if so; otherwise their own body runs.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

// 评价标签
public class EvaluateLabel implements Parcelable, Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int count;
    public int identityAttribute;
    public long labelId;
    public int num;
    public int propertyAttribute;
    public int sexAttribute;
    public String text;
    public int type;
    /**
     * A fixed stream version keeps Java serialization accepting earlier stored forms while fields
     * change compatibly; changing it makes old data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7657220617504168913L;
    /**
     * Starts as an empty string, but the Parcel constructor overwrites it with whatever readString
     * returns, which is null if null was written.
     */
    public String content = "";

    @Override
    public Object clone() {
        // When PatchProxy reports the call as handled, its result is returned instead of the copy
        // made below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32604, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        EvaluateLabel label = null;
        try {
            // Object.clone makes a shallow field-by-field copy and only works because the class
            // implements Cloneable; the catch falls back to a blank label with default values.
            label = (EvaluateLabel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            label = new EvaluateLabel();
        }
        return label;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public int getIdentityAttribute() {
        return identityAttribute;
    }

    public long getLabelId() {
        return labelId;
    }

    public int getNum() {
        return num;
    }

    public int getPropertyAttribute() {
        return propertyAttribute;
    }

    public int getSexAttribute() {
        return sexAttribute;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    /**
     * Positive only when propertyAttribute is 0, so a freshly built label (field default 0) is
     * positive, while 1 or any other value is not.
     */
    public boolean isPositive() {
        return propertyAttribute == 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIdentityAttribute(int identityAttribute) {
        this.identityAttribute = identityAttribute;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPropertyAttribute(int propertyAttribute) {
        this.propertyAttribute = propertyAttribute;
    }

    public void setSexAttribute(int sexAttribute) {
        this.sexAttribute = sexAttribute;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Parcelable.Creator<EvaluateLabel> CREATOR = new Parcelable.Creator(){
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 32607, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            // A second PatchProxy check, typed to EvaluateLabel, may supply the label; without a
            // patch the Parcel constructor reads the fields.
            PatchProxyResult labelResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 32605, new Class[]{Parcel.class}, EvaluateLabel.class);
            return labelResult.isSupported ? (EvaluateLabel) labelResult.result : new EvaluateLabel(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32606, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (Object[]) proxyResult.result;
            }
            return new EvaluateLabel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flag)}, this, changeQuickRedirect, false, 32603, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This order is the wire format and must match the Parcel constructor exactly, or every
        // later read shifts into the wrong field. num, text and type are not written, so a label
        // rebuilt from a parcel holds 0, null and 0 for them.
        parcel.writeLong(this.labelId);
        parcel.writeInt(this.sexAttribute);
        parcel.writeInt(this.propertyAttribute);
        parcel.writeInt(this.identityAttribute);
        parcel.writeString(this.content);
        parcel.writeInt(this.count);
    }

    public EvaluateLabel(Parcel parcel) {
        this.labelId = parcel.readLong();
        this.sexAttribute = parcel.readInt();
        this.propertyAttribute = parcel.readInt();
        this.identityAttribute = parcel.readInt();
        this.content = parcel.readString();
        this.count = parcel.readInt();
    }

    public EvaluateLabel() {
    }
}
