/*
 * Holds one mutable String field, which is null until assigned.
 */
package com.dortefen.ralsavex.module;

class TextHolder{
	String text;
}
