package com.dortefen.ralsavex;

/**
 * The data-binding field ids of the app's bindings, as the data-binding compiler generates them:
 * id 0, {@link #_all}, means that every property of an observed value changed. The bindings compare
 * their other variable ids as numbers.
 */
public class BR {
    public static final int _all = 0;
}
