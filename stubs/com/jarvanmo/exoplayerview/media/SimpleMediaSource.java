// Stand-in for exoplayerview's SimpleMediaSource (not served by any registry here).
package com.jarvanmo.exoplayerview.media;

/** A media to play: a file path or a URL. */
public class SimpleMediaSource {
    private final String url;

    public SimpleMediaSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
