/*
 * Empty BaseLogic subclass; IMManager holds one as settingsLogic, and it adds no requests.
 */
package com.belnotec.logic;

public class ReservedLogicN extends BaseLogic {

}
