package com.ralsavex.check.base.bean;

import java.io.Serializable;

/**
 * Base of the check pages' plain data and event classes: they can be put in a Bundle or Intent.
 */
public class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
