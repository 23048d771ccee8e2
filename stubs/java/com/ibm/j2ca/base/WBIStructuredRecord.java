// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (adapter base record).
package com.ibm.j2ca.base;

import com.ibm.despi.exception.DESPIException;
import com.ibm.j2ca.extension.dataexchange.bean.DEFactoryJavaBean;
import com.ibm.j2ca.extension.metadata.internal.bean.BeanMetadata;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.resource.cci.Record;

/**
 * The record of a stored procedure's business object: the procedure's name and,
 * in the order of its parameters, each parameter's type (IP, OP or IO) and value.
 */
public class WBIStructuredRecord implements Record {

	private String recordName;
	private String recordShortDescription;
	private String procedureName;
	private LinkedHashMap<String, String> parameterTypes = new LinkedHashMap<>();
	private HashMap<String, Object> values = new HashMap<>();
	private transient DEFactoryJavaBean output;

	/**
	 * Reads the procedure, its parameters' types and their values from the bean.
	 */
	public void initializeInput(DEFactoryJavaBean input, BeanMetadata bean)
			throws DESPIException {
		procedureName = (String) bean.getObjectAnnotations().get("SPName");
		for (Object property : bean.getPropertyAnnotations().entrySet()) {
			Map.Entry annotations = (Map.Entry) property;
			String name = (String) annotations.getKey();
			parameterTypes.put(name,
					(String) ((Map) annotations.getValue()).get("SPParameterType"));
			values.put(name, input.get(name));
		}
	}

	/**
	 * Binds the bean that getNext writes the record's values into.
	 */
	public void initializeOutput(DEFactoryJavaBean output, BeanMetadata bean) {
		this.output = output;
	}

	/**
	 * Moves to the record's row, a procedure's record having one, and with
	 * copyValues writes its values into the output bean.
	 */
	public void getNext(boolean copyValues) throws DESPIException {
		if (copyValues) {
			for (String name : parameterTypes.keySet()) {
				output.set(name, values.get(name));
			}
		}
	}

	public String getProcedureName() {
		return procedureName;
	}

	/**
	 * The parameters' names and types, in the procedure's order.
	 */
	public Map<String, String> getParameterTypes() {
		return parameterTypes;
	}

	public Object getValue(String name) {
		return values.get(name);
	}

	public void setValue(String name, Object value) {
		values.put(name, value);
	}

	public Object clone() {
		try {
			WBIStructuredRecord copy = (WBIStructuredRecord) super.clone();
			copy.values = new HashMap<>(values);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getRecordName() { return recordName; }
	public void setRecordName(String name) { recordName = name; }
	public String getRecordShortDescription() { return recordShortDescription; }
	public void setRecordShortDescription(String description) { recordShortDescription = description; }
}
