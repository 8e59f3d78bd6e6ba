/*
 * Shows a placeholder with an image, a caption and a tinted container for loading, empty and error
 * states, driven by a DefaultPlaceHolderVo. Each non-success state first sets the image's top
 * margin from the inherited compact flag. The matching branch then fills the image, text and
 * background from the value object, if the layout is inflated and the object is set. The empty
 * caption adds an optional sub text on a second line. Text stored through updateStateText goes
 * into the on-demand value object and shows on the next state change, and taps on the image or
 * text request a retry when allowed.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.news.url.ViewIds;
import ui.placeholder.LayoutRes2;

public class DefaultPlaceHolderLayout extends IPlaceHolderLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView textView;
    public ImageView imageView;
    public LinearLayout placeHolderContainer;
    public DefaultPlaceHolderVo placeHolderVo;

    public DefaultPlaceHolderLayout(@NonNull Context context) {
        super(context);
    }

    public DefaultPlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultPlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStateChanged(State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 93276, new Class[]{State.class}, Void.TYPE).isSupported) {
            return;
        }
        // The margin is applied for every state except SUCCESS, before the placeHolderInflated
        // check, so imageView must already be bound here. Its layout params must be LinearLayout
        // params, or the cast throws.
        if (!(state == State.SUCCESS)) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // Picks compactTopMargin when useCompactMargin is set, otherwise normalTopMargin.
            // Calling setLayoutParams applies the changed margin and requests a new layout.
            lp.topMargin = useCompactMargin ? compactTopMargin : normalTopMargin;
            imageView.setLayoutParams(lp);
        }
        switch (state) {
            case LOADING:
                if (placeHolderInflated) {
                    if (placeHolderVo != null) {
                        // A zero resource hides the image, and setImageResource(0) leaves it with
                        // no drawable. This branch never sets VISIBLE.
                        if (placeHolderVo.loadingImageResource == 0) {
                            imageView.setVisibility(GONE);
                        }
                        imageView.setImageResource(placeHolderVo.loadingImageResource);
                        textView.setText(placeHolderVo.loadingText);
                        // Each state applies iBgColor to the container, so the background follows
                        // the current value object.
                        placeHolderContainer.setBackgroundColor(placeHolderVo.iBgColor);
                    }
                }
                break;
            case EMPTY:
                if (placeHolderInflated) {
                    if (placeHolderVo != null) {
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(placeHolderVo.emptyImageResource);
                        // For example, emptyText "No data" with emptySubText "Pull to refresh"
                        // shows two lines. With a null or empty sub text, only emptyText is shown.
                        textView.setText(TextUtils.isEmpty(placeHolderVo.emptySubText)
                                ? placeHolderVo.emptyText : placeHolderVo.emptyText + "\n" + placeHolderVo.emptySubText);
                        placeHolderContainer.setBackgroundColor(placeHolderVo.iBgColor);
                    }
                }
                break;
            case ERROR:
                if (placeHolderInflated) {
                    if (placeHolderVo != null) {
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(placeHolderVo.errorImageResource);
                        textView.setText(placeHolderVo.errorText);
                        placeHolderContainer.setBackgroundColor(placeHolderVo.iBgColor);
                    }
                }
                break;
        }
    }

    @Override
    public void onViewInflated(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 93275, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        imageView = view.findViewById(ViewIds.img);
        textView = view.findViewById(ViewIds.text);
        // The place_holder view is held as a LinearLayout and gets the background color on each
        // state change.
        placeHolderContainer = view.findViewById(ViewIds.place_holder);
        // Both listeners call onRetry with the current state only when isClickableState is true
        // and a callback is set.
        imageView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93279, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (isClickableState() && callback != null) {
                    callback.onRetry(state);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93280, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (isClickableState() && callback != null) {
                    callback.onRetry(state);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void updateStateText(State state, String text) {
        if (PatchProxy.proxy(new Object[]{state, text}, this, changeQuickRedirect, false, 93277, new Class[]{State.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (placeHolderVo == null) {
            placeHolderVo = new DefaultPlaceHolderVo();
        }
        // Only LOADING, EMPTY and ERROR store text. A null state or empty text leaves the texts
        // unchanged, and nothing is redrawn until the next onStateChanged.
        if (state != null && !TextUtils.isEmpty(text)) {
            if (state == State.LOADING) {
                placeHolderVo.setLoadingText(text);
            } else if (state == State.EMPTY) {
                placeHolderVo.setEmptyText(text);
            } else if (state == State.ERROR) {
                placeHolderVo.setErrorText(text);
            }
        }
    }

    public DefaultPlaceHolderVo getDefaultPlaceHolderVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93278, new Class[0], DefaultPlaceHolderVo.class);
        if (result.isSupported) {
            return (DefaultPlaceHolderVo) result.result;
        }
        // With nulls, updateStateText only creates the value object if it is missing, so the
        // getter returns non-null unless a patch supplies the result.
        updateStateText(null, null);
        return placeHolderVo;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_place_holder_default;
    }

    /**
     * Setting null makes onStateChanged skip the image, text and background updates, but the
     * margin step still runs.
     */
    public void setDefaultPlaceHolderVo(DefaultPlaceHolderVo defaultVo) {
        placeHolderVo = defaultVo;
    }
}
