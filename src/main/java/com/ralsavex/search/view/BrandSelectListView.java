/*
 * A brand picker panel that slides in horizontally over a dimmed cover view and lists brands in a
 * pinned-section list with a letter index. loadBrands fetches the brands for a category, refills
 * the list the adapter already holds, and then preselects the given brand IDs. show and hide
 * animate the panel's translation and the cover's alpha over 400ms, and the visible flag stops
 * repeated calls from restarting the animation. Confirm hands the adapter's selection to the
 * submit listener and hides the panel, reset only clears the selection, and close clears it and
 * hides.
 */
package com.ralsavex.search.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.BrandListAdapter;
import com.dortefen.ralsavex.utils.data.SearchDataManager;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.dortefen.ralsavex.vo.search.SearchParamsResult;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BrandSelectListView extends ConstraintLayout implements SelectBrandLetterListView.OnTouchingLetterChangedListener {

    public interface BrandSubmitListener{
        public void onBrandsSelected(List<BrandInfoWrapper> brandInfos);
    }

    private BrandListAdapter brandAdapter;
    private PinnedSectionListView brandListView;
    private SelectBrandLetterListView letterListView;
    private TextView letterHintView;
    private List<BrandInfoWrapper> brandInfos;
    private TextView resetButton, confirmButton;
    private BrandSubmitListener submitListener;
    private View coverView;
    private ImageView closeButton;

    /**
     * Tracks the intended state rather than the view's visibility, which hide never changes.
     */
    private boolean visible = false;
    private int mWidth = 0;
    /**
     * Never changed from 0 in this class, so the cover becomes black with the animated alpha.
     */
    private int mBackgroundColor = 0;

    public BrandSelectListView(Context context) {
        this(context, null);
    }

    public BrandSelectListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrandSelectListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Slide distance is 80% of the screen width, for example 864px on a 1080px screen.
        mWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        this.inflate(context,  R.layout.ia, this);
        initHintView();
        initListViews();
    }

    public void loadBrands(String cateId, final List<String> selectBrandIds) {
        // The result is handled with a raw Action1, so the cast relies on querySearchParams
        // emitting SearchParamsResult.
        SearchDataManager.getInstance().querySearchParams(null, cateId).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // A null result leaves the current list untouched.
                onResult((SearchParamsResult) o);
            }

            public void onResult(SearchParamsResult zenneNexParams) {
                if (zenneNexParams != null) {
                    List<BrandInfoWrapper> brands = zenneNexParams.getBrandInfos();
                    // Clears and refills the same list instance the adapter received in
                    // initListViews, so notifyDataSetChanged is enough to refresh it.
                    brandInfos.clear();
                    if (!ListUtils.isEmpty(brands)) {
                        brandInfos.addAll(brands);
                    }
                    brandAdapter.notifyDataSetChanged();
                    // Only applies the preselection; the returned names are discarded here.
                    getSelectedBrandNames(selectBrandIds);
                }
            }
        });
    }

    @Override
    public void onTouchLetterChanged(String s) {
        if (brandAdapter != null && brandListView != null) {
            int p = brandAdapter.getPositionForLetter(s);
            brandListView.setSelection(p);
            // A zero-distance smooth scroll stops any fling still in motion, so the jump to the
            // letter's section holds.
            brandListView.smoothScrollBy(0, 0);
        }
        letterHintView.setText(s);
        letterHintView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTouchStart() {
        if (letterHintView != null) {
            letterHintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTouchStop() {
        if (letterHintView != null) {
            letterHintView.setVisibility(View.GONE);
        }
    }

    public void show () {
        if (!visible) {
            this.setVisibility(View.VISIBLE);
            visible = true;

            final ValueAnimator animator = ValueAnimator.ofFloat(0, 1f).setDuration(400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // getAnimatedFraction runs from 0 to 1, so the panel moves from mWidth to 0.
                    // At fraction 0.5 it sits at 432px on a 1080px screen, and the cover alpha is
                    // (int)(0.5 * 125) = 62.
                    float fraction = animator.getAnimatedFraction();
                    float value = (1 - fraction) * mWidth;
                    BrandSelectListView.this.setTranslationX(value);
                    if (coverView != null) {
                        coverView.setBackgroundColor(ColorUtils.setAlphaComponent(mBackgroundColor, (int) (fraction * 125)));
                    }
                }
            });
            animator.start();

        }
    }

    public void hide () {
        if (visible) {
            visible = false;

            // The start and end values are not read; the update listener uses the fraction alone.
            final ValueAnimator animator = ValueAnimator.ofFloat(1f, 0).setDuration(400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float fraction = animator.getAnimatedFraction();
                    // Moves the panel from 0 out to mWidth while the cover alpha falls from 125 to
                    // 0.
                    float value = fraction * mWidth;
                    BrandSelectListView.this.setTranslationX(value);
                    if (coverView != null) {
                        coverView.setBackgroundColor(ColorUtils.setAlphaComponent(mBackgroundColor, (int)((1 - fraction) * 125)));
                    }
                }
            });
            animator.start();
        }
    }

    public void setOnBrandSubmitCallback(BrandSubmitListener listener) {
        this.submitListener = listener;
    }

    private void initHintView() {
        letterHintView = (TextView) findViewById(R.id.ayx);
        // Starts INVISIBLE and goes GONE after a touch on the index ends.
        letterHintView.setVisibility(View.INVISIBLE);
    }

    private void initListViews() {
        closeButton = (ImageView) findViewById(R.id.hq);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing throws away unconfirmed choices before hiding.
                brandAdapter.clearSelection();
                hide();
            }
        });

        resetButton = (TextView) findViewById(R.id.ii);
        confirmButton = (TextView) findViewById(R.id.ik);

        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                brandAdapter.clearSelection();
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (submitListener != null) {
                    submitListener.onBrandsSelected(brandAdapter.getSelectedBrands());
                }
                hide();
            }
        });

        // This instance must stay the adapter's data source, because loadBrands refills it in
        // place.
        brandInfos = new ArrayList<>();
        brandAdapter = new BrandListAdapter();
        brandAdapter.setData(brandInfos);
        brandListView = (PinnedSectionListView) findViewById(R.id.b9q);
        brandListView.initShadow(false);
        brandListView.setAdapter(brandAdapter);
        letterListView = (SelectBrandLetterListView) findViewById(R.id.b9p);
        letterListView.setTextSize(12);
        letterListView.setTextColor(AppUtils.getColor(R.color.a02));
        letterListView.setTextColorHighlight(AppUtils.getColor(R.color.a06));
        letterListView.setOnTouchingLetterChangedListener(this);
    }

    public void setCover (View cover) {
        coverView = cover;
    }

    /**
     * Matches the loaded brands against the IDs, makes the matches the adapter's whole selection,
     * and returns their names joined by commas. For example, IDs ["2", "3"] against Alpha(1),
     * Beta(2) and Gamma(3) build "Beta,Gamma," and return "Beta,Gamma". A null or non-matching ID
     * list clears the selection and returns "".
     */
    public String getSelectedBrandNames(List<String> brandIds) {
        List<BrandInfoWrapper> selectBrandInfo = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < ListUtils.getSize(brandInfos); i++) {
            BrandInfoWrapper brandInfo = ListUtils.getItem(brandInfos, i);
            if (brandInfo != null && brandInfo.getSearchBrandInfo() != null && brandIds != null &&
                    brandIds.contains(brandInfo.getSearchBrandInfo().getBrandId())) {
                selectBrandInfo.add(brandInfo);
                stringBuilder.append(brandInfo.getSearchBrandInfo().getBrandName())
                        .append(",");
            }
        }
        brandAdapter.setSelectedBrands(selectBrandInfo);
        // Drops the trailing comma. A builder of length 1 holds only "," from an empty name, so it
        // also yields "".
        return stringBuilder.length() <= 1 ? "" : stringBuilder.substring(0, stringBuilder.length() - 1);
    }
}
