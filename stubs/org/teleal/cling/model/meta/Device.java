// Stand-in for Cling's UPnP device (org.teleal.cling): a TV renderer that a run or test adds on this machine.
package org.teleal.cling.model.meta;

/** A media renderer: keeps the media it was last sent and its transport (play) state. */
public class Device {
    private final DeviceDetails details;
    private String uri;
    private String title;
    private String mimeType;
    private String transportState = "NO_MEDIA_PRESENT";

    public Device(String friendlyName) {
        details = new DeviceDetails(friendlyName);
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public synchronized void setAVTransportURI(String uri, String title, String mimeType) {
        this.uri = uri;
        this.title = title;
        this.mimeType = mimeType;
        transportState = "STOPPED";
    }

    public synchronized void play() {
        if (uri != null) {
            transportState = "PLAYING";
        }
    }

    public synchronized String getURI() {
        return uri;
    }

    public synchronized String getTitle() {
        return title;
    }

    public synchronized String getMimeType() {
        return mimeType;
    }

    public synchronized String getTransportState() {
        return transportState;
    }
}
