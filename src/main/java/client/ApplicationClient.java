/*
 * Builds a program-executable record from fixed field values, hands it to EBSAPIImpl to run the
 * APPS.FND_PROGRAM.EXECUTABLE stored procedure, and prints the subroutine name of the result or
 * the message of a ResourceException.
 */
package client;

import com.ibm.xmlns.prod.websphere.j2ca.oracle.appsfnd_programu46executable.AppsFnd_ProgramU46executable;

import javax.resource.ResourceException;

import nativeapi.executable.EBSAPI;
import nativeapi.executable.EBSAPIImpl;

public class ApplicationClient {
	public static void main(String[] args) {
		try {
			AppsFnd_ProgramU46executable inputData=new AppsFnd_ProgramU46executable();
			AppsFnd_ProgramU46executable outputData=null;

			inputData.setapplication("AR");
			inputData.setexecutable("IBMSAMPLENAME1");
			inputData.setexecution_file_name("TEST_PACKAGE.TEST_PROCEDURE");
			inputData.setexecution_method("PL/SQL Stored Procedure");
			inputData.setlanguage_code("US");
			inputData.setshort_name("IBMSAMPLENAME1");
 

			// The constructor already sets up the connection factory, so it can throw the
			// ResourceException caught below.
			EBSAPI storedProcedure = new EBSAPIImpl();
			outputData=storedProcedure.executeAppsFnd_ProgramU46executable(inputData);
			if (outputData != null) {
				System.out.println(outputData.getsubroutine_name());
			}

		} catch (ResourceException e) {
			System.out.println("Exception during execution: " + e.getMessage());
		}
	}
}
