// Stand-in for the TakePhoto library (not served here): how far a photo is compressed, at most maxSize bytes
// (JPEG quality is lowered until it fits) and at most maxPixel pixels on its longer side (0: no limit).
package com.jph.takephoto.compress;

public class CompressConfig {

    private final int maxSize;
    private final int maxPixel;

    private CompressConfig(int maxSize, int maxPixel) {
        this.maxSize = maxSize;
        this.maxPixel = maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {

        private int maxSize;
        private int maxPixel;

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            this.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(maxSize, maxPixel);
        }
    }
}
