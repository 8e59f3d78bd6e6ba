package app.lib.community.module.common.adapter;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

/**
 * Marker base for delegates of the older list style; adapters may treat them apart (for example
 * when working out column spans).
 */
public abstract class LegacyAdapterDelegate<T> extends AdapterDelegate<T> {
}
