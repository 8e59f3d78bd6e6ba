/*
 * Lets a model ask whether its presenter is still valid.
 */
package com.ralsavex.module.im.business.selectContacts.model;

public interface IModelBase {
    boolean isValidPresenter();
}
