// Stand-in for the OneWay ad SDK's InvocationResult (mobi.oneway, not served): the answer to a call from the H5 app.
package mobi.oneway.sdk.common.d;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.oneway.sdk.common.b.ErrorCode;

public class InvocationResult {
    private final String key;
    private String status;
    private Object[] values = new Object[0];

    public InvocationResult(String key) {
        this.key = key;
    }

    public void success(Object... values) {
        status = "OK";
        this.values = values;
    }

    public void error(ErrorCode code, Object[] details) {
        status = "ERROR";
        values = new Object[]{code.name(), Arrays.toString(details)};
    }

    /** The answer sent back to the H5 app: key, status, values. */
    public ArrayList<Object> toList() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(key);
        list.add(status);
        list.addAll(Arrays.asList(values));
        return list;
    }
}
