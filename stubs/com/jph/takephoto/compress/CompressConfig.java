/*
 * Stand-in for TakePhoto's compression options (com.jph.takephoto.compress.CompressConfig): the
 * size limit is accepted unused, since the stand-in picker returns the handed-in file as it is.
 */
package com.jph.takephoto.compress;

public class CompressConfig {

    public static class Builder {
        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
