/*
 * Draws the placeholder states with one inflated layout that holds a Lottie animation, a status
 * image and a status text. The texts, images, sizes and animation asset come from a
 * LottiePlaceHolderVo, which updateStateText creates on first use and fills with any message.
 * After the base class inflates the layout, onViewInflated caches the views and sets their tap
 * handlers. onStateChanged then shows the animation for LOADING or the image for EMPTY and ERROR,
 * sizes the image container, and sets the text. While loading, the animation also pauses and
 * resumes as the layout leaves and joins a window.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.news.url.ViewIds;
import lib.ui.placeholder.support.PlaceHolderLayouts;

public class LottiePlaceHolderLayout extends IPlaceHolderLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fallback width and height for the image container: 600 px in the layout editor, otherwise
     * 200dp in pixels. It is replaced by the container's declared width once the layout is
     * inflated.
     */
    public int imageSize = isInEditMode() ? 600 : UtilExport.MATH.dp2px(200f);

    public LottiePlaceHolderVo placeHolderVo;
    /**
     * Null until the placeholder is inflated; onStateChanged skips its margin change while this is
     * null.
     */
    public View inflatedView;
    // 整个图标Image的容器
    public View imageLayout;
    public ImageView statusImage;
    public LottieAnimationView loadingAnime;
    public TextView statusText;


    public LottiePlaceHolderLayout(@NonNull Context context) {
        super(context);
    }
    public LottiePlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LottiePlaceHolderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return PlaceHolderLayouts.layout_place_holder_lottie;
    }

    @Override
    public void onViewInflated(View inflatedView) {
        if (PatchProxy.proxy(new Object[]{inflatedView}, this, changeQuickRedirect, false, 93309, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.inflatedView = inflatedView;
        this.imageLayout = inflatedView.findViewById(ViewIds.imageLayout);
        // A missing container, or one without layout params, keeps the previous imageSize.
        if (imageLayout != null && imageLayout.getLayoutParams() != null) {
            this.imageSize = imageLayout.getLayoutParams().width;
        }
        this.statusImage = inflatedView.findViewById(ViewIds.img);
        this.statusText = inflatedView.findViewById(ViewIds.text);


        // The animation, the image and the text each get the same tap handler. It reports the
        // click to the tracking hooks, then calls callback.onRetry with the current state only
        // when isClickableState is true and a callback is set. With the default clickable states,
        // a tap retries only in ERROR.
        loadingAnime = inflatedView.findViewById(ViewIds.animation);
        loadingAnime.setOnClickListener(new View.OnClickListener() {
           public static ChangeQuickRedirect changeQuickRedirect;
           @Override
           public void onClick(View v) {
               if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93315, new Class[]{View.class}, Void.TYPE).isSupported) {
                   return;
               }
               NBSActionInstrumentation.onClickEventEnter(v);
               AutoTrackClick.INSTANCE.autoTrackOnClick(v);
               if (isClickableState()
                       && callback != null) {
                   callback.onRetry(state);
               }
               NBSActionInstrumentation.onClickEventExit();
           }
        });
        statusImage.setOnClickListener(new View.OnClickListener() {
           public static ChangeQuickRedirect changeQuickRedirect;
           @Override
           public void onClick(View v) {
               if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93316, new Class[]{View.class}, Void.TYPE).isSupported) {
                   return;
               }
               NBSActionInstrumentation.onClickEventEnter(v);
               AutoTrackClick.INSTANCE.autoTrackOnClick(v);
               if (isClickableState()
                       && callback != null) {
                   callback.onRetry(state);
               }
               NBSActionInstrumentation.onClickEventExit();
           }
        });
        statusText.setOnClickListener(new View.OnClickListener() {
           public static ChangeQuickRedirect changeQuickRedirect;
           @Override
           public void onClick(View v) {
               if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93317, new Class[]{View.class}, Void.TYPE).isSupported) {
                   return;
               }
               NBSActionInstrumentation.onClickEventEnter(v);
               AutoTrackClick.INSTANCE.autoTrackOnClick(v);
               if (isClickableState()
                       && callback != null) {
                   callback.onRetry(state);
               }
               NBSActionInstrumentation.onClickEventExit();
           }
        });
    }

    @Override
    public void updateStateText(State state, String message) {
        if (PatchProxy.proxy(new Object[]{state, message}, this, changeQuickRedirect, false, 93311, new Class[]{State.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The VO is created here even when the message is ignored. onStateChanged, which
        // applyState calls after this, therefore always finds one.
        if (placeHolderVo == null) {
            placeHolderVo = new LottiePlaceHolderVo();
        }
        // A null state or an empty message leaves the stored text unchanged, so the VO's default
        // or earlier text shows.
        if (state == null
                || TextUtils.isEmpty(message)) {
            return;
        }
        // Only LOADING, EMPTY and ERROR keep a message; a FAILURE or SUCCESS message is not
        // stored.
        if (state == State.LOADING) {
            placeHolderVo.setLoadingText(message);
        } else if (state == State.EMPTY) {
            placeHolderVo.setEmptyText(message);
        } else if (state == State.ERROR) {
            placeHolderVo.setErrorText(message);
        }
    }

    /**
     * 获取占位图的VO，为空时先创建默认的VO
     */
    public LottiePlaceHolderVo getLottiePlaceHolderVo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93312, new Class[0], LottiePlaceHolderVo.class);
        if (proxyResult.isSupported) {
            return (LottiePlaceHolderVo) proxyResult.result;
        }
        // Called with nulls only for its side effect of creating the default VO.
        updateStateText(null, null);
        return placeHolderVo;
    }

    /**
     * Replaces the VO outright. A null here is replaced by a fresh default on the next state
     * change.
     */
    public void setLottiePlaceHolderVo(LottiePlaceHolderVo vo) {
        placeHolderVo = vo;
    }

    @Override
    public void onStateChanged(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 93310, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every non-success state resets the container's top margin to the compact or normal
        // value, so useCompactMargin takes effect on the next state change. The params are cast to
        // ConstraintLayout params, so the container must sit inside a ConstraintLayout.
        if (state != IPlaceHolderLayout.State.SUCCESS) {
            // 不为Success时设置图标容器的top Margin
            if( inflatedView != null) {

                FrameLayout imageLayout = inflatedView.findViewById(ViewIds.imageLayout);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageLayout.getLayoutParams();
                layoutParams.topMargin = useCompactMargin ? compactTopMargin : normalTopMargin;
                imageLayout.setLayoutParams(layoutParams);
            }
        }
        // Each case checks placeHolderInflated, because the views exist only after the first
        // non-success state. FAILURE has no case here, so its views keep what the previous state
        // drew.
        switch (state) {
            case SUCCESS:
                if (placeHolderInflated) {
                    // The animation is paused while the placeholder is hidden.
                    loadingAnime.pauseAnimation();
                }
                break;
            case ERROR:
                if (placeHolderInflated) {
                    loadingAnime.setVisibility(View.GONE);
                    loadingAnime.pauseAnimation();

                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageResource(placeHolderVo.errorImageResource);
                    // A VO size of 0 or less means imageSize is used. For example, errorImageSize
                    // 0 with imageSize 600 makes the container 600 by 600.
                    int width = placeHolderVo.errorImageSize <= 0 ? imageSize : placeHolderVo.errorImageSize;
                    if (imageLayout != null && imageLayout.getLayoutParams() != null) {
                        ViewGroup.LayoutParams currentParam = imageLayout.getLayoutParams();
                        // 更新图标容器的大小
                        imageLayout.getLayoutParams().height = width;
                        currentParam.width = width;
                        imageLayout.requestLayout();
                    }
                    statusText.setText(placeHolderVo.errorText);
                }
                break;
            case LOADING:
                if (placeHolderInflated) {
                    loadingAnime.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);
                    // The animation is loaded from the asset path in the VO each time LOADING is
                    // shown, then started.
                    loadingAnime.setAnimation(placeHolderVo.loadingLottieResource);
                    loadingAnime.playAnimation();
                    statusText.setText(placeHolderVo.loadingText);
                }
                break;
            case EMPTY:
                if (placeHolderInflated) {
                    loadingAnime.setVisibility(View.GONE);
                    loadingAnime.pauseAnimation();

                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageResource(placeHolderVo.emptyImageResource);
                    // Same sizing rule as ERROR, using emptyImageSize instead.
                    int width = placeHolderVo.emptyImageSize <= 0 ? imageSize : placeHolderVo.emptyImageSize;
                    if (imageLayout != null && imageLayout.getLayoutParams() != null) {
                        ViewGroup.LayoutParams currentParam = imageLayout.getLayoutParams();
                        // 更新图标容器的大小
                        imageLayout.getLayoutParams().height = width;
                        currentParam.width = width;
                        imageLayout.requestLayout();
                    }
                    statusText.setText(placeHolderVo.emptyText);
                }
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93313, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        // While loading, the animation resumes when this layout joins a window, such as when the
        // base class puts it back into its parent. It pauses again when the layout leaves.
        if (state == IPlaceHolderLayout.State.LOADING) {
            loadingAnime.playAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        if (state == IPlaceHolderLayout.State.LOADING) {
            loadingAnime.pauseAnimation();
        }
    }
}
