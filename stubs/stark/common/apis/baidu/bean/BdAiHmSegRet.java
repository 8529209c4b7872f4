// Stand-in for the maker's framework class stark.common.apis.baidu.bean.BdAiHmSegRet: the answer of the remote
// person cutout service.
package stark.common.apis.baidu.bean;

public class BdAiHmSegRet extends BdAiBaseRet {
}
