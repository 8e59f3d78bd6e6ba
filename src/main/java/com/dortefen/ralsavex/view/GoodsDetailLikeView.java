/*
 * Shows a row of up to three overlapping round avatars of users who liked an item, beside a
 * formatted like-count label, and opens the liked-users page when either is tapped. Callers supply
 * everything through bindData, which stores the detail, count and list, trims the list to its
 * first three users, rebuilds the avatars through initPhoto and then refreshes the label and
 * avatar visibility through initCount. The click handler reads the same stored fields, so it acts
 * on whatever the last bindData call supplied.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.goods.GivenThumbsUpUsersFragment;
import com.dortefen.ralsavex.vo.goodsdetail.LikeUserVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.GoodsDetailHelper;
import app.util.DisplayUtils;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;

public class GoodsDetailLikeView extends ZZRelativeLayout implements View.OnClickListener {

    private static final int PHOTO_MAX = 3;
    private IInfoDetail mInfoDetail;
    /**
     * Like count substituted into the label; zero empties the label and hides the avatar row.
     */
    private long mCollectCount;
    private ArrayList<LikeUserVo> mLikeUserList;
    private ZZFrameLayout people;
    private ZZTextView likeCount;

    public GoodsDetailLikeView(Context context) {
        this(context, null);
    }

    public GoodsDetailLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view itself and routes clicks on both the avatar area and the
     * count label to onClick, which treats them the same.
     */
    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.b9g, this);

        people = (ZZFrameLayout) findViewById(R.id.bye);
        likeCount = (ZZTextView) findViewById(R.id.f4i);

        people.setOnClickListener(this);
        likeCount.setOnClickListener(this);

    }

    /**
     * Picks one of two format strings by whether the item is marked no-price and substitutes the
     * count; a count of zero or less leaves the label empty. Example: count 12 on a priced item
     * formats R.string.a9a with 12.
     */
    private void initCount() {
        String can = "";
        if (mCollectCount > 0) {
            if (mInfoDetail != null && mInfoDetail.isNoPrice()) {
                can = String.format(getContext().getString(R.string.a9i), mCollectCount);
            } else {
                can = String.format(getContext().getString(R.string.a9a), mCollectCount);
            }
        }

        // The label is parsed as HTML; API 24 and above use the overload that takes a flags
        // argument, here 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            likeCount.setText(UtilRegistry.getStringUtil().fromHtml(can, 0, null, null)); // for 24
        } else {
            likeCount.setText(UtilRegistry.getStringUtil().fromHtml(can));

        }

        // Zero hides the avatar row with INVISIBLE, which keeps its space in the layout; every
        // other count, including a negative one, shows it.
        if (mCollectCount == 0) {
            people.setVisibility(INVISIBLE);
        } else if (mCollectCount > 0 && mCollectCount <= 3) {
            people.setVisibility(VISIBLE);
        } else {
            people.setVisibility(VISIBLE);
        }

    }


    /**
     * Replaces all avatars with one circular 27dp image per list entry, each with a 1.5dp white
     * border and a placeholder until its picture loads.
     */
    private void initPhoto() {

        people.removeAllViews();

        GenericDraweeHierarchyBuilder builder =
                new GenericDraweeHierarchyBuilder(getResources());

        RoundingParams params = new RoundingParams();
        params.setRoundAsCircle(true);
        params.setBorder(ContextCompat.getColor(getContext(), R.color.white), DisplayUtils.dpToPx(1.5f));

        ZZHeaderSimpleDraweeView v;
        int len = 0;


        if (mLikeUserList != null) {

            // Entries are added from last to first, each shifted 20dp further right than the one
            // before, so the 27dp avatars overlap by 7dp. Example with three users: index 2 at
            // 0dp, index 1 at 20dp, index 0 at 40dp; index 0 is added last, so it sits on top at
            // the right.
            len = mLikeUserList.size() - 1;

            for (int i = len; i >= 0; i--) {

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(27f), DisplayUtils.dpToPx(27f));

                lp.leftMargin =  DisplayUtils.dpToPx(20f) * (len - i);
                // The builder is reused, so each build returns a fresh hierarchy with the same
                // fade, placeholder and rounding.
                GenericDraweeHierarchy hierarchy = builder
                        .setFadeDuration(300)
                        .setPlaceholderImage(ContextCompat.getDrawable(getContext(), R.drawable.b94))
                        .setRoundingParams(params)
                        .build();
                v = new ZZHeaderSimpleDraweeView(getContext());
                v.setHierarchy(hierarchy);
                v.setLayoutParams(lp);
                v.setImageUrlWithSmallSize(mLikeUserList.get(i).getUserPic());
                people.addView(v);

            }
        }

    }


    /**
     * A null list skips initPhoto, leaving any avatars from an earlier bind in place. initCount
     * always runs last, after all three fields are set.
     */
    public void bindData(IInfoDetail infoDetail, long collectCount, ArrayList<LikeUserVo> likeUserList) {
        this.mInfoDetail = infoDetail;
        this.mCollectCount = collectCount;
        this.mLikeUserList = likeUserList;

        if (this.mLikeUserList != null) {

            if (this.mLikeUserList.size() > 3) {
                // Keeps a copy of the first three users, so the stored list no longer depends on
                // the caller's list. Example: five users in, indexes 0 to 2 kept.
                this.mLikeUserList = new ArrayList<>(this.mLikeUserList.subList(0, 3));
            }

            initPhoto();

        }

        initCount();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bye:
            case R.id.f4i:
                // The users page opens only for no-price items with at least one like; otherwise
                // the tap does nothing. The event is tracked only when the view sits in
                // GoodsDetailActivityRestructure, since the tracking call takes that activity.
                if (mInfoDetail != null && mInfoDetail.isNoPrice() && mCollectCount > 0) {
                    GivenThumbsUpUsersFragment.jump(v.getContext(), String.valueOf(mInfoDetail.getInfoId()));
                    if (v.getContext() instanceof GoodsDetailActivityRestructure) {
                        GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) v.getContext(), "pageGoodsDetail", "likeInfoClicked", "type", mInfoDetail.getType());
                    }
                }

                break;
        }
    }
}
