package com.brareto.architecture.network;

public final class R {
  private R() {}
}
