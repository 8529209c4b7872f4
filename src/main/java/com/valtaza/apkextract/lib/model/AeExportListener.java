package com.valtaza.apkextract.lib.model;

/**
 * Told by AeExporter when an export is recorded or deleted.
 */
public interface AeExportListener {
    /**
     * Called with the record added; onDelExportInfo gets the one removed.
     */
    void onAddExportInfo(AeExportInfo exportInfo);

    void onDelExportInfo(AeExportInfo exportInfo);
}
