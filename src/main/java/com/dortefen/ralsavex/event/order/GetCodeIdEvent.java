/*
 * Empty class with no fields or methods, extending nothing but Object.
 */
package com.dortefen.ralsavex.event.order;

public class GetCodeIdEvent {
}
