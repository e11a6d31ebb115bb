/*
 * Overrides six inherited callbacks from c_2 with empty bodies, so every event delivered to it is
 * ignored.
 */
package com.valtanex.hairstyle;

import b2.c_2;
import b2.i_2;

public final class AdEventListener extends c_2 {
    @Override
    public final void a() {

    }

    @Override
    public final void b(i_2 error) {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void X() {
    }
}
