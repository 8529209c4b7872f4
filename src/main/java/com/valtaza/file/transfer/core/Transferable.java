package com.valtaza.file.transfer.core;

/**
 * One item sent from phone to phone: a file or a batch of contacts.
 */
public interface Transferable {
    /**
     * The name goes on the wire and the receiver reads it back with valueOf, so both sides need
     * the same constants.
     */
    TransferableType getTransferType();
}
