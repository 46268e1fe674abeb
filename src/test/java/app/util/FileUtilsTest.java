/*
 * Exercises FileUtils in a JUnit temporary folder, covering directory preparation, resolving a
 * file inside a newly created subdirectory, writing bytes, null results for empty names and
 * recursive deletion. A second test narrows a static config flag to an int and restores the
 * previous flag afterwards.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import flags.Config;
import flags.ConfigHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void fileHelpersWorkOnAFolder() throws Exception {
        File root = temp.getRoot();
        File plain = new File(root, "plain");
        assertTrue(plain.createNewFile());
        // With false, an existing plain file is left as it is; with true, it is replaced by a
        // directory.
        assertFalse(FileUtils.prepareDir(plain, false).isDirectory());
        assertTrue(FileUtils.prepareDir(plain, true).isDirectory());

        // Resolving the file creates the "sub" folder as a side effect, which the next line
        // checks.
        File file = FileUtils.resolveFile("sub", "data.bin", root);
        assertTrue(new File(root, "sub").isDirectory());
        assertTrue(FileUtils.writeBytes(file, new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        // The parent folder "missing" does not exist, so the write reports false rather than
        // throwing.
        assertFalse(FileUtils.writeBytes(new File(root, "missing/x.bin"), new byte[]{1}));
        assertNull(FileUtils.resolveFile("sub", "", root));
        assertNull(FileUtils.getSubdir("", root));

        new File(root, "sub/deeper").mkdirs();
        assertTrue(new File(root, "sub/deeper/leaf").createNewFile());
        assertTrue(FileUtils.deleteRecursively(new File(root, "sub")));
        assertFalse(new File(root, "sub").exists());
        // Deleting a path that does not exist still counts as success.
        assertTrue(FileUtils.deleteRecursively(new File(root, "never")));
    }

    @Test
    public void valueNarrowsTheCurrentFlagToAnInt() {
        Config before = ConfigHolder.current;
        try {
            // Only the low 32 bits survive the narrowing, so the bit above them is dropped and 5
            // remains.
            ConfigHolder.current = new Config(0x1_0000_0005L);
            assertEquals(5, FileUtils.INSTANCE.value());
        } finally {
            ConfigHolder.current = before;
        }
    }
}
