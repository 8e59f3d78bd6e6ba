/*
 * GoodsAdapter that shows, for each listed item, a two-digit countdown of days before it leaves
 * the shelf, the view, favourite and message counts, and two buttons that are enabled only for
 * goods status 1. onHolderCreated builds the countdown row once per holder: two AutoScrollTextView
 * digits at children 0 and 1, then a text label. bindItem relies on that order when it sets the
 * tens and ones digits. Clicks on the countdown container and on the action button reach the item
 * listener through CountdownClickListener, with child indexes 8 and 6.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.AutoScrollTextView;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

import java.util.HashMap;

public class ShelfCountdownAdapter extends GoodsAdapter<GoodsOnSellingListItemVo> {

    private HashMap<Long, String> countdownCache = new HashMap<Long, String>();
    private int blackColor = Color.BLACK;
    /**
     * Text colour for the buttons when the goods status is not 1; it is read from resources once,
     * in the constructor.
     */
    private int grayColor;
    private Context context3;

    public ShelfCountdownAdapter(Context context) {
        super(context);
        grayColor = context.getResources().getColor(R.color.kb);
        context3 = context;
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Runs once per holder. It adds children to containerLayout, and bindItem reads those children
     * by index.
     */
    @Override
    protected void onHolderCreated(final GoodsViewHolder holder) {
        holder.titleView.setLayoutParams(buildCountdownParams());
        holder.titleView.setVisibility(View.GONE);
        holder.statusIcon.setVisibility(View.VISIBLE);
        bindCountDigits(holder, 1);
        holder.actionButton.setVisibility(View.VISIBLE);
        setButtonText(holder.actionButton, getStringById(R.string.kd), R.drawable.e4);
        setButtonText(holder.onesButton, getStringById(R.string.xg), R.drawable.e5);

        // Shared params for the second digit and the label: wrap width, full height and a 5dp left
        // margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(DensityUtils.dp2px(5.0F), 0, 0, 0);

        holder.containerLayout.setVisibility(View.VISIBLE);
        AutoScrollTextView atv1 = new AutoScrollTextView(context3);
        atv1.setBackgroundResource(R.drawable.jl);
        // First child, index 0, holds the tens digit. It is added without lp, so it has no left
        // margin.
        holder.containerLayout.addView(atv1);
        AutoScrollTextView atv2 = new AutoScrollTextView(context3);
        atv2.setBackgroundResource(R.drawable.jl);
        // Second child, index 1, holds the ones digit.
        holder.containerLayout.addView(atv2, lp);
        TextView tv = new TextView(context3);
        tv.setText("天后下架");
        tv.setTextSize(14);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        holder.containerLayout.addView(tv, lp);
    }

    @Override
    protected void bindItem(final GoodsViewHolder holder, int index) {
        super.bindItem(holder, index);
        GoodsOnSellingListItemVo item = (GoodsOnSellingListItemVo) getItem(index);
        if (item == null) {
            return;
        }
        // 倒计时
        try {
            // Example: "12" gives ones 2 and tens 1. A three-digit value such as "123" puts 12 in
            // the tens view. A null or non-numeric value throws and is caught below, and the
            // countdown is hidden.
            int digits = Integer.valueOf(item.getShowTimeLeft()); // 两位数
            // 个位
            int ones = digits % 10;
            AutoScrollTextView at2 = (AutoScrollTextView) holder.containerLayout
                    .getChildAt(1);
            at2.setNumber(ones);
            // 十位
            digits /= 10;
            AutoScrollTextView at1 = (AutoScrollTextView) holder.containerLayout
                    .getChildAt(0);
            at1.setNumber(digits);
            holder.containerLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            holder.containerLayout.setVisibility(View.GONE);
        }

        // 点击操作
        holder.containerLayout.setOnClickListener(new CountdownClickListener(this, index, holder.containerLayout, 8));
        holder.actionButton.setOnClickListener(new CountdownClickListener(this, index, holder.containerLayout, 6));

        // The raw time-left string is kept as the container's tag, even when it failed to parse.
        holder.containerLayout.setTag(item.getShowTimeLeft());

        holder.labelView.setText(getFormattedString(R.string.vx,
                item.getViewCount(), item.getFavoriteCount(), item.getMessageCount()));

        // Only status 1 enables the buttons and the status icon, with black text. Any other status
        // disables them and greys the text.
        if (item.getGoodsStatus() == 1) {
            holder.actionButton.setEnabled(true);
            holder.onesButton.setEnabled(true);
            holder.actionButton.setTextColor(blackColor);
            holder.onesButton.setTextColor(blackColor);
            holder.statusIcon.setEnabled(true);
        } else {
            holder.actionButton.setEnabled(false);
            holder.onesButton.setEnabled(false);
            holder.actionButton.setTextColor(grayColor);
            holder.onesButton.setTextColor(grayColor);
            holder.statusIcon.setEnabled(false);
        }
    }

    /**
     * Layout params for the title view: full width, aligned to the baseline of R.id.j_ and placed
     * to its right, with a left margin and a negative top margin taken from dimension resources.
     */
    private RelativeLayout.LayoutParams buildCountdownParams() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_BASELINE, R.id.j_);
        lp.addRule(RelativeLayout.RIGHT_OF, R.id.j_);
        lp.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.e5), -context.getResources().getDimensionPixelOffset(R.dimen.fq), 0, 0);


        return lp;
    }
}
