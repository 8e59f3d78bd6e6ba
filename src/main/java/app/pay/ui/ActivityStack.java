/*
 * Holds a Stack of e_2 instances, which the constructor creates empty, and reports whether the
 * stack holds any.
 */
package app.pay.ui;

import com.alipay.sdk.m.a0.e_2;

import java.util.Stack;

public class ActivityStack {
    public Stack<e_2> stack;

    public ActivityStack() {
        stack = new Stack<>();
    }

    public boolean isEmpty() {
        return this.stack.isEmpty();
    }
}
