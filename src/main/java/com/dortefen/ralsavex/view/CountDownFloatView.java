/*
 * Bottom banner for an unpaid order with a live hours:minutes:seconds countdown.
 * refreshUnpaidOrderView fills the title, an optional image, the tvPre and tvSuf texts and the
 * action button from a BottomUnPaidInfoVo. It then starts an RxJava interval that ticks once per
 * second on the main thread and writes the remaining time into tvCountDown. When the count reaches
 * zero it calls listener.onClose, the same callback as the close icon. The running subscription
 * lives in mCountDownSubscription and is cancelled when a new countdown starts, by either hide
 * method, and on detach from the window.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo;
import com.dortefen.ralsavex.dialog.DialogControllerParamButtonVo;
import com.dortefen.ralsavex.dialog.DialogControllerParamContentVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.common.AppUtils;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class CountDownFloatView extends BaseBottomFloatView {
	public static ChangeQuickRedirect changeQuickRedirect;
	public  ImageView ivClose;
	private ConstraintLayout layoutContent;
	private SimpleDraweeView sdvPic;
	private TextView tvContent;
	private TextView tvCountDown;
	private TextView tvPre;
	private TextView tvSuf;
	private TextView btn;
	/**
	 * Whole seconds at the start of the current countdown; the map step reads it on every tick to
	 * turn the tick index into seconds left.
	 */
	private int mCountDownTimeInSeconds;
	/**
	 * Handle of the running countdown, and null after a hide or detach. A refresh cancels the old
	 * one before starting a new one, so only one runs at a time.
	 */
	private Subscription mCountDownSubscription;

	public CountDownFloatView(@NonNull Context context) {
		super(context);
	}

	public CountDownFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public CountDownFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void initView(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 20233, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		inflate(context, R.layout.a7m, this);
		ivClose = findViewById(R.id.azd);
		layoutContent = findViewById(R.id.b50);
		sdvPic = findViewById(R.id.cij);
		tvContent = findViewById(R.id.d85);
		tvCountDown = findViewById(R.id.d_r);
		tvPre = findViewById(R.id.dj7);
		tvSuf = findViewById(R.id.do2);
		btn = findViewById(R.id.ma);
		setVisibility(GONE);
	}

	@Override
	public void refreshUnpaidOrderView(BottomUnPaidInfoVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 20234, new Class[]{BottomUnPaidInfoVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (vo == null) {
			return;
		}

		tvContent.setText(vo.getTitle());

		DialogControllerParamContentVo content = vo.getContent();
		// With no content, the image and both texts keep whatever an earlier call set.
		if (content != null) {
			if (AppUtils.getStringUtil().isEmpty(content.getImgUrl())) {
				sdvPic.setVisibility(GONE);
			} else {
				sdvPic.setVisibility(VISIBLE);
				ImageUtils.setImageUrl(sdvPic, ImageUtils.convertImageUrl(content.getImgUrl(), (int) AppUtils.getResUtil().getDimension(R.dimen.le)));
			}
			// Both texts are set only when there are at least two items, the first to tvPre and
			// the second to tvSuf; with fewer items neither is changed.
			if (AppUtils.getListUtil().getSize(content.getTextItems()) >= 2) {
				tvPre.setText(content.getTextItems().get(0).getText());
				tvSuf.setText(content.getTextItems().get(1).getText());
			}
		}

		ivClose.setOnClickListener(new OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20239, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (listener != null) {
					listener.onClose();
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// Only the first button is used; the button and the content area both open its jump URL
		// after notifying the listener.
		if (!AppUtils.getListUtil().isEmpty(vo.getButtons())) {
			DialogControllerParamButtonVo buttonVo = vo.getButtons().get(0);
			btn.setText(buttonVo.getButtonText());
			btn.setOnClickListener(new OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20240, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v, this);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (listener != null) {
						listener.onBtnTap();
					}
					com.ralsavex.zzrouter.core.RouterBuilder.fromUrl(buttonVo.getJumpUrl()).navigate(getContext());
					NBSActionInstrumentation.onClickEventExit();
				}
			});
			layoutContent.setOnClickListener(new OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20241, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v, this);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (listener != null) {
						listener.onContentTap();
					}
					com.ralsavex.zzrouter.core.RouterBuilder.fromUrl(buttonVo.getJumpUrl()).navigate(getContext());
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}

		// The remaining time arrives as a millisecond string. A null or unparsable value throws
		// NumberFormatException, which is logged, and leaves 0, so the check below starts nothing.
		long remainTime = 0L;
		try {
			remainTime = Long.parseLong(vo.getRemainTime());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// Values up to 1000 start no countdown and leave any running one as it is; for example
		// "900" returns here.
		if (remainTime <= 1000) {
			return;
		}
		// Integer division drops the partial second, so "65400" gives 65.
		mCountDownTimeInSeconds = (int) (remainTime / 1000);
		// Cancelling the previous countdown keeps two subscriptions from writing to tvCountDown
		// and calling onClose twice.
		if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
			mCountDownSubscription.unsubscribe();
		}
		// 每秒发射一次，共 mCountDownTimeInSeconds + 1 次，转换为剩余秒数
		mCountDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(mCountDownTimeInSeconds + 1).map(new rx.functions.Func1<Long, Long>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public Long call(Long aLong) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 20246, new Class[]{Long.class}, Long.class);
				if (result.isSupported) {
					return (Long) result.result;
				}
				// Tick indexes 0..n map to n..0. With 65 seconds, the value 65 is emitted at once
				// because the initial delay is 0, and 0 arrives about 65 seconds later.
				return mCountDownTimeInSeconds - aLong;
			}
		}).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onCompleted() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20242, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				// Completion follows the tick that shows 0, so the banner reports a close just as
				// if the close icon had been tapped. Cancelling by unsubscribe does not reach
				// here.
				if (listener != null) {
					listener.onClose();
				}
			}

			@Override
			public void onError(Throwable e) {
				if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 20243, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
					return;
				}
				// Errors are only logged; the stream ends and onClose is not called.
				if (e != null) {
					e.printStackTrace();
				}
			}

			@Override
			public void onNext(Long remainTime) {
				if (PatchProxy.proxy(new Object[]{remainTime}, this, changeQuickRedirect, false, 20244, new Class[]{Long.class}, Void.TYPE).isSupported) {
					return;
				}
				// 计算小时
				long hour = remainTime / 3600;
				// 计算分钟
				long minute = (remainTime % 3600) / 60;
				// 计算秒
				long second = (remainTime % 3600) % 60;

				if (tvCountDown != null) {
					// For example, 3725 seconds gives hour 1, minute 2 and second 5, passed as
					// "1", "02", "05" into the R.string.oo format; hours are not padded.
					tvCountDown.setText(AppUtils.getResUtil().getFormattedString(R.string.oo,
						hour + "", supplyZero(minute), supplyZero(second)));
				}
			}
		});
	}

	private String supplyZero(long before) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{before}, this, changeQuickRedirect, false, 20235, new Class[]{long.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Pads to two digits: 5 becomes "05", 0 becomes "00", and 12 stays "12".
		return before > 9 ? String.valueOf(before) : "0" + before;
	}

	@Override
	public void setGoneWithAnim() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20236, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The slide-out starts first, then the countdown is cancelled at once, so the text freezes
		// and no onClose fires while the view animates away.
		super.setGoneWithAnim();
		if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
			mCountDownSubscription.unsubscribe();
			mCountDownSubscription = null;
		}
	}

	@Override
	public void setGone() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20237, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.setGone();
		// The countdown is cancelled here to keep it from ticking or calling onClose afterwards.
		if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
			mCountDownSubscription.unsubscribe();
			mCountDownSubscription = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels on any detach, such as removal by the parent directly, so the interval stops
		// even when neither hide method was called.
		super.onDetachedFromWindow();
		if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
			mCountDownSubscription.unsubscribe();
			mCountDownSubscription = null;
		}
	}
}
