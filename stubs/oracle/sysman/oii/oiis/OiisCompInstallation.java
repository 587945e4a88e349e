// Stands in for the installer's OiisCompInstallation: the component being installed.
package oracle.sysman.oii.oiis;

public class OiisCompInstallation
{
  private int compInstallID;

  public OiisCompInstallation(int compInstallID)
  {
    this.compInstallID = compInstallID;
  }

  public int getCompInstallID()
  {
    return compInstallID;
  }
}
