/*
 * Hosts the category-picking fragment and blocks it when the category store is empty. On first
 * creation it adds PublishCategoryPanGuFragment and counts categories in one of two stores, chosen
 * by usePgParam. If the count is zero or less, it shows either a dialog that closes the activity
 * or a retry screen. Each tap on the retry screen repairs or reloads the store on the io
 * scheduler. It swaps the fragment back in once the count comes back positive. Back presses go
 * through the fragment only while no retry screen is pending.
 */
package com.ralsavex.publish;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.RetryFragment;
import app.footprint.sync.BuiltInDataWorkerExecute;
import com.dortefen.ralsavex.library.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.category.CategoryDbManager.ResultCallback;
import com.dortefen.ralsavex.utils.category.CategoryDbManager;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.publish.fragment.PublishCategoryPanGuFragment;
import com.ralsavex.publish.util.PanGuCategoryDaoUtil;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.model.DialogItem;
import com.ralsavex.zzrouter.annotation.RouteParam;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

@RouteParam
public class PublishCategoryPanGuActivity extends BaseActivity {

    /**
     * Looked up by tag after recreation, and swapped back in when a retry succeeds.
     */
    private PublishCategoryPanGuFragment panGuFragment;
    /**
     * Non-null from the time the retry screen is first shown until a retry completes;
     * onBackPressed and onPostCreate branch on it.
     */
    private RetryFragment retryFragment;

    /**
     * Defaults to "0", which selects CategoryDbManager; only "1" selects PanGuCategoryDaoUtil.
     */
    @RouteParam(name = "usePgParam")
    private String usePgParam = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_category_pan_gu);
        initFragment();
    }

    /**
     * 获取Fragment
     */
    private void initFragment() {
        // Tagging by canonical class name lets a fragment restored after recreation be found
        // instead of added twice. The count check then runs only when a new fragment is created.
        String className = PublishCategoryPanGuFragment.class.getCanonicalName();
        panGuFragment = (PublishCategoryPanGuFragment) getSupportFragmentManager().findFragmentByTag(className);
        if (null == panGuFragment) {
            panGuFragment = new PublishCategoryPanGuFragment();
            panGuFragment.setArguments(getIntent().getExtras());
            // commitAllowingStateLoss lets the swap go through even after the state has been
            // saved, at the cost of the transaction not being kept in it.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, panGuFragment, className)
                    .commitAllowingStateLoss();
            checkCategoryData();
        }
    }

    @Override public void finish() {
        // onStepLeave runs after super.finish on every finish, including the one from the init
        // dialog's button.
        super.finish();
        if (panGuFragment != null) {
            panGuFragment.onStepLeave();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // On a fresh create, checkCategoryData may already have shown the retry screen, so busy is
        // turned off once creation ends.
        if (retryFragment != null) {
            setOnBusy(false);
        }
    }

    /**
     * Any exception from counting is logged and swallowed, which leaves the picker fragment on
     * screen.
     */
    private void checkCategoryData() {
        try {
            long cateCount;
            if (isUsingPanGu()) {
                cateCount = PanGuCategoryDaoUtil.getInstance().countAll();
            } else {
                cateCount = CategoryDbManager.getInstance().getCategoryCount();
            }
            AppLogger.w("%s PublishCategoryPanGuActivity#checkCate usePgParam = %s, cateCount = %s, dbWorkCode=%d", "PanguCategoryDaoLog", usePgParam, cateCount, BuiltInDataWorkerExecute.progress);
            // Example: a count of 0 with progress 3 shows the init dialog. The same count with
            // progress 6 or more traces the count and shows the retry screen.
            if (cateCount <= 0) {
                // Category data is still being prepared: ask the user to try again later
                if (BuiltInDataWorkerExecute.progress < 6) {
                    showInitDialog();
                    return;
                }
                ActionLogUtils.trace("dbEx", "cate", "count", Long.toString(cateCount));
                showRetryFragment();
            }
        } catch (Exception e) {
            AppLogger.w("%s PublishCategoryPanGuActivity#checkCate", "PanguCategoryDaoLog", e);
        }
    }

    /**
     * Exact match only; null or any other value falls back to CategoryDbManager.
     */
    private boolean isUsingPanGu() {
        return "1".equals(usePgParam);
    }

    private void showInitDialog() {
        // Neither back nor an outside touch can dismiss the dialog, so its single button, which
        // finishes the activity, is the only way out.
        DialogManager.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                .setDialogParams(new DialogItemsConfig().setTitle("数据初始化中").setContent("分类数据正在初始化，请稍后再试").setButtons(new String[]{"知道了"}))
                .setDialogConfig(new DialogConfig().setCancelable(false).setOutsideCancelable(false).setPosition(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogItem dialogItem) {
                        super.callback(dialogItem);
                        PublishCategoryPanGuActivity.this.finish();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showRetryFragment() {
        // Created once and reused; the failure image and text are set only at creation.
        if (retryFragment == null) {
            retryFragment = new RetryFragment();
            retryFragment.setFail(R.drawable.ic_category_load_failed, "分类初始化失败，点击重新加载");
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, retryFragment)
                .commitAllowingStateLoss();
        // The listener is replaced on each call. Every tap builds and subscribes a new Observable,
        // so repeated taps can run repairs concurrently.
        retryFragment.setRetryListener(v -> {
            // The repair or load starts on the io scheduler, and the subscriber's callbacks are
            // observed on the main thread.
            Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    if (isUsingPanGu()) {
                        PanGuCategoryDaoUtil.getInstance().repairCategoryCount(new ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                handleCount((Long) result);
                            }

                            void handleCount(Long cateCount) {
                                // A null or non-positive count becomes an error whose message
                                // includes the count, so a result of 0 keeps the retry screen up.
                                if (cateCount != null && cateCount > 0) {
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception("分类数 = " + cateCount));
                                }
                            }
                        });
                    } else {
                        // Same contract as the repair branch, but reading through
                        // CategoryDbManager.
                        CategoryDbManager.getInstance().loadCategoryCount(new ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                handleCount((Long) result);
                            }

                            void handleCount(Long cateCount) {
                                if (cateCount != null && cateCount > 0) {
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new Exception("分类数 = " + cateCount));
                                }
                            }
                        });
                    }
                }
            })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            // The swap is skipped when hasCancelCallback() returns true.
                            // retryFragment is still cleared, so back handling returns to the
                            // fragment's own dispatch.
                            if (!hasCancelCallback()) {
                                getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(android.R.id.content, panGuFragment)
                                        .commitAllowingStateLoss();
                            }
                            retryFragment = null;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Resets the failure view so the user can tap again; the retry screen
                            // stays in place.
                            if (retryFragment != null) {
                                retryFragment.setFail(R.drawable.ic_category_load_failed, "分类初始化失败，点击重新加载");
                            }
                            AppLogger.error("PanguCategoryDaoLog -- repairCate", e);
                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
        });
    }

    @Override
    public void onBackPressed() {
        // While the retry screen is pending, back takes the default path without asking the
        // fragment.
        if (retryFragment != null) {
            super.onBackPressed();
            return;
        }
        // The fragment returns true when default back handling should proceed.
        if (panGuFragment == null || panGuFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Density is reset before super so that handling the configuration change sees the reset
        // values.
        DimenUtils.resetDensity(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged to the superclass.
        return super.onKeyDown(keyCode, event);
    }
}
