/*
 * Installs a set of components from a source root, then records completion and points two
 * properties files at a device path. main takes three arguments: the source root, the device path
 * and a component flag. The install step always runs the Java runtime, IWS, core and HIP
 * installers, each staging into the shared temporary directory, and adds AM and DRSC according to
 * the flag. The completion file is written only after every installer call has returned, and the
 * properties files are updated last.
 */
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import tools.install.IWSInstall;
import tools.install.JavaInstall;
import tools.install.OMACOREInstall;
import tools.install.OMAMInstall;
import tools.install.OMDRSCInstall;
import tools.install.OMHIPInstall;
import tools.install.engines.ReplaceName;

public class AuOMA
{
    public static String sFlagFileName = "SYS:/SYSTEM/DELL/OMANAGE/OMTEMP/OMASTAT.OUT";
    public static String sOMATempDir = "SYS:/SYSTEM/DELL/OMANAGE/OMTEMP/OMA";
    public static String sOMADBFileName = "SYS:/SYSTEM/DELL/OMANAGE/OMINSTAL.DB";
    public static String sClientPropertiesFile = "SYS:/SYSTEM/DELL/OMANAGE/IWS/CONFIG/client_properties.ini";
    public static String sServerPropertiesFile = "SYS:/SYSTEM/DELL/OMANAGE/IWS/CONFIG/server_properties.ini";
    public static String sOMAPropertiesCLITag = "name";

    /**
     * Flags are matched ignoring case; "-oo", or any string matching none of these, installs only
     * the four base components.
     */
    public static String FLAG_AUTRY_INSTALL_OMA_ONLY_COMPONENTS = "-oo";
    public static String FLAG_AUTRY_INSTALL_OMA_AM_COMPONENTS = "-oa";
    public static String FLAG_AUTRY_INSTALL_OMA_DRSC_COMPONENTS = "-od";
    public static String FLAG_AUTRY_INSTALL_OMA_AM_DRSC_COMPONENTS = "-all";

    public static void InstallOmaComponents(String sCDROMDriveLetter, String sFlag)
    {
		JavaInstall javaInstall = new JavaInstall();
		// The Java and IWS installers get subfolders of the source root, so a root of "D:" yields
		// "D:\jre" and "D:\iws"; the other installers get the root itself.
		javaInstall.install(sOMATempDir, sCDROMDriveLetter + "\\jre");

		IWSInstall iwsInstall = new IWSInstall();
		iwsInstall.install(sOMATempDir, sCDROMDriveLetter + "\\iws");

		OMACOREInstall OMACore = new OMACOREInstall();
		OMACore.install(sOMATempDir, sCDROMDriveLetter);

		OMHIPInstall OMHip = new OMHIPInstall();
		OMHip.install(sOMATempDir, sCDROMDriveLetter);

		// "-all" satisfies both this test and the DRSC test below, so AM is installed before DRSC.
		if (sFlag.equalsIgnoreCase(FLAG_AUTRY_INSTALL_OMA_AM_COMPONENTS) ||
			sFlag.equalsIgnoreCase(FLAG_AUTRY_INSTALL_OMA_AM_DRSC_COMPONENTS))
		{
	   		OMAMInstall OMAm = new OMAMInstall();
	  		OMAm.install(sOMATempDir, sCDROMDriveLetter);
		}

		if (sFlag.equalsIgnoreCase(FLAG_AUTRY_INSTALL_OMA_DRSC_COMPONENTS) ||
			sFlag.equalsIgnoreCase(FLAG_AUTRY_INSTALL_OMA_AM_DRSC_COMPONENTS))
		{
	   		OMDRSCInstall OMdrsc = new OMDRSCInstall();
	  		OMdrsc.install(sOMATempDir, sCDROMDriveLetter);
		}
    }

    public static void WriteInstallDoneFlagFile()
    {
        try
        {
            DataOutputStream install_done_output_stream = new DataOutputStream(new FileOutputStream(new File(sFlagFileName)));
            try
            {
                String done_string = "InstallCompleted";
                byte [] arStatus = done_string.getBytes();
                // "InstallCompleted" is exactly 16 characters, so the fixed length of 16 writes
                // the whole string.
                install_done_output_stream.write(arStatus, 0, 16);
                install_done_output_stream.close();
            }
            catch ( IOException e )
            {
                System.err.println("Cannot write " + sFlagFileName);
            }
        }
        catch ( FileNotFoundException e )
        {
            System.err.println("Cannot write " + sFlagFileName);
        }
    }

    public static void UpdatePropertiesIniFiles(String sDevPath)
    {
        // Both files are handed the same tag and device path, so client and server receive the
        // same value.
        ReplaceName client = new ReplaceName(sClientPropertiesFile,
                           sOMAPropertiesCLITag, sDevPath);
        client.replace();

        ReplaceName server = new ReplaceName(sServerPropertiesFile,
                           sOMAPropertiesCLITag, sDevPath);
        server.replace();
    }

	public static void main(String[] args)
	{
		// Handle parameter
        if (args.length < 3)
			return;

        String sCDROMDriveLetter = args[0];

        String sDevPath  = args[1];
        String sInstallFlag = args[2];

        InstallOmaComponents(sCDROMDriveLetter, sInstallFlag);

        WriteInstallDoneFlagFile();

        UpdatePropertiesIniFiles(sDevPath);
}
}
