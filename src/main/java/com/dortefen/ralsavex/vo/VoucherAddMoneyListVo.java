/*
 * Holds a list of add-money coupons and turns each coupon's description segments into styled,
 * clickable text for a TextView. Each coupon builds its pack or extended description by appending
 * segments in order. Link segments are wrapped in a ClickableSpan that routes to the segment's URL
 * through RouteHelper, using the application context. SpanClickTouchListener, shared as one lazily
 * created instance, works with that text: on a finger lift it maps the touch point to a character
 * offset and fires the span found there, and otherwise it performs the view's normal click. The
 * coupon, extended-description and segment classes are inner classes, so each instance is tied to
 * an enclosing list object.
 */
package com.dortefen.ralsavex.vo;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

public class VoucherAddMoneyListVo {

    /**
     * Status codes are strings, matching the String couponStatus field, so compare them with
     * equals rather than ==.
     */
    public static final String NO_USE = "0";
    public static final String UESED = "1";
    public static final String DATE_OUT = "2";
    public static final int VOUCHER_ADD_MONEY_TYPE = 1000;

    /**
     * Public and possibly null; getCouponList hands back this same reference.
     */
    public List<VoucherAddMoneyVo> couponList;

    public List<VoucherAddMoneyVo> getCouponList() {
        return couponList;
    }

    public class VoucherAddMoneyVo {

        private String couponAmount;
        private String couponDesc;
        private String couponId;
        private String couponName;
        private String labelExpiring;
        private String validTimeDesc;
        private String jumpUrl;
        /**
         * 券状态：0=可用、1=已使用、2=过期
         */
        private String couponStatus;
        private ArrayList<DescriptionSegmentVo> packDescriptionList;
        private ExtendDescriptionsVo extendDescriptions;
        /**
         * The only coupon field with a setter, so it is the one piece of coupon state callers can
         * change after the object exists; it starts false.
         */
        private boolean needShowAllDescription = false;
        private String equityType;
        private String packDescriptions;

        /**
         * Covers the whole description, from 0 to its length, with one ClickableSpan, so
         * description must not be null. Because updateDrawState does not call the superclass, the
         * link gets only the colour set here and no underline. With SPAN_EXCLUSIVE_EXCLUSIVE the
         * span keeps covering exactly this text once it is appended into a builder.
         */
        private Spannable getLinkSpan(String description, String url) {
            SpannableString spannableString = new SpannableString(description);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RouteHelper.parseRouteBusFromString(url).navigate(UtilExport.APP.getApplicationContext());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(UtilExport.APP.getColorById(R.color.fc));
                }
            }, 0, description.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannableString;
        }

        /**
         * Boxed, but never null: true only when equityType is exactly the string "11", and false
         * for null or any other value.
         */
        public Boolean isPercent(){
            return "11".equals(equityType);
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public ArrayList<DescriptionSegmentVo> getPackDescriptionList() {
            return packDescriptionList;
        }

        public String getLabelExpiring() {
            return labelExpiring;
        }

        public String getValidTimeDesc() {
            return validTimeDesc;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        /**
         * Builds a new builder on each call and appends segments in list order, so a null list
         * yields an empty Spannable rather than null. Example: the segments "Read ", a link
         * "rules" and " first" give "Read rules first", with only "rules" clickable.
         */
        public Spannable getPackDescriptionSpan() {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (packDescriptionList != null) {
                for (DescriptionSegmentVo item : packDescriptionList) {
                    if (item.isLink()) {
                        spannableStringBuilder.append(getLinkSpan(item.getText(), item.getJumpUrl()));
                    } else {
                        spannableStringBuilder.append(item.getText());
                    }
                }
            }
            return spannableStringBuilder;
        }

        /**
         * A plain string kept apart from packDescriptionList; getPackDescriptionSpan never reads
         * it.
         */
        public String getPackDescriptions() {
            return packDescriptions;
        }

        /**
         * Same assembly as getPackDescriptionSpan, but over the extended content list. If either
         * the holder or its list is null, the result is empty. The title and the plain content
         * string are not included.
         */
        public Spannable getExtendDescriptionSpan() {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (extendDescriptions != null && extendDescriptions.getContentList() != null) {
                for (DescriptionSegmentVo item : extendDescriptions.getContentList()) {
                    if (item.isLink()) {
                        spannableStringBuilder.append(getLinkSpan(item.getText(), item.getJumpUrl()));
                    } else {
                        spannableStringBuilder.append(item.getText());
                    }
                }
            }
            return spannableStringBuilder;
        }

        public boolean isNeedShowAllDescription() {
            return needShowAllDescription;
        }

        public void setNeedShowAllDescription(boolean needShowAllDescription) {
            this.needShowAllDescription = needShowAllDescription;
        }

        public ExtendDescriptionsVo getExtendDescriptions() {
            return extendDescriptions;
        }
    }

    /**
     * Groups a title, a plain content string and a segment list; only the segment list feeds
     * getExtendDescriptionSpan.
     */
    public class ExtendDescriptionsVo {
        private String content;
        private String title;
        private List<DescriptionSegmentVo> contentList;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public List<DescriptionSegmentVo> getContentList() {
            return contentList;
        }
    }

    /**
     * One run of description text; type decides whether it becomes a link, and jumpUrl is read
     * only in that case.
     */
    public class DescriptionSegmentVo {

        /**
         * 可点击跳转的文字
         */
        private static final String TYPE_TEXT_LINK = "1";
        private String type;
        private String text;
        private String jumpUrl;

        /**
         * Comparing from the constant side makes a null type count as plain text instead of
         * throwing.
         */
        public boolean isLink() {
            return TYPE_TEXT_LINK.equals(type);
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Dispatches a tap to the clickable span under it, or performs a normal click otherwise.
     */
    public static class SpanClickTouchListener implements View.OnTouchListener {

        /**
         * Holds no per-view state, so one shared instance can serve many TextViews.
         */
        private static SpanClickTouchListener instance;

        /**
         * Double-checked creation: the outer check skips locking once the instance exists, and the
         * inner check stops two threads that both passed the outer check from each creating one.
         */
        public static SpanClickTouchListener getInstance() {
            if (instance == null) {
                synchronized (SpanClickTouchListener.class) {
                    if (instance == null) {
                        instance = new SpanClickTouchListener();
                    }
                }
            }
            return instance;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();

            // The cast is unchecked, so this listener must only be attached to TextViews.
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();

            System.out.println((action == MotionEvent.ACTION_UP) + "  " + (text instanceof Spanned));
            // Only a finger lift on styled text is handled. Every other event is still consumed by
            // the final return true, so the view's own touch handling never runs.
            if (action == MotionEvent.ACTION_UP && text instanceof Spanned) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates by removing total padding, which
                // includes compound drawables, and adding scroll. Example: a tap at x=120 with
                // left total padding 20 and scrollX 0 lands at layout x=100.
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();

                x += textView.getScrollX();
                y += textView.getScrollY();

                Layout layout = ((TextView) view).getLayout();
                // Finds the line under y, then the character offset nearest x on that line.
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                Spanned buffer = (Spanned) text;
                // If several spans cover the offset, only the first one returned is fired.
                ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
                if (spans.length != 0) {
                    spans[0].onClick(view);
                    return true;
                } else {
                    // Taps on plain text become a normal click, so the view's click listener still
                    // runs even though this listener consumes the event.
                    view.performClick();
                }
            }

            return true;
        }
    }
}
