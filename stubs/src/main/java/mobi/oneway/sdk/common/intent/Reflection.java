// Stand-in for the OneWay ad SDK's Reflection (mobi.oneway, not served): looks up a class's public constructors and
// methods.
package mobi.oneway.sdk.common.intent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class Reflection {
    private final Class<?> type;

    private Reflection(Class<?> type) {
        this.type = type;
    }

    /** The class itself, or the class of an object. */
    public static Reflection on(Object classOrObject) {
        return new Reflection(classOrObject instanceof Class ? (Class<?>) classOrObject : classOrObject.getClass());
    }

    public Constructor<?> constructor(Class<?>[] parameterTypes) throws NoSuchMethodException {
        return type.getConstructor(parameterTypes);
    }

    public Method method(String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        return type.getMethod(name, parameterTypes);
    }
}
