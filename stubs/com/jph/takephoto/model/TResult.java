/*
 * Stand-in for TakePhoto's pick result (com.jph.takephoto.model.TResult): the picked image, or
 * none when the pick failed.
 */
package com.jph.takephoto.model;

public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
