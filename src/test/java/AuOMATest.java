/*
 * JUnit tests for AuOMA's installer entry points, run inside a temporary folder. A before-method
 * points AuOMA's static file paths into that folder. A helper builds a fake source tree holding
 * one marker file per component, and each test checks the copied components, the status flag file
 * and the rewritten name lines.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AuOMATest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Path root;

    @Before
    public void pointPathsIntoFolder()
    {
        root = folder.getRoot().toPath();
        // These static fields persist across tests, so each test must point them at its own folder
        // before calling AuOMA.
        AuOMA.sFlagFileName = root + "/OMASTAT.OUT";
        AuOMA.sOMATempDir = root + "/OMA";
        AuOMA.sClientPropertiesFile = root + "/client.ini";
        AuOMA.sServerPropertiesFile = root + "/server.ini";
    }

    private void write(String sName, String sText) throws Exception
    {
        Path path = root.resolve(sName);
        Files.createDirectories(path.getParent());
        Files.writeString(path, sText);
    }

    private String read(String sName) throws Exception
    {
        return Files.readString(root.resolve(sName));
    }

    private void makeSource(String sComponents) throws Exception
    {
        for (String sName : sComponents.split(" "))
            write("src/" + sName + "/sub/" + sName, sName);
    }

    @Test
    public void mainInstallsWritesFlagAndSetsNameThoughAmIsMissing() throws Exception
    {
        // am is left out on purpose, so a missing component must still end with the completion
        // flag.
        makeSource("jre iws core hip");
        write("client.ini", "name=old\n");
        write("server.ini", "name=old\n");
        AuOMA.main(new String [] {root + "/src", "dev", "-oa"});
        assertEquals("hip", read("OMA/hip/sub/hip"));
        assertEquals("InstallCompleted", read("OMASTAT.OUT"));
        assertEquals("name=dev\n", read("client.ini"));
        assertEquals("name=dev\n", read("server.ini"));
    }

    @Test
    public void mainWithTwoArgumentsWritesNothing()
    {
        AuOMA.main(new String [] {root + "/src", "dev"});
        // Without a third argument, main must create no file at all, not even the flag.
        assertEquals(0, folder.getRoot().list().length);
    }

    @Test
    public void flagAddsAmOrDrscToTheFourAlwaysInstalled() throws Exception
    {
        makeSource("jre iws core hip am drsc");
        // Each case is a flag followed by the optional components it should add; -oo adds none.
        for (String sCase : new String [] {"-oo ", "-OA am", "-od drsc", "-all am drsc"})
        {
            String sFlag = sCase.split(" ")[0];
            // A separate target per flag keeps one case's copies from passing another case's
            // checks.
            AuOMA.sOMATempDir = root + "/" + sFlag;
            AuOMA.InstallOmaComponents(root + "/src", sFlag);
            for (String sName : "jre iws core hip am drsc".split(" "))
                assertEquals(sCase + sName, !sName.matches("am|drsc") || sCase.contains(sName),
                    Files.exists(root.resolve(sFlag + "/" + sName + "/sub/" + sName)));
        }
    }

    @Test
    public void onlyNameLinesGetTheDevPathAndAMissingFileIsNotMade() throws Exception
    {
        // Only the second line has a trimmed key of exactly name; the key names and the value name
        // do not match.
        write("server.ini", "names=x\n name = old\nx=name\n");
        AuOMA.UpdatePropertiesIniFiles("D:\\dev");
        assertFalse(Files.exists(root.resolve("client.ini")));
        assertEquals("names=x\n name =D:\\dev\nx=name\n", read("server.ini"));
    }
}
