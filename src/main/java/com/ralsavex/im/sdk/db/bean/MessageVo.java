/*
 * Holds one chat message as a flat set of nullable fields for text, image, sticker, video,
 * location, goods, poke, voice and metric data. It is filled either by the all-field constructor
 * or by the no-argument constructor followed by setters. Most accessors read or write one field
 * directly. The five fields locationLon, locationLat, locationZoom, locationName and locationInfo
 * double as the slots reserve1 to reserve5. The goods metric and quick hint accessors keep their
 * values in those slots, so differently named accessors overwrite one another. Each of those
 * accessors first asks PatchProxy, through the shared static changeQuickRedirect, whether a patch
 * handles the call, and uses the slot only when it does not.
 */
package com.ralsavex.im.sdk.db.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageVo {
    // Robust 热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both ids are boxed Longs, so either may be null, as after the no-argument constructor. The
     * class keeps the two independent: setting one never fills in or checks the other.
     */
    private Long clientId; // 本地message
    private Long serverId; // 服务端message

    private Long targetUid;
    private String fromName;
    private Long time;
    /**
     * type, sendStatus and readStatus are stored exactly as given, with no range check, so the
     * meaning of each number is decided outside this class.
     */
    private Integer type;
    private Boolean isReceived;
    private Integer sendStatus;
    private Integer readStatus;

    // 文本和图片消息相关属性
    private String textContent;
    private String supportText;
    private String imgMd5;
    private String imgUrl;
    private String imgLocalPath;
    private Integer imgWidth;
    private Integer imgHeight;
    private String imgOriginal;
    /**
     * Kept as a String, unlike videoSize, which is a Long. Any conversion of the image size to a
     * number therefore happens at the call site.
     */
    private String imgSize;

    // sticker相关属性
    private String faceGid;
    private String faceSid;

    // 视频相关
    private String videoPicMd5;
    private String videoPicUrl;
    private String videoLocalPicPath;
    private String videoMd5;
    private String videoUrl;
    private String videoLocalPath;
    /**
     * Boxed Longs, so a video message without a known size or length can hold null. Unboxing
     * either to long at a call site would then throw NullPointerException.
     */
    private Long videoSize;
    private Long videoLength;

    private String riskTipJson;

    private String infoId;
    private String lanrotixId;
    private String originalContent;// 发送的原始内容
    private String extend;
    /**
     * This is the only field with an initializer. The no-argument constructor leaves it FALSE. The
     * full constructor replaces it with whatever is passed, including null, because field
     * initializers run before the constructor body.
     */
    private Boolean unknowType = Boolean.FALSE;

    /**
     * These five fields are also exposed, in this order, as reserve1 to reserve5. Writing one
     * through a location setter changes the reserve and quick hint getters that read the same
     * slot. For example, setLocationLon("x") makes getReserve1, getGoodsMetric and
     * getQuickHintSelectAnswerReply all return "x", as long as no patch intercepts them.
     */
    private String locationLon;
    private String locationLat;
    private String locationZoom;
    private String locationName;
    private String locationInfo;
    /**
     * mapImgUrl is not one of the reserve slots, so no quick hint or goods metric setter can
     * overwrite it.
     */
    private String mapImgUrl;

    // 商品相关字段
    private String goodsTitle;
    private String goodsPic;
    /**
     * A String, stored as given. goodsPriceCent is a separate field and is not derived from this
     * one, so the two can disagree if only one is set.
     */
    private String goodsPrice;
    private String goodsId;
    private String freight;

    // poke 相关字段
    private Integer canPoke;
    /**
     * Stored separately from triggerMsgClientId. Setting one never updates the other, and either
     * may be null.
     */
    private Long triggerMsgId;
    private String pokeId;
    private Integer pokeType;
    private Long pokeTime;
    private Integer pokeReadStatus;
    private String pokeTitle;
    private String pokeSceneType;

    // 商品价格描述
    private String goodsPriceCent;

    // 语音相关字段
    private String voiceFromStatusText;
    /**
     * The four voice fields are plain strings with no parsing here. voiceStatusType is kept as
     * text, not as a number.
     */
    private String voiceToStatusText;
    private String voiceStatusType;
    private String voiceExtend;

    //消息是否发出时是后台状态
    private Boolean isBackward;

    /**
     * Independent of triggerMsgId. The constructor and the setters write each one only from its
     * own argument.
     */
    private Long triggerMsgClientId;

    //图片hash
    private String phash;

    //消息展示字段
    private Integer showStatus;

    //当前链接metric
    private String metric;

    //经度和纬度
    private String longitude;
    /**
     * latitude and longitude are separate fields from locationLat and locationLon. The reserve and
     * quick hint setters never touch them, and the reverse also holds.
     */
    private String latitude;

    //订单id
    private String orderId;

    /**
     * Copies each argument into the field of the same name, with no null or range checks. The
     * location arguments also fill reserve1 to reserve5, so quick hint or goods metric data must
     * be passed in the matching location position. For example, the goods metric goes in
     * locationLon and the quick hint answer replies go in locationInfo.
     */
    public MessageVo(Long clientId, Long serverId, Long targetUid, String fromName, Long time, Integer type, Boolean isReceived,
                     Integer sendStatus, Integer readStatus, String textContent, String supportText, String imgMd5,
                     String imgUrl, String imgLocalPath, Integer imgWidth, Integer imgHeight, String imgOriginal, String imgSize, String faceGid,
                     String faceSid, String videoPicMd5, String videoPicUrl, String videoLocalPicPath, String videoMd5,
                     String videoUrl, String videoLocalPath, Long videoSize, Long videoLength, String riskTipJson,
                     String infoId, String lanrotixId, String originalContent, String extend, Boolean unknowType, String locationLon, String locationLat,
                     String locationZoom, String locationName, String locationInfo, String mapImgUrl, String goodsTitle, String goodsPic,
                     String goodsPrice, String goodsId, String freight, Integer canPoke, Long triggerMsgId, String pokeId, Integer pokeType,
                     Long pokeTime, Integer pokeReadStatus, String pokeTitle, String pokeSceneType,
                     String goodsPriceCent,
                     String voiceFromStatusText, String voiceToStatusText, String voiceStatusType, String voiceExtend,
                     Boolean isBackward, Long triggerMsgClientId,String phash,
                     Integer showStatus, String metric, String longitude, String latitude, String orderId) {
        this.clientId = clientId;
        this.serverId = serverId;
        this.targetUid = targetUid;
        this.fromName = fromName;
        this.time = time;
        this.type = type;
        this.isReceived = isReceived;
        this.sendStatus = sendStatus;
        this.readStatus = readStatus;
        this.textContent = textContent;
        this.supportText = supportText;
        this.imgMd5 = imgMd5;
        this.imgUrl = imgUrl;
        this.imgLocalPath = imgLocalPath;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.imgOriginal = imgOriginal;
        this.imgSize = imgSize;
        this.faceGid = faceGid;
        this.faceSid = faceSid;
        this.videoPicMd5 = videoPicMd5;
        this.videoPicUrl = videoPicUrl;
        this.videoLocalPicPath = videoLocalPicPath;
        this.videoMd5 = videoMd5;
        this.videoUrl = videoUrl;
        this.videoLocalPath = videoLocalPath;
        this.videoSize = videoSize;
        this.videoLength = videoLength;
        this.riskTipJson = riskTipJson;
        this.infoId = infoId;
        this.lanrotixId = lanrotixId;
        this.originalContent = originalContent;
        this.extend = extend;
        this.unknowType = unknowType;
        this.locationLon = locationLon;
        this.locationLat = locationLat;
        this.locationZoom = locationZoom;
        this.locationName = locationName;
        this.locationInfo = locationInfo;
        this.mapImgUrl = mapImgUrl;
        this.goodsTitle = goodsTitle;
        this.goodsPic = goodsPic;
        this.goodsPrice = goodsPrice;
        this.goodsId = goodsId;
        this.freight = freight;
        this.canPoke = canPoke;
        this.triggerMsgId = triggerMsgId;
        this.pokeId = pokeId;
        this.pokeType = pokeType;
        this.pokeTime = pokeTime;
        this. pokeReadStatus = pokeReadStatus;
        this.pokeTitle = pokeTitle;
        this.pokeSceneType = pokeSceneType;
        this.goodsPriceCent = goodsPriceCent;
        this.voiceFromStatusText = voiceFromStatusText;
        this.voiceToStatusText = voiceToStatusText;
        this.voiceStatusType = voiceStatusType;
        this.voiceExtend = voiceExtend;
        this.isBackward = isBackward;
        this.triggerMsgClientId = triggerMsgClientId;
        this.phash = phash;
        this.showStatus = showStatus;
        this.metric = metric;
        this.longitude = longitude;
        this.latitude = latitude;
        this.orderId = orderId;
    }

    /**
     * Leaves every field null except unknowType, which starts as FALSE. Values therefore arrive
     * only through the setters.
     */
    public MessageVo() {
    }

    public Integer getCanPoke() {
        // Returns the boxed value, which may be null. Unboxing it to int at a call site would then
        // throw NullPointerException.
        return canPoke;
    }

    public Long getClientId() {
        return clientId;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public String getExtend() {
        return extend;
    }

    public String getFaceGid() {
        return faceGid;
    }

    public String getFaceSid() {
        return faceSid;
    }

    public String getFreight() {
        return freight;
    }

    public String getFromName() {
        return fromName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * 商品埋点链接
     */
    public String getGoodsMetric() {
        // Calls PatchProxy with no arguments and String as the return type. If the result reports
        // isSupported, the patched string is returned unchanged and the field is never read.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48646, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Falls back to reserve1, which is locationLon. The metric field read by getMetric is a
        // different field, so setMetric and setGoodsMetric never affect each other.
        return getReserve1();
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsPriceCent() {
        return goodsPriceCent;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public Integer getImgHeight() {
        return imgHeight;
    }

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public String getImgMd5() {
        return imgMd5;
    }

    public String getImgOriginal() {
        return imgOriginal;
    }

    public String getImgSize() {
        return imgSize;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getImgWidth() {
        return imgWidth;
    }

    public String getInfoId() {
        return infoId;
    }

    public Boolean getIsBackward() {
        // May return null, because the boxed flag is never defaulted. Only unknowType has an
        // initial value.
        return isBackward;
    }

    public Boolean getIsReceived() {
        return isReceived;
    }

    public String getLatitude() {
        // Reads the latitude field, not locationLat. The two can hold different values at the same
        // time.
        return latitude;
    }

    public String getLocationInfo() {
        // locationInfo is also the reserve5 slot. It returns the same string as
        // getQuickHintAnswerReplys whenever no patch intercepts that call.
        return locationInfo;
    }

    public String getLocationLat() {
        // Shares storage with reserve2, so it returns whatever setQuickHintNeedGuide or
        // setQuickHintReplyText last stored there.
        return locationLat;
    }

    public String getLocationLon() {
        // Shares storage with reserve1, the slot also written by setGoodsMetric and
        // setQuickHintSelectAnswerReply.
        return locationLon;
    }

    public String getLocationName() {
        // Shares storage with reserve4, the slot also written by setQuickHintAnswers and
        // setQuickHintReplyAuto.
        return locationName;
    }

    public String getLocationZoom() {
        // Shares storage with reserve3, the slot also written by setQuickHintQuestion and
        // setQuickHintReplyType.
        return locationZoom;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMapImgUrl() {
        return mapImgUrl;
    }

    public String getMetric() {
        // Reads the metric field directly, with no patch check. It is unrelated to getGoodsMetric,
        // which reads locationLon.
        return metric;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginalContent() {
        return originalContent;
    }

    public String getPhash() {
        return phash;
    }

    public String getPokeId() {
        return pokeId;
    }

    public Integer getPokeReadStatus() {
        return pokeReadStatus;
    }

    public String getPokeSceneType() {
        return pokeSceneType;
    }

    public Long getPokeTime() {
        return pokeTime;
    }

    public String getPokeTitle() {
        return pokeTitle;
    }

    public Integer getPokeType() {
        return pokeType;
    }

    /**
     * 快捷回复的answer replys，使用reserve5字段
     */
    public String getQuickHintAnswerReplys() {
        // Besides getLocationInfo, this is the only public way to read reserve5, because
        // getReserve5 is private. A patch that reports isSupported replaces the returned value.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48636, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getReserve5();
    }

    /**
     * 快捷回复可使用的answers内容，使用reserve4字段
     */
    public String getQuickHintAnswers() {
        // Reads reserve4, the same slot as getQuickHintReplyAuto. Without a patch, the two getters
        // always return the same string.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48634, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getReserve4();
    }

    /**
     * 是否需要引导，使用reserve2字段
     */
    public String getQuickHintNeedGuide() {
        // Returns the stored String as is, not a Boolean. Interpreting the text as true or false
        // is left to the caller. The slot is reserve2, which it shares with getQuickHintReplyText.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48630, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getReserve2();
    }

    /**
     * 快捷问题，使用reserve3字段
     */
    public String getQuickHintQuestion() {
        // Reads reserve3, which getQuickHintReplyType also reads. Whichever of their setters ran
        // last decides the value.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48632, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getReserve3();
    }

    /**
     * 文本自动回复，替换使用reserve4字段
     */
    public String getQuickHintReplyAuto() {
        // Reads reserve4, so setQuickHintAnswers("a") followed by setQuickHintReplyAuto("b") makes
        // both this getter and getQuickHintAnswers return "b".
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48644, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getReserve4();
    }

    /**
     * 文本回复 替换使用reserve2字段
     */
    public String getQuickHintReplyText() {
        // Reads reserve2, shared with getQuickHintNeedGuide and getLocationLat.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48640, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getReserve2();
    }

    /**
     * 选中问题类型 替换使用reserve3
     */
    public String getQuickHintReplyType() {
        // Reads reserve3, shared with getQuickHintQuestion and getLocationZoom.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48642, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getReserve3();
    }

    /**
     * 选中的answer reply 替换使用reserve1字段
     */
    public String getQuickHintSelectAnswerReply() {
        // Reads reserve1, the same slot as getGoodsMetric. A message carrying both a goods metric
        // and a selected answer reply can keep only the last one written.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48638, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getReserve1();
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public String getReserve1() {
        // There is no separate reserve field. This and the other reserve getters simply return the
        // location field in the matching position, with no patch check.
        return locationLon;
    }

    public String getReserve2() {
        return locationLat;
    }

    public String getReserve3() {
        return locationZoom;
    }

    public String getReserve4() {
        return locationName;
    }

    private String getReserve5() {
        // Private, so outside code reaches this slot only through getLocationInfo or
        // getQuickHintAnswerReplys.
        return locationInfo;
    }

    public String getRiskTipJson() {
        return riskTipJson;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public Long getServerId() {
        return serverId;
    }

    public Integer getShowStatus() {
        return showStatus;
    }

    public String getSupportText() {
        return supportText;
    }

    public Long getTargetUid() {
        return targetUid;
    }

    public String getTextContent() {
        return textContent;
    }

    public Long getTime() {
        return time;
    }

    public Long getTriggerMsgClientId() {
        return triggerMsgClientId;
    }

    public Long getTriggerMsgId() {
        return triggerMsgId;
    }

    public Integer getType() {
        return type;
    }

    public Boolean getUnknowType() {
        // Can be null if the full constructor or setUnknowType was given null, despite the FALSE
        // initializer.
        return unknowType;
    }

    public Long getVideoLength() {
        return videoLength;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public String getVideoLocalPicPath() {
        return videoLocalPicPath;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public String getVideoPicMd5() {
        return videoPicMd5;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public Long getVideoSize() {
        // Boxed, so null is possible for a message that has no video data.
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVoiceExtend() {
        return voiceExtend;
    }

    public String getVoiceFromStatusText() {
        return voiceFromStatusText;
    }

    public String getVoiceStatusType() {
        return voiceStatusType;
    }

    public String getVoiceToStatusText() {
        return voiceToStatusText;
    }

    public void setCanPoke(Integer canPoke) {
        // Stores the value as given, including null. No check ties it to the other poke fields.
        this.canPoke = canPoke;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setFaceGid(String faceGid) {
        this.faceGid = faceGid;
    }

    public void setFaceSid(String faceSid) {
        this.faceSid = faceSid;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsMetric(String metric) {
        // Passes the new value to PatchProxy as a one-element argument array with a String
        // parameter type. If a patch reports isSupported, the method returns without storing
        // anything.
        if (PatchProxy.proxy(new Object[]{metric}, this, changeQuickRedirect, false, 48647, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Otherwise the value lands in locationLon, replacing any longitude or selected quick hint
        // reply held there.
        setReserve1(metric);
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsPriceCent(String goodsPriceCent) {
        this.goodsPriceCent = goodsPriceCent;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setImgHeight(Integer imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }

    public void setImgMd5(String imgMd5) {
        this.imgMd5 = imgMd5;
    }

    public void setImgOriginal(String imgOriginal) {
        this.imgOriginal = imgOriginal;
    }

    public void setImgSize(String imgSize) {
        this.imgSize = imgSize;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgWidth(Integer imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setIsBackward(Boolean backward) {
        // The parameter name drops the "is" prefix, but it is assigned to the isBackward field as
        // given, including null.
        isBackward = backward;
    }

    public void setIsReceived(Boolean received) {
        isReceived = received;
    }

    public void setLatitude(String latitude) {
        // Writes only the latitude field. It does not change locationLat or any reserve slot.
        this.latitude = latitude;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setLocationLat(String locationLat) {
        this.locationLat = locationLat;
    }

    public void setLocationLon(String locationLon) {
        // Also sets reserve1, so it overwrites any goods metric or selected quick hint reply
        // stored before it.
        this.locationLon = locationLon;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationZoom(String locationZoom) {
        this.locationZoom = locationZoom;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMapImgUrl(String mapImgUrl) {
        this.mapImgUrl = mapImgUrl;
    }

    public void setMetric(String metric) {
        // Writes the metric field only. The goods metric is stored in locationLon instead.
        this.metric = metric;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginalContent(String originalContent) {
        this.originalContent = originalContent;
    }

    public void setPhash(String phash) {
        this.phash = phash;
    }

    public void setPokeId(String pokeId) {
        this.pokeId = pokeId;
    }

    public void setPokeReadStatus(Integer pokeReadStatus) {
        this.pokeReadStatus = pokeReadStatus;
    }

    public void setPokeSceneType(String pokeSceneType) {
        this.pokeSceneType = pokeSceneType;
    }

    public void setPokeTime(Long pokeTime) {
        this.pokeTime = pokeTime;
    }

    public void setPokeTitle(String pokeTitle) {
        this.pokeTitle = pokeTitle;
    }

    public void setPokeType(Integer pokeType) {
        this.pokeType = pokeType;
    }

    /**
     * 快捷回复的answer replys，使用reserve5字段
     */
    public void setQuickHintAnswerReplys(String quickHintAnswerReplys) {
        // Besides setLocationInfo, this is the only public way to write reserve5, because
        // setReserve5 is private. A supporting patch skips the store entirely.
        if (PatchProxy.proxy(new Object[]{quickHintAnswerReplys}, this, changeQuickRedirect, false, 48637, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        setReserve5(quickHintAnswerReplys);
    }

    /**
     * 快捷回复可使用的answers内容，使用reserve4字段
     */
    public void setQuickHintAnswers(String quickHintAnswers) {
        // Writes reserve4, which setQuickHintReplyAuto and setLocationName also write. The last
        // writer wins.
        if (PatchProxy.proxy(new Object[]{quickHintAnswers}, this, changeQuickRedirect, false, 48635, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        setReserve4(quickHintAnswers);
    }

    /**
     * 是否需要引导，使用reserve2字段
     */
    public void setQuickHintNeedGuide(String quickHintNeedGuide) {
        // Stores the guide flag as text in reserve2. It replaces any quick hint reply text or
        // locationLat value held there.
        if (PatchProxy.proxy(new Object[]{quickHintNeedGuide}, this, changeQuickRedirect, false, 48631, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        setReserve2(quickHintNeedGuide);
    }

    /**
     * 快捷问题，使用reserve3字段
     */
    public void setQuickHintQuestion(String quickHintQuestion) {
        // Writes reserve3, replacing any reply type or zoom value stored there.
        if (PatchProxy.proxy(new Object[]{quickHintQuestion}, this, changeQuickRedirect, false, 48633, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        setReserve3(quickHintQuestion);
    }

    /**
     * 文本自动回复，替换使用reserve4字段
     */
    public void setQuickHintReplyAuto(String quickHintReplyAuto) {
        // Writes reserve4. A later setQuickHintAnswers call replaces this value, and the reverse
        // is also true.
        if (PatchProxy.proxy(new Object[]{quickHintReplyAuto}, this, changeQuickRedirect, false, 48645, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        setReserve4(quickHintReplyAuto);
    }

    /**
     * 文本回复 替换使用reserve2字段
     */
    public void setQuickHintReplyText(String quickHintReplyText) {
        // Writes reserve2, replacing the need-guide value and locationLat.
        if (PatchProxy.proxy(new Object[]{quickHintReplyText}, this, changeQuickRedirect, false, 48641, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        setReserve2(quickHintReplyText);
    }

    /**
     * 选中问题类型 替换使用reserve3
     */
    public void setQuickHintReplyType(String quickHintReplyType) {
        // Writes reserve3, replacing the quick question and locationZoom.
        if (PatchProxy.proxy(new Object[]{quickHintReplyType}, this, changeQuickRedirect, false, 48643, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        setReserve3(quickHintReplyType);
    }

    /**
     * 选中的answer reply 替换使用reserve1字段
     */
    public void setQuickHintSelectAnswerReply(String quickHintSelectAnswerReply) {
        // Writes reserve1, the same slot setGoodsMetric uses, unless a patch reports isSupported
        // and returns first.
        if (PatchProxy.proxy(new Object[]{quickHintSelectAnswerReply}, this, changeQuickRedirect, false, 48639, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        setReserve1(quickHintSelectAnswerReply);
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public void setReserve1(String reserve1) {
        // Writes locationLon directly, with no PatchProxy call. Code that uses this setter
        // bypasses any patch applied to setGoodsMetric or setQuickHintSelectAnswerReply.
        this.locationLon = reserve1;
    }

    public void setReserve2(String reserve2) {
        this.locationLat = reserve2;
    }

    public void setReserve3(String reserve3) {
        this.locationZoom = reserve3;
    }

    public void setReserve4(String reserve4) {
        // Writes locationName, the slot read by getQuickHintAnswers, getQuickHintReplyAuto and
        // getLocationName.
        this.locationName = reserve4;
    }

    private void setReserve5(String reserve5) {
        // Private, so reserve5 changes only through setLocationInfo or setQuickHintAnswerReplys.
        this.locationInfo = reserve5;
    }

    public void setRiskTipJson(String riskTipJson) {
        this.riskTipJson = riskTipJson;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    public void setSupportText(String supportText) {
        this.supportText = supportText;
    }

    public void setTargetUid(Long targetUid) {
        this.targetUid = targetUid;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTriggerMsgClientId(Long triggerMsgClientId) {
        this.triggerMsgClientId = triggerMsgClientId;
    }

    public void setTriggerMsgId(Long triggerMsgId) {
        this.triggerMsgId = triggerMsgId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnknowType(Boolean unknowType) {
        // Accepts null, which replaces the FALSE the field starts with.
        this.unknowType = unknowType;
    }

    public void setVideoLength(Long videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public void setVideoLocalPicPath(String videoLocalPicPath) {
        this.videoLocalPicPath = videoLocalPicPath;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public void setVideoPicMd5(String videoPicMd5) {
        this.videoPicMd5 = videoPicMd5;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    public void setVideoSize(Long videoSize) {
        // Stored as given. No check is made against videoLength or the path fields.
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoiceExtend(String voiceExtend) {
        this.voiceExtend = voiceExtend;
    }

    public void setVoiceFromStatusText(String voiceFromStatusText) {
        this.voiceFromStatusText = voiceFromStatusText;
    }

    public void setVoiceStatusType(String voiceStatusType) {
        this.voiceStatusType = voiceStatusType;
    }

    public void setVoiceToStatusText(String voiceToStatusText) {
        // Stored as given. Like the other voice text fields, it is independent of voiceStatusType.
        this.voiceToStatusText = voiceToStatusText;
    }
}
