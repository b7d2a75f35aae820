/*
 * The single instance, created on the first get, wraps a UPnP service and moves its device-added
 * callbacks onto the main thread before they touch the device list. search clears that list and
 * starts discovery. Each new device is appended, and every listener receives a copy of the list
 * together with the new device. setDevice records the target, tells the listeners, and play sends
 * media to that target.
 */
package com.eldaren.projection;

import android.os.Handler;
import android.os.Looper;

import org.teleal.cling.UpnpService;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.registry.RegistryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 投屏管理: searches TV renderers, keeps the current one and sends it media. Found devices reach
 * the listeners on the main thread.
 */
public class ProjectionScreenManage {
    private static ProjectionScreenManage instance = null;
    private final UpnpService upnpService = new UpnpService();
    /**
     * Bound to the main looper, so registry callbacks run on the UI thread wherever the service
     * calls them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Device> mDeviceList = new ArrayList<>();
    private final List<OnAddDeviceListener> listeners = new ArrayList<>();
    private Device currentDevice = null;

    public static synchronized ProjectionScreenManage get() {
        if (instance == null)
            instance = new ProjectionScreenManage();
        return instance;
    }

    private ProjectionScreenManage() {
        upnpService.addListener(new RegistryListener() {
            @Override
            public void deviceAdded(final Device device) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        addDevice(device);
                    }
                });
            }
        });
    }

    /** Forgets the devices found before and reports each device the new search finds. */
    public void search() {
        mDeviceList.clear();
        upnpService.search();
    }

    private void addDevice(Device device) {
        // A device announced twice is ignored, so listeners hear about it once.
        if (mDeviceList.contains(device))
            return;
        mDeviceList.add(device);
        // Iterating over a copy lets a listener remove itself during the callback without a
        // ConcurrentModificationException. Each listener also gets its own copy of the devices.
        for (OnAddDeviceListener listener : new ArrayList<>(listeners))
            listener.newDevice(new ArrayList<>(mDeviceList), device);
    }

    public void addDeviceListener(OnAddDeviceListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeDeviceListener(OnAddDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setDevice(Device device) {
        currentDevice = device;
        for (OnAddDeviceListener listener : new ArrayList<>(listeners))
            listener.connectionDevice(device);
    }

    public boolean isAddDevice() {
        return currentDevice != null;
    }

    public Device getCurrentDevice() {
        return currentDevice;
    }

    /** Sends the media to the current device and starts it. */
    public void play(String title, String url, String mimeType) {
        // Throws NullPointerException when no device has been set, so check isAddDevice first.
        currentDevice.setAVTransportURI(url, title, mimeType);
        currentDevice.play();
    }

    public interface OnAddDeviceListener {
        void newDevice(List<Device> deviceList, Device device);

        void connectionDevice(Device device);
    }
}
