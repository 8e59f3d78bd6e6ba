/*
 * Shows a centered placeholder that plays a Lottie animation while loading and a static image for
 * empty or error states, with a caption under both. onViewInflated binds the image, text and
 * animation views from the inflated layout, and onStateChanged then swaps their visibility,
 * content and text from the shared placeHolderVo. updateStateText and the getter create that value
 * object on demand, so text can be stored before any state is shown. The window attach and detach
 * hooks resume or pause the animation only while loading. A tap on any of the three views reaches
 * the callback's onRetry when the base class reports a clickable state.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.news.url.ViewIds;
import ui.placeholder.LayoutRes2;

public class CenterLottiePlaceHolderLayout extends IPlaceHolderLayout {
    /**
     * Patch redirect read by the PatchProxy check at the start of each method. When a patch
     * reports the call as supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView textView;
    public LottieAnimationView animationView;
    public ImageView imageView;
    /**
     * Holds the Lottie resource, image resources and texts for each state. onStateChanged reads it
     * with no null check, so once the layout is inflated it must be non-null before a loading,
     * empty or error state is shown.
     */
    public LottiePlaceHolderVo placeHolderVo;
    /**
     * Root of the inflated placeholder layout, stored by onViewInflated.
     */
    public View rootView;

    public CenterLottiePlaceHolderLayout(@NonNull Context context) {
        super(context);
    }

    public CenterLottiePlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterLottiePlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStateChanged(State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 93230, new Class[]{State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each branch touches views only when the inherited placeHolderInflated flag is set. The
        // view fields stay null until onViewInflated runs, so a state change before inflation
        // changes nothing on screen.
        switch (state) {
            case SUCCESS:
                if (placeHolderInflated) {
                    // Success leaves visibility untouched and only pauses the animation, so it
                    // does not keep playing behind the content.
                    animationView.pauseAnimation();
                }
                break;
            case LOADING:
                if (placeHolderInflated) {
                    // Loading is the only state that shows the animation. The image is hidden, and
                    // the loading Lottie resource is set again each time before playing.
                    animationView.setVisibility(VISIBLE);
                    imageView.setVisibility(GONE);
                    animationView.setAnimation(placeHolderVo.loadingLottieResource);
                    animationView.playAnimation();
                    textView.setText(placeHolderVo.loadingText);
                }
                break;
            case EMPTY:
                if (placeHolderInflated) {
                    // The animation is paused as well as hidden, so it does not keep running while
                    // invisible. Empty and error differ only in the image and text taken from the
                    // value object.
                    animationView.setVisibility(GONE);
                    animationView.pauseAnimation();
                    imageView.setVisibility(VISIBLE);
                    imageView.setImageResource(placeHolderVo.emptyImageResource);
                    textView.setText(placeHolderVo.emptyText);
                }
                break;
            case ERROR:
                if (placeHolderInflated) {
                    animationView.setVisibility(GONE);
                    animationView.pauseAnimation();
                    imageView.setVisibility(VISIBLE);
                    imageView.setImageResource(placeHolderVo.errorImageResource);
                    textView.setText(placeHolderVo.errorText);
                }
                break;
        }
    }

    @Override
    public void onViewInflated(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 93229, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // This must run before onStateChanged or the window hooks use the view fields. The img,
        // text and animation ids must exist in the layout from getLayoutId, or the
        // setOnClickListener calls below throw a NullPointerException.
        rootView = view;
        imageView = view.findViewById(ViewIds.img);
        textView = view.findViewById(ViewIds.text);
        animationView = view.findViewById(ViewIds.animation);
        // All three listeners follow one rule: after the tracking hooks, a tap calls onRetry with
        // the current state, but only when isClickableState is true and a callback is set.
        animationView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 93235, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the whole handler, so the instrumentation sees
                // the retry callback inside the click.
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (isClickableState() && callback != null) {
                    callback.onRetry(state);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 93236, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (isClickableState() && callback != null) {
                    callback.onRetry(state);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 93237, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (isClickableState() && callback != null) {
                    callback.onRetry(state);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void updateStateText(State state, String text) {
        if (PatchProxy.proxy(new Object[]{state, text}, this, changeQuickRedirect, false, 93231, new Class[]{State.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Creating the value object here lets the getter and the text setters work even when no
        // object was set.
        if (placeHolderVo == null) {
            placeHolderVo = new LottiePlaceHolderVo();
        }
        // A null state or empty text changes nothing beyond that creation, and SUCCESS text is
        // ignored. Stored text does not touch the views; it shows on the next onStateChanged.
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

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_place_holder_lottie_center;
    }

    public LottiePlaceHolderVo getLottiePlaceHolderVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93232, new Class[0], LottiePlaceHolderVo.class);
        if (result.isSupported) {
            return (LottiePlaceHolderVo) result.result;
        }
        // Passing nulls only triggers the on-demand creation in updateStateText, so this returns a
        // non-null object unless a patch supplies the result.
        updateStateText(null, null);
        return placeHolderVo;
    }

    /**
     * Replaces the value object without refreshing the views; the change appears on the next state
     * change.
     */
    public void setLottiePlaceHolderVo(LottiePlaceHolderVo lottieVo) {
        placeHolderVo = lottieVo;
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93233, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        // The animation resumes on attach only in LOADING, because other states keep it hidden or
        // paused. animationView must already be bound by onViewInflated.
        if (state == State.LOADING) {
            animationView.playAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93234, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Pausing on detach stops a loading animation from running off-screen; onAttachedToWindow
        // starts it again.
        if (state == State.LOADING) {
            animationView.pauseAnimation();
        }
    }
}
