/*
 * Turns one system message record into a message-centre item by pulling the k, v and title
 * elements out of the record's XML content. createInstance is the only way to fill the fields: it
 * parses once, keeps the record for getMsgId, and gives null on any failure. getTargetPage then
 * maps the parsed k to a local page code through two parallel arrays. The nested
 * OrderDetailDialogMessage holds just an id.
 */
package com.dortefen.ralsavex.vo.message;

import com.dortefen.ralsavex.log.Logger;
import com.ralsavex.im.sdk.db.bean.SystemMsgRecord;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 消息中心消息vo
 */
public class DialogMsgVo {
    public static final String TAG = "DialogMsgVo";

    /**
     * Id-only holder whose package-private field has no setter; only code in this package or
     * reflective binding can set it.
     */
    public static class OrderDetailDialogMessage {
        String id;

        public String getId() {
            return id;
        }
    }

    /**
     * Local page codes; every code but TYPE_ORDER_DETAIL is negative, so none collides with 0, the
     * code getTargetPage returns when k is unknown.
     */
    public static final int TYPE_MY_BUYED = -1;
    public static final int TYPE_MY_SELLED = -2;
    public static final int TYPE_LEFT_MESSAGE = -3;
    public static final int TYPE_MY_VOUCHER = -4;
    public static final int TYPE_PRIVATE_MESSAGE = -6;
    public static final int TYPE_WEBSITE = -7;
    public static final int TYPE_SEARCH = -8;
    public static final int TYPE_VILLAGE = -9;
    public static final int TYPE_ORDER_DETAIL = 5;

    /**
     * SERVER_K and LOCAL_K are parallel: the server key at index i maps to the page code at index
     * i, so both arrays must be reordered or extended together.
     */
    public static final String[] SERVER_K = {"buyed", "selled", "lmsg", "coupon", "order", "msg", "h5", "search", "village"};
    public static final int[] LOCAL_K = {TYPE_MY_BUYED, TYPE_MY_SELLED, TYPE_LEFT_MESSAGE, TYPE_MY_VOUCHER, TYPE_ORDER_DETAIL, TYPE_PRIVATE_MESSAGE, TYPE_WEBSITE,
            TYPE_SEARCH, TYPE_VILLAGE};

    /**
     * The source record, kept only so getMsgId can read its id after parsing.
     */
    private SystemMsgRecord systemMessageVo;

    private String k;
    private String v;
    private String title;

    /**
     * Returns the same parsed title as getTitle.
     */
    public String getDialogTitle() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }

    /**
     * A record without an id reports 0 instead of throwing on unboxing a null Long.
     */
    public long getMsgId() {
        Long msgId = systemMessageVo.getMsgId();
        if (msgId == null) {
            return 0;
        }

        return msgId;
    }

    /**
     * Linear search for k in SERVER_K; for example k = "order" is found at index 4 and gives
     * LOCAL_K[4] = TYPE_ORDER_DETAIL = 5. A null or unmatched k leaves the result at 0, because
     * equals(null) is false.
     */
    public int getTargetPage() {
        int target = 0;
        for (int i = 0; i < SERVER_K.length && i < LOCAL_K.length; i++) {
            if (SERVER_K[i].equals(k)) {
                target = LOCAL_K[i];
                break;
            }
        }
        return target;
    }

    /**
     * Returns null for a null record, and also when parsing throws, including when the record's
     * content is null, so callers never receive a half-filled object.
     */
    public static DialogMsgVo createInstance(SystemMsgRecord systemMessageVo) {
        if (systemMessageVo == null) {
            return null;
        }
        DialogMsgVo result = new DialogMsgVo();
        result.systemMessageVo = systemMessageVo;

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new ByteArrayInputStream(systemMessageVo.getOriginalContent().getBytes()), "utf-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // 开始元素事件
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    // Tag names are matched case-sensitively anywhere in the tree, and other tags
                    // are skipped; if a tag repeats, the last value read wins.
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("k")) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so the following next() moves past that element.
                            result.k = parser.nextText();
                        } else if (name.equals("v")) {
                            result.v = parser.nextText();
                        } else if (name.equals("title")) {
                            result.title = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            Logger.d(TAG, "createInstance error. " + e);
            // Any parse failure discards what was read so far.
            result = null;
        }
        return result;
    }
}
