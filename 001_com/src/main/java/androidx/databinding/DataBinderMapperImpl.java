package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrotix.push.DataBinderMapperImpl());
    addMapper(new com.ralrotix.account.DataBinderMapperImpl());
    addMapper(new com.ralrotix.bussiness.DataBinderMapperImpl());
    addMapper(new com.ralrotix.mall.DataBinderMapperImpl());
  }
}
