/*
 * Runs a two-step new-user guide. Tapping a gender for the first time measures the laid-out views,
 * fills a two-column FlexboxLayout with hobby chips from LaunchGuideVo, and slides the question
 * views up while the buttons and the chip list move into place. The selection is kept only in the
 * views' selected flags: the two gender TextViews, plus the hobby TextViews collected in
 * itemViews, whose tags hold their LaunchGuideItemVo. Each gender or hobby change serializes the
 * selection to JSON in a cache file. The action buttons and the skip view pass the selected items
 * to LaunchPresenter. The scene change does nothing until setLaunchGuideVo has supplied a vo, and
 * the button clicks do nothing without a presenter.
 */
package com.dortefen.ralsavex.presentation.view.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.presentation.presenter.LaunchPresenter;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.video.utils.FileUtils;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.dortefen.ralsavex.vo.home.LaunchGuideItemVo;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaunchNewUserGuideFragment extends BaseFragment implements View.OnClickListener {

    private final static String TAG = "MainActivity";
    /**
     * Public, static and non-final, so every instance writes to the same cache file name, and
     * other code can read or replace it.
     */
    public static String mCacheFileName = "newUserGuide.zzc";
    /**
     * Becomes true when the slide animation ends or is cancelled; after that, gender taps no
     * longer rebuild the second scene.
     */
    private boolean isSecond = false;
    private LaunchPresenter mLaunchPresenter;
    private LaunchGuideVo mLaunchGuideVo;
    private View mViewRoot;
    private TextView tvAmFemale;
    private TextView tvAmMale;
    /**
     * The gender ids serve both as map keys and values in getSelectItem, and as hobbysId values in
     * getSelectedItems.
     */
    private String FEMALE_ID = "101";
    private String MALE_ID = "102";
    private FlexboxLayout itemsView;
    /**
     * Stays null unless a hobby with id "100" is added; when set, that chip is exclusive and
     * clears every other chip when chosen.
     */
    private TextView itemAllCancel;
    /**
     * 题目部分的控件
     */
    private TextView mgtTv;
    private LinearLayout mfView;
    private TextView gxqTv;
    private TextView jjjrTv;
    private View jjjrLine;
    private TextView fbzqTv;
    private TextView xggTv;
    private TextView fbxzTv;
    private TextView dddTv;
    /**
     * 动画用到的位置距离
     */
    private int gxqMarginTop;
    /**
     * Start offsets are set in enterSecondScenes; the animator subtracts the same distance from
     * each of them, so the views keep their spacing while they move.
     */
    private int fbzqStartY;
    private int gxqStartY;
    private int xggStartY;
    private int lbStartY;
    /**
     * 性别图标大小
     */
    private int iconWH;
    private Drawable mIconSelDrawable;
    private Drawable fIconSelDrawable;
    private Drawable fIconUnSelDrawable;
    private Drawable mIconUnSelDrawable;
    private Drawable itemRightSelDrawable;
    private Drawable itemRightUnSelDrawable;
    private ScrollView lbScrollView;
    private int screenHeight;
    /**
     * Kept so enterSecondScenes can refuse to start again while a run is in progress.
     */
    private ValueAnimator valueAnimator;

    /**
     * 用地存储所有爱好控件方便遍历 处理全不限逻辑时使用
     */
    public List<TextView> itemViews;
    /**
     * Chip size and gaps in pixels; itemViewHeight may shrink in addItems so that all rows fit.
     */
    private int itemViewWidth;
    private int itemViewHeight;
    private int itemViewTBSpacing;
    private int itemViewLRSpacing;

    /**
     * Must be called before onCreateView for the skip-button rule to use the vo; with no vo, no
     * second scene is ever built.
     */
    public void setLaunchGuideVo(LaunchGuideVo launchGuideVo) {
        this.mLaunchGuideVo = launchGuideVo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes are converted from dp once here, so every later layout uses pixel values.
        iconWH = DimensUtil.dip2px(38);
        gxqMarginTop = DimensUtil.dip2px(20);
        screenHeight = SystemUtil.getScreenHeight();
        itemViews = new ArrayList<>();
        itemViewWidth = DimensUtil.dip2px(140);
        itemViewHeight = DimensUtil.dip2px(44);
        itemViewTBSpacing = DimensUtil.dip2px(20);
        itemViewLRSpacing = DimensUtil.dip2px(20);

        mIconSelDrawable = ContextCompat.getDrawable(getContext(), R.drawable.launch_guide_new_user_item_icno_m_sel);
        // Bounds are set by hand because setCompoundDrawables draws with the bounds as given, and
        // a drawable with no bounds has zero size; the right-hand check drawables skip this
        // because they go through setCompoundDrawablesWithIntrinsicBounds.
        mIconSelDrawable.setBounds(0, 0, iconWH, iconWH);
        mIconUnSelDrawable = ContextCompat.getDrawable(getContext(), R.drawable.launch_guide_new_user_item_icno_m_un_sel);
        mIconUnSelDrawable.setBounds(0, 0, iconWH, iconWH);

        fIconSelDrawable = ContextCompat.getDrawable(getContext(), R.drawable.launch_guide_new_user_item_icno_f_sel);
        fIconSelDrawable.setBounds(0, 0, iconWH, iconWH);
        fIconUnSelDrawable = ContextCompat.getDrawable(getContext(), R.drawable.launch_guide_new_user_item_icno_f_un_sel);
        fIconUnSelDrawable.setBounds(0, 0, iconWH, iconWH);

        itemRightSelDrawable = ContextCompat.getDrawable(getContext(), R.drawable.launch_guide_new_user_item_right_select);
        itemRightUnSelDrawable = ContextCompat.getDrawable(getContext(), R.drawable.launch_guide_new_user_item_right_un_select);
    }

    public void setLaunchPresenter(LaunchPresenter launchPresenter) {
        mLaunchPresenter = launchPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewRoot = inflater.inflate(R.layout.fragment_start_guide_new_user, container, false);
        tvAmMale = (TextView) mViewRoot.findViewById(R.id.launch_guide_am_m);
        tvAmFemale = (TextView) mViewRoot.findViewById(R.id.launch_guide_am_f);
        lbScrollView = (ScrollView) mViewRoot.findViewById(R.id.launch_guide_scroll_lb);
        itemsView = (FlexboxLayout) mViewRoot.findViewById(R.id.launch_guide_lb);
        /**
         * 下面是题目部分控件：由上往下
         */
        mfView = (LinearLayout) mViewRoot.findViewById(R.id.launch_guide_opt_mf);
        mgtTv = (TextView) mViewRoot.findViewById(R.id.launch_guide_ngt);
        fbxzTv = (TextView) mViewRoot.findViewById(R.id.launch_guide_fbxz);
        dddTv = (TextView) mViewRoot.findViewById(R.id.launch_guide_ddd);
        jjjrTv = (TextView) mViewRoot.findViewById(R.id.launch_guide_jjjr);
        gxqTv = (TextView) mViewRoot.findViewById(R.id.launch_guide_gxq);
        xggTv = (TextView) mViewRoot.findViewById(R.id.launch_guide_xgg);
        fbzqTv = (TextView) mViewRoot.findViewById(R.id.launch_guide_fbzq);
        jjjrLine = mViewRoot.findViewById(R.id.launch_guide_jjjr_line);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemViewWidth, itemViewHeight);
        // Centres the two buttons as a pair: for a 1080 px screen, 420 px buttons and a 60 px gap,
        // startX = (1080 - 840 - 60) / 2 = 90, and the second button starts at 90 + 60 + 420 =
        // 570.
        int startX = (int) ((SystemUtil.getScreenWidth() - itemViewWidth * 2f - itemViewLRSpacing) / 2f);
        params.setMargins(startX, 0, 0, 0);
        xggTv.setLayoutParams(params);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(itemViewWidth, itemViewHeight);
        params1.setMargins(startX + itemViewLRSpacing + itemViewWidth, 0, 0, 0);
        fbzqTv.setLayoutParams(params1);

        View skipView = mViewRoot.findViewById(R.id.launch_guide_skip);
        // The skip view is hidden only when abtest equals "2"; a null vo or any other value leaves
        // it visible.
        if (mLaunchGuideVo != null && "2".equals(mLaunchGuideVo.getAbtest())) {
            skipView.setVisibility(View.GONE);
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
        skipView.setOnClickListener(this);

        // Both gender icons start with their selected-look drawables even though neither view is
        // selected; the first gender tap swaps the other one to its unselected drawable.
        tvAmMale.setCompoundDrawables(mIconSelDrawable, null, null, null);
        tvAmFemale.setCompoundDrawables(fIconSelDrawable, null, null, null);
        tvAmFemale.setSelected(false);
        tvAmMale.setSelected(false);
        tvAmMale.setOnClickListener(this);
        tvAmFemale.setOnClickListener(this);
        fbzqTv.setOnClickListener(this);
        xggTv.setOnClickListener(this);

        return mViewRoot;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Gender choices exclude each other, and tapping the already selected gender does not
            // clear it.
            case R.id.launch_guide_am_m:  //点击男性图标
                //第一次点击男性或者女性时进入第二场景并执行动画
                enterSecondScenes();
                if (!tvAmMale.isSelected()) {
                    tvAmMale.setSelected(true);
                    tvAmMale.setCompoundDrawables(mIconSelDrawable, null, null, null);
                    if (tvAmFemale.isSelected()) {
                        tvAmFemale.setSelected(false);
                        tvAmFemale.setCompoundDrawables(fIconUnSelDrawable, null, null, null);
                    }
                    // Writes only when the selection actually changed.
                    writeFile(getSelectItem(mLaunchGuideVo));
                }

                //如果女没有选中，则需要把图标设置为未选中状态，每次点击都需要判断一次
                if (tvAmFemale.getCompoundDrawables()[0] != fIconUnSelDrawable) {
                    tvAmFemale.setCompoundDrawables(fIconUnSelDrawable, null, null, null);
                }

                break;
            case R.id.launch_guide_am_f: //点击女性图标
                //第一次点击男性或者女性时进入第二场景并执行动画
                enterSecondScenes();

                if (!tvAmFemale.isSelected()) {
                    tvAmFemale.setSelected(true);
                    tvAmFemale.setCompoundDrawables(fIconSelDrawable, null, null, null);
                    if (tvAmMale.isSelected()) {
                        tvAmMale.setSelected(false);
                        tvAmMale.setCompoundDrawables(mIconUnSelDrawable, null, null, null);
                    }
                    writeFile(getSelectItem(mLaunchGuideVo));
                }
                //如果男没有选中，则需要把图标设置为未选中状态，每次点击都需要判断一次
                if (tvAmMale.getCompoundDrawables()[0] != mIconUnSelDrawable) {
                    tvAmMale.setCompoundDrawables(mIconUnSelDrawable, null, null, null);
                }
                break;
            case R.id.launch_guide_xgg://先逛逛首页
                if (mLaunchPresenter != null) {
                    // Unlike the skip branch, this reads mLaunchGuideVo without a null check.
                    mLaunchPresenter.startRequestAddUserGuideProperty(LaunchFragment.GUIDE_SKIP, getSelectedItems(), mLaunchGuideVo, mLaunchGuideVo.getButtonUrl());
                    LegoUtils.trace("homePage","launchGuideGoMain","isSkip",mLaunchGuideVo.getAbtest());
                }
                break;
            case R.id.launch_guide_fbzq:
                if (mLaunchPresenter != null) {
                    LegoUtils.trace("homePage","launchGuideGoPublish","isSkip",mLaunchGuideVo.getAbtest());
                    mLaunchPresenter.startRequestAddUserGuideProperty(LaunchFragment.GUIDE_ENTER, getSelectedItems(), mLaunchGuideVo, mLaunchGuideVo.getButtonUrl());
                }
                break;
            // Sends the same GUIDE_SKIP request as the browse button, but passes a null button URL
            // when there is no vo.
            case R.id.launch_guide_skip:
                if (mLaunchPresenter != null) {
                    LegoUtils.trace("homePage","launchGuideSkipClicked");
                    mLaunchPresenter.startRequestAddUserGuideProperty(LaunchFragment.GUIDE_SKIP, getSelectedItems(),mLaunchGuideVo, mLaunchGuideVo == null ? null : mLaunchGuideVo.getButtonUrl());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 计算第二场景各控件的起始位置，添加爱好标签并开始动画
     */
    private void enterSecondScenes() {

        // Views are laid out by the time a click arrives, so getY and getMeasuredHeight give real
        // values here.
        if (mLaunchGuideVo != null && !isSecond && (valueAnimator == null || !valueAnimator.isRunning())) {
            /**
             * 接下来的逻辑计算一些位置距离用于动画
             */
            gxqStartY = (int) mfView.getY() - DimensUtil.dip2px(40) + gxqMarginTop + mfView.getHeight();
            gxqTv.setText(mLaunchGuideVo.getMainTitle());
            gxqTv.setTranslationY(gxqStartY);
            xggTv.setText("先逛逛首页");
            // After the animation subtracts mgtTv.getY() - 40 dp, this leaves the buttons at
            // screenHeight - 30 dp - 32 dp - twice the button height, which is measured from the
            // screen top.
            xggStartY = (int) mgtTv.getY() - DimensUtil.dip2px(40) + screenHeight - DimensUtil.dip2px(30) - DimensUtil.dip2px(32) - xggTv.getMeasuredHeight() * 2;
            xggTv.setTranslationY(xggStartY);
            xggTv.setBackgroundResource(R.drawable.launch_guide_new_user_bg_btn_xgg);
            fbzqStartY = xggStartY;
            fbzqTv.setVisibility(View.VISIBLE);
            fbzqTv.setText(mLaunchGuideVo.getButtonText());
            fbzqTv.setTranslationY(fbzqStartY);
            fbzqTv.setBackgroundResource(R.drawable.launch_guide_new_user_bg_btn_fbzq);
            // The chip list takes the height between the bottom of the title and the buttons,
            // minus a further 46 dp.
            int lbHeight = fbzqStartY - gxqStartY - gxqTv.getMeasuredHeight() - DimensUtil.dip2px(16) - DimensUtil.dip2px(30);
            lbScrollView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lbHeight));
            lbScrollView.setVisibility(View.VISIBLE);
            // The list starts 33 dp below the bottom of the title.
            lbStartY = gxqStartY + gxqTv.getMeasuredHeight() + DimensUtil.dip2px(33);
            lbScrollView.setTranslationY(lbStartY);

            addItems(lbHeight);
            // The slide distance puts the question title 40 dp from the top once the animation
            // ends.
            startSecondScenesAnim(mgtTv.getY() - DimensUtil.dip2px(40));
        }
    }

    private void addItems(int lbHeight) {
        // Passes a raw FlexboxLayout justify-content value.
        itemsView.setJustifyContent(2);
        int lineCount;
        if (mLaunchGuideVo != null && ListUtils.getSize(mLaunchGuideVo.getHobbys()) > 0) {
            List<LaunchGuideItemVo> items = mLaunchGuideVo.getHobbys();
            lineCount = ListUtils.getSize(items);
            // Resets to the default height first, since an earlier shrink left this shared field
            // at a smaller value.
            itemViewHeight = DimensUtil.dip2px(44);
            // 两列排列，放不下时压缩每项高度
            if ((itemViewHeight + itemViewTBSpacing) * (lineCount / 2f) > lbHeight) {
                itemViewHeight = (int) (lbHeight / (lineCount / 2f) - itemViewTBSpacing);
            }
            for (int i = 0; i < lineCount; i++) {
                itemsView.addView(getItemTextView(getContext(), itemViewWidth, itemViewHeight, itemViewLRSpacing, itemViewTBSpacing, items.get(i), i));
            }
        }

    }

    private Drawable getItemBackGround(int height, int width) {
        StateListDrawable drawable = new StateListDrawable();
        // Unselected chips are the theme red at alpha 153 of 255; selected chips are white at
        // alpha 204.
        Drawable rectangleDrawable = getRectangleDrawable(ColorUtils.setAlphaComponent(AppUtils.getColor(R.color.zzRedColorForZZ), 153), height, width);
        Drawable rectangleDrawable1 = getRectangleDrawable(ColorUtils.setAlphaComponent(Color.WHITE, 204), height, width);
        drawable.addState(new int[]{android.R.attr.state_selected}, rectangleDrawable1);
        // The negated attribute matches the not-selected state, so the parent LinearLayout's
        // selected flag picks the background.
        drawable.addState(new int[]{-android.R.attr.state_selected}, rectangleDrawable);
        return drawable;
    }

    private Drawable getRectangleDrawable(int color, int height, int width) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // A radius of half the height, with integer division, gives pill-shaped ends.
        drawable.setCornerRadius(height / 2);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private View getItemTextView(Context context, int width, int height, int lr_spacing, int tb_spacing, final LaunchGuideItemVo vo, final int index) {
        int padding = DimensUtil.dip2px(10);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(width, height);
        // Only odd indexes get a left margin, which makes the gap between the two columns; every
        // chip gets the bottom gap.
        params.setMargins(index % 2 == 1 ? lr_spacing : 0, 0, 0, tb_spacing);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        ViewCompat.setBackground(layout, getItemBackGround(height, width));
        layout.setSelected(false);

        TextView textView = new TextView(context);
        textView.setText(vo.getName());
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // A colour state list, so the text colour follows the TextView's own selected flag.
        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.launch_guide_new_user_item_text_color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setGravity(Gravity.CENTER);
        // The vo tag is how getSelectItem, getSelectItemId and getSelectedItems map a selected
        // view back to its hobby.
        textView.setTag(vo);
        textView.setPadding(padding, 0, padding, 0);
        textView.setCompoundDrawablePadding(DimensUtil.dip2px(5));
        textView.setSelected(false);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, itemRightUnSelDrawable, null);

        // itemViews holds the TextViews, not their LinearLayout parents, so the getters read the
        // text's selected flag.
        itemViews.add(textView);
        layout.addView(textView);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener sits on the layout, whose only child at index 0 is the TextView
                // added above.
                TextView tv = (TextView) ((LinearLayout) v).getChildAt(0);

                // Choosing the exclusive item clears all others and selects it. Choosing any other
                // item toggles that item and clears the exclusive one.
                if (itemAllCancel == tv) {//如果是不限，需要取消其他所有选中
                    for (int i = 0; i < itemViews.size(); i++) {
                        View view = itemViews.get(i);
                        TextView tv1 = (TextView) view;
                        if (itemAllCancel != tv1) {
                            setTextViewUnSelected(tv1);
                        } else {
                            setTextViewSelected(itemAllCancel);
                        }
                    }
                } else {
                    itemToggle(tv);
                    if (itemAllCancel != null) {
                        setTextViewUnSelected(itemAllCancel);
                    }
                }

                // Rewrites the cache after every chip tap, even when nothing changed.
                writeFile(getSelectItem(mLaunchGuideVo));
            }
        });

        // itemAllCancel is assigned after the listener is built; the listener reads the field at
        // click time, so the ordering does not matter.
        if ("100".equals(vo.getHobbysId())) {
            itemAllCancel = textView;
        }

        return layout;
    }

    //切换状态：当前选中则未选中，否则为选中
    private void itemToggle(TextView view) {
        if (view.isSelected()) {
            setTextViewUnSelected(view);
        } else {
            setTextViewSelected(view);
        }
    }

    //设置爱好为选中状态
    private void setTextViewSelected(TextView view) {
        // Both the TextView and its parent are flagged, since the parent drives the background and
        // the text drives the colour. The guard skips drawable work when the state is already
        // correct.
        if (!view.isSelected()) {
            view.setSelected(true);
            ((LinearLayout) view.getParent()).setSelected(true);
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, itemRightSelDrawable, null);
        }
    }

    //设置爱好为未选中状态
    private void setTextViewUnSelected(TextView view) {
        if (view.isSelected()) {
            view.setSelected(false);
            ((LinearLayout) view.getParent()).setSelected(false);
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, itemRightUnSelDrawable, null);
        }
    }

    private void startSecondScenesAnim(final float startY) {
        // Animates a 0 to 1 fraction; every view's translation is a linear function of it.
        valueAnimator = ValueAnimator.ofFloat(0, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The question views move up by the slide distance plus 0, 8, 20, 25 or 30 dp. The
                // lower ones therefore travel farther and the gaps between them close up.
                mfView.setTranslationY(-value * (startY + DimensUtil.dip2px(8)));
                mgtTv.setTranslationY(-value * (startY));
                jjjrTv.setTranslationY(-value * (startY + DimensUtil.dip2px(20)));
                fbxzTv.setTranslationY(-value * (startY + DimensUtil.dip2px(25)));
                dddTv.setTranslationY(-value * (startY + DimensUtil.dip2px(30)));

                // The second-scene views go from their start offsets to those offsets minus the
                // slide distance.
                gxqTv.setTranslationY(gxqStartY - value * (startY));
                xggTv.setTranslationY(xggStartY - value * (startY));
                fbzqTv.setTranslationY(fbzqStartY - value * (startY));
                lbScrollView.setTranslationY(lbStartY - value * (startY));
                jjjrLine.setTranslationY(-value * (startY));
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isSecond = true;
                mgtTv.setAlpha(0.8f);
                gxqTv.setAlpha(0.8f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled run also counts as done, so the guard never lets a second build add
                // a duplicate set of chips.
                isSecond = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Runs for 400 ms, easing in and out.
        valueAnimator.setDuration(400);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    private void writeFile(String content) {
        // Writes only while external storage is mounted; otherwise the selection is not saved. A
        // null content is written as an empty file. getBytes uses the platform default charset.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            FileUtils.writeBytesToFile(new File(AppUtils.getAppCacheDir(), mCacheFileName), (content == null ? "" : content).getBytes());
        }
    }

    public String getSelectItem(LaunchGuideVo vo) {
        // Returns null if the vo is missing or onCreateView has not run yet.
        String result = null;
        if (vo != null && tvAmFemale != null && tvAmMale != null && itemViews != null) {
            // Keys and values are the same id, so a repeated id keeps one entry. For female, hobby
            // "5" and abtest "1", the JSON holds "isSkip":"1", "101":"101" and "5":"5", in HashMap
            // order.
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(vo.getAbtest())) {
                map.put("isSkip", vo.getAbtest());
            }
            if (tvAmFemale.isSelected()) {
                map.put(FEMALE_ID, FEMALE_ID);
            }
            if (tvAmMale.isSelected()) {
                map.put(MALE_ID, MALE_ID);
            }

            int size = itemViews.size();

            for (int i = 0; i < size; i++) {
                View view = itemViews.get(i);
                if (view != null && view.isSelected()) {
                    LaunchGuideItemVo launchGuideItemVo = (LaunchGuideItemVo) view.getTag();
                    if (launchGuideItemVo != null) {
                        map.put(launchGuideItemVo.getHobbysId(), launchGuideItemVo.getHobbysId());
                    }
                }
            }
            result = GsonUtils.toJson(map);
        }
        return result;
    }

    public String getSelectItemId() {
        // The gender id is added with no separator; each hobby id gets a "|" before it when
        // anything precedes it. For example, female plus hobbies A and B gives "101|A|B", and no
        // selection gives "".
        StringBuilder builder = new StringBuilder();
        if (tvAmFemale.isSelected()) {
            builder.append(FEMALE_ID);
        }
        if (tvAmMale.isSelected()) {
            builder.append(MALE_ID);
        }
        int size = itemViews.size();
        for (int i = 0; i < size; i++) {
            View view = itemViews.get(i);
            if (view.isSelected()) {
                LaunchGuideItemVo vo = (LaunchGuideItemVo) view.getTag();
                if (builder.length() != 0) {
                    builder.append("|");
                }
                builder.append(vo.getHobbysId());
            }
        }
        return builder.toString();
    }

    /**
     * Gender entries are built on the spot and come first, followed by the selected hobby vos from
     * the tags, in chip order.
     */
    public List<LaunchGuideItemVo> getSelectedItems() {
        List<LaunchGuideItemVo> items = new ArrayList<>();
        if (tvAmFemale.isSelected()) {
            LaunchGuideItemVo vo = new LaunchGuideItemVo();
            vo.setHobbysId(FEMALE_ID);
            vo.setName("女");
            items.add(vo);
        }
        if (tvAmMale.isSelected()) {
            LaunchGuideItemVo vo = new LaunchGuideItemVo();
            vo.setHobbysId(MALE_ID);
            vo.setName("男");
            items.add(vo);
        }
        int size = itemViews.size();
        for (int i = 0; i < size; i++) {
            View view = itemViews.get(i);
            if (view.isSelected()) {
                items.add((LaunchGuideItemVo) view.getTag());
            }
        }
        return items;
    }
}
