package com.ralsavex.module.webview.container.buz.bridge;

import android.text.TextUtils;

/**
 * Base of every H5/RN bridge call's parameters. The JSON of a call is parsed into a subclass of this;
 * {@code callback} is the id the page gave for the answer, and is what the responder invokes.
 */
public class InvokeParam {

    /** Field names shared by every call's JSON. */
    public static final class Fields {
        public static final String CALLBACK = "callback";

        private Fields() {
        }
    }

    private String callback;

    /** The page's tracking position and where it was opened from, as the page sends them; empty when left out. */
    public String zpm = "";
    public String refPageQuery = "";
    public String refSubpageID = "";

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    /** True when the page gave no callback id to answer on. */
    public boolean isCallbackInvalid() {
        return TextUtils.isEmpty(callback);
    }

    /** The value, or {@code defaultValue} when the page left it out. */
    public <T> T getOrDefault(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }
}
