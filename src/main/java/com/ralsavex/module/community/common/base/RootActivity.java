package com.ralsavex.module.community.common.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralsavex.base.page.BaseActivity;

/**
 * 只承载一个 Fragment 的页面：onCreate 时把 {@link #setRootFragment()} 给出的 Fragment 放进内容区，
 * tag 为该 Fragment 的类名（{@link Class#getSimpleName()}）。页面重建时系统已恢复的 Fragment 不会重复添加。
 */
public abstract class RootActivity extends BaseActivity {

    /**
     * 放进页面的 Fragment；可以先用 {@link #findFragmentByTag(String)} 取回已恢复的那个。
     */
    @NonNull
    public abstract Fragment setRootFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = setRootFragment();
        if (!fragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Nullable
    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
