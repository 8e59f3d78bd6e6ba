/*
 * Shows a list of media items in a full-screen pager with a black background, laid over the
 * activity's content view, and lets the user save a long-pressed image to DCIM/ralsavex. Callers
 * fill the list, descriptions and start position through the setters, then call show(), which adds
 * the fragment over android.R.id.content. onCreateView takes activity-scoped view models and
 * builds the pager in createView; onViewCreated fades the view in. onDestroyView fades it out,
 * removes it and signals the close through the view model. A long press opens a one-item menu. It
 * then checks the storage permission and either copies the file or downloads and encodes the
 * image. Both routes report a result code to an ImageSaveHandler on the main looper.
 */
package com.dortefen.ralsavex.fragment.info.eagle.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.lego.logger.Logger;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleDetailViewModel;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleInfoMediaViewModel;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.module.utils.harmony.UtilExport;
import com.ralsavex.module.utils.harmony.interf.HarmonyUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.IImageLongClickListener;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.text.StringUtils2;
import app.media2.FilePaths;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.imagepipeline.ImageSaveHandler;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import app.order.vo.module.Questionnaire;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Acts as the pager's back-click listener through onClick and as its long-press listener through
 * onImageLongClick. mDismissed guards show and dismiss so that neither runs twice in a row.
 */
@NBSInstrumented
public class EagleInfoMediaView extends BaseFragment implements View.OnClickListener, IImageLongClickListener {
    /**
     * Name of the back-stack entry that show() adds. dismiss() pops the top entry without naming
     * it.
     */
    public static String NAME = "LocalMediaView";
    public static ChangeQuickRedirect changeQuickRedirect;
    private EagleInfoMediaPager mMediaPager;
    /**
     * Starts as true so the first show() goes ahead. show() and onViewCreated set it to false;
     * dismiss() and onDestroyView set it back to true.
     */
    private boolean mDismissed = true;
    private View mView;
    /**
     * Checked against mMediaList by setInitPosition. It reaches the pager twice: in createView as
     * the first position and in onViewCreated through changeToPosition.
     */
    private int mInitPosition = 0;
    private long mInitVideoPosition = 0;
    private String mFromWhere;
    private ImageSaveHandler mSaveImageHandler;
    /**
     * Set by onImageLongClick and read later by handlePicSaveWithoutPermissionCheck, after the
     * permission prompt. It holds whichever item was pressed last.
     */
    private MediaVo mCurrentTouchMedia;
    /**
     * setMediaList replaces it with a private copy. restoreParams clears it in place and refills
     * it from saved JSON.
     */
    private List<MediaVo> mMediaList = new ArrayList<MediaVo>();
    /**
     * Can stay null; it is handed to the pager as is, both in createView and in
     * setMediaDescriptionList.
     */
    private List<String> mMediaDescriptionList;
    private EagleInfoMediaViewModel viewModel;
    private EagleDetailViewModel eagleDetailViewModel;

    /**
     * The default listener ignores every page event. createView hands this field to the pager, so
     * only a listener set before the view is built takes effect.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Replaces the field only. A pager that already exists keeps the listener it was given in
     * createView.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener mListener) {
        mOnPageChangeListener = mListener;
    }

    /**
     * If the pager does not exist yet, nothing is stored, not even the list. An index outside the
     * list becomes 0: with four items, realPosition 4 or -1 both give 0. The refresh page is set
     * before the media so the pager knows which page to keep, and the position is applied after
     * the new list is in place.
     */
    public void onMediaRefresh(List<MediaVo> mediaVoList, int realPosition) {
        if (PatchProxy.proxy(new Object[]{mediaVoList, new Integer(realPosition)}, this, changeQuickRedirect, false, 19696,
                new Class[]{List.class, int.class}, void.class).isSupported) {
            return;
        }
        if (mediaVoList == null) {
            return;
        }
        if (realPosition < 0 || realPosition >= mediaVoList.size()) {
            realPosition = 0;
        }
        if (mMediaPager != null) {
            mMediaPager.setRefreshPage(realPosition);
            setMediaList(mediaVoList);
            mMediaPager.setImagePosition(realPosition);
        }
    }


    /**
     * Reaches only a live pager. Before createView runs, or after dismiss clears mMediaPager, the
     * flag is dropped.
     */
    public void setSupportLongPress(boolean isSupport) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSupport ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19685,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (mMediaPager != null) {
            mMediaPager.setSupportLongPress(isSupport);
        }
    }

    /**
     * Stored as well as forwarded, so a pager built later in createView still receives the
     * descriptions.
     */
    public void setMediaDescriptionList(List<String> mediaDescriptionList) {
        if (PatchProxy.proxy(new Object[]{mediaDescriptionList}, this, changeQuickRedirect, false, 19684,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        mMediaDescriptionList = mediaDescriptionList;
        if (mMediaPager != null) {
            mMediaPager.setMediaDescription(mediaDescriptionList);
        }
    }

    /**
     * Copies the caller's list, so later changes to it do not reach the pager. A null list becomes
     * an empty one.
     */
    public void setMediaList(List<MediaVo> mediaList) {
        if (PatchProxy.proxy(new Object[]{mediaList}, this, changeQuickRedirect, false, 19683, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        // The same copy goes into both the field and the pager, so both see identical contents.
        List<MediaVo> tmpData = new ArrayList<>();
        if (mediaList != null) {
            tmpData.addAll(mediaList);
        }
        mMediaList = tmpData;

        if (mMediaPager != null) {
            mMediaPager.setMedia(tmpData);
        }
    }

    public void setFromWhere(String mFromWhere) {
        this.mFromWhere = mFromWhere;
    }

    /**
     * Checks the index against the list held at call time, so setMediaList must come first. With
     * three items, setInitPosition(5) and setInitPosition(-1) both store 0; with an empty list,
     * every call stores 0.
     */
    public void setInitPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 19695,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (position >= 0 && position < mMediaList.size()) {
            mInitPosition = position;
        } else {
            mInitPosition = 0;
        }
    }

    /**
     * Read only in createView, so a value set after the view is built has no effect on the current
     * pager.
     */
    public void setInitVideoPosition(long initVideoPosition) {
        mInitVideoPosition = initVideoPosition;
    }

    /**
     * Builds a black full-screen FrameLayout holding a new pager filled from the current fields.
     * It needs eagleDetailViewModel, which onCreateView assigns only when an activity is attached.
     */
    private View createView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19690, new Class[0],
                View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout mainLayout = new FrameLayout(getActivity());
        mainLayout.setLayoutParams(mainParams);
        mainLayout.setBackgroundColor(Color.BLACK);

        FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A new pager is built on every call, replacing any pager that changeToPosition created
        // earlier.
        mMediaPager = new EagleInfoMediaPager(getActivity());
        mMediaPager.setFirstPosition(mInitPosition);
        mMediaPager.setInitVideoPosition(mInitVideoPosition);
        mMediaPager.setLayoutParams(mediaParams);
        mMediaPager.setMedia(mMediaList);
        mMediaPager.setMediaDescription(mMediaDescriptionList);
        mMediaPager.setOnBackClickListener(this);
        // A dismiss request from the pager goes through dismiss(), so the same mDismissed guard
        // applies.
        mMediaPager.setOnDismissListener(this::dismiss);
        mMediaPager.setImageLongClickListener(this);
        mMediaPager.setOnPageChangeListener(mOnPageChangeListener);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // new value shows or hides the questionnaire button inside the pager.
        eagleDetailViewModel.getBaichuanElement().observe(getViewLifecycleOwner(), new Observer<Questionnaire>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(Questionnaire questionnaire) {
                if (PatchProxy.proxy(new Object[]{questionnaire}, this, changeQuickRedirect, false, 19712,
                        new Class[]{Questionnaire.class}, void.class).isSupported) {
                    return;
                }
                // Looks the button up by the id "by" inside the pager each time a value arrives.
                // The cast means that view must be a ZZTextView.
                TextView questionnaireBtnTv = (ZZTextView) mMediaPager.findViewById(com.dortefen.ralsavex.R.id.by);
                if (questionnaire != null) {
                    questionnaireBtnTv.setVisibility(View.VISIBLE);
                    questionnaireBtnTv.setText(questionnaire.getBtnText());
                    // A new click listener replaces the old one on every change, so a click opens
                    // the newest questionnaire's URL.
                    questionnaireBtnTv.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19714,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            // Turns the questionnaire URL into a route and navigates to it using
                            // the fragment's context.
                            RouteHelper.parseRouteBusFromString(questionnaire.getQuestionnaireUrl())
                                    .navigate(getContext());
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                } else {
                    // A null value hides the button entirely (GONE), so it takes up no layout
                    // space.
                    questionnaireBtnTv.setVisibility(View.GONE);
                }
            }
        });
        mainLayout.addView(mMediaPager);
        // On HarmonyOS with a major version below 3, the whole layout is drawn with a software
        // layer; every other system keeps the default layer type.
        HarmonyUtil utilExport = UtilExport.HARMONY_OS;
        if (utilExport.isHarmonyOs()) {
            if (utilExport.harmonyOsMajorVersion() < 3) {
                mainLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        return mainLayout;
    }


    /**
     * Creates a detached pager when none exists, for example after dismiss set mMediaPager to
     * null, so the position call has a target. That pager is never added to a layout.
     */
    public void changeToPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 19694,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (mMediaPager == null) {
            mMediaPager = new EagleInfoMediaPager(getActivity());
            mMediaPager.setFirstPosition(mInitPosition);
        }
        mMediaPager.setImagePosition(position);
    }

    /**
     * Does nothing for a null manager or while already shown. It adds the fragment on top of
     * android.R.id.content and records a back-stack entry, so the back key removes it.
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state.
     */
    public void show(@Nullable FragmentManager manager) {
        if (PatchProxy.proxy(new Object[]{manager}, this, changeQuickRedirect, false, 19680,
                new Class[]{FragmentManager.class}, void.class).isSupported) {
            return;
        }
        if (null == manager || !mDismissed) {
            return;
        }

        // Set before the transaction, so a second show() right away returns even though the view
        // does not exist yet.
        mDismissed = false;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(android.R.id.content, this);
        transaction.addToBackStack(NAME);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sets mDismissed first, so repeated calls, for example from both the back button and the
     * pager's dismiss listener, pop only once. It also drops the pager reference.
     */
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19681, new Class[0], void.class).isSupported) {
            return;
        }
        if (mDismissed) {
            return;
        }

        mDismissed = true;
        mMediaPager = null;
        try {
            // popBackStack throws IllegalStateException once the manager has saved its state. The
            // catch then removes this fragment with a state-loss commit instead.
            getFragmentManager().popBackStack();
        } catch (IllegalStateException e) {
            ZLog.info(e.toString());
            try {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.remove(EagleInfoMediaView.this);
                transaction.commitAllowingStateLoss();
            } catch (Exception ex) {
                ZLog.info(ex.toString());
            }
        }
    }

    /**
     * Returns true before the first show() and after a dismiss or view destruction.
     */
    public boolean getDismissed() {
        return mDismissed;
    }


    /**
     * Detaches the root view from its parent, if it still has one. onDestroyView calls it once the
     * 300 ms fade-out ends.
     */
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19682, new Class[0], void.class).isSupported) {
            return;
        }
        ViewGroup mainFrame = (ViewGroup) mView.getParent();
        if (mainFrame != null) {
            mainFrame.removeView(mView);
        }
    }


    /**
     * The 300 ms fade-in starts in onViewCreated.
     */
    private Animation createAlphaInAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19692, new Class[0],
                Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
        alphaAnimation.setDuration(300);
        return alphaAnimation;
    }

    /**
     * fillAfter keeps the view fully transparent after the 300 ms fade. This bridges the gap until
     * hide() removes it, using the same 300 ms delay.
     */
    private Animation createAlphaOutAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19693, new Class[0],
                Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

    /**
     * Called for the pager's back button. The click is wrapped by the tracking enter and exit
     * calls, with dismiss in between.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19697, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Restores the saved list before createView, so a recreated fragment builds its pager from it.
     * The view models come from the activity, so other screens of that activity share the same
     * instances.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 19687, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(EagleInfoMediaView.this, container);
        if (savedInstanceState != null) {
            restoreParams(savedInstanceState);
        }
        if (getActivity() != null) {
            viewModel = new ViewModelProvider(getActivity()).get(EagleInfoMediaViewModel.class);
            eagleDetailViewModel = new ViewModelProvider(getActivity()).get(EagleDetailViewModel.class);
        }
        // Closes the soft keyboard that may still be open for the screen underneath.
        hideKeyboard();
        mView = createView();
        NBSFragmentSession.fragmentOnCreateViewEnd(EagleInfoMediaView.this);
        return mView;
    }

    /**
     * Hides the keyboard using the focused view's window token. If nothing has focus, or the input
     * method is not active, nothing happens.
     */
    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19691, new Class[0], void.class).isSupported) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            View v = getActivity().getCurrentFocus();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * Reverses the setup from onViewCreated: the status bar goes back to translated=true, the view
     * fades out, and hide() detaches it after 300 ms. It also clears the handler reference so the
     * next save creates a fresh one.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19689, new Class[0], void.class).isSupported) {
            return;
        }
        if (mSaveImageHandler != null) {
            mSaveImageHandler = null;
        }
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            com.ralsavex.module.coreutils.impl.UtilExport.STATUS_BAR.initStatusBarTranslated(baseActivity, true);
        }
        mView.startAnimation(createAlphaOutAnimation());
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, 300);
        mDismissed = true;
        if (viewModel != null) {
            // Posts true to the shared view model, so observers in the activity learn that the
            // media page has closed.
            viewModel.getMediaPageCloseAction().setValue(true);
        }
        super.onDestroyView();
    }

    /**
     * Sets mDismissed to false again, which matters when the fragment is recreated, and applies
     * the initial position. The status bar is set with translated=false for as long as the view is
     * shown.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 19686,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        mDismissed = false;
        mView = view;
        changeToPosition(mInitPosition);
        mView.startAnimation(createAlphaInAnimation());
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            com.ralsavex.module.coreutils.impl.UtilExport.STATUS_BAR.initStatusBarTranslated(baseActivity, false);
        }
    }

    /**
     * The position indexes mMediaList, which is the copy the pager was given. The chosen item is
     * saved before the menu opens, because the save happens later, after the dialog and the
     * permission prompt.
     */
    @Override
    public void onImageLongClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 19698,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (mMediaList != null) {
            mCurrentTouchMedia = mMediaList.get(position);
        }

        // Opens a bottom single-select menu with one entry, "保存图片" (save image). canceledOnTouch
        // lets a tap outside close it.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "BottomSingleSelectMenuDialog";
        String[] items = new String[1];
        items[0] = "保存图片";
        ArgsBuilder<String[]> args = new ArgsBuilder<>();
        args.data = items;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 19715,
                        new Class[]{DialogResult.class}, void.class).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // Only result code 0 starts the save. Code 1 and any other code close the menu
                // without doing anything.
                switch (result.code) {
                    case 0:
                        handlePicSave(EagleInfoMediaView.this.getActivity());
                        break;
                    case 1:
                    default:
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE, with a description for the image-browsing scene, before
     * saving. A null activity stops here, for example when the fragment has already been detached.
     */
    private void handlePicSave(final FragmentActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 19699,
                new Class[]{FragmentActivity.class}, void.class).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        RequestParams requestParams = RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.browseImages)
                .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE",
                        PermissionTextBuilder.build(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description, "浏览图片")));
        SystemPermissionChecker.instance
                .requestPermissions(activity, requestParams, (granted) -> {
                    if (PatchProxy.proxy(new Object[]{activity, granted}, this, changeQuickRedirect, false, 19709,
                            new Class[]{FragmentActivity.class, Boolean.class}, void.class).isSupported) {
                        return;
                    }
                    // If permission is granted, the save runs; if refused, a short "保存失败" (save
                    // failed) toast appears and nothing is written.
                    if (granted) {
                        handlePicSaveWithoutPermissionCheck();
                    } else {
                        Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Three routes. A remote URL whose file is already in the disk cache is copied from the cache.
     * A remote URL not in the cache is downloaded and encoded by saveImage. A non-empty value that
     * is not a URL is treated as a local path and copied. An empty URL, including content that is
     * neither String nor PicInfoVo, saves nothing. Files go to DCIM/ralsavex.
     */
    private void handlePicSaveWithoutPermissionCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19700, new Class[0], void.class).isSupported) {
            return;
        }
        String url = "";
        if (mCurrentTouchMedia.getContent() instanceof String) {
            url = (String) mCurrentTouchMedia.getContent();
        } else if (mCurrentTouchMedia.getContent() instanceof PicInfoVo) {
            url = ((PicInfoVo) mCurrentTouchMedia.getContent()).pic;
        }
        /** 如果是网络地址则执行原来的流程，如果是本地地址则需要直接复制了 **/
        if (checkIsUrl(url)) {
            // A cached file counts only if the cache lookup returns a path and that path is an
            // existing file. Otherwise the image is fetched again through saveImage.
            if (UIImageUtils.getDiskCachePathByString(url) != null && FilePaths.isExistingFile(UIImageUtils.getDiskCachePathByString(url))) {
                // The file is named after the absolute hash of the URL. A URL hashing to -12345 is
                // saved as 12345.png, so saving the same URL twice targets the same name.
                String fileName = Math.abs(url.hashCode()) + ".png";
                File savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (savePath != null) {
                    String dirPath = savePath.getAbsolutePath() + "/" + "ralsavex";
                    EagleInfoMediaView.FileIOHandleVo vo = new EagleInfoMediaView.FileIOHandleVo();
                    vo.copyFromPath = UIImageUtils.getDiskCachePathByString(url);
                    vo.copyToPath = dirPath + File.separator + fileName;
                    copyFile(vo);
                }
            } else {
                saveImage(url);
            }
        } else if (!StringUtils2.isEmpty(url)) {
            // Local paths are named after the media object's hash rather than the path's hash.
            String fileName = Math.abs(mCurrentTouchMedia.hashCode()) + ".png";
            File savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (savePath != null) {
                String dirPath = savePath.getAbsolutePath() + "/" + "ralsavex";
                EagleInfoMediaView.FileIOHandleVo vo = new EagleInfoMediaView.FileIOHandleVo();
                vo.copyFromPath = url;
                vo.copyToPath = dirPath + File.separator + fileName;
                copyFile(vo);
            }
        }
    }

    /**
     * Carries a copy job into copyFile's worker and its outcome back out: the source and target
     * paths go in, and the copy result comes back in result. The constructor is private, so only
     * this class creates it.
     */
    public class FileIOHandleVo {
        public String copyFromPath;
        public String copyToPath;
        public String path;
        public int result;

        private FileIOHandleVo() {}
    }


    /**
     * An empty or null string is never a URL. Any other string is decided by the registry's URI
     * utility.
     */
    private boolean checkIsUrl(String uri) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 19703,
                new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (TextUtils.isEmpty(uri)) {
            return false;
        } else {
            return UtilRegistry.getUriUtil().isUrl(uri) ? true : false;
        }
    }


    /**
     * The copy's return value becomes message.what and the target path becomes message.obj. An
     * exception anywhere in the chain sends -1 with no obj instead.
     */
    private void copyFile(EagleInfoMediaView.FileIOHandleVo content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 19701,
                new Class[]{FileIOHandleVo.class}, void.class).isSupported) {
            return;
        }
        // copy on an io thread, report the result through the save handler on the main thread
        ScalarSynchronousObservable.create(content).map(new Func1<EagleInfoMediaView.FileIOHandleVo, EagleInfoMediaView.FileIOHandleVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public EagleInfoMediaView.FileIOHandleVo call(EagleInfoMediaView.FileIOHandleVo fileIOHandleVo) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fileIOHandleVo}, this, changeQuickRedirect,
                        false, 19720, new Class[]{FileIOHandleVo.class}, FileIOHandleVo.class);
                if (proxyResult.isSupported) {
                    return (EagleInfoMediaView.FileIOHandleVo) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Runs on an I/O scheduler thread, so the blocking file copy stays off the main
                // thread.
                fileIOHandleVo.result = UtilRegistry.getFileUtil().copyFileToFile(fileIOHandleVo.copyFromPath, fileIOHandleVo.copyToPath);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return fileIOHandleVo;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<FileIOHandleVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(FileIOHandleVo fileIOHandleVo) {
                if (PatchProxy.proxy(new Object[]{fileIOHandleVo}, this, changeQuickRedirect, false, 19716,
                        new Class[]{FileIOHandleVo.class}, void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Runs on the main thread through observeOn, and hands the outcome to the lazily
                // created handler.
                Message message = getSaveImageHandler().obtainMessage();
                message.what = fileIOHandleVo.result;
                message.obj = fileIOHandleVo.copyToPath;
                getSaveImageHandler().sendMessage(message);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1<Throwable>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 19718,
                        new Class[]{Throwable.class}, void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Message message = getSaveImageHandler().obtainMessage();
                message.what = -1;
                getSaveImageHandler().sendMessage(message);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }


    /**
     * Returns early for anything that is not a URL. Otherwise it asks Fresco for a decoded image
     * from getImageUrl(uri, 800), then encodes that bitmap as PNG into DCIM/ralsavex. Every
     * outcome is sent to the save handler as a result code.
     */
    public void saveImage(String uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 19702, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (!checkIsUrl(uri)) return;
        String imagePath = UIImageUtils.getImageUrl(uri, 800);
        ImageRequest request = ImageRequest.fromUri(imagePath);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // The app object from the registry is passed as the caller context for this fetch.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(request, UtilRegistry.getAppUtil());
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 19723,
                        new Class[]{DataSource.class}, void.class).isSupported) {
                    return;
                }
                // On failure, it releases any partial result and closes the data source, then
                // reports -1 with no obj.
                CloseableReference.closeSafely(dataSource.getResult());
                dataSource.close();
                getSaveImageHandler().sendEmptyMessage(-1);
            }

            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 19722,
                        new Class[]{Bitmap.class}, void.class).isSupported) {
                    return;
                }
                Message message = getSaveImageHandler().obtainMessage();
                // 0: saved, 1: file already exists, negative values: failure
                int result = -1;
                // A null or recycled bitmap skips the write and reports -1.
                if (null != bitmap && !bitmap.isRecycled()) {
                    FileOutputStream fos = null;
                    try {
                        File savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        // Here message.obj is the directory, not the file path that copyFile
                        // sends, so the handler receives different objects for the two routes.
                        String dirPath = savePath.getAbsolutePath() + "/" + "ralsavex";
                        message.obj = dirPath;
                        // The name is hashed from the resized request URL, not from the original
                        // URL. So this route and the cache-copy route name the same image
                        // differently.
                        String fileName = Math.abs(imagePath.hashCode()) + ".png";
                        Logger.debug("dev", "fileName:" + fileName + "----dirPath:" + dirPath);
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File file = new File(dirPath, fileName);
                        // An existing file is left untouched and reported as 1. Only a new file is
                        // created and written.
                        if (!file.exists()) {
                            file.createNewFile();
                            fos = new FileOutputStream(file);
                            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            // compress returning false gives -1; success gives 0.
                            result = !isSuccess ? -1 : 0;
                            fos.flush();
                            fos.close();
                        } else {
                            result = 1;
                        }
                    } catch (FileNotFoundException e) {
                        // result stays -1
                    } catch (IOException e) {
                        // Codes: -2 for an IOException, -3 for any other Throwable. A
                        // FileNotFoundException keeps -1.
                        e.printStackTrace();
                        result = -2;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        result = -3;
                    } finally {
                        // Closes the stream again in case an exception skipped the close inside
                        // the try. A failure while closing here overrides the result with -4.
                        if (null != fos) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                result = -4;
                            }
                        }
                    }
                }
                message.what = result;
                getSaveImageHandler().sendMessage(message);
            }

        }, new Executor() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void execute(@Nullable Runnable runnable) {
                if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 19724,
                        new Class[]{Runnable.class}, void.class).isSupported) {
                    return;
                }
                if (null != runnable) {
                    Thread thread = new Thread(runnable);
                    thread.start();
                }
            }
        });
    }


    /**
     * Created on first use and bound to the main looper, so its messages are handled on the UI
     * thread whichever thread sends them. onDestroyView clears it, so a later save creates a new
     * one.
     */
    private ImageSaveHandler getSaveImageHandler() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19688, new Class[0],
                ImageSaveHandler.class);
        if (proxyResult.isSupported) {
            return (ImageSaveHandler) proxyResult.result;
        }
        if (null == mSaveImageHandler) {
            mSaveImageHandler = new ImageSaveHandler(Looper.getMainLooper());
        }
        return mSaveImageHandler;
    }

    /**
     * Reads "from", defaulting to "", and rebuilds mMediaList from the JSON strings under
     * "allData". The list is cleared first. A parse error stops the loop and leaves only the items
     * decoded before it.
     */
    private void restoreParams(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 19707,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        mFromWhere = savedInstanceState.getString("from", "");
        try {
            Gson gson = new Gson();
            mMediaList.clear();
            ArrayList<String> list = savedInstanceState.getStringArrayList("allData");
            if (list != null) {
                for (String img : list) {
                    MediaVo media = gson.fromJson(img, MediaVo.class);
                    mMediaList.add(media);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves "from" and each non-null item whose content is a String or a VideoVo, as JSON. Items
     * with any other content, such as a PicInfoVo, are left out, so a restored list can be shorter
     * than the original.
     */
    private void saveParams(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 19708,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        outState.putString("from", mFromWhere);
        Gson gson = new Gson();
        try {
            if (mMediaList != null) {
                ArrayList<String> list = new ArrayList<String>();
                for (MediaVo media : mMediaList) {
                    if (media != null) {
                        if (media.getContent() instanceof String || media.getContent() instanceof VideoVo) {
                            String mediaStr = gson.toJson(media);
                            list.add(mediaStr);
                        }
                    }
                }
                outState.putStringArrayList("allData", list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the base state saving first, then adds this fragment's own keys to the same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 19706,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        saveParams(outState);
    }

    /**
     * Wraps the base onResume in begin and end session calls for the network tracing agent.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19679, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(EagleInfoMediaView.this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(EagleInfoMediaView.this);
    }

    /**
     * Wraps the base onStart in begin and end session calls, the same way as onResume.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19704, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(EagleInfoMediaView.this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(EagleInfoMediaView.this);
    }

    /**
     * Calls only the base onStop; no session calls are made here.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19705, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStop();
    }
}
