package com.brareto.provider.center;

public final class R {

    private R() {
    }
}
