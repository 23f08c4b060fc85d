/*
 * Reads a text file from the app's assets and returns its contents as one string.
 */
package de.jalbetro.gfi.prueferapplib.sys;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class AssetsLoader {
    private final Context context;

    public AssetsLoader(Context context) {
        this.context = context;
    }

    /**
     * readLine strips line terminators and the lines are appended with nothing between them, so a
     * file holding "a" and "b" on two lines yields "ab". An IOException, such as a missing file,
     * returns null; the reader is closed in finally.
     */
    public String LoadText(String fileName) {
        BufferedReader reader = null;
        try {
            String line;
            //open file within the assets folder
            //if it is not in the root folder, you have to include it
            //like this "folderName/yourFilesName.txt"
            reader =
                    new BufferedReader(
                            new InputStreamReader(context.getAssets().open(fileName)));

            StringBuilder buf = new StringBuilder();
            while ((line = reader.readLine()) != null ) {
                buf.append(line);
            }

            return buf.toString();
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }
        finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
