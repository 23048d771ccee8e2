/*
 * Drives executeAppsFnd_ProgramU46executable against the database at DatabaseURL and checks
 * FND_EXECUTABLES directly over JDBC. setUp empties the TEST application's rows before each test.
 * The helpers turn a bean's ten properties and a row's first ten columns into the same "|"-joined
 * string, so bean and table compare as plain strings. The tests cover the default connection,
 * resending a returned bean, a caller's factory, connection and spec, and a database error.
 */
package nativeapi.executable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.j2ca.base.WBIStructuredRecord;
import com.ibm.j2ca.oracleebs.runtime.OracleInteractionSpec;
import com.ibm.j2ca.oracleebs.runtime.OracleManagedConnectionFactory;
import com.ibm.xmlns.prod.websphere.j2ca.oracle.appsfnd_programu46executable.AppsFnd_ProgramU46executable;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.resource.ResourceException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EBSAPIImplTest {

	private Connection db;
	private EBSAPIImpl api;

	@Before
	public void setUp() throws Exception {
		db = DriverManager.getConnection(System.getProperty("DatabaseURL"), "user", "password");
		// Clears the T1 and T2 rows of earlier tests, so each insert below meets an empty
		// application.
		db.createStatement().executeUpdate("DELETE FROM FND_EXECUTABLES WHERE application = 'TEST'");
		api = new EBSAPIImpl();
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	@Test
	public void registersTheExecutableAndReturnsItsValues() throws Exception {
		AppsFnd_ProgramU46executable output = api.executeAppsFnd_ProgramU46executable(executable("T1"));

		// Every property comes back from the call unchanged, and the stored row holds the same ten
		// values.
		assertEquals(values(executable("T1")), values(output));
		assertEquals(values(output), row("T1"));
		// With no spec set, the api supplies one for Execute, the only function OracleInteraction
		// accepts.
		assertEquals("Execute", ((OracleInteractionSpec) api.getInteractionSpec()).getFunctionName());
	}

	@Test
	public void sendsAReturnedBeanAgainWithItsCurrentValues() throws Exception {
		AppsFnd_ProgramU46executable output = api.executeAppsFnd_ProgramU46executable(executable("T1"));
		// The new short name keeps the resend from colliding with the T1 row inserted just above.
		output.setshort_name("T2");
		output.setdescription("Changed");

		assertTrue(output.getRecord() instanceof WBIStructuredRecord);
		api.executeAppsFnd_ProgramU46executable(output);
		// The row holds the values set after the first call, not those the record held when it was
		// returned.
		assertEquals(values(output), row("T2"));
	}

	@Test
	public void runsOnTheCallersFactoryConnectionAndSpecAndLeavesItsConnectionOpen() throws Exception {
		OracleManagedConnectionFactory mcf = new OracleManagedConnectionFactory();
		mcf.setUserName("user");
		// The factory reads the DatabaseURL system property, so only the wrong password makes the
		// connection fail. The "Access denied" message shows the api used this factory.
		mcf.setPassword("wrong");
		api.setConnectionFactory(mcf.createConnectionFactory());
		try {
			api.executeAppsFnd_ProgramU46executable(executable("T1"));
			fail();
		} catch (ResourceException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Access denied"));
		}

		mcf.setPassword("password");
		javax.resource.cci.Connection connection = mcf.createConnectionFactory().getConnection();
		// With the factory cleared, both calls must run on this connection. The second succeeds
		// only if the first left it open.
		api.setConnectionFactory(null);
		api.setConnection(connection);
		OracleInteractionSpec spec = new OracleInteractionSpec();
		spec.setFunctionName("Execute");
		api.setInteractionSpec(spec);
		api.executeAppsFnd_ProgramU46executable(executable("T1"));
		api.executeAppsFnd_ProgramU46executable(executable("T2"));
		// The test owns this connection and closes it. The managed factory's default autoCommit of
		// TRUE has already made both rows visible to db.
		connection.close();

		assertNotNull(row("T1"));
		assertNotNull(row("T2"));
		// The api keeps the caller's spec object instead of replacing it.
		assertSame(spec, api.getInteractionSpec());
	}

	@Test
	public void reportsTheDatabasesRefusal() throws Exception {
		try {
			// The null short name reaches the database as SQL NULL. OracleInteraction passes the
			// SQLException's message on in the ResourceException.
			api.executeAppsFnd_ProgramU46executable(executable(null));
			fail();
		} catch (ResourceException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Column 'short_name' cannot be null"));
		}
	}

	/**
	 * Uses application TEST so setUp removes what the tests insert. Only the short name varies.
	 */
	private static AppsFnd_ProgramU46executable executable(String shortName) {
		AppsFnd_ProgramU46executable bean = new AppsFnd_ProgramU46executable();
		bean.setexecutable("TESTEXEC");
		bean.setapplication("TEST");
		bean.setshort_name(shortName);
		bean.setdescription("Test executable");
		bean.setexecution_method("PL/SQL Stored Procedure");
		bean.setexecution_file_name("TEST_PACKAGE.TEST_PROCEDURE");
		bean.setsubroutine_name("TEST_SUBROUTINE");
		bean.seticon_name("TEST_ICON");
		bean.setlanguage_code("US");
		bean.setexecution_file_path("/test/path");
		return bean;
	}

	/**
	 * String.join writes a null property as "null", which matches the "null" a null column gives
	 * in row.
	 */
	private static String values(AppsFnd_ProgramU46executable bean) {
		return String.join("|", bean.getexecutable(), bean.getapplication(), bean.getshort_name(),
				bean.getdescription(), bean.getexecution_method(), bean.getexecution_file_name(),
				bean.getsubroutine_name(), bean.geticon_name(), bean.getlanguage_code(),
				bean.getexecution_file_path());
	}

	/**
	 * Reads the first ten columns by position, so their order must match the properties in values.
	 * Returns null when no row matches, which the assertNotNull checks rely on.
	 */
	private String row(String shortName) throws Exception {
		ResultSet row = db.createStatement().executeQuery("SELECT * FROM FND_EXECUTABLES"
				+ " WHERE application = 'TEST' AND short_name = '" + shortName + "'");
		if (!row.next()) {
			return null;
		}
		String[] columns = new String[10];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = row.getString(i + 1);
		}
		return String.join("|", columns);
	}
}
