package com.ralrotix;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * What the phone's runtime has before any app starts: a default handler for exceptions that no thread catches.
 * Robolectric runs this plug-in (META-INF/services) before it creates each test's Application, so the handler is in
 * place before the Sensors SDK's crash handler (SensorsDataExceptionHandler) wraps it; where that finds none, it ends
 * the process. The handler prints the throwable with its thread's name and hands it to the errors of other threads
 * that Robolectric throws when the test ends, so the running test fails with it (the error's message names the thread
 * and the throwable) instead of the JVM ending.
 */
public final class DefaultUncaughtExceptionHandler implements TestEnvironmentLifecyclePlugin, Thread.UncaughtExceptionHandler {

    @Override
    public void onSetupApplicationState() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void uncaughtException(Thread thread, Throwable e) {
        System.err.print("Exception in thread \"" + thread.getName() + "\" ");
        e.printStackTrace();
        try {
            Field errors = ShadowView.class.getDeclaredField("threadErrors");
            errors.setAccessible(true);
            Map<String, RuntimeException> threadErrors = (Map<String, RuntimeException>) errors.get(null);
            synchronized (threadErrors) {
                threadErrors.putIfAbsent("uncaught " + System.identityHashCode(e),
                        new RuntimeException("uncaught in thread \"" + thread.getName() + "\": " + e, e));
            }
        } catch (ReflectiveOperationException unexpected) {
            throw new IllegalStateException(unexpected);
        }
    }
}
