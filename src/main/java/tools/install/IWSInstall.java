/*
 * Copies the whole source tree into an iws folder under the temp directory.
 */
package tools.install;

import tools.install.engines.CopyFiles;

public class IWSInstall
{
    public void install(String sTempDir, String sSourcePath)
    {
        new CopyFiles(sSourcePath, sTempDir + "/iws").copy();
    }
}
