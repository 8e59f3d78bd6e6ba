/*
 * Shows a user or business level badge. Both constructors inflate the layout and route clicks on
 * the badge container to this view. setSellerLevelData hides every part, colors the badge
 * background and texts, then shows either the score, level text and icon (userType "1") or the
 * description and a row of star images (userType "2"). setBusinessLevelIcon builds and toggles
 * that star row. The bound data is kept as the container's tag, which onClick reads back to
 * navigate and to send a click trace. The show trace is sent at most once for each view instance.
 */
package com.dortefen.ralsavex.view.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.SellerLevelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

@NBSInstrumented
public class SellerLevelView extends FrameLayout implements View.OnClickListener {

    /**
     * Patch hook read by every PatchProxy.proxy check in this class. When a check reports
     * isSupported, the method returns before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private View mSellerLevelLayout;
    private TextView mUserScore;
    private TextView mUserLevelTv;
    private SimpleDraweeView mUserLevelIcon;
    private TextView mBusinessLevelDescription;
    private LinearLayout mBusinessLevelIconLayout;

    private String pageType;
    private String userType;
    private SellerLevelVo sellerLeveData;
    /**
     * Set after the first show trace and never cleared here, so binding this view again with other
     * data sends no further show trace.
     */
    private boolean reportedShowLog;

    public SellerLevelView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SellerLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Runs from both constructors, so the child references exist before setSellerLevelData is
     * called. The listener goes on the badge container, so onClick receives that container and its
     * tag.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32536,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(getContext(), R.layout.b_s, this);

        mSellerLevelLayout = findViewById(R.id.e03);
        mUserScore = findViewById(R.id.fqa);
        mUserLevelTv = findViewById(R.id.fq9);
        mUserLevelIcon = findViewById(R.id.dq_);
        mBusinessLevelDescription = findViewById(R.id.sz);
        mBusinessLevelIconLayout = findViewById(R.id.sx);

        mSellerLevelLayout.setOnClickListener(this);
    }

    /**
     * Makes the first level children of parent visible with the level image and hides the rest,
     * reusing image views that earlier binds created.
     */
    private void setBusinessLevelIcon(LinearLayout parent, SellerLevelVo data) {
        if (PatchProxy.proxy(new Object[]{parent, data}, this, changeQuickRedirect, false, 32538,
                new Class[]{LinearLayout.class, SellerLevelVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 0 is passed as the fallback, and a level of 0 hides every child.
        final int level = StringNumberUtils.parseIntOr(data.getUserStar(), 0);
        // Adds 14dp images until there are at least level children. Extra children are never
        // removed, only hidden below.
        while (parent.getChildCount() < level) {
            SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
            parent.addView(draweeView, new ViewGroup.LayoutParams(DisplayUtils.dpToPx(14.0f), DisplayUtils.dpToPx(14.0f)));
        }
        final int childCount = parent.getChildCount();
        // Example: level 3 with 5 children shows children 0 to 2 with the image and sets 3 and 4
        // to GONE.
        for (int i = 0; i < childCount; i++) {
            // The cast means parent must hold only SimpleDraweeView children.
            SimpleDraweeView child = (SimpleDraweeView) parent.getChildAt(i);
            if (level > i) {
                UIImageUtils.loadImageNoAutoPlay(child, data.getImageUrl());
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds one level record. Null data, null userType, or a userType other than "1" or "2" leaves
     * the whole badge hidden.
     */
    public void setSellerLevelData(SellerLevelVo data, String userType, String pageType, boolean isInverseColor) {
        if (PatchProxy.proxy(new Object[]{data, userType, pageType, new Byte(isInverseColor ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32537,
                new Class[]{SellerLevelVo.class, String.class, String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // These are stored before the null check, so later traces use the values from this call.
        this.sellerLeveData = data;
        this.userType = userType;
        this.pageType = pageType;
        // Hidden first, and shown again only inside one of the two userType cases.
        mSellerLevelLayout.setVisibility(GONE);
        if (data == null || userType == null) {
            return;
        }
        // onClick reads this tag to get the jump URL and the trace values.
        mSellerLevelLayout.setTag(data);
        // Clears whatever an earlier bind showed, because the two cases use different children.
        mUserScore.setVisibility(GONE);
        mUserLevelTv.setVisibility(GONE);
        mUserLevelIcon.setVisibility(GONE);
        mBusinessLevelDescription.setVisibility(GONE);
        mBusinessLevelIconLayout.setVisibility(GONE);
        // Resource colors serve as defaults when the data's colors can't be parsed.
        int mBgColor = UtilRegistry.getAppUtil().getColorById(R.color.wx);
        int mTextColor = UtilRegistry.getAppUtil().getColorById(R.color.fi);
        // Inverse mode ignores the data's background color. The text color is still taken from the
        // data.
        if (isInverseColor) {
            mBgColor = UtilRegistry.getAppUtil().getColorById(R.color.bo);
        } else {
            // Any exception, for example from a null or malformed color string, keeps the default
            // color.
            try {
                mBgColor = Color.parseColor(data.getBgColor());
            } catch (Exception ignore) {
            }
        }
        try {
            mTextColor = Color.parseColor(data.getTextColor());
        } catch (Exception ignore) {
        }
        boolean isForUser = false;
        mUserScore.setTextColor(mTextColor);
        mUserLevelTv.setTextColor(mTextColor);
        mBusinessLevelDescription.setTextColor(mTextColor);
        // mutate() keeps the color change from reaching other views that share this drawable. The
        // cast requires the container's background to be a GradientDrawable.
        GradientDrawable bg = (GradientDrawable) mSellerLevelLayout.getBackground().mutate();
        bg.setColor(mBgColor);
        switch (userType) {
            case "1": {
                isForUser = true;
                mUserScore.setText(data.getFirstTitle());
                mUserLevelTv.setText(data.getSecondTitle());
                UIImageUtils.loadImageNoAutoPlay(mUserLevelIcon, data.getImageUrl());
                mUserScore.setVisibility(VISIBLE);
                mUserLevelTv.setVisibility(VISIBLE);
                mUserLevelIcon.setVisibility(VISIBLE);
                mSellerLevelLayout.setVisibility(VISIBLE);
                break;
            }
            case "2": {
                mBusinessLevelDescription.setText(data.getFirstTitle());
                setBusinessLevelIcon(mBusinessLevelIconLayout, data);
                mBusinessLevelDescription.setVisibility(VISIBLE);
                mBusinessLevelIconLayout.setVisibility(VISIBLE);
                mSellerLevelLayout.setVisibility(VISIBLE);
                isForUser = true;
                break;
            }
        }
        // Only a shown badge counts, and reportedShowLog limits the trace to one per view.
        if (isForUser && !reportedShowLog) {
            LegoUtils2.sendTraceWithPairs(pageType, "sellerLevelLabelShow", "userType", userType, "userStar", data.getUserStar(), "userLevel", data.getUserLevel(), "userScore", data.getUserScore());
            reportedShowLog = true;
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32539,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit are paired. The patch return above happens before enter, so that path
        // needs no exit.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        SellerLevelVo tag = (SellerLevelVo) v.getTag();
        // Navigation needs a non-blank jump URL, but the click trace below is sent for any
        // non-null tag.
        if (tag != null && TextSpanUtils.notBlank(tag.getJumpUrl())) {
            RouteHelper.parseRouteBusFromString(tag.getJumpUrl()).navigate((android.content.Context) null);
        }
        if (tag != null) {
            LegoUtils2.sendTraceWithPairs(pageType, "sellerLevelLabelClick", "userType", userType, "userStar", tag.getUserStar(), "userLevel", tag.getUserLevel(), "userScore", tag.getUserScore());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
