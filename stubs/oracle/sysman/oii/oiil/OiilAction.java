// Stands in for the installer's OiilAction.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilAction
{
  public void installAction(Vector inputs, Vector outLogObjects) throws OiilActionException;

  public String getDescription(Vector inputs);
}
