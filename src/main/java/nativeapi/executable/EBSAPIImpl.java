/*
 * Runs the program-executable stored procedure through a connector Interaction. The constructor
 * calls initializeBinding, which builds the connection factory and a default connection spec.
 * executeAppsFnd_ProgramU46executable then picks the configured or default specs and passes the
 * input and a fresh output bean to invoke. invoke uses the connection set through setConnection if
 * there is one; otherwise it opens one from the factory and closes it afterwards. It also records
 * the spec it used for getInteractionSpec, and setters let a caller replace the factory,
 * connection or specs between calls.
 */
package nativeapi.executable;

import com.ibm.j2ca.oracleebs.runtime.OracleConnectionSpec;
import com.ibm.j2ca.oracleebs.runtime.OracleInteractionSpec;
import com.ibm.j2ca.oracleebs.runtime.OracleManagedConnectionFactory;
import com.ibm.xmlns.prod.websphere.j2ca.oracle.appsfnd_programu46executable.AppsFnd_ProgramU46executable;

import commonj.connector.runtime.DataBindingException;
import commonj.connector.runtime.RecordHolder;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceAdapterMetaData;

/**
 * Implementation of the EBSAPI interface.
 */
public class EBSAPIImpl implements EBSAPI {

	private ConnectionSpec typeLevelConnectionSpec;
	private InteractionSpec invokedInteractionSpec;
	private InteractionSpec interactionSpec;
	private ConnectionSpec connectionSpec;
	private Connection connection;
	private ConnectionFactory connectionFactory;

	public AppsFnd_ProgramU46executable executeAppsFnd_ProgramU46executable
			(AppsFnd_ProgramU46executable arg)
			throws ResourceException {

		// With nothing set, connectionSpec is null, so the OracleConnectionSpec from
		// initializeBinding is used. A new spec with function name Execute is built for this call
		// only, and the field stays null.
		ConnectionSpec cs = getConnectionSpec();
		InteractionSpec interactionSpec = this.interactionSpec;
		try {
			if (cs == null) {
				cs = getTypeLevelConnectionSpec();
			}
			if (interactionSpec == null) {
				interactionSpec = new OracleInteractionSpec();
				((OracleInteractionSpec)interactionSpec)
						.setFunctionName("Execute");
			}
		} catch (Exception e) {
			// Only the message is carried over into the ResourceException.
			throw new ResourceException(e.getMessage());
		}
		// A fresh bean has no kept record, so its getRecord returns the bean itself, and the
		// input-and-output execute path writes straight into it.
		AppsFnd_ProgramU46executable output=new AppsFnd_ProgramU46executable(); 
		output = (AppsFnd_ProgramU46executable)
				invoke(cs, interactionSpec, arg, output);
		return output;
	}

	/**
	 * Getter for the ConnectionFactory.
	 */
	public ConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}

	/**
	 * Sets the ConnectionFactory.
	 */
	public void setConnectionFactory(ConnectionFactory newConnectionFactory) {
		connectionFactory = newConnectionFactory;
		// Dropping the stored connection makes the next invoke open one from the new factory.
		connection = null;
	}

	/**
	 * Getter for the Connection.
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * Sets the Connection.
	 */
	public void setConnection(Connection newConnection) {
		connection = newConnection;
	}

	/**
	 * Getter for the ConnectionSpec.
	 */
	public ConnectionSpec getConnectionSpec() {
		return connectionSpec;
	}

	/**
	 * Sets the ConnectionSpec.
	 */
	public void setConnectionSpec(ConnectionSpec newConnectionSpec) {
		connectionSpec = newConnectionSpec;
	}

	/**
	 * Getter for the InteractionSpec.
	 */
	public InteractionSpec getInteractionSpec() {
		// After an invoke that obtained a connection, returns the spec used there, including a
		// per-call Execute spec, even if that call failed.
		return invokedInteractionSpec!=null ? 
				invokedInteractionSpec : interactionSpec;
	}

	/**
	 * Sets the InteractionSpec.
	 */
	public void setInteractionSpec(InteractionSpec newInteractionSpec) {
		interactionSpec = newInteractionSpec;
	}

	/**
	 * Invoke the interaction.
	 */
	protected Object invoke(ConnectionSpec cs,
			InteractionSpec is,
			Object input,
			Object output)
					throws ResourceException {

		Connection conn = getConnection();
		ConnectionFactory cf = getConnectionFactory();
		// Only a connection opened here is closed at the end; one supplied through setConnection
		// stays open. With neither a connection nor a factory, nothing runs and output comes back
		// unchanged.
		boolean localConnection = conn == null;
		if (localConnection && cf != null) {
			if (cs != null) {
				conn = cf.getConnection(cs);
			} else {
				conn = cf.getConnection();
			}
		}
		if (conn != null) {
			Interaction interaction = conn.createInteraction();
			try {
				// Defaults to the input-and-output form when there is no factory or its metadata
				// is null.
				boolean executeInOut = true;
				if (cf != null) {
					ResourceAdapterMetaData raMD = cf.getMetaData();
					if (raMD != null) 
						executeInOut = (
							raMD.supportsExecuteWithInputAndOutputRecord());
				}
				if (executeInOut) {
					if (input instanceof RecordHolder) {
						if (output != null) {
							interaction.execute(is, ((RecordHolder)input).getRecord(), ((RecordHolder)output).getRecord());
						}
						else {
							interaction.execute(is, ((RecordHolder)input).getRecord(),null);
						}
					}
					else {
						if ((null == input) 
								&& output instanceof RecordHolder) {
							interaction.execute(is, null, ((RecordHolder)output).getRecord());
						}
						else {
							// Arguments that are neither RecordHolder nor null must be Records, or
							// the casts throw ClassCastException.
							interaction.execute(is, (Record)input, (Record)output);
						}
					}
				}
				else {
					if (input instanceof RecordHolder) {
						// In the single-record form, the returned record goes to the output
						// holder's setRecord; for input that is not a holder, the result replaces
						// output instead.
						Record record = interaction.execute(is, ((RecordHolder)input).getRecord());
						if (output instanceof RecordHolder)
							((RecordHolder)output).setRecord(record);
					}
					else {
						output = interaction.execute(is, (Record)input);
					}
				}
			} catch (DataBindingException ex) {
				// Binding failures from getRecord or setRecord surface as a ResourceException with
				// the localized message.
				throw new ResourceException(ex.getLocalizedMessage());
			} finally {
				interaction.close();
				if (localConnection) {
					conn.close();
				}
				// Set in finally, so it holds even when execute threw.
				this.invokedInteractionSpec = is;
			}
		}
		return output;
	}

	/**
	 * Configure the ConnectionFactory object.
	 */
	protected void initializeBinding() throws ResourceException {

		ConnectionFactory cf = null;
		OracleManagedConnectionFactory mcf = 
				new OracleManagedConnectionFactory();
		try {
			mcf.setXADataSourceName("oracle.jdbc.xa.client.OracleXADataSource");
			mcf.setAdapterID("001");
			mcf.setConnectionType("LocalConnectionProps");
			mcf.setDatabaseURL("jdbc:oracle:thin:@my_host:1521:my_database");
			mcf.setDatabaseVendor("ORACLE");
			mcf.setJdbcDriverClass("oracle.jdbc.driver.OracleDriver");
			mcf.setPassword("password");
			mcf.setReturnDummyBOForSP("false");
			mcf.setUserName("user");
			mcf.setAutoCommit(Boolean.TRUE);
		} catch (Exception e) {
 // Any failure while configuring the managed factory becomes a ResourceException carrying only its
 // message.
 throw new ResourceException(e.getMessage());
		}
		// setConnectionFactory also clears any stored connection.
		cf = (ConnectionFactory)mcf.createConnectionFactory();
		this.setConnectionFactory(cf);
		// An empty default spec, used whenever connectionSpec is null.
		typeLevelConnectionSpec = new OracleConnectionSpec();
	}

	/**
	 * Creates an instance of EBSAPIImpl.
	 */
	public EBSAPIImpl() throws ResourceException {
		initializeBinding();
	}

	/**
	 * Getter for the typeLevelConnectionSpec.
	 */
	private ConnectionSpec getTypeLevelConnectionSpec() {
		return typeLevelConnectionSpec;
	}


}
