package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brareto.aidraw.main.DataBinderMapperImpl());
    addMapper(new com.brareto.aidraw.common.DataBinderMapperImpl());
    addMapper(new com.brareto.aidraw.pay.DataBinderMapperImpl());
    addMapper(new com.brareto.aidraw.ad.DataBinderMapperImpl());
    addMapper(new com.brareto.aidraw.wechat_entry.DataBinderMapperImpl());
    addMapper(new com.brareto.aidraw.account.DataBinderMapperImpl());
    addMapper(new com.brareto.aidraw.push.DataBinderMapperImpl());
  }
}
