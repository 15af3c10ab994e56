package com.brareto.aidraw.ad;

public final class R {
    private R() {
    }
}
