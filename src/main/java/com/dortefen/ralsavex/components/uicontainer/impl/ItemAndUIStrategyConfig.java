/*
 * Holds an ordered list of item-to-UI strategies and picks one for a given piece of item data.
 * getStrategy asks each strategy in insertion order for a creator and returns the first that
 * yields one, so the order in which strategies are added or set decides which one wins.
 * addStrategy skips a strategy that is already present, while setStrategies replaces the whole
 * list. size totals the creators held by all the strategies rather than counting the strategies.
 */
package com.dortefen.ralsavex.components.uicontainer.impl;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemAndUIStrategy;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemData;

import app.apibridge.AppConfig;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ItemAndUIStrategyConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * List order is lookup order for getStrategy and the index order for getStrategyByPosition.
     */
    private List<IItemAndUIStrategy> iItemAndUIStrategies = new ArrayList<>();

    public ItemAndUIStrategyConfig addStrategy(IItemAndUIStrategy strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 4901, new Class[]{IItemAndUIStrategy.class}, ItemAndUIStrategyConfig.class);
        if (proxy.isSupported) {
            return (ItemAndUIStrategyConfig) proxy.result;
        }
        // contains compares with equals, so adding the same strategy twice keeps one copy; either
        // way this is returned for chaining.
        if (iItemAndUIStrategies.contains(strategy)) return this;
        iItemAndUIStrategies.add(strategy);
        return this;
    }

    @Nullable
    public IItemAndUIStrategy getStrategy(IItemData itemData) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemData}, this, changeQuickRedirect, false, 4903, new Class[]{IItemData.class}, IItemAndUIStrategy.class);
        if (proxy.isSupported) {
            return (IItemAndUIStrategy) proxy.result;
        }
        boolean enableLog = AppConfig.enableLog;
        if (itemData == null || iItemAndUIStrategies == null) return null;

        // First match wins: if strategies A and B can both make a creator for the same data, A is
        // returned because it was added first. A strategy counts only if it returns a non-null
        // creator.
        for (IItemAndUIStrategy strategy : iItemAndUIStrategies) {
            if (strategy != null && strategy.getUIItemCreator(itemData) != null) {
                return strategy;
            }
        }
        return null;
    }

    @Nullable
    public IItemAndUIStrategy getStrategyByPosition(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4905, new Class[]{Integer.TYPE}, IItemAndUIStrategy.class);
        if (proxy.isSupported) {
            return (IItemAndUIStrategy) proxy.result;
        }
        // Out-of-range positions, negative ones included, give null instead of throwing; with 3
        // strategies, position 3 returns null.
        if (position < 0 || iItemAndUIStrategies.size() <= position) return null;
        return iItemAndUIStrategies.get(position);
    }


    public ItemAndUIStrategyConfig setStrategies(List<IItemAndUIStrategy> newiItemAndUIStrategies) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{newiItemAndUIStrategies}, this, changeQuickRedirect, false, 4902, new Class[]{List.class}, ItemAndUIStrategyConfig.class);
        if (proxy.isSupported) {
            return (ItemAndUIStrategyConfig) proxy.result;
        }
        boolean enableLog = AppConfig.enableLog;
        // The list is cleared before the null check, so passing null leaves the config empty.
        this.iItemAndUIStrategies.clear();
        if (newiItemAndUIStrategies == null) {
            return this;
        }
        // Each element is wrapped with just and added by the subscriber in list order. No
        // scheduler is set, so this finishes on the calling thread before the method returns.
        // Unlike addStrategy, duplicates and nulls are not filtered here.
        Observable.from(newiItemAndUIStrategies).flatMap(new Func1<IItemAndUIStrategy, Observable<IItemAndUIStrategy>>() {
            @Override
            public Observable<IItemAndUIStrategy> call(IItemAndUIStrategy s) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 4908, new Class[]{IItemAndUIStrategy.class}, Observable.class);
                if (proxy.isSupported) {
                    return (Observable) proxy.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Observable<IItemAndUIStrategy> observable = Observable.just(s);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return observable;
            }
        }).subscribe(new Action1<IItemAndUIStrategy>() {
            @Override
            public void call(IItemAndUIStrategy iItemAndUIStrategy) {
                if (PatchProxy.proxy(new Object[]{iItemAndUIStrategy}, this, changeQuickRedirect, false, 4906, new Class[]{IItemAndUIStrategy.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ItemAndUIStrategyConfig.this.iItemAndUIStrategies.add(iItemAndUIStrategy);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        return this;
    }


    public int size() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4904, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Sums each strategy's creator count: strategies with 2 and 3 creators give 5, and an
        // empty list gives 0.
        int result = 0;
        for (IItemAndUIStrategy strategy : iItemAndUIStrategies) {
            result += strategy.getUIItemCreatorNumbers();
        }
        return result;
    }
}
