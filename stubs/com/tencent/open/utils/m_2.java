// Stand-in for the QQ connect SDK's utilities (com.tencent.open.utils, not served by any registry).
// Its obfuscated helper: j(text) gives the text's UTF-8 bytes (empty for null).
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public final class m_2 {

    private m_2() {
    }

    public static byte[] j(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
