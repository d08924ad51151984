/*
 * Checks that a constructor call made through CInterceptor shows the interceptor the constructor
 * and the caller's own argument array, lets it rewrite arguments and proceed more than once, and
 * returns whatever the interceptor returns.
 */
package net.sf.lordalia.jazzpect.interceptor;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.aopalliance.intercept.ConstructorInvocation;
import org.junit.Test;

public class CInterceptorTest {

	@Test
	public void constructorRunsThroughInterceptor() throws Throwable {
		Constructor<Integer> c = Integer.class.getConstructor(String.class);
		ConstructorInvocation[] seen = new ConstructorInvocation[1];
		CInterceptor ci = new CInterceptor(i -> {
			seen[0] = i;
			// Appending "0" turns "4" into "40" and "x" into "x0", which Integer cannot parse.
			i.getArguments()[0] = i.getArguments()[0] + "0";
			try {
				return new Object[] {i.proceed(), i.proceed()};
			} catch (InvocationTargetException e) {
				return e;
			}
		});
		Object[] args = {"4"};
		Object[] built = (Object[])ci.newInstance(c, args);
		assertEquals(c, seen[0].getConstructor());
		assertEquals(c, seen[0].getStaticPart());
		assertNull(seen[0].getThis());
		assertSame(args, seen[0].getArguments());
		assertEquals(40, built[0]);
		assertEquals(40, built[1]);
		// Each proceed runs the constructor again, so the two equal results are distinct objects.
		assertNotSame(built[0], built[1]);
		Object e = ci.newInstance(c, "x");
		assertTrue(((InvocationTargetException)e).getCause() instanceof NumberFormatException);
	}

}
