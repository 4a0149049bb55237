/*
 * Stand-in for Umeng share's web-link content (com.umeng.socialize.media.UMWeb). Sharing is not
 * rebuilt (see ShareAction), so title, thumbnail and description are accepted unused.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
