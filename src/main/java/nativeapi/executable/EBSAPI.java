package nativeapi.executable;

import com.ibm.xmlns.prod.websphere.j2ca.oracle.appsfnd_programu46executable.AppsFnd_ProgramU46executable;

import javax.resource.ResourceException;

/**
 * EBSAPI interface includes functions to execute Oracle EBS native APIs.
 */
public interface EBSAPI {

		/**
		 * Executes the APPS.FND_PROGRAM.EXECUTABLE stored procedure.
		 */
		public AppsFnd_ProgramU46executable executeAppsFnd_ProgramU46executable (
		  AppsFnd_ProgramU46executable arg)
			throws ResourceException ;

}
