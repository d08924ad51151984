/*
 * Hands a constructor call to an AOP Alliance interceptor; proceed builds the object from the
 * stored constructor and arguments.
 */
package net.sf.lordalia.jazzpect.interceptor;

import java.lang.reflect.Constructor;

/**
 * Wraps a normal constructor call to provide to an interceptor.
 */
class ConstructorInvocation extends Invocation
		implements org.aopalliance.intercept.ConstructorInvocation {

	ConstructorInvocation(Constructor<?> c, Object[] args) {
		// No object exists before construction, so getThis gives null.
		super(null, args, c);
	}

	@Override
	public Constructor<?> getConstructor() {
		return (Constructor<?>)getStaticPart();
	}

	@Override
	public Object proceed() throws Throwable {
		return getConstructor().newInstance(getArguments());
	}

}
