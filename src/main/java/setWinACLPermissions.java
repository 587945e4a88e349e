import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionClusterOps;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oii.oiix.OiixWinSecurityOps;

/**
 * This class performs the operations to set the Windows ACL permissions to a specified directory/file.
 * -------------------------------
 * Inputs to the Action class:
 * ===========Input================
 * 1) path         - Full path of the directory/file on which the permissions are set 	
 * 2) isAdmin      - Boolean to determine who the permissions should be set for.
 * --------------------------------
 * Outputs from the Action class: NONE
 * --------------------------------
 */
public class setWinACLPermissions implements OiilAction, OiilActionCloneCapable, OiilActionClusterOps
{

  /**
   * Function returns the description string that can be displayed in the GUI.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   *
   * @return returns the string description of the Action.
   */
  public String getDescription(Vector inputs) 
  {

	// Set up the variables which will be used to instantiate strings
	String[] variables = new String[2];
	// %1% is the path and %2% is isAdmin; String.valueOf makes an absent isAdmin appear as "null".
	String[] values    = new String[2];

	variables[0] = new String("%1%");
	variables[1] = new String("%2%");
	values[0]= new String((String)retItem(inputs, "path"));
	values[1]= new String(String.valueOf(retItem(inputs, "isAdmin")));


  	String descStr = OiActionWinGeneralRes.getString("setWinACLPermissions_desc");
    descStr = OiixInstantiateString.processString(descStr, variables, values);

    return(descStr);
  }

  /**
   * Clones a previous install.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param outLogObjects
   *          Vector to contain any output logging information that the action
   *          would like to output.
   */
  public void cloneAction(Vector inputs, Vector outLogObjects) throws OiilActionException
  {
     installAction(inputs,outLogObjects);
  }
  
  /**
   * Set the permissions on the directory/file.
   * 
   * @param inputs
   *         		Inputs that contain the inputs required for the action.
   * @param outLogObjects
   *            Outputs from the action class 
   */
  public void installAction(Vector inputs, Vector outLogObjects) throws OiilActionException
  {
	//perform some validations and throw an exception
	
	 String path = (String)(retItem(inputs, "path"));
	 // isAdmin must be a Boolean object, and any other type fails this cast with
	 // ClassCastException.
	 Boolean isAdmin = (Boolean)retItem(inputs, "isAdmin");
	 // throw an exception if the path is invalid.
	 if ((path == null) || path.equals("") || (isAdmin == null)) {
	   // Invalid input is reported with severity 1 and a message that has no placeholders.
	   int severity = 1;
	   // Throw invalid Exception here.
	   String exName = "InvalidInputException";
	   String exString = OiActionWinGeneralRes.getString("InvalidInputException_desc"); 
	   throw new OiilActionException(exName,exString,severity);
	 }

	  // Update Progress Message
      OiixProgressListener oListnr = (OiixProgressListener)retItem(inputs,"ProgressListener");
      if(oListnr != null){
		  String []values = {path};
          // This text goes through MessageFormat, so its placeholder is {0} rather than %1%, and
          // any apostrophe in the resource text must be doubled.
          String sProgMsg = MessageFormat.format(OiActionWinGeneralRes.getString("S_SETPERMISSION_PROG_MSG"),values);
  		  oListnr.setStatus(sProgMsg);
  	  }

	  // The path is converted after the progress message is built, so the message shows the path
	  // as it was given.
	  path = OiixPathOps.getNativeForm(path);
      try { 
	    OiixWinSecurityOps.setPermissions(path,isAdmin);  
	  } catch(OiilNativeException err) {
	    // The native error text becomes the whole message of the action exception.
	    throw new OiilActionException("SetWinACLPermissionsException",err.getExceptionString());
	  }

  }

  /**
   * Not implemented
   */
  public void deinstallAction(Vector inputs, Vector inLogObjects) throws OiilDeinstallException
  {
	return;
  }

  /**
   * Fixup things made by this state on remote node.
   * 
   * @param inputs
   *          Vector that contains all the inputs required for the action.
   * @param inLogObjects
   *          Outputs from the action class 
   */
  public void clusterInstallAction(Vector inputs, Vector inLogObjects) throws OiilActionException
  {
	//perform some validations and throw an exception
	
	 String path = (String)(retItem(inputs, "path"));
	 Boolean isAdmin = (Boolean)retItem(inputs, "isAdmin");
     // remoteNodes is passed on without a null or empty check, unlike the early return in
     // copyFileOutsideHome.
     String []remoteNodes = (String [])retItem(inputs, "remoteNodes");

	 // throw an exception if the path is invalid.
	 if ((path == null) || path.equals("") || (isAdmin == null)) {
	   int severity = 1;
	   // Throw invalid Exception here.
	   String exName = "InvalidInputException";
	   String exString = OiActionWinGeneralRes.getString("InvalidInputException_desc"); 
	   throw new OiilActionException(exName,exString,severity);
	 }

	  // Update Progress Message
      OiixProgressListener oListnr = (OiixProgressListener)retItem(inputs,"ProgressListener");
      if(oListnr != null){
		  String []values = {path};
          String sProgMsg = MessageFormat.format(OiActionWinGeneralRes.getString("S_SETPERMISSION_PROG_MSG"),values);
  		  oListnr.setStatus(sProgMsg);
  	  }

	  path = OiixPathOps.getNativeForm(path);
      try { 
        // The same native path and isAdmin value are applied on every listed node.
        OiipwClusterWindowsOps.setPermissions(remoteNodes,path,isAdmin);
	  } catch (OiipgRemoteFileOperationException err) {
	    // Both remote failure types are reported under the same exception name, each with its own
	    // message.
	    throw new OiilActionException("SetWinACLPermissionsException",err.getErrorMessage());
	  } catch (OiipgRemoteOpsException err1) {
	    throw new OiilActionException("SetWinACLPermissionsException",err1.getErrorMessage());
	  }

  }

  /**
   * Not implemented 
   */
  public void clusterDeinstallAction(Vector inputs, Vector inLogObjects) throws OiilDeinstallException
  {
	return;
  }


    // Don't need to implement these methods.

	public void saveAndInstallAction(Vector inputs, Vector outLogObjects, Vector outBackupObjects) throws OiilActionException
	{
	  /* do nothing */
	  return;
	}

	public void saveAndDeinstallAction(Vector inputs, Vector inLogObjects, Vector outLogObjects, Vector outBackupObjects) throws OiilDeinstallException
	{
	  /*do nothing*/
	  return;
	}

	public void undoInstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects) throws OiilUndoException
	{
	  /*do nothing*/
	  return;
	} 

	public void undoDeinstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects, Vector outLogObjects) throws OiilUndoException
	{
	  /*do nothing*/
	  return;
	
	}

	public void commitInstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects, Vector outLogObjects) throws OiilCommitException
	{
	  /*do nothing*/
	  return;

	}  

	public void commitDeinstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects) throws OiilCommitException
	{
	 /*do nothing*/
	  return;
	}

    /**
     * This lookup returns null for a name that is not in the vector, so every input is optional
     * here, and required ones are checked by the caller.
     */
    Object retItem(Vector inputs, String param)
    {
      int pos =  OiixVectorOps.vectIndexOf(inputs, param);
      if (pos == -1)
      {
      	return(null);
      }

      // The element at the found index must be an OiilActionInputElement; its wrapped object is
      // returned as it is.
      OiilActionInputElement aie = (OiilActionInputElement)inputs.elementAt(pos);
      return(aie.getObject());
    }
}
/* end of class setWinACLPermissions */
