/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.ralrotix.savemoney.widget;

public class GlideImageLoader {
}
