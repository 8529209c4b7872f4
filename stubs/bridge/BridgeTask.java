// Stand-in for bridge.BridgeTask, a task that ApkExportSelectListener queues and runs against a bridge.
package bridge;

public interface BridgeTask {
    void execute(Bridge bridge);
}
