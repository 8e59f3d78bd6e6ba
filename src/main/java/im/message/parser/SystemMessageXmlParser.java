/*
 * Parses the XML kept in a system message's original content and writes what it finds back into
 * that same message. parse() reads the first msg element and stores its tid. Only for tid "zz001"
 * does it go on to fill display, jump and sub-content fields from a JSON payload in a v child, and
 * a business code from a businessCode child. Any other tid just sets hasNonZzTid and succeeds.
 * False comes back on empty input, a missing tid, unreadable JSON or any exception, which is
 * logged and reported together with the raw XML.
 */
package im.message.parser;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.core.parser.IParser;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import app.log.ZLog;
import im.socket.ImLog;
import im.support.GsonUtils;
import im.support.StringUtils2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 系统消息xml原始内容解析
 */
public class SystemMessageXmlParser implements IParser{
    /**
     * Static Robust hot-fix hook, checked by PatchProxy when parse() starts.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The message that parse() both reads from and writes into; fields set before a failure stay
     * set.
     */
    public SystemMessageVo message;
    /**
     * Becomes true when the tid is not "zz001"; nothing in this class sets it back to false.
     */
    public boolean hasNonZzTid = false;

    public SystemMessageXmlParser(SystemMessageVo message){
        this.message = message;
    }


    @Override
    public boolean parse(){
        // When a Robust patch covers this method, isSupported is true and the patch's result
        // replaces the whole body below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48346, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if ( message == null || StringUtils2.isEmptyString(message.getOriginalContent())) {
            return false;
        }

        ZLog.traceFormat("system message xml: %s", message.getOriginalContent());

        InputStream inputStream = null;

        try {
            // getBytes() encodes with the platform default charset before the DOM parser decodes
            // the bytes.
            inputStream = new ByteArrayInputStream(message.getOriginalContent().getBytes());
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // 禁用DOCTYPE声明，防止XML外部实体注入；不支持该特性的解析器保持原样
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder builder = factory.newDocumentBuilder();

            Document document = builder.parse(inputStream);

            // If there is no msg element, item(0) is null and the next line throws; the catch
            // below turns that into false.
            Element massage = (Element) document.getElementsByTagName("msg").item(0);

            NodeList nodeList = massage.getChildNodes();

            // DOM returns an empty string for an absent attribute, so a msg element without tid
            // fails the check below.
            final String tid = massage.getAttribute("tid");
            if (StringUtils2.isEmptyString(tid)) {
                return false;
            }

            // The tid is stored before branching, so non-"zz001" messages keep it too.
            message.setTid(tid);

            if (!tid.equals("zz001")) {
                hasNonZzTid = true;
                return true;
            }

            // Only direct children of msg are visited, and whitespace text nodes are skipped by
            // the element check.
            for (int i = 0; i < nodeList.getLength(); ++i) {
                Node node = nodeList.item(i);

                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    if (node.getNodeName().equals("v") && node.getTextContent() != null) {
                        // A null result returns false, but the tid and any businessCode read
                        // earlier stay on the message; with several v children, the last one wins.
                        SystemMessageVo systemMessageVo = GsonUtils.fromJson(node.getTextContent().trim(), SystemMessageVo.class);
                        if (systemMessageVo == null) {
                            return false;
                        }
                        message.setCoverSrc(systemMessageVo.getCoverSrc());
                        message.setShowCount(systemMessageVo.getShowCount());
                        message.setJumpType(systemMessageVo.getJumpType());
                        message.setJumpKey(systemMessageVo.getJumpKey());
                        message.setJumpValue(systemMessageVo.getJumpValue());
                        message.setSubTitle(systemMessageVo.getSubTitle());
                        message.setSubContent(systemMessageVo.getSubContent());
                        message.setSubImage(systemMessageVo.getSubImage());
                        message.setSubImageWidth(systemMessageVo.getSubImageWidth());
                        message.setSubImageHeight(systemMessageVo.getSubImageHeight());
                        message.setSubType(systemMessageVo.getSubType());
                        message.setRouterUrl(systemMessageVo.getRouterUrl());

                        // The payload's group id is used only when the message has none; if the
                        // payload lacks it too, e.g. both null, the group becomes 100.
                        if (message.getGroupId() == null) {
                            message.setGroupId(systemMessageVo.getGroupId() == null ? 100L : systemMessageVo.getGroupId().longValue());
                        }
                    } else if (node.getNodeName().equals("businessCode") && node.getTextContent() != null) {
                        message.setBusinessCode(node.getTextContent().trim());
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, including parse errors and the missing-msg case, is logged, reported
            // with the original XML, and yields false.
            ZLog.infoError("system message parse error", e);
            ImLog.reportLog("imParser", "sysMsg", "error", e.toString(), "xml", message.getOriginalContent());
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ZLog.infoError("system message inputStream close error", e);
                }
            }
        }

        // A "zz001" message with no v child still succeeds, carrying only its tid.
        return true;
    }
}
