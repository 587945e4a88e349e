// Stands in for the installer's OiilActionException.
package oracle.sysman.oii.oiil;

public class OiilActionException extends Exception
{
  public OiilActionException(String name, String text, int severity)
  {
    this(name, text);
  }

  public OiilActionException(String name, String text)
  {
    super(name + ": " + text);
  }
}
