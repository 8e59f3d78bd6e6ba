package net.ixredor.stub

/**
 * 占位符。
 */
internal class MetricsPlaceholder
