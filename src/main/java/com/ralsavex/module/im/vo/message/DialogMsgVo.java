/*
 * Builds a dialog message from a SystemMessageVo by pull-parsing its original XML content and
 * keeping the text of the k, v and title elements. getTargetPage then maps the k text to a local
 * page constant through the parallel SERVER_K and LOCAL_K arrays. OrderDetailDialogMsgVo reads v
 * as JSON when that page is the order detail page. Instances are meant to come from
 * createInstance, the only code that sets systemMessageVo. Methods with logic first defer to the
 * Robust PatchProxy via changeQuickRedirect.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import app.log.ZLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

@Keep
public class DialogMsgVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static String TAG = "DialogMsgVo";
    /**
     * Filled from the text of the last <k> element in the XML, and matched against SERVER_K by
     * getTargetPage.
     */
    public String k;
    /**
     * Filled from the text of the last <v> element; OrderDetailDialogMsgVo parses it as JSON.
     */
    public String v;
    /**
     * Set only by createInstance, and getMsgId reads it without a null check, so getMsgId needs an
     * instance built there.
     */
    private SystemMessageVo systemMessageVo;

    private String title;

    public static final int TYPE_MY_BUYED = -1;
    public static final int TYPE_MY_SELLED = -2;
    public static final int TYPE_LEFT_MESSAGE = -3;
    public static final int TYPE_MY_VOUCHER = -4;
    public static final int TYPE_ORDER_DETAIL = 5;
    public static final int TYPE_PRIVATE_MESSAGE = -6;
    public static final int TYPE_WEBSITE = -7;
    public static final int TYPE_SEARCH = -8;
    public static final int TYPE_VILLAGE = -9;

    /**
     * SERVER_K and LOCAL_K are parallel arrays: index i of one maps to index i of the other. For
     * example, "order" at index 4 maps to TYPE_ORDER_DETAIL, which is 5. A new value must be added
     * to both arrays at the same position.
     */
    public static final String[] SERVER_K = {"buyed", "selled", "lmsg", "coupon", "order", "msg", "h5", "search", "village"};
    public static final int[] LOCAL_K = {TYPE_MY_BUYED, TYPE_MY_SELLED, TYPE_LEFT_MESSAGE, TYPE_MY_VOUCHER, TYPE_ORDER_DETAIL, TYPE_PRIVATE_MESSAGE, TYPE_WEBSITE, TYPE_SEARCH, TYPE_VILLAGE};

    public static DialogMsgVo createInstance(SystemMessageVo systemMessageVo) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{systemMessageVo}, null, changeQuickRedirect, true, 62681, new Class[]{SystemMessageVo.class}, DialogMsgVo.class);

        if (patchProxyResult.isSupported) {
            return (DialogMsgVo) patchProxyResult.result;
        }
        // A null source gives null rather than an empty instance.
        if (systemMessageVo == null)
            return null;
        DialogMsgVo dialogMsgVo = new DialogMsgVo();
        dialogMsgVo.systemMessageVo = systemMessageVo;
        // If the original content is null, getBytes throws, and the catch below turns that into a
        // null result.
        try {
            // 获得xml解析类的引入类
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // 获得XmlPullParser解析器
            XmlPullParser xmlPullParser = factory.newPullParser();
            // 得到xml解析的输入流
            InputStream inputStream = new ByteArrayInputStream(systemMessageVo.getOriginalContent().getBytes());
            // 指明解析的xml文件以及字符集编码的方式
            xmlPullParser.setInput(inputStream, "utf-8");
            // 开始解析事件
            int eventType = xmlPullParser.getEventType();
            // 一直解析到文档结束
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    // 解析到节点的时候
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        // Element names are matched exactly and at any depth. nextText leaves the
                        // parser on the element's end tag, so the next() below moves past it. A
                        // repeated element overwrites the earlier text.
                        if (name.equals("k")) {
                            dialogMsgVo.k = xmlPullParser.nextText();
                        } else if (name.equals("v")) {
                            dialogMsgVo.v = xmlPullParser.nextText();
                        } else if (name.equals("title")) {
                            dialogMsgVo.title = xmlPullParser.nextText();
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {
            // Any parse failure is logged and discards the partly filled instance, so callers see
            // either a finished parse or null.
            ZLog.traceMessage(TAG + " -> createInstance error. " + e);
            return null;
        }
        return dialogMsgVo;
    }

    public String getDialogTitle() {
        return this.title;
    }

    public String getK() {
        return this.k;
    }

    public long getMsgId() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62682, new Class[]{}, Long.TYPE);

        if (patchProxyResult.isSupported) {
            return (long) patchProxyResult.result;
        }
        // A missing message id is reported as 0.
        Long msgId = systemMessageVo.getMsgId();
        return msgId == null ? 0 : msgId;
    }

    public int getTargetPage() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62683, new Class[]{}, Integer.TYPE);

        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        // Searches linearly over the shorter of the two arrays. A null or unknown k matches
        // nothing and yields 0, which differs from every LOCAL_K value.
        for (int i = 0; i < SERVER_K.length && i < LOCAL_K.length; i++) {
            if (SERVER_K[i].equals(k))
                return LOCAL_K[i];
        }
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    public String getV() {
        return this.v;
    }

    /**
     * 订单页对话框消息
     */
    @Keep
    public static class OrderDetailDialogMessage {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String id;

        public String getId() {
            return this.id;
        }
    }
}
