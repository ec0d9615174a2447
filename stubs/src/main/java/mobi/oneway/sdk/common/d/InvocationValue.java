// Stand-in for the OneWay ad SDK's InvocationValue (mobi.oneway, not served): a three-part return value.
package mobi.oneway.sdk.common.d;

public class InvocationValue {
    private final Object first;
    private final Object second;
    private final Object third;

    public InvocationValue(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object getThird() {
        return third;
    }
}
