/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrotix.base.utils;

public class OaIdObtainHelper {}
