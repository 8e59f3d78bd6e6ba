/*
 * Holds the wording for a dialog that lets the user choose between a private and a public phone
 * number, plus the flag saying which option starts selected, and passes it through Android
 * Parcels. The only logic is the reading of isHighlight: the value 1 means the private option is
 * preselected, and isOpenPhone and isSelected always return opposite values. writeToParcel emits
 * the int first and then seven strings, and the Parcel constructor reads them back in the
 * identical order; CREATOR wraps that constructor. The serialization methods consult the Robust
 * PatchProxy first and return early when a patch handles the call.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class PrivateSettingWordingVo implements Parcelable {
    /**
     * Robust patch hook shared by the instance methods; the CREATOR has its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 1->默认选中隐私状态
     */
    private int isHighlight;

    /**
     * 隐私手机号文本描述
     */
    private String privateCellDesc;

    /**
     * 隐私手机号功能话术
     */
    private String privateCellTitle;

    /**
     * 公开号码文本描述
     */
    private String publicCellDesc;

    /**
     * 公开号码功能话术
     */
    private String publicCellTitle;

    /**
     * 弹窗标题
     */
    private String settingViewTitle;

    /**
     * 设置按钮文案
     */
    private String privateButtonTitle;

    /**
     * 使用按钮文案
     */
    private String publicButtonTitle;

    public PrivateSettingWordingVo() {

    }

    public int getIsHighlight() {
        return isHighlight;
    }

    /**
     * 是否公开手机号
     *
     * @return true 为公开
     */
    public boolean isOpenPhone() {
        // Any value other than 1, including the default 0 of a new instance, counts as a public
        // number; for example 2 gives true here and false from isSelected.
        return isHighlight != 1;
    }

    /**
     * 是否选择打开隐私手机号
     *
     * @return true 为选择
     */
    public boolean isSelected() {
        // Only the exact value 1 counts as selected.
        return isHighlight == 1;
    }

    public String getPrivateButtonTitle() {
        return privateButtonTitle;
    }

    public String getPrivateCellDesc() {
        return privateCellDesc;
    }

    public String getPrivateCellTitle() {
        return privateCellTitle;
    }

    public String getPublicButtonTitle() {
        return publicButtonTitle;
    }

    public String getPublicCellDesc() {
        return publicCellDesc;
    }

    public String getPublicCellTitle() {
        return publicCellTitle;
    }

    public String getSettingViewTitle() {
        return settingViewTitle;
    }

    /**
     * No range check is made; values other than 0 and 1 are stored as given and read as public by
     * isOpenPhone.
     */
    public void setIsHighlight(int isHighlight) {
        this.isHighlight = isHighlight;
    }

    public void setPrivateButtonTitle(String privateButtonTitle) {
        this.privateButtonTitle = privateButtonTitle;
    }

    public void setPrivateCellDesc(String privateCellDesc) {
        this.privateCellDesc = privateCellDesc;
    }

    public void setPrivateCellTitle(String privateCellTitle) {
        this.privateCellTitle = privateCellTitle;
    }

    public void setPublicButtonTitle(String publicButtonTitle) {
        this.publicButtonTitle = publicButtonTitle;
    }

    public void setPublicCellDesc(String publicCellDesc) {
        this.publicCellDesc = publicCellDesc;
    }

    public void setPublicCellTitle(String publicCellTitle) {
        this.publicCellTitle = publicCellTitle;
    }

    public void setSettingViewTitle(String settingViewTitle) {
        this.settingViewTitle = settingViewTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83498, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The field order here is a contract with the Parcel constructor: adding or reordering a
        // field means changing both in step, otherwise strings shift into the wrong fields.
        dest.writeInt(this.isHighlight);
        dest.writeString(this.privateCellDesc);
        dest.writeString(this.privateCellTitle);
        dest.writeString(this.publicCellDesc);
        dest.writeString(this.publicCellTitle);
        dest.writeString(this.settingViewTitle);
        dest.writeString(this.privateButtonTitle);
        dest.writeString(this.publicButtonTitle);
    }

    public PrivateSettingWordingVo(Parcel in) {
        // Reads the int before the strings, mirroring writeToParcel; any Parcel passed here must
        // follow the same layout.
        this.isHighlight = in.readInt();
        this.privateCellDesc = in.readString();
        this.privateCellTitle = in.readString();
        this.publicCellDesc = in.readString();
        this.publicCellTitle = in.readString();
        this.settingViewTitle = in.readString();
        this.privateButtonTitle = in.readString();
        this.publicButtonTitle = in.readString();
    }

    public static final Creator<PrivateSettingWordingVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83501, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Falls back to a second, typed patch lookup before building the object with the
            // Parcel constructor.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83499, new Class[]{Parcel.class}, PrivateSettingWordingVo.class);
            if (typedResult.isSupported) {
                return (PrivateSettingWordingVo) typedResult.result;
            }
            return new PrivateSettingWordingVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83500, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // The new array holds only nulls.
            return new PrivateSettingWordingVo[size];
        }
    };
}
