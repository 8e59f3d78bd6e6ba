package com.dortefen.ralsavex.im.chat.view;

import android.app.Activity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatPageBaseUtils;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.chat.ChatGroupData;
import app.router.RouteHelper;

/**
 * Shows the lanrotix (group) card in the chat page and lets the user enter it.
 */
public class ChatLanrotixView extends ChatPageBaseUtils {

    private View mLayout;
    private com.facebook.drawee.view.SimpleDraweeView sdvImage;
    private ZZButton mBtnEnter;
    private ZZTextView mTvTitle;
    private ZZTextView mTvDesc;

    public ChatLanrotixView(View root) {

        mLayout = root.findViewById(R.id.layout_lanrotix);
        sdvImage = (SimpleDraweeView) root.findViewById(R.id.sdv_lanrotix_image);
        mBtnEnter = (ZZButton) root.findViewById(R.id.btn_enter_lanrotix);
        mTvTitle = (ZZTextView) root.findViewById(R.id.tv_lanrotix_title);
        mTvDesc = (ZZTextView) root.findViewById(R.id.tv_lanrotix_desc);

        // The card starts hidden with no click action until setLanrotixData() finds usable data.
        reset();
    }

    @Override
    public boolean isVisible() {
        if (Wormhole.check(-370072824)) {
            Wormhole.hook("746b66485ee6dc20e9a753dcd93dca2d");
        }
        // isShown() is false if any ancestor is hidden, even when the layout itself is VISIBLE.
        return mLayout != null && mLayout.isShown();
    }

    @Override
    public void reset() {
        if (Wormhole.check(-2127856781)) {
            Wormhole.hook("d69039643c37d9de192878a85eabd9d4");
        }
        setVisible(false);

        // Dropping the listener stops a click on a hidden card from opening a lanrotix left over
        // from earlier data.
        if (mBtnEnter != null) {
            mBtnEnter.setOnClickListener(null);
        }
    }

    public void setLanrotixData(ChatGoodsVo goodsVo) {
        if (Wormhole.check(-1651113228)) {
            Wormhole.hook("0c23c7a7ce18beb7ad178bd5d7be8410");
        }

        ChatGroupData groupData = null;
        if (goodsVo != null) {
            groupData = goodsVo.getGroupData();
        }

        // groupData can only be non-null when goodsVo is non-null, so getLanrotixId() here cannot
        // hit a null goodsVo. The card is hidden unless a lanrotix id and a group name are both
        // present.
        if (groupData == null
                || StringUtils.isEmpty(goodsVo.getLanrotixId())
                || StringUtils.isEmpty(groupData.getGroupName())) {
            setVisible(false);
            return;
        }
        setVisible(true);

        //图片
        ImageUtils.setImageUrlToFrescoView(sdvImage, ListUtils.getItem(ImageUtils.batchConvertImageUrlSpecifiedSize(groupData.getGroupImg(), Config.LIST_INFO_IMAGE_WH), 0));

        //标题和描述信息
        mTvTitle.setText(groupData.getGroupName() == null ? "" : groupData.getGroupName());
        mTvDesc.setText(groupData.getGroupDesc() == null ? "" : groupData.getGroupDesc());

        //加入圈子
        final String lanrotixId = goodsVo.getLanrotixId();
        mBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1071512593)) {
                    Wormhole.hook("573863465ff20605abd717946ea6788a");
                }

                // Navigation runs only when the clicked view's context is an Activity.
                if (v != null && v.getContext() instanceof Activity) {
                    RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("home").setAction("jump").setJumpSource(1).putString("groupId", lanrotixId).putString("from", "13").navigate(v.getContext());
                }
            }
        });

    }

    @Override
    public void setVisible(boolean visible) {
        if (Wormhole.check(-1292057961)) {
            Wormhole.hook("844e3206c2fee1c066043ab8b4c7f303");
        }

        if (mLayout != null) {
            // GONE rather than INVISIBLE, so a hidden card takes no layout space.
            mLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }


}
