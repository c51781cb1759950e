/*
 * Fixes where created pictures live: a "MyCreations" folder inside the app's external files
 * directory. Bird_MyCreationActivity reads this folder, and createStickerFile makes uniquely named
 * PNG files in it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** Where the editor's pictures are saved, and the "my creations" screen reads them. */
public class StorageUtils {

    public static File getCreationsFolder(Context context) {
        // getExternalFilesDir(null) is the app's own external files root, so no storage permission
        // is involved.
        return new File(context.getExternalFilesDir(null), "MyCreations");
    }

    /**
     * Makes a new, empty .png file with a unique name in the creations folder, making the folder
     * if it is missing. Returns null when the folder or the file can't be made.
     */
    public static File createStickerFile(Context context, String prefix) {
        File folder = getCreationsFolder(context);
        // mkdirs runs only when the folder is missing, and its false result stops the method
        // early.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        try {
            // createTempFile puts a generated number between the prefix and ".png", so saves never
            // reuse a name; the file is created empty.
            return File.createTempFile(prefix + "_", ".png", folder);
        } catch (IOException e) {
            return null;
        }
    }
}
