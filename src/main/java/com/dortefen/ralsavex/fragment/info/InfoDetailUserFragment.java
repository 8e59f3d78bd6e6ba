/*
 * Fills the seller-info card on the goods detail page and wires its clicks. onCreateViewHolder
 * inflates the card, caches its child views and gives it a white shadowed background;
 * onBindViewHolder calls bindData only while mDataHasChanged is set, and bindData clears it. The
 * card starts hidden in initArguments and becomes visible in refreshArguments once changed data
 * and mInfoDetailExtra are both present. getItemOffsets and onDrawItemDecoration share the dp
 * sizes and gray paint made in onCreateView to pad item 0 and paint the gray margin around it.
 * Clicks open the seller's home page, a reply-rate description dialog, or the Zhima flow.
 */
package com.dortefen.ralsavex.fragment.info;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ZhimaAuthHelper;
import com.dortefen.ralsavex.utils.ZhimaUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.home.shadow.ShadowProperty;
import com.dortefen.ralsavex.view.home.shadow.ShadowViewDrawable;
import app.router.RouteHelper;

/**
 * 商品详情-卖家信息
 */
public class InfoDetailUserFragment extends InfoDetailChildSingleFragment implements View.OnClickListener {

    private ZZTextView mAuthDesc;

    private ZZSimpleDraweeView mAuthLabel;

    private ZZLinearLayout mAuthLayout;

    /**
     * Fill for the gray rectangles painted around the card in onDrawItemDecoration; it is only set
     * in onCreateView, so decoration before that has no paint.
     */
    private Paint mDividerPaint;
    /**
     * Pixel values of 10, 7 and 5 dp, computed once in onCreateView and shared by getItemOffsets
     * and onDrawItemDecoration.
     */
    private int dp10;
    private int dp7;

    private int dp5;

    private ZZView mGrayLine;
    private ZZTextView mLoginTime;
    private ZZTextView mReplayRate;
    private ZZTextView mSellingCount;
    private ZZTextView mTradeCount;
    private ZZPhotoWithConnerLayout mUserAvatar;
    private ZZTextView mUserDesc;
    private ZZLabelsLinearLayout mUserName;
    private View mView;
    private ZZImageView mZhima;

    /**
     * Copies every field of mInfoDetailExtra into the cached views; it needs onCreateViewHolder to
     * have run first, since every view field is assigned there.
     */
    private void bindData() {
        if (Wormhole.check(1529989535)) {
            Wormhole.hook("4949dd8bcdf78aeccd027c5c4b8570c4");
        }
        // Clearing the flag first means later onBindViewHolder calls skip rebinding until the flag
        // is set again.
        mDataHasChanged = false;
        mUserAvatar.setPhotoWithConner(mInfoDetailExtra.getPortrait(), mInfoDetailExtra.getUserLabels(), ZZPhotoWithConnerLayout.CONNER_BIG_SIZE);
        mUserName.setLabels(mInfoDetailExtra.getNickName(), 15, ConvertLabelUtil.getLabelsByInfoIds(mInfoDetailExtra.getUserLabels()), 2);
        //更新时间
        mLoginTime.setText(mInfoDetailExtra.getUpdateTime());
        //用户标签
        LabInfo labelVo = ConvertLabelUtil.getFirstLabByIdsFilter(mInfoDetailExtra.getUserLabels(), 2);
        // The identity label row and the gray line never show together: a valid label shows the
        // row and hides the line, otherwise the reverse.
        if(ConvertLabelUtil.isValid(labelVo)){
            mAuthLayout.setVisibility(View.VISIBLE);
            // Keeps the label image's aspect ratio at a fixed 14dp height; a 60x20 label gives
            // 60/20*14 = 42dp wide, converted to pixels.
            int width = DimensUtil.dip2px(Float.valueOf(labelVo.getWidth().intValue()) / Float.valueOf(labelVo.getHeight().intValue()) * 14);
            ViewGroup.LayoutParams labelLayout = mAuthLabel.getLayoutParams();
            labelLayout.width = width;
            labelLayout.height = DimensUtil.dip2px(14);
            mAuthLabel.setLayoutParams(labelLayout);
            ImageUtils.setImageUrlToFrescoView(mAuthLabel,labelVo.getLabelImage());
            mAuthDesc.setText(labelVo.getContent());
            mGrayLine.setVisibility(View.GONE);
        }else{
            mAuthLayout.setVisibility(View.GONE);
            mGrayLine.setVisibility(View.VISIBLE);
        }
        // The description's width limit is only changed when an update time exists, because the
        // limit subtracts that text's measured width.
        if (!StringUtils.isNullOrEmpty(mInfoDetailExtra.getUpdateTime())) {
            int updateTimeWidth = (int) StaticLayout.getDesiredWidth(mInfoDetailExtra.getUpdateTime(), mLoginTime.getPaint());
            //限制用户描述的最大宽度，为更新时间和其余控件留出 141dp
            DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
            // Screen width minus 141dp minus the update-time width; at 1080px wide, density 3, and
            // an update time measuring 120px, this is 1080 - 423 - 120 = 537px.
            mUserDesc.setMaxWidth((int)(metrics.widthPixels- metrics.density*141 - updateTimeWidth));
        }
        //用户描述
        if (!StringUtils.isNullOrEmpty(mInfoDetailExtra.getUserDesc())) {
            mUserDesc.setVisibility(View.VISIBLE);
            mUserDesc.setText(mInfoDetailExtra.getUserDesc());
        } else {
            mUserDesc.setVisibility(View.GONE);
        }
        //正在出售
        if (!StringUtils.isNullOrEmpty(mInfoDetailExtra.getSellingCount())) {
            // Empty values show a dash instead of a blank field; the sold count and reply rate
            // below follow the same rule.
            mSellingCount.setText(mInfoDetailExtra.getSellingCount());
        } else {
            mSellingCount.setText("-");
        }
        //卖出
        if (!StringUtils.isNullOrEmpty(mInfoDetailExtra.getTotalCount())) {
            mTradeCount.setText(mInfoDetailExtra.getTotalCount());
        } else {
            mTradeCount.setText("-");
        }
        //回复率
        if (!StringUtils.isNullOrEmpty(mInfoDetailExtra.getReplyRate())) {
            int len = mInfoDetailExtra.getReplyRate().length();
            SpannableString sp = new SpannableString(mInfoDetailExtra.getReplyRate());
            // Sets only the last character to 14dp, converted to pixels; for "98%" the span covers
            // index 2 to 3, so only "%" changes size.
            sp.setSpan(new AbsoluteSizeSpan(DimensUtil.dip2px(14)), len-1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mReplayRate.setText(sp);
            // A show event is traced on each bind that has a reply rate.
            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "replayRateShow");
        } else {
            mReplayRate.setText("-");
        }

        //芝麻信用
        Drawable drawable;
        // Users with Zhima auth get the drawable for their level; all others get the fixed
        // not-opened image.
        if (mInfoDetailExtra.isZhimaAuth()) {
            drawable = ZhimaUtils.getZhimaLevelDrawable(mInfoDetailExtra.getZhimaLevel());
        } else {
            drawable = AppUtils.getDrawable(R.drawable.zhima_not_opened);
        }
        mZhima.setImageDrawable(drawable);

    }

    /**
     * Only the first item gets 10dp on every side, which leaves room for the gray margin drawn in
     * onDrawItemDecoration.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPos) {
        if (Wormhole.check(657170414)) {
            Wormhole.hook("8adf5e343593dc026271da920c2d8628");
        }
        if (itemPos == 0) {
            outRect.top = dp10;
            outRect.bottom = dp10;
            outRect.left = dp10;
            outRect.right = dp10;
        }
    }

    /**
     * The card is hidden at first; refreshArguments makes it visible once data arrives.
     */
    @Override
    public void initArguments(ParentFragment parentFragment, int style, Object... params) {
        if (Wormhole.check(1576818445)) {
            Wormhole.hook("85e92ddf25a15562034ce2dd4a13248a");
        }
        super.initArguments(parentFragment, style, params);
        mVisiable = false;
    }

    /**
     * Rebinds only when data has changed, so scrolling the card back into view does not redo the
     * label and width work.
     */
    @Override
    public void onBindViewHolder(View itemView) {
        if (Wormhole.check(735034945)) {
            Wormhole.hook("d65c9fc1fbfcfa333fe9c28ad2fd3923");
        }
        if (mDataHasChanged) {
            bindData();
        }
    }

    /**
     * Every branch needs a live activity, so the click is dropped once the fragment has none.
     */
    @Override
    public void onClick(View v) {
        if (Wormhole.check(-2141136440)) {
            Wormhole.hook("6c564495eb45c4176816777d0934d0ed");
        }
        GoodsDetailActivityRestructure activity = getActivity();
        if (activity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.info_detail_user:
                InfoDetailUtils.trace(activity, "pageGoodsDetail", "sellerClick");
                // Opens the seller's personal home page with the seller uid and a jumpFrom value
                // of "2".
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump")
                        .putLong("uid", mInfoDetail.getUid())
                        .putString("jumpFrom", "2")
                        .navigate(activity);
                break;
            case R.id.info_detail_user_replayrate_box:
                InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "replayRateClick");
                // The dialog opens only when a description text exists; the click is traced either
                // way.
                if (!StringUtils.isNullOrEmpty(mInfoDetailExtra.getResponseRateDesc())) {
                    MenuFactory.showMiddlePicDescDialog(getFragmentManager(), mInfoDetailExtra.getResponseRateDesc());
                }
                break;

            case R.id.info_detail_user_zhima_box:
                // Logged-out users go to LoginActivity with LoginUtil.baseCallBack cleared first;
                // logged-in users go to the Zhima handler with auth state, score and whether the
                // goods are their own.
                if (!LoginInfo.getInstance().haveLogged()) {
                    LoginUtil.baseCallBack = null;
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    ZhimaAuthHelper.handleZhimaAuth(activity, getFragmentManager(), "pageGoodsDetail", mInfoDetailExtra.isZhimaAuth(), mInfoDetailExtra.getZhimaScore(), InfoDetailUtils.isMyInfo(mInfoDetail));
                }
                break;
        }
    }

    /**
     * Pixel sizes and the divider paint are prepared here so getItemOffsets and
     * onDrawItemDecoration can reuse them instead of converting on every layout or draw.
     */
    @Override
    public void onCreateView() {
        if (Wormhole.check(-1240525510)) {
            Wormhole.hook("065e550fe7fcdeebd467dbc0db213957");
        }
        super.onCreateView();
        onInitFinish(1);
        dp10 = DimensUtil.dip2px(10);
        dp7 = DimensUtil.dip2px(7);
        dp5 = DimensUtil.dip2px(5);
        mDividerPaint = new Paint();
        mDividerPaint.setColor(ContextCompat.getColor(getActivity(), R.color.zzGrayColorForBackground));
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-51805467)) {
            Wormhole.hook("5915ad7f58d323f4235fc135c0ea78ca");
        }
        // Inflated without a parent, so root layout params from the XML are not applied here.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_info_detail_user, null);
        mUserAvatar = (ZZPhotoWithConnerLayout) mView.findViewById(R.id.info_detail_user_avatar);
        mUserName = (ZZLabelsLinearLayout) mView.findViewById(R.id.info_detail_user_name);
        mUserDesc = (ZZTextView) mView.findViewById(R.id.info_detail_user_desc);
        mAuthLayout = (ZZLinearLayout) mView.findViewById(R.id.ll_auth_layout);
        mAuthLabel = (ZZSimpleDraweeView) mView.findViewById(R.id.indentity_labels_icon);
        mAuthDesc = (ZZTextView) mView.findViewById(R.id.identity_labels_tv);
        mGrayLine = (ZZView) mView.findViewById(R.id.gray_line);
        mLoginTime = (ZZTextView) mView.findViewById(R.id.layout_user_info_logintime);
        mSellingCount = (ZZTextView) mView.findViewById(R.id.info_detail_user_sellingcount);
        mTradeCount = (ZZTextView) mView.findViewById(R.id.info_detail_user_tradecount);
        mReplayRate = (ZZTextView) mView.findViewById(R.id.info_detail_user_replayrate);
        mZhima = (ZZImageView) mView.findViewById(R.id.info_detail_user_zhima);

        mView.findViewById(R.id.info_detail_user).setOnClickListener(this);
        mView.findViewById(R.id.info_detail_user_replayrate_box).setOnClickListener(this);
        mView.findViewById(R.id.info_detail_user_zhima_box).setOnClickListener(this);


        // Shadow sizes scale with density: at density 3 the offset is 15px and the corner values
        // passed to the drawable are 6px.
        DisplayMetrics metrics = mFragment.getResources().getDisplayMetrics();
        int shadowOffset = (int)(metrics.density*5);
        float shadowRadius = metrics.density*2;
        //设置背景阴影
        ShadowViewDrawable shadowViewDrawable = new ShadowViewDrawable(Color.WHITE);
        ShadowProperty sp = new ShadowProperty()
                .setShadowColor(0x15000000)
                .setShadowDy(0)
                .setShadowDx(0)
                .setShadowOffset(shadowOffset)
                .setShadowRadius(shadowOffset)
                .setShadowSide(4369);
        shadowViewDrawable.setShadowProperty(sp, shadowRadius, shadowRadius);

        // View.setBackground exists only from API 16; older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            mView.setBackground(shadowViewDrawable);
        } else {
            mView.setBackgroundDrawable(shadowViewDrawable);
        }
        // The view is drawn in a software layer, so its background drawable renders without
        // hardware acceleration.
        ViewCompat.setLayerType(mView, ViewCompat.LAYER_TYPE_SOFTWARE, null);
        return mView;
    }

    /**
     * Paints four gray bands around item 0 that overlap its edges by 5dp at the sides and 7dp at
     * top and bottom. At density 3 with the child at left 30, top 100, right 1050, bottom 500, the
     * left band is (0,121)-(45,479) and the bottom band is (0,479)-(1080,530).
     */
    @Override
    public void onDrawItemDecoration(Canvas c, int childIndex, View child) {
        if (Wormhole.check(-303202496)) {
            Wormhole.hook("a80a5896262e5880608e0117bc846c5c");
        }
        if(childIndex == 0) {
            int left = child.getLeft();
            int right = child.getRight();
            int top = child.getTop();
            int bottom = child.getBottom();
            //左侧
            c.drawRect(new Rect(0, top + dp7, left + dp5, bottom - dp7), mDividerPaint);
            //右侧
            c.drawRect(new Rect(right - dp5, top + dp7, right + dp10, bottom - dp7), mDividerPaint);
            //底部
            c.drawRect(new Rect(0, bottom - dp7, right + dp10, bottom + dp10), mDividerPaint);
            //顶部
            c.drawRect(new Rect(0, top - dp10, right + dp10, top + dp7), mDividerPaint);
        }
    }

    /**
     * Becomes visible only when the refreshed arguments changed the data and mInfoDetailExtra is
     * not null; otherwise visibility is left as it was.
     */
    @Override
    public void refreshArguments(Object... params) {
        if (Wormhole.check(1321785213)) {
            Wormhole.hook("064ebd2cb32dc5a4a67cdc9536e99d6c");
        }
        super.refreshArguments(params);
        if (mDataHasChanged && null != mInfoDetailExtra) {
            mVisiable = true;
        }
    }
}
