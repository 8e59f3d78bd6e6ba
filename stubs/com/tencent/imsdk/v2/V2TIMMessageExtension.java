// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

public class V2TIMMessageExtension {
    private String extensionKey;
    private String extensionValue;

    public String getExtensionKey() {
        return extensionKey;
    }

    public void setExtensionKey(String extensionKey) {
        this.extensionKey = extensionKey;
    }

    public String getExtensionValue() {
        return extensionValue;
    }

    public void setExtensionValue(String extensionValue) {
        this.extensionValue = extensionValue;
    }
}
