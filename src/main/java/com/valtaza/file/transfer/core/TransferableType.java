package com.valtaza.file.transfer.core;

/**
 * What a transferable holds; it is written first on the wire so the receiver knows what follows.
 */
public enum TransferableType {
    /**
     * Sender and receiver must share this set of constants, since the type is the first thing read
     * for each transferable.
     */
    FILE, CONTACT
}
