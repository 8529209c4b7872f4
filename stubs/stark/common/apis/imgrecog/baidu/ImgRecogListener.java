// Stand-in for the maker's framework interface stark.common.apis.imgrecog.baidu.ImgRecogListener: the answer of the
// remote image recognition service.
package stark.common.apis.imgrecog.baidu;

import stark.common.apis.baidu.bean.BdAiBaseRet;

public interface ImgRecogListener {
    void onResult(boolean success, String msg, BdAiBaseRet result);
}
