/*
 * A single row of a publish form. It inflates R.layout.w_ into itself and exposes setters for a
 * name label, the content text with its colour and hint, and the visibility of an optional-select
 * marker. Every setter returns this, so calls can be chained. index and groupId are only stored
 * and returned, so a caller can tell which row and group a view belongs to.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;

public class PublishItemLayout extends FrameLayout {

    /**
     * With attachToRoot set to true, inflate returns the parent passed in, so this field refers to
     * this layout.
     */
    private View rootView;

    private TextView typeNameTv;
    private TextView typeContentTv;
    private View optionalSelectView;

    /**
     * Not used by this class for layout or display; it is only a tag that setIndex and getIndex
     * pass through.
     */
    private int index;
    private String groupId;

    public PublishItemLayout(Context context) {
        super(context);
        initView(context);
    }

    public PublishItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        if (WormholeHelper.isActive(-1015089450)) {
            WormholeHelper.trace("e3efc4fbaa0d8c830ec1f6f252b8e7fb");
        }
        // The inflated children are added directly under this FrameLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.w_, this, true);
        typeNameTv = (TextView) rootView.findViewById(R.id.bue);
        optionalSelectView = rootView.findViewById(R.id.buf);
        typeContentTv = (TextView) rootView.findViewById(R.id.bug);
    }

    public String getGroupId() {
        if (WormholeHelper.isActive(-1666514508)) {
            WormholeHelper.trace("1188d678d9899a95619a0dcca16bd635");
        }
        return groupId;
    }

    public int getIndex() {
        if (WormholeHelper.isActive(-1185603075)) {
            WormholeHelper.trace("7fab0d12e21521ec6409d867e608c107");
        }
        return index;
    }

    public PublishItemLayout setGroupId(String groupId) {
        if (WormholeHelper.isActive(2095664490)) {
            WormholeHelper.trace("98f7fad7295af993299513b5789bca5a");
        }
        this.groupId = groupId;
        return this;
    }

    public PublishItemLayout setIndex(int index) {
        if (WormholeHelper.isActive(-772265317)) {
            WormholeHelper.trace("1e991ec4cfd97e6e2622700baca15f61");
        }
        this.index = index;
        return this;
    }

    public PublishItemLayout setOptionalSelect(boolean isSelect) {
        if (WormholeHelper.isActive(-1470726747)) {
            WormholeHelper.trace("db345461ba27b274a8ec08c9aa0d164c");
        }
        // GONE removes the marker from layout rather than just hiding it, so the rest of the row
        // may shift when it is turned off.
        optionalSelectView.setVisibility(isSelect? VISIBLE : GONE);
        return this;
    }

    public PublishItemLayout setTypeContent(String content) {
        if (WormholeHelper.isActive(1646460880)) {
            WormholeHelper.trace("76378ef744c5a63bca3c527821d57301");
        }
        // findViewById gives null when the inflated layout lacks the id, and in that case these
        // setters do nothing and still return this.
        if (typeContentTv != null) {
            typeContentTv.setText(content);
        }
        return this;
    }

    public PublishItemLayout setTypeContentColor(int color) {
        if (WormholeHelper.isActive(-239727471)) {
            WormholeHelper.trace("af7a4617400575c18717bd858b6dc026");
        }
        if (typeContentTv != null) {
            typeContentTv.setTextColor(color);
        }
        return this;
    }

    public PublishItemLayout setTypeHint(String hint) {
        if (WormholeHelper.isActive(-1281099157)) {
            WormholeHelper.trace("ddfc50c358df97f418bfb34317a817d8");
        }
        if (typeContentTv != null) {
            typeContentTv.setHint(hint);
            // The hint colour is reset to R.color.kj on every call, whatever colour was set for
            // the content text.
            typeContentTv.setHintTextColor(ResourceUtils.getColor(R.color.kj));
        }
        return this;
    }

    public PublishItemLayout setTypeName(String name) {
        if (WormholeHelper.isActive(-1545720075)) {
            WormholeHelper.trace("05e9a9a1d3316469de1ed1ab13b4e301");
        }
        if (typeNameTv != null) {
            typeNameTv.setText(name);
        }
        return this;
    }
}
