// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (runtime).
package com.ibm.j2ca.oracleebs.runtime;

import javax.resource.cci.InteractionSpec;

/**
 * The interaction spec of the adapter: the function that an interaction runs.
 */
public class OracleInteractionSpec implements InteractionSpec {

	private String functionName;

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
}
