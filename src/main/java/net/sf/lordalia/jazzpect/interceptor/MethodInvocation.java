package net.sf.lordalia.jazzpect.interceptor;

import java.lang.reflect.Method;

/**
 * Wraps a normal method call to provide to a MethodInterceptor.
 */
class MethodInvocation extends Invocation
		implements org.aopalliance.intercept.MethodInvocation {

	MethodInvocation(Object target, Method m, Object[] args) {
		super(target, args, m);
	}

	@Override
	public Method getMethod() {
		// The constructor only ever stores a Method, so this cast holds.
		return (Method)getStaticPart();
	}

	@Override
	public Object proceed() throws Throwable {
		// Exceptions thrown by the method arrive wrapped in InvocationTargetException.
		return getMethod().invoke(getThis(), getArguments());
	}

}
