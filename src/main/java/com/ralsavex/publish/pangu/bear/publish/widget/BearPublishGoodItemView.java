/*
 * Builds a settings-style row with an icon, a title and a value text, set up from XML attributes
 * or setters, and delivers throttled clicks to one outside listener. A tap first reaches an
 * internal listener installed by setOnClickListener. If the row is clickable, that listener passes
 * the row to an ObservableEvent; the observable built on that event was subscribed in initView
 * with a 500 ms throttleFirst, and the subscriber forwards the row to the stored listener. If the
 * row is not clickable, the tap is consumed, and when a tip was given a toast shows it. The
 * clickable flag and the tip are shared state: setItemViewClickEnable and setEnabled write them,
 * and every click reads them.
 */
package com.ralsavex.publish.pangu.bear.publish.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.utils.ObservableEvent;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.res5.ColorRes2;
import app.res5.DrawableIds;
import app.res5.ViewIds;
import app.res5.LayoutRes2;
import app.core.publish.res.StyleableRes;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;

public class BearPublishGoodItemView extends ConstraintLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZSimpleDraweeView mItemIcon;

    private ZZTextView mItemTitle;

    private ZZTextView mItemValue;

    /**
     * This is the caller's listener, read only by the throttled subscriber. The View itself holds
     * the internal wrapper installed in setOnClickListener.
     */
    private View.OnClickListener mClickListener;

    /**
     * Links the click wrapper to the throttled observable that initView creates.
     */
    private ObservableEvent<BearPublishGoodItemView> mViewClickEvent;
    /**
     * Starts true, so the row is clickable until setItemViewClickEnable or setEnabled turns it
     * off.
     */
    private boolean mItemViewClickEnable = true;
    /**
     * Shown as a toast when the row is tapped while not clickable. A null or empty tip means no
     * toast.
     */
    private String mUnableClickTip;

    public BearPublishGoodItemView(Context context) {
        super(context);
        // With no attributes, the title, hint and icon stay unset until a setter is called.
        initView(null);
    }

    public BearPublishGoodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public BearPublishGoodItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 80953, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        CharSequence itemTitle = null;
        CharSequence itemValueHint = null;
        // -1 means no icon attribute. It is also the default passed to getResourceId, so the icon
        // is set only when the XML names one.
        int itemIcon = -1;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.BearPublishGoodItemView);
            itemTitle = typedArray.getText(StyleableRes.BearPublishGoodItemView_item_title);
            itemValueHint = typedArray.getText(StyleableRes.BearPublishGoodItemView_item_value_hint);
            itemIcon = typedArray.getResourceId(StyleableRes.BearPublishGoodItemView_item_icon, -1);
            // The TypedArray is recycled as soon as its values are read, before any view work.
            typedArray.recycle();
        }
        // The layout editor gets a fixed 48 pixels instead of the registry's dp conversion. At
        // runtime, 16 dp on a density-3 screen also gives 48 px.
        int padding = isInEditMode() ? 48 : UtilRegistry.getMathUtil().dp2px(16);
        setPadding(padding, 0, padding, 0);
        setBackgroundColor(Color.WHITE);
        // The children must be inflated into this layout first, because the three lookups and the
        // setters below need them to exist.
        inflate(getContext(), LayoutRes2.layout_bear_publish_good_item, this);
        mItemIcon = findViewById(ViewIds.item_icon);
        mItemTitle = findViewById(ViewIds.item_title);
        mItemValue = findViewById(ViewIds.item_value);
        // A missing attribute leaves the title or hint null, which clears that text.
        setItemTitle(itemTitle);
        setItemValueHint(itemValueHint);

        if (itemIcon != -1) {
            setItemIcon(itemIcon);
        }

        ObservableEvent<BearPublishGoodItemView> observableEvent = new ObservableEvent<>();
        mViewClickEvent = observableEvent;
        Observable<BearPublishGoodItemView> observable;
        // The stream is built on the event object; the click wrapper below feeds it by calling the
        // event's callback with this row.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{observableEvent}, null, ObservableEvent.changeQuickRedirect, true, 81059, new Class[]{ObservableEvent.class}, Observable.class);
        if (proxy.isSupported) {
            observable = (Observable<BearPublishGoodItemView>) proxy.result;
        } else {
            Objects.requireNonNull(observableEvent, "event == null");
            observable = Observable.create(new ObservableEvent.EventOnSubscribe<>(observableEvent));
        }
        // throttleFirst passes the first click and then drops clicks for 500 ms. Taps at 0, 200
        // and 600 ms forward the ones at 0 and 600.
        observable
                // 防止连续点击
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<BearPublishGoodItemView>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BearPublishGoodItemView bearPublishGoodContentView) {

                        if (PatchProxy.proxy(new Object[]{bearPublishGoodContentView}, this, changeQuickRedirect, false, 80965, new Class[]{BearPublishGoodItemView.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The listener is read when each click is delivered, so the latest one
                        // passed to setOnClickListener handles it. A null listener drops the
                        // click.
                        if (mClickListener != null) {
                            mClickListener.onClick(bearPublishGoodContentView);
                        }
                    }
                });

    }

    @Override
    public void setEnabled(boolean enabled) {

        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 80963, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // super is not called, so the View's own enabled state does not change. Clicks still
        // arrive but are dropped, and because the tip is null no toast is shown.
        setItemViewClickEnable(enabled, null);
    }

    public void setItemDrawableGone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All four compound drawables of the value text are cleared, not only the arrow.
        mItemValue.setCompoundDrawables(null, null, null, null);
    }

    public void setItemDrawableVisible() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80961, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Returns without adding the arrow when there is no context or no resources.
        if (getContext() == null || getContext().getResources() == null) {
            return;
        }

        Drawable arrow = getContext().getResources().getDrawable(DrawableIds.spider_publish_icon_right_arrow);
        // setCompoundDrawables draws with the drawable's own bounds. Without setting them to the
        // intrinsic size, the arrow would have empty bounds and not appear.
        arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
        mItemValue.setCompoundDrawables(null, null, arrow, null);
    }

    /**
     * 设置图标内容
     *
     * @param icon
     */
    public void setItemIcon(@DrawableRes int icon) {

        if (PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 80954, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        mItemIcon.setImageDrawableId(icon);
    }

    /**
     * 设置标题内容
     *
     * @param title
     */
    public void setItemTitle(CharSequence title) {

        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 80955, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        mItemTitle.setText(title);
    }

    /**
     * 设置 value 内容
     *
     * @param value
     */
    public void setItemValue(CharSequence value) {

        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80956, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        mItemValue.setText(value);
    }

    /**
     * 设置颜色
     *
     * @param color
     */
    public void setItemValueColor(@ColorInt int color) {

        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 80958, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // A later setItemViewClickEnable call replaces this color with the theme color for its
        // state, so call this after changing whether the row is clickable.
        mItemValue.setTextColor(color);
    }

    /**
     * 设置 value Hint 内容
     *
     * @param hint
     */
    public void setItemValueHint(CharSequence hint) {

        if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 80957, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        mItemValue.setHint(hint);
    }

    /**
     * 设置整个 item 是否可点击
     *
     * @param enable
     * @param tip    提示语
     */
    public void setItemViewClickEnable(boolean enable, String tip) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), tip}, this, changeQuickRedirect, false, 80964, new Class[]{boolean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the flag, the tip and the value text change here. The title, the icon and the row's
        // own enabled state are left as they are.
        mItemViewClickEnable = enable;
        mUnableClickTip = tip;
        if (enable) {
            mItemValue.setEnabled(true);
            mItemValue.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextFirst));
        } else {
            mItemValue.setEnabled(false);
            mItemValue.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSub));
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {

        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 80962, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller's listener is stored, and the wrapper below is what the View actually holds.
        // Passing null still installs the wrapper, so the row stays clickable but forwards
        // nothing.
        mClickListener = l;
        super.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {

                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 80967, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mViewClickEvent != null) {
                    // 整个ItemView可点击时，直接调用回调
                    if (mItemViewClickEnable) {
                        ObservableEvent<BearPublishGoodItemView> event = mViewClickEvent;
                        BearPublishGoodItemView itemView = BearPublishGoodItemView.this;
                        // The callback gets this row, not the clicked view v, so subscribers
                        // always receive the item view itself. If no callback is set, the click is
                        // dropped.
                        if (!PatchProxy.proxy(new Object[]{itemView}, event, ObservableEvent.changeQuickRedirect, false, 81058, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            ObservableEvent.Callback callback = event.callback;
                            if (callback != null) {
                                callback.onEvent(itemView);
                            }
                        }
                    } else {
                        // 不可点击时，若存在提示语，则弹出toast
                        if (!TextUtils.isEmpty(mUnableClickTip)) {
                            Toaster.makeWithStyle(mUnableClickTip, ToastStyle.DEFAULT).isShowing();
                        }
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Only the value text is resized; the title keeps its size. unit is a TypedValue unit such as
     * COMPLEX_UNIT_SP.
     */
    public void setTextSizeWithItemValue(int unit, float size) {

        if (PatchProxy.proxy(new Object[]{unit, size}, this, changeQuickRedirect, false, 80959, new Class[]{int.class, float.class}, Void.TYPE).isSupported) {
            return;
        }
        mItemValue.setTextSize(unit, size);
    }
}
