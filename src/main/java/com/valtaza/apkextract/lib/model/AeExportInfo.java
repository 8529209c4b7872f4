package com.valtaza.apkextract.lib.model;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * One exported apk, stored as JSON by AeExporter. Two records of the same export file compare equal,
 * so a re-export replaces the old record.
 */
@Keep
public class AeExportInfo {
    public String packageName;
    public String appName;
    public String versionName;
    public String exportFilePath;
    public long exportTime;
    public long fileSize;

    @Override
    public boolean equals(Object o) {
        // Only the export path counts, so two records with null paths also compare equal.
        return o instanceof AeExportInfo && Objects.equals(exportFilePath, ((AeExportInfo) o).exportFilePath);
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so set and map lookups agree.
        return Objects.hashCode(exportFilePath);
    }
}
