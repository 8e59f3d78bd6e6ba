/*
 * Shows a simpler guide screen: an image slides up, then a start button and a skip text fade in
 * under it. The caller must supply the guide data and presenter through the setters before the
 * view is created, because initView reads the button text while inflating. The start button sends
 * the guide's button URL to the presenter. The skip text sends the guide's sbkk jump URL. Both
 * still log a trace event when the presenter or guide data is missing.
 */
package com.dortefen.ralsavex.presentation.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.presentation.presenter.LaunchGuidePresenter;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.home.PopupInfoVo;

/**
 * 新用户引导页
 */

public class LaunchNewUserGuideFragmentV3 extends BaseFragment implements View.OnClickListener {


    private PopupInfoVo guideInfo;
    private LaunchGuidePresenter presenter;
    private View rootView;

    private ImageView guideImage;
    private Button startButton;
    private TextView skipText;


    //入场动画
    private void playEntranceAnimation() {
        // This animator is started only from the image animator's end callback, so the fade always
        // follows the slide.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f,1f);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The animated fraction equals the value here because the range is 0 to 1. The
                // button and skip text are made visible before the fade starts, so their alpha
                // climbs from 0 to 1 over 500 ms.
                float fraction = animator.getAnimatedFraction();
                startButton.setAlpha(fraction);
                skipText.setAlpha(fraction);
            }
        });
        int bottomOffset = DensityUtils.dip2px(67f);
        // The image rises by the gap between 148dp and 67dp, that is 81dp converted to pixels,
        // over 1000 ms.
        int offsetY = DensityUtils.dip2px(148f) - bottomOffset;
        ObjectAnimator imageAnimator = ObjectAnimator.ofFloat(guideImage,"translationY",0,-offsetY).setDuration(1000);
        imageAnimator.setInterpolator(new LinearInterpolator());
        imageAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                startButton.setVisibility(View.VISIBLE);
                skipText.setVisibility(View.VISIBLE);
                valueAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        imageAnimator.start();
    }



    private void initView(View rootView) {
        guideImage = (ImageView) rootView.findViewById(R.id.bc2);
        startButton = (Button) rootView.findViewById(R.id.bc3);
        skipText = (TextView) rootView.findViewById(R.id.bc4);
        // Keeps the button's layout text when the guide data is null or has no button text.
        if(guideInfo!=null && !TextUtils.isEmpty(guideInfo.getButtonText())){
            startButton.setText(guideInfo.getButtonText());
        }
        startButton.setOnClickListener(this);
        skipText.setOnClickListener(this);
    }

    /**
     * Must be called before onCreateView for the button text to take effect; click handling reads
     * it later.
     */
    public void setGuideInfo(PopupInfoVo guideInfo){
        this.guideInfo = guideInfo;
    }

    public void setPresenter(LaunchGuidePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bc3://去发布
                // With no presenter or guide data, the jump is skipped, but the trace on the next
                // step is still logged.
                if(presenter != null && guideInfo != null){
                    String url = guideInfo.getButtonUrl();
                    presenter.jumpToUrl(url);
                }
                TraceUtils.trace("homePage", "launchGuideGoPublish");
                break;
            case R.id.bc4://跳过去首页
                if(presenter != null && guideInfo != null){
                    String url = guideInfo.getSbkkJumpUrl();
                    presenter.jumpToUrl(url);
                }
                TraceUtils.trace("homePage", "launchGuideGoMain");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before playEntranceAnimation, because the animation reads the view
        // fields that initView assigns.
        rootView = inflater.inflate(R.layout.qv, container, false);
        initView(rootView);
        playEntranceAnimation();
        return rootView;
    }

}
