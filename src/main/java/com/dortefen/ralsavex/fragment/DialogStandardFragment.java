/*
 * Builds a sample screen whose buttons each open one example dialog or top notification, so the
 * standard dialog styles can be tried one at a time. onCreateView inflates the layout, and
 * initView makes this fragment the click listener of seventeen views. onClick switches on the
 * clicked view's id and either fills a DialogLauncher (a style token, an ArgsBuilder of texts,
 * items and image, a DialogConfig and a DialogCallback) and shows it through the fragment manager,
 * or builds a top notification and shows it on the host activity. Every method first offers the
 * call to PatchProxy and skips its own body when the proxy reports it handled the call.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.dialog.module.ImageDialog;
import com.ralsavex.uilib.topnotification.TopNotifyInfoVo;
import com.ralsavex.uilib.topnotification.TopNotifyInfom;
import com.ralsavex.uilib.topnotification.TopNotifyMsgVo;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;

/**
 * One listener serves every sample button, so adding a sample means wiring its id in initView and
 * adding a matching case to the switch in onClick.
 */
@NBSInstrumented
public class DialogStandardFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Static redirect handle passed to every PatchProxy.proxy call in this class. Each anonymous
     * callback declares its own field of the same name, and that field shadows this one inside the
     * callback's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned in onCreateView before initView runs. initView finds every button through it, so it
     * has to stay non-null from inflation onward.
     */
    private View rootView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hands PatchProxy the three arguments, their classes, the View return type and the id
        // 13139. When the proxy reports the call as supported, its result is cast to View and
        // returned, and no inflation happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 13139, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The begin and end marks bracket both the inflation and initView, so all view setup falls
        // between them. The early return above skips both marks.
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);

        // attachToRoot is false because the fragment manager, not the inflater, adds the returned
        // view to the container.
        rootView = inflater.inflate(R.layout.yf, container, false);
        // Has to follow the inflate call, because it reads rootView.
        initView();
        // Keeping the view in a local lets the end mark run after the view is ready and just
        // before it is returned.
        View nbsFragmentView = rootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return nbsFragmentView;
    }

    /**
     * Every id here needs a matching case in onClick. A click on an id without one falls to the
     * default branch and only passes through the instrumentation calls.
     */
    private void initView() {
        // Same guard as the other methods, keyed by id 13140, with no arguments and a void return.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13140, new Class[0], void.class).isSupported) {
            return;
        }
        // Each id must be present in the inflated layout. Otherwise findViewById gives null and
        // the setOnClickListener call throws while the view is being created.
        rootView.findViewById(R.id.fg).setOnClickListener(this);
        rootView.findViewById(R.id.fh).setOnClickListener(this);
        rootView.findViewById(R.id.fi).setOnClickListener(this);
        rootView.findViewById(R.id.fj).setOnClickListener(this);
        rootView.findViewById(R.id.fk).setOnClickListener(this);
        rootView.findViewById(R.id.fl).setOnClickListener(this);
        rootView.findViewById(R.id.fm).setOnClickListener(this);
        rootView.findViewById(R.id.fn).setOnClickListener(this);
        rootView.findViewById(R.id.fo).setOnClickListener(this);
        rootView.findViewById(R.id.fp).setOnClickListener(this);
        rootView.findViewById(R.id.fq).setOnClickListener(this);
        rootView.findViewById(R.id.fr).setOnClickListener(this);
        rootView.findViewById(R.id.fs).setOnClickListener(this);
        rootView.findViewById(R.id.ft).setOnClickListener(this);
        rootView.findViewById(R.id.fu).setOnClickListener(this);
        rootView.findViewById(R.id.fv).setOnClickListener(this);
        rootView.findViewById(R.id.fw).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        // When the guard reports the call as handled, even super.onStart is skipped, so the
        // lifecycle call to the base fragment then depends on the patch.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13137, new Class[0], void.class).isSupported) {
            return;
        }
        // super.onStart runs between the start marks, so any work BaseFragment does there falls
        // inside the measured span.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        // The same rule as onStart applies: a handled guard also skips super.onResume.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13138, new Class[0], void.class).isSupported) {
            return;
        }
        // The resume marks wrap only the base call, which matches the pattern used for start.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Opens this sample screen from any context. Because the method is static, the guard passes
     * null as the target and true as the static flag.
     */
    public static void jump(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 13141, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        // Builds an entrance screen that hosts this fragment class, drops the login requirement,
        // sets the title to 弹窗规范样例 (dialog style samples) and starts it with the given context.
        new JumpingEntrancePublicActivity.Builder().create(context,DialogStandardFragment.class).withIgnoreLogin(true).withTitle("弹窗规范样例").start();
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Guard with id 13142. If the proxy handles the click, neither the enter and exit marks
        // nor the auto-track report are recorded.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13142, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The enter mark here pairs with the exit call after the switch. Every branch ends in
        // break, so each path, including default, reaches the exit.
        NBSActionInstrumentation.onClickEventEnter(v);
        // Reports the click before any dialog is built, so the click is tracked even if showing
        // the dialog later fails.
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Each case builds a fresh launcher, builder, config and callback in its own block. No
        // dialog state carries over between clicks, and the braces let every case reuse the same
        // local names.
        switch (v.getId()) {
            case R.id.fg:
            {
                // One-item form of the side-by-side style: token
                // titleContentLeftAndRightTwoBtnType with a single item, 操作A (action A), no mask,
                // and no closing on an outside touch.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是title";
                builder.message = "我是content我是content我是content我是content我是content我是content";
                builder.items = new String[]{"操作A"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = false;
                dialogConfig.showMask = false;
                // Every DialogLauncher branch sets type to 0, and no branch uses another value.
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                // Each anonymous callback has its own static redirect field and its own PatchProxy
                // id (13143 through 13157), so each one can be redirected on its own.
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13143,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // Only code 1001 shows a toast. With a single item, any other code, such
                        // as one for closing, passes silently.
                        if(result.code == 1001){
                            Toast.makeText(AppHelper.appContext,"操作A",Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                // All four launcher fields (token, params, config and callback) are assigned
                // before show is called, and every dialog branch keeps that order.
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fh:
            {
                // Stacked style with two items, with the mask shown and outside touches ignored.
                DialogLauncher launcher = DialogLauncher.create();
                // Under this top-and-bottom token the callback expects 1003 for the first item and
                // 1004 for the second. The side-by-side branches use 1001 and 1002 instead.
                launcher.token = "titleContentTopAndBottomTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是title";
                builder.message = "我是content我是content我是content我是content我是content我是content";
                builder.items = new String[]{"操作A","操作B"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = false;
                dialogConfig.showMask = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13150,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // Cases are listed second item first, but only the codes matter. Any code
                        // besides 1003 and 1004 goes to default and does nothing.
                        switch (result.code){
                            case 1004:
                                Toast.makeText(AppHelper.appContext,"操作B",Toast.LENGTH_SHORT).show();
                                break;
                            case 1003:
                                Toast.makeText(AppHelper.appContext,"操作A",Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fi:
            {
                // Same token and flags as the first sample, but with two items, so 操作B (action B)
                // now arrives as 1002.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是title";
                builder.message = "我是content我是content我是content我是content我是content我是content";
                builder.items = new String[]{"操作A","操作B"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = false;
                dialogConfig.showMask = false;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13151,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // Side-by-side mapping: 1001 for the first item and 1002 for the second.
                        // The fourth and fifth samples repeat it.
                        switch (result.code){
                            case 1001:
                                Toast.makeText(AppHelper.appContext,"操作A",Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(AppHelper.appContext,"操作B",Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fj:
            {
                // Title-only form: message is never set, so the style is shown without body text,
                // and the mask is on.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "只有title只有title只有title";
                builder.items = new String[]{"操作A","操作B"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = false;
                dialogConfig.showMask = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13152,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        switch (result.code){
                            case 1001:
                                Toast.makeText(AppHelper.appContext,"操作A",Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(AppHelper.appContext,"操作B",Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fk:
            {
                // Content-only form: title is not set. showMask is not assigned here either, so
                // DialogConfig's own default applies.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.message = "只有content只有content只有content只有content只有content只有content";
                builder.items = new String[]{"操作A","操作B"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = false;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13153,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        switch (result.code){
                            case 1001:
                                Toast.makeText(AppHelper.appContext,"操作A",Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(AppHelper.appContext,"操作B",Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fl:
            {
                // Top-image style. The image address travels in buttonText rather than in a field
                // of its own, and canceledOnTouch is true, so an outside touch may close the
                // dialog.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "topImageTitleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是title";
                builder.message = "我是content我是content我是content我是content我是content我是content";
                builder.buttonText = "http://img.example/demo/sample_a.jpg";
                builder.items = new String[]{"操作A"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13154,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // Besides the item code 1001, this callback handles 1000 with the toast "X
                        // is click". The other image samples share that mapping for 1000.
                        switch (result.code) {
                            case 1000:
                                Toast.makeText(AppHelper.appContext, "X is click", Toast.LENGTH_SHORT).show();
                                break;
                            case 1001:
                                Toast.makeText(AppHelper.appContext, "操作A", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fm:
            {
                // Two-item top-image form, with the same address and the same outside-touch
                // setting as the previous sample.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "topImageTitleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是title";
                builder.message = "我是content我是content我是content我是content我是content我是content";
                builder.buttonText = "http://img.example/demo/sample_a.jpg";
                builder.items = new String[]{"操作A","操作B"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13155,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // Three codes are mapped here: 1001 and 1002 for the items and 1000 for
                        // the "X is click" toast.
                        switch (result.code) {
                            case 1001:
                                Toast.makeText(AppHelper.appContext, "操作A", Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(AppHelper.appContext, "操作B", Toast.LENGTH_SHORT).show();
                                break;
                            case 1000:
                                Toast.makeText(AppHelper.appContext, "X is click", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fn:
            {
                // Middle-image style with one item. It uses a different sample image from the
                // top-image pair but the same 1000 and 1001 codes.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "middleImageTitleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是title";
                builder.message = "我是content我是content我是content我是content我是content我是content";
                builder.buttonText = "http://img.example/demo/sample_b.jpg";
                builder.items = new String[]{"操作A"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13156,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        switch (result.code) {
                            case 1001:
                                Toast.makeText(AppHelper.appContext, "操作A", Toast.LENGTH_SHORT).show();
                                break;
                            case 1000:
                                Toast.makeText(AppHelper.appContext, "X is click", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fo:
            {
                // Two-item middle-image form. Only the items array and the callback's 1002 case
                // differ from the previous sample.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "middleImageTitleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是title";
                builder.message = "我是content我是content我是content我是content我是content我是content";
                builder.buttonText = "http://img.example/demo/sample_b.jpg";
                builder.items = new String[]{"操作A","操作B"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13157,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        switch (result.code) {
                            case 1001:
                                Toast.makeText(AppHelper.appContext, "操作A", Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(AppHelper.appContext, "操作B", Toast.LENGTH_SHORT).show();
                                break;
                            case 1000:
                                Toast.makeText(AppHelper.appContext, "X is click", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fp:
            {
                // This style takes its picture from builder.uri, a res: scheme Uri that carries a
                // numeric resource id, instead of an address in buttonText.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "bearImageTitleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是title";
                builder.message = "我是content我是content我是content我是content我是content我是content";
                builder.uri = Uri.parse("res:///2131232283");
                builder.items = new String[]{"操作A"};
                launcher.params = builder;

                // Outside touches may close this one, while showMask keeps its default.
                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13144,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        switch (result.code) {
                            case 1001:
                                Toast.makeText(AppHelper.appContext, "操作A", Toast.LENGTH_SHORT).show();
                                break;
                            case 1000:
                                Toast.makeText(AppHelper.appContext, "X is click", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fq:
            {
                // Two-item form with the same res: Uri as the previous sample.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "bearImageTitleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是title";
                builder.message = "我是content我是content我是content我是content我是content我是content";
                builder.uri = Uri.parse("res:///2131232283");
                builder.items = new String[]{"操作A","操作B"};
                launcher.params = builder;

                // Only type is assigned, so canceledOnTouch and showMask both keep DialogConfig's
                // defaults.
                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13145,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // This switch has no default label. Codes other than 1000, 1001 and 1002
                        // match nothing and are ignored, just as the default branches do
                        // elsewhere.
                        switch (result.code) {
                            case 1001:
                                Toast.makeText(AppHelper.appContext, "操作A", Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(AppHelper.appContext, "操作B", Toast.LENGTH_SHORT).show();
                                break;
                            case 1000:
                                Toast.makeText(AppHelper.appContext, "X is click", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fr:
            {
                // Image-only dialog: its size comes from an ImageDialogVo whose height and width
                // are converted from 400 and 300 dp to pixels by DisplayUtils before being set.
                ImageDialog.ImageDialogVo vo = new ImageDialog.ImageDialogVo();
                vo.setDialogHeight(DisplayUtils.dpToPx(400.0F));
                vo.setDialogWidth(DisplayUtils.dpToPx(300.0F));
                // Apart from the image source, this flag is the only difference between this
                // sample and the next, which sets it to true.
                vo.setImageNeedTransparent(false);

                DialogLauncher launcher = DialogLauncher.create();
                // Both image-only samples share the imageDialogType token. The vo rides in
                // builder.data, and here the picture address rides in buttonText.
                launcher.token = "imageDialogType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.data = vo;
                builder.buttonText = "http://img.example/demo/sample_a.jpg";
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13146,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // 1005 appears only in the two image-only callbacks and shows "image
                        // click". 1000 shows "X is click" as in the other image styles.
                        switch (result.code) {
                            case 1000:
                                Toast.makeText(AppHelper.appContext, "X is click", Toast.LENGTH_SHORT).show();
                                break;
                            case 1005:
                                Toast.makeText(AppHelper.appContext, "image click", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fs:
            {
                // Transparent variant with the same 400 by 300 dp size. Its picture comes from a
                // res: Uri in builder.uri, and buttonText is left unset.
                ImageDialog.ImageDialogVo vo = new ImageDialog.ImageDialogVo();
                vo.setDialogHeight(DisplayUtils.dpToPx(400.0F));
                vo.setDialogWidth(DisplayUtils.dpToPx(300.0F));
                vo.setImageNeedTransparent(true);

                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "imageDialogType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.uri = Uri.parse("res:///2131232852");
                builder.data = vo;
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13147,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // Unlike every other callback, this one first runs DialogCallback's own
                        // callback with the result and then does the toast switch.
                        super.callback(result);
                        switch (result.code) {
                            case 1000:
                                Toast.makeText(AppHelper.appContext, "X is click", Toast.LENGTH_SHORT).show();
                                break;
                            case 1005:
                                Toast.makeText(AppHelper.appContext, "image click", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.ft: {
                // Image, title and a single button under the NoHigh token. The image address,
                // including its w and h query, goes in buttonText, and the sample keeps the mask
                // on while ignoring outside touches.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "imageTitleButtonDialogTypeNoHigh";
                ArgsBuilder builder = new ArgsBuilder();
                builder.buttonText = "http://img.example/demo/sample_c.jpg?w=750&h=0";
                builder.title = "我是对话框的标题";
                builder.items = new String[]{"操作按钮"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = false;
                dialogConfig.showMask = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13148,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // 1001 is the single button, labelled 操作按钮 (action button), and 1000 gives
                        // the "X is click" toast.
                        switch (result.code) {
                            case 1001:
                                Toast.makeText(AppHelper.appContext, "操作按钮", Toast.LENGTH_SHORT).show();
                                break;
                            case 1000:
                                Toast.makeText(AppHelper.appContext, "X is click", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fu:{
                // Image, title and two buttons under the RightHigh token. The items array lists
                // 弱操作按钮 (weak action) first and 强操作按钮 (strong action) second.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "imageTitleLeftAndRightTwoBtnTypeRightHighDialogType";
                ArgsBuilder builder = new ArgsBuilder();
                builder.title = "我是对话框的标题";
                builder.buttonText = "http://img.example/demo/sample_c.jpg?w=750&h=0";
                builder.items = new String[]{"弱操作按钮","强操作按钮"};
                launcher.params = builder;

                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.canceledOnTouch = false;
                dialogConfig.showMask = true;
                dialogConfig.type = 0;

                launcher.config = dialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13149,
                                new Class[]{DialogResult.class}, void.class).isSupported) {
                            return;
                        }
                        // 1001 and 1002 follow the order of the items array. This callback has no
                        // case for 1000, so that code is ignored here.
                        switch (result.code) {
                            case 1001:
                                Toast.makeText(AppHelper.appContext, "弱操作按钮", Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(AppHelper.appContext, "强操作按钮", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());
                break;
            }
            case R.id.fv:{
                // The notification path skips DialogLauncher. A TopNotifyInfoVo carries the title,
                // content and jump address, and a nested TopNotifyMsgVo carries the picture.
                TopNotifyInfoVo vo = new TopNotifyInfoVo();
                TopNotifyMsgVo endVo = new TopNotifyMsgVo();
                endVo.setPic("http://img.example/demo/sample_c.jpg?w=750&h=0");

                vo.setTitle("我是消息通知");
                vo.setContent("通知通知通知通知通知通知通知通知通知通知通知通知通知通知通知通知");
                vo.setJumpUri("http://www.shop.example/");
                // The nested vo has to be attached before show, because the picture set on endVo
                // reaches the notification only through setValueVo.
                vo.setValueVo(endVo);
                // Notifications are shown on the host activity from getActivity, not through the
                // fragment manager used by the dialogs.
                TopNotifyInfom.show(getActivity(), vo);
                break;
            }
            case R.id.fw:{
                // Same notification as the previous case, plus a button label, 按钮 (button), set on
                // the nested message vo.
                TopNotifyInfoVo vo = new TopNotifyInfoVo();
                TopNotifyMsgVo endVo = new TopNotifyMsgVo();
                endVo.setPic("http://img.example/demo/sample_c.jpg?w=750&h=0");
                vo.setTitle("我是消息通知");
                // Setting the label on endVo before setValueVo runs is the only difference from
                // the previous notification. The order of the other setters does not matter.
                endVo.setBtnText("按钮");
                vo.setContent("通知通知通知通知通知通知通知通知通知通知通知通知通知通知通知通知");
                vo.setJumpUri("http://www.shop.example/");
                vo.setValueVo(endVo);
                TopNotifyInfom.show(getActivity(), vo);
                break;
            }
            // Any other id does nothing besides the enter and exit marks around the switch.
            default:
                break;
        }
        // Runs after every branch, so each enter mark recorded above gets a matching exit unless a
        // branch throws first.
        NBSActionInstrumentation.onClickEventExit();
    }
}
