/*
 * Callers and tests rely on decode being the identity: the tests put the same literal keys
 * straight into intents.
 */
package com.ixdavik.starmove.starmovement.util;

/**
 * The code passes its strings through here. They are not decoded: each one is returned as given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(final String text) {
        return text;
    }
}
