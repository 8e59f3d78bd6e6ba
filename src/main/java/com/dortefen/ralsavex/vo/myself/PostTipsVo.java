/*
 * Carries a title and a content string through an Android Parcel. writeToParcel writes content
 * then title, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so both must change together. Each non-trivial method first asks PatchProxy whether a hot
 * patch replaces it, and if so returns the patch's outcome instead of running its own body.
 */
package com.dortefen.ralsavex.vo.myself;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PostTipsVo implements Parcelable {

    private String content;
    private String title;
    /**
     * Hot-patch hook that PatchProxy consults; while no patch is installed here, the methods run
     * their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch claims this method it has already done the writing, so the original body is
        // skipped.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 33306, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.content);
        dest.writeString(this.title);
    }

    public PostTipsVo() {
    }

    public PostTipsVo(Parcel in) {
        this.content = in.readString();
        this.title = in.readString();
    }

    public static final Creator<PostTipsVo> CREATOR = new Creator<PostTipsVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PostTipsVo createFromParcel(Parcel source) {
            // The first check covers the erased form that returns Object, the second the typed
            // form; only when neither is patched is a new object read from the parcel.
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33309, new Class[]{Parcel.class}, Object.class);
            if (bridgeProxy.isSupported) {
                return (PostTipsVo) bridgeProxy.result;
            }
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33307, new Class[]{Parcel.class}, PostTipsVo.class);
            return proxy.isSupported ? (PostTipsVo) proxy.result : new PostTipsVo(source);
        }

        @Override
        public PostTipsVo[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33308, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported ? (PostTipsVo[]) proxy.result : new PostTipsVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
