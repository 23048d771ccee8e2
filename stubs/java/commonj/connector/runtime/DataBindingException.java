// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (commonj connector runtime).
package commonj.connector.runtime;

/**
 * A business object could not be bound to or from a record.
 */
public class DataBindingException extends Exception {

	public DataBindingException(Throwable cause) {
		super(cause);
	}
}
