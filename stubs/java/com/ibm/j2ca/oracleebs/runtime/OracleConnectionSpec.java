// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (runtime).
package com.ibm.j2ca.oracleebs.runtime;

import javax.resource.cci.ConnectionSpec;

/**
 * The connection spec of the adapter: a connection takes its settings from the
 * managed connection factory.
 */
public class OracleConnectionSpec implements ConnectionSpec {
}
