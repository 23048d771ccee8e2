/*
 * Runs ApplicationClient.main twice against the database named by the DatabaseURL system property,
 * capturing what it prints. The first run must print only "null" and insert the IBMSAMPLENAME1
 * row; the second, with the same values, must print the database's duplicate refusal rather than
 * throw.
 */
package client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

public class ApplicationClientTest {

	@Test
	public void registersTheExecutableOnceAndPrintsTheRefusalOfASecond() throws Exception {
		try (Connection db = DriverManager.getConnection(
				System.getProperty("DatabaseURL"), "user", "password")) {
			// Removes the row left by a previous run, so the first call below is not itself
			// refused as a duplicate.
			db.createStatement().executeUpdate(
					"DELETE FROM FND_EXECUTABLES WHERE short_name = 'IBMSAMPLENAME1'");

			assertEquals("null", run());
			ResultSet row = db.createStatement().executeQuery(
					"SELECT executable, application, execution_method, execution_file_name,"
					+ " language_code FROM FND_EXECUTABLES WHERE short_name = 'IBMSAMPLENAME1'");
			assertTrue(row.next());
			assertEquals("IBMSAMPLENAME1", row.getString(1));
			assertEquals("AR", row.getString(2));
			assertEquals("PL/SQL Stored Procedure", row.getString(3));
			assertEquals("TEST_PACKAGE.TEST_PROCEDURE", row.getString(4));
			assertEquals("US", row.getString(5));

			// The key AR plus IBMSAMPLENAME1 now exists, so main reports the refusal on standard
			// output and returns normally.
			String second = run();
			assertTrue(second, second.startsWith("Exception during execution: ")
					&& second.contains("Duplicate entry 'AR-IBMSAMPLENAME1'"));
		}
	}

	/**
	 * Restores System.out in finally, even when main throws, so later output reaches the console
	 * again.
	 */
	private static String run() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			ApplicationClient.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return printed.toString().trim();
	}
}
