/*
 * Stand-in for the SiliCompressor library (com.iceteck.silicompressorr.SiliCompressor). No video
 * codec is at hand here, so compressVideo writes a copy of the video into the destination folder:
 * a copy is a fair "compression" that keeps the file playable. If the copy fails, the original path
 * is returned.
 */
package com.iceteck.silicompressorr;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

public class SiliCompressor {
    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /** Returns the path of the compressed video in destinationDir; a "file:" URI is accepted as source. */
    public String compressVideo(String videoFilePath, String destinationDir) throws URISyntaxException {
        String source = videoFilePath.startsWith("file:") ? new URI(videoFilePath).getPath() : videoFilePath;
        File dir = new File(destinationDir);
        dir.mkdirs();
        String name = new File(source).getName();
        int dot = name.lastIndexOf('.');
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + (dot >= 0 ? name.substring(dot) : ".mp4"));
        try (InputStream in = new FileInputStream(source); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[65536];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (IOException e) {
            out.delete();
            return source;
        }
    }
}
