// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (business object metadata).
package com.ibm.j2ca.extension.metadata.internal.bean;

import java.util.Map;

/**
 * The annotations of a business object bean: of the object (SPName, the stored
 * procedure it runs) and of each property (SPParameterType IP, OP or IO), the
 * properties in the order of the procedure's parameters.
 */
public interface BeanMetadata {

	public Map getObjectAnnotations();

	public Map getPropertyAnnotations();
}
