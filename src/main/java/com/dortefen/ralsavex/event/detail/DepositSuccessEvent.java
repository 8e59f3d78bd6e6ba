package com.dortefen.ralsavex.event.detail;

/**
 * Posted when the deposit for a goods has been paid.
 */
public class DepositSuccessEvent {
}
