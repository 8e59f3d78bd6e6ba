/*
 * Binds each QuickPublishRecommendVo to a row of the quick-publish recommendation list: picture,
 * name, button text, a label image, a price title and a formatted buyback price. onBindItem fills
 * the views through BaseViewHolder and passes the price to getBmPrice, which builds the styled
 * text. Both methods first let a Robust patch on changeQuickRedirect replace them.
 */
package com.ralsavex.publish.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.BaseAdapter;
import com.ralsavex.publish.core.BaseViewHolder;
import com.ralsavex.publish.utils.TextSizeColorSpan;
import com.ralsavex.publish.vo.QuickPublishRecommendVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.util.helper.DeviceHelper;

/**
 * 快捷发布推荐弹窗的列表适配器
 */
public class QuickPublishRecommendAdapter extends BaseAdapter<QuickPublishRecommendVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public QuickPublishRecommendAdapter(Context context, int type) {
        super(context, type);
    }


    @Override
    public void onBindItem(@NonNull BaseViewHolder holder, QuickPublishRecommendVo item, int position) {
        // If an installed patch supports this method, it has already bound the row, so the
        // original body is skipped.
        if(PatchProxy.proxy(new Object[]{holder,item,new Integer(position)}, this, changeQuickRedirect, false, 44140, new Class[]{BaseViewHolder.class,QuickPublishRecommendVo.class,Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        holder.setImageUrl(R.id.img_item_dialog_quick_publish_recommend_pic,item.getModelPic());
        holder.setText(R.id.tv_item_dialog_quick_publish_recommend_name,item.getModelName());
        holder.setText(R.id.tv_item_dialog_quick_publish_recommend_evaluate,item.getButtonDesc());
        // The label image is set directly on the SimpleDraweeView through UIImageUtils, after
        // convertImageUrl rewrites the local model picture URL.
        UIImageUtils.setImageUrl((SimpleDraweeView) holder.getView(R.id.img_item_dialog_quick_publish_recommend_label), UIImageUtils.convertImageUrl(item.getLocalModelPic(),0));
        holder.setText(R.id.tv_item_dialog_quick_publish_recommend_price_title,item.getBmPricePrefix());
        // The price view gets getBmPrice's spanned text, so its sizes come from the spans rather
        // than from the view's own text size.
        holder.setText(R.id.tv_item_dialog_quick_publish_recommend_price, getBmPrice(item.getBmPrice()));

    }

    /**
     * 回购价大于0时显示价格，否则显示 +N% 字样（N 为回购价的相反数）
     */
    public CharSequence getBmPrice(String bmPrice) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{bmPrice}, this, changeQuickRedirect, false, 44141, new Class[]{String.class}, CharSequence.class);
        if(patchResult.isSupported){
            return (CharSequence) patchResult.result;
        }

       // Only the parsed integer picks the branch; the positive branch still formats the original
       // string.
       int price = DeviceHelper.getParseUtil().parseInt(bmPrice);
       if (price > 0) {
           return DeviceHelper.getPriceUtil().getPriceSpanned(bmPrice, 10, 18);
       } else {
           // Non-positive values become a percentage built from three spans. For example, "-15"
           // parses to -15 and yields "+15%", with "+" at 10dp, "15" at 18dp and "%" at 10dp in
           // the main color; "0" yields "+0%".
           SpannableStringBuilder builder = new SpannableStringBuilder();
           SpannableString prefix = new SpannableString("+");
           int prefixEnd = prefix.length();
           //大小为10
           prefix.setSpan(new AbsoluteSizeSpan(10, true), 0, prefixEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
           builder.append(prefix);
           SpannableString appendSpan = new SpannableString(String.valueOf(-price));
           int endSpan = appendSpan.length();
           appendSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, endSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
           builder.append(appendSpan);
           //%
           SpannableString suffix = new SpannableString("%");
           int suffixEnd = suffix.length();
           //大小为10，颜色为主色
           suffix.setSpan(new TextSizeColorSpan(DeviceHelper.getMathUtil().dp2px(10.0F),DeviceHelper.getAppUtil().getColor(R.color.colorMain)), 0, suffixEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
           builder.append(suffix);
           return builder;
       }



    }
}
