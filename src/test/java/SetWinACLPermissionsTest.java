/*
 * These tests check setWinACLPermissions against a stub that maps Windows ACLs onto POSIX
 * permissions. The admin case expects rwxrwx--- and the owner-only case expects rwx------. Reading
 * the permissions back needs a file system with POSIX attributes, and
 * Files.getPosixFilePermissions throws UnsupportedOperationException elsewhere. The cluster test
 * also needs the property oii.nodes.dir, which makes each node a folder under one root.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiix.OiixProgressListener;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SetWinACLPermissionsTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private final setWinACLPermissions action = new setWinACLPermissions();

  /**
   * Renders the permissions as the nine-character form, for example "rwxrwx---".
   */
  private static String permissions(File file) throws Exception
  {
    return PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath()));
  }

  @Test
  public void installSetsAdminOrOwnerPermissionsAndReportsProgress() throws Exception
  {
    File path = tmp.newFolder("oracle");
    List<String> statuses = new ArrayList<>();
    // OiixProgressListener has the single method setStatus, so a method reference can collect the
    // statuses.
    OiixProgressListener listener = statuses::add;

    action.installAction(Inputs.of("path", path.getPath(), "isAdmin", Boolean.TRUE,
      "ProgressListener", listener), new Vector());
    assertEquals("rwxrwx---", permissions(path));
    assertEquals("Setting the permissions of " + path, statuses.get(0));

    // This second call passes no ProgressListener input. It also narrows the admin permissions set
    // just before to owner-only.
    action.installAction(Inputs.of("path", path.getPath(), "isAdmin", Boolean.FALSE), new Vector());
    assertEquals("rwx------", permissions(path));

    // An empty path is rejected before any permissions are touched.
    String message = assertThrows(OiilActionException.class, () -> action.installAction(
      Inputs.of("path", "", "isAdmin", Boolean.TRUE), new Vector())).getMessage();
    assertTrue(message.startsWith("InvalidInputException"));
  }

  @Test
  public void clusterInstallSetsThePermissionsOnEachNode() throws Exception
  {
    File nodes = tmp.newFolder("nodes");
    // This path is never created locally. It exists only inside each node folder, where the stub
    // resolves nodes/nodeN followed by the path.
    String path = tmp.getRoot() + "/oracle";
    System.setProperty("oii.nodes.dir", nodes.getPath());
    for (String node : new String[] {"node1", "node2"})
      new File(nodes, node + path).mkdirs();

    action.clusterInstallAction(Inputs.of("path", path, "isAdmin", Boolean.TRUE,
      "remoteNodes", new String[] {"node1", "node2"}), new Vector());
    for (String node : new String[] {"node1", "node2"})
      assertEquals("rwxrwx---", permissions(new File(nodes, node + path)));
  }

  @Test
  public void descriptionNamesTheInputs()
  {
    assertEquals("Set the access permissions of /oh (administrators: false)",
      action.getDescription(Inputs.of("path", "/oh", "isAdmin", Boolean.FALSE)));
  }
}
