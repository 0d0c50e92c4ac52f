// Stand-in for the data binding mapper of the outside module com.gcloudsdk.gcloudvoice, which is not served anywhere.
// The app's mapper lists it as a dependency; no binding layout of that module is known here, so,
// like a module without binding layouts, it maps nothing.
package com.gcloudsdk.gcloudvoice;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
