package aidl.xiaowu.com.publishlib;

/**
 * This module has no binding layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
  @Override
  public String convertBrIdToString(int id) {
    return id == BR._all ? "_all" : null;
  }
}
