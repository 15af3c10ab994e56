/*
 * Eager singleton that resolves app storage paths. Its constructor fills static fields, so
 * AppContext.getApp() must return the application before the class is first used.
 */
package com.brareto.picture;

import android.os.Environment;

import com.brareto.utils_standard.util.AppContext;
import com.brareto.utils_standard.util.FileUtils;

public class StorageDirs {
    private static final StorageDirs instance = new StorageDirs();

    private static String externalDir;
    private static String filesDir;

    private StorageDirs() {
        externalDir = Environment.getExternalStorageDirectory() + "/vcore";
        filesDir = AppContext.getApp().getFilesDir().getAbsolutePath();
    }

    public static StorageDirs getInstance() {
        return instance;
    }

    public String getFileCacheDir() {
        // Returned without a trailing slash, so callers append a separator and a file name.
        String p = filesDir + "/file_caches";
        FileUtils.createDir(p);
        return p;
    }

}
