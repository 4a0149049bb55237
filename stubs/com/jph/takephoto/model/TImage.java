/*
 * Stand-in for TakePhoto's picked image (com.jph.takephoto.model.TImage): the path of the
 * (compressed) picture file.
 */
package com.jph.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
