/*
 * Test runner that widens Robolectric's sandbox so the app's own classes are loaded and
 * instrumented inside it. It copies the base configuration field by field and overrides only the
 * acquire decision.
 */
package com.sun.BearRecord;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Field;

/**
 * Robolectric never loads classes named com.sun.* into its sandbox; this runner lets the app's
 * classes in (all but the R classes, which stay on the system class path).
 */
public class BearRunner extends RobolectricTestRunner {
    private static final String APP = "com.sun.BearRecord.";

    public BearRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The base configuration's fields are private, so each one is read by reflection and
        // passed to a new configuration in constructor order.
        InstrumentationConfiguration c = super.createClassLoaderConfig(method);
        return new InstrumentationConfiguration(get(c, "classNameTranslations"), get(c, "interceptedMethods"),
                get(c, "instrumentedPackages"), get(c, "instrumentedClasses"), get(c, "classesToNotAcquire"),
                get(c, "packagesToNotAcquire"), get(c, "classesToNotInstrument"), get(c, "packagesToNotInstrument"),
                get(c, "classesToNotInstrumentRegex")) {
            @Override
            public boolean shouldAcquire(String name) {
                // For example, com.sun.BearRecord.db.DBManager is acquired, while
                // com.sun.BearRecord.R and com.sun.BearRecord.R$id fall to the default rule.
                boolean app = name.startsWith(APP) && !name.equals(APP + "R") && !name.startsWith(APP + "R$");
                return app || super.shouldAcquire(name);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(InstrumentationConfiguration config, String name) {
        try {
            Field field = InstrumentationConfiguration.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
