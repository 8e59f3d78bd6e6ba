/*
 * Binds one post card: user name, description, avatar, fans text, a verify badge and a row of
 * product thumbnails built in code. The views are looked up in onFinishInflate. A vo set before
 * that is kept and applied then, and a vo set later is applied at once. Each bind first removes
 * the thumbnails it added last time, tracked in goodsViews, so rebinding the same view does not
 * pile them up.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.vo.home.HomeMotherCommunityFashionVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 妈妈圈—热门搭配ban Item
 */
public class HomeMotherCommunityFashionView extends FrameLayout {

    private SimpleDraweeView userIcon;

    private TextView userDesc;

    private TextView nickName;

    private TextView fansView;

    private TextView followView;

    private SimpleDraweeView verifyView;

    private RelativeLayout mainView;

    private HomeMotherCommunityFashionVo vo;

    /**
     * Holds only the thumbnails this class added to mainView, so the next bind can remove them
     * without touching the layout's own children.
     */
    private final List<View> goodsViews = new ArrayList<>();

    /**
     * These are public, mutable and shared by all instances: every thumbnail is width × height
     * pixels, each 70dp converted once when the class loads.
     */
    public static int width = DensityUtils.dip2px(70);

    public static int height = DensityUtils.dip2px(70);

    private SimpleDraweeView getGoodsView(int index, String url) {
        if (WormholeHelper.isHooked(1441428618)) {
            WormholeHelper.dispatch("60467502b90f19438377a366fbc95d6b");
        }
        int margin = DensityUtils.dip2px(1);
        SimpleDraweeView simpleDraweeView = new ZZSimpleDraweeView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // Thumbnails are placed in a row by their left margin: slot i starts at (width + margin) ×
        // i, so 210px thumbnails with a 3px margin put slot 2 at 426px. The first thumbnail takes
        // a right margin instead of a left one.
        if (index == 0) {
            params.setMargins(0, DensityUtils.dip2px(9), margin, 0);
        } else {
            params.setMargins((width + margin) * index, DensityUtils.dip2px(9), 0, 0);
        }
        // Every thumbnail sits 9dp below the avatar, so mainView must contain the bmf view.
        params.addRule(RelativeLayout.BELOW, R.id.bmf);
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(DensityUtils.dip2px(2)));
        simpleDraweeView.setLayoutParams(params);
        ImageLoadUtils.setImageUrl(simpleDraweeView, url);
        return simpleDraweeView;
    }

    private void initView() {
        if (WormholeHelper.isHooked(-1761381953)) {
            WormholeHelper.dispatch("0721e490393a6c9070557cce583f2352");
        }
        // Each id must exist in the inflated layout with the cast type, or findViewById returns
        // null or the cast throws.
        userIcon = (SimpleDraweeView) findViewById(R.id.bmf);
        userDesc = (TextView) findViewById(R.id.bmh);
        nickName = (TextView) findViewById(R.id.bmi);
        fansView = (TextView) findViewById(R.id.bmj);
        followView = (TextView) findViewById(R.id.bmk);
        verifyView = (SimpleDraweeView) findViewById(R.id.bmg);
        mainView = (RelativeLayout) findViewById(R.id.bmd);
        // Applies a vo that was set before inflation finished.
        if (vo != null) {
            setHomeMotherCommunityFashionVo(vo);
        }
    }

    @Override
    protected void onFinishInflate() {
        if (WormholeHelper.isHooked(1101491222)) {
            WormholeHelper.dispatch("a561d6f4f117bd1a85db4456d6923055");
        }
        super.onFinishInflate();
        initView();
    }

    public void setHomeMotherCommunityFashionVo(HomeMotherCommunityFashionVo vo) {
        if (WormholeHelper.isHooked(1524959450)) {
            WormholeHelper.dispatch("0fd05db333db86d96eabb0e47f52e531");
        }
        // The vo is stored before the check, so a call made before inflation is not lost; a null
        // nickName is taken to mean initView has not run yet.
        this.vo = vo;
        if (vo != null && nickName != null) {
            nickName.setText(vo.getUserName());
            userDesc.setText(vo.getUserDes());
            ImageLoadUtils.setImageUrl(userIcon, vo.getUserIconUrl());
            fansView.setText(vo.getFansDes());
            for (View old : goodsViews) {
                mainView.removeView(old);
            }
            goodsViews.clear();
            List<String> urls = vo.getImgs();
            if (!ListUtils2.isEmpty(urls)) {
                // The url's index in the list sets its slot, not the count of views added so far,
                // so an empty url leaves its slot blank: ["a", "", "c"] puts c in slot 2.
                for (int i = 0; i < urls.size(); i++) {
                    if (!TextUtils.isEmpty(urls.get(i))) {
                        View view = getGoodsView(i, urls.get(i));
                        // Thumbnails of the previous bind are removed above; new ones are appended here.
                        mainView.addView(view);
                        goodsViews.add(view);
                    }
                }
            }

            // The badge url is read only when both the label id and its LabInfo are present;
            // otherwise null is passed to the loader.
            String verifyUrl = null;
            if (vo.getLabelId() != null) {
                LabInfo labInfo = vo.getLabInfo();
                if (labInfo != null) {
                    verifyUrl = labInfo.getLabelImage();
                }
            }
            ImageLoadUtils.setImageUrl(verifyView, verifyUrl);
        }
    }

    public HomeMotherCommunityFashionView(Context context) {
        super(context);
    }

    public HomeMotherCommunityFashionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMotherCommunityFashionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
