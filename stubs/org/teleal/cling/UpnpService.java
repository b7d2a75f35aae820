// Stand-in for Cling's UPnP service (org.teleal.cling): nothing goes on the network.
package org.teleal.cling;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.registry.RegistryListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The renderers present are only those a run or test adds; a search reports each to the listeners. */
public class UpnpService {
    private static final List<Device> present = new CopyOnWriteArrayList<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public static void addDevice(Device device) {
        present.add(device);
    }

    public static void removeDevice(Device device) {
        present.remove(device);
    }

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void search() {
        for (Device device : present) {
            for (RegistryListener listener : listeners) {
                listener.deviceAdded(device);
            }
        }
    }
}
