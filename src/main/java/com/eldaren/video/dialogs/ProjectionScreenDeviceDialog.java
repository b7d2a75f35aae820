/*
 * Shows a dialog that lists the cast devices found by ProjectionScreenManage and passes the chosen
 * one on. The constructor registers a device listener with the shared manager, builds the dialog
 * from a data-binding layout, and wires the list and the close text. show() plays the search
 * animation on KitKat or later, starts a device search and shows the dialog. Each newDevice event
 * replaces the list contents. Picking a row stores the device on the manager, dismisses the dialog
 * and then calls the optional OnSelectDeviceListener.
 */
package com.eldaren.video.dialogs;

import aidl.xiaowu.com.publishlib.utils.AndroidUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.video.R;
import com.eldaren.video.adapter.DeviceListAdapter;
import com.eldaren.video.databinding.DialogProjectionScreenDeviceListBinding;

import java.util.List;

import org.teleal.cling.model.meta.Device;

/**
 *
 * 投屏到电视的弹出框
 *
 */
public class ProjectionScreenDeviceDialog {
    private Dialog dialog;
    private DialogProjectionScreenDeviceListBinding binding = null;
    private DeviceListAdapter mDeviceListAdapter = null;
    private Activity activity;
    private OnSelectDeviceListener onSelectDeviceListener = null;

    public ProjectionScreenDeviceDialog(Activity activity){
        this.activity = activity;
        init();
    }

    private void init(){
        ProjectionScreenManage.get().addDeviceListener(onAddDeviceListener);
        dialog = new Dialog(activity);
        // The layout is inflated with no parent and is not attached, so its root can be set as the
        // dialog's content on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_projection_screen_device_list,null,false);
        dialog.setContentView(binding.getRoot());
        mDeviceListAdapter = new DeviceListAdapter();
        binding.mDeviceListView.setAdapter(mDeviceListAdapter);
        binding.mDeviceListView.setOnItemClickListener(onItemClickListener);
        binding.textColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every dismissal unregisters the listener, so the manager stops pushing device
                // lists into this adapter. That covers the close text, dismiss() and a row click.
                ProjectionScreenManage.get().removeDeviceListener(onAddDeviceListener);
            }
        });
    }

    public void show(){
        // Only the animation depends on the Android version; the search and the dialog run on any
        // version.
        if (AndroidUtil.isKitKatOrLater()){
            binding.mSearchDevice.playMusic();
        }
        ProjectionScreenManage.get().search();
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    /*********************************************选择设备****************************************************/
    public void setOnSelectDeviceListener(OnSelectDeviceListener onSelectDeviceListener) {
        this.onSelectDeviceListener = onSelectDeviceListener;
    }

    public interface OnSelectDeviceListener{
        void selectDevice(Device device);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter's items are cast to Device. A null item is ignored, so the dialog stays
            // open and no callback runs.
            Device device = (Device)mDeviceListAdapter.getItem(position);
            if (device != null){
                // The device is stored on the manager before the callback runs, so the listener
                // can already read it from the manager. dismiss() runs first and also removes the
                // device listener.
                ProjectionScreenManage.get().setDevice(device);
                dismiss();
                if (onSelectDeviceListener != null){
                    onSelectDeviceListener.selectDevice(device);
                }
            }
        }
    };

    ProjectionScreenManage.OnAddDeviceListener onAddDeviceListener = new ProjectionScreenManage.OnAddDeviceListener() {
        @Override
        public void newDevice(List<Device> deviceList, Device newDevice) {
            // The manager sends its whole device list on each event, so the adapter data is
            // replaced rather than appended, and the newDevice argument is not needed.
            mDeviceListAdapter.setData(deviceList);
            mDeviceListAdapter.notifyDataSetChanged();
        }

        @Override
        public void connectionDevice(Device device) {

        }
    };

}
