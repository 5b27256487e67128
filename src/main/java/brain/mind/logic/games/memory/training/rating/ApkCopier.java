/*
 * Copies the app's own installed package file into a fixed folder and file name on shared external
 * storage and returns the destination path. It returns an empty string when storage is not
 * mounted, when looking up the package throws, or when closing a stream throws. Otherwise it
 * returns the target path, even when the copy failed partway or no source path was found.
 */
package brain.mind.logic.games.memory.training.rating;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class ApkCopier {
    public static String copyApkToExternal(Context context) {
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return "";
        }
        String packageName = context.getPackageName();
        // The directory path ends with a separator, so the file name can be appended to it
        // directly.
        String dirPath = new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("hiblock").append(File.separator).toString();
        String targetPath = dirPath + "hicaller.apk";

        String sourceDir;
        try {
            sourceDir = context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // With no source path nothing is copied, yet the target path is still returned as if it
        // had been.
        if (sourceDir == null) {
            return targetPath;
        }

        BufferedInputStream input = null;
        BufferedOutputStream output = null;
        try {
            File sourceFile = new File(sourceDir);
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File targetFile = new File(targetPath);
            // Any earlier copy is removed before a new empty file is created in its place.
            if (targetFile.exists()) {
                targetFile.delete();
            }

            targetFile.createNewFile();
            input = new BufferedInputStream(new FileInputStream(sourceFile));
            output = new BufferedOutputStream(new FileOutputStream(targetFile));

            // Copies in chunks of up to 131072 bytes; read returns -1 at end of file, which ends
            // the loop.
            byte[] buffer = new byte[131072];
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }

                output.write(buffer, 0, read);
            }

            output.flush();
        } catch (Exception e) {
            // A failed copy still reports the target path once the streams are closed
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception closeError) {
                return "";
            }
            return targetPath;
        } catch (Throwable t) {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception closeError) {
                return "";
            }
            throw t;
        }

        // Reached only after a full copy, so both streams were opened and are non-null here.
        try {
            input.close();
            output.close();
        } catch (Exception e) {
            return "";
        }

        return targetPath;
    }
}
