// Stand-in for the maker's framework class stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet: the answer of the remote
// business licence recognition service.
package stark.common.apis.baidu.bean;

public class BdAiOcrBusinessLicenseRet extends BdAiBaseRet {
}
