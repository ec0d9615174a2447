/*
 * Dispatches named calls to static methods found by reflection and turns each outcome into an
 * InvocationResult list. registerMethods must run first: it scans each given class for public
 * methods annotated Invocable and stores them in the shared static cache under the class name.
 * handleInvocation then looks up a method by class name, method name and the runtime classes of
 * the arguments, invokes it, and shapes the return value by its declared type. Lookup misses and
 * thrown exceptions become error results instead of propagating.
 */
package mobi.oneway.sdk.common.d;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import mobi.oneway.sdk.common.b.ErrorCode;
import mobi.oneway.sdk.common.b.Invocable;
import mobi.oneway.sdk.common.intent.ArrayUtils;
import mobi.oneway.sdk.common.intent.NameUtils;
import mobi.oneway.sdk.common.intent.Log2;

public class MethodInvoker {
    // Invocable methods per class name, keyed by "<method name>_<hash of parameter types>"
    private static final Map<String, Map<String, Method>> cache = new HashMap();

    private static Method findMethod(String unitName, String methodName, Object[] methodParams) {
        Map<String, Method> methodMap = (Map) cache.get(unitName);
        if (methodMap == null) {
            return null;
        }
        // The key is built the same way as in registerMethods, so it matches only when the
        // declared parameter types equal the exact runtime classes of the arguments, e.g. a method
        // taking (String, Integer) called with {"a", 5}.
        return (Method) methodMap.get(methodName + "_" + Arrays.deepHashCode(toClasses(methodParams)));
    }

    /**
     * A null array maps to zero classes, matching a no-argument method; a null element throws
     * NullPointerException, which handleInvocation catches as an invocation failure.
     */
    private static Class<?>[] toClasses(Object[] obj) {
        Class<?>[] r;
        if (obj == null) {
            r = new Class[0];
        } else {
            r = new Class[obj.length];
            for (int i = 0; i < obj.length; i++) {
                r[i] = obj[i].getClass();
            }
        }
        return r;
    }

    public static ArrayList<Object> handleInvocation(String className, String methodName, Object[] methodParams, String key) {
        long t6 = System.currentTimeMillis();
        StringBuilder sbLog = new StringBuilder("handleInvocation: ").append(NameUtils.shortName(className)).append(".").append(methodName).append("(").append(ArrayUtils.toDisplayString(methodParams)).append(")");
        InvocationResult result = new InvocationResult(key);
        try {
            Method method = findMethod(className, methodName, methodParams);
            if (method == null) {
                result.error(ErrorCode.METHOD_NOT_FOUND, new Object[]{className, methodName, Arrays.toString(methodParams)});
                Log2.d(sbLog + "\nError: method not found");
                return result.toList();
            }
            Class<?> returnType = method.getReturnType();
            sbLog.append("\t").append(returnType.getSimpleName());
            // Invoked with a null receiver, so only static methods succeed; an instance method
            // throws and ends in the catch block below.
            Object retVal = method.invoke(null, methodParams);
            if (returnType.equals(Void.TYPE)) {
                result.success(new Object[0]);
            } else if (returnType.equals(InvocationValue.class)) {
                InvocationValue retValWithCallbackList = (InvocationValue) retVal;
                result.success(retValWithCallbackList.getFirst(), retValWithCallbackList.getSecond(), retValWithCallbackList.getThird());
                sbLog.append(": ").append(retValWithCallbackList);
            } else if (returnType.isArray()) {
                // The cast to Object[] means an array of primitives throws here and is reported as
                // an invocation failure.
                Object[] retValWithArray = (Object[]) retVal;
                result.success(retValWithArray);
                sbLog.append(": ").append(Arrays.asList(retValWithArray));
            } else {
                result.success(retVal);
                sbLog.append(": ").append(retVal);
            }
            // Elapsed time is prefixed only on success, giving a line such as "12 ms
            // handleInvocation: ...".
            sbLog.insert(0, (System.currentTimeMillis() - t6) + " ms ");
            Log2.info(sbLog);
        } catch (Throwable e) {
            Log2.error("Exception on " + sbLog, e);
            result.error(ErrorCode.INVOCATION_FAILED, new Object[]{className, methodName, methodParams, e.getMessage()});
        }
        return result.toList();
    }

    public static void registerMethods(Class<?>[] unitClasses) {
        for (Class<?> unit : unitClasses) {
            Map<String, Method> methodSingleClasses = new HashMap();
            for (Method method : unit.getMethods()) {
                if (method.getAnnotation(Invocable.class) != null) {
                    methodSingleClasses.put(method.getName() + "_" + Arrays.deepHashCode(method.getParameterTypes()), method);
                }
            }
            // Registering the same class again replaces its earlier map entirely.
            cache.put(unit.getName(), methodSingleClasses);
        }
    }
}
