/*
 * Wraps a stored SystemMessageVo for the message list. The constructor copies the source's fields,
 * turning numeric strings into numbers through the registry's parse utility, and keeps the source
 * object for getSystemMsg and isNull. Apart from readStatus and confirmAddress, which have
 * setters, the state is fixed after construction. parseConfirmAddress reads originalContent as
 * XML, takes the first v element under msg, and decodes a nested JSON string into
 * ConfirmAddressVo, caching it so that getConfirmAddress returns it later. PatchProxy checks at
 * the head of isNull and parseConfirmAddress can replace either method's result.
 */
package com.ralsavex.module.im.vo.sysmsg;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.module.im.vo.ConfirmAddressJsonParseVo;
import com.ralsavex.module.im.vo.ConfirmAddressVo;

import app.log.ZLog;
import im.message.parser.SystemMessageXmlParser;
import im.socket.ImLog;
import app.util.impl.UtilRegistry;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 和 {@link SystemMessageVo} 交互用的 vo
 */
@Keep
public class SystemMsgListVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * msgId 是long类型
     */
    private long msgId;
    /**
     * type 是大的类型, 根据不用的group的类型
     */
    private int type;
    /**
     * time 是long类型
     */
    private long time;
    private int readStatus;
    /**
     * Raw XML text of the message; it is the input that parseConfirmAddress reads.
     */
    private String originalContent;
    private String coverSrc;
    /**
     * 最多显示的组数量
     */
    private int showCount;
    /**
     * 小的类型,主要用于卡片
     */
    private int subType;
    /**
     * 跳转类型
     */
    private String jumpType;
    /**
     * 卡片跳转的key
     */
    private String jumpKey;
    /**
     * 卡片消息跳转
     */
    private String jumpValue;


    private String subTitle;
    private String subContent;
    /**
     * 卡片消息左侧的图标
     */
    private String subImage;
    /**
     * 卡片消息左侧的图标宽 px
     */
    private int subImageWidth;
    /**
     * 卡片消息左侧的图标高 px
     */
    private int subImageHeight;
    private String routerUrl;
    /**
     * 业务命名空间
     */
    private String businessCode;

    /**
     * 确认地址相关 vo，解析后生成
     */
    private ConfirmAddressVo confirmAddress;

    /**
     * The source object, kept by reference. It is null only when the constructor got null, and
     * isNull uses that to mark an empty wrapper.
     */
    private SystemMessageVo systemMsg;

    /**
     * A null argument returns early, so every copied field keeps its default of 0 or null and
     * isNull reports the vo as empty.
     */
    public SystemMsgListVo(SystemMessageVo systemMessageVo) {
        systemMsg = systemMessageVo;
        if (systemMessageVo == null) {
            return;
        }
        // systemMsg keeps the argument. The fields below are copied from the argument.
        systemMsg = systemMessageVo;
        // Numeric fields arrive as strings and are converted once here, so the getters return
        // primitives without parsing again.
        msgId = UtilRegistry.getParseUtil().parseLong(systemMessageVo.getMsgId());
        type = UtilRegistry.getParseUtil().parseInt(systemMessageVo.getType());
        time = UtilRegistry.getParseUtil().parseLong(systemMessageVo.getTime());
        readStatus = UtilRegistry.getParseUtil().parseInt(systemMessageVo.getReadStatus());
        originalContent = systemMessageVo.getOriginalContent();
        coverSrc = systemMessageVo.getCoverSrc();
        showCount = UtilRegistry.getParseUtil().parseInt(systemMessageVo.getShowCount());
        subType = UtilRegistry.getParseUtil().parseInt(systemMessageVo.getSubType());
        jumpType = systemMessageVo.getJumpType();
        jumpKey = systemMessageVo.getJumpKey();
        jumpValue = systemMessageVo.getJumpValue();
        subTitle = systemMessageVo.getSubTitle();
        subContent = systemMessageVo.getSubContent();
        subImage = systemMessageVo.getSubImage();
        subImageWidth = UtilRegistry.getParseUtil().parseInt(systemMessageVo.getSubImageWidth());
        subImageHeight = UtilRegistry.getParseUtil().parseInt(systemMessageVo.getSubImageHeight());
        routerUrl = systemMessageVo.getRouterUrl();
        businessCode = systemMessageVo.getBusinessCode();
    }

    public static boolean isNull(SystemMsgListVo vo) {
        // When PatchProxy reports the call as handled, its boolean replaces the check below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 62688, new Class[]{SystemMsgListVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A wrapper built from null has no systemMsg and no setter can give it one, so such a vo
        // stays null by this test for its whole life.
        return vo == null || vo.getSystemMsg() == null;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    /**
     * Returns only the cached value: null until parseConfirmAddress succeeds or setConfirmAddress
     * is called.
     */
    @Nullable
    public ConfirmAddressVo getConfirmAddress() {
        return confirmAddress;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public String getJumpKey() {
        return jumpKey;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getOriginalContent() {
        return originalContent;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public int getShowCount() {
        return showCount;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getSubImage() {
        return subImage;
    }

    public int getSubImageHeight() {
        return subImageHeight;
    }

    public int getSubImageWidth() {
        return subImageWidth;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSubType() {
        return subType;
    }

    public SystemMessageVo getSystemMsg() {
        return systemMsg;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    /**
     * 解析确认地址的 content，最后都是结构化到 ConfirmAddressVo 中
     * content 的结构：
     *  <msg>
     *   <v>{"confirmAddress":"{...}"}</v>
     *  </msg>
     */
    @Nullable
    public ConfirmAddressVo parseConfirmAddress() {
        // When a patch handles this call, its result is returned as is, and neither parsing nor
        // caching into confirmAddress happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62687, new Class[0], ConfirmAddressVo.class);
        if (result.isSupported) {
            return (ConfirmAddressVo) result.result;
        }
        String content = originalContent;
        String v = null;
        // Lets a patch on SystemMessageXmlParser supply the v text for this content. When it does,
        // the inline XML parse below is skipped, including the null or empty content check.
        PatchProxyResult parserResult = PatchProxy.proxy(new Object[]{content, "v"}, null, SystemMessageXmlParser.changeQuickRedirect, true, 48347, new Class[]{String.class, String.class}, String.class);
        if (parserResult.isSupported) {
            v = (String) parserResult.result;
        } else if (content != null && content.length() != 0) {
            // 取 <msg> 下第一个 <v> 节点的文本
            InputStream stream = null;
            try {
                // The string is encoded with the platform default charset before it reaches the
                // XML parser.
                stream = new ByteArrayInputStream(content.getBytes());
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // Turns off external general and parameter entities, external DTD loading,
                // XInclude and entity-reference expansion. A feature the parser rejects is logged
                // and skipped instead of aborting the parse.
                setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
                setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
                setFeatureIfSupported(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                factory.setXIncludeAware(false);
                factory.setExpandEntityReferences(false);
                // getElementsByTagName searches the whole document, so msg need not be the root.
                // When no msg element exists, item(0) is null and getChildNodes throws; the catch
                // below logs that and leaves v null.
                NodeList childNodes = ((Element) factory.newDocumentBuilder().parse(stream)
                        .getElementsByTagName("msg").item(0)).getChildNodes();
                // Only direct element children of the first msg are checked, and text and comment
                // nodes are passed over. The loop stops at the first element named v and trims its
                // text. For example, <msg><t>x</t><v> {...} </v></msg> gives v equal to {...}.
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node node = childNodes.item(i);
                    if (node.getNodeType() == Node.ELEMENT_NODE) {
                        String nodeName = node.getNodeName();
                        String textContent = node.getTextContent();
                        if ("v".equals(nodeName) && textContent != null) {
                            v = textContent.trim();
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                // Any parse failure is logged and reported together with the raw XML, and the
                // method then falls through with v still null.
                ZLog.traceError("system message get nodes error", e);
                ImLog.reportLog("imParser", "sysMsgGetNodes", "error", e.toString(), "xml", content);
            } finally {
                // The stream is closed on every path, and a failure while closing is only logged.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        ZLog.traceError("system message inputStream close error", e);
                    }
                }
            }
        }
        // Covers empty content, a missing msg or v element, a failed parse, and a patch result
        // that is null or empty.
        if (v == null || v.isEmpty()) {
            return null;
        }
        // A cheap substring test that avoids Gson for text that cannot carry the key. A match
        // anywhere, even inside another value, still goes on to parsing.
        if (!v.contains("confirmAddress")) {
            return null;
        }

        // The JSON is decoded twice: the outer object yields confirmAddress as a string, and that
        // string is itself JSON parsed into ConfirmAddressVo. Gson exceptions on malformed JSON
        // are not caught here and reach the caller.
        ConfirmAddressJsonParseVo confirmAddressJsonParseVo = UtilExport.GSON.fromJson(v, ConfirmAddressJsonParseVo.class);
        if (confirmAddressJsonParseVo == null) return null;

        String confirmAddressStr = confirmAddressJsonParseVo.getConfirmAddress();
        if (confirmAddressStr == null) return null;
        // The result is cached only on this full path, so each earlier return of null leaves any
        // previous confirmAddress unchanged.
        confirmAddress = UtilExport.GSON.fromJson(confirmAddressStr, ConfirmAddressVo.class);
        return confirmAddress;
    }

    /**
     * Catches ParserConfigurationException and runtime errors from setFeature, so that a parser
     * without a given feature still parses.
     */
    private static void setFeatureIfSupported(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            factory.setFeature(feature, value);
        } catch (ParserConfigurationException | RuntimeException e) {
            ZLog.traceError("system message parser feature not supported: " + feature, e);
        }
    }

    public void setConfirmAddress(ConfirmAddressVo confirmAddress) {
        this.confirmAddress = confirmAddress;
    }

    /**
     * Changes only this wrapper's copy; the SystemMessageVo held in systemMsg is not updated here.
     */
    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
