/*
 * Tests MInterceptor as the handler of a dynamic Echo proxy. The interceptor must receive the
 * called method, the arguments and the proxy, and a null interceptor is refused. The tests also
 * expect proceed, called from inside the interceptor, to call back into the proxy, so the same
 * interceptor runs a second time.
 */
package net.sf.lordalia.jazzpect.interceptor;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.junit.Test;

public class MInterceptorTest {

	public interface Echo {
		Object echo(Object o);
	}

	private static Echo proxy(MethodInterceptor mi) {
		return (Echo)Proxy.newProxyInstance(Echo.class.getClassLoader(),
				new Class<?>[] {Echo.class}, new MInterceptor(mi));
	}

	@Test
	public void callReachesInterceptor() throws Exception {
		// The one-element array lets the lambda hand the invocation out for the checks below.
		MethodInvocation[] seen = new MethodInvocation[1];
		Echo proxy = proxy(i -> {
			seen[0] = i;
			return "answer";
		});
		assertEquals("answer", proxy.echo("word"));
		Method echo = Echo.class.getMethod("echo", Object.class);
		assertEquals(echo, seen[0].getMethod());
		assertEquals(echo, seen[0].getStaticPart());
		assertArrayEquals(new Object[] {"word"}, seen[0].getArguments());
		assertSame(proxy, seen[0].getThis());
	}

	@Test(expected = NullPointerException.class)
	public void refusesNullInterceptor() {
		new MInterceptor(null);
	}

	@Test
	public void proceedReentersProxy() {
		RuntimeException failure = new IllegalStateException();
		Echo proxy = proxy(i -> {
			Object[] a = i.getArguments();
			if (a[0].toString().startsWith("again")) {
				if (a[0].equals("again fail")) {
					throw failure;
				}
				return a[0];
			}
			// Marking the argument sends the re-entered call down the branch above, so "x" comes
			// back as "again x". For "fail" that branch throws, and the test expects proceed to
			// wrap the exception in an InvocationTargetException.
			a[0] = "again " + a[0];
			try {
				return i.proceed();
			} catch (InvocationTargetException e) {
				return e;
			}
		});
		assertEquals("again x", proxy.echo("x"));
		assertSame(failure, ((InvocationTargetException)proxy.echo("fail")).getCause());
	}

}
