/*
 * These tests check what each of three reboot actions hands the install session. The session gets
 * the message, a command line, the component's install ID and a request type: 1 for a plain
 * reboot, 2 to restart the installer, and 4 to launch a command. A recording Session stands in for
 * the logging stub, so each request can be compared as one joined string.
 */
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import org.junit.Test;

public class RebootTest
{
  /** Keeps the reboot request that reaches the session. */
  private static class Session extends OiicInstallSession
  {
    String request;

    public void addRebootInfo(String message, String commandLine, int compInstallID, int type)
    {
      // Joins the four arguments with "|". For example, "Restart now", null, 7 and 1 give "Restart
      // now|null|7|1".
      request = message + "|" + commandLine + "|" + compInstallID + "|" + type;
    }
  }

  private static String request(OiilAction action, String commandName, String command) throws Exception
  {
    Session session = new Session();
    // The component installation with ID 7 is where the 7 in each expected string comes from.
    action.installAction(Inputs.of("Message", "Restart now", commandName, command,
      "installSession", session, "compInstallation", new OiisCompInstallation(7)), new Vector());
    return session.request;
  }

  @Test
  public void rebootAsksForAPlainReboot() throws Exception
  {
    // A plain reboot passes null as the command line even though a CommandLine input is present.
    assertEquals("Restart now|null|7|1", request(new reboot(), "CommandLine", "ignored"));
  }

  @Test
  public void rebootAndLaunchInstallerPassesTheInstallerArguments() throws Exception
  {
    assertEquals("Restart now|-silent|7|2", request(new rebootAndLaunchInstaller(), "CommandLineArgs", "-silent"));
  }

  @Test
  public void rebootAndLaunchApplicationPassesTheCommandLine() throws Exception
  {
    assertEquals("Restart now|/opt/app/run|7|4", request(new rebootAndLaunchApplication(), "CommandLine", "/opt/app/run"));
  }
}
