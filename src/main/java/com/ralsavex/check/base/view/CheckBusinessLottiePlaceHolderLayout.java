/*
 * Shows a loading, empty or error placeholder built from a Lottie animation, an icon, a message
 * and an optional button, and reports retry taps to the inherited callback. The base class
 * inflates the layout from getLayoutId, after which onViewInflated caches the views.
 * onStateChanged then sets visibility and content for the new state from placeHolderVo. Texts
 * reach placeHolderVo through updateStateText, or a whole object through setLottiePlaceHolderVo,
 * and both paths set the empty and error images to this module's defaults.
 */
package com.ralsavex.check.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsavex.check.base.R;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;

public class CheckBusinessLottiePlaceHolderLayout extends IPlaceHolderLayout {

    private View mRootView;
    private ImageView icon;
    private TextView mTextView;
    private Button retryButton;
    private TextView loadingText;
    private LottieAnimationView mAnimationView;
    private LottiePlaceHolderVo placeHolderVo;

    public CheckBusinessLottiePlaceHolderLayout(Context context) {
        super(context);
    }

    public CheckBusinessLottiePlaceHolderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBusinessLottiePlaceHolderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.check_base_layout_place_holder_lottie;
    }

    @Override
    public void onViewInflated(View rootView) {
        mRootView = rootView;

        icon = (ImageView) rootView.findViewById(R.id.img);
        mTextView = (TextView) rootView.findViewById(R.id.text);
        retryButton = (Button) rootView.findViewById(R.id.button);
        loadingText = (TextView) rootView.findViewById(R.id.loading_text);
        mAnimationView = (LottieAnimationView) rootView.findViewById(R.id.loading_animation);
        // Lottie looks for the image assets of the loading animation under this assets folder.
        mAnimationView.setImageAssetsFolder("lottie/images/");

        // The icon and the text retry whenever isClickableState() allows, even when the button is hidden.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current state is passed along, so the callback receives which placeholder
                // the tap came from.
                if (isClickableState()) {
                    if (callback != null) {
                        callback.onRetry(state);
                    }
                }
            }
        });

        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickableState()) {
                    if (callback != null) {
                        callback.onRetry(state);
                    }
                }
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the icon and the text, the button also has to be visible. In the empty
                // and error states it is hidden whenever no button text is set.
                if (isClickableState()
                        && callback != null
                        && retryButton.getVisibility() == View.VISIBLE) {
                    callback.onRetry(state);
                }
            }
        });
    }

    @Override
    public void onStateChanged(State state) {
        // Every branch reads placeHolderVo; applyState runs updateStateText first, which creates
        // it. Until the placeholder is inflated a state change touches no views.
        switch (state) {
            // Loading shows only the animation and its text. The icon, message and button are all
            // hidden, so none of the retry views can be tapped in this state.
            case LOADING:
                if (placeHolderInflated) {
                    mAnimationView.setVisibility(View.VISIBLE);
                    loadingText.setVisibility(View.VISIBLE);
                    loadingText.setText(placeHolderVo.loadingText);
                    icon.setVisibility(View.GONE);
                    mTextView.setVisibility(View.GONE);
                    retryButton.setVisibility(View.GONE);
                }
                break;
            case EMPTY:
                if (placeHolderInflated) {
                    mAnimationView.setVisibility(View.GONE);
                    loadingText.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(placeHolderVo.emptyImageResource);

                    mTextView.setVisibility(View.VISIBLE);
                    mTextView.setText(placeHolderVo.emptyText);

                    // An empty buttonEmptyText hides the button, and any other text shows the
                    // button with that label. The error branch follows the same rule with
                    // buttonErrorText.
                    if (TextUtils.isEmpty(placeHolderVo.buttonEmptyText)) {
                        retryButton.setVisibility(View.GONE);
                    } else {
                        retryButton.setVisibility(View.VISIBLE);
                        retryButton.setText(placeHolderVo.buttonEmptyText);
                    }
                }
                break;
            case ERROR:
                if (placeHolderInflated) {
                    mAnimationView.setVisibility(View.GONE);
                    loadingText.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(placeHolderVo.errorImageResource);

                    mTextView.setVisibility(View.VISIBLE);
                    mTextView.setText(placeHolderVo.errorText);

                    if (TextUtils.isEmpty(placeHolderVo.buttonErrorText)) {
                        retryButton.setVisibility(View.GONE);
                    } else {
                        retryButton.setVisibility(View.VISIBLE);
                        retryButton.setText(placeHolderVo.buttonErrorText);
                    }
                }
                break;
        }
    }

    @Override
    public void updateStateText(IPlaceHolderLayout.State state, String text){
        // The object is created lazily with the default empty and error images, so even a call
        // that carries no text leaves a usable placeHolderVo.
        if (placeHolderVo == null) {
            placeHolderVo = new LottiePlaceHolderVo();
            placeHolderVo.setEmptyImageResource(R.drawable.check_base_ic_zz_place_holder_empty);
            placeHolderVo.setErrorImageResource(R.drawable.check_base_ic_zz_place_holder_error);
        }
        // A null state or an empty text stores nothing; for example, updateStateText(State.ERROR,
        // "") keeps the previous error text.
        if(state == null || TextUtils.isEmpty(text))
            return;
        // Only the text for the given state is overwritten; the images and button texts stay as
        // they are.
        if(state == State.LOADING){
            placeHolderVo.setLoadingText(text);
        }else if(state == State.EMPTY) {
            placeHolderVo.setEmptyText(text);
        }else if(state == State.ERROR) {
            placeHolderVo.setErrorText(text);
        }
    }

    public void setLottiePlaceHolderVo(LottiePlaceHolderVo placeHolderVo) {
        // The argument must not be null, since it is dereferenced at once. Its own empty and error
        // images are replaced by the defaults.
        this.placeHolderVo = placeHolderVo;
        this.placeHolderVo.setEmptyImageResource(R.drawable.check_base_ic_zz_place_holder_empty);
        this.placeHolderVo.setErrorImageResource(R.drawable.check_base_ic_zz_place_holder_error);
    }

    public LottiePlaceHolderVo getLottiePlaceHolderVo() {
        // The null call only makes sure the object exists, so the getter returns a non-null object
        // that later updateStateText calls change in place.
        updateStateText(null, null);
        return placeHolderVo;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
