package com.ixlelor.core;

/**
 * How the pay pages look.
 */
public class UIConfig {
}
