// Stand-in for the TakePhoto library (not served here): how a photo is cropped, to the aspect ratio aspectX:aspectY
// around its centre. withOwnCrop asks for the library's own cropping rather than another app's; this stand-in
// always crops itself.
package com.jph.takephoto.model;

public class CropOptions {

    private final int aspectX;
    private final int aspectY;
    private final boolean withOwnCrop;

    private CropOptions(int aspectX, int aspectY, boolean withOwnCrop) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.withOwnCrop = withOwnCrop;
    }

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {

        private int aspectX;
        private int aspectY;
        private boolean withOwnCrop;

        public Builder setAspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            this.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return new CropOptions(aspectX, aspectY, withOwnCrop);
        }
    }
}
