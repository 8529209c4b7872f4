// Stand-in for export.ExportProgressListener, the maker's listener that takes the answer of the remote speech
// service.
package export;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

public interface ExportProgressListener {
    void onResult(boolean success, String msg, BdAiSpeechRet result);
}
