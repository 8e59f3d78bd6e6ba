/*
 * Holds the inputs for one dialog: a plain and a styled title, plain and styled content, button
 * labels, an image given as a Uri or as a URL string, a token, one typed data object, and an
 * optional Bundle of extra key-value pairs. Every setter returns the same instance so calls can be
 * chained. The Bundle is created lazily by the first put call. Each method first calls
 * Wormhole.check with a fixed number and, when that returns true, Wormhole.hook with a fixed
 * string, then does its own work.
 */
package com.dortefen.ralsavex.view.dialog.config;

import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * T is the type of the single object carried in dataResource; no other field uses it.
 */
public class DialogParam<T> {
    private String title;
    /**
     * Kept apart from title: setting one leaves the other as it was, so both may be non-null at
     * once.
     */
    private Spanned titleSpanned;
    private String content;
    private Spanned contentSpanned;
    /**
     * Stored as the same array the caller passed; its length and order are whatever the caller
     * supplied.
     */
    private String[] btnText;
    private Uri imageUri;
    private String imageUrl;
    private String token;
    private T dataResource;
    /**
     * Null until the first putString, putInt, putBoolean, putLong or putBundle call; the typed
     * getters check for null before reading it.
     */
    private Bundle params;

    /**
     * Returns DialogParam<T>, while the other setters return the raw type, so
     * setTitle(...).setDataResource(x) ends up as a raw DialogParam.
     */
    public DialogParam<T> setDataResource(T dataResource) {
        if (Wormhole.check(-1285485716)) {
            Wormhole.hook("216ac07215fdb60071459edbace46d99");
        }
        this.dataResource = dataResource;
        return this;
    }

    public T getDataResource() {
        if (Wormhole.check(1567263020)) {
            Wormhole.hook("b04be10feeada4a893f932a274cce7c8");
        }
        return dataResource;
    }

    public String getTitle() {
        if (Wormhole.check(-899598107)) {
            Wormhole.hook("2d5f33dcfc7aaee29c47fe303487818a");
        }
        return title;
    }

    public DialogParam setTitle(String title) {
        if (Wormhole.check(1266899873)) {
            Wormhole.hook("adb6fcbf561962f5ca1d65d1e7352204");
        }
        this.title = title;
        return this;
    }

    public Spanned getTitleSpanned() {
        if (Wormhole.check(1057538451)) {
            Wormhole.hook("09bb67a04f9f512da7e37e703204e2a3");
        }
        return titleSpanned;
    }

    /**
     * Overload for styled text; it writes titleSpanned and leaves the plain title untouched.
     */
    public DialogParam setTitle(Spanned title) {
        if (Wormhole.check(1565412672)) {
            Wormhole.hook("cae887182c1fc5b1de3a9839b2de4be4");
        }
        this.titleSpanned = title;
        return this;
    }

    public String getContent() {
        if (Wormhole.check(1696833720)) {
            Wormhole.hook("319fa8afa4e26afe6c2c1f186331b752");
        }
        return content;
    }

    public DialogParam setContent(String content) {
        if (Wormhole.check(-1944898541)) {
            Wormhole.hook("f24dd8e9a44b76b304e8deaab3484b14");
        }
        this.content = content;
        return this;
    }

    public Spanned getContentSpanned() {
        if (Wormhole.check(-541711310)) {
            Wormhole.hook("d40838f2f207c2c1c0410759d88228b2");
        }
        return contentSpanned;
    }

    /**
     * Overload for styled text; it writes contentSpanned and leaves the plain content untouched.
     */
    public DialogParam setContent(Spanned contentSpanned) {
        if (Wormhole.check(856488662)) {
            Wormhole.hook("9eecc8931d335ad4402adb6f62865154");
        }
        this.contentSpanned = contentSpanned;
        return this;
    }

    public String[] getBtnText() {
        if (Wormhole.check(1962521097)) {
            Wormhole.hook("9d99a161fa534f9bec9c4b95785ce89d");
        }
        return btnText;
    }

    public DialogParam setBtnText(String[] btnText) {
        if (Wormhole.check(1524149176)) {
            Wormhole.hook("2f5f5c721a40210a49fbfcb8bd5bf496");
        }
        this.btnText = btnText;
        return this;
    }

    public Uri getImageUri() {
        if (Wormhole.check(945001871)) {
            Wormhole.hook("232e01060b16aba4da55a73f22d68ebf");
        }
        return imageUri;
    }

    public DialogParam setImageUri(Uri imageUri) {
        if (Wormhole.check(-216484123)) {
            Wormhole.hook("847c7830d621463106dc5ee913de0563");
        }
        this.imageUri = imageUri;
        return this;
    }

    public String getImageUrl() {
        if (Wormhole.check(-361901796)) {
            Wormhole.hook("becf7df1c30403e9b2e15bdd18a18050");
        }
        return imageUrl;
    }

    public DialogParam setImageUrl(String imageUrl) {
        if (Wormhole.check(1957372634)) {
            Wormhole.hook("1c4b8ffb58d360cf3557ff9e753f3883");
        }
        this.imageUrl = imageUrl;
        return this;
    }

    public String getToken() {
        if (Wormhole.check(-850068522)) {
            Wormhole.hook("29e838fd9cafd42c047c09317f5ee426");
        }
        return token;
    }

    public DialogParam setToken(String token) {
        if (Wormhole.check(1009000525)) {
            Wormhole.hook("1b06d95cc846b963aaa6a29563752508");
        }
        this.token = token;
        return this;
    }

    public DialogParam putString(String key, String value) {
        if (Wormhole.check(1925861287)) {
            Wormhole.hook("114a68c46fc49be19f0b5350c0e6d28e");
        }
        // Lazy creation: a param object that never receives extras keeps params null.
        if (params == null) {
            params = new Bundle();
        }
        params.putString(key, value);
        return this;
    }

    public DialogParam putInt(String key, int value) {
        if (Wormhole.check(-347930745)) {
            Wormhole.hook("9a0e0bf05e8997861295cd8c2b05a02f");
        }
        if (params == null) {
            params = new Bundle();
        }
        params.putInt(key, value);
        return this;
    }

    public DialogParam putBoolean(String key, boolean value) {
        if (Wormhole.check(1726843543)) {
            Wormhole.hook("b41bd4fcc922650d460a4ca20df9ca28");
        }
        if (params == null) {
            params = new Bundle();
        }
        params.putBoolean(key, value);
        return this;
    }

    public DialogParam putLong(String key, long value) {
        if (Wormhole.check(786339386)) {
            Wormhole.hook("20eec3bfbdc247a197c82ff5db28989d");
        }
        if (params == null) {
            params = new Bundle();
        }
        params.putLong(key, value);
        return this;
    }

    /**
     * A non-null argument replaces the stored Bundle outright rather than merging, so keys added
     * earlier through putString and the like are dropped. Later puts then write into the caller's
     * own Bundle object. A null argument keeps the current Bundle, or a new empty one if there was
     * none.
     */
    public DialogParam putBundle(Bundle params) {
        if (Wormhole.check(1404767923)) {
            Wormhole.hook("8532c027fab98faa3391d12f4ab9a6d7");
        }
        if (this.params == null) {
            this.params = new Bundle();
        }
        if(params != null){
            this.params = params;
        }
        return this;
    }

    /**
     * Returns an empty string only when no Bundle exists; with a Bundle but a missing key,
     * Bundle.getString returns null, so callers can get either value.
     */
    public String getString(String key) {
        if (Wormhole.check(604003254)) {
            Wormhole.hook("de9b16a1b4d16f61dd8de71827c676c4");
        }
        return params == null ? "" : params.getString(key);
    }

    /**
     * Gives 0 both when no Bundle exists and when the key is absent, since Bundle.getInt defaults
     * to 0; a stored 0 looks the same.
     */
    public int getInt(String key) {
        if (Wormhole.check(1785372965)) {
            Wormhole.hook("73fae329b8abb45e637452f68bc704b9");
        }
        return params == null ? 0 : params.getInt(key);
    }

    /**
     * Boxed return, but never null here: false without a Bundle, and Bundle.getBoolean's default
     * of false for a missing key.
     */
    public Boolean getBoolean(String key) {
        if (Wormhole.check(-1263410383)) {
            Wormhole.hook("963f7fe1151669aae335ca0ea76e43b5");
        }
        return params == null ? false : params.getBoolean(key);
    }

    /**
     * Same defaults as getInt: 0 without a Bundle or for a missing key.
     */
    public long getLong(String key) {
        if (Wormhole.check(-215694071)) {
            Wormhole.hook("a00b77bd5a077a52b900732d4012f385");
        }
        return params == null ? 0 : params.getLong(key);
    }

    /**
     * Returns the stored Bundle itself, not a copy, or null if no extras were ever put; edits made
     * through it show up in later getString and similar reads.
     */
    public Bundle getBundle() {
        if (Wormhole.check(1730881123)) {
            Wormhole.hook("5789c6faeccc9246e11155d49f871c32");
        }
        return params == null ? null : params;
    }
}
