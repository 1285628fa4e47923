package app.db;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs each test in a Robolectric sandbox of its own, that is with its own class loader, so that
 * the launcher's static state is made anew for the test: AppDatabaseHelper.INSTANCE, made once per
 * class loader, then opens the test's own new database instead of an earlier test's.
 */
public class FreshSandboxRunner extends RobolectricTestRunner {

    public FreshSandboxRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * The class name joined to the method name with '$' differs for every test method, so no two
     * tests share a sandbox, and every test loads its classes anew.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The name of a class that doesn't exist: it changes nothing but the configuration, and
        // Robolectric keeps one sandbox per configuration.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(method.getDeclaringClass().getName() + "$" + method.getName())
                .build();
    }
}
