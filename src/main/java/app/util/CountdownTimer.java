/*
 * Abstract countdown that calls onTick at a fixed interval and onFinish once the remaining time
 * drops below zero, both on the main thread. start schedules a java.util.Timer task with no
 * initial delay, and on each run that task subtracts the interval from millisRemaining on the
 * timer thread and posts either the shared TickTask or a finish runnable to a Handler on the main
 * looper. cancel stops the timer and drops the handler, so start must come before cancel, and each
 * extra start call schedules another task on the same timer.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CountdownTimer{

		public final TickTask tick;
		public final long countDownInterval;
		public long millisRemaining;
		/**
		 * Makes cancel run its body once and stops timer runs that are already in progress from
		 * posting more ticks.
		 */
		public final AtomicBoolean cancelled=new AtomicBoolean(false);
		public Timer timer;
		/**
		 * Set to null by cancel, which turns every later post into a no-op.
		 */
		public Handler handler;

		public CountdownTimer(long millisInFuture, long countDownInterval) {
			this.millisRemaining=millisInFuture;
			this.countDownInterval = countDownInterval;
			timer=new Timer();
			tick=new TickTask();
			handler=new Handler(Looper.getMainLooper());
		}

	public static void post(CountdownTimer countdown, Runnable tick) {
		countdown.post(tick);
	}

	private void post(Runnable tick) {
		Handler h = handler;
		if (h != null)
			h.post(tick);
	}

	/**
	 * A second call returns early, so timer.cancel and the field clearing happen once.
	 */
	public void cancel() {
		if (cancelled.get())
			return;
			cancelled.set(true);
			timer.cancel();
			timer=null;
			handler=null;
	}

			@NBSInstrumented
			public class TickTask implements Runnable{
				public long millisUntilFinished;

                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                @Override
                public void run(){
                    NBSRunnableInstrumentation.preRunMethod(this);
                    onTick(millisUntilFinished);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }

			}

    public final void start() {
			// With 3000 ms and a 1000 ms interval, runs at 0, 1000 and 2000 ms post ticks of 2000,
			// 1000 and 0, and the run at 3000 ms reaches -1000 and posts onFinish.
			timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (cancelled.get())
                        return;
                    millisRemaining -= countDownInterval;
                    // A remaining time of exactly 0 still produces a tick; only a negative value
                    // ends the countdown.
                    if (millisRemaining < 0) {
                        post(CountdownTimer.this, new Runnable() {
                            @Override
                            public void run() {
                                notifyFinish();
                            }
                        });
                        // The finish runnable is already queued on the handler, so clearing the
                        // handler here does not stop onFinish from running.
                        cancel();
                    } else {
                        tick.millisUntilFinished = millisRemaining;
                        post(CountdownTimer.this, tick);
                    }
                }

                private void notifyFinish() {
                    onFinish();
                }
            }, 0, countDownInterval);
		}

		public abstract void onFinish();
		public abstract void onTick(long millisUntilFinished);
	}
