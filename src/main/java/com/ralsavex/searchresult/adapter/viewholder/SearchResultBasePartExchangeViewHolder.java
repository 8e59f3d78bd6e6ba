/*
 * Abstract holder for a part-exchange card with a two-sided goods area, a service area and a
 * button area. The constructor looks up each child view once and exposes it as a public field for
 * subclasses. onBind takes the card vo out of SearchResultVo and passes it to the subclass's
 * onBindView only when it exists. setTextViewTextInvisible lets subclasses fill a text view while
 * keeping its layout space when the text is empty.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchPartExchangeVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * B端C端统一回收卡片ViewHolder抽象类
 **/
public abstract class SearchResultBasePartExchangeViewHolder extends AbsSearchResultBaseViewHolder {

    /* 卡片商品区域 */
    public final ZZSimpleDraweeView mSdvPartLeft;
    public final ZZTextView mTvPartLeftDesc;
    public final ZZTextView mTvPartLeft;
    public final ZZSimpleDraweeView mSdvPartRight;
    public final ZZTextView mTvPartRightDesc;
    public final ZZTextView mTvPartRight;

    /* 卡片服务区域 */
    public final ZZSimpleDraweeView mSdvService;
    public final ZZTextView mTvService;
    public final ZZTextView mTvSubTitle;
    public final ZZTextView mTvSubDesc;

    /* 卡片按钮区域 */
    public final ConstraintLayout mClBtn;
    public final ZZTextView mTvBtn;

    public SearchResultBasePartExchangeViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        /* 卡片商品区域 */
        mSdvPartLeft = itemView.findViewById(R.id.drk);
        mTvPartLeftDesc = itemView.findViewById(R.id.f96);
        mTvPartLeft = itemView.findViewById(R.id.f95);
        mSdvPartRight = itemView.findViewById(R.id.drl);
        mTvPartRightDesc = itemView.findViewById(R.id.f98);
        mTvPartRight = itemView.findViewById(R.id.f97);

        /* 卡片服务区域 */
        mSdvService = itemView.findViewById(R.id.dtc);
        mTvService = itemView.findViewById(R.id.fhe);
        mTvSubTitle = itemView.findViewById(R.id.fiw);
        mTvSubDesc = itemView.findViewById(R.id.fiv);

        /* 卡片按钮区域 */
        mClBtn = itemView.findViewById(R.id.yo);
        mTvBtn = itemView.findViewById(R.id.eq0);
    }

    @Override
    public void onBind(int position, Object data) {
        // Input that is not a SearchResultVo, or a vo without a card, returns with no view
        // touched. As a result onBindView never receives null, and the holder keeps its previous
        // content.
        if (!(data instanceof SearchResultVo)) {
            return;
        }
        SearchPartExchangeVo c2bCard = ((SearchResultVo) data).getC2bCard();
        if (c2bCard == null) {
            return;
        }
        onBindView(c2bCard);
    }

    /**
     * 绑定数据
     *
     * @param c2bDataVo c2b数据实体类
     */
    public abstract void onBindView(@NonNull SearchPartExchangeVo c2bDataVo);

    /**
     * 尝试设置TextView的文本并更改可见性
     * @param view 要被更改文本及可见性的View
     * @param text 要被更改的文本
     *
     * @return true：文本不为空或view可见， false：文本为空或View不可见
     */
    public boolean setTextViewTextInvisible(TextView view, CharSequence text){
        // Empty text makes the view INVISIBLE rather than GONE, so it keeps its space and its old
        // text. The boolean tells the caller whether text was set; an empty subtitle, for example,
        // returns false.
        if(UtilExport.STRING.isEmpty(text)){
            view.setVisibility(View.INVISIBLE);
            return false;
        }else{
            view.setVisibility(View.VISIBLE);
            view.setText(text);
            return true;
        }
    }

}
