// Stands in for the installer's OiipgRemoteOpsException.
package oracle.sysman.oii.oiip.oiipg;

public class OiipgRemoteOpsException extends Exception
{
  public OiipgRemoteOpsException(String message)
  {
    super(message);
  }

  public String getErrorMessage()
  {
    return getMessage();
  }
}
