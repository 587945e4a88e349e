// Stands in for the installer's OiilActionCloneCapable.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilActionCloneCapable
{
  public void cloneAction(Vector inputs, Vector outLogObjects) throws OiilActionException;
}
