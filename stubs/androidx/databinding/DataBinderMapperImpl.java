// Stand-in for the merged mapper that the data binding compiler writes into an app build (no
// data binding compiler here). DataBindingUtil asks it for every binding. The module mappers are
// named, not referenced, so that one not yet in the build is skipped; each brings its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ellatro.DataBinderMapperImpl");
        addMapper("com.dorriza.base.DataBinderMapperImpl");
        addMapper("com.chanven.lib.cptr.DataBinderMapperImpl");
        addMapper("androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
    }
}
