package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Data binding base for R.layout.gb: the live-shot card of the goods detail page (background and title pictures, title, text and a send-message button).
 */
public abstract class AdapterEagleInfoDetalLiveShotV2Binding extends ViewDataBinding {
    @NonNull
    public final ZZSimpleDraweeView sdvBackground;

    @NonNull
    public final ZZSimpleDraweeView sdvIcon;

    @NonNull
    public final ZZTextView tvDesc;

    @NonNull
    public final ZZTextView tvSendMsgButton;

    @NonNull
    public final ZZTextView tvTitle;

    public AdapterEagleInfoDetalLiveShotV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ZZSimpleDraweeView sdvBackground, ZZSimpleDraweeView sdvIcon, ZZTextView tvDesc, ZZTextView tvSendMsgButton, ZZTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvBackground = sdvBackground;
        this.sdvIcon = sdvIcon;
        this.tvDesc = tvDesc;
        this.tvSendMsgButton = tvSendMsgButton;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AdapterEagleInfoDetalLiveShotV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterEagleInfoDetalLiveShotV2Binding>inflateInternal(inflater, R.layout.gb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterEagleInfoDetalLiveShotV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterEagleInfoDetalLiveShotV2Binding bind(@NonNull View view) {
        // The view must already be inflated from R.layout.gb.
        return (AdapterEagleInfoDetalLiveShotV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gb);
    }
}
