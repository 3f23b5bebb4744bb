package com.cyvimex.avalon;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric as the app's host, doing one more of Android's steps: like a device, it creates the
 * manifest's content providers (androidx.startup's InitializationProvider, which starts WorkManager
 * and the process lifecycle) before Application.onCreate. Robolectric has the switch for this in its
 * test environment but leaves it off. The backend stand-in (and the Gson its store hands out) is
 * one per JVM, outside the sandboxes, so test classes in different sandboxes share it.
 */
public class AppRunner extends RobolectricTestRunner {

    static {
        // An exception no thread catches would end the app's process on a device. Mixpanel's handler
        // passes it to the handler it found and, finding none, ends the JVM (System.exit(10)), and with
        // it the whole test run: here the crash is printed, and the test in progress fails on what it sees.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("Uncaught in " + thread.getName() + ":");
                error.printStackTrace();
            });
        }
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // FileProvider keeps each authority's roots in a static map, made by the first test that used
        // it; every test has new data folders (a device has one set), so the map is emptied before
        // this test's app makes its provider.
        java.lang.reflect.Field roots = sandbox.getRobolectricClassLoader().loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("com.cyvimex.avalon.AppHost")
                    .getMethod("closeAll").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.backend")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
