package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks a detail page to recompute its header offset; CamelInfoDetailFragment handles it.
 */
public class OffsetRefreshEvent extends BaseEvent {
}
