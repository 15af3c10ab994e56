package com.brareto.aidraw.wechat_entry;

public final class R {
  private R() {}
}
