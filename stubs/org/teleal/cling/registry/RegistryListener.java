// Stand-in for Cling's registry listener (org.teleal.cling).
package org.teleal.cling.registry;

import org.teleal.cling.model.meta.Device;

public interface RegistryListener {
    void deviceAdded(Device device);
}
