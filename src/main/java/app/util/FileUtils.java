/*
 * Small file-system helpers: making sure a directory exists, resolving a file inside a created
 * subdirectory, deleting a tree depth-first and writing a byte array. value() also supplies a flag
 * read from FlagSource as an int.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import engine.FlagSource;

import flags.Config;
import flags.ConfigHolder;
import flags.ValueSupplier;

public final class FileUtils implements ValueSupplier {
    public static final FileUtils INSTANCE = new FileUtils();

    @Override
    public final Object value() {
        Config config = ConfigHolder.current;
        // Narrowing the long to int keeps only its low 32 bits for values outside int range.
        return Integer.valueOf((int) FlagSource.SUPPLIER.get().longValue());
    }

    public static File prepareDir(File dir, boolean recreate) {
        // A plain file at this path is removed only when recreate is set. The File is returned
        // whether or not mkdirs succeeded.
        if (recreate && dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File resolveFile(String path1, String path2, File parent) {
        // Returns null if either name is empty; otherwise the subdirectory is created as a side
        // effect.
        return (TextUtils.isEmpty(path1) || TextUtils.isEmpty(path2)) ? null : new File(getSubdir(path1, parent), path2);
    }

    public static File getSubdir(String subdirName, File parent) {
        if (TextUtils.isEmpty(subdirName)) {
            return null;
        }
        File dir = new File(parent, subdirName);
        prepareDir(dir, false);
        return dir;
    }

    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        boolean allDeleted = true;
        File[] listedFiles = file.listFiles();
        if (listedFiles != null) {
            for (File child : listedFiles) {
                // Calling deleteRecursively first keeps deleting after a failure. Children go
                // before the parent, since a non-empty directory cannot be deleted.
                allDeleted = child != null && deleteRecursively(child) && allDeleted;
            }
        }
        return file.delete() && allDeleted;
    }

    public static boolean writeBytes(File file, byte[] data) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(data);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            io.Closer.close(outputStream);
        }
    }
}
