package com.briderex.decoder;

public final class R {
    private R() {
    }
}
