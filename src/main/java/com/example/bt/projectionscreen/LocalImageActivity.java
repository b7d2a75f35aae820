/*
 * Shows the images of one folder in a grid and projects a tapped image to a TV. The folder arrives
 * as a parcelable LocalImage whose child list fills the adapter, and the title is derived from the
 * directory of the first child. A tap plays the image through ProjectionScreenManage when a device
 * is already added. Otherwise it opens a device-picker dialog, whose selection plays the image
 * remembered in mClickLocalImage. The dialog is dismissed in onDestroy.
 */
package com.example.bt.projectionscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.example.bt.xiaowu.BaseActivity;
import com.example.bt.xiaowu.R;
import com.example.bt.xiaowu.databinding.GridviewLayoutBinding;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.video.dialogs.ProjectionScreenDeviceDialog;

import java.io.File;
import java.util.List;

import org.teleal.cling.model.meta.Device;

public class LocalImageActivity extends BaseActivity {

  private GridviewLayoutBinding binding = null;
  private List<LocalImage> childImages;
  private LocalChildImageAdapter mLocalChildImageAdapter;
  private final static String LOCAL_IMAGE_LIST = "local_image_list";

  /**
   * The LocalImage passed here must carry a non-empty child list, because initViews reads its
   * first entry.
   */
  public static void start(Activity context, LocalImage localImage) {
    Intent intent = new Intent();
    intent.setClass(context, LocalImageActivity.class);
    intent.putExtra(LOCAL_IMAGE_LIST, localImage);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding is set before initViews and setListener, since both read views through
    // getBinding.
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    initViews();
    setListener();
  }

  public GridviewLayoutBinding getBinding() {
    return binding;
  }

  public int getLayoutId() {
    return R.layout.gridview_layout;
  }

  public void initViews() {
    getBinding().linearTitle.setVisibility(View.VISIBLE);
    // Throws if the extra is missing or the child list is null or empty, because the first child's
    // path is read next.
    childImages =
        ((LocalImage) getIntent().getParcelableExtra(LOCAL_IMAGE_LIST)).getChildImages();
    String path = childImages.get(0).getPath();
    File file = new File(path);
    String parent = file.getParent();
    // substring is the last segment of the parent directory. Example: for
    // /storage/emulated/0/DCIM/Camera/a.jpg, the parent is /storage/emulated/0/DCIM/Camera and
    // substring is Camera.
    int index = parent.lastIndexOf("/");
    String substring = parent.substring(index + 1);
    // The public Download, Pictures, DCIM/Camera and DCIM/Screenshots directories get fixed
    // labels, matched on the full parent path. A folder named WeiXin also gets a fixed label, and
    // any other folder is titled with its own name.
    if (parent.equals(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())) {
      getBinding().tvListInfo.setText("下载");
    } else if (parent.equals(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath())) {
      getBinding().tvListInfo.setText("相册");
    } else if (parent.equals(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
            + "/"
            + "Camera")) {
      getBinding().tvListInfo.setText("相机");
    } else if (parent.equals(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
            + "/"
            + "Screenshots")) {
      getBinding().tvListInfo.setText("截图");
    } else if (substring.equals("WeiXin")) {
      getBinding().tvListInfo.setText("微信");
    } else {
      getBinding().tvListInfo.setText(substring);
    }
    showImages();

    // Fills the ad container through showAd, inherited from the base class.
    showAd(getBinding().linearAd);
  }

  /**
   * Builds a new adapter on each call and gives it the whole child list.
   */
  private void showImages() {
    mLocalChildImageAdapter = new LocalChildImageAdapter();
    mLocalChildImageAdapter.setData(childImages);
    getBinding().mListView.setAdapter(mLocalChildImageAdapter);
  }

  private View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      finish();
    }
  };

  public void setListener() {
    getBinding().llBack.setOnClickListener(onClickListener);
    getBinding().mListView.setOnItemClickListener(onItemClickListener);
  }

  /**
   * Remembered across the device dialog so that selectDevice plays the image tapped before the
   * dialog opened.
   */
  LocalImage mClickLocalImage = null;
  AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      mClickLocalImage = mLocalChildImageAdapter.getItem(position);
      // A null item is ignored, so the tap does nothing.
      if (mClickLocalImage != null) {

        // With a device already added, the image plays at once. Otherwise the user is prompted to
        // connect and the picker dialog is shown.
        if (ProjectionScreenManage.get().isAddDevice()){
          ProjectionScreenManage.get().play(mClickLocalImage.getDisplayName(), mClickLocalImage.getPath(), mClickLocalImage.getMimeType());
          Toast.makeText(getApplication(), "投屏中...", Toast.LENGTH_SHORT).show();
        }else {

          Toast.makeText(getApplication(), "请先连接电视设备", Toast.LENGTH_SHORT).show();
          // A fresh dialog is created on each tap while no device is added, replacing any previous
          // reference.
          mProjectionScreenDeviceDialog = null;
          mProjectionScreenDeviceDialog = new ProjectionScreenDeviceDialog(LocalImageActivity.this);
          mProjectionScreenDeviceDialog.setOnSelectDeviceListener(onSelectDeviceListener);
          mProjectionScreenDeviceDialog.show();
        }
      }
    }
  };

  @Override protected void onDestroy() {
    super.onDestroy();
    // Dismissing here keeps the dialog's window from outliving the activity.
    if (mProjectionScreenDeviceDialog != null) {
      mProjectionScreenDeviceDialog.dismiss();
    }
    mProjectionScreenDeviceDialog = null;
  }

  private ProjectionScreenDeviceDialog mProjectionScreenDeviceDialog = null;
  ProjectionScreenDeviceDialog.OnSelectDeviceListener onSelectDeviceListener = new
      ProjectionScreenDeviceDialog.OnSelectDeviceListener() {
    // Plays the image stored by the last grid tap through ProjectionScreenManage.
    @Override public void selectDevice(Device device) {
      ProjectionScreenManage.get().play(mClickLocalImage.getDisplayName(), mClickLocalImage.getPath(), mClickLocalImage.getMimeType());

    }
  };
}
