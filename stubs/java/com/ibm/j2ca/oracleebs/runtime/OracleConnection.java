// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (runtime).
package com.ibm.j2ca.oracleebs.runtime;

import java.sql.SQLException;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;

/**
 * A connection of the adapter over one JDBC connection.
 */
public class OracleConnection implements Connection {

	private final java.sql.Connection jdbcConnection;

	OracleConnection(java.sql.Connection jdbcConnection) {
		this.jdbcConnection = jdbcConnection;
	}

	public Interaction createInteraction() {
		return new OracleInteraction(this, jdbcConnection);
	}

	public void close() throws ResourceException {
		try {
			jdbcConnection.close();
		} catch (SQLException e) {
			throw new ResourceException(e.getMessage(), e);
		}
	}

	public LocalTransaction getLocalTransaction() throws ResourceException { throw new NotSupportedException("getLocalTransaction"); }
	public ConnectionMetaData getMetaData() throws ResourceException { throw new NotSupportedException("getMetaData"); }
	public ResultSetInfo getResultSetInfo() throws ResourceException { throw new NotSupportedException("getResultSetInfo"); }
}
