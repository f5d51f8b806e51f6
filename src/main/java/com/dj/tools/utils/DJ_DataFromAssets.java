/*
 * Declares a public class with no fields or methods.
 */
package com.dj.tools.utils;

public class DJ_DataFromAssets {
}
