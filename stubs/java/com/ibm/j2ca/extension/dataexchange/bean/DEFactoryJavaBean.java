// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (data exchange for Java beans).
package com.ibm.j2ca.extension.dataexchange.bean;

import com.ibm.despi.exception.DESPIException;

import java.lang.reflect.Method;

/**
 * Reads and writes the properties of one bean by name, through its getX and setX methods.
 */
public class DEFactoryJavaBean {

	private Object boundObject;

	public void setBoundObject(Object boundObject) {
		this.boundObject = boundObject;
	}

	public Object get(String property) throws DESPIException {
		try {
			return getter(property).invoke(boundObject);
		} catch (ReflectiveOperationException e) {
			throw new DESPIException(e);
		}
	}

	public void set(String property, Object value) throws DESPIException {
		try {
			boundObject.getClass()
					.getMethod("set" + property, getter(property).getReturnType())
					.invoke(boundObject, value);
		} catch (ReflectiveOperationException e) {
			throw new DESPIException(e);
		}
	}

	private Method getter(String property) throws NoSuchMethodException {
		return boundObject.getClass().getMethod("get" + property);
	}
}
