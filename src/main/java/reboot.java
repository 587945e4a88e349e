/*
 * Registers a reboot request with the running install session when a component is installed or
 * cloned. installAction reads a message, the install session and the component installation from
 * the input vector, then hands the message, a null second argument, the component's install ID and
 * code 1 to addRebootInfo. Every other action callback returns without side effects, and the class
 * keeps no state between calls.
 */
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilLibraryOps;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiis.OiisCompInstallation;

public class reboot implements OiilAction, OiilActionCloneCapable
{
    private static final boolean s_debug=false;
    public reboot(){}
        
    /**
     * Repeats installAction, so a clone registers the same reboot request that a fresh install
     * would.
     */
    public void cloneAction(Vector inputs, Vector outLogObjects) throws OiilActionException
    {
        installAction(inputs, outLogObjects);
    }

    public void deinstallAction(Vector inputs, Vector inLogObjects) throws OiilDeinstallException
    {
        /*do nothing*/
        return;

    }  

    /**
     * Each input is cast directly, so a value of another type throws ClassCastException, and a
     * null session or component installation throws NullPointerException before anything is
     * registered.
     */
    public void installAction(Vector inputs, Vector outLogObjects) throws OiilActionException
    {
        String sMessage = (String) OiilLibraryOps.retItem(inputs,"Message");
	
	  
        OiicInstallSession instSession = (OiicInstallSession) OiilLibraryOps.retItem(inputs,"installSession");
        OiisCompInstallation compInstall =(OiisCompInstallation) OiilLibraryOps.retItem(inputs, "compInstallation");
        // The null second argument means no command string is passed along with this reboot
        // request.
        instSession.addRebootInfo(sMessage,null,compInstall.getCompInstallID(),1);
        
        return;
    }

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
        /* do nothing */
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
     * Ignores its inputs and supplies no description text.
     */
    public String getDescription(Vector inputs)
    {

        return("");
    }
    
}
// end of class reboot
