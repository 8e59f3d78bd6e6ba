/*
 * Shows a centered image with a caption for loading, empty and error states, taking resources and
 * texts from a DefaultPlaceHolderVo. onViewInflated binds the image and text views. onStateChanged
 * fills them from the value object once the layout is inflated and does nothing while that object
 * is null. updateStateText and the getter create the object on demand and store per-state text,
 * which appears on the next state change. Tapping the image or text requests a retry through the
 * callback when the base class reports a clickable state.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.news.url.ViewIds;
import ui.placeholder.LayoutRes2;

public class DefaultCenterPlaceHolderLayout extends IPlaceHolderLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView textView;
    public ImageView imageView;
    public DefaultPlaceHolderVo placeHolderVo;

    public DefaultCenterPlaceHolderLayout(Context context) {
        super(context);
    }

    public DefaultCenterPlaceHolderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultCenterPlaceHolderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStateChanged(State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 93270, new Class[]{State.class}, Void.TYPE).isSupported) {
            return;
        }
        // SUCCESS has no case, so the image and text keep whatever the previous state set.
        switch (state) {
            case LOADING:
                if (placeHolderInflated) {
                    if (placeHolderVo != null) {
                        // A zero loading resource hides the image, and setImageResource(0) then
                        // leaves it with no drawable. This branch never sets the image VISIBLE;
                        // only empty and error do that.
                        if (placeHolderVo.loadingImageResource == 0) {
                            imageView.setVisibility(GONE);
                        }
                        imageView.setImageResource(placeHolderVo.loadingImageResource);
                        textView.setText(placeHolderVo.loadingText);
                    }
                }
                break;
            case EMPTY:
                if (placeHolderInflated) {
                    if (placeHolderVo != null) {
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(placeHolderVo.emptyImageResource);
                        textView.setText(placeHolderVo.emptyText);
                    }
                }
                break;
            case ERROR:
                if (placeHolderInflated) {
                    if (placeHolderVo != null) {
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(placeHolderVo.errorImageResource);
                        textView.setText(placeHolderVo.errorText);
                    }
                }
                break;
        }
    }

    @Override
    public void onViewInflated(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 93269, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binds the views that onStateChanged writes. The img and text ids must exist in the
        // layout returned by getLayoutId.
        imageView = view.findViewById(ViewIds.img);
        textView = view.findViewById(ViewIds.text);
        // Both listeners share one rule: a tap calls onRetry with the current state only when
        // isClickableState is true and a callback is set.
        imageView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93273, new Class[]{View.class}, Void.TYPE).isSupported) {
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
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93274, new Class[]{View.class}, Void.TYPE).isSupported) {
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
        if (PatchProxy.proxy(new Object[]{state, text}, this, changeQuickRedirect, false, 93271, new Class[]{State.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // getDefaultPlaceHolderVo relies on this creation to return a non-null object.
        if (placeHolderVo == null) {
            placeHolderVo = new DefaultPlaceHolderVo();
        }
        // Only LOADING, EMPTY and ERROR store text. A null state, empty text or SUCCESS leaves the
        // texts unchanged, and the views update on the next onStateChanged.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93272, new Class[0], DefaultPlaceHolderVo.class);
        if (result.isSupported) {
            return (DefaultPlaceHolderVo) result.result;
        }
        // With nulls, updateStateText only creates the value object if it is missing.
        updateStateText(null, null);
        return placeHolderVo;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_place_holder_default_center;
    }

    /**
     * Setting null makes onStateChanged skip all view updates until a value object is set or the
     * getter creates one.
     */
    public void setDefaultPlaceHolderVo(DefaultPlaceHolderVo defaultVo) {
        placeHolderVo = defaultVo;
    }
}
