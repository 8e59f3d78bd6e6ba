/*
 * Holds the name string for the simple dialog type of this module.
 */
package com.ralsavex.module.community.config;

public interface Dialog {
    String SimpleDialog = "ModuleMy_Simple";
}
