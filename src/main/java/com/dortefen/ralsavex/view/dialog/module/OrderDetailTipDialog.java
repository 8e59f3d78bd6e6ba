/*
 * Shows an order tip dialog built from an OrderPopUpVo: a head title, a content title, a vertical
 * list of text items and up to two buttons. initView injects the annotated view fields, and
 * initData then fills them from the params. Content items are added fully invisible and then faded
 * in one at a time. Each item's text fade triggers its icon fade, which triggers the next item,
 * until the layout runs out of children. Button clicks report a click type through callBack and
 * close the dialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.ButtonStructureVo;
import com.dortefen.ralsavex.vo.order.OrderPopUpVo;
import com.dortefen.ralsavex.vo.order.TextStructureVo;

import app.util.ViewInjector;
import app.util.DisplayUtils;
import app.dialog.builder.BaseDialog;
import app.ui.inject.InjectView;

import java.util.List;

@NBSInstrumented
public class OrderDetailTipDialog extends BaseDialog<OrderPopUpVo> implements View.OnClickListener {
    /**
     * Values passed to callBack from onClick; closing with the icon passes neither.
     */
    public static final int CLICK_TYPE_CONFIRM = 1;
    public static final int CLICK_TYPE_CANCEL = 2;
    @InjectView(id = R.id.ef_)
    private TextView tipTitle;
    @InjectView(id = R.id.eey)
    private TextView contentTitle;
    @InjectView(id = R.id.a7_)
    private LinearLayout contentLayout;
    /**
     * The three fields marked needClickListener have the ids that onClick switches on.
     */
    @InjectView(id = R.id.a50, needClickListener = true)
    private TextView cancelBtn;
    @InjectView(id = R.id.a51, needClickListener = true)
    private TextView confirmBtn;
    @InjectView(id = R.id.a4u, needClickListener = true)
    private View closeIcon;
    @InjectView(id = R.id.a4t)
    private View dividerLine;
    @Override
    public int getLayoutId() {
        return R.layout.vj;
    }
    @Override
    public void initData() {
        // If the payload is null, every view keeps its layout defaults. If only the text structure
        // is null, the content is skipped but the buttons are still set.
        OrderPopUpVo order = getParams().callBackPublicData;
        if (order != null) {
            tipTitle.setText(order.getHeadTitle());
            if (order.getTextStructure() != null) {
                TextStructureVo content = order.getTextStructure();
                contentTitle.setText(content.getText());
                setContentData(content.getTextList());
            }
            setButtonData(order.getButtonStructure());
        }
    }

    private void setButtonData(List<ButtonStructureVo> buttonList) {
        // Everything is hidden first, so any list size other than one, or more than one, leaves no
        // buttons shown.
        confirmBtn.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.GONE);
        dividerLine.setVisibility(View.GONE);
        if (ListUtils.getSize(buttonList) == 1) {
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setText(buttonList.get(0).getButtonText());
        } else if (ListUtils.getSize(buttonList) > 1) {
            // With two or more buttons, item 0 labels cancel and item 1 labels confirm; any
            // further items are ignored.
            cancelBtn.setVisibility(View.VISIBLE);
            confirmBtn.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            cancelBtn.setText(buttonList.get(0).getButtonText());
            confirmBtn.setText(buttonList.get(1).getButtonText());
        }
    }

    private void setContentData(List<String> textList) {
        // An empty list returns before removeAllViews, so views already in the layout stay as they
        // are.
        if (ListUtils.getSize(textList) > 0) {
            contentLayout.removeAllViews();
            int len = textList.size();
            for (int i = 0; i < len; i++) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.j0, contentLayout, false);
                View line1 = view.findViewById(R.id.ei_);
                ImageView iconImg = view.findViewById(R.id.bjp);
                ImageView iconShowImg = view.findViewById(R.id.bjq);
                TextView contentText = view.findViewById(R.id.bki);
                View lineTop = view.findViewById(R.id.bjs);
                View lineBottom = view.findViewById(R.id.bjr);
                // Every part of each row starts invisible so that setTextShow can fade it in
                // later. lineBottom is never animated, so it stays invisible.
                lineTop.setVisibility(View.INVISIBLE);
                lineBottom.setVisibility(View.INVISIBLE);


                contentText.setText(textList.get(i));
                iconShowImg.setVisibility(View.INVISIBLE);
                line1.setVisibility(View.INVISIBLE);
                iconImg.setVisibility(View.INVISIBLE);
                contentText.setVisibility(View.INVISIBLE);

                contentLayout.addView(view);
            }
            // The first row gets no connector line above it, so its line is collapsed to zero
            // height.
            View firstChild = contentLayout.getChildAt(0);
            View line1 = firstChild.findViewById(R.id.ei_);
            line1.getLayoutParams().height = 0;
            int size = contentLayout.getChildCount();
            // Row i+1 is positioned from the text of row i, so the loop runs one time fewer than
            // the number of rows.
            for (int i = 0; i < size - 1; i++) {
                View childView = contentLayout.getChildAt(i + 1);
                View line = childView.findViewById(R.id.ei_);
                View topView = childView.findViewById(R.id.wp);
                // Estimate how many lines the previous item wraps to and shift this item's top accordingly
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(15.0F);
                float width = textPaint.measureText(textList.get(i));
                int lineS = (int) width / 211;
                ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
                layoutParams.height = DisplayUtils.dpToPx(30.0F);
                ViewGroup.MarginLayoutParams topLayout = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
                topLayout.topMargin = layoutParams.height / 2 - DisplayUtils.dpToPx(17.0F) * lineS / 2 - DisplayUtils.dpToPx(9.0F) / 2;
            }
            setTextShow(0);
        }
    }


    private void setTextShow(int position) {
        // This ends the chain once the index passes the last row.
        if (position >= contentLayout.getChildCount()) {
            return;
        }
        View childView = contentLayout.getChildAt(position);
        View icon = childView.findViewById(R.id.bjp);
        View text = childView.findViewById(R.id.bki);
        View line = childView.findViewById(R.id.ei_);
        View lineTop = childView.findViewById(R.id.bjs);
        // Row 0 has no connector, so only later rows fade in their line and lineTop.
        if (position != 0) {
            startTextAni(line, false, position);
            startTextAni(lineTop, false, position);
        }
        startTextAni(icon, false, position);
        // Only the text animation carries next=true, so the icon step runs once per row, not once
        // for each faded view.
        startTextAni(text, true, position);
    }

    private void setIconShow(int position) {
        View childView = contentLayout.getChildAt(position);
        // This fades the second icon view, which is separate from the bjp icon faded by
        // setTextShow.
        View icon = childView.findViewById(R.id.bjq);
        startIconAni(icon, true, position);
    }


    private void startIconAni(View view, boolean next, int index) {
        // A 500 ms fade from 0 to 1; visibility is switched on when the animation starts, because
        // the view begins INVISIBLE.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(500);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Continue the reveal chain with the next item
                if (next) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After a 200 ms pause, this moves on to the next row. setTextShow's
                            // bounds check stops the chain after the last row.
                            setTextShow(index + 1);
                        }
                    }, 200);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void startTextAni(View view, boolean next, int index) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(500);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the text appears, reveal this item's icon
                if (next) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each row is revealed as text, then 200 ms later its icon, then 200
                            // ms later the next row.
                            setIconShow(index);
                        }
                    }, 200);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
    @Override
    public void initView(BaseDialog dialog, View contentView) {
        // initData reads these injected fields, so it relies on this injection having run first.
        ViewInjector.injectViews(dialog, contentView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a50:
                // Cancel closes the dialog before calling back, while confirm calls back before
                // closing.
                closeDialog();
                callBack(CLICK_TYPE_CANCEL);
                break;
            case R.id.a4u:
                closeDialog();
                break;
            case R.id.a51:
                callBack(CLICK_TYPE_CONFIRM);
                closeDialog();
                break;
        }
    }
}
