/*
 * Copies the whole source tree into a jre folder under the temp directory.
 */
package tools.install;

import tools.install.engines.CopyFiles;

public class JavaInstall
{
    public void install(String sTempDir, String sSourcePath)
    {
        new CopyFiles(sSourcePath, sTempDir + "/jre").copy();
    }
}
