// Stand-in for Taobao Phenix's FailPhenixEvent (image loader; not served): nothing is fetched here.
package com.taobao.phenix.intf.event;

public class FailPhenixEvent {
}
