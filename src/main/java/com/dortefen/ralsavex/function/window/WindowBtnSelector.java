/*
 * Maps a button's jump-type string to a dealer class, then builds ready-to-use dealer instances
 * for dialog buttons. The static table is filled once when the class loads. getBtnDealers turns a
 * list of buttons into a list of dealers, and getSignalBtnDealer does the same for one button.
 * Each dealer is created fresh by reflection and given the activity and the button's jump
 * parameter through init before it is returned.
 */
package com.dortefen.ralsavex.function.window;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.window.dealers.AbsDialogDealer;
import com.dortefen.ralsavex.function.window.dealers.JumpCateListDealer;
import com.dortefen.ralsavex.function.window.dealers.JumpEvaluateDealer;
import com.dortefen.ralsavex.function.window.dealers.JumpPublishGoodsDealer;
import com.dortefen.ralsavex.function.window.dealers.JumpSearchResultDealer;
import com.dortefen.ralsavex.function.window.dealers.JumpUrlDealer;
import com.dortefen.ralsavex.function.window.dealers.JumpZhimaDealer;
import com.dortefen.ralsavex.vo.dialog.DialogWindowDealVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WindowBtnSelector {

    private static final String KEY_JUMP_URL = "jumpUrl"; // native跳转
    private static final String KEY_JUMP_EVALUATE = "jumpEvaluate"; // 跳转评价页
    private static final String KEY_JUMP_PUBLISH_GOODS = "jumpPublishGoods"; // 跳转发布页
    private static final String KEY_JUMP_SEARCH_RESULT = "jumpSearchResult"; // 跳转搜索结果页
    private static final String KEY_JUMP_CATELIST = "jumpCateList"; // 跳转品类列表
    private static final String KEY_JUMP_ZHIMA = "jumpZhima"; // 跳转芝麻认证

    /**
     * Lookup table from jumpType to dealer class. A type with no entry here yields no dealer, so a
     * new jump kind needs its own put below. Classes are stored rather than instances, so every
     * call gets its own dealer object.
     */
    private static HashMap<String, Class<? extends AbsDialogDealer>> mMaps = new HashMap<>();

    static {
        mMaps.put(KEY_JUMP_URL, JumpUrlDealer.class);
        mMaps.put(KEY_JUMP_EVALUATE, JumpEvaluateDealer.class);
        mMaps.put(KEY_JUMP_PUBLISH_GOODS, JumpPublishGoodsDealer.class);
        mMaps.put(KEY_JUMP_SEARCH_RESULT, JumpSearchResultDealer.class);
        mMaps.put(KEY_JUMP_CATELIST, JumpCateListDealer.class);
        mMaps.put(KEY_JUMP_ZHIMA, JumpZhimaDealer.class);
    }

    /**
     * Returns null for a null list; otherwise returns a list in button order. Null entries,
     * unmapped jump types and dealers whose creation or init threw are left out, and an empty list
     * comes back when no button qualifies.
     */
    public static List<AbsDialogDealer> getBtnDealers(BaseActivity activity, List<DialogWindowDealVo> btnVos) {
        if (Wormhole.check(-158601746)) {
            Wormhole.hook("697218591cd6164f0af6922e4008b9ac");
        }

        if (btnVos == null) {
            return null;
        }

        List<AbsDialogDealer> dealers = new ArrayList<>();
        for (DialogWindowDealVo vo : btnVos) {
            if (vo == null) {
                continue;
            }

            Class<? extends AbsDialogDealer> cls = mMaps.get(vo.getJumpType());
            if (cls == null) {
                continue;
            }

            try {
                // newInstance needs an accessible no-argument constructor. A failure here or in
                // init is printed, that button is skipped and the loop goes on, so one bad entry
                // doesn't drop the rest.
                AbsDialogDealer dealer = cls.newInstance();
                dealer.init(activity, vo.getJumpParam());
                dealers.add(dealer);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return dealers;
    }

    /**
     * Single-button form of getBtnDealers. It returns null for a null button or an unmapped jump
     * type, and also returns null when newInstance fails.
     */
    public static AbsDialogDealer getSignalBtnDealer(BaseActivity activity, DialogWindowDealVo btnVo) {
        if (Wormhole.check(-874369045)) {
            Wormhole.hook("ee8ca7d135b9127ee86d2d31dbd783a9");
        }

        if (btnVo == null) {
            return null;
        }

        Class<? extends AbsDialogDealer> cls = mMaps.get(btnVo.getJumpType());
        if (cls == null) {
            return null;
        }

        AbsDialogDealer dealer = null;
        try {
            dealer = cls.newInstance();
            dealer.init(activity, btnVo.getJumpParam());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dealer;
    }
}
