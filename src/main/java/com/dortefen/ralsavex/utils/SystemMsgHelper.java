/*
 * Interprets the extension data attached to system messages. parseExtendVo takes the JSON text
 * inside the first <v> element of the message content and turns it into a SystemMsgExtendVo, and
 * the other methods read that object. resolveCoverUrl turns its cover source into an image URL.
 * getJumpType maps its jump key to a numeric type through a fixed table, and jump uses that type
 * to open the matching screen. Both lookup tables are static and are filled once, in static
 * initializers.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.activity.UserFeedBackActivity;
import com.dortefen.ralsavex.im.chat.ChatFragment;
import com.dortefen.ralsavex.fragment.InvitationCodeFragment;
import com.dortefen.ralsavex.fragment.VoucherListFragment;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.SystemMsgExtendVo;
import com.dortefen.ralsavex.vo.UserBaseVo;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class SystemMsgHelper {

    /**
     * Each cover rule is a pair: index 0 is the name matched against coverSrc, and index 1 is the
     * URL returned for it.
     */
    public static final String[] defaultCover = new String[]{
            "res://img_default",
            "res://com.dortefen.ralsavex/2130837830"};
    public static final String[] redPackCover = new String[]{
            "res://img_red_pack",
            "res://com.dortefen.ralsavex/2130837834"};
    public static final String[] inviteCover = new String[]{
            "res://img_invite",
            "res://com.dortefen.ralsavex/2130837832"};
    public static final String[] specialZoneCover = new String[]{
            "res://img_special_zone",
            "res://com.dortefen.ralsavex/2130837833"};
    public static final String[] infoServiceCover = new String[]{
            "res://img_info_service",
            "res://com.dortefen.ralsavex/2130837831"};
    /**
     * 跳转页面键到跳转类型的映射：1-红包 2-邀请页面 3-专区 4-外链 5-意见反馈 6-p2p
     */
    private static final Map<String, Integer> jumpKeyToType = new HashMap<>(10);

    static {
        jumpKeyToType.put("page_red_pack", 1);
        jumpKeyToType.put("page_invite", 2);
        jumpKeyToType.put("page_p2p", 6);
        jumpKeyToType.put("page_user_feedback", 5);
        jumpKeyToType.put("page_website", 4);
        jumpKeyToType.put("page_special_zone", 3);
    }

    /**
     * resolveCoverUrl walks these rules in insertion order and stops at the first pair whose name
     * matches.
     */
    private static final List<String[]> coverRules = new ArrayList<>(5);

    static {
        coverRules.add(defaultCover);
        coverRules.add(redPackCover);
        coverRules.add(inviteCover);
        coverRules.add(specialZoneCover);
        coverRules.add(infoServiceCover);
    }

    /**
     * Returns null when the content has no v element or when any exception is thrown, including a
     * parse error or bad JSON.
     */
    public static SystemMsgExtendVo parseExtendVo(SystemMsg sysMsg) {
        XmlPullParserFactory factory;
        XmlPullParser parser;
        int eventType;
        String tag;
        try {
            factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();
            parser.setInput(new ByteArrayInputStream(sysMsg.getContent().getBytes()), "utf-8");
            eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    // Only the first v element counts; the method returns from inside the loop and
                    // never reads the rest of the document.
                    if (tag.equals("v")) {
                        return new Gson().fromJson(parser.nextText(), SystemMsgExtendVo.class);
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取封面图片Url
     * 无封面，使用默认封面
     * http开头的封面，追加图片参数
     * 自定义的封面，按res://名称匹配，
     * 自定义封面：res://img_special_zone, res://img_invite, res://img_red_pack
     *
     * @return 返回封面Url
     */
    public static String resolveCoverUrl(SystemMsgExtendVo extendVo) {
        // The default cover is the starting value and also the result for a null object or an
        // empty cover source.
        String realCover = defaultCover[1];
        if (extendVo == null || StringUtils.isEmptyOrNull(extendVo.getCoverSrc())) {
            return realCover;
        }

        final String coverName = extendVo.getCoverSrc();
        // A remote cover keeps its URL, with image parameters for NetworkConfig.photoMaxWidth
        // appended by ImageUtils.
        if (coverName.startsWith("http://") || coverName.startsWith("https://")) {
            realCover = ImageUtils.appendImageQuality(coverName, NetworkConfig.photoMaxWidth);
        } else {
            boolean match = false;
            for (String coverRule[] : coverRules) {
                if (coverRule != null && 2 == coverRule.length && StringUtils.isEqual(coverRule[0], coverName)) {
                    realCover = coverRule[1];
                    match = true;
                    break;
                }
            }

            if (!match) {
                realCover = defaultCover[1];
            }
        }

        return realCover;
    }

    /**
     * 根据jumpKey获取跳转类型
     * (1-红包页面，2-邀请页面，3-专区，4-外链，5-意见反馈，6-p2p)，未知返回0
     */
    public static int getJumpType(SystemMsgExtendVo extendVo) {
        int jumpType = 0;
        if (extendVo == null) {
            jumpType = 0;
        } else {
            // The lookup uses the string jumpKey, not the numeric jumpType field. A null or
            // unknown key gives 0.
            Integer returnType = jumpKeyToType.get(extendVo.getJumpKey());
            jumpType = returnType == null ? 0 : returnType;
        }
        return jumpType;
    }

    public static boolean isJumpTypeInvalid(SystemMsgExtendVo extendVo) {
        // This check reads the numeric jumpType field and accepts only 11 to 19. For example, 15
        // gives false, while 10 or 20 gives true.
        return extendVo == null || !(10 < extendVo.getJumpType() && extendVo.getJumpType() < 20);
    }

    public static boolean isInternalJump(SystemMsgExtendVo extendVo) {
        // True for a jumpType field of 1 to 9, the same range that jump's switch covers through
        // the key table.
        return extendVo != null && extendVo.getJumpType() > 0 && extendVo.getJumpType() < 10;
    }

    public static boolean hasShowCount(SystemMsgExtendVo extendVo) {
        return extendVo != null && extendVo.getShowCount() != 0;
    }

    /**
     * Returns false for a null argument or an unmapped key, and true for every mapped key, even
     * when case 6 opens nothing.
     */
    public static boolean jump(Context context, SystemMsgExtendVo extendVo) {

        if (context == null || extendVo == null) {
            return false;
        }

        boolean success = true;
        switch (getJumpType(extendVo)) {
            case 1:
                VoucherListFragment.launchWithInfoId(context, null);
                break;

            case 2:
                InvitationCodeFragment.jumpToMe(context, extendVo.getJumpValue().toString());
                break;

            case 3:
                SpecialActivity.jumpToSpecialActivity(
                        context, null, extendVo.getJumpValue().toString());
                break;

            // Type 4 takes the same path as type 3: jumpValue is passed as text to
            // SpecialActivity.
            case 4:

                SpecialActivity.jumpToSpecialActivity(
                        context, null, extendVo.getJumpValue().toString());

                break;

            case 5:
                UserFeedBackActivity.launch(context);
                break;

            case 6:
                SystemMsgExtendVo.ChatValue chatValue = new SystemMsgExtendVo.ChatValue();
                try {
                    // jumpValue can be a JSON string or a Map already parsed by Gson, and both are
                    // turned into a ChatValue.
                    if (extendVo.getJumpValue() instanceof String) {
                        chatValue = new Gson().fromJson(((String) extendVo.getJumpValue()), SystemMsgExtendVo.ChatValue.class);
                    } else if (extendVo.getJumpValue() instanceof Map) {
                        Map dataMap = (Map) extendVo.getJumpValue();
                        chatValue.setToUid(String.valueOf(dataMap.get("toUid")));
                        // String.valueOf turns a missing key into the text "null", so isValid sees
                        // that text rather than a null.
                        chatValue.setNickName(String.valueOf(dataMap.get("nickName")));
                        chatValue.setInfoId(String.valueOf(dataMap.get("infoId")));
                    }
                    // The chat partner's avatar comes from the message's cover source, not from
                    // jumpValue.
                    chatValue.setHedImg(extendVo.getCoverSrc());
                    if (chatValue.isValid()) {
                        UserBaseVo user = new UserBaseVo();
                        user.setUserId(Long.parseLong(chatValue.getToUid()));
                        user.setUserName(chatValue.getNickName());
                        user.setUserIconUrl(ImageUtils.formatImageUrl(chatValue.getHedImg()));
                        long goodsId = LongParser.parseLong(chatValue.getInfoId(), 0L);
                        GoodsBaseVo goodsBaseVo = null;
                        // A goods item is attached only for a positive id. A missing or unparsable
                        // infoId falls back to 0, and the chat then opens without goods.
                        if (goodsId > 0) {
                            goodsBaseVo = new GoodsBaseVo();
                            goodsBaseVo.setGoodsId(goodsId);
                        }
                        ChatFragment.startChatWithoutHello(context,user, goodsBaseVo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                success = false;
                break;
        }
        return success;
    }
}
