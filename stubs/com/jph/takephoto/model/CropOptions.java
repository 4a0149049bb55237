/*
 * Stand-in for TakePhoto's crop options (com.jph.takephoto.model.CropOptions): the output size and
 * crop tool are accepted unused, since the stand-in picker returns the handed-in file as it is.
 */
package com.jph.takephoto.model;

public class CropOptions {

    public static class Builder {
        public Builder setOutputX(int outputX) {
            return this;
        }

        public Builder setOutputY(int outputY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
