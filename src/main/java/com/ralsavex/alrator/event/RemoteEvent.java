package com.ralsavex.alrator.event;

/**
 * Marks an interface whose calls AlraTor.getProxy hands to every registered object that
 * implements it.
 */
public interface RemoteEvent {
}
