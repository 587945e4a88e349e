// Stands in for the installer's OiilActionClusterOps.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilActionClusterOps
{
  public void clusterInstallAction(Vector inputs, Vector inLogObjects) throws OiilActionException;
}
