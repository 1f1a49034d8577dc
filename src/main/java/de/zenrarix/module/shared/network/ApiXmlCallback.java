package de.zenrarix.module.shared.network;

import java.io.InputStream;

/** Receives the body of a request whose answer is XML. */
public interface ApiXmlCallback {
    void onCompleted(InputStream body);
}
