/*
 * Holds the action name, jump, that every route line in RouteConfig passes.
 */
package com.dortefen.ralsavex.router;

public class Action {
    public static final String JUMP = "jump";
}
