// Stand-in for Tencent Cloud's com.tencent.qcloud.qcloudxml.core.QCloudXml (qcloud xml, not served): writes
// an object as one XML element holding its text.
package com.tencent.qcloud.qcloudxml.core;

import java.io.IOException;
import org.xmlpull.v1.XmlSerializer;

public class QCloudXml {
    public static <T> void toXml(XmlSerializer serializer, T value, String name) throws IOException {
        if (value == null) return;
        serializer.startTag("", name);
        serializer.text(String.valueOf(value));
        serializer.endTag("", name);
    }
}
