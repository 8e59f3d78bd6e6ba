/*
 * Drives one RecyclerView section with a user's trade evaluations: a single header with buy and
 * sell counts and scores, one row per evaluation, and an optional footer button. setData and
 * updateData store an HpUserTradeVo and the evaluation list taken from it. getItemCount and
 * getItemViewType work out the rows from the size of that list and from whether the consult jump
 * URL is non-blank. onCreateTradeViewHolder copies the adapter's callback into each holder, and
 * the holders' shared onClick routes taps to CallBack by view id. The header is rebound only after
 * needUpdateHeaderView(true), and flags that are never cleared make most show traces report once
 * per adapter instance.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.StarBarView;
import com.dortefen.ralsavex.vo.homepage.HpUserTradeVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import i.n0.d.a2.homepage.CreditScore;
import app.data.model.EvaluateInfo;
import app.main.core.util.LegoUtils;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import app.image.NormalLabelController;
import app.image.PhotoLabelController;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 首页用户-交易评价 adapter
 */
@NBSInstrumented
public class HpUserTradeAdapter extends ChildAdapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateTradeViewHolder; any
     * other value gets a placeholder holder built on an empty View.
     */
    private static final int ITEM_TYPE_HEADER = 2;
    private static final int ITEM_TYPE_ITEM = 3;
    private static final int ITEM_TYPE_FOOTER = 4;

    /**
     * 是否需要隐藏卡片
     */
    private boolean mHideAll = false;

    /**
     * 是否需要更新头部视图
     */
    private boolean mNeedUpdateHeaderView = false;

    /**
     * Last value passed to setData, possibly null; when null, the header bind returns early and no
     * footer row is counted.
     */
    private HpUserTradeVo mUserTradeVo;
    /**
     * Evaluation list taken from mUserTradeVo; its size is the number of item rows, and a null or
     * empty list gives zero rows.
     */
    private List<EvaluateInfo> mEveluateInfos;


    /**
     * Copied into each holder when it is created, so a later setCallBack call does not reach
     * holders that already exist.
     */
    private CallBack mCallBack;


    /**
     * One-shot flags for show traces; each is set on first report and never cleared here, so binds
     * after updateData do not report again.
     */
    private boolean mIsAllTradeReported;
    private boolean mIsQuestionMarkShowReported;
    private boolean mIsHaveEvaluateContentShow;

    /**
     * Pixel sizes computed once per adapter for the score label text views built in
     * onBindItemViewHolder: 8dp side padding, 18dp height and 12dp right margin.
     */
    private final int DP_12 = UtilRegistry.getMathUtil().dp2px(12.0f);
    private final int DP_8 = UtilRegistry.getMathUtil().dp2px(8.0f);
    private final int DP_18 = UtilRegistry.getMathUtil().dp2px(18.0f);

    /**
     * Base holder for all row kinds; subclasses register the holder as click listener on chosen
     * views, and onClick dispatches on the clicked view's id.
     */
    @NBSInstrumented
    public static class HpUserTradeViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener{

        private CallBack mCallBack;

        public HpUserTradeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            // The enter call is paired with onClickEventExit on both exit paths, including the
            // early return when no callback is set.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (mCallBack == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (v.getId()) {
                case R.id.dv:
                    // Cases that pass a position read the row tag, which onBindItemViewHolder sets
                    // to the evaluation index, that is the adapter position minus 1.
                    mCallBack.onItemClick((int) itemView.getTag());
                    LegoUtils.sendPageTrace("PAGEHOMEPAGE", "tradeEvaluateClickPV");
                    break;
                case R.id.e9:
                // These ids are the name, avatar and nickname label views registered in
                // ItemViewHolder, so a tap on any of them reports an avatar click with that row's
                // index.
                case R.id.dw:
                case R.id.e6:
                    mCallBack.onAvatarClick((int) itemView.getTag());
                    break;
                // The "all evaluations" button and the score question mark, both registered in
                // HeaderViewHolder; neither passes a position.
                case R.id.eji:
                    mCallBack.onAllEveluateClick();
                    LegoUtils.sendPageTrace("PAGEHOMEPAGE", "allTradeClickPV");
                    break;
                case R.id.ejo:
                    mCallBack.onQuesIconClick();
                    LegoUtils.sendPageTrace("PAGEHOMEPAGE", "tradeQuestionMarkClickPV");
                    break;
                // The consult view registered in FooterViewHolder.
                case R.id.p1:
                    mCallBack.onConsultTradePicClick();
                    LegoUtils.sendPageTrace("PAGEHOMEPAGE", "homepageTrandEvaluateMorePv");
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * 设置回调
         * @param callBack
         */
        public void setCallBack(CallBack callBack) {
            // Called from onCreateTradeViewHolder; if the value is null, clicks run only the
            // tracking calls and return.
            mCallBack = callBack;
        }
    }


    /**
     * Header row: buy and sell counts, overall star score, and the description and attitude
     * sub-scores with colored level badges.
     */
    public static class HeaderViewHolder extends HpUserTradeViewHolder {
        private ZZLinearLayout mContainer;
        private ZZTextView mTvTitle;
        private ZZTextView mBtnAllEveluate;
        private ZZTextView mTvNone;//未上架/发布任何商品

        //购买卖出商品数量
        private ZZTextView mTvBuyCount;
        private ZZTextView mTvSaleCount;

        //平均评分
        private View mAvgContainer;
        private View mAvgNoneContainer;//未收到评价
        private StarBarView mOverallEvaluation;//用户综合评分
        private ZZTextView mTvAvgScore;//综合评分
        private ZZImageView mBtnAvgScoreInfo;//评分问号

        //商品描述
        private ZZTextView mTvGoodsDescScore;//商品描述评分
        private ZZTextView mTvGoodsDescLevel;//商品描述等级

        //服务态度
        private ZZTextView mTvAttitudeScore;//服务态度评分
        private ZZTextView mTvAttitudeLevel;//服务态度等级

        /**
         * Shape reused for every badge background this holder paints; all four corners get a 2dp
         * radius, e.g. 6px at density 3.0.
         */
        private RoundRectShape mRoundRectShape;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            mContainer = (ZZLinearLayout) itemView.findViewById(R.id.ejj);
            mTvTitle = (ZZTextView) itemView.findViewById(R.id.ek0);
            mBtnAllEveluate = (ZZTextView) itemView.findViewById(R.id.eji);
            mTvNone = (ZZTextView) itemView.findViewById(R.id.ejz);

            //购买卖出商品数量
            mTvBuyCount = (ZZTextView) itemView.findViewById(R.id.ejt);
            mTvSaleCount = (ZZTextView) itemView.findViewById(R.id.ejy);

            //平均评分
            mAvgContainer = itemView.findViewById(R.id.ejn);
            mAvgNoneContainer = itemView.findViewById(R.id.ejr);//未收到评价
            mOverallEvaluation = (StarBarView) itemView.findViewById(R.id.ejp);//用户综合评分
            mTvAvgScore = (ZZTextView) itemView.findViewById(R.id.ejq);//综合评分
            mBtnAvgScoreInfo = (ZZImageView) itemView.findViewById(R.id.ejo);//评分问号

            //商品描述
            mTvGoodsDescScore = (ZZTextView) itemView.findViewById(R.id.ejw);//商品描述评分
            mTvGoodsDescLevel = (ZZTextView) itemView.findViewById(R.id.ejv);//商品描述等级

            //服务态度
            mTvAttitudeScore = (ZZTextView) itemView.findViewById(R.id.ejm);//服务态度评分
            mTvAttitudeLevel = (ZZTextView) itemView.findViewById(R.id.ejl);//服务态度等级

            mBtnAllEveluate.setOnClickListener(this);
            mBtnAvgScoreInfo.setOnClickListener(this);

            // The field is per instance, so it is always null at this point and each header holder
            // builds its own shape.
            if (mRoundRectShape == null) {
                final float density = itemView.getResources().getDisplayMetrics().density;
                final float radius = 2 * density;//2dp
                mRoundRectShape = new RoundRectShape(
                        new float[]{radius, radius, radius, radius, radius, radius, radius, radius},
                        null, null);
            }
        }

        /**
         * Paints a rounded badge in the given color string; Color.parseColor throws on a string it
         * cannot parse, and the catch then falls back to a fixed color resource.
         */
        private void setLevelBackground(TextView textView, String bgColor){
            try {
                ShapeDrawable shapeDrawable = new ShapeDrawable(mRoundRectShape);
                shapeDrawable.getPaint().setColor(Color.parseColor(bgColor));
                textView.setBackground(shapeDrawable);
            }catch (Exception e){
                textView.setBackgroundResource(R.color.abu);
            }
        }
    }

    /**
     * One evaluation row: avatar and name with labels, state text, score label chips, content,
     * identifier and date line, up to four media thumbnails and a divider.
     */
    public static class ItemViewHolder extends HpUserTradeViewHolder {

        //flex布局
        private ZZLinearLayout mFlScoreLabelsContainer;
        private FlexboxLayout mFlScoreLabels;

        private ZZLabelWithPhotoLayout mSdvAvatar;

        private ZZTextView mTvName;
        private ZZLabelsNormalLayout mUserLabels;
        private ZZTextView mTvLevel;
        private ZZTextView mTvRelation;
        private ZZTextView mTvContent;


        private ZZLinearLayout mImageContainer;

        //评价图片
        private ZZSimpleDraweeView mSdvImage1;
        private ZZImageView mIvVideoMark;

        private ZZSimpleDraweeView mSdvImage2;
        private ZZSimpleDraweeView mSdvImage3;
        private ZZSimpleDraweeView mSdvImage4;
        private ZZRelativeLayout mImageContainer4;
        private ZZTextView mTvImageCount;

        private View mItemLine;

        /**
         * Side length in pixels of every thumbnail, computed in the constructor from screen width
         * and density.
         */
        private int mEveluateImageWidth;
        private int dp8;

        public ItemViewHolder(View itemView) {
            super(itemView);

            //flex布局
            mFlScoreLabelsContainer = (ZZLinearLayout) itemView.findViewById(R.id.ap_);
            mFlScoreLabels = (FlexboxLayout) itemView.findViewById(R.id.ap9);

            mSdvAvatar = (ZZLabelWithPhotoLayout) itemView.findViewById(R.id.dw);

            mTvName = (ZZTextView) itemView.findViewById(R.id.e9);
            mUserLabels = itemView.findViewById(R.id.e6);
            mTvLevel = (ZZTextView) itemView.findViewById(R.id.e7);

            mTvRelation = (ZZTextView) itemView.findViewById(R.id.e_);
            mTvContent = (ZZTextView) itemView.findViewById(R.id.dx);

            mImageContainer = (ZZLinearLayout) itemView.findViewById(R.id.e3);

            mSdvImage1 = (ZZSimpleDraweeView) itemView.findViewById(R.id.dy);
            mIvVideoMark = itemView.findViewById(R.id.btp);

            mSdvImage2 = (ZZSimpleDraweeView) itemView.findViewById(R.id.dz);
            mSdvImage3 = (ZZSimpleDraweeView) itemView.findViewById(R.id.e0);

            mSdvImage4 = (ZZSimpleDraweeView) itemView.findViewById(R.id.e1);
            mImageContainer4 = (ZZRelativeLayout) itemView.findViewById(R.id.e2);
            mTvImageCount = (ZZTextView) itemView.findViewById(R.id.e4);

            mItemLine = itemView.findViewById(R.id.e8);

            itemView.setOnClickListener(this);
            mSdvAvatar.setOnClickListener(this);
            mTvName.setOnClickListener(this);
            mUserLabels.setOnClickListener(this);

            // Instance fields start at zero, so this block runs for each new holder.
            if (mEveluateImageWidth == 0) {
                DisplayMetrics dm = itemView.getResources().getDisplayMetrics();
                int displayWidth = dm.widthPixels;
                float density = dm.density;
                // 评价图片边长由屏幕宽度和密度算出
                mEveluateImageWidth = (int) StringUtils2.affineFloatSub(density, 106, displayWidth, 4);
                dp8 = (int) (8 * density);
            }

            // Thumbnails 1 and 4 get RelativeLayout params, while 2 and 3 get LinearLayout params
            // with an 8dp left margin, so the param type differs per thumbnail.
            mSdvImage1.setLayoutParams(new RelativeLayout.LayoutParams(mEveluateImageWidth, mEveluateImageWidth));

            // One params object is shared by thumbnails 2 and 3.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mEveluateImageWidth, mEveluateImageWidth);
            params.leftMargin = dp8;
            mSdvImage2.setLayoutParams(params);
            mSdvImage3.setLayoutParams(params);


            mSdvImage4.setLayoutParams(new RelativeLayout.LayoutParams(mEveluateImageWidth, mEveluateImageWidth));
        }
    }
    /**
     * Footer row holding only the consult view; onBindFooterViewHolder sets its visibility.
     */
    public static class FooterViewHolder extends HpUserTradeViewHolder{

        private ZZTextView sdvConsultTrade;
        public FooterViewHolder(View itemView) {
            super(itemView);
            sdvConsultTrade = itemView.findViewById(R.id.p1);
            sdvConsultTrade.setOnClickListener(this);
        }
    }

    /**
     * 交易评价回调
     */
    public interface CallBack {

        /**
         * 点击头像
         * @param position
         */
        void onAvatarClick(int position);

        /**
         * Like onAvatarClick, it receives the evaluation index from the row tag, not the adapter
         * position.
         */
        void onItemClick(int position);

        void onAllEveluateClick();

        void onQuesIconClick();

        void onConsultTradePicClick();
    }

    /**
     * 设置回调
     * @param callBack
     */
    public void setCallBack(CallBack callBack){
        // Takes effect only for holders created afterwards, since onCreateTradeViewHolder copies
        // the current value into each holder.
        mCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        // Hiding gives zero rows, header included; hideAll does not notify, so the caller must
        // refresh the list for it to show.
        if(mHideAll){
            return 0;
        }
        // Example: three evaluations and a non-blank consult URL give 1 + 3 + 1 = 5 rows.
        return getHeaderCount() + getItemerCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and positions 1 to n are the n evaluations; any later position
        // is the footer, which exists only when getFooterCount counted it.
        if (0 == position) {
            return ITEM_TYPE_HEADER;
        } else if (position > 0 && position <= getItemerCount()) {
            return ITEM_TYPE_ITEM;
        } else {
            return ITEM_TYPE_FOOTER;
        }
    }

    /**
     * 头部数量固定为 1
     */
    private int getHeaderCount() {
        return 1;
    }

    private int getItemerCount() {
        if(!ListUtils.isEmpty(mEveluateInfos)){
            return mEveluateInfos.size();
        }
        return 0;
    }

    /**
     * A footer row exists only when the consult jump URL is non-blank; setData and
     * onBindFooterViewHolder repeat the same test.
     */
    private int getFooterCount(){
        if(mUserTradeVo!= null && TextSpanUtils.notBlank(mUserTradeVo.getConsultTradeButtonJumpUrl())){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * set data
     * @param userTradeVo
     */
    public void setData(HpUserTradeVo userTradeVo) {
        // Does not notify the RecyclerView; updateData adds notifyDataSetChanged.
        mUserTradeVo = userTradeVo;
        mEveluateInfos = mUserTradeVo != null ? mUserTradeVo.getEveluateInfos() : null;
        // This trace is sent on every call with a non-blank URL, unlike the once-only flags used
        // in binding.
        if(mUserTradeVo!= null && TextSpanUtils.notBlank(mUserTradeVo.getConsultTradeButtonJumpUrl())){
            LegoUtils.sendPageTrace("PAGEHOMEPAGE", "homepageTrandEvaluateMoreShowPv");
        }
    }

    /**
     * update data
     * @param userTradeVo
     */
    public void updateData(HpUserTradeVo userTradeVo){
        setData(userTradeVo);
        // Full refresh; the header content changes only if needUpdateHeaderView(true) was also
        // called.
        notifyDataSetChanged();
    }

    /**
     * set hide all or not
     * @param hide
     */
    public void hideAll(boolean hide){
        mHideAll = hide;
    }

    /**
     * Arms a single header rebind; onBindHeaderViewHolder clears the flag once it binds with
     * non-null data.
     */
    public void needUpdateHeaderView(boolean needUpdateHeaderView) {
        this.mNeedUpdateHeaderView = needUpdateHeaderView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tracking call before the typed bind; the cast assumes every holder came from
        // onCreateTradeViewHolder.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((HpUserTradeViewHolder) holder, position);
    }

    public void onBindViewHolder(HpUserTradeViewHolder holder, int position) {
        if(holder == null){
            return;
        }
        // A header bound while the flag is false keeps whatever it showed before, including a
        // fresh header that then shows its inflated layout.
        if(holder instanceof HeaderViewHolder && mNeedUpdateHeaderView){
            onBindHeaderViewHolder((HeaderViewHolder) holder);
        }else if(holder instanceof  ItemViewHolder){
            // Subtracts the one header row to get the evaluation index: position 1 binds the first
            // evaluation.
            onBindItemViewHolder((ItemViewHolder) holder, position - 1);
        }else if (holder instanceof FooterViewHolder){
            onBindFooterViewHolder((FooterViewHolder) holder);
        }
    }

    private void onBindFooterViewHolder(FooterViewHolder holder){
        if(mUserTradeVo!= null && TextSpanUtils.notBlank(mUserTradeVo.getConsultTradeButtonJumpUrl())){
            holder.sdvConsultTrade.setVisibility(View.VISIBLE);
        }else {
            holder.sdvConsultTrade.setVisibility(View.GONE);
        }
    }

    private void onBindHeaderViewHolder(HeaderViewHolder holder) {
        // Returning here leaves mNeedUpdateHeaderView set, so the next bind with data still
        // updates the header.
        if(mUserTradeVo == null){
            return;
        }
        mNeedUpdateHeaderView = false;


        holder.mTvTitle.setText("交易评价");

        // The "all" button shows only for more than two evaluations in total; e.g. 5 shows it with
        // 5 formatted into the string, while 2 hides it.
        if(mUserTradeVo != null && mUserTradeVo.getTotalEveluateNum() > 2){
            holder.mBtnAllEveluate.setText(UtilRegistry.getAppUtil().getStringById(R.string.bmf, mUserTradeVo.getTotalEveluateNum()));
            holder.mBtnAllEveluate.setVisibility(View.VISIBLE);
            if (!mIsAllTradeReported) {
                LegoUtils.sendPageTrace("PAGEHOMEPAGE", "allTradeShow");
                mIsAllTradeReported = true;
            }
        }else{
            holder.mBtnAllEveluate.setVisibility(View.GONE);
        }


        int buy = mUserTradeVo.getBuyTradeNum();
        int sale = mUserTradeVo.getSellTradeNum();

        // The "none" text replaces the whole container only when the trade counts sum to zero or
        // less and no evaluations are listed; otherwise mTvNone becomes INVISIBLE and keeps its
        // space.
        if (buy + sale <= 0 && UtilRegistry.getCollectionUtil().isEmpty(mEveluateInfos)) {
            holder.mTvNone.setText(UtilRegistry.getAppUtil().getStringById(R.string.bn2));
            holder.mTvNone.setVisibility(View.VISIBLE);
            holder.mContainer.setVisibility(View.GONE);
        } else {
            holder.mContainer.setVisibility(View.VISIBLE);
            holder.mTvNone.setVisibility(View.INVISIBLE);

            //购买卖出商品数量
            if (mUserTradeVo.getBuyTradeNum() > 999) {
                holder.mTvBuyCount.setText("999+");
            } else {
                holder.mTvBuyCount.setText(String.valueOf(mUserTradeVo.getBuyTradeNum()));
            }

            if (mUserTradeVo.getSellTradeNum() > 999) {
                holder.mTvSaleCount.setText("999+");
            } else {
                holder.mTvSaleCount.setText(String.valueOf(mUserTradeVo.getSellTradeNum()));
            }

            //平均评分
            float avgScoreBefore = 0f;
            // A missing or unparsable score stays 0 and shows the no-evaluation view; values above
            // 5 clamp to 5, e.g. "7.2" becomes 5.0 while "4.6" stays 4.6, and the negated test
            // also turns NaN into 5.
            try {
                String avgScoreStr = mUserTradeVo.getOverAllEveluateScore();
                avgScoreBefore = !TextSpanUtils.isNullOrEmptyString(avgScoreStr) ? Float.valueOf(avgScoreStr) : 0;//综合评分
                avgScoreBefore = !(avgScoreBefore <= 5f) ? 5f : avgScoreBefore;
            } catch (Exception e) {
            }
            if (avgScoreBefore > 0f) {
                final float avgScore = avgScoreBefore;
                holder.mTvAvgScore.setText(UtilRegistry.getAppUtil().getStringById(R.string.bmp, avgScore));
                holder.mOverallEvaluation.setStarRating(HpUserTradeVo.getAvgScore(avgScore));
                holder.mOverallEvaluation.setIsIndicator(true);
                holder.mAvgContainer.setVisibility(View.VISIBLE);
                holder.mAvgNoneContainer.setVisibility(View.INVISIBLE);
            } else {
                holder.mAvgContainer.setVisibility(View.INVISIBLE);
                holder.mAvgNoneContainer.setVisibility(View.VISIBLE);
            }

            //商品描述
            CreditScore infoDescScore = mUserTradeVo.getInfoDescScore();
            // Without a sub-score the score text falls back to a fixed string and the level badge
            // becomes INVISIBLE; the attitude block below follows the same rule.
            if (infoDescScore != null) {
                holder.mTvGoodsDescScore.setText(UtilRegistry.getAppUtil().getStringById(R.string.bmq, infoDescScore.getScore()));
                holder.mTvGoodsDescLevel.setText(infoDescScore.getLevel());
                holder.setLevelBackground(holder.mTvGoodsDescLevel, infoDescScore.getColor());
                holder.mTvGoodsDescLevel.setVisibility(View.VISIBLE);
            } else {
                holder.mTvGoodsDescScore.setText(UtilRegistry.getAppUtil().getStringById(R.string.bmr));
                holder.mTvGoodsDescLevel.setVisibility(View.INVISIBLE);
            }

            //服务态度
            CreditScore userAttitudeScore = mUserTradeVo.getUserAttitudeScore();
            if (userAttitudeScore != null) {
                holder.mTvAttitudeScore.setText(UtilRegistry.getAppUtil().getStringById(R.string.bmm, userAttitudeScore.getScore()));
                holder.mTvAttitudeLevel.setText(userAttitudeScore.getLevel());
                holder.setLevelBackground(holder.mTvAttitudeLevel, userAttitudeScore.getColor());
                holder.mTvAttitudeLevel.setVisibility(View.VISIBLE);
            } else {
                holder.mTvAttitudeScore.setText(UtilRegistry.getAppUtil().getStringById(R.string.bmn));
                holder.mTvAttitudeLevel.setVisibility(View.INVISIBLE);
            }
            // Reported only on the first bind that reaches this branch, that is, with trades or
            // evaluations to show.
            if (!mIsQuestionMarkShowReported) {
                LegoUtils.sendPageTrace("PAGEHOMEPAGE", "tradeQuestionMarkShow");
                mIsQuestionMarkShowReported = true;
            }

            // Bottom padding is 16dp when no evaluation rows follow the header and 4dp when they
            // do; left, top and right padding are kept.
            if(mEveluateInfos == null || mEveluateInfos.size() == 0) {
                holder.itemView.setPadding(holder.itemView.getPaddingLeft(),
                        holder.itemView.getPaddingTop(),
                        holder.itemView.getPaddingRight(),
                        DisplayUtils.dpToPx(16));
            }else {
                holder.itemView.setPadding(holder.itemView.getPaddingLeft(),
                        holder.itemView.getPaddingTop(),
                        holder.itemView.getPaddingRight(),
                        DisplayUtils.dpToPx(4));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateTradeViewHolder(parent, viewType);
    }

    /**
     * Inflates the layout for the type; every holder, the fallback placeholder included, gets the
     * callback as it is at this moment.
     */
    public HpUserTradeViewHolder onCreateTradeViewHolder(ViewGroup parent, int viewType) {
        HpUserTradeViewHolder vh;
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                vh = new HeaderViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.ky, null));
                break;
            case ITEM_TYPE_ITEM:
                vh = new ItemViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.kz, null));
                break;
            case ITEM_TYPE_FOOTER:
                vh = new FooterViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.kx, null));
                break;

            default:
                vh = new HpUserTradeViewHolder( new View(parent.getContext()));
                break;
        }
        vh.setCallBack(mCallBack);
        return vh;
    }

    /**
     * 评价项绑定
     * @param holder
     * @param position
     */
    private void onBindItemViewHolder(ItemViewHolder holder, int position) {

        // The tag is set before the bounds checks, so a click still reads an index even when the
        // row has no data to bind.
        holder.itemView.setTag(position);

        // Out-of-range or null entries return early, leaving whatever a recycled holder showed
        // before.
        if (mEveluateInfos == null || mEveluateInfos.size() <= position) {
            return;
        }
        EvaluateInfo bean = ListUtils.getItem(mEveluateInfos, position);
        if (bean == null){
            return;
        }

        PhotoLabelController photoLabelController = LabelControllerFactory.createWithPhoto(holder.mSdvAvatar)
                .setImageUri(UIImageUtils.getAvatarImageUrl(bean.getFromUserUrl()));
        photoLabelController.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
        // Head labels are null when the evaluation has no label positions.
        photoLabelController.labelNames = bean.getLabelPosition() == null ? null : bean.getLabelPosition().getHeadIdLabels();
        photoLabelController.show();

        holder.mTvName.setText(bean.getFromUserName());

        if(bean.getLabelPosition() != null && !ListUtils.isEmpty(bean.getLabelPosition().getNicknameIdLabels())) {
            holder.mUserLabels.setVisibility(View.VISIBLE);
            NormalLabelController normalLabelController = LabelControllerFactory.createNormal(holder.mUserLabels);
            // At most three nickname labels; with none, the label view is INVISIBLE and keeps its
            // space.
            normalLabelController.setMaxCount(3);
            normalLabelController.labelNames = bean.getLabelPosition().getNicknameIdLabels();
            normalLabelController.show();
        }
        else {
            holder.mUserLabels.setVisibility(View.INVISIBLE);
        }

        holder.mTvLevel.setText(bean.getStateStr());
        // Chip views are reused across binds: new ones are added only until the child count
        // reaches the label count, and none are removed. Example: a recycled holder with 4 chips
        // bound to 2 labels shows two and hides the other two.
        int labelCount = UtilRegistry.getCollectionUtil().getSize(bean.getScoreLabels());
        if (!UtilRegistry.getCollectionUtil().isEmpty(bean.getScoreLabels())) {
            while (holder.mFlScoreLabels.getChildCount() < labelCount) {
                ZZTextView tv = new ZZTextView(holder.itemView.getContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(10.0f));
                tv.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.a88));
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(DP_8, 0, DP_8, 0);
                tv.setBackground(UtilRegistry.getAppUtil().getDrawable(R.drawable.gp));
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, DP_18);
                params.setMargins(0, 0, DP_12, 0);
                holder.mFlScoreLabels.addView(tv, params);
            }
            for (int i = 0; i < holder.mFlScoreLabels.getChildCount(); i++) {
                ZZTextView labelTV = (ZZTextView) holder.mFlScoreLabels.getChildAt(i);
                if (i < labelCount) {
                    String what = UtilRegistry.getCollectionUtil().getItem(bean.getScoreLabels(), i);
                    // A blank label hides its own chip; later labels keep their slots.
                    if (!UtilRegistry.getStringUtil().isNullOrEmpty(what, true)) {
                        labelTV.setText(what);
                        labelTV.setVisibility(View.VISIBLE);
                    } else {
                        labelTV.setVisibility(View.GONE);
                    }
                } else {
                    labelTV.setVisibility(View.GONE);
                }
            }
            holder.mFlScoreLabelsContainer.setVisibility(View.VISIBLE);
        } else {
            holder.mFlScoreLabelsContainer.setVisibility(View.GONE);
        }

        // Empty content shows a fixed fallback string.
        if (TextSpanUtils.isNullOrEmptyString(bean.getContent())) {
            holder.mTvContent.setText(UtilRegistry.getAppUtil().getStringById(R.string.bn1));
        } else {
            holder.mTvContent.setText(bean.getContent());
        }

        // The time is boxed as a Long and formatted as epoch milliseconds in the default time
        // zone; any exception leaves strTime empty, so the line shows only the identifier.
        String strTime = "";
        try{
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            strTime = formatter.format(Long.valueOf(bean.getTime()));
        }catch (Exception e){

        }
        String identifier = bean.getIdnetifier();

        // With a valid date the line reads identifier, then " | ", then the date; otherwise only
        // the identifier.
        String text = identifier;
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(strTime, true)) {
            text = StringUtils2.concatThreeStrings(identifier, " | ", strTime);
        }
        holder.mTvRelation.setText(text);

        //显示图片或视频
        bindItemEveluateImages(holder, bean);

        // 每个单元项分割线，最后一项不显示
        if(position == mEveluateInfos.size() - 1) {
            // INVISIBLE rather than GONE keeps the last row's height the same as the others.
            holder.mItemLine.setVisibility(View.INVISIBLE);
        } else {
            holder.mItemLine.setVisibility(View.VISIBLE);
        }
        // Sent on the first evaluation bind for this adapter only.
        if (!mIsHaveEvaluateContentShow) {
            LegoUtils.sendPageTrace("PAGEHOMEPAGE", "haveEvaluateContentShow");
            mIsHaveEvaluateContentShow = true;
        }
    }

    /**
     * Shows up to four thumbnails; with no media the container is GONE and the rest is skipped.
     */
    private void bindItemEveluateImages(final ItemViewHolder holder, EvaluateInfo bean) {


        List<String> imageOrVideoList = bean.getEvaluateImageVideoUrlList();
        boolean isEmpty = ListUtils.isEmpty(imageOrVideoList);
        if(isEmpty){
            holder.mImageContainer.setVisibility(View.GONE);
            return;
        }else{
            holder.mImageContainer.setVisibility(View.VISIBLE);
        }

        // Slots 2 to 4 are reset first so a recycled row that had more media shows no stale
        // thumbnails.
        holder.mSdvImage2.setVisibility(View.INVISIBLE);
        holder.mSdvImage3.setVisibility(View.INVISIBLE);
        holder.mImageContainer4.setVisibility(View.INVISIBLE);

        String uri1 = imageOrVideoList.get(0);
        UIImageUtils.loadImageNoAutoPlay(holder.mSdvImage1, uri1);

        // The video mark depends on the evaluation's flag, not on the first URL.
        holder.mIvVideoMark.setVisibility(bean.isEvaluationAddVideo() ? View.VISIBLE : View.GONE);

        //加载带一张以上图片
        int count = imageOrVideoList.size();

        if (count > 1) {
            holder.mSdvImage2.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(holder.mSdvImage2, imageOrVideoList.get(1));
        }

        if (count > 2) {
            holder.mSdvImage3.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(holder.mSdvImage3, imageOrVideoList.get(2));
        }

        // The fourth slot also shows the total count; e.g. seven entries show the first four and
        // pass 7 to the format, and media past the fourth are not loaded.
        if (count > 3) {
            holder.mImageContainer4.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(holder.mSdvImage4, imageOrVideoList.get(3));
            holder.mTvImageCount.setText(UtilRegistry.getAppUtil().getStringById(R.string.a3t, count));
        }
    }

}
