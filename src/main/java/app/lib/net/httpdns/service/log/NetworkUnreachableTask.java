package app.lib.net.httpdns.service.log;

import httpdns.log.ServiceEventReporter;

/**
 * Tells the HttpDns event reporter, on the main thread, that the service was not switched off after
 * errors because the network itself was down.
 */
public final class NetworkUnreachableTask implements Runnable {

	private final String reason;
	private final String detail;
	private final Exception exception;

	public NetworkUnreachableTask(String reason, String detail, Exception exception) {
		this.reason = reason;
		this.detail = detail;
		this.exception = exception;
	}

	@Override
	public void run() {
		if (ServiceEventReporter.reporter != null) {
			ServiceEventReporter.reporter.onHttpDnsServiceDowngradeInterruptedDueToBrokenNetwork(reason, detail, exception);
		}
	}
}
