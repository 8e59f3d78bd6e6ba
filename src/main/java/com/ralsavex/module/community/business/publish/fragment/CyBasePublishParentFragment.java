/*
 * Builds the post-publishing parent page: it inflates cy_fragment_publish_parent, finds its
 * RecyclerView by ViewIds.publish_recyclerView, and hands the ParentFragment base four child page
 * classes in a fixed list. In initRecyclerView the base setup runs first, then a vertical
 * LinearLayoutManager replaces the layout manager so children cannot scroll the list on their own.
 * Each overridable method first asks PatchProxy whether a redirect handles the call and, if so,
 * returns that result instead of running its own body.
 */
package com.ralsavex.module.community.business.publish.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.neko.parent.ParentFragment;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.publish.topic.PublishGoodsFragment;
import app.community.publish.topic.PublishTextFragment;
import app.community.publish.topic.PublishTopicFragment;
import app.community.publish.topic.video.PicVideoPublishPart;
import child.page.ChildPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 发布帖子的parent页面
 */
public class CyBasePublishParentFragment extends ParentFragment {
    /**
     * Static redirect read by every PatchProxy.proxy call in this class; when it handles a call,
     * isSupported is true and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取RecyclerView
     */
    @NonNull
    @Override
    public RecyclerView findRecyclerView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 54415,
                new Class[]{View.class}, RecyclerView.class);
        if (result.isSupported) {
            return (RecyclerView) result.result;
        }
        // Looks only inside the given root view, so the layout from getLayoutId must contain this
        // id.
        return view.findViewById(ViewIds.publish_recyclerView);
    }

    @Override
    @NonNull
    public List<Class> generateChildrenClass() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54417, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List<Class>) result.result;
        }
        // A new list is built on each call; the order here is the order the four child classes are
        // given to the base class.
        final List<Class> childClass = new ArrayList<>();
        childClass.add(PublishTopicFragment.class);
        childClass.add(PublishTextFragment.class);
        childClass.add(PicVideoPublishPart.class);
        childClass.add(PublishGoodsFragment.class);
        return childClass;
    }

    @Override
    public void onNecessaryChildInitFail(@NonNull ChildPage child) {
    }

    @Override
    public int getLayoutId() {
        return PublishLayouts.cy_fragment_publish_parent;
    }

    @Override
    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54416, new Class[0], void.class).isSupported) {
            return;
        }
        super.initRecyclerView();
        // Replaces the layout manager that super.initRecyclerView may have set, so it must run
        // after the super call. RecyclerView asks its layout manager to scroll a child into view
        // when that child, for example a focused input, requests a rectangle on screen; returning
        // false from both overloads keeps the list still.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                return false;
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }
        });
    }
}
