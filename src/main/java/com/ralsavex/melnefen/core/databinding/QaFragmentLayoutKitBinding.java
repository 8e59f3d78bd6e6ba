package com.ralsavex.melnefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dortefen.ralsavex.R;

/**
 * View binding of layout qa_fragment_layout_kit: the debug kit panel (WelsaTixFragment), with its
 * search box, cancel button, search result list and kit list.
 */
public final class QaFragmentLayoutKitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final RecyclerView rvWelsaTix;

    private QaFragmentLayoutKitBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull TextView tvCancel, @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvWelsaTix) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.tvCancel = tvCancel;
        this.rvSearchResult = rvSearchResult;
        this.rvWelsaTix = rvWelsaTix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QaFragmentLayoutKitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaFragmentLayoutKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qa_fragment_layout_kit, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static QaFragmentLayoutKitBinding bind(@NonNull View rootView) {
        EditText etSearch = rootView.findViewById(R.id.et_search);
        if (etSearch == null) {
            throw missing(rootView, R.id.et_search);
        }
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        if (tvCancel == null) {
            throw missing(rootView, R.id.tv_cancel);
        }
        RecyclerView rvSearchResult = rootView.findViewById(R.id.rv_search_result);
        if (rvSearchResult == null) {
            throw missing(rootView, R.id.rv_search_result);
        }
        RecyclerView rvWelsaTix = rootView.findViewById(R.id.rv_welsa_tix);
        if (rvWelsaTix == null) {
            throw missing(rootView, R.id.rv_welsa_tix);
        }
        return new QaFragmentLayoutKitBinding((LinearLayout) rootView, etSearch, tvCancel, rvSearchResult, rvWelsaTix);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
