/*
 * Renders a shared-goods card in a chat: title, price, image, and either a freight line or an
 * action button taken from the message's ComBtn. initViews stores the root view, finds the
 * children, sends card taps to the adapter, wires the button (when the layout has one) to report
 * its tap to the adapter, and sets the card width. bindMessage casts to ChatMsgGoodsInfo, and
 * setGoodsContent fills the views and switches the card between the max-width freight layout and a
 * fixed 231 dp button layout. refreshLayoutWidth is shared by both steps and restores the max
 * width.
 */
package app.chat.adapter.binder;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGoodsInfo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ViewIds;
import app.im.chat.support.TextValidator;
import app.ui.text.AppFonts;
import app.util.impl.UtilRegistry;

public class GoodsShareHolder extends BaseChatHolder {
    
    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public View goodsInfoLayout;
    public TextView titleText;
    public TextView priceText;
    public TextView freightText;
    public SimpleDraweeView goodsImage;
    /**
     * Can be null when the inflated layout has no button view; every use checks for that first.
     */
    public ZZButton comButton;

    public GoodsShareHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(final ChatMsgBase msgBase, int position) {
        if (PatchProxy.proxy(new Object[]{msgBase, Integer.valueOf(position)}, this, changeQuickRedirect, false, 58095, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgGoodsInfo chatMsgGoodsInfo = (ChatMsgGoodsInfo) msgBase;
        setGoodsContent(chatMsgGoodsInfo, position);
    }

    private void setGoodsContent(ChatMsgGoodsInfo chatMsgGoodsInfo, int position) {
        if (PatchProxy.proxy(new Object[]{chatMsgGoodsInfo, Integer.valueOf(position)}, this, changeQuickRedirect, false, 58094, new Class[]{ChatMsgGoodsInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        titleText.setText(chatMsgGoodsInfo.getGoodsTitle());
        // Made visible first, so a row reused from an item whose price was hidden shows its price
        // again.
        priceText.setVisibility(View.VISIBLE);
        priceText.setTypeface(AppFonts.akrobatExtraBoldFont);
        // price_f is preferred and formatted by getPriceByFenIgnoreInt. When it is blank or the
        // text "null", the plain price goes through getPriceSpanned with sizes 12 and 16, and if
        // that is also blank the view turns INVISIBLE so it keeps its space.
        if (TextValidator.isBlank(chatMsgGoodsInfo.getGoodsPrice_f()) || "null".equals(chatMsgGoodsInfo.getGoodsPrice_f())) {
            if (!TextValidator.isBlank(chatMsgGoodsInfo.getGoodsPrice())) {
                priceText.setText(UtilRegistry.getPriceUtil().getPriceSpanned(chatMsgGoodsInfo.getGoodsPrice(), 12, 16));
            } else {
                priceText.setVisibility(View.INVISIBLE);
            }
        } else {
            priceText.setText(UtilRegistry.getPriceUtil().getPriceByFenIgnoreInt(chatMsgGoodsInfo.getGoodsPrice_f()));
        }
        UIImageUtils.loadImageNoAutoPlay(goodsImage, UIImageUtils.getImageUrl(chatMsgGoodsInfo.getGoodsPic(), UtilRegistry.getMathUtil().dp2px(64.0F)));
        final ChatGoodsShareParams.ComBtn comBtn = chatMsgGoodsInfo.getComBtn();
        // Freight branch: refreshLayoutWidth is needed here because an earlier bind on this
        // recycled row may have set the 231 dp width.
        if (comBtn == null || this.comButton == null) {
            // 运费逻辑
            refreshLayoutWidth();
            if (!UtilExport.STRING.isEmpty(chatMsgGoodsInfo.getFreight())) {
                freightText.setVisibility(View.VISIBLE);
                freightText.setText(chatMsgGoodsInfo.getFreight());
            } else {
                freightText.setVisibility(View.GONE);
            }
            if (this.comButton != null) {
                this.comButton.setVisibility(View.GONE);
            }
        } else {
            this.comButton.setVisibility(View.VISIBLE);
            freightText.setVisibility(View.GONE);
            if (goodsInfoLayout.getLayoutParams() != null) {
                // This fixed width stays until a later bind goes through the freight branch and
                // calls refreshLayoutWidth.
                goodsInfoLayout.getLayoutParams().width = UtilRegistry.getMathUtil().dp2px(231.0F);
            }
            String text = comBtn.text;
            final String jumpUrl = comBtn.jumpUrl;
            // Text and tag are replaced only when non-empty; otherwise the button keeps what it
            // already had.
            if (!UtilRegistry.getStringUtil().isEmpty(text, false)) {
                this.comButton.setText(text);
            }
            if (!UtilRegistry.getStringUtil().isEmpty(jumpUrl, false)) {
                this.comButton.setTag(jumpUrl);
            }
        }
        // Only received messages log the show event, and at most once per message object:
        // showStatus is set to 1 first, so later rebinds skip this block.
        if (chatMsgGoodsInfo.isReceived() && 1 != chatMsgGoodsInfo.getShowStatus()) {
            chatMsgGoodsInfo.setShowStatus(1);
            if (this.comButton != null && this.comButton.getVisibility() == View.VISIBLE) {
                NetworkLogUtil.logEventWithState("PAGECHAT", "chatShareGoodsComBtnShow");
            }
        }
        // The card's tag is the bound position, and taps on the card go to the adapter registered
        // in initViews.
        goodsInfoLayout.setTag(position);
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58092, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        rootView = convertView;
        goodsInfoLayout = convertView.findViewById(ViewIds.layout_goods_info);
        titleText = convertView.findViewById(ViewIds.tv_goods_title);
        priceText = convertView.findViewById(ViewIds.tv_goods_price);
        freightText = convertView.findViewById(ViewIds.tv_freight);
        goodsImage = convertView.findViewById(ViewIds.sdv_goods_image);
        comButton = convertView.findViewById(ViewIds.btn_call_phone);
        // The adapter itself handles taps on the card, separately from the button listener below.
        goodsInfoLayout.setOnClickListener(adapter);
        if (this.comButton != null) {
            this.comButton.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58096, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick autoTrackClick = AutoTrackClick.INSTANCE;
                    autoTrackClick.autoTrackOnClick(view);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatShareGoodsComBtnClick");
                    // The tag passed on is the jumpUrl set in setGoodsContent, or null if no
                    // non-empty URL was ever set on this button.
                    GoodsShareHolder.this.adapter.notifyItemClick(view, 39, 0, view.getTag());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        // Sets the initial width; binds in the button branch may later override it.
        refreshLayoutWidth();
    }

    /**
     * Sets the card to the holder's max width. It does nothing before initViews has stored
     * rootView and goodsInfoLayout, when getMaxWidth is zero or less, or when the card has no
     * layout params.
     */
    public final void refreshLayoutWidth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58093, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.rootView == null || this.goodsInfoLayout == null) {
            return;
        }
        int maxWidth = getMaxWidth(this.rootView.getContext());
        if (maxWidth > 0 && goodsInfoLayout.getLayoutParams() != null) {
            goodsInfoLayout.getLayoutParams().width = maxWidth;
        }
    }
}
