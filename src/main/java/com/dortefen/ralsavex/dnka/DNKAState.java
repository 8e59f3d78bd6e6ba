package com.dortefen.ralsavex.dnka;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a DNKA page as part of the state kept across a saved instance state. The
 * saving itself (BundleJsonUtils, from DNKABaseFragment and DNKABaseActivity) covers the page's
 * fields whether marked or not.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DNKAState {
}
