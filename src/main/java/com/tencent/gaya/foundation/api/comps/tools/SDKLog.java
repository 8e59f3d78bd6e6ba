package com.tencent.gaya.foundation.api.comps.tools;

/**
 * The SDK's logger component: each line has a main tag and optional sub tags.
 */
public interface SDKLog {

    void i(Enum<?> tag, String msg, Enum<?>... subTags);

    void w(Enum<?> tag, String msg, Enum<?>... subTags);
}
