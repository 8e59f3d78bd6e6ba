/*
 * Holds the arguments for a selection dialog. Texts, spans, button labels, business data and flags
 * sit in public fields that callers fill directly, while typed extras go into a Bundle created on
 * the first put. The get methods read that Bundle and fall back to a fixed value when no Bundle
 * exists yet, so a get before any put does not fail on a null Bundle. getDataResource chooses
 * between two fields that carry the same business data.
 */
package app.dialog.config;

import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 选框参数设置
 */
public class ArgsBuilder<T> {
    /**
     * Handed to each PatchProxy.proxy call below; when the proxy reports isSupported, its result
     * is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 选框按钮按钮文案
     */
    public String buttonText;

    /**
     * 选框标题
     */
    public String title;

    /**
     * 选框标题支持自定义
     */
    public Spanned titleSpanned;

    /**
     * 选框信息
     */
    public String message;

    public Spanned messageSpanned;

    public String action;

    public Uri uri;

    /**
     * Stays null until putBooleanExtra or putStringExtra runs, which is why every getter checks it
     * before reading.
     */
    public Bundle extras;

    public boolean cancelable = true;

    public String[] items;

    public T data;

    /*
     * The fields below are the names the app's dialogs and their callers use for the same kinds of
     * values; a dialog reads the field its callers set.
     */

    /** 选框正文 */
    public String content;

    public Spanned spannedTitle;

    public Spanned spannedContent;

    public Spanned contentSpanned;

    public CharSequence richContent;

    /** 按钮文案，按按钮顺序 */
    public String[] buttons;

    public String[] buttonTexts;

    public String[] btnText;

    public String[] btnTexts;

    public String[] button;

    public String[] array;

    public String imageUrl;

    public Uri imageUri;

    public String url;

    public String timestamp;

    /** 业务数据 */
    public T extra;

    public T extraData;

    public T object;

    public T info;

    public T dataResource;

    public T callBackPublicData;

    public Object param;

    public Object fragmentParams;

    /** 点击按钮后关闭弹窗 */
    public boolean closeAfterClick;

    public boolean closeAfterClickButton;

    public boolean closeOnConfirm;

    /** The business data: dataResource, or data when the caller set that field instead. */
    public T getDataResource() {
        // Example: with dataResource null and data set to X, the result is X; with both null, the
        // result is null.
        return dataResource != null ? dataResource : data;
    }

    public Boolean getBooleanExtra(String name) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 90745, new Class[]{String.class}, Boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Stays false when there is no Bundle; Bundle.getBoolean also gives false for a missing
        // key, so both cases read the same.
        boolean z = false;
        if (this.extras != null) {
            z = this.extras.getBoolean(name);
        }
        return z;
    }

    public int getIntExtra(String name) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 90741, new Class[]{String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The result is 0 both without a Bundle and for a key that Bundle.getInt does not find.
        if (this.extras != null) {
            return this.extras.getInt(name);
        }
        return 0;
    }

    public String getStringExtra(String name) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 90747, new Class[]{String.class}, String.class);
        // An empty string comes back only when no Bundle exists; if a Bundle exists but lacks the
        // key, Bundle.getString gives null, so callers can see two different empty results.
        return proxy.isSupported ? (String) proxy.result : this.extras == null ? "" : this.extras.getString(name);
    }

    public ArgsBuilder putBooleanExtra(String name, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name, Byte.valueOf(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 90744, new Class[]{String.class, Boolean.TYPE}, ArgsBuilder.class);
        if (proxy.isSupported) {
            return (ArgsBuilder) proxy.result;
        }
        // The first put creates the Bundle; later puts reuse it and overwrite any value already
        // stored under the same name.
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        this.extras.putBoolean(name, z);
        // Returns this, typed as a raw ArgsBuilder, so puts can be chained.
        return this;
    }

    public ArgsBuilder putStringExtra(String str, String str2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 90746, new Class[]{String.class, String.class}, ArgsBuilder.class);
        if (proxy.isSupported) {
            return (ArgsBuilder) proxy.result;
        }
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        this.extras.putString(str, str2);
        return this;
    }
}
