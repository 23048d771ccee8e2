// Stand-in for IBM's WebSphere Adapter for Oracle E-Business Suite (commonj connector runtime).
package commonj.connector.runtime;

import javax.resource.cci.Record;

/**
 * A business object that hands the adapter a record and takes one back.
 */
public interface RecordHolder {

	public Record getRecord() throws DataBindingException;

	public void setRecord(Record record) throws DataBindingException;
}
