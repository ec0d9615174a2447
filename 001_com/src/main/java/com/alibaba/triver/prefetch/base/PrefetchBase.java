/*
 * An empty public class that declares no fields and no methods.
 */
package com.alibaba.triver.prefetch.base;

public class PrefetchBase {
}
