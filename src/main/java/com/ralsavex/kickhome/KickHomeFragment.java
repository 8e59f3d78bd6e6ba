// The Kick home tab's page on the home parent fragment: lists the Kick modules and loads their shared KickHomeViewModel; named by KickHomeViewPagerFragment and KickHomeTopBar.
package com.ralsavex.kickhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.home.HomeBaseParentFragment;
import com.ralsavex.kickhome.fragment.KickHomeActBannerFragment;
import com.ralsavex.kickhome.fragment.KickHomeCardFragment;
import com.ralsavex.kickhome.fragment.KickHomeDiamondFragment;
import com.ralsavex.kickhome.fragment.KickHomeSellFragment;
import com.ralsavex.kickhome.fragment.KickHomeViewPagerFragment;
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.router.RouteHelper;

public class KickHomeFragment extends HomeBaseParentFragment {

    @Nullable
    private KickHomeViewModel viewModel;

    @Nullable
    public KickHomeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    @Override
    public List<Class> generateChildrenClass() {
        List<Class> children = new ArrayList<>();
        children.add(KickHomeDiamondFragment.class);
        children.add(KickHomeCardFragment.class);
        children.add(KickHomeSellFragment.class);
        children.add(KickHomeActBannerFragment.class);
        children.add(KickHomeViewPagerFragment.class);
        return children;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KickHomeViewModel model = new ViewModelProvider(this).get(KickHomeViewModel.class);
        viewModel = model;
        // The page index is mapped lazily: the modules' areas are filled only while it is observed.
        model.getPageIndexLiveData().observe(this, index -> { });
        // Module clicks publish their jump url here; the page opens it.
        model.getClickUrlLiveData().observe(this, url -> {
            if (!TextUtils.isEmpty(url)) {
                RouteHelper.parseRouteBusFromString(url).navigate(getContext());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeChildren();
        if (viewModel != null) {
            viewModel.refreshIndex(false);
        }
    }

    /** Scrolls the page to its last row. */
    public void scrollToLast() {
        RecyclerView list = getRecyclerView();
        int count = list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        if (count > 0) {
            list.scrollToPosition(count - 1);
        }
    }
}
