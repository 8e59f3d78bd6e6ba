/*
 * Extends the default placeholder with a button whose text follows the empty and error states and
 * whose taps go to a button-aware callback. Both onViewInflated and onStateChanged run the parent
 * logic first and then handle the button, so the image, caption, margin and background behave as
 * in the parent.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.news.url.ViewIds;
import ui.placeholder.LayoutRes2;

public class DefaultPlaceHolderLayoutWithButton extends DefaultPlaceHolderLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Button button;

    public DefaultPlaceHolderLayoutWithButton(@NonNull Context context) {
        super(context);
    }

    public DefaultPlaceHolderLayoutWithButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultPlaceHolderLayoutWithButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStateChanged(State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 93282, new Class[]{State.class}, Void.TYPE).isSupported) {
            return;
        }
        // The parent runs first, so margin, image and text are set before the button text. LOADING
        // and SUCCESS leave the button text as it was.
        super.onStateChanged(state);
        switch (state) {
            case EMPTY:
                if (placeHolderInflated) {
                    // placeHolderVo is read here with no null check, so once inflated it must be
                    // non-null before an empty or error state.
                    button.setText(placeHolderVo.buttonEmptyText);
                }
                break;
            case ERROR:
                if (placeHolderInflated) {
                    button.setText(placeHolderVo.buttonErrorText);
                }
                break;
        }
    }

    @Override
    public void onViewInflated(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 93281, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewInflated(view);
        // The parent binds the image, text and container first. The layout from getLayoutId must
        // also contain the button id.
        button = view.findViewById(ViewIds.button);
        button.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93285, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The button does not check isClickableState. It reaches only callbacks that
                // implement PlaceHolderCallbackWithButton, passing the button and the current
                // state; a plain callback gets nothing from the button.
                if (callback instanceof PlaceHolderCallbackWithButton) {
                    ((PlaceHolderCallbackWithButton) callback).onButtonClick(button, state);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_place_holder_default_with_button;
    }
}
