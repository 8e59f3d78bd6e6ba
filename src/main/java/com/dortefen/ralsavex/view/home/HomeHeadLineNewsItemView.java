/*
 * Renders two headline lines, top and bottom, and can put a label in front of each. The label is
 * either a remote image looked up by label id or the label text drawn as a rounded, bordered
 * badge. setHeadlineGroupNewsVo, setTopContent and setBottomContent store their items and render
 * them through setLabelAndText. initView runs from onFinishInflate, finds the two text views and
 * replays whatever was stored. Of the setters, only setHeadlineGroupNewsVo checks that the views
 * exist; the other two write to them directly.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.TextDrawable;
import com.dortefen.ralsavex.vo.home.HomeHeadlineGroupNewsVo;
import com.dortefen.ralsavex.vo.home.HomeHeadlineNewsItemVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.label.LabelUtil;

public class HomeHeadLineNewsItemView extends LinearLayout {
    private DraweeTextView contentViewTop;
    private DraweeTextView contentViewBottom;
    private HomeHeadlineNewsItemVo top;
    private HomeHeadlineNewsItemVo bottom;
    private HomeHeadlineGroupNewsVo headlineGroupNewsVo;

    public HomeHeadLineNewsItemView(Context context) {
        super(context);
    }

    public HomeHeadLineNewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHeadLineNewsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Drawable getLabelBackGroupDrawable() {
        if (WormholeHelper.shouldTrace(614248963)) {
            WormholeHelper.trace("53f35f612ea2be0a947cd7322b0e076e");
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.YELLOW);
        gradientDrawable.setCornerRadius(2f);
        gradientDrawable.setBounds(0, 0, 100, 100);
        gradientDrawable.setStroke(DensityUtils.dip2px(.5f), ResourceUtils.getColor(R.color.qg));
        return gradientDrawable;
    }

    /**
     * Replays the stored group first and then the stored top and bottom items, so content set
     * before inflation appears once the views are found.
     */
    private void initView() {
        if (WormholeHelper.shouldTrace(594066058)) {
            WormholeHelper.trace("453bd105f7f2035ff3da4312bab614b9");
        }
        contentViewTop = findViewById(R.id.bjc);
        contentViewBottom = findViewById(R.id.bjd);
        if (contentViewTop != null) {
            setHeadlineGroupNewsVo(headlineGroupNewsVo);
        }
        if (top != null) {
            setTopContent(top);
        }
        if (bottom != null) {
            setBottomContent(bottom);
        }
    }

    /**
     * Fills one line in one of three ways: an image label from a known label id, a text badge from
     * the label string, or the plain title. A null item clears the line.
     */
    private void setLabelAndText(TextView target, HomeHeadlineNewsItemVo headlineNewsVo) {
        if (WormholeHelper.shouldTrace(-579455620)) {
            WormholeHelper.trace("de6bdb295c0d747add8366d4ca83c2f4");
        }
        if (headlineNewsVo != null) {
            // A label id takes precedence over label text, even when both are present.
            if (!TextUtils.isEmpty(headlineNewsVo.getLabelId())) {
                LabInfo labInfo = LabelUtil.getLabInfo(headlineNewsVo.getLabelId());
                if (labInfo != null) {
                    float myNewWidth = 0.0f;
                    //标签图片固定高度15dp，宽度按比例变化
                    if (labInfo.getHeight() > 0) {
                        // Example: a 60x30 label gives 60 / 30 * 15 = 30dp wide. If the height is
                        // 0 the width stays 0, and dip2px then converts that to pixels.
                        myNewWidth = labInfo.getWidth().floatValue() / labInfo.getHeight().floatValue() * 15.0f;
                    }
                    int myNewWidthInDp = DensityUtils.dip2px(myNewWidth);

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The five characters of "[img]" are covered by the DraweeSpan, so the image
                    // takes their place. The title follows directly, with no space.
                    spannableStringBuilder.append("[img]");
                    spannableStringBuilder.setSpan(
                            new DraweeSpan.Builder(labInfo.getLabelImage(), true)
                                .setLayout(myNewWidthInDp, DensityUtils.dip2px(15f))
                                .setMargin(DensityUtils.dip2px(3.0f))
                                .build(),
                            0,
                            "[img]".length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(headlineNewsVo.getTitle());
                    target.setText(spannableStringBuilder);
                } else {
                    // An unknown label id falls back to the plain title.
                    target.setText(headlineNewsVo.getTitle());
                }
            } else if (!TextUtils.isEmpty(headlineNewsVo.getLabel())) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String labelTxt = headlineNewsVo.getLabel();
                spannableStringBuilder.append(labelTxt);
                TextPaint labelPaint = target.getPaint();
                Paint.FontMetrics fm = labelPaint.getFontMetrics();
                // The badge is sized from the font's ascent-to-descent height. Example: ascent -30
                // and descent 8 give 38, so the font size is 25, the corner radius 19, and the
                // width is the measured label width + 25.
                int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
                TextDrawable textDrawable = TextDrawable.builder()
                        .beginConfig()
                        .withBorder(DensityUtils.dip2px(.5f))
                        .withBorderColor(ResourceUtils.getColor(R.color.qg))
                        .textColor(ResourceUtils.getColor(R.color.qg))
                        .fontSize(textHeight * 2 / 3)
                        .endConfig()
                        .buildRoundRect(labelTxt, Color.WHITE, textHeight / 2);
                textDrawable.setBounds(0, 0, (int) labelPaint.measureText(labelTxt) + textHeight * 2 / 3, textHeight);
                // The ImageSpan covers the label text itself, so the badge replaces those
                // characters. The title is appended after one space.
                spannableStringBuilder.setSpan(new ImageSpan(textDrawable, ImageSpan.ALIGN_BASELINE), 0, labelTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" " + headlineNewsVo.getTitle());
                target.setText(spannableStringBuilder);
            } else {
                target.setText(headlineNewsVo.getTitle());
            }
        } else {
            target.setText("");
        }
    }


    @Override
    protected void onFinishInflate() {
        if (WormholeHelper.shouldTrace(-346404146)) {
            WormholeHelper.trace("5a89cc1b90cf51f32127fb2556d9aed4");
        }
        super.onFinishInflate();
        initView();
    }

    public void setBottomContent(HomeHeadlineNewsItemVo bottom) {
        if (WormholeHelper.shouldTrace(920791167)) {
            WormholeHelper.trace("db64d84f60aa5f035cfbf0679bf304cc");
        }
        // A null item is stored, but the current text is left as it is. setHeadlineGroupNewsVo
        // clears the line instead.
        this.bottom = bottom;
        if (this.bottom != null) {
            setLabelAndText(contentViewBottom,this.bottom);
        }
    }

    public void setHeadlineGroupNewsVo(HomeHeadlineGroupNewsVo headlineGroupNewsVo) {
        if (WormholeHelper.shouldTrace(-922655019)) {
            WormholeHelper.trace("cdd0d5b0009689a81991a1d18416b745");
        }
        this.headlineGroupNewsVo = headlineGroupNewsVo;
        // Nothing happens until the views exist or when the group is null. Otherwise both lines
        // are rendered, and a null top or bottom item clears its line.
        if (contentViewTop != null && headlineGroupNewsVo != null) {
            this.top = headlineGroupNewsVo.getTop();
            setLabelAndText(contentViewTop,this.top);
            this.bottom = headlineGroupNewsVo.getBottom();
            setLabelAndText(contentViewBottom,this.bottom);
        }
    }
    public void setTopContent(HomeHeadlineNewsItemVo top) {
        if (WormholeHelper.shouldTrace(946070636)) {
            WormholeHelper.trace("be1205f52a2c390f24140a90938a948e");
        }
        // As with setBottomContent, a null item is stored but does not change the shown text.
        this.top = top;
        if (this.top != null) {
            setLabelAndText(contentViewTop,this.top);
        }
    }
}
