// Stands in for the installer's OiicInstallSession: a reboot request goes to the install log; nothing reboots.
package oracle.sysman.oii.oiic;

import java.util.logging.Level;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OiicInstallSession
{
  /** type 1: reboot; 2: reboot, then restart the installer with commandLine; 4: reboot, then launch commandLine. */
  public void addRebootInfo(String message, String commandLine, int compInstallID, int type)
  {
    String text = "reboot requested by component " + compInstallID + ": " + message;
    if (type == 2)
      text += "; the installer restarts with: " + commandLine;
    else if (type == 4)
      text += "; launched after the reboot: " + commandLine;
    OiiolTextLogger.appendText(text, Level.INFO.intValue());
  }
}
