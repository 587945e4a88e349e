// Stands in for the installer's OiipgClusterOps: node N is the folder N in the folder named by the system property oii.nodes.dir.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

import oracle.sysman.oii.oiix.OiixFileOps;

public class OiipgClusterOps
{
  /** Copies file to dir on each node, under the file's name. */
  public static void transferFileToNodes(String[] nodes, String file, String dir)
          throws OiipgRemoteFileOperationException, OiipgRemoteOpsException
  {
    for (String node : nodes)
    {
      File nodeDir = new File(System.getProperty("oii.nodes.dir"), node);
      if (!nodeDir.isDirectory())
        throw new OiipgRemoteOpsException("node " + node + " is not reachable");
      File target = new File(new File(nodeDir, dir), new File(file).getName());
      try
      {
        OiixFileOps.copyFile(file, target.getPath(), true, true);
      }
      catch (Exception e)
      {
        throw new OiipgRemoteFileOperationException("copy of " + file + " to node " + node + " failed: " + e);
      }
    }
  }
}
