// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (runtime).
package com.ibm.j2ca.oracleebs.runtime;

import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;

/**
 * Opens connections to the database as the managed connection factory's user.
 */
public class OracleConnectionFactory implements ConnectionFactory {

	private final String databaseURL;
	private final String userName;
	private final String password;
	private final boolean autoCommit;
	private Reference reference;

	OracleConnectionFactory(String databaseURL, String userName, String password,
			boolean autoCommit) {
		this.databaseURL = databaseURL;
		this.userName = userName;
		this.password = password;
		this.autoCommit = autoCommit;
	}

	public Connection getConnection() throws ResourceException {
		try {
			java.sql.Connection jdbcConnection =
					DriverManager.getConnection(databaseURL, userName, password);
			jdbcConnection.setAutoCommit(autoCommit);
			return new OracleConnection(jdbcConnection);
		} catch (SQLException e) {
			throw new ResourceException(e.getMessage(), e);
		}
	}

	public Connection getConnection(ConnectionSpec spec) throws ResourceException {
		return getConnection();
	}

	/**
	 * No metadata: interactions are executed with an input and an output record.
	 */
	public ResourceAdapterMetaData getMetaData() {
		return null;
	}

	public RecordFactory getRecordFactory() throws ResourceException { throw new NotSupportedException("getRecordFactory"); }
	public void setReference(Reference reference) { this.reference = reference; }
	public Reference getReference() { return reference; }
}
