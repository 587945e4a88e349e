// Stands in for the installer's OiixWinSecurityOps: Windows ACLs stand in as POSIX permissions.
package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiixWinSecurityOps
{
  /** isAdmin: the owner and the group (the administrators) get all rights; else the owner only. */
  public static void setPermissions(String path, boolean isAdmin) throws OiilNativeException
  {
    try
    {
      Files.setPosixFilePermissions(Paths.get(path),
        PosixFilePermissions.fromString(isAdmin ? "rwxrwx---" : "rwx------"));
    }
    catch (IOException e)
    {
      throw new OiilNativeException("cannot set the permissions of " + path + ": " + e);
    }
  }
}
