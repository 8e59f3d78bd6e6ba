/*
 * Holds a parsed product command: titles, a picture link, a status, an analysisId and an optional
 * ButtonInfo with a jump link and text. It moves between components as a Parcelable, and CREATOR
 * builds it through the Parcel constructor unless a Robust patch returns the instance. Only six
 * fields cross the Parcel, so commandStr and queryCount are local to one instance: after
 * unparcelling, commandStr is null and queryCount is 0. @Keep keeps the class and its members from
 * being removed or renamed by code shrinking.
 */
package com.ralsavex.zhuancommand.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Function: 商品命令解析结果
 */
@Keep
public class DecodeThirdPartResultVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unparcelling entry point; newArray only allocates an array of nulls.
     */
    public static final Creator<DecodeThirdPartResultVo> CREATOR = new Creator<DecodeThirdPartResultVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public DecodeThirdPartResultVo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 94494,
                    new Class[]{Parcel.class}, DecodeThirdPartResultVo.class);
            if (result.isSupported) {
                return (DecodeThirdPartResultVo) result.result;
            }
            return new DecodeThirdPartResultVo(source);
        }

        public DecodeThirdPartResultVo[] newArray(int size) {
            return new DecodeThirdPartResultVo[size];
        }
    };
    private String title; // 商品的标题
    /**
     * May be null; it is written and read as a nested Parcelable.
     */
    private ButtonInfo buttonInfo; // 查看详情按钮信息
    private String analysisId; // 商品的analysisId
    private String goodTitle; // 商品标题
    private String goodPic; // 图片链接
    private String status; // 商品的状态
    private String commandStr;//商品的command
    /**
     * Starts at 0 and changes only through setQueryCount. It is not written to the Parcel.
     */
    private int queryCount = 0; // 命令值请求接口的次数

    /**
     * Reads in writeToParcel's order (title, goodTitle, goodPic, status, analysisId, then
     * buttonInfo), which differs from the field declaration order.
     */
    public DecodeThirdPartResultVo(Parcel in) {
        title = in.readString();
        goodTitle = in.readString();
        goodPic = in.readString();
        status = in.readString();
        analysisId = in.readString();
        // ButtonInfo's class loader lets the nested Parcelable class be resolved. A null written
        // by writeParcelable comes back as null.
        buttonInfo = in.readParcelable(ButtonInfo.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }


    public String getAnalysisId() {
        return analysisId;
    }

    public ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public String getCommandStr() {
        return commandStr;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public int getQueryCount() {
        return queryCount;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }

    public void setButtonInfo(ButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setCommandStr(String commandStr) {
        this.commandStr = commandStr;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 94493,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // Must mirror the Parcel constructor field for field. Adding commandStr or queryCount here
        // needs the matching read there.
        dest.writeString(title);
        dest.writeString(goodTitle);
        dest.writeString(goodPic);
        dest.writeString(status);
        dest.writeString(analysisId);
        // Passes flags through to the nested ButtonInfo; a null buttonInfo is written as null.
        dest.writeParcelable(buttonInfo, flags);
    }

    /**
     * Nested button payload parcelled as two strings, jumpUrl then text. Like the outer class, its
     * only constructor reads from a Parcel.
     */
    @Keep
    public static class ButtonInfo implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public static final Creator<ButtonInfo> CREATOR = new Creator<ButtonInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Returns the patch's instance when a Robust patch handles this call, and otherwise
            // reads a new one from the Parcel.
            public ButtonInfo createFromParcel(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false,
                        94498, new Class[]{Parcel.class}, ButtonInfo.class);
                if (result.isSupported) {
                    return (ButtonInfo) result.result;
                }
                return new ButtonInfo(source);
            }

            public ButtonInfo[] newArray(int size) {
                return new ButtonInfo[size];
            }
        };
        private String jumpUrl; //跳转链接
        private String text; //按钮文案

        /**
         * Order must match writeToParcel below.
         */
        public ButtonInfo(Parcel in) {
            jumpUrl = in.readString();
            text = in.readString();
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getText() {
            return text;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Describe the kinds of special objects contained in this Parcelable
         * instance's marshaled representation. For example, if the object will
         * include a file descriptor output stream, the return value of this
         * method must include the {@link #CONTENTS_FILE_DESCRIPTOR} bit.
         *
         * @return a bitmask indicating the set of special object types marshalled
         * by the Parcelable.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Flatten this object in to a Parcel.
         *
         * @param dest  The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written.
         *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // When a patch handles the write, neither string is written here, so the constructor's
            // two reads depend on what the patch writes.
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 94497,
                    new Class[]{Parcel.class, int.class}, void.class).isSupported) {
                return;
            }
            dest.writeString(jumpUrl);
            dest.writeString(text);
        }
    }


}
