// Stand-in for Taobao Phenix's IPhenixListener (image loader; not served): nothing is fetched here.
package com.taobao.phenix.intf.event;

public interface IPhenixListener<T> {
    boolean a(T event);
}
