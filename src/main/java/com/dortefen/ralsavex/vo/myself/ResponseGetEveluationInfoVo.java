/*
 * Models an evaluation prompt with a list title, an array of options, and an object describing the
 * thing being evaluated, all movable through an Android Parcel. The outer writeToParcel writes the
 * title, then the option array via writeTypedArray, then the info object via writeParcelable. The
 * Parcel constructor reads the same three in the same order with createTypedArray and
 * readParcelable. Each nested class follows the same pattern with its own CREATOR, and the outer
 * array read depends on Eveluation.CREATOR. Every writeToParcel and Creator method first lets
 * PatchProxy hand control to a hot patch.
 */
package com.dortefen.ralsavex.vo.myself;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ResponseGetEveluationInfoVo implements Parcelable {
    private String listEveTitle;//评价列表的标题

    /**
     * Written with writeTypedArray, so each element's fields are stored inline without a class
     * name and can only be rebuilt through Eveluation.CREATOR.
     */
    private Eveluation[] eveluationList;//评价列表数据

    /**
     * Written with writeParcelable, which records the class name so the reader can find
     * Info.CREATOR; a null value is written and read back as null.
     */
    private Info infoObj;//评价对象特质渲染，如可以是图书

    /**
     * The only constructor reads from a parcel, key first and then name, matching the order in
     * writeToParcel.
     */
    public static class Eveluation implements Parcelable {

        private String eveKey;//唯一标识

        private String eveName;//内容

        public static ChangeQuickRedirect changeQuickRedirect;

        public Eveluation(Parcel in) {
            eveKey = in.readString();
            eveName = in.readString();
        }

        public String getEveKey() {
            return eveKey;
        }

        public String getEveName() {
            return eveName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // If a patch handles this method, the patch writes the fields and nothing below runs.
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33367, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(this.eveKey);
            dest.writeString(this.eveName);
        }

        /**
         * 0 means the parcelled data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Eveluation> CREATOR = new Creator<Eveluation>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Eveluation createFromParcel(Parcel source) {
                // Checks the erased Object-returning form, then the typed form, before falling
                // back to the parcel constructor.
                PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33370, new Class[]{Parcel.class}, Object.class);
                if (bridgeProxy.isSupported) {
                    return (Eveluation) bridgeProxy.result;
                }
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33368, new Class[]{Parcel.class}, Eveluation.class);
                return proxy.isSupported ? (Eveluation) proxy.result : new Eveluation(source);
            }

            @Override
            public Eveluation[] newArray(int size) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33369, new Class[]{Integer.TYPE}, Object[].class);
                return proxy.isSupported ? (Eveluation[]) proxy.result : new Eveluation[size];
            }
        };
    }

    /**
     * The four strings go to the parcel as infoEveTitle, title, infoImage, showDesc, which differs
     * from the declaration order; the constructor and writeToParcel must keep this shared order.
     */
    public static class Info implements Parcelable {

        private String infoEveTitle;//标题，如“以下哪一项最能描述这本书”

        private String infoImage;//图片网址，空为没有

        private String title;//书名

        private String showDesc;//图书简介

        public static ChangeQuickRedirect changeQuickRedirect;

        public Info(Parcel in) {
            infoEveTitle = in.readString();
            title = in.readString();
            infoImage = in.readString();
            showDesc = in.readString();
        }

        public String getInfoEveTitle() {
            return infoEveTitle;
        }

        public String getInfoImage() {
            return infoImage;
        }

        public String getShowDesc() {
            return showDesc;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33371, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(this.infoEveTitle);
            dest.writeString(this.title);
            dest.writeString(this.infoImage);
            dest.writeString(this.showDesc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Info> CREATOR = new Creator<Info>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Info createFromParcel(Parcel source) {
                PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33374, new Class[]{Parcel.class}, Object.class);
                if (bridgeProxy.isSupported) {
                    return (Info) bridgeProxy.result;
                }
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33372, new Class[]{Parcel.class}, Info.class);
                return proxy.isSupported ? (Info) proxy.result : new Info(source);
            }

            @Override
            public Info[] newArray(int size) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33373, new Class[]{Integer.TYPE}, Object[].class);
                return proxy.isSupported ? (Info[]) proxy.result : new Info[size];
            }
        };
    }

    /**
     * Reads in write order: the title string, then the option array, which is null if a null array
     * was written, then the info object, using Info's class loader so its CREATOR can be found.
     */
    public ResponseGetEveluationInfoVo(Parcel in) {
        listEveTitle = in.readString();
        eveluationList = in.createTypedArray(Eveluation.CREATOR);
        infoObj = in.readParcelable(Info.class.getClassLoader());
    }

    public Eveluation[] getEveluationList() {
        return eveluationList;
    }

    public Info getInfoObj() {
        return infoObj;
    }

    public String getListEveTitle() {
        return listEveTitle;
    }

    /**
     * Declared after the constructor, but as a static field it is set when the class loads, so
     * every method can use it wherever it appears.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A patched version takes over the whole write, including the nested array and object.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33363, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.listEveTitle);
        // flags are passed down so the nested writeToParcel calls see the same flags, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeTypedArray(this.eveluationList, flags);
        dest.writeParcelable(this.infoObj, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseGetEveluationInfoVo> CREATOR = new Creator<ResponseGetEveluationInfoVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ResponseGetEveluationInfoVo createFromParcel(Parcel source) {
            // Same two-step patch check as the nested creators, then the parcel constructor.
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33366, new Class[]{Parcel.class}, Object.class);
            if (bridgeProxy.isSupported) {
                return (ResponseGetEveluationInfoVo) bridgeProxy.result;
            }
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33364, new Class[]{Parcel.class}, ResponseGetEveluationInfoVo.class);
            return proxy.isSupported ? (ResponseGetEveluationInfoVo) proxy.result : new ResponseGetEveluationInfoVo(source);
        }

        @Override
        public ResponseGetEveluationInfoVo[] newArray(int size) {
            // Returns an array of nulls of the requested length; the caller fills in the elements.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33365, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported ? (ResponseGetEveluationInfoVo[]) proxy.result : new ResponseGetEveluationInfoVo[size];
        }
    };
}
