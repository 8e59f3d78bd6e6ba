/*
 * Inflates a card layout and fills it from a UserCardVo: nickname, up to three labels, a
 * description line, a verifier count text and a row of overlapping circular avatars. bindView is
 * the entry point. It stores the VO in mUserCard, which bindAvatars then reads, so bindAvatars
 * only works after bindView has set that field. The avatar container is emptied on every bind, so
 * a reused card never keeps avatars from the previous user.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.homepage.UserCardVo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ImageLoadUtils;
import com.ralsavex.uilib.label.LabelUtils;
import com.ralsavex.uilib.label.ZZLabelsLinearLayout;

import java.util.List;

public class UserCardView extends ZZRelativeLayout {

    private ZZTextView mNickTv;
    private ZZLabelsLinearLayout mUserLabels;
    private ZZTextView mNumInfoTv;
    private ZZTextView mIdentifierNumTv;

    private ZZRelativeLayout mAvatarContainer;
    /**
     * Last VO passed to bindView; bindAvatars reads its verifier list from here.
     */
    private UserCardVo mUserCard;

    public UserCardView(Context context) {
        this(context, null, 0);
    }

    public UserCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below can locate them.
        LayoutInflater.from(context).inflate(R.layout.a6b, this, true);

        setBackgroundResource(R.drawable.om);

        mNickTv = (ZZTextView) findViewById(R.id.chw);
        mUserLabels = (ZZLabelsLinearLayout) findViewById(R.id.chx);
        mNumInfoTv = (ZZTextView) findViewById(R.id.chy);
        mIdentifierNumTv = (ZZTextView) findViewById(R.id.ci1);
        mAvatarContainer = (ZZRelativeLayout) findViewById(R.id.ci2);
    }

    private void bindAvatars() {
        if (WormholeHelper.isEnabled(926192382)) {
            WormholeHelper.dispatch("26ed7ea3d0cc26ccac14c0bc3d051575");
        }
        final Context context = getContext();

        int avatarCount = 0;
        // The avatar count is the list size capped at five, and a null list draws none. Example:
        // seven verifiers give five avatars, three give three.
        List<UserCardVo> identifyUserList = mUserCard.getVerifiers();
        if (identifyUserList == null) {
            avatarCount = 0;
        } else if (identifyUserList.size() <= 5) {
            avatarCount = identifyUserList.size();
        } else {
            avatarCount = 5;
        }

        // Sizes are pixels derived from dp. On a density-3 screen an avatar is 60 px and each next
        // one starts 48 px further right, so neighbours overlap by 12 px.
        final float density = getResources().getDisplayMetrics().density;

        // 头像控件的大小
        int avatarSize = (int) (density * 20.0F);
        // 头像叠加的间距，前一个盖着后一个剩约1/5
        int avatarDrapOffset = avatarSize * 4 / 5;

        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);

        final GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        for (int i = 0; i < avatarCount; i++) {
            // build() runs on every pass, so each avatar view gets its own hierarchy object while
            // the builder settings stay the same.
            final GenericDraweeHierarchy hierarchy = builder.setFadeDuration(300).setPlaceholderImage(R.drawable.a2h).setRoundingParams(roundingParams).build();
            final CircleWithBorderView sdView = new CircleWithBorderView(context);
            sdView.setHierarchy(hierarchy);
            sdView.setBorder(ContextCompat.getColor(context, R.color.nt), DensityUtils.dip2px(1.0F));
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
            // A left margin of i times the offset puts avatar 0 at 0, avatar 1 at one offset, and
            // so on, all sharing the container's top edge.
            layoutParams.leftMargin = i * avatarDrapOffset;
            sdView.setLayoutParams(layoutParams);
            final UserCardVo identifier = identifyUserList.get(i);
            ImageLoadUtils.loadImage(sdView, ImageLoadUtils.toUri(identifier.getUserPic()));
            mAvatarContainer.addView(sdView);
        }
    }

    public void bindView(UserCardVo userCardVo) {
        if (WormholeHelper.isEnabled(-1263967704)) {
            WormholeHelper.dispatch("2858faff9955be6495d4da93c171a19a");
        }
        // A null argument leaves every field and child view as it was.
        if (userCardVo != null) {
            final Resources resources = getContext().getResources();
            mUserCard = userCardVo;
            mNickTv.setText(mUserCard.getNickName());

            // Labels are converted and then capped at three.
            mUserLabels.setLabelsLimited(LabelUtils.convertLabels(mUserCard.getUserLabels()), 3);
            mNumInfoTv.setText(mUserCard.getUserDesc());

            mAvatarContainer.removeAllViews();
            // A count of zero or less shows the plain text and draws no avatars. Otherwise the
            // count is formatted into the text and avatars come from the verifier list, whose size
            // can differ from this count.
            if (mUserCard.getVerifierNum() <= 0) {
                mIdentifierNumTv.setText(resources.getString(R.string.aj2));
            } else {
                mIdentifierNumTv.setText(resources.getString(R.string.aj3, mUserCard.getVerifierNum()));
                bindAvatars();
            }
        }
    }

}
