/*
 * Runs a feedback form: the user types text, picks up to 10 images and submits, and the text plus
 * any picture URLs go out in one network request. A submit tap stores the text in mContent, hides
 * the keyboard, sets the busy state and calls uploadImage. The request Observable built in
 * initData stays idle until onPicUploadComplete subscribes to it. Its observer then clears the
 * busy state and either closes the screen or shows an error. Every method first calls
 * PatchProxy.proxy with changeQuickRedirect and its own id, and returns at once when that call
 * reports the invocation as supported.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.UserFeedBackVo;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.apibridge.AppConfig;
import app.event2.EventProxy;
import app.feedback.model.FeedbackDetailData;
import app.address.ui.FeedbackResponse;
import com.dortefen.ralsavex.utils.AppUtil;
import app.util.DebugLog;
import app.util.KeyboardUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 提交反馈(每条不得大于200字，最多10张图片)
 */
@Route(action = "jump", pageType = "submitFeedback", tradeLine = "core")
public final class SubmitFeedbackFragment extends CommonPicSelectFragment implements IRouteJumper {
    /**
     * Shared by the PatchProxy check at the top of each method in this class; each anonymous class
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private EditText mInstruction;
    private TextView mInstructionCount;
    private View mSubmit;
    /**
     * Picture URLs read at request time and reused in onNext to build the local feedback record.
     */
    private String mPics;
    /**
     * Text captured on the submit tap; the request and the local record both use this snapshot,
     * not the live EditText.
     */
    private String mContent;
    private ImageSelectView mSelectPictureView;
    /**
     * Cold request Observable built in initData; onDestroy and finishActivity set it to null,
     * after which onPicUploadComplete does nothing.
     */
    private Observable<Object> mObjectObservable;
    /**
     * Handle from the one subscription made in onPicUploadComplete, kept so it can be cancelled
     * when the screen goes away.
     */
    private Subscription mSubscription;

    @Override
    public int getMaxSelectCount() {
        return 10;
    }

    @Override
    public int getTypeWhenEnterTakePicPage() {
        return 8;
    }

    @Override
    public ImageSelectView getImageSelectView() {
        return mSelectPictureView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15127, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // initView must have run first; otherwise this throws NullPointerException with the
        // message "view == null".
        Objects.requireNonNull(mInstruction, "view == null");
        Observable<TextViewTextChangeEvent> observable = RxTextView.textChangeEvents(mInstruction);
        // Only text of at most 200 characters updates the counter
        Func1<TextViewTextChangeEvent, Boolean> func1 = new Func1<TextViewTextChangeEvent, Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Boolean call(TextViewTextChangeEvent textChangeEvent) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{textChangeEvent}, this, changeQuickRedirect, false, 15137, new Class[]{TextViewTextChangeEvent.class}, Boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Example: at 200 characters the counter shows "200/200"; at 201 the event is
                // dropped, so the counter keeps its last shown value.
                return textChangeEvent.text().length() > 200 ? false : true;
            }
        };
        observable.filter(func1)
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(TextViewTextChangeEvent textChangeEvent) {
                        if (PatchProxy.proxy(new Object[]{textChangeEvent}, this, changeQuickRedirect, false, 15136, new Class[]{TextViewTextChangeEvent.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mInstructionCount.setText(textChangeEvent.text().length() + "/200");
                    }
                });
        // Closing through finishActivity also cancels any request still in flight.
        RxView.clicks(findViewById(R.id.bm5)).subscribe(new Action1<Void>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Void aVoid) {
                if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 15139, new Class[]{Void.class}, Void.TYPE).isSupported) {
                    return;
                }
                finishActivity();
            }
        });
        // throttleFirst passes the first tap and drops any further taps in the next 500 ms, so a
        // quick double tap sends one submission.
        RxView.clicks(mSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Void aVoid) {
                if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 15141, new Class[]{Void.class}, Void.TYPE).isSupported) {
                    return;
                }
                mContent = mInstruction.getText().toString();
                // Whitespace-only input such as "   " is rejected as well; no busy state is set
                // and no upload starts.
                if (TextUtils.isEmpty(mContent) || mContent.trim().isEmpty()) {
                    Toaster.makeWithStyle("反馈不能为空", ToastStyle.INFO).show();
                    return;
                }
                KeyboardUtil2.hideKeyboard(mInstruction);
                // The busy state is cleared only by onCompleted or onError of the observer in
                // onPicUploadComplete.
                setOnBusy(true);
                uploadImage();

            }
        });

        // The body runs once per subscription on an io-scheduler thread, so each subscribe sends
        // one new request.
        mObjectObservable = Observable.create(new Observable.OnSubscribe<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Subscriber subscriber) {
                if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 15143, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>(2);
                // Read when the request is built, not when submit is tapped; if it is empty, the
                // request carries no "pics" parameter.
                mPics = getPicUrl();
                if (!TextUtils.isEmpty(mPics)) {
                    params.put("pics", mPics);
                }
                RequestQueue requestQueue = getRequestQueue();
                // If there is no inherited queue, a new one is made from the application context.
                if (null == requestQueue) {
                    requestQueue = VolleyProxy.newRequestQueue(AppUtil.context);
                }

                // "content" is always sent, taken from the text saved on the submit tap.
                params.put("content", mContent);
                ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
                // The subscriber goes to the response handler together with UserFeedBackVo as the
                // expected type; this body never calls the subscriber itself, so every onNext,
                // onCompleted and onError comes through that handler.
                requestQueue.add(ZZStringRequest.getRequest("https://app.market.example/api/transfer/advice", params, new FeedbackResponse(this, UserFeedBackVo.class, subscriber), requestQueue, null));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 15125, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflates the layout and caches the views that initData and the lifecycle methods use
        // later.
        mView = inflater.inflate(R.layout.a5d, container, false);
        mSelectPictureView = (ImageSelectView) findViewById(R.id.dyl);
        mInstruction = (EditText) findViewById(R.id.d__);
        mInstructionCount = (TextView) findViewById(R.id.d_a);
        mSubmit = findViewById(R.id.fix);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        if (null != mInstruction) {
            // Waits 500 ms before raising the keyboard; the null check skips this if the views
            // were never bound.
            mInstruction.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15134, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    KeyboardUtil2.showKeyboard(mInstruction);    //打开软键盘
                }
            }, 500);
        }

    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The keyboard is hidden in onPause, onStop, onDestroy and finishActivity, so it does not
        // stay open after the screen leaves.
        KeyboardUtil2.hideKeyboard(mInstruction);
        super.onPause();
    }


    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        KeyboardUtil2.hideKeyboard(mInstruction);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        KeyboardUtil2.hideKeyboard(mInstruction);
        super.onDestroy();
        // Unsubscribing drops pending callbacks, so no toast or finish runs after destruction.
        // Nulling the field makes any later onPicUploadComplete a no-op.
        if (mObjectObservable != null) {
            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
            mObjectObservable = null;
        }
    }

    @Override
    public void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        KeyboardUtil2.hideKeyboard(mInstruction);
        super.finishActivity();
        // onCompleted calls this method too; by then the stream has finished, so unsubscribing
        // there is harmless.
        if (mObjectObservable != null) {
            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
            mObjectObservable = null;
        }
    }

    @Override
    public void onPicUploadComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mObjectObservable != null) {
            // observeOn moves the callbacks to the main thread, because they touch views and show
            // toasts.
            mSubscription = mObjectObservable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onCompleted() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15149, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // On success the busy state ends, a confirmation toast appears and the
                            // screen closes.
                            setOnBusy(false);
                            Toaster.makeWithStyle("提交成功", ToastStyle.INFO).show();
                            finishActivity();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 15150, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // On failure the screen stays open, so the user can tap submit again,
                            // which re-reads the text.
                            setOnBusy(false);
                            DebugLog.log(throwable);
                            Toaster.makeWithStyle("提交失败请重试", ToastStyle.ERROR).show();
                        }

                        @Override
                        public void onNext(Object o) {
                            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 15151, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            //获取到时间，构造数据发送反馈事件
                            DebugLog.log(o.toString());
                            FeedbackDetailData data = new FeedbackDetailData();
                            // Assumes the emitted item is a UserFeedBackVo; any other type throws
                            // ClassCastException here.
                            UserFeedBackVo oldData = (UserFeedBackVo) o;
                            data.feedbackText = oldData.getText();
                            data.feedbackTime = oldData.getTime();
                            // The server's text and time fill feedbackText and feedbackTime. This
                            // new record holds the current clock, an unreceived flag and the
                            // submitted pictures and text.
                            UserFeedBackVo feedBackVo = new UserFeedBackVo();
                            feedBackVo.setTime(System.currentTimeMillis());
                            feedBackVo.setIsrecrived(false);
                            feedBackVo.setPics(mPics);
                            feedBackVo.setText(mContent);
                            data.feedbackVo = feedBackVo;
                            EventProxy.postEvent(data);
                        }
                    });
        }

    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 15133, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // Opens the host activity without a head bar; the returned Intent is empty and carries no
        // extras.
        new JumpingEntrancePublicActivity.Builder()
                .create(context, SubmitFeedbackFragment.class)
                .withHeadBar(false)
                .start();
        return new Intent();
    }
}
