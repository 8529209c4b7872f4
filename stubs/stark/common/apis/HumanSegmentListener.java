// Stand-in for the maker's framework interface stark.common.apis.HumanSegmentListener: the answer of the remote
// person-cutout service.
package stark.common.apis;

import stark.common.apis.baidu.bean.BdAiBaseRet;

public interface HumanSegmentListener {
    void onResult(boolean success, String msg, BdAiBaseRet result);
}
