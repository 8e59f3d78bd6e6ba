/*
 * Shows an appendage card with an image, a title, a subtitle and content text, plus a close icon
 * pinned to the top-right corner. Data travels from BigAppendageData.bindTo through the static
 * applyAppendageData into bindAppendageData. That method stores the data and hides the whole card
 * when there is no image URL or the display type is unknown; otherwise it fills the views in the
 * normal style (type 0) or the simple style (type 1). A title comes either as a plain string or as
 * a list of colored segments, which setAppendageText joins into one styled text. Clicks on the
 * card and on the close icon are told apart by their String tags and passed to the
 * IShortVideoAppendageClick listener.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.detail.vo.AppendageTitleVo;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.res2.ColorRes2;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.config.ShortVideoConfig2;

import java.util.List;

@NBSInstrumented
public class ShortVideoBigAppendageLayout extends FrameLayout implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView imageView;
    public TextView bigTitleView;
    public TextView subTitleView;
    public TextView contentView;
    public int closeIconSize = UtilRegistry.getMathUtil().dp2px(20.0F);

    /**
     * Last data passed to bindAppendageData; onClick reads its content fields, so content clicks
     * depend on a bind having happened.
     */
    public BigAppendageData appendageData;

    public IShortVideoAppendageClick listener;

    public ShortVideoBigAppendageLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShortVideoBigAppendageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoBigAppendageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root, the inflated children are attached here and the returned view is this
        // layout itself, so the "content" tag and the click listener cover the whole card.
        View root = inflate(getContext(), LayoutIds.layout_short_video_big_appendage, this);
        root.setTag("content");
        root.setOnClickListener(this);

        // Added after inflation, so the icon is the last child and draws above the card content in
        // the FrameLayout.
        View close = createCloseView();
        addView(close);

        bigTitleView = (TextView) findViewById(ResourceIds.big_title);
        subTitleView = (TextView) findViewById(ResourceIds.sub_title);
        contentView = (TextView) findViewById(ResourceIds.content);
        imageView = (ZZSimpleDraweeView) findViewById(ResourceIds.image_info);
    }

    private View createCloseView() {
        // Returns early with the proxy's result when PatchProxy reports the call as handled, as
        // every proxied method in this class does.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89402, new Class[0],
                ZZImageView.class);
        if (proxy.isSupported) {
            return (ZZImageView) proxy.result;
        }
        ZZImageView closeIv = new ZZImageView(getContext());
        // A fixed 20 dp square anchored top-right; onClick matches its "close" tag.
        LayoutParams lp = new LayoutParams(closeIconSize, closeIconSize);
        lp.gravity = Gravity.RIGHT | Gravity.TOP;
        closeIv.setLayoutParams(lp);
        closeIv.setOnClickListener(this);
        closeIv.setTag("close");
        closeIv.setImageResource(DrawableIds.icon_switch_short_video_appendage);
        return closeIv;
    }

    public final void setAppendageText(TextView textView, List<AppendageTitleVo> appendageText, @ColorInt int defColor) {
        if (PatchProxy.proxy(new Object[]{textView, appendageText, new Integer(defColor)}, this, changeQuickRedirect, false, 89406, new Class[]{TextView.class, List.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        // An empty list hides the view and leaves its old text in place.
        if (UtilRegistry.getCollectionUtil().isEmpty(appendageText)) {
            textView.setVisibility(GONE);
            return;
        }
        textView.setVisibility(VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Segments are appended in list order. Null segments and segments with empty text are
        // skipped, so a list holding only such entries leaves the view visible with empty text.
        // Example: ("Sale ", "#FF0000") then ("now", "bad") gives "Sale now", with span 0..5 in
        // red and span 5..8 in defColor.
        for (AppendageTitleVo vo : appendageText) {
            if (vo != null && !TextUtils.isEmpty(vo.text)) {
                String text = vo.text;
                int textStart = builder.length();
                ForegroundColorSpan colorSpan = null;
                try {
                    // Any exception from parsing the segment's color string falls back to
                    // defColor, for that segment only.
                    colorSpan = new ForegroundColorSpan(Color.parseColor(vo.textColor));
                } catch (Exception e) {
                    colorSpan = new ForegroundColorSpan(defColor);
                }
                builder.append(text);
                // EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text inserted at either
                // of its ends.
                builder.setSpan(colorSpan, textStart, textStart + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 89407, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Every path out of the method after this call is matched by onClickEventExit.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Views without a String tag are ignored.
        if (!(view.getTag() instanceof String)) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if ("close".equals(view.getTag())) {
            if (listener != null) {
                listener.onCloseAppendage(this);
            }
        } else if ("content".equals(view.getTag())) {
            if (listener != null) {
                listener.onClickAppendageContent(this, appendageData.contentUrl,
                        appendageData.contentId, appendageData.contentExtra);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * set the short video appendage click listener
     */
    public void setShortVideoAppendageClick(IShortVideoAppendageClick listener) {
        this.listener = listener;
    }

    /**
     * interface for short video appendage item click
     */
    public interface IShortVideoAppendageClick {

        /**
         * click appendage content
         */
        void onClickAppendageContent(View view, String contentUrl, String contentId, String contentExtra);

        /**
         * click close appendage
         */
        void onCloseAppendage(View view);
    }

    public static class BigAppendageData {

        public static ChangeQuickRedirect changeQuickRedirect;

        public String imageUrl;
        public String title;
        public String subTitle;
        public String contentText;
        public String contentUrl;
        public String contentExtra;
        public String contentId;
        public List<AppendageTitleVo> titleVos;
        public List<AppendageTitleVo> subTitleVos;

        /**
         * 0 selects the normal style and 1 the simple style; any other value hides the card.
         */
        public int displayType = 0;

        public void bindTo(ShortVideoBigAppendageLayout layout) {
            if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 89409, new Class[]{ShortVideoBigAppendageLayout.class},
                    Void.TYPE).isSupported) {
                return;
            }
            // A null layout is ignored.
            if (layout == null) {
                return;
            }
            ShortVideoBigAppendageLayout.applyAppendageData(layout, this);
        }
    }

    /**
     * Static bridge that lets the nested data class reach the private bind method.
     */
    static void applyAppendageData(ShortVideoBigAppendageLayout layout, BigAppendageData data) {
        if (PatchProxy.proxy(new Object[]{layout, data}, null, changeQuickRedirect, true, 89408, new Class[]{ShortVideoBigAppendageLayout.class, BigAppendageData.class},
                Void.TYPE).isSupported) {
            return;
        }
        layout.bindAppendageData(data);
    }

    private void bindAppendageData(BigAppendageData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 89403, new Class[]{BigAppendageData.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Stored before the visibility checks, so even a hidden card keeps the latest data for
        // onClick.
        appendageData = data;

        // Without an image URL nothing is shown, whatever the other fields hold.
        if (TextUtils.isEmpty(data.imageUrl)) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        switch (data.displayType) {
            case 0:
                showNormalStyle();
                break;
            case 1:
                showSimpleStyle();
                break;
            default:
                setVisibility(View.GONE);
                break;
        }
    }

    private void showNormalStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89405, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // A non-empty plain title takes priority over the segment list; only the plain path sets a
        // single text color.
        if (!TextUtils.isEmpty(appendageData.title)) {
            bigTitleView.setText(appendageData.title);
            bigTitleView.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSub));
            bigTitleView.setVisibility(VISIBLE);
        } else {
            setAppendageText(bigTitleView, appendageData.titleVos, UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSub));
        }
        // Reset to normal explicitly, because the simple style makes the title bold and the same
        // views are reused across binds.
        bigTitleView.setTypeface(null, Typeface.NORMAL);
        // The subtitle falls back from plain text to segments and then to INVISIBLE, which keeps
        // its space in the layout, unlike GONE.
        if (!TextUtils.isEmpty(appendageData.subTitle)) {
            subTitleView.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextFirst));
            subTitleView.setText(appendageData.subTitle);
            subTitleView.setVisibility(VISIBLE);
        } else if (!UtilRegistry.getCollectionUtil().isEmpty(appendageData.subTitleVos)) {
            setAppendageText(subTitleView, appendageData.subTitleVos, UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextFirst));
        } else {
            subTitleView.setVisibility(View.INVISIBLE);
        }
        // This method sets the visibility of every text view, which undoes the GONE states left
        // behind by showSimpleStyle.
        if (TextUtils.isEmpty(appendageData.contentText)) {
            contentView.setVisibility(INVISIBLE);
        } else {
            contentView.setText(appendageData.contentText);
            contentView.setVisibility(VISIBLE);
        }

        // The normal style loads the image at the large size and the simple style at the medium
        // size.
        imageView.setImageURI(UIImageUtils.getImageUrl(appendageData.imageUrl,
                ShortVideoConfig2.largeSizePx));
    }

    private void showSimpleStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89404, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(appendageData.title)) {
            bigTitleView.setText(appendageData.title);
            bigTitleView.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSub));
            bigTitleView.setVisibility(VISIBLE);
        } else {
            setAppendageText(bigTitleView, appendageData.titleVos, UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSub));
        }
        bigTitleView.setTypeface(null, Typeface.BOLD);
        // Subtitle and content are GONE here rather than INVISIBLE, so they give up their space.
        subTitleView.setVisibility(GONE);
        contentView.setVisibility(GONE);
        imageView.setImageURI(UIImageUtils.getImageUrl(appendageData.imageUrl,
                ShortVideoConfig2.mediumSizePx));
    }
}
