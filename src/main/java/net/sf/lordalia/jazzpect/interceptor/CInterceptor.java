package net.sf.lordalia.jazzpect.interceptor;

import java.lang.reflect.Constructor;

import org.aopalliance.intercept.ConstructorInterceptor;

/**
 * Helper class to run a constructor call through a constructor interceptor.
 */
public class CInterceptor {

	private ConstructorInterceptor interceptor;

	/**
	 * Creates a new constructor interceptor.
	 *
	 * @param ci the interceptor to delegate calls to, not null
	 */
	public CInterceptor(ConstructorInterceptor ci) {
		// Checked here so a null interceptor fails when this helper is built, not on the first
		// newInstance call.
		if (ci == null) {
			throw new NullPointerException("ConstructorInterceptor may not be null");
		}
		interceptor = ci;
	}

	/**
	 * Hands a call of the given constructor to the interceptor.
	 *
	 * @param c the constructor to call
	 * @param args the arguments to call it with
	 * @return the interceptor's answer
	 */
	public Object newInstance(Constructor<?> c, Object... args) throws Throwable {
		// Whatever construct returns or throws reaches the caller unchanged, so the result need
		// not be an instance of c's class.
		return interceptor.construct(new ConstructorInvocation(c, args));
	}

}
