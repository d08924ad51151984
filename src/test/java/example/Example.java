/*
 * Prints two intercepted results for each command-line word. The proxy's interceptor answers with
 * the method name and the uppercased word. The constructor interceptor wraps the word in angle
 * brackets before building a StringBuilder. For "hi" it prints "shout: HI" then "<hi>".
 */
package example;

import java.lang.reflect.Proxy;

import net.sf.lordalia.jazzpect.interceptor.CInterceptor;
import net.sf.lordalia.jazzpect.interceptor.MInterceptor;

/**
 * Shows a caller intercepting a method and a constructor for each command-line word.
 */
public class Example {

	public interface Shout {
		String shout(String word);
	}

	public static void main(String[] args) throws Throwable {
		Shout proxy = (Shout)Proxy.newProxyInstance(Shout.class.getClassLoader(),
				new Class<?>[] {Shout.class}, new MInterceptor(i -> i.getMethod().getName()
						+ ": " + ((String)i.getArguments()[0]).toUpperCase()));
		CInterceptor builder = new CInterceptor(i -> {
			i.getArguments()[0] = "<" + i.getArguments()[0] + ">";
			return i.proceed();
		});
		for (String word : args) {
			System.out.println(proxy.shout(word));
			System.out.println(builder.newInstance(StringBuilder.class.getConstructor(String.class), word));
		}
	}

}
