// Stands in for the installer (the Oracle Universal Installer) as the host of an action:
// RunAction <actionClass> <install|clone|cluster|describe> [name=value ...]
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionClusterOps;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class RunAction
{
  public static void main(String[] args) throws Exception
  {
    Object action = Class.forName(args[0]).getDeclaredConstructor().newInstance();
    Vector inputs = new Vector();
    for (int i = 2; i < args.length; i++)
    {
      String name = args[i].substring(0, args[i].indexOf('='));
      String text = args[i].substring(args[i].indexOf('=') + 1);
      Object value = text;
      if (text.equals("true") || text.equals("false"))
        value = Boolean.valueOf(text);
      else if (name.equals("remoteNodes"))
        value = text.split(",");
      inputs.add(new OiilActionInputElement(name, value));
    }
    inputs.add(new OiilActionInputElement("installSession", new OiicInstallSession()));
    inputs.add(new OiilActionInputElement("compInstallation", new OiisCompInstallation(1)));
    OiixProgressListener listener = status -> System.out.println(status);
    inputs.add(new OiilActionInputElement("ProgressListener", listener));
    try
    {
      switch (args[1])
      {
        case "install": ((OiilAction)action).installAction(inputs, new Vector()); break;
        case "clone": ((OiilActionCloneCapable)action).cloneAction(inputs, new Vector()); break;
        case "cluster": ((OiilActionClusterOps)action).clusterInstallAction(inputs, new Vector()); break;
        case "describe": System.out.println(((OiilAction)action).getDescription(inputs)); return;
        default: throw new IllegalArgumentException("no such method: " + args[1]);
      }
      System.out.println("done");
    }
    catch (OiilActionException e)
    {
      System.out.println(e.getMessage());
      System.exit(1);
    }
  }
}
