// Stand-in for Alibaba Ariver's Node (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.api.node;

public class Node {
    public <T extends Node> T bubbleFindNode(Class<T> type) {
        return type.isInstance(this) ? type.cast(this) : null;
    }
}
