package tasks;

import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;

/**
 * A posted task chosen by kind; kind 13 tells AeExporter's listeners about a new export.
 */
public final class PreviewRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PreviewRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // The kind is not checked: every instance sends the export notice, so target must be an
        // AeExporter and value an AeExportInfo.
        AeExporter.notifyAddExport((AeExporter) target, (AeExportInfo) value);
    }
}
