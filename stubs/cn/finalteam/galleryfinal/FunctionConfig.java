/*
 * Stand-in for GalleryFinal's picker options (cn.finalteam.galleryfinal.FunctionConfig). The
 * multi-select limit is applied to what the stand-in picker returns; the crop, edit, camera and
 * preview switches belong to the picker screen, which is not rebuilt, and are accepted unused.
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    int mutiSelectMaxSize;

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder setMutiSelectMaxSize(int size) {
            config.mutiSelectMaxSize = size;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean square) {
            return this;
        }

        public Builder setForceCrop(boolean force) {
            return this;
        }

        public Builder setForceCropEdit(boolean forceEdit) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}
