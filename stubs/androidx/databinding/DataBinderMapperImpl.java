// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// writes into the app: the merged mapper that starts from the app module's own mapper.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new hk.com.selvalia.lan.and.DataBinderMapperImpl());
    }
}
