package com.ralsavex.util.impl;

/**
 * The utility services under the name the check dialogs use; every getter is ServiceRegistry's.
 */
public class SystemUtil extends ServiceRegistry {
}
