package com.dortefen.ralsavex.function.action;

/**
 * An order page that the actions shown on it (posted with OrderExposeEvent) report back to. It
 * marks the page; the page keeps its own state.
 */
public interface OrderActionListener {
}
