// Stand-in for the maker's framework class stark.common.apis.baidu.bean.BdAiOcrIdCardRet: the answer of the remote
// ID card recognition service.
package stark.common.apis.baidu.bean;

public class BdAiOcrIdCardRet extends BdAiBaseRet {
}
