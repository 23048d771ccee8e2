// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (runtime).
package com.ibm.j2ca.oracleebs.runtime;

import com.ibm.despi.exception.DESPIException;
import com.ibm.j2ca.base.WBIStructuredRecord;
import com.ibm.j2ca.extension.dataexchange.bean.DEFactoryJavaBean;
import com.ibm.j2ca.extension.metadata.internal.bean.BeanMetadata;

import commonj.connector.runtime.DataBindingException;
import commonj.connector.runtime.RecordHolder;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collections;
import java.util.Map;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;

/**
 * Runs the stored procedure of a business object over the connection.
 */
public class OracleInteraction implements Interaction {

	private final OracleConnection connection;
	private final java.sql.Connection jdbcConnection;

	OracleInteraction(OracleConnection connection, java.sql.Connection jdbcConnection) {
		this.connection = connection;
		this.jdbcConnection = jdbcConnection;
	}

	/**
	 * Runs the procedure of the input, a business object bean or its record, and
	 * hands the output holder the record that comes back.
	 */
	public boolean execute(InteractionSpec ispec, Record input, Record output)
			throws ResourceException {
		try {
			((RecordHolder) output).setRecord(execute(ispec, input));
		} catch (DataBindingException e) {
			throw new ResourceException(e.getMessage(), e);
		}
		return true;
	}

	/**
	 * Runs {call SPName(?,...)} with a parameter a property: IP values are sent,
	 * OP registered as out, IO both. Gives back a record of every parameter's
	 * value after the call.
	 */
	public Record execute(InteractionSpec ispec, Record input) throws ResourceException {
		if (!(ispec instanceof OracleInteractionSpec)
				|| !"Execute".equals(((OracleInteractionSpec) ispec).getFunctionName())) {
			throw new NotSupportedException("Only the function Execute is supported");
		}
		WBIStructuredRecord record = structuredRecord(input);
		Map<String, String> types = record.getParameterTypes();
		String sql = "{call " + record.getProcedureName() + "("
				+ String.join(",", Collections.nCopies(types.size(), "?")) + ")}";
		try (CallableStatement call = jdbcConnection.prepareCall(sql)) {
			int index = 0;
			for (Map.Entry<String, String> parameter : types.entrySet()) {
				index++;
				if (!"OP".equals(parameter.getValue())) {
					call.setObject(index, record.getValue(parameter.getKey()));
				}
				if (!"IP".equals(parameter.getValue())) {
					call.registerOutParameter(index, Types.VARCHAR);
				}
			}
			call.execute();
			index = 0;
			for (Map.Entry<String, String> parameter : types.entrySet()) {
				index++;
				if (!"IP".equals(parameter.getValue())) {
					record.setValue(parameter.getKey(), call.getObject(index));
				}
			}
		} catch (SQLException e) {
			throw new ResourceException(e.getMessage(), e);
		}
		return record;
	}

	/**
	 * A copy of the input's record, or one read from the input bean.
	 */
	private static WBIStructuredRecord structuredRecord(Record input)
			throws ResourceException {
		if (input instanceof WBIStructuredRecord) {
			return (WBIStructuredRecord) ((WBIStructuredRecord) input).clone();
		}
		WBIStructuredRecord record = new WBIStructuredRecord();
		DEFactoryJavaBean factory = new DEFactoryJavaBean();
		factory.setBoundObject(input);
		try {
			record.initializeInput(factory, (BeanMetadata) input);
		} catch (DESPIException e) {
			throw new ResourceException(e.getMessage(), e);
		}
		return record;
	}

	public Connection getConnection() { return connection; }
	public void close() {}
	public ResourceWarning getWarnings() { return null; }
	public void clearWarnings() {}
}
