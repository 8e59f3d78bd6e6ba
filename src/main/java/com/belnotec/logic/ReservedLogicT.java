/*
 * Empty BaseLogic subclass; IMManager holds one as contactLogic, and it adds no requests.
 */
package com.belnotec.logic;

public class ReservedLogicT extends BaseLogic {

}
