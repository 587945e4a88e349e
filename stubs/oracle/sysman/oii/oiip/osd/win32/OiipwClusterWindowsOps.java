// Stands in for the installer's OiipwClusterWindowsOps: node N is the folder N in the folder named by the system property oii.nodes.dir.
package oracle.sysman.oii.oiip.osd.win32;

import java.io.File;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixWinSecurityOps;

public class OiipwClusterWindowsOps
{
  /** Sets on path on each node the permissions OiixWinSecurityOps sets here. */
  public static void setPermissions(String[] nodes, String path, boolean isAdmin)
          throws OiipgRemoteFileOperationException, OiipgRemoteOpsException
  {
    for (String node : nodes)
    {
      File nodeDir = new File(System.getProperty("oii.nodes.dir"), node);
      if (!nodeDir.isDirectory())
        throw new OiipgRemoteOpsException("node " + node + " is not reachable");
      try
      {
        OiixWinSecurityOps.setPermissions(new File(nodeDir, path).getPath(), isAdmin);
      }
      catch (OiilNativeException e)
      {
        throw new OiipgRemoteFileOperationException("node " + node + ": " + e.getExceptionString());
      }
    }
  }
}
