/*
 * Draws a section header: a small rounded colour bar, a title, a subtitle, an optional rounded tip
 * label and a whole-row click handler. onFinishInflate runs initView, which looks up the children
 * and builds their backgrounds once, then applies the values held in the fields. setHeaderData
 * stores a full set of values and runs initView again to apply them. updateTip changes only the
 * tip, and setTopViewHeight changes the top spacer's height.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;

public class HomePageItemHeader extends LinearLayout {
    public HomePageItemHeader(Context context) {
        super(context);
    }

    public HomePageItemHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageItemHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Also serves as the marker that the children were already looked up and their backgrounds
     * built.
     */
    private View decorationView;
    private TextView tvMainTitle;
    /**
     * Captured from the inflated layout so that a mainColor of 0 can restore the original title
     * colours.
     */
    private ColorStateList defaultTitleColors;
    private TextView tvSubTitle;
    private View.OnClickListener enterListener;
    private String title,subTitle;
    /**
     * 0 means no accent colour: the bar turns transparent and the title falls back to
     * defaultTitleColors.
     */
    private int mainColor;
    private TextView tip;
    private String tipText;
    private int tipColor,tipBgColor;
    private View topView;
    private void initView() {
        if (WormholeHelper.isTracing(-1847051988)) {
            WormholeHelper.trace("2a5d8aea734243294a81deb6e7a5ab29");
        }
        // The lookup and drawable setup run once per view; later calls skip straight to applying
        // the field values onto the same drawables.
        if(decorationView == null){
            decorationView = findViewById(R.id.bk_);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(DensityUtils.dip2px(1.5f));
            decorationView.setBackgroundDrawable(drawable);
            tvMainTitle = (TextView) findViewById(R.id.bka);
            defaultTitleColors = tvMainTitle.getTextColors();
            tvSubTitle = (TextView) findViewById(R.id.bkd);
            topView = findViewById(R.id.bk9);
            tip = findViewById(R.id.bkc);
            // 8dp side padding and a transparent rounded background give the tip its label shape
            // before any colour is set.
            tip.setPadding(DensityUtils.dip2px(8),0,DensityUtils.dip2px(8),0);
            GradientDrawable tipDrawable = new GradientDrawable();
            tipDrawable.setShape(GradientDrawable.RECTANGLE);
            tipDrawable.setCornerRadius(DensityUtils.dip2px(60));
            tipDrawable.setColor(Color.TRANSPARENT);
            tip.setBackgroundDrawable(tipDrawable);
        }
        if(mainColor != 0){
            ((GradientDrawable) decorationView.getBackground()).setColor(mainColor);
            tvMainTitle.setTextColor(mainColor);
        }else{
            ((GradientDrawable) decorationView.getBackground()).setColor(Color.TRANSPARENT);
            tvMainTitle.setTextColor(defaultTitleColors);
        }

        tvMainTitle.setText(title);
        tvSubTitle.setText(subTitle);

        // An empty or null tipText hides the tip; otherwise its text, text colour and background
        // colour all come from the fields.
        if(TextUtils.isEmpty(tipText)){
            tip.setVisibility(View.GONE);
        }else{
            tip.setVisibility(View.VISIBLE);
            tip.setText(tipText);
            tip.setTextColor(tipColor);
            // The background is the GradientDrawable created in the setup block above, which is
            // what makes this cast valid.
            GradientDrawable background = (GradientDrawable) tip.getBackground();
            background.setColor(tipBgColor);
            tip.setBackgroundDrawable(background);
        }

        if(enterListener != null){
            // The wrapper reads enterListener at click time, so the latest stored listener is the
            // one called; once a later call has stored null, a tap does nothing.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isTracing(-511052674)) {
                        WormholeHelper.trace("dac29c0b74c14331e0dad013bd07c871");
                    }
                    if (enterListener != null) {
                        enterListener.onClick(v);
                    }
                }
            });
        }
    }
    @Override
    protected void onFinishInflate() {
        if (WormholeHelper.isTracing(1457254166)) {
            WormholeHelper.trace("0f36f50521544f772d4fffdf66d0ef17");
        }
        super.onFinishInflate();
        initView();
    }
    /**
     * Short form with no tip: a null tipText hides it, the tip text colour comes from a resource
     * and the background colour is 0.
     */
    public void setHeaderData(String title, String subTitle, @ColorInt int mainColor, OnClickListener enterListener) {
        if (WormholeHelper.isTracing(65450005)) {
            WormholeHelper.trace("9f6f7e969086472a59263dcf6ea2a4a8");
        }
        setHeaderData(title,subTitle,mainColor,null, ResourceUtils.getColor(R.color.pt),0,enterListener);
    }

    /**
     * All seven values replace the stored ones, so a value not passed in, such as a tip, is
     * cleared rather than kept.
     */
    public void setHeaderData(String title,String subTitle,@ColorInt int mainColor,String tipText,int tipColor,int tipBgColor,OnClickListener enterListener){
        if (WormholeHelper.isTracing(2004790012)) {
            WormholeHelper.trace("3179300a724522da5d468c4bf13ce599");
        }
        this.title = title;
        this.subTitle = subTitle;
        this.mainColor = mainColor;
        this.enterListener = enterListener;
        this.tipText = tipText;
        this.tipColor = tipColor;
        this.tipBgColor = tipBgColor;
        initView();
    }

    public void setTopViewHeight(int dip) {
        if (WormholeHelper.isTracing(-2125510250)) {
            WormholeHelper.trace("451883267f740241aef38171820e88f7");
        }
        // Does nothing until the top view has been looked up and has layout params; the argument
        // becomes the height unchanged, with no dp conversion, and is written only when it
        // differs.
        if(topView != null && topView.getLayoutParams() != null){
            if(topView.getLayoutParams().height != dip){
                topView.getLayoutParams().height = dip;
            }
        }
    }

    /**
     * The values are stored even while the tip view is not looked up yet, so the next initView
     * applies them.
     */
    public void updateTip(String tipText,int color,int bgColor){
        if (WormholeHelper.isTracing(1865102263)) {
            WormholeHelper.trace("4df1e54b1033f0b4ee3ae26e885f92b1");
        }
        this.tipText = tipText;
        this.tipColor = color;
        this.tipBgColor = bgColor;
        if(tip != null){
            if(TextUtils.isEmpty(tipText)){
                tip.setVisibility(View.GONE);
            }else{
                tip.setVisibility(View.VISIBLE);
                tip.setText(tipText);
                tip.setTextColor(tipColor);
                 GradientDrawable background = (GradientDrawable) tip.getBackground();
                background.setColor(tipBgColor);
                tip.setBackgroundDrawable(background);
            }
        }
    }
}
