/*
 * Fills a MessageVo from its original XML content. parse walks every start tag with an
 * XmlPullParser, and parseElement copies each known tag's attributes onto the message or its typed
 * wrappers. After the walk, resolveMessageType picks the message type from what was collected. The
 * fields faceName, nextType and wordStrBuffer carry state between these steps, so the type can
 * only be resolved after all tags are read. parse returns true on success and false after logging
 * and reporting any Exception, closing the input stream on every path.
 */
package im.message.parser;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.core.parser.IParser;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperBusinessCard;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperContactCard;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperGoodsInfo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperLocation;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperVideo;

import app.log.ZLog;
import im.socket.ImLog;
import im.util.RangeChecker;
import im.support.NumberUtils;
import im.support.StringUtils2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class MessageXmlParser implements IParser {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Display name from the last zzface tag; it is kept here, not on vo, because it is used only
     * when resolveMessageType turns the message into a face message.
     */
    public String faceName;
    /**
     * Type hint set by tags such as zzquickhint (7) or zzbusinesscard (11); it stays 0 until such
     * a tag appears, and a later tag of this group overrides an earlier one.
     */
    public int nextType;
    /**
     * The message being filled in; every setter in this class writes to it directly, so the
     * caller's object holds the result.
     */
    public MessageVo vo;
    /**
     * Created by the first text tag; null means no text tag appeared, and parse then leaves the
     * message text as it was.
     */
    public StringBuilder wordStrBuffer;

    /**
     * None of the other fields is reset by parse, so parsing twice with one instance appends to
     * the first run's text and keeps its nextType and faceName.
     */
    public MessageXmlParser(MessageVo vo) {
        this.vo = vo;
    }

    @Override
    public boolean parse() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48343, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        ZLog.traceFormat("parse message xml : %s", this.vo.getOriginalContent());
        InputStream stream = null;
        boolean z;
        try {
            // The whole content is read into memory; a null original content throws here, is
            // caught by the Exception branch, and makes parse return false.
            stream = new ByteArrayInputStream(this.vo.getOriginalContent().getBytes());
            XmlPullParser xmlpull = XmlPullParserFactory.newInstance().newPullParser();
            xmlpull.setInput(stream, "utf-8");
            int eventType = xmlpull.getEventType();
            // Event 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG, so the loop visits every
            // opening tag, nested or not, in document order and skips text, end tags and other
            // events.
            while (eventType != 1) {
                if (eventType == 2) {
                    String tagName = xmlpull.getName();
                    if (!StringUtils2.isEmptyString(tagName)) {
                        parseElement(xmlpull, tagName);
                    }
                }
                eventType = xmlpull.next();
            }
            if (this.wordStrBuffer != null) {
                this.vo.setTextContent(this.wordStrBuffer.toString());
            }
            // Must run after the loop because the type depends on attributes from all tags, e.g. a
            // message with both zzface and text tags is typed only once both are known.
            resolveMessageType();
            ZLog.traceFormat("message parsed type:%d, content:%s", this.vo.getType(), this.vo.getTextContent());
            z = true;
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    ZLog.infoError("message input stream close error", e);
                }
            }
        } catch (Exception e2) {
            ZLog.infoError("message parse xml error", e2);
            ImLog.reportLog("imParser", "message", "error", e2.toString());
            z = false;
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    ZLog.infoError("message input stream close error", e);
                }
            }
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e3) {
                    ZLog.infoError("message input stream close error", e3);
                }
            }
            throw th;
        }
        return z;
    }

    /**
     * Sets vo's type by a fixed priority: quick hint (7) and its reply (8) need their text
     * present, contact card (10) and business card (11) win unconditionally, then any nextType
     * accepted by RangeChecker, then face, video, image, location, goods, voice and plain text in
     * that order. If nothing matches, the type the message had before parsing is kept.
     */
    public final void resolveMessageType() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48345, new Class[0], Void.TYPE).isSupported) {
            // For example, nextType 7 with an empty question does not become type 7; it falls
            // through to the later checks.
            if (7 == this.nextType && !StringUtils2.isEmptyString(this.vo.getQuickHintQuestion())) {
                this.vo.setType(7);
            } else if (8 == this.nextType && !StringUtils2.isEmptyString(this.vo.getQuickHintReplyText())) {
                this.vo.setType(8);
            } else if (10 == this.nextType) {
                this.vo.setType(10);
            } else if (11 == this.nextType) {
                this.vo.setType(11);
            } else if (RangeChecker.isInRange(this.nextType)) {
                this.vo.setType(this.nextType);
            } else if (!StringUtils2.isEmptyString(this.vo.getFaceGid()) && !StringUtils2.isEmptyString(this.vo.getFaceSid())) {
                this.vo.setType(3);
                this.vo.setTextContent(app.util.text.StringUtils2.newBuilderWithString("[").append(this.faceName).append("]").toString());
            } else if (StringUtils2.isEmptyString(this.vo.getVideoMd5()) || StringUtils2.isEmptyString(this.vo.getVideoUrl()) || StringUtils2.isEmptyString(this.vo.getVideoPicMd5()) || StringUtils2.isEmptyString(this.vo.getVideoPicUrl())) {
                // An image needs only one of md5 or url, unlike video and location, which need
                // every field.
                if (StringUtils2.isEmptyString(this.vo.getImgMd5()) && StringUtils2.isEmptyString(this.vo.getImgUrl())) {
                    // Location (5) needs all five of longitude, latitude, name, info and map image
                    // URL; otherwise goods, voice status and plain text are tried in that order.
                    if (StringUtils2.isEmptyString(this.vo.getLocationLon()) || StringUtils2.isEmptyString(this.vo.getLocationLat()) || StringUtils2.isEmptyString(this.vo.getLocationName()) || StringUtils2.isEmptyString(this.vo.getLocationInfo()) || StringUtils2.isEmptyString(this.vo.getMapImgUrl())) {
                        if (!StringUtils2.isEmptyString(this.vo.getGoodsId())) {
                            this.vo.setType(6);
                            // Media types overwrite the text content with a fixed placeholder,
                            // discarding any text gathered from text tags.
                            this.vo.setTextContent("[宝贝分享]");
                        } else if (!StringUtils2.isEmptyString(this.vo.getVoiceStatusType())) {
                            this.vo.setType(9);
                        } else if (!StringUtils2.isEmptyString(this.vo.getTextContent())) {
                            // Plain text applies only when the text content is non-empty; if it is
                            // empty too, no type is set here.
                            this.vo.setType(1);
                        }
                    } else {
                        this.vo.setType(5);
                        this.vo.setTextContent("[位置消息]");
                    }
                } else {
                    this.vo.setType(2);
                    this.vo.setTextContent("[图片消息]");
                }
            } else {
                this.vo.setType(4);
                this.vo.setTextContent("[视频消息]");
            }
        }
    }

    /**
     * Handles one start tag, reading attributes with an empty namespace; a missing attribute
     * yields null per the XmlPullParser API, and that null is passed to the setter unchanged.
     */
    public final void parseElement(XmlPullParser xmlpull, String tagName) {
        if (!PatchProxy.proxy(new Object[]{xmlpull, tagName}, this, changeQuickRedirect, false, 48344, new Class[]{XmlPullParser.class, String.class}, Void.TYPE).isSupported) {
            // The sender name comes from attribute n, with a fixed fallback name when it is empty;
            // is_backward is true only for the exact string "1", so "true" or "01" give false.
            if (tagName.equals("msg")) {
                String name = xmlpull.getAttributeValue("", "n");
                MessageVo messageVo = this.vo;
                if (StringUtils2.isEmptyString(name)) {
                    name = "访客";
                }
                messageVo.setFromName(name);
                this.vo.setIsBackward("1".equals(xmlpull.getAttributeValue("", "is_backward")));
            } else if (tagName.equals("text")) {
                // Each text tag appends its c attribute, e.g. c="ab" followed by c="cd" gives
                // "abcd", while a tag without c adds nothing.
                String text = xmlpull.getAttributeValue("", "c");
                if (this.wordStrBuffer == null) {
                    this.wordStrBuffer = new StringBuilder();
                }
                StringBuilder sb = this.wordStrBuffer;
                if (StringUtils2.isEmptyString(text)) {
                    text = "";
                }
                sb.append(text);
            } else if (tagName.equals("zzface")) {
                this.vo.setFaceGid(xmlpull.getAttributeValue("", "gid"));
                this.vo.setFaceSid(xmlpull.getAttributeValue("", "sid"));
                this.faceName = xmlpull.getAttributeValue("", "n");
            } else if (tagName.equals("capimg")) {
                // Media tags overwrite vo's fields, so when a tag repeats only its last occurrence
                // counts.
                this.vo.setImgUrl(xmlpull.getAttributeValue("", "url"));
                this.vo.setImgMd5(xmlpull.getAttributeValue("", "s"));
                this.vo.setImgWidth(NumberUtils.parseInt(xmlpull.getAttributeValue("", "w")));
                this.vo.setImgHeight(NumberUtils.parseInt(xmlpull.getAttributeValue("", "h")));
                this.vo.setImgOriginal(xmlpull.getAttributeValue("", "original"));
                this.vo.setImgSize(xmlpull.getAttributeValue("", "size"));
                this.vo.setPhash(xmlpull.getAttributeValue("", "phash"));
            } else if (tagName.equals("zzvideo")) {
                this.vo.setVideoPicMd5(xmlpull.getAttributeValue("", "picMd5"));
                this.vo.setVideoPicUrl(xmlpull.getAttributeValue("", "picUrl"));
                this.vo.setVideoMd5(xmlpull.getAttributeValue("", "videoMd5"));
                this.vo.setVideoUrl(xmlpull.getAttributeValue("", "videoUrl"));
                this.vo.setVideoSize(NumberUtils.parseLong(xmlpull.getAttributeValue("", "videoSize")));
                this.vo.setVideoLength(NumberUtils.parseLong(xmlpull.getAttributeValue("", "videoLength")));
                // the wrapper is looked up by message type, so the type is switched temporarily
                Integer originType = this.vo.getType();
                this.vo.setType(4);
                MessageVoWrapperVideo messageVoWrapperVideo = MessageVoWrapperVideo.getInstance(this.vo);
                if (messageVoWrapperVideo != null) {
                    messageVoWrapperVideo.setVideoJumpUrl(xmlpull.getAttributeValue("", "jumpUrl"));
                }
                // Restoring the earlier type leaves the final choice to resolveMessageType.
                this.vo.setType(originType);
            } else if (tagName.equals("userdata")) {
                this.vo.setInfoId(xmlpull.getAttributeValue("", "sid"));
                this.vo.setLanrotixId(xmlpull.getAttributeValue("", "cid"));
                this.vo.setOrderId(xmlpull.getAttributeValue("", "oid"));
            } else if (tagName.equals("zzbell")) {
                String spanStr = xmlpull.getAttributeValue("", "spam");
                // Received messages keep the raw spam attribute as the risk tip, while sent
                // messages keep only the selfMsgNew string from it, and only when it parses as
                // JSON.
                if (this.vo.getIsReceived()) {
                    this.vo.setRiskTipJson(spanStr);
                } else if (spanStr != null) {
                    String msgTip = null;
                    try {
                        JSONObject jsonObject = new JSONObject(spanStr);
                        if (jsonObject.has("selfMsgNew")) {
                            msgTip = jsonObject.getString("selfMsgNew");
                        }
                    } catch (JSONException e) {
                        ZLog.infoError("MessageXmlParser zzbell", e);
                    }
                    if (msgTip != null) {
                        this.vo.setRiskTipJson(msgTip);
                    }
                }
            } else if (tagName.equals("zzlocation")) {
                this.vo.setLocationLon(xmlpull.getAttributeValue("", "lon"));
                this.vo.setLocationLat(xmlpull.getAttributeValue("", "lat"));
                this.vo.setLocationZoom(xmlpull.getAttributeValue("", "zoom"));
                this.vo.setLocationName(xmlpull.getAttributeValue("", "locationName"));
                this.vo.setLocationInfo(xmlpull.getAttributeValue("", "locationInfo"));
                this.vo.setMapImgUrl(xmlpull.getAttributeValue("", "mapImgUrl"));
                // Same temporary type swap as the video branch, using location type 5 for the
                // wrapper lookup.
                Integer originType2 = this.vo.getType();
                this.vo.setType(5);
                MessageVoWrapperLocation messageVoWrapperLocation = MessageVoWrapperLocation.getInstance(this.vo);
                if (messageVoWrapperLocation != null) {
                    messageVoWrapperLocation.setVillageId(xmlpull.getAttributeValue("", "villageId"));
                }
                this.vo.setType(originType2);
            } else if (tagName.equals("zzgoods")) {
                this.vo.setGoodsId(xmlpull.getAttributeValue("", "goodsId"));
                this.vo.setGoodsTitle(xmlpull.getAttributeValue("", "goodsTitle"));
                this.vo.setGoodsPic(xmlpull.getAttributeValue("", "goodsPic"));
                this.vo.setGoodsPrice(xmlpull.getAttributeValue("", "goodsPrice"));
                this.vo.setGoodsPriceCent(xmlpull.getAttributeValue("", "goodsPriceCent"));
                this.vo.setGoodsMetric(xmlpull.getAttributeValue("", "metric"));
                this.vo.setFreight(xmlpull.getAttributeValue("", "freight"));
                // The wrapper's two raw fields are set only when a goods wrapper is found under
                // type 6, while the plain goods fields above are always written.
                Integer existType = this.vo.getType();
                this.vo.setType(6);
                MessageVoWrapperGoodsInfo goodsinfo = MessageVoWrapperGoodsInfo.getInstance(this.vo);
                if (goodsinfo != null) {
                    goodsinfo.setComBtnRaw(xmlpull.getAttributeValue("", "comBtnRaw"));
                    goodsinfo.setHunterRaw(xmlpull.getAttributeValue("", "hunterRaw"));
                }
                this.vo.setType(existType);
            } else if (tagName.equals("zzquickhint")) {
                this.vo.setQuickHintNeedGuide(xmlpull.getAttributeValue("", "needGuide"));
                this.vo.setQuickHintQuestion(xmlpull.getAttributeValue("", "question"));
                this.vo.setQuickHintAnswers(xmlpull.getAttributeValue("", "answers"));
                this.vo.setQuickHintAnswerReplys(xmlpull.getAttributeValue("", "answerReplys"));
                this.vo.setQuickHintSelectAnswerReply(xmlpull.getAttributeValue("", "selectAnswerReply"));
                // Type 7 takes effect only if the question is non-empty when resolveMessageType
                // runs.
                this.nextType = 7;
            } else if (tagName.equals("zzquickhintreply")) {
                this.vo.setQuickHintReplyText(xmlpull.getAttributeValue("", "replyText"));
                this.vo.setQuickHintReplyType(xmlpull.getAttributeValue("", "replyType"));
                this.nextType = 8;
            } else if (tagName.equals("zzvoice")) {
                // No nextType is set here; voice type 9 comes from statusType being non-empty in
                // resolveMessageType.
                this.vo.setVoiceFromStatusText(xmlpull.getAttributeValue("", "fromStatusText"));
                this.vo.setVoiceToStatusText(xmlpull.getAttributeValue("", "toStatusText"));
                this.vo.setVoiceStatusType(xmlpull.getAttributeValue("", "statusType"));
                this.vo.setVoiceExtend(xmlpull.getAttributeValue("", "extend"));
            } else if (tagName.equals("zzwxcard")) {
                Integer originType3 = this.vo.getType();
                this.vo.setType(10);
                MessageVoWrapperContactCard contactCardVo = MessageVoWrapperContactCard.getInstance(this.vo);
                // The wechat card fills the contact card only while its type is empty, so values
                // from an earlier zzcontactcard tag are kept, but a later zzcontactcard still
                // overwrites these.
                if (contactCardVo != null && TextUtils.isEmpty(contactCardVo.getType())) {
                    contactCardVo.setType("wechat");
                    contactCardVo.setName(xmlpull.getAttributeValue("", "wxName"));
                    contactCardVo.setRiskTip(xmlpull.getAttributeValue("", "riskTip"));
                    contactCardVo.setSendTip(xmlpull.getAttributeValue("", "sendWxcardTip"));
                    contactCardVo.setReceiveTip(xmlpull.getAttributeValue("", "receiveWxcardTip"));
                }
                this.vo.setType(originType3);
                // Set even when the card was not filled, so the message is still typed as a
                // contact card.
                this.nextType = 10;
            } else if (tagName.equals("zzcontactcard")) {
                Integer originType4 = this.vo.getType();
                this.vo.setType(10);
                MessageVoWrapperContactCard contactCardVo2 = MessageVoWrapperContactCard.getInstance(this.vo);
                if (contactCardVo2 != null) {
                    // Unlike zzwxcard, this writes unconditionally, storing a null type when the
                    // attribute is missing.
                    contactCardVo2.setType(xmlpull.getAttributeValue("", "type"));
                    contactCardVo2.setName(xmlpull.getAttributeValue("", "name"));
                    contactCardVo2.setRiskTip(xmlpull.getAttributeValue("", "riskTip"));
                    contactCardVo2.setSendTip(xmlpull.getAttributeValue("", "sendTip"));
                    contactCardVo2.setReceiveTip(xmlpull.getAttributeValue("", "receiveTip"));
                }
                this.vo.setType(originType4);
                this.nextType = 10;
            } else if (tagName.equals("zzbusinesscard")) {
                Integer originType5 = this.vo.getType();
                this.vo.setType(11);
                MessageVoWrapperBusinessCard businessCardVo = MessageVoWrapperBusinessCard.getInstance(this.vo);
                if (businessCardVo != null) {
                    businessCardVo.setNickname(xmlpull.getAttributeValue("", "nickname"));
                    businessCardVo.setHeadImgUrl(xmlpull.getAttributeValue("", "headImgUrl"));
                    businessCardVo.setUserLevelImgUrl(xmlpull.getAttributeValue("", "userLevelImgUrl"));
                    businessCardVo.setUserIdLabels(xmlpull.getAttributeValue("", "userIdLabels"));
                    businessCardVo.setSalesInfo(xmlpull.getAttributeValue("", "salesInfo"));
                    businessCardVo.setCatesInfo(xmlpull.getAttributeValue("", "catesInfo"));
                    businessCardVo.setWechat(xmlpull.getAttributeValue("", "wechat"));
                    businessCardVo.setMobile(xmlpull.getAttributeValue("", "mobile"));
                    businessCardVo.setAvgScore(xmlpull.getAttributeValue("", "avgScore"));
                    businessCardVo.setDescScore(xmlpull.getAttributeValue("", "descScore"));
                    businessCardVo.setAttitudeScore(xmlpull.getAttributeValue("", "attitudeScore"));
                    businessCardVo.setRaw(xmlpull.getAttributeValue("", "raw"));
                }
                this.vo.setType(originType5);
                this.nextType = 11;
            } else if (tagName.equals("zzmodifyevaluation")) {
                this.nextType = 12;
                // The raw attribute goes to vo's extend field; whether type 12 is applied is
                // decided in resolveMessageType.
                this.vo.setExtend(xmlpull.getAttributeValue("", "raw"));
            } else if (!tagName.equals("font")) {
                this.vo.setUnknowType(Boolean.valueOf(true));
            }
        }
    }
}
