// Stand-in for Taobao Phenix's PhenixCreator (image loader; not served): nothing is fetched here.
package com.taobao.phenix.intf;

import com.taobao.phenix.intf.event.FailPhenixEvent;
import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.phenix.intf.event.SuccPhenixEvent;

public class PhenixCreator {
    public PhenixCreator succListener(IPhenixListener<SuccPhenixEvent> listener) {
        return this;
    }

    public PhenixCreator failListener(IPhenixListener<FailPhenixEvent> listener) {
        return this;
    }

    public void fetch() {
    }
}
