// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (data exchange SPI).
package com.ibm.despi.exception;

/**
 * A value could not be read from or written to a business object.
 */
public class DESPIException extends Exception {

	public DESPIException(Throwable cause) {
		super(cause);
	}
}
