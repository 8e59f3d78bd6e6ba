/*
 * Renders one hot-topic item from a LanrotixHotTopicVo as a clickable row with a title,
 * description, group label, picture, and praise and comment counts. The constructors inflate the
 * layout and look up the child views through init. setHotTopicVo stores the item and fills the
 * views through setView. onClick reads the stored item at click time and opens either the group
 * home page or the topic's detail page, tracing each jump. setMetric only stores a value that the
 * topic jump forwards, so it can be called before or after binding.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixHotTopicVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.HashMap;
import java.util.Map;

public class LanrotixHotTopicView extends ZZLinearLayout implements View.OnClickListener {

    private ZZLinearLayout mContentLayout;
    private ZZTextView mTitle;
    private ZZTextView mDesc;
    private ZZTextView mLanrotix;
    private ZZSimpleDraweeView mInfoPic;
    private ZZTextView mInfoPraise;
    private ZZTextView mInfoComment;
    private ZZView mBottomLine;

    /**
     * Kept for navigation in onClick, which starts routes and activities from this context.
     */
    private Context mContext;


    /**
     * The item last bound through setHotTopicVo. It is null until then, which makes setView and
     * onClick return early.
     */
    private LanrotixHotTopicVo mVo;
    /**
     * Forwarded as the "metric" parameter of the topic detail jump; null or empty becomes an empty
     * string.
     */
    private String mMetric;

    private void init(Context context) {
        if (WormholeHelper.isEnabled(-385651245)) {
            WormholeHelper.record("70b0c52463d6b87e11b1f4e97cf2d28f");
        }
        // Inflates with this view as root, so the children become part of this layout and the
        // findViewById calls below can find them.
        inflate(context, R.layout.a5e, this);

        mContentLayout = (ZZLinearLayout) findViewById(R.id.ahx);
        mTitle = (ZZTextView) findViewById(R.id.cfl);
        mDesc = (ZZTextView) findViewById(R.id.cfm);
        mLanrotix = (ZZTextView) findViewById(R.id.cfn);
        mInfoPic = (ZZSimpleDraweeView) findViewById(R.id.akb);
        mInfoPraise = (ZZTextView) findViewById(R.id.cfo);
        mInfoComment = (ZZTextView) findViewById(R.id.cfp);
        mBottomLine = (ZZView) findViewById(R.id.j7);

        // The row and mLanrotix share one listener. onClick tells them apart by id, and every id
        // other than cfn opens the topic.
        setOnClickListener(this);
        mLanrotix.setOnClickListener(this);
    }

    public LanrotixHotTopicView(Context context) {
        // Both constructors store the context and then run init, so the child views exist before
        // any setter is called.
        super(context);
        mContext = context;
        init(context);


    }

    public LanrotixHotTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public void setMetric(String metric) {
        if (WormholeHelper.isEnabled(627843109)) {
            WormholeHelper.record("827f9c3b2626be9360a8177109f3cfe9");
        }
        mMetric = metric;
    }

    /**
     * Empty title or content clears the text. An empty group name keeps whatever this view showed before.
     */
    private void setView() {
        if (WormholeHelper.isEnabled(-782742991)) {
            WormholeHelper.record("0d1b268a387d84bc674e865291b56be1");
        }
        if (mVo == null) {
            return;
        }

        // Clearing the text explicitly matters when the view is rebound to another item, so old
        // text does not stay.
        if (!StringUtils.isNullOrEmpty(mVo.getTitle())) {
            mTitle.setText(mVo.getTitle());
        } else {
            mTitle.setText("");
        }

        if (!StringUtils.isNullOrEmpty(mVo.getContent())) {
            mDesc.setText(mVo.getContent());
        } else {
            mDesc.setText("");
        }

        if (!StringUtils.isNullOrEmpty(mVo.getGroupName())) {
            // The label is the j6 string followed directly by the group name, with no separator
            // added.
            mLanrotix.setText(ResourceUtils.getString(R.string.j6) + mVo.getGroupName());
        }

        // Praise is hidden when missing or exactly "0", and shown otherwise.
        if (!StringUtils.isNullOrEmpty(mVo.getLikeNum())) {
            mInfoPraise.setText(mVo.getLikeNum());
            mInfoPraise.setVisibility(View.VISIBLE);
            // Visibility is set to VISIBLE first and then turned off for "0". So "12" shows 12,
            // while "0" sets the text but leaves the view gone.
            if ("0".equals(mVo.getLikeNum())) {
                mInfoPraise.setVisibility(View.GONE);
            }
        } else {
            mInfoPraise.setVisibility(View.GONE);
        }

        // Same rule as praise: hidden when missing or "0", and shown otherwise.
        if (!StringUtils.isNullOrEmpty(mVo.getCommentNum())) {
            mInfoComment.setText(mVo.getCommentNum());
            mInfoComment.setVisibility(View.VISIBLE);
            if ("0".equals(mVo.getCommentNum())) {
                mInfoComment.setVisibility(View.GONE);
            }
        } else {
            mInfoComment.setVisibility(View.GONE);
        }

        // The URL is first converted with AppConfig.PIC_SIZE and then loaded into the drawee. An
        // empty URL sets Uri.EMPTY, so a picture from an earlier item is cleared.
        if (!StringUtils.isNullOrEmpty(mVo.getFirstPic())) {
            Uri mLogUri = Uri.parse(ImageLoadUtils.convertImageUrl(mVo.getFirstPic(), AppConfig.PIC_SIZE));
            ImageLoadUtils.loadImage(mInfoPic, mLogUri);
        } else {
            mInfoPic.setImageURI(Uri.EMPTY);
        }


    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.isEnabled(-249222753)) {
            WormholeHelper.record("acddb2bea8f1b209be1f4261b6cba172");
        }
        // Clicks before any item is bound do nothing.
        if (mVo == null) {
            return;
        }
        switch (view.getId()) {
            // Only the group label carries this id. The route opens the group home with jump mode
            // 1 and from "14", and nothing happens without a group id.
            case R.id.cfn:
                if (!StringUtils.isNullOrEmpty(mVo.getGroupId())) {
                    RouterBuilder.create().setTradeLine("group").setPageType("home").setAction("jump").setJumpMode(1)
                            .putParam("groupId", mVo.getGroupId()).putParam("from", "14").navigate(mContext);

                    TraceUtils.traceWithParams("pageGroupDynamic", "groupDynamicHotTopicGroupClick", "infoId", mVo.getInfoId(), "groupId", mVo.getGroupId());
                }
                break;
            // Any other view, which here is the row itself, opens the topic detail when the item
            // has an infoId.
            default:
                if (!StringUtils.isNullOrEmpty(mVo.getInfoId())) {
                    Map<String, String> params = new HashMap<>();
                    params.put("infoId", String.valueOf(mVo.getInfoId()));
                    // The key here is upper-case "FROM" with the value "36", unlike the group
                    // route's "from" parameter.
                    params.put("FROM", "36");
                    params.put("metric", StringUtils.isNullOrEmpty(mMetric) ? "" : mMetric);
                    GoodsDetailActivityRestructure.jumpGoodsDetailActivity(mContext, params, false);
                    // This trace carries the item's position, while the group trace carries
                    // groupId instead.
                    TraceUtils.traceWithParams("pageGroupDynamic", "groupDynamicHotTopicClick", "infoId", mVo.getInfoId(), "pos", mVo.getPosition());
                }
                break;
        }


    }

    public void setHotTopicVo(LanrotixHotTopicVo vo) {
        if (WormholeHelper.isEnabled(662408835)) {
            WormholeHelper.record("8d84d701ddd2d63fe18196e3efd83aab");
        }
        // A null item is ignored, so the previous item and its views stay as they were.
        if (vo == null) {
            return;
        }
        mVo = vo;
        setView();

    }


    public void hideBottomLine() {
        if (WormholeHelper.isEnabled(-1830176375)) {
            WormholeHelper.record("90ddb3bdcfc2f172332ea3734411deaf");
        }
        // findViewById returns null when the layout lacks the id, so the divider is checked before
        // use.
        if (mBottomLine != null) {
            mBottomLine.setVisibility(GONE);
        }
    }

    public void hideTopPadding() {
        if (WormholeHelper.isEnabled(-457771342)) {
            WormholeHelper.record("9e642b2298e52839baffd62f8819f9da");
        }
        if (mContentLayout != null) {
            // The content layout's parent must give it MarginLayoutParams, or this cast fails.
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) mContentLayout.getLayoutParams();
            // Sets 15dp left, right and bottom margins and a zero top margin, each converted to
            // pixels by DensityUtils.dip2px. Calling it again gives the same result.
            marginLayoutParams.setMargins(DensityUtils.dip2px(15), 0, DensityUtils.dip2px(15), DensityUtils.dip2px(15));
            // Setting the params back makes the layout pick up the new margins.
            mContentLayout.setLayoutParams(marginLayoutParams);
        }
    }
}
