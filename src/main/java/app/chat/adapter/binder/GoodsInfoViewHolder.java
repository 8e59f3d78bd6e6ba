/*
 * Fills a goods-info chat row with a product title, an optional grade and a formatted price.
 * initViews looks up the card views once, makes the adapter the card's click listener and sets the
 * card width from getMaxWidth. bindMessage then casts the message and fills those views for each
 * position. initViews must run before any bind, because binding writes through the view fields it
 * assigns.
 */
package app.chat.adapter.binder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGoodsInfo;

import app.activity.tracker.ViewIds;
import app.im.chat.support.TextValidator;
import app.ui.text.AppFonts;
import app.util.impl.UtilRegistry;

/**
 * View holder for goods-info messages; its view fields stay null until initViews is called.
 */
public class GoodsInfoViewHolder extends BaseChatHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public View goodsInfoView;
    public TextView goodsTitleView;
    public TextView priceView;
    public TextView gradeView;

    /**
     * Font for the price text; it is reapplied on every bind, not only once in initViews.
     */
    public Typeface priceTypeface = AppFonts.akrobatExtraBoldFont;


    public GoodsInfoViewHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(ChatMsgBase msgBase, int position) {
        if (PatchProxy.proxy(new Object[]{msgBase, position}, this, changeQuickRedirect, false, 58100, new Class[]{ChatMsgBase.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the adapter only routes ChatMsgGoodsInfo messages to this holder type;
        // any other message type throws ClassCastException.
        ChatMsgGoodsInfo goodsInfo = (ChatMsgGoodsInfo) msgBase;
        bindGoodsInfoData(goodsInfo, position);
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58097, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each lookup is done once per inflated row, and the found views are reused on every later
        // bind.
        goodsInfoView = convertView.findViewById(ViewIds.layout_goods_info);
        goodsTitleView = convertView.findViewById(ViewIds.tv_goods_title);
        priceView = convertView.findViewById(ViewIds.tv_goods_price);
        gradeView = convertView.findViewById(ViewIds.tv_goods_grade);
        // The adapter handles card clicks and gets the tapped view, whose tag holds the row
        // position set in bindGoodsInfoData.
        goodsInfoView.setOnClickListener(adapter);
        initGoodsInfoMaxWidth();
    }

    private void bindGoodsInfoData(ChatMsgGoodsInfo goodsInfo, int position) {
        if (PatchProxy.proxy(new Object[]{goodsInfo, new Integer(position)}, this, changeQuickRedirect, false, 58099, new Class[]{ChatMsgGoodsInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The grade is shown only when a hunter object exists and its grade text is non-empty;
        // otherwise it is set to GONE so it takes no space.
        if (goodsInfo.getHunter() != null && !UtilRegistry.getStringUtil().isEmpty(goodsInfo.getHunter().grade)) {
            gradeView.setVisibility(View.VISIBLE);
            gradeView.setText(goodsInfo.getHunter().grade);
        } else {
            gradeView.setVisibility(View.GONE);
        }

        goodsTitleView.setText(goodsInfo.getGoodsTitle());
        priceView.setVisibility(View.VISIBLE);
        priceView.setTypeface(priceTypeface);
        // Price sources are tried in order: goodsPrice_f, unless it is blank or the literal text
        // "null"; then goodsPrice; otherwise the price view is made INVISIBLE, so it keeps its
        // space in the layout.
        if (!TextValidator.isBlank(goodsInfo.getGoodsPrice_f()) && !"null".equals(goodsInfo.getGoodsPrice_f())) {
            priceView.setText(UtilRegistry.getPriceUtil().getPriceByFen(goodsInfo.getGoodsPrice_f(), 14, 17));
        } else if (!TextValidator.isBlank(goodsInfo.getGoodsPrice())) {
            priceView.setText(UtilRegistry.getPriceUtil().getPriceSpanned(goodsInfo.getGoodsPrice(), 14, 17));
        } else {
            priceView.setVisibility(View.INVISIBLE);
        }
        // The tag is rewritten on every bind because recycled rows move to new positions.
        goodsInfoView.setTag(position);
    }

    /**
     * 初始化宝贝layout 最大宽度
     */
    private void initGoodsInfoMaxWidth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58098, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The width is changed only when the card, its layout params and a positive maximum all
        // exist; otherwise the width from the layout file stays.
        if (goodsInfoView != null) {
            Context context = goodsInfoView.getContext();
            int maxWidth = getMaxWidth(context);
            if (maxWidth > 0 && goodsInfoView.getLayoutParams() != null) {
                //设置最大宽度
                goodsInfoView.getLayoutParams().width = maxWidth;
            }
        }
    }
}
