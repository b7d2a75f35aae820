/*
 * Lists discovered UPnP devices by friendly name and shows a check box on the row whose name
 * equals the friendly name of the device ProjectionScreenManage reports as current. Because rows
 * are matched by name, two devices sharing a name would both show as checked.
 */
package com.eldaren.video.adapter;

import aidl.xiaowu.com.publishlib.adapter.ListBaseAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.video.R;
import com.eldaren.video.databinding.DeviceListItemBinding;

import org.teleal.cling.model.meta.Device;

public class DeviceListAdapter extends ListBaseAdapter<Device> {

    @Override
    protected View newView(int position, View convertView, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_item, null, false);
    }

    @Override
    protected void bindView(View convertView, int position, Device data) {
        DeviceListItemBinding mItemDeviceListBinding = DataBindingUtil.bind(convertView);
        String deviceName = data.getDetails().getFriendlyName();
        // Every branch sets the check box visibility, so a recycled row never keeps a mark from
        // the device it showed before.
        if (null != ProjectionScreenManage.get().getCurrentDevice()) {
            if (ProjectionScreenManage.get().getCurrentDevice().getDetails().getFriendlyName().equals(deviceName)) {
                mItemDeviceListBinding.mCheckBox.setVisibility(View.VISIBLE);
            } else {
                mItemDeviceListBinding.mCheckBox.setVisibility(View.GONE);
            }
        } else {
            mItemDeviceListBinding.mCheckBox.setVisibility(View.GONE);
        }
        mItemDeviceListBinding.textName.setText(deviceName);
        // Applies the binding changes now, before the row is drawn, rather than on the next frame.
        mItemDeviceListBinding.executePendingBindings();
    }
}
