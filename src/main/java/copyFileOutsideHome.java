import java.io.File;
import java.io.IOException;
import java.util.Vector;
import java.util.logging.Level;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionClusterOps;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilLibraryHelper;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * 
 * This class is used to copy a file to a different location with an option for
 * checking the version of the file.
 * 
 * Some basic validations are performed on the file and destination paths.
 * 
 * Inputs and their use: source: This path is relative to Oracle home where the
 * file is available. oracleHome: This is the location of the oracle home that
 * the source path is relative to. destination: This is the destination with
 * full path. checkVersion: ( true / false ) This is a flag to check the version of
 * the existing file in destination with the file in source location to be
 * installed.
 */

public class copyFileOutsideHome implements OiilActionCloneCapable,
        OiilAction, OiilActionClusterOps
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
	String[] variables = new String[4];
	// The placeholders %1% to %4% are filled in this order: source, oracleHome, destination and
	// checkVersion.
	String[] values    = new String[4];

	variables[0] = new String("%1%");
	values[0] = new String( (String)retItem(inputs, "source" ));

	variables[1] = new String("%2%");
	values[1] = new String( (String)retItem(inputs, "oracleHome" ));

	variables[2] = new String("%3%");
	values[2] = new String( (String)retItem(inputs, "destination" ));

	variables[3] = new String("%4%");
	// String.valueOf is used because checkVersion is a Boolean object; when it is absent, the text
	// shows "null".
	values[3] = new String( (String.valueOf( retItem(inputs, "checkVersion" ) )));

  	// The key ends in _desc, so a _runtime variant of this description takes precedence when the
  	// bundle has one.
  	String descStr = OiActionWinGeneralRes.getString("copyFileOutsideHome_desc");
    descStr = OiixInstantiateString.processString(descStr, variables, values);

    return(descStr);
  }

  // ========================================
  // ========= Action Methods ===============
  // ========================================

  /**
   * Installs files to specified location.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param outLogObjects
   *          Vector to contain any output logging information that the action
   *          would like to output.
   */
  public void installAction(Vector inputs, Vector outLogObjects)
          throws OiilActionException
  {

	// Program flow
	// 
	// Copy the file from source to the destination if the 
	// destination directory is writable
	
    String source  = (String)retItem( inputs, "source" );
    String oracleHome = (String)retItem( inputs, "oracleHome" );
    String destination   = (String)retItem( inputs, "destination" );
    // checkVersion is optional; when it is absent, the version check is off and the copy always
    // happens.
    Boolean checkVersionObj   = (Boolean)retItem( inputs, "checkVersion" );
    boolean checkVersion = false;
    if(checkVersionObj!=null) checkVersion = checkVersionObj.booleanValue();
		

    // The inputs are logged before validation, so a missing value appears in the log as "null".
    OiiolTextLogger.appendText("copyFileOutsideHome::source is " + source +
    		 " oracleHome is " + oracleHome +
    		 " destination is " + destination,
      Level.FINEST.intValue());

    // source, oracleHome and destination are all required, and checkVersion is not. Only null is
    // rejected here; an empty string passes this check.
    if (source == null || oracleHome == null || destination == null )
    {
	  //throw error
      int severity = 2;
      // The empty arrays mean this message has no placeholders to fill.
      String[] variables = new String[0];
      String[] values    = new String[0];

      String exName = "EmptyStringException";
      String errString = OiActionWinGeneralRes.getString("EmptyStringException_desc");
      String exString = OiixInstantiateString.processString(errString, variables, values);

      throw new OiilActionException(exName,exString,severity);
    }

    // source file needs to be prepended by the home path
    String standardOracleHomePath = OiixPathOps.getStandardForm(oracleHome);
    // The source is relative to the home, so the home is put in directory form before the source
    // is appended to it.
    standardOracleHomePath = OiixPathOps.directorify(oracleHome);
    String sourceFileName = standardOracleHomePath + OiixPathOps.getStandardForm(source);
    // convert this full path to native path
    sourceFileName = OiixPathOps.getNativeForm(sourceFileName);
    // Existence is tested before readability, so a missing file reports FileNotFoundException
    // rather than a permission error.
    File sourceFile = new File (sourceFileName);

    // The message names the full native source path, not the relative source input.
    if (!sourceFile.exists()) {
      // Source file is not available
      int severity = 2;
      String[] variables = new String[1];
      String[] values    = new String[1];

      variables[0] = new String("%1%");
      values[0] = new String( sourceFileName );

      String exName = "FileNotFoundException";
      String errString = OiActionWinGeneralRes.getString("FileNotFoundException_desc");
      String exString = OiixInstantiateString.processString(errString, variables, values);

      throw new OiilActionException(exName,exString,severity);
    }

    if (!sourceFile.canRead())
    {
      //throw error
      int severity = 2;
      String[] variables = new String[1];
      String[] values    = new String[1];

      variables[0] = new String("%1%");
      values[0] = new String( sourceFileName );

      String exName = "FilePermissionException";
      String errString = OiActionWinGeneralRes.getString("FilePermissionException_desc");
      String exString = OiixInstantiateString.processString(errString, variables, values);

      throw new OiilActionException(exName,exString,severity);
    }

    // The destination is converted to native form before anything else uses it, so later messages
    // and the copy see the native path.
    destination = OiixPathOps.getNativeForm(destination);
    File destinationFile = new File(destination);
    // File.getParent is null when the destination has no directory part.
    String parent = destinationFile.getParent();
    
    // check if the parent directory has write permissions.
    // throw an exception
    try
    {
      // Only the parent directory is checked, because the destination file does not have to exist
      // yet.
      OiipgFileSystem.checkWritablePath(parent);
    }
    catch (OiipgPathException e)
    {
     //throw error
     int severity = 2;
     String[] variables = new String[1];
     String[] values    = new String[1];

    variables[0] = new String("%1%");
    // The message names the destination file, although it is the parent directory that failed the
    // check.
    values[0] = new String( destination );

    String exName = "FilePermissionException";
    String errString = OiActionWinGeneralRes.getString("FilePermissionException_desc");
    String exString = OiixInstantiateString.processString(errString, variables, values);

    throw new OiilActionException(exName,exString,severity);

    }

    // If check version is true, check if the file already exists in the
    // destination and if it is OLDER than what's being installed
    // overwrite it otherwise, just skip it.
    
    boolean doCopy = true;
    // When checkVersion is off, the destination is overwritten whenever the source passes the
    // checks above.
    if(checkVersion){
      try{	
        // exists() is tested first, so a destination that is not there yet is always copied. The
        // copy is skipped only when the comparison returns a negative value.
        if(destinationFile.exists() && OiipgFileSystem.compareDllVersions(sourceFileName,destination)<0){
          // skip
		  doCopy = false;
	    }
	  } catch ( OiilNativeException e ) {
        // version comparison failed; copy the file anyway
	  }
    }
    
    // Copy the file
    if (doCopy)
    {
      try
      {
        // Every validation above runs before this point, so a rejected input never leaves a
        // partial copy behind.
        OiixFileOps.copyFile(sourceFileName, destination, true, true);
      }
      catch (IOException e)
      {
        // An I/O failure reports both paths: %1% is the source and %2% is the destination.
        int severity = 2;
        String[] variables = new String[2];
        String[] values    = new String[2];

        variables[0] = new String("%1%");
        values[0] = new String( sourceFileName );
        variables[1] = new String("%2%");
        values[1] = new String( destination );

        String exName = "IOException";
        String errString = OiActionWinGeneralRes.getString("IOException_desc");
        String exString = OiixInstantiateString.processString(errString, variables, values);
        throw new OiilActionException(exName,exString,severity);
      }
      catch (OiifbCancelException e)
      {
	    // A cancelled copy becomes an action failure with the same severity and placeholders as an
	    // I/O error.
	    int severity = 2;
        String[] variables = new String[2];
        String[] values    = new String[2];

        variables[0] = new String("%1%");
        values[0] = new String( sourceFileName );
        variables[1] = new String("%2%");
        values[1] = new String( destination );

        String exName = "FileCopyCancelException";
        String errString = OiActionWinGeneralRes.getString("FileCopyCancelException_desc");
        String exString = OiixInstantiateString.processString(errString, variables, values);
        throw new OiilActionException(exName,exString,severity);
	  }
    }

    return;
  }

  /**
   * Deinstalls files.This action is not yet implemented.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param inLogObjects
   *          Vector containing data from the loggable object defs defined in
   *          openInstaller script.
   */
  public void deinstallAction(Vector inputs, Vector inLogObjects)
          throws OiilDeinstallException
  {
    /* do nothing */return;
  }

  /**
   * Save and install the set of files.This action is not yet implemented.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param outLogObjects
   *          Vector to contain any output logging information that the action
   *          would like to output.
   * @param outBackupObjects
   *          Vector to contain any output uninstall information that the action
   *          would like to output.
   */
  public void saveAndInstallAction(Vector inputs, Vector outLogObjects,
          Vector outBackupObjects) throws OiilActionException
  {
    /* do nothing */return;
  }

  /**
   * Save and deinstall the set of files.This action is not yet implemented.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param inLogObjects
   *          Vector containing data from the loggable object defs defined in
   *          openInstaller script.
   * @param outLogObjects
   *          Vector to contain any output logging information that the action
   *          would like to output.
   * @param outBackupObjects
   *          Vector to contain any output uninstall information that the action
   *          would like to output.
   */
  public void saveAndDeinstallAction(Vector inputs, Vector inLogObjects,
          Vector outLogObjects, Vector outBackupObjects)
          throws OiilDeinstallException
  {
    /* do nothing */return;
  }

  /**
   * Undo Install the set of files.This action is not yet implemented.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param inLogObjects
   *          Vector containing data from the loggable object defs defined in
   *          openInstaller script.
   * @param inBackupObjects
   *          Vector containing data from the backup object defs defined in
   *          openInstaller script.
   */
  public void undoInstallAction(Vector inputs, Vector inLogObjects,
          Vector inBackupObjects) throws OiilUndoException
  {
    /* do nothing */return;
  }

  /**
   * Undo Deinstall the set of files.This action is not yet implemented.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param inLogObjects
   *          Vector containing data from the loggable object defs defined in
   *          openInstaller script.
   * @param inBackupObjects
   *          Vector containing data from the backup object defs defined in
   *          openInstaller script.
   * @param outLogObjects
   *          Vector to contain any output logging information that the action
   *          would like to output.
   */
  public void undoDeinstallAction(Vector inputs, Vector inLogObjects,
          Vector inBackupObjects, Vector outLogObjects) throws OiilUndoException
  {
    /* do nothing */return;
  }

  /**
   * Pertaining to the save and install the set of files.This action is not yet
   * implemented.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param inLogObjects
   *          Vector containing data from the loggable object defs defined in
   *          openInstaller script.
   * @param inBackupObjects
   *          Vector containing data from the backup object defs defined in
   *          openInstaller script.
   * @param outLogObjects
   *          Vector to contain any output logging information that the action
   *          would like to output.
   */
  public void commitInstallAction(Vector inputs, Vector inLogObjects,
          Vector inBackupObjects, Vector outLogObjects) throws OiilCommitException
  {
    /* do nothing */return;
  }

  /**
   * Pertaining to the save and deinstall the set of files.This action is not yet
   * implemented.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param inLogObjects
   *          Vector containing data from the loggable object defs defined in
   *          openInstaller script.
   * @param inBackupObjects
   *          Vector containing data from the backup object defs defined in
   *          openInstaller script.
   */
  public void commitDeinstallAction(Vector inputs, Vector inLogObjects,
          Vector inBackupObjects) throws OiilCommitException
  {
    /* do nothing */return;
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
  public void cloneAction(Vector inputs, Vector outLogObjects)
          throws OiilActionException
  {
    // Cloning repeats the full install with the same inputs, including the optional version check.
    installAction(inputs, outLogObjects);
  }


  /**
   * Transfers the installed file to the remote nodes.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param inLogObjects
   *          Vector containing data from the loggable object defs defined in
   *          openInstaller script.
   */

  public void clusterInstallAction(Vector inputs, Vector inLogObjects)
          throws OiilActionException
  {

    // The destination is the file already written locally by installAction, and it is the file
    // sent to the other nodes.
    String destination   = (String)retItem( inputs, "destination" );
    String [] remoteNodes = (String [])retItem(inputs,
      "remoteNodes");

    // A null or empty node list returns before destination is checked, so a run without remote
    // nodes needs no destination input.
    if ( (remoteNodes == null) || ( remoteNodes.length <= 0)){
      // no remote nodes, nothing to do
      return;
    }

    if ( destination == null){
      //throw error
      int severity = 2;
      String[] variables = new String[0];
      String[] values    = new String[0];

      String exName = "EmptyStringException";
      String errString = OiActionWinGeneralRes.getString("EmptyStringException_desc");
      String exString = OiixInstantiateString.processString(errString, variables, values);

      throw new OiilActionException(exName,exString,severity);
    }

    // convert this full path to native path
    destination = OiixPathOps.getNativeForm(destination);
    File destinationFile = new File (destination);
    String parentDir = destinationFile.getParent();
    // The local file must exist and be readable. If installAction skipped the copy after the
    // version check, the file already at destination is what gets sent.
    if (!destinationFile.exists()) {
      // Destination file is not available
      // throw error
      int severity = 2;
      String[] variables = new String[1];
      String[] values    = new String[1];

      variables[0] = new String("%1%");
      values[0] = new String( destination );

      String exName = "FileNotFoundException";
      String errString = OiActionWinGeneralRes.getString("FileNotFoundException_desc");
      String exString = OiixInstantiateString.processString(errString, variables, values);

      throw new OiilActionException(exName,exString,severity);
    }

    if (!destinationFile.canRead())
    {
      //throw error
      int severity = 2;
      String[] variables = new String[1];
      String[] values    = new String[1];

      variables[0] = new String("%1%");
      values[0] = new String( destination );

      String exName = "FilePermissionException";
      String errString = OiActionWinGeneralRes.getString("FilePermissionException_desc");
      String exString = OiixInstantiateString.processString(errString, variables, values);

      throw new OiilActionException(exName,exString,severity);
    }

    // Transfer the file to the remote nodes
    try{
      // The native destination path and its local parent directory are both passed to the
      // transfer.
      OiipgClusterOps.transferFileToNodes(remoteNodes, destination, parentDir);

    }catch (OiipgRemoteFileOperationException re){
    // throw error
      int severity = 2;
      String[] variables = new String[0];
      String[] values    = new String[0];

      String exName = "RemoteFileCopyException";
      // The remote exception's own message is used as the template, and nothing is substituted
      // into it.
      String errString = re.getErrorMessage();
      String exString = OiixInstantiateString.processString(errString, variables, values);

      throw new OiilActionException(exName,exString,severity);
    }catch (OiipgRemoteOpsException ro ) {
    
      // throw exception
      int severity = 2;
      String[] variables = new String[0];
      String[] values    = new String[0];

      // Both remote failure types are reported under the same exception name.
      String exName = "RemoteFileCopyException";
      String errString = ro.getErrorMessage();
      String exString = OiixInstantiateString.processString(errString, variables, values);

      throw new OiilActionException(exName,exString,severity);
    }
    return;
  }

  /**
   * Fix up things made by this State on remote node. This action is not yet
   * implemented.
   * 
   * @param inputs
   *          Vector that contains the inputs required for the action.
   * @param outLogObjects
   *          Vector to contain any output logging information that the action
   *          would like to output.
   */

  public void clusterDeinstallAction(Vector inputs, Vector outLogObjects)
          throws OiilDeinstallException
  {    
    /* do nothing */return;
  }


   /**
    * Returns an object corresponding to a specific item passed in.
    * @param inputs     vector of objects to be searched.
    * @param param      string representing the item to be found.
    * @return           object corresponding to the item found.
    */
    private Object retItem(Vector inputs, String param)
    {
       // Returns null when the named input is absent; callers check for null where an input is
       // required.
       return (OiilLibraryHelper.retItem(inputs,param));
    }
}
// end of class copyFileOutsideHome
