// Stand-in for the TakePhoto library (not served here): a photo taken or picked, its file and, once compressed,
// the compressed copy.
package com.jph.takephoto.model;

public class TImage {

    private final String originalPath;
    private String compressPath;
    private boolean compressed;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = true;
    }
}
