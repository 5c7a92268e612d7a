package androidx.databinding;

// What the data-binding compiler generates for the app: the mapper that joins every module's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.quanolix.main.DataBinderMapperImpl());
        addMapper(new com.quanolix.sign.DataBinderMapperImpl());
        addMapper(new com.quanolix.home.DataBinderMapperImpl());
        addMapper(new com.quanolix.msg.DataBinderMapperImpl());
    }
}
