/*
 * Binds one guide entry per list row: the nickname, a description built from the entry's identity
 * and desc, the portrait image, and a selected or unselected check icon chosen from the entry's
 * isSelected flag. The generic bind casts each item and hands it to the typed bind. Both bind
 * methods first give the patch proxy a chance to take over the call.
 */
package com.ralsavex.module.community.business.home.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.vo.CyGamePlayerGuideVo;
import com.ralsavex.module.community.common.base.BaseAdapter;
import com.ralsavex.module.community.common.base.BaseViewHolder;

import app.util.text.StringUtils2;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.ViewIds;

public class GamePlayerGuideAdapter extends BaseAdapter {

    /**
     * Patch hook checked at the start of each bind; when the proxy reports the call as handled,
     * the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public GamePlayerGuideAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    public void bind(@NonNull BaseViewHolder holder, Object entityDataItem, int position) {
        if (PatchProxy.proxy(new Object[]{holder, entityDataItem, new Integer(position)}, this, changeQuickRedirect, false, 53470, new Class[]{BaseViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every item in this adapter must be a SeniorInfoBean; any other type fails this cast.
        bind(holder, (CyGamePlayerGuideVo.SeniorInfoBean) entityDataItem, position);
    }

    public void bind(@NonNull BaseViewHolder viewHolder, final CyGamePlayerGuideVo.SeniorInfoBean dataItem, final int dataPosition) {
        if (PatchProxy.proxy(new Object[]{viewHolder, dataItem, new Integer(dataPosition)}, this, changeQuickRedirect, false, 53469, new Class[]{BaseViewHolder.class, CyGamePlayerGuideVo.SeniorInfoBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        viewHolder.setText(ViewIds.tv_cy_dialog_item_game_player_guide_player, dataItem.getNickname());
        String desc = dataItem.getDesc();
        String identity = dataItem.getIdentity();
        // Four cases. When both are present, identity, a two-space string and desc are passed to
        // concatThreeStrings. When only desc is present, desc is kept as is. When only identity is
        // present, identity is used. When neither is present, an empty string is shown, so a
        // recycled row never keeps the previous row's text.
        if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(identity)) {
            desc = StringUtils2.concatThreeStrings(identity, "  ", desc);
        } else if (!TextUtils.isEmpty(desc) && TextUtils.isEmpty(identity)) {
            // desc 保持不变
        } else if (TextUtils.isEmpty(desc) && !TextUtils.isEmpty(identity)) {
            desc = identity;
        } else {
            desc = "";
        }
        viewHolder.setText(ViewIds.tv_cy_dialog_item_game_player_guide_player_desc, desc);
        viewHolder.setImage(ViewIds.img_cy_dialog_item_game_player_guide_header, dataItem.getPortrait());
        if (dataItem.isSelected()) {
            viewHolder.setImageResource(ViewIds.img_cy_dialog_item_game_player_guide_select, DrawableIds.cy_icon_choose_selected);
        } else {
            viewHolder.setImageResource(ViewIds.img_cy_dialog_item_game_player_guide_select, DrawableIds.cy_icon_choose_not_select);
        }
    }
}
