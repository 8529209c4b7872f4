// Stand-in for the maker's framework class stark.common.apis.baidu.bean.BdAiBaseRet: the common part of a remote
// AI service's answer.
package stark.common.apis.baidu.bean;

public class BdAiBaseRet {
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
