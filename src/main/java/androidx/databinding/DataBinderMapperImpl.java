package androidx.databinding;

/**
 * The merged root mapper that DataBindingUtil loads by this name. The data-binding compiler would write it; here it is
 * written by hand and hands every layout on to the app's mapper, which collects the library and widget mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanmenia.app.DataBinderMapperImpl());
    }
}
