/*
 * These tests drive the copyFileOutsideHome action through its installer entry points, with inputs
 * built by Inputs.of. installAction copies a file, named relative to a home folder, to a
 * destination, and can compare DLL versions first. clusterInstallAction sends the destination file
 * on to cluster nodes, and getDescription renders the inputs as text. Every file lives in a JUnit
 * TemporaryFolder that is emptied after each test. Failures are told apart by the exception name
 * that starts each OiilActionException message.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CopyFileOutsideHomeTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private final copyFileOutsideHome action = new copyFileOutsideHome();

  /**
   * Builds home/bin/a.dll holding the bytes 1, 2, 3. It works at most once per test, since
   * newFolder("home") throws when that folder already exists.
   */
  private File home() throws Exception
  {
    File home = tmp.newFolder("home");
    new File(home, "bin").mkdir();
    Files.write(new File(home, "bin/a.dll").toPath(), new byte[] {1, 2, 3});
    return home;
  }

  /**
   * Expects installAction to throw and returns the message. The message has the form "Name: text",
   * so callers test only its start.
   */
  private String failure(Vector inputs)
  {
    return assertThrows(OiilActionException.class, () -> action.installAction(inputs, new Vector())).getMessage();
  }

  @Test
  public void installCopiesTheFileFromTheHomeToANewFolder() throws Exception
  {
    File home = home();
    // Neither out nor sub exists yet, so the copy must create the destination's parent folders.
    File dest = new File(tmp.getRoot(), "out/sub/a.dll");
    // checkVersion is false here, so the three-byte a.dll is compared with nothing.
    action.installAction(Inputs.of("source", "bin/a.dll", "oracleHome", home.getPath(),
      "destination", dest.getPath(), "checkVersion", Boolean.FALSE), new Vector());
    assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(dest.toPath()));
  }

  @Test
  public void installRejectsMissingInputsSourcesAndUnwritableDestinations() throws Exception
  {
    String home = home().getPath();
    File plain = tmp.newFile("plain");
    // No destination input is given.
    assertTrue(failure(Inputs.of("source", "bin/a.dll", "oracleHome", home)).startsWith("EmptyStringException"));
    assertTrue(failure(Inputs.of("source", "bin/none.dll", "oracleHome", home,
      "destination", tmp.getRoot() + "/a.dll")).startsWith("FileNotFoundException"));
    // The destination's parent, plain, is an ordinary file and not a folder.
    assertTrue(failure(Inputs.of("source", "bin/a.dll", "oracleHome", home,
      "destination", plain + "/a.dll")).startsWith("FilePermissionException"));
  }

  /** Installs dll from the home over a destination holding dllThere, checking the versions; gives what is there then. */
  private byte[] installOver(String dll, String dllThere) throws Exception
  {
    // newFolder() and newFile() pick fresh names, so installOver can run twice in one test.
    File home = tmp.newFolder();
    new File(home, "bin").mkdir();
    Files.write(new File(home, "bin/a.dll").toPath(), getClass().getResourceAsStream(dll).readAllBytes());
    File dest = tmp.newFile();
    Files.write(dest.toPath(), getClass().getResourceAsStream(dllThere).readAllBytes());
    action.installAction(Inputs.of("source", "bin/a.dll", "oracleHome", home.getPath(),
      "destination", dest.getPath(), "checkVersion", Boolean.TRUE), new Vector());
    return Files.readAllBytes(dest.toPath());
  }

  @Test
  public void checkVersionReplacesAnOlderDllAndKeepsANewerOne() throws Exception
  {
    byte[] v2 = getClass().getResourceAsStream("/v2.dll").readAllBytes();
    // A newer v2 over an older v1 replaces it, and an older v1 over v2 leaves v2 in place. Both
    // cases end with v2's bytes.
    assertArrayEquals(v2, installOver("/v2.dll", "/v1.dll"));
    assertArrayEquals(v2, installOver("/v1.dll", "/v2.dll"));
  }

  @Test
  public void aFailedCopyIsReported() throws Exception
  {
    // The destination is an existing folder that is not empty, so no file can be copied over it.
    File full = tmp.newFolder("full");
    new File(full, "other").createNewFile();
    assertTrue(failure(Inputs.of("source", "bin/a.dll", "oracleHome", home().getPath(),
      "destination", full.getPath())).startsWith("IOException"));
  }

  @Test
  public void clusterInstallSendsTheFileToEachNode() throws Exception
  {
    File nodes = tmp.newFolder("nodes");
    new File(nodes, "node1").mkdir();
    new File(nodes, "node2").mkdir();
    // With this property set, the stubbed cluster code treats node N as the folder nodes/N.
    System.setProperty("oii.nodes.dir", nodes.getPath());
    File dest = tmp.newFile("a.dll");
    Files.write(dest.toPath(), new byte[] {4, 5});

    // Only the destination and the node names are given, because the file already installed at the
    // destination is what gets sent.
    action.clusterInstallAction(Inputs.of("destination", dest.getPath(),
      "remoteNodes", new String[] {"node1", "node2"}), new Vector());
    for (String node : new String[] {"node1", "node2"})
      assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(nodes, node + dest).toPath()));

    // node3 has no folder, so it counts as unreachable.
    String message = assertThrows(OiilActionException.class, () -> action.clusterInstallAction(
      Inputs.of("destination", dest.getPath(), "remoteNodes", new String[] {"node3"}), new Vector())).getMessage();
    assertTrue(message.startsWith("RemoteFileCopyException"));
  }

  @Test
  public void descriptionNamesTheInputs()
  {
    assertEquals("Copy bin/a.dll from the Oracle home /oh to /out/a.dll (check the version: true)",
      action.getDescription(Inputs.of("source", "bin/a.dll", "oracleHome", "/oh",
        "destination", "/out/a.dll", "checkVersion", Boolean.TRUE)));
  }
}
