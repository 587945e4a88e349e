// Stands in for the installer's OiixProgressListener; the host hands it in.
package oracle.sysman.oii.oiix;

public interface OiixProgressListener
{
  public void setStatus(String status);
}
