/*
 * Adds nothing to WebPay; PayFactory returns it for pay type "1".
 */
package app.pay2;

public class DirectWebPay extends WebPay{
}
