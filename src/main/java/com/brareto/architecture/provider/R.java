package com.brareto.architecture.provider;

public final class R {
  private R() {}
}
