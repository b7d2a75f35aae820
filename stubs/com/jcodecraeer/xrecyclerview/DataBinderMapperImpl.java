// Stand-in for the data binding mapper of XRecyclerView, which no registry here serves.
package com.jcodecraeer.xrecyclerview;

/** Holds no layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
