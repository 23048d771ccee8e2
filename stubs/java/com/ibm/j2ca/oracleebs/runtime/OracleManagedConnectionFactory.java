// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (runtime).
package com.ibm.j2ca.oracleebs.runtime;

import javax.resource.cci.ConnectionFactory;

/**
 * The adapter's settings, and the connection factory made from them. The system
 * property DatabaseURL, where set, takes the place of the database URL.
 */
public class OracleManagedConnectionFactory {

	private String databaseURL;
	private String userName;
	private String password;
	private Boolean autoCommit = Boolean.TRUE;

	public void setDatabaseURL(String databaseURL) {
		this.databaseURL = databaseURL;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setAutoCommit(Boolean autoCommit) {
		this.autoCommit = autoCommit;
	}

	// These take no part here: JDBC finds its driver by the database URL.
	public void setXADataSourceName(String name) {}
	public void setAdapterID(String id) {}
	public void setConnectionType(String type) {}
	public void setDatabaseVendor(String vendor) {}
	public void setJdbcDriverClass(String driverClass) {}
	public void setReturnDummyBOForSP(String returnDummyBO) {}

	public ConnectionFactory createConnectionFactory() {
		return new OracleConnectionFactory(System.getProperty("DatabaseURL", databaseURL),
				userName, password, autoCommit);
	}
}
