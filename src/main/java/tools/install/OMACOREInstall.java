/*
 * Copies the source's core subfolder into a core folder under the temp directory.
 */
package tools.install;

import tools.install.engines.CopyFiles;

public class OMACOREInstall
{
    public void install(String sTempDir, String sSourcePath)
    {
        new CopyFiles(sSourcePath + "\\core", sTempDir + "/core").copy();
    }
}
