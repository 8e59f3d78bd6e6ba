package com.ixlelor.net.impl;

/**
 * Read-only contract for an entry exposing its name, value and type as strings.
 */
public interface NetInfo {
    String getName();

    String getValue();

    String getType();
}
