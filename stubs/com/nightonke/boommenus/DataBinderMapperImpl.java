// Stand-in for the BoomMenu library's data binding mapper (com.nightonke.boommenus).
package com.nightonke.boommenus;

/** Holds no layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
