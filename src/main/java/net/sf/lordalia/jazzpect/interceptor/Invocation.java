/*
 * Holds the target, arguments and reflected member of one intercepted call for the method and
 * constructor wrappers, which cast the member back and run it.
 */
package net.sf.lordalia.jazzpect.interceptor;

import java.lang.reflect.AccessibleObject;

/**
 * Generic super class for method and constructor invocations.
 */
abstract class Invocation implements org.aopalliance.intercept.Invocation {

	private Object _this;
	private Object[] args;
	private AccessibleObject staticPart;

	Invocation(Object _this, Object[] args, AccessibleObject staticPart) {
		this._this = _this;
		this.args = args;
		this.staticPart = staticPart;
	}

	@Override
	public Object[] getArguments() {
		// Returned as stored, so element changes made by an interceptor reach proceed.
		return args;
	}

	@Override
	public AccessibleObject getStaticPart() {
		return this.staticPart;
	}

	/* (non-Javadoc)
	 * @see org.aopalliance.intercept.Invocation#getThis()
	 */
	@Override
	public Object getThis() {
		return _this;
	}

}
