/*
 * Bridges JUnit to the reflectively loaded checks: the factory makes one dynamic test per check,
 * and run invokes each check statically.
 */
package jalnevio;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

import standin.Launcher;

/**
 * Runs each check of MobNetChecks in the launcher's class loader, where the villager mixin is applied.
 */
class MobNetTest {
	@TestFactory
	Stream<DynamicTest> mobNetChecks() throws Exception {
		Class<?> checks = Launcher.loader().loadClass(MobNetChecks.class.getName());
		// The filter drops the package-private helpers spawn, interact and net.
		return Arrays.stream(checks.getDeclaredMethods()).filter(method -> Modifier.isPublic(method.getModifiers()))
				.map(method -> DynamicTest.dynamicTest(method.getName(), () -> run(method)));
	}

	static void run(Method check) throws Throwable {
		try {
			check.invoke(null);
		} catch (InvocationTargetException e) {
			// Rethrowing the cause reports the check's own assertion failure instead of the
			// reflection wrapper.
			throw e.getCause();
		}
	}
}
