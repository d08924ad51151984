package net.sf.lordalia.jazzpect.interceptor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;

/**
 * Helper class to adapt a method interceptor to a Proxy method handler.
 */
public class MInterceptor implements InvocationHandler {

	private MethodInterceptor interceptor;

	/**
	 * Creates a new Proxy method interceptor.
	 *
	 * @param mi the interceptor to delegate calls to, not null
	 */
	public MInterceptor(MethodInterceptor mi) {
		// Checked here so a null fails at creation, not on the first proxied call.
		if (mi == null) {
			throw new NullPointerException("MethodInterceptor may not be null");
		}
		interceptor = mi;
	}

	/*
	 (non-Javadoc)
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object,
	 * java.lang.reflect.Method, java.lang.Object[])
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// A new invocation per call; Proxy passes null args for methods without parameters.
		return interceptor.invoke(new MethodInvocation(proxy, method, args));
	}

}
