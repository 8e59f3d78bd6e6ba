package com.ralsavex.home.bean;

/**
 * The header of a HomeLanrotix section as the server sends it. No caller reads its values yet.
 */
public class HeaderLine {
}
