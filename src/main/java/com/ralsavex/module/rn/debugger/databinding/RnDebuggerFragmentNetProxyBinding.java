package com.ralsavex.module.rn.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dortefen.ralsavex.R;

/**
 * View binding of layout rn_debugger_fragment_net_proxy: the RN debugger invoke-log tab (record count label and the record list).
 */
public final class RnDebuggerFragmentNetProxyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView requestRecordLabel;

    @NonNull
    public final RecyclerView requestRecordList;

    private RnDebuggerFragmentNetProxyBinding(@NonNull LinearLayout rootView, @NonNull TextView requestRecordLabel, @NonNull RecyclerView requestRecordList) {
        this.rootView = rootView;
        this.requestRecordLabel = requestRecordLabel;
        this.requestRecordList = requestRecordList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RnDebuggerFragmentNetProxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RnDebuggerFragmentNetProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rn_debugger_fragment_net_proxy, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static RnDebuggerFragmentNetProxyBinding bind(@NonNull View rootView) {
        TextView requestRecordLabel = rootView.findViewById(R.id.request_record_label);
        if (requestRecordLabel == null) {
            throw missing(rootView, R.id.request_record_label);
        }
        RecyclerView requestRecordList = rootView.findViewById(R.id.request_record_list);
        if (requestRecordList == null) {
            throw missing(rootView, R.id.request_record_list);
        }
        return new RnDebuggerFragmentNetProxyBinding((LinearLayout) rootView, requestRecordLabel, requestRecordList);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
