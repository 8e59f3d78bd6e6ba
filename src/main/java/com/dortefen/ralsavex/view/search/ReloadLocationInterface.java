/*
 * Declares one no-argument void method, location, which implementing classes or lambdas supply.
 */
package com.dortefen.ralsavex.view.search;

public interface ReloadLocationInterface {
    public void location();
}
