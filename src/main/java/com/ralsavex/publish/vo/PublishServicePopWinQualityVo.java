/*
 * Describes one quality item shown in the service pop-up: an id, a display name and three icon
 * strings, enableIcon, disableIcon and ashIcon. It can be sent through a Parcel, where
 * writeToParcel and the Parcel constructor handle the five strings in the same order, or through
 * Java serialization. toString builds a field-by-field debug text. Each non-trivial method first
 * lets PatchProxy.proxy answer and runs its own body only when the result is not isSupported.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.io.Serializable;

/**
 * 功能描述：服务弹窗中的品质项结构体
 */
@Keep
public class PublishServicePopWinQualityVo implements Parcelable, Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed version id for Java serialization; changing it breaks deserialization of instances
     * serialized with the old id.
     */
    private static final long serialVersionUID = -7162118257880758703L;

    /**
     * All five fields are plain strings with no checks, so any of them may be null after a setter
     * call or a Parcel read.
     */
    private String qualityId;

    private String qualityName;

    private String enableIcon;

    private String disableIcon;

    private String ashIcon;

    public String getAshIcon() {
        return ashIcon;
    }

    public String getDisableIcon() {
        return disableIcon;
    }

    public String getEnableIcon() {
        return enableIcon;
    }

    public String getQualityId() {
        return qualityId;
    }

    public String getQualityName() {
        return qualityName;
    }

    public void setAshIcon(String ashIcon) {
        this.ashIcon = ashIcon;
    }

    public void setDisableIcon(String disableIcon) {
        this.disableIcon = disableIcon;
    }

    public void setEnableIcon(String enableIcon) {
        this.enableIcon = enableIcon;
    }

    public void setQualityId(String qualityId) {
        this.qualityId = qualityId;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    @Override
    public String toString() {
        // A patch that reports isSupported supplies the whole string and the builder below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83550, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // The text is built through StringUtils2 helpers: it starts from the class name and
            // the qualityId label, and each call passes one field with a quote character and the
            // label of the next field. The last call adds ashIcon, a closing quote and '}'.
            StringBuilder sb = StringUtils2.newBuilderWithString("PublishServicePopWinQualityVo{qualityId='");
            StringUtils2.appendStringCharString(sb, this.qualityId, '\'', ", qualityName='");
            StringUtils2.appendStringCharString(sb, this.qualityName, '\'', ", enableIcon='");
            StringUtils2.appendStringCharString(sb, this.enableIcon, '\'', ", disableIcon='");
            StringUtils2.appendStringCharString(sb, this.disableIcon, '\'', ", ashIcon='");
            return StringUtils2.appendStringTwoChars(sb, this.ashIcon, '\'', '}');
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes qualityId, qualityName, enableIcon, disableIcon and ashIcon in this order; the
        // Parcel constructor must read them in the same order or the values shift into the wrong
        // fields.
        if (!PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83549, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            dest.writeString(this.qualityId);
            dest.writeString(this.qualityName);
            dest.writeString(this.enableIcon);
            dest.writeString(this.disableIcon);
            dest.writeString(this.ashIcon);
        }
    }

    /**
     * Mirrors writeToParcel field for field and is the only constructor in this class, so
     * non-serialized instances come through CREATOR.
     */
    public PublishServicePopWinQualityVo(Parcel in) {
        this.qualityId = in.readString();
        this.qualityName = in.readString();
        this.enableIcon = in.readString();
        this.disableIcon = in.readString();
        this.ashIcon = in.readString();
    }

    /**
     * Creator used by Android to rebuild instances from a Parcel; newArray lets one patch check
     * run before allocating a typed array.
     */
    public static final Parcelable.Creator<PublishServicePopWinQualityVo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            // The first check may return any replacement object; if it declines, the second may
            // return a typed instance, and only then is the Parcel constructor called.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83553, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                PatchProxyResult createResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83551, new Class[]{Parcel.class}, PublishServicePopWinQualityVo.class);
                return createResult.isSupported ? (PublishServicePopWinQualityVo) createResult.result : new PublishServicePopWinQualityVo(source);
            }
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83552, new Class[]{Integer.TYPE}, Object[].class);
            return result.isSupported ? (Object[]) result.result : new PublishServicePopWinQualityVo[size];
        }
    };
}
