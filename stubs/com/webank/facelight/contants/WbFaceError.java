// Stand-in for the older face-verify SDK's result types (com.webank.facelight, not served by any registry).
package com.webank.facelight.contants;

import java.io.Serializable;

public class WbFaceError implements Serializable {
    private String domain;
    private String code;
    private String desc;
    private String reason;

    public String getDomain() { return domain; }
    public String getCode() { return code; }
    public String getDesc() { return desc; }
    public String getReason() { return reason; }
}
