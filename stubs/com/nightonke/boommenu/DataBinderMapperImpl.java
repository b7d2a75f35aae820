// Stand-in for the BoomMenu library's data binding mapper (com.nightonke.boommenu).
package com.nightonke.boommenu;

/** Holds no layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
