/*
 * Runs the first-launch guide in which the user picks a gender, then hands the result to a
 * presenter. When the view is created, initView places the titles, logo, transition panel and
 * bottom image at offsets worked out from the screen height and plays a four-step animation chain.
 * A click on a gender row sets that row's check mark and calls selectGender, which fills in the
 * text and jump URL for that gender. It then writes a JSON summary of the choice to a cache file
 * and cross-fades from the gender panel to the next panel. The skip, publish and home clicks each
 * end the guide through the presenter, passing the selected genders and a jump URL. The check
 * views and jumpUrl are fields shared by the click handling, the JSON builder and the gender list.
 */
package com.dortefen.ralsavex.presentation.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.presentation.presenter.LaunchGuidePresenter;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import app.main.common.storage.file.FileUtils2;
import com.dortefen.ralsavex.vo.home.GuideGenderItem;
import com.dortefen.ralsavex.vo.home.PopupInfoVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新用户引导页
 */

public class LaunchNewUserGuideFragmentV2 extends BaseFragment implements View.OnClickListener {

    /**
     * Name of the file that cacheGuideData writes inside ResourceUtils.getCacheDir(). It is
     * public, static and not final, so any code can read it or replace it.
     */
    public static String mCacheFileName = "newUserGuide.zzc";

    /**
     * Read by the skip-button rule, selectGender, buildGuideParams and every click branch; each of
     * them does nothing, or takes its fallback, while it is null.
     */
    private PopupInfoVo guideInfo;
    private LaunchGuidePresenter presenter;
    private View rootView;
    private int screenHeight;
    private TextView mainTitle;
    private TextView subTitle;
    private ImageView logoImage;
    private ImageView bottomImage;
    private RelativeLayout transitionLayout;
    private RelativeLayout nextLayout;
    private TextView enterButton;
    private TextView contentText;
    /**
     * Set only by selectGender, to the female or male enter URL. It stays null until a gender has
     * been chosen, and that null is what the skip and publish clicks pass on.
     */
    private String jumpUrl;

    /**
     * Each code is used three ways: as the argument to selectGender, as both key and value in the
     * cached JSON, and as the code of a GuideGenderItem.
     */
    private String femaleCode = "101";
    private String maleCode = "102";

    private ImageView femaleCheck;
    private ImageView maleCheck;

    /**
     * Moves both titles and the logo up together by the same distance, from their starting offsets
     * to offset minus distance, over 500 ms. Because all three shift by one amount, their spacing
     * stays the same.
     */
    private ValueAnimator createTitleAnimator(final int mainTitleY, final int subTitleY, final float imageY, final float distance) {
        ValueAnimator titleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        titleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                mainTitle.setTranslationY(mainTitleY - distance * fraction);
                subTitle.setTranslationY(subTitleY - distance * fraction);
                logoImage.setTranslationY(imageY - distance * fraction);
            }
        });
        titleAnimator.setDuration(500);
        titleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return titleAnimator;
    }

    /**
     * Fades the two titles and the logo from alpha 0 to 1 over 1500 ms. initView sets those alphas
     * to 0 first, so nothing flashes into view before this animator starts.
     */
    private ValueAnimator createFadeInAnimator() {
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float fraction = (float) animator.getAnimatedValue();
                ViewCompat.setAlpha(mainTitle, fraction);
                ViewCompat.setAlpha(subTitle, fraction);
                ViewCompat.setAlpha(logoImage, fraction);
            }
        });
        fadeInAnimator.setDuration(1500);
        fadeInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return fadeInAnimator;
    }

    /**
     * Fades in only the bottom image, over 1500 ms. It is the last step of the entrance chain.
     */
    private ValueAnimator createLogoFadeAnimator() {
        ValueAnimator logoFadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        logoFadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float fraction = (float) animator.getAnimatedValue();
                ViewCompat.setAlpha(bottomImage, fraction);
            }
        });
        logoFadeAnimator.setDuration(1500);
        logoFadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return logoFadeAnimator;
    }

    /**
     * Alpha follows (1 - f) * 0.5, so it starts at 0.5, not at the 1 the slide-in left. The panel
     * therefore dims at once and then fades out while scaling from 1x to 2x over 1000 ms.
     */
    private ValueAnimator createTransitionFadeScaleAnimator() {
        ValueAnimator transitionFadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        transitionFadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                ViewCompat.setAlpha(transitionLayout, (1 - fraction) * 0.5f);
                ViewCompat.setScaleX(transitionLayout, fraction + 1);
                ViewCompat.setScaleY(transitionLayout, fraction + 1);
            }
        });
        transitionFadeAnimator.setDuration(1000);
        transitionFadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return transitionFadeAnimator;
    }

    /**
     * The setup runs as soon as this method is called, not when the animator starts. The panel
     * becomes visible at alpha 0 and copies the transition panel's translationY, so it appears in
     * the same place.
     */
    private ValueAnimator createNextLayoutShowAnimator() {
        nextLayout.setVisibility(View.VISIBLE);
        nextLayout.setTranslationY(transitionLayout.getTranslationY());
        ViewCompat.setAlpha(nextLayout, 0f);
        // The value runs from 1 down to 0. Alpha therefore rises from 0 to 1 while scale shrinks
        // from 2x to 1x, which mirrors the transition panel growing and fading.
        ValueAnimator nextAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        nextAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                ViewCompat.setAlpha(nextLayout, 1 - fraction);
                ViewCompat.setScaleX(nextLayout, fraction + 1);
                ViewCompat.setScaleY(nextLayout, fraction + 1);
            }
        });
        nextAnimator.setDuration(800);
        nextAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return nextAnimator;
    }

    /**
     * Slides the transition panel up from offsetY plus 75dp to that point minus distance, fading
     * it in from 0 to 1 over 500 ms. Visibility is set when the method is called, but the panel
     * starts far below the screen because initView set its translationY to screenHeight.
     */
    private ValueAnimator createTransitionSlideAnimator(final int offsetY, final float distance) {
        transitionLayout.setVisibility(View.VISIBLE);
        ValueAnimator transitionAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        transitionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                transitionLayout.setTranslationY(offsetY + DensityUtils.dip2px(75f) - distance * fraction);
                transitionLayout.setAlpha(fraction);
            }
        });
        transitionAnimator.setDuration(500);
        transitionAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return transitionAnimator;
    }


    private void initView(View rootView) {
        // This needs screenHeight from onCreate. Integer division puts the anchor 40% of the way
        // down; for example, 1920 px gives 960 - 192 = 768.
        final int offsetY = screenHeight / 2 - screenHeight / 10;
        final int mainTitleOffsetY = offsetY + DensityUtils.dip2px(40f);
        final int subTitleOffsetY = mainTitleOffsetY + DensityUtils.dip2px(30f);
        final float logoWidth = getResources().getDimension(R.dimen.pf);
        final float bottomWidth = getResources().getDimension(R.dimen.pd);
        // The logo is raised above the main title by its own dimension, which is taken as its
        // height. distance is how far the group moves so that the logo ends 60dp from the top.
        final float imageOffset = mainTitleOffsetY - logoWidth;
        final float distance = imageOffset - DensityUtils.dip2px(60f);
        rootView.findViewById(R.id.bbw).setOnClickListener(this);
        rootView.findViewById(R.id.bbu).setOnClickListener(this);
        rootView.findViewById(R.id.bc1).setOnClickListener(this);
        enterButton = (TextView) rootView.findViewById(R.id.bc0);
        enterButton.setOnClickListener(this);
        contentText = (TextView) rootView.findViewById(R.id.bbz);
        femaleCheck = (ImageView) rootView.findViewById(R.id.bbx);
        femaleCheck.setSelected(false);
        maleCheck = (ImageView) rootView.findViewById(R.id.bbv);
        maleCheck.setSelected(false);
        mainTitle = (TextView) rootView.findViewById(R.id.bbp);
        mainTitle.setTranslationY(mainTitleOffsetY);
        subTitle = (TextView) rootView.findViewById(R.id.bbq);
        subTitle.setTranslationY(subTitleOffsetY);
        logoImage = (ImageView) rootView.findViewById(R.id.bbo);
        logoImage.setTranslationY(imageOffset);
        bottomImage = (ImageView) rootView.findViewById(R.id.bbn);
        // Adding half the difference between the two image sizes centers the bottom image on the
        // logo's final spot, 60dp down.
        bottomImage.setTranslationY(DensityUtils.dip2px(60f) + (logoWidth - bottomWidth) / 2);
        transitionLayout = (RelativeLayout) rootView.findViewById(R.id.bbr);
        transitionLayout.setTranslationY(screenHeight);
        nextLayout = (RelativeLayout) rootView.findViewById(R.id.bby);
        ViewCompat.setAlpha(mainTitle, 0f);
        ViewCompat.setAlpha(subTitle, 0f);
        ViewCompat.setAlpha(logoImage, 0f);
        ViewCompat.setAlpha(bottomImage, 0f);
        ValueAnimator fadeInAnimator = createFadeInAnimator();
        ValueAnimator titleAnimator = createTitleAnimator(mainTitleOffsetY, subTitleOffsetY, imageOffset, distance);
        // The panel is anchored at the subtitle offset, so the slide ends 75dp below the
        // subtitle's final position.
        ValueAnimator transitionAnimator = createTransitionSlideAnimator(subTitleOffsetY, distance);
        ValueAnimator bottomFadeAnimator = createLogoFadeAnimator();
        // The steps run one after another: fade-in (1500 ms), title slide (500), transition
        // slide-in (500), bottom fade (1500). The whole chain lasts about 4 seconds.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(titleAnimator).after(fadeInAnimator);
        animatorSet.play(transitionAnimator).after(titleAnimator);
        animatorSet.play(bottomFadeAnimator).after(transitionAnimator);
        animatorSet.start();


        View skipView = rootView.findViewById(R.id.bbm);
        // An abtest value of exactly "2" hides the skip view. A null guideInfo or any other value
        // shows it.
        if (guideInfo != null && "2".equals(guideInfo.getAbtest())) {
            skipView.setVisibility(View.GONE);
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
        skipView.setOnClickListener(this);
    }

    /**
     * 选择性别
     */
    private void selectGender(String gender) {
        // With no guideInfo, nothing happens: the check marks change, but the text is not filled
        // and no transition plays.
        if (guideInfo != null) {
            // Any code other than femaleCode falls through to the male branch.
            if (femaleCode.equals(gender)) {
                jumpUrl = guideInfo.getFemaleEnterJumpUrl();
                contentText.setText(guideInfo.getFemaleText());
                enterButton.setText(guideInfo.getFemaleEnterText());
            } else {
                jumpUrl = guideInfo.getMaleEnterJumpUrl();
                contentText.setText(guideInfo.getMaleText());
                enterButton.setText(guideInfo.getMaleEnterText());
            }
            // onClick has already updated the check states before calling this, so the cached JSON
            // records the new choice. If guideInfo is null this step is skipped, so no cache is
            // written.
            cacheGuideData(buildGuideParams(guideInfo));
            // Removing both gender listeners makes the choice a one-time action. A second tap
            // cannot restart the transition or overwrite the cache.
            rootView.findViewById(R.id.bbw).setOnClickListener(null);
            rootView.findViewById(R.id.bbu).setOnClickListener(null);
            ValueAnimator transitionFadeAnimator = createTransitionFadeScaleAnimator();
            ValueAnimator nextAnimator = createNextLayoutShowAnimator();
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    transitionLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorSet.play(nextAnimator).after(transitionFadeAnimator);
            animatorSet.start();
        }
    }

    /**
     * Writes only when external storage reports MEDIA_MOUNTED; otherwise nothing is stored. A null
     * argument is written as an empty file rather than skipped.
     */
    private void cacheGuideData(String gender) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = new File(ResourceUtils.getCacheDir(), mCacheFileName);
            if(gender==null){
                gender="";
            }
            FileUtils2.writeBytes(file, gender.getBytes());
        }
    }

    /**
     * Builds a fresh list from the check views' selected state. It is empty if no gender was
     * chosen, and onClick keeps it to at most one item.
     */
    public List<GuideGenderItem> getSelectedGenders() {
        List<GuideGenderItem> genders = new ArrayList<>();
        if (femaleCheck.isSelected()) {
            GuideGenderItem item = new GuideGenderItem();
            item.setCode(femaleCode);
            item.setName("女");
            genders.add(item);
        }
        if (maleCheck.isSelected()) {
            GuideGenderItem item = new GuideGenderItem();
            item.setCode(maleCode);
            item.setName("男");
            genders.add(item);
        }
        return genders;
    }

    /**
     * Returns null unless guideInfo and both check views exist. For example, abtest "2" with the
     * female option selected gives a map of isSkip to "2" and "101" to "101" as JSON. An empty
     * abtest leaves the isSkip key out.
     */
    public String buildGuideParams(PopupInfoVo guideInfo) {
        String extralString = null;
        Map<String, String> extralData = null;
        if (guideInfo != null && femaleCheck != null && maleCheck != null) {
            extralData = new HashMap<>();
            if (!TextUtils.isEmpty(guideInfo.getAbtest())) {
                extralData.put("isSkip", guideInfo.getAbtest());
            }
            if (femaleCheck.isSelected()) {
                extralData.put(femaleCode, femaleCode);
            }
            if (maleCheck.isSelected()) {
                extralData.put(maleCode, maleCode);
            }
            extralString = JsonUtils.toJson(extralData);
        }
        return extralString;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bbw://女性
                // The check flags must be set before selectGender runs, because buildGuideParams
                // and getSelectedGenders read them.
                femaleCheck.setSelected(true);
                femaleCheck.setVisibility(View.VISIBLE);
                maleCheck.setSelected(false);
                maleCheck.setVisibility(View.GONE);
                selectGender(femaleCode);
                break;
            case R.id.bbu://男性
                femaleCheck.setSelected(false);
                femaleCheck.setVisibility(View.GONE);
                maleCheck.setSelected(true);
                maleCheck.setVisibility(View.VISIBLE);
                selectGender(maleCode);
                break;
            case R.id.bbm://跳过
                if (presenter != null && guideInfo != null) {
                    TraceUtils.trace("homePage", "launchGuideSkipClicked");
                    // Skip passes jumpUrl, which is still null unless a gender was picked before
                    // skipping.
                    presenter.onGuideFinish(LaunchFragment.GUIDE_SKIP, getSelectedGenders(), guideInfo, jumpUrl);
                }
                break;
            case R.id.bc0://去发布
                if (presenter != null && guideInfo != null) {
                    TraceUtils.traceWithParam("homePage", "launchGuideGoPublish", "isSkip", guideInfo.getAbtest());
                    presenter.onGuideFinish(LaunchFragment.GUIDE_ENTER, getSelectedGenders(), guideInfo, jumpUrl);
                }
                break;
            case R.id.bc1://去首页
                if (presenter != null && guideInfo != null) {
                    TraceUtils.traceWithParam("homePage", "launchGuideGoMain", "isSkip", guideInfo.getAbtest());
                    // Unlike the publish branch, this one passes the guide's sbkk jump URL instead
                    // of the gender-specific jumpUrl.
                    presenter.onGuideFinish(LaunchFragment.GUIDE_ENTER, getSelectedGenders(), guideInfo, guideInfo.getSbkkJumpUrl());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onCreateView, because initView uses it for every starting offset.
        screenHeight = SystemUtil.getScreenHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.qu, container, false);
        // Views are bound and the entrance chain starts during inflation, so it plays each time
        // the view is recreated.
        initView(rootView);
        return rootView;
    }

}
