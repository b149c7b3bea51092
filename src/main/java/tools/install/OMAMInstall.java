/*
 * Copies the source's am subfolder into an am folder under the temp directory.
 */
package tools.install;

import tools.install.engines.CopyFiles;

public class OMAMInstall
{
    public void install(String sTempDir, String sSourcePath)
    {
        new CopyFiles(sSourcePath + "\\am", sTempDir + "/am").copy();
    }
}
