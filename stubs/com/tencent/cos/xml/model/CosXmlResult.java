// Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml, not served by any registry).
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
