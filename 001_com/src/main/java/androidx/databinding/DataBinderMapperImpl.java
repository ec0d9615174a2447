package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrotix.base.DataBinderMapperImpl());
    addMapper(new com.ralrotix.bussiness.DataBinderMapperImpl());
  }
}
