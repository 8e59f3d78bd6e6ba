/*
 * Shows a card for an item attached to a short video, with a close button and a button that opens
 * a link. initView looks up the views and sends clicks on the close button, the jump button and
 * the content view to this dialog's own onClick. initData fills the views from the dialog params,
 * but only when the payload is an SVDetailAttachInfoVo, and it shows just the first entry of the
 * item list. initData writes into the view fields that initView sets, so initView has to run
 * first. The shown entry's infoId is kept in mInfoId so that the jump click can log it.
 */
package com.ralsavex.shortvideo.dialog;

import android.view.View;

import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.video.init.ShortVideoConfig;
import app.common.base.pager.EventTracker;
import com.ralsavex.shortvideo.vo.SVDetailAttachInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class AttachGoodDialog extends BaseDialog implements View.OnClickListener {

    private ZZTextView cardTitleView;

    private ZZSimpleDraweeView picView;
    private ZZTextView titleView;
    private ZZTextView locationView;
    private ZZTextView priceView;
    private ZZTextView statusView;

    /**
     * The jump target is not stored in a field; it lives in this view's tag, which initData sets
     * and onClick reads back.
     */
    private ZZTextView jumpDetailView;

    /**
     * Holds the id of the displayed item for the click log. It stays null when the list has no
     * first entry.
     */
    private String mInfoId;

    @Override
    protected void initView(BaseDialog dialog, View contentView) {
        contentView.findViewById(ShortVideoResources.IdRes.close).setOnClickListener(this);
        // Taps on the card's background reach onClick but match neither id, so they are absorbed
        // and do nothing.
        contentView.setOnClickListener(this);
        cardTitleView = contentView.findViewById(ShortVideoResources.IdRes.cart_title);

        picView = contentView.findViewById(ShortVideoResources.IdRes.pic);
        titleView = contentView.findViewById(ShortVideoResources.IdRes.title);
        locationView = contentView.findViewById(ShortVideoResources.IdRes.location);
        priceView = contentView.findViewById(ShortVideoResources.IdRes.price);
        statusView = contentView.findViewById(ShortVideoResources.IdRes.status);

        jumpDetailView = contentView.findViewById(ShortVideoResources.IdRes.jump_detail);
        jumpDetailView.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return ShortVideoResources.LayoutRes.dialog_attach_good_with_detail;
    }

    @Override
    protected void initData() {
        // The instanceof test also rejects a null payload. With missing params or a payload of
        // another type, the views keep their layout defaults.
        if (getParams() != null && getParams().getDataResource() instanceof SVDetailAttachInfoVo) {
            SVDetailAttachInfoVo data = (SVDetailAttachInfoVo) getParams().getDataResource();
            cardTitleView.setText(data.cardTitle);

            jumpDetailView.setText(data.buttonTitle);
            // A null URL leaves the tag null, and then the instanceof String check in onClick
            // skips both the navigation and the log.
            jumpDetailView.setTag(data.buttonJumpUrl);

            List<SVDetailAttachInfoVo.GoodInfo> detaiInfos = data.infos;
            // Only the entry at index 0 is displayed. The null check below covers the case where
            // no first element comes back.
            SVDetailAttachInfoVo.GoodInfo detailInfo = ServiceRegistry.getCollectionUtils().getAt(detaiInfos, 0);
            if (detailInfo != null) {
                mInfoId = detailInfo.infoId;
                // The picture URL is processed with the configured medium size before loading,
                // rather than being loaded as given.
                picView.setImageURI(ImageLoader.processUrl(detailInfo.picUrl, ShortVideoConfig.mediumSize));
                titleView.setText(detailInfo.title);
                locationView.setText(detailInfo.location);
                priceView.setText(ServiceRegistry.getTextFormatter().formatPrice(detailInfo.price_f, 10, 16));
                statusView.setText(detailInfo.activeStatusMsg);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ShortVideoResources.IdRes.close) {
            closeDialog();
        } else if (view.getId() == ShortVideoResources.IdRes.jump_detail && view.getTag() instanceof String) {
            RouterBuilder.fromUrl((String) view.getTag()).navigate(getContext());
            // 点击跳转详情按钮时打日志
            EventTracker.track("attachGoodInfoWithDetailDialog", "jumpDetailBtnClick", "infoId", mInfoId);
        }
    }
}
