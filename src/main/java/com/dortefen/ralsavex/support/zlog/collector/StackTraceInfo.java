/*
 * Wraps one stack frame for the log collectors, returning null or -1 for its class, method and
 * line when no frame was given, and building a printable line tagged with the calling thread.
 */
package com.dortefen.ralsavex.support.zlog.collector;

public class StackTraceInfo implements IStackInfo{
	private StackTraceElement mStackTrace;

	public StackTraceInfo(StackTraceElement mStackTrace) {
		this.mStackTrace = mStackTrace;
	}

	@Override
	public String getClassName() {
		return mStackTrace == null ? null : mStackTrace.getClassName();
	}

	@Override
	public String getMethodName() {
		return mStackTrace == null ? null : mStackTrace.getMethodName();
	}

	@Override
	public int getLineNumber() {
		return mStackTrace == null ? -1 : mStackTrace.getLineNumber();
	}

	@Override
	public String getFormattedString() {
		// The thread id and name are read when this is formatted, not when the frame was captured.
		String threadName = Thread.currentThread().getId() + ":"
				+ Thread.currentThread().getName();
		StringBuilder sb = new StringBuilder();
		sb.append(mStackTrace == null ? null : mStackTrace.toString()).append(" ").
				append("(").append(threadName).append(") ");
		return sb.toString();
	}

}
