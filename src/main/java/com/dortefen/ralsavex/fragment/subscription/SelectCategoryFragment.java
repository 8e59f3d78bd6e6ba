/*
 * Category picker reached through the core/categorySelect route: it shows a category list,
 * preselects the routed id and returns the chosen leaf to the caller. jump builds the intent for
 * the hosting activity, and initView sets up the title, the back button and the list. The list
 * reports row clicks back through onClick, and only a leaf click ends the page with a result.
 * onTabClick does nothing.
 */
package com.dortefen.ralsavex.fragment.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.view.search.CateListView;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.Map;

/**
 * 宝贝分类
 */
@Route(action = "jump", pageType = "categorySelect", tradeLine = "core")
@RouteParam
public class SelectCategoryFragment extends CommonBaseFragment implements SearchTabListener, IRouteJumper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Route value selectedCategoryId; setCateViewDefault treats empty, "null" or "-1" as no
     * selection.
     */
    @RouteParam(name = "selectedCategoryId")
    private String cateId;

    /**
     * cate view
     */
    private CateListView cateListView;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        // A call handled by changeQuickRedirect skips the whole body, as in the other methods
        // here.
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 21656, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        mView = inflater.inflate(R.layout.a44, container, false);
        cateListView = mView.findViewById(R.id.v9);
        ZZTextView titleTv = (ZZTextView) findViewById(R.id.ezi);
        titleTv.setText("宝贝分类");
        // The back button only closes the host activity and sets no result.
        findViewById(R.id.bbh).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21661, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                finishActivity();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The item listener is attached before the default selection is applied.
        cateListView.setOnItemClickListener(this);
        // 设置选中
        setCateViewDefault(cateId);
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 21659, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder();
        // Hosts this fragment class in the shared entrance activity with no head bar and no login
        // check, and returns that intent to the router.
        return builder.create(context, SelectCategoryFragment.this.getClass()).withHeadBar(false).withIgnoreLogin(true).intent;
    }

    /**
     * 小分类被点击回调
     */
    @Override
    public void onClick(int type, @NonNull String typeId, String tagId, String title, boolean isLeaf) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), typeId, tagId, title, new Byte(isLeaf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21658, new Class[]{int.class, String.class, String.class, String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Non-leaf clicks return without setting any result, so the page stays open.
        if (isLeaf) {
            Intent intent = getActivity().getIntent();
            // If the activity has no intent, nothing is returned and the page stays open.
            if (intent != null) {
                // tagId, not typeId, is returned as cateId, together with the row title as
                // cateName.
                intent.putExtra("cateId", tagId);
                intent.putExtra("cateName", title);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onTabClick(int type, @NonNull String typeId, Map<String, String> body, String tagId, boolean isLeaf) {

    }

    /**
     * 设置分类选中状况
     */
    public void setCateViewDefault(String defaultId) {
        if (PatchProxy.proxy(new Object[]{defaultId}, this, changeQuickRedirect, false, 21657, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty, "null" in any case, or "-1" fall back to the list's own default. For example,
        // "-1" calls setDefault(), while "25" calls setDefault("25").
        if (!TextUtils.isEmpty(defaultId) && !"null".equalsIgnoreCase(defaultId) && !"-1".equalsIgnoreCase(defaultId)) {
            cateListView.setDefault(defaultId);
        } else {
            cateListView.setDefault();
        }
    }

}
