package com.ralsavex.alrator.interfaces;

/**
 * Base type of the callbacks that modules hand to each other through the alrator bridge.
 */
public interface ICaller {
}
